package com.ralbelix.html;

import android.view.View;

/**
 * @(#) ProgramDecreaseFontListener.java
 */
/**
 * A ProgramDecreaseFontListener records Program Button click event.
 * 
 */
class ProgramDecreaseFontListener implements View.OnClickListener {
	final Program program;

	ProgramDecreaseFontListener(final Program program) {
		this.program = program;
	}

	/**
	 * Records Program Button click event.
	 */
	@Override
	public void onClick(View v) {
		// The check happens before the decrement, so the size stops at minTextSize. For
		// example, with a min of 10, a value of 11 passes and becomes 10.
		if (program.textSize > program.minTextSize) {
			program.textSize--;
			program.programText.setTextSize(program.textSize);
			program.questionView.setTextSize(program.textSize);
		}
	}
}
