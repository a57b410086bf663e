package com.ralbelix.html;

import android.app.Activity;
import android.os.Bundle;

/**
 * @(#) AboutUs.java
 */
/**
 * About Us activity. Shows the app's name and what it is; every screen's menu opens it.
 */
public class AboutUs extends Activity {

	/** Called when the activity is first created.
	 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout whose first two text views AboutUsTest checks: the app name, then
        // the description.
        setContentView(R.layout.aboutus);
    }

}
