/*
 * Checks Home's heading, its eight chapter rows and their labels. It also checks that tapping a
 * row starts ProgramList with the tapped position passed as the "idx" extra.
 */
package com.ralbelix.html;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Test
	public void listsTheChaptersAndOpensTheTappedOne() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		assertEquals("HTML Tutorial", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());
		ListView rows = (ListView) home.findViewById(R.id.lvChapterLists);
		assertEquals(8, rows.getCount());
		assertEquals("01 : Basic HTML Tags.", rows.getItemAtPosition(0));
		assertEquals("08 : Special & Formatting Tags.", rows.getItemAtPosition(7));

		// Positions are zero-based, so 4 is the fifth chapter and that same 4 must arrive as
		// "idx".
		shadowOf(rows).performItemClick(4);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(ProgramList.class.getName(), started.getComponent().getClassName());
		// The -1 default makes a missing extra fail instead of passing as zero.
		assertEquals(4, started.getIntExtra("idx", -1));
	}
}
