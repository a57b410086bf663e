package com.ralbelix.html;

import android.view.View;

/**
 * @(#) TryItDecreaseFontListener.java
 */
/** 
 * A TryItDecreaseFontListener records TryIt Button click event.
 * 
 */
class TryItDecreaseFontListener implements View.OnClickListener {
	final TryIt tryIt;

	TryItDecreaseFontListener(final TryIt tryIt) {
		this.tryIt = tryIt;
	}

	/**
     * Records TryIt Button click event.
     */
	@Override
	public void onClick(View v) {
		// The lower bound of 10 is checked before decrementing, so the smallest size reached is 10.
		if (tryIt.textSize > 10) {
			tryIt.textSize--;
			tryIt.codeEditor.setTextSize(tryIt.textSize);
		}
	}
}
