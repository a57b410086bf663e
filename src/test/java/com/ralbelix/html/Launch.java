package com.ralbelix.html;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * @(#) Launch.java
 */
/**
 * Starts the app as the device would: asks the package manager for the launch intent, starts that
 * activity under Robolectric and prints its heading and list rows. Run it with
 * mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The manifest's launcher entry decides which activity runs, so this follows any change of
		// launcher instead of naming Home.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launch target is not an Activity.
		Class<? extends Activity> C = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(C, intent).setup().get();
		// This assumes the launch activity has tvTitle and lvChapterLists; there are no
		// assertions, so it fails only by exception.
		System.out.println(((TextView) activity.findViewById(R.id.tvTitle)).getText());
		ListView rows = (ListView) activity.findViewById(R.id.lvChapterLists);
		for (int i = 0; i < rows.getCount(); i++)
			System.out.println("  " + rows.getItemAtPosition(i));
	}
}
