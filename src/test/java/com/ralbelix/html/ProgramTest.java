/*
 * Exercises the Program screen end to end: the question and source it shows, Back and Next
 * stepping across chapter boundaries with wrap-around toasts, and Home restarting with CLEAR_TOP.
 * It also checks the zoom limits on both texts, the Try It dialog loading the packaged file, and
 * that every catalogued file opens from the assets. The open helper goes through Home and
 * ProgramList before building Program from the captured intent, so these tests also depend on the
 * earlier screens' navigation.
 */
package com.ralbelix.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProgramTest {
	/** Opens a program as its chapter list does when its row is tapped. */
	static Program open(int chapter, int program) {
		// Builds its own Home and ProgramList, so each call starts from a fresh activity stack.
		ProgramList list = ProgramListTest.open(chapter);
		shadowOf((ListView) list.findViewById(R.id.lvProgramLists)).performItemClick(program);
		return Robolectric.buildActivity(Program.class, shadowOf(list).getNextStartedActivity()).setup().get();
	}

	/**
	 * Returns the text of the TextView with this id as a String; ProgramListTest uses it too.
	 */
	static String text(Program program, int id) {
		return ((TextView) program.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheProgramAndStepsThroughTheCatalogue() {
		Program program = open(0, 0);
		assertEquals("01 : Basic HTML Tags.", program.getTitle().toString());
		assertEquals("1.1 Program to show Simple Web Page.\n", text(program, R.id.tvQuestion));
		assertTrue(text(program, R.id.tvProgram).contains("<P>Hello! This is my first web page.</P>"));

		// Back on the very first program wraps to the last program of the last chapter (8.32), and
		// the toast reports "Last Program".
		program.findViewById(R.id.bBack).performClick();
		assertEquals("This is Last Program.", ShadowToast.getTextOfLatestToast());
		assertEquals("08 : Special & Formatting Tags.", program.getTitle().toString());
		assertEquals("8.32 Program use <DIV> Tag with styles.\n", text(program, R.id.tvQuestion));
		assertTrue(text(program, R.id.tvProgram).contains("A box made with DIV"));

		// Next on that last program wraps forward to 1.1 with the matching "First Program" toast.
		program.findViewById(R.id.bNext).performClick();
		assertEquals("This is First Program.", ShadowToast.getTextOfLatestToast());
		assertEquals("01 : Basic HTML Tags.", program.getTitle().toString());
		assertEquals("1.1 Program to show Simple Web Page.\n", text(program, R.id.tvQuestion));

		// Starting from 1.1, twelve presses reach 1.13 and the thirteenth crosses into chapter 2.
		// This means chapter 1 holds thirteen programs, and Back then returns to 1.13.
		for (int i = 0; i < 13; i++)
			program.findViewById(R.id.bNext).performClick();
		assertEquals("02 : Creating Lists.", program.getTitle().toString());
		assertEquals("2.1 Program to use Number List [ <OL> and <LI> tag ].\n", text(program, R.id.tvQuestion));
		program.findViewById(R.id.bBack).performClick();
		assertEquals("01 : Basic HTML Tags.", program.getTitle().toString());
		assertEquals("1.13 Program to use comments in HTML.\n", text(program, R.id.tvQuestion));
		assertTrue(text(program, R.id.tvProgram).contains("<!-- This comment is not shown"));
	}

	@Test
	public void homeClearsTheStackAndFinishes() {
		Program program = open(2, 3);
		program.findViewById(R.id.bHome).performClick();
		Intent started = shadowOf(program).getNextStartedActivity();
		assertEquals(Home.class.getName(), started.getComponent().getClassName());
		// The flag is tested bitwise, so other flags may be set as well.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(program.isFinishing());
	}

	@Test
	public void zoomResizesBothTexts() {
		Program program = open(0, 0);
		ViewGroup zoom = (ViewGroup) program.findViewById(R.id.zoomControls2);
		// getTextSize is in pixels, so each expected sp size is multiplied by the screen density.
		float density = program.getResources().getDisplayMetrics().density;
		// 14sp to start: + stops at 19 and - at 11.
		for (int i = 0; i < 8; i++)
			zoom.getChildAt(1).performClick();
		// Zoom-in is child 1. Eight presses are more than the five steps from 14 to 19, so the
		// extra three check that the size stops at 19.
		assertEquals(19 * density, ((TextView) program.findViewById(R.id.tvProgram)).getTextSize(), 0.01);
		assertEquals(19 * density, ((TextView) program.findViewById(R.id.tvQuestion)).getTextSize(), 0.01);
		// Zoom-out is child 0. Ten presses are more than the eight steps from 19 to 11.
		for (int i = 0; i < 10; i++)
			zoom.getChildAt(0).performClick();
		assertEquals(11 * density, ((TextView) program.findViewById(R.id.tvProgram)).getTextSize(), 0.01);
		assertEquals(11 * density, ((TextView) program.findViewById(R.id.tvQuestion)).getTextSize(), 0.01);
	}

	@Test
	public void tryItShowsTheOutputAndCloses() {
		// Chapter index 5, program index 14 maps to the asset H75.html, which Try It loads by its
		// android_asset URL rather than from the displayed source.
		Program program = open(5, 14);
		program.findViewById(R.id.bTryIt).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("HTML Output", shadowOf(dialog).getTitle().toString());
		WebView output = (WebView) dialog.findViewById(R.id.wvFile);
		assertEquals("file:///android_asset/programs/H75.html", shadowOf(output).getLastLoadedUrl());
		// button1 is the dialog's close button; the dialog must stop showing once it is pressed.
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void everyCataloguedFileOpens() throws Exception {
		Program program = open(0, 0);
		// Each catalogue entry's first element is a file name under the assets' programs folder.
		for (String[][] chapter : ProgramCatalog.programFiles)
			for (String[] file : chapter) {
				// AssetManager.open throws for a missing file, which fails the test with the
				// exception.
				InputStream in = program.getAssets().open("programs/" + file[0]);
				// Reading one byte also shows that the file is not empty; the file name is the
				// failure message.
				assertTrue(file[0], in.read() >= 0);
				in.close();
			}
	}
}
