package com.ralbelix.html;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * @(#) HomeItemClickListener.java
 */
/**
 * A HomeItemClickListener records home screen item click event.
 * 
 */
class HomeItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Activity that starts the next screen and supplies the transition animation.
	 */
	final Home home;

	HomeItemClickListener(final Home home) {
		this.home = home;
	}

	/**
	 * Records item selection event in the home screen.
	 */
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Intent intent;
		try {
			// If the class is looked up by name and not found, the exception is caught below, so
			// the click does nothing apart from printing a stack trace.
			Class<?> activityClass = Class.forName("com.ralbelix.html.ProgramList");
			intent = new Intent(home, activityClass);
			// The clicked row position becomes the chapter index, so home list rows must follow
			// the order of ProgramCatalog.chapterTitles.
			intent.putExtra("idx", position);
			// Start the ProgramList Activity
			home.startActivity(intent);
			// This must run after startActivity so that it replaces the default transition for
			// this launch.
			home.overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_left);			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

	}
}
