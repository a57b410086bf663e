/*
 * Checks that the About Us item in Home's options menu starts AboutUs, and that the started screen
 * shows the app heading and description. The test fills a RoboMenu through Home's own
 * onCreateOptionsMenu and selects the item. It then builds AboutUs from the intent it captured, so
 * the second half runs only if the menu step started the right activity.
 */
package com.ralbelix.html;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
	@Test
	public void homeMenuOpensAboutUs() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		// RoboMenu is an in-memory menu that Home fills as it would a real one.
		Menu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(R.id.aboutus);
		assertEquals("About Us", item.getTitle().toString());
		home.onOptionsItemSelected(item);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(AboutUs.class.getName(), started.getComponent().getClassName());

		AboutUs about = Robolectric.buildActivity(AboutUs.class, started).setup().get();
		// The content frame's first child is the inflated aboutus layout, and its first two
		// children must be the two TextViews, so reordering that layout fails these checks.
		ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("HTML Tutorial", ((TextView) page.getChildAt(0)).getText().toString());
		assertEquals("An offline tutorial of HTML tags, with programs to read, run and edit.",
				((TextView) page.getChildAt(1)).getText().toString());
	}
}
