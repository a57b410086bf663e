package com.ralbelix.html;

import android.view.View;

/**
 * @(#) ProgramIncreaseFontListener.java
 */
/** 
 * A ProgramIncreaseFontListener records Program Button click event.
 * 
 */
class ProgramIncreaseFontListener implements View.OnClickListener {
	final Program program;

	ProgramIncreaseFontListener(final Program program) {
		this.program = program;
	}

	/**
	 * Records Program Button click event.
	 */
	@Override
	public void onClick(View v) {
		// The check happens before the increment, so the size stops at maxTextSize. For
		// example, with a max of 20, a value of 19 passes and becomes 20.
		if (program.textSize < program.maxTextSize) {
			program.textSize++;
			program.programText.setTextSize(program.textSize);
			// Both views are resized to the same value so they stay the same size.
			program.questionView.setTextSize(program.textSize);
		}
	}

}
