package com.ralbelix.html;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * @(#) ProgramItemClickListener.java
 */
/**
 *  A ProgramItemClickListener initiates program screen by item click event.
 */
class ProgramItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Its chapterIndex is sent on unchanged, along with the clicked row.
	 */
	final ProgramList list;

	ProgramItemClickListener(final ProgramList list) {
		this.list = list;
	}

	/**
	 * Initiates program screen by item click event.
	 */
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Intent intent;
		try {
			Class<?> activityClass = Class.forName("com.ralbelix.html.Program");
			intent = new Intent(list, activityClass);
			intent.putExtra("cidx", list.chapterIndex);
			// The row position is used directly as the program index, so list rows must follow the
			// order of programFiles[chapterIndex].
			intent.putExtra("idx", position);
			// Start the Program Activity
			list.startActivity(intent);
			// This is called after startActivity so that it sets the animation for that launch.
			list.overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_left);			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

	}
}
