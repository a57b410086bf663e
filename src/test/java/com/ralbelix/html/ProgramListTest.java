/*
 * Checks that ProgramList shows the chosen chapter's title and its program rows, and that a tap
 * starts Program with the chapter as "cidx" and the row as "idx". The open helper reaches
 * ProgramList the way a user would, by building Home, tapping a chapter and building the captured
 * intent. ProgramTest reuses this helper. A second test checks that the catalogue's file and title
 * arrays line up for every chapter.
 */
package com.ralbelix.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramListTest {
	/** Opens the chapter list as Home does when its row is tapped. */
	static ProgramList open(int chapter) {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		shadowOf((ListView) home.findViewById(R.id.lvChapterLists)).performItemClick(chapter);
		// getNextStartedActivity removes the intent it returns, so each call to open consumes the
		// intent from its own Home.
		return Robolectric.buildActivity(ProgramList.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	@Test
	public void showsTheChapterAndOpensTheTappedProgram() {
		ProgramList list = open(1);
		assertEquals("02 : Creating Lists.", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
		ListView rows = (ListView) list.findViewById(R.id.lvProgramLists);
		// Chapter index 1 is "02 : Creating Lists." and has seven programs, so row 5 is labelled
		// 06.
		assertEquals(7, rows.getCount());
		assertEquals("06 : Nested List.", rows.getItemAtPosition(5));

		shadowOf(rows).performItemClick(5);
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(Program.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("cidx", -1));
		assertEquals(5, started.getIntExtra("idx", -1));
	}

	@Test
	public void everyRowOpensItsOwnProgram() {
		// For each chapter, the file and title arrays must be the same length so that row i of the
		// list and file i refer to the same program; the chapter title is used as the failure
		// message.
		for (int c = 0; c < ProgramCatalog.programFiles.length; c++)
			assertEquals(ProgramCatalog.chapterTitles[c], ProgramCatalog.programFiles[c].length, ProgramCatalog.programTitles[c].length);
		ProgramList list = open(6);
		ListView rows = (ListView) list.findViewById(R.id.lvProgramLists);
		// Row labels are one-based and zero-padded, so position 13 reads "14".
		assertEquals("14 : <INPUT> tag with type=\"reset\".", rows.getItemAtPosition(13));
		assertEquals("17 : <FIELDSET> and <LEGEND> tag in Form.", rows.getItemAtPosition(16));
		shadowOf(rows).performItemClick(16);
		Program program = Robolectric.buildActivity(Program.class, shadowOf(list).getNextStartedActivity()).setup().get();
		// The question and source shown come from the tapped row's catalogue entry.
		assertEquals("7.16 Program for using <FIELDSET> and <LEGEND> tag in Form.\n", ProgramTest.text(program, R.id.tvQuestion));
		assertTrue(ProgramTest.text(program, R.id.tvProgram).contains("<LEGEND>Personal Details</LEGEND>"));
	}
}
