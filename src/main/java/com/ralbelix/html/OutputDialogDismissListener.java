package com.ralbelix.html;

import android.app.Dialog;
import android.view.View;

/**
 * @(#) OutputDialogDismissListener.java
 *
 */
/** 
 * A OutputDialogDismissListener dismisses the Output Dialog Window.
 * 
 */
class OutputDialogDismissListener implements View.OnClickListener{
	/**
	 * Reference to the listener that opened the dialog. It is kept here but not read in this
	 * class.
	 */
	final ProgramOutputListener owner;
	private final Dialog dialog;

	OutputDialogDismissListener(final ProgramOutputListener owner,
			final Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * Dismiss the Output Dialog Box.
	 */
	@Override
	public void onClick(View v) {
		// Only this dialog is closed, and the Program screen underneath stays open.
		dialog.dismiss();
	}
}
