package com.ralbelix.html;

import android.content.Intent;
import android.view.View;

/**
 * @(#) ProgramTryItListener.java
 */
/** 
 * A ProgramTryItListener records Program's TryIt Button click event.
 * 
 */
class ProgramTryItListener implements View.OnClickListener {
	final Program program;

	ProgramTryItListener(final Program program) {
		this.program = program;
	}

	/**
	 * Starts a new TryIt Activity.
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		try {
			// If the class is not found, the exception is caught below, so the click has no effect
			// except a printed stack trace.
			Class<?> activityClass = Class.forName("com.ralbelix.html.TryIt");
			intent = new Intent(program, activityClass);
			// Chapter and program indexes are passed as "cidx" and "idx", the same keys that
			// ProgramItemClickListener uses for Program.
			intent.putExtra("cidx", program.chapterIndex);
			intent.putExtra("idx", program.programIndex);
			// Start the TryIt Activity
			program.startActivity(intent);
			program.overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_left);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

}
