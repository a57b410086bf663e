package com.ralbelix.html;

import android.view.View;

/**
 * @(#) TryItIncreaseFontListener.java
 */
/**
 * A TryItIncreaseFontListener records TryIt Button click event.
 * 
 */
class TryItIncreaseFontListener implements View.OnClickListener {
	final TryIt tryIt;

	TryItIncreaseFontListener(final TryIt tryIt) {
		this.tryIt = tryIt;
	}

	/**
	 * Records TryIt Button click event.
	 */
	@Override
	public void onClick(View v) {
		// The upper bound of 20 is checked before incrementing, so the largest size reached is 20.
		if (tryIt.textSize < 20) {
			tryIt.textSize++;
			tryIt.codeEditor.setTextSize(tryIt.textSize);
		}
	}

}
