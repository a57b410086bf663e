package com.ralbelix.html;

import android.app.Dialog;
import android.view.View;

/**
 * @(#) TryItDismissListener.java
 */
/** 
 * A TryItDismissListener dismisses a TryIt Dialog Window.
 * 
 */
class TryItDismissListener implements View.OnClickListener {
	final TryIt tryIt;
	/**
	 * This is the dialog that was created in TryIt and is closed by this listener.
	 */
	private final Dialog dialog;

	TryItDismissListener(final TryIt tryIt, final Dialog dialog) {
		this.tryIt = tryIt;
		this.dialog = dialog;
	}

	/**
	 * Dismiss the Dialog Box
	 */
	@Override
	public void onClick(View v) {
		// Only the dialog is closed, and the TryIt activity stays in place.
		dialog.dismiss();
	}
}
