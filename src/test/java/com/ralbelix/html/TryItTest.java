/*
 * Checks the TryIt editor reached through the Program screen's Edit button. The editor receives
 * the chapter and program as "cidx" and "idx", starts filled with that program's source, and runs
 * the edited text in an output dialog. Closing that dialog leaves the editor open, and only Close
 * finishes it. The open helper asserts the intent's target and extras before building TryIt, so a
 * wrong index fails there rather than in a later check. A separate test covers the editor's wider
 * zoom range.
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
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TryItTest {
	/** Opens the editor as the program screen's Edit button does. */
	static TryIt open(int chapter, int program) {
		Program screen = ProgramTest.open(chapter, program);
		screen.findViewById(R.id.bEdit).performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(TryIt.class.getName(), started.getComponent().getClassName());
		assertEquals(chapter, started.getIntExtra("cidx", -1));
		assertEquals(program, started.getIntExtra("idx", -1));
		return Robolectric.buildActivity(TryIt.class, started).setup().get();
	}

	@Test
	public void editRunsTheEditedCodeAndCloses() {
		TryIt tryIt = open(2, 1);
		EditText editor = (EditText) tryIt.findViewById(R.id.etProgram);
		// Chapter index 2, program index 1 starts with source that contains this bold text.
		assertTrue(editor.getText().toString().contains("<B>this is bold text</B>"));

		// A hex colour and a percent sign reach the output whole, not read as URL escapes.
		String code = "<P style=\"color:#ff0000\">My own <I>page</I>, 100%</P>";
		editor.setText(code);
		tryIt.findViewById(R.id.bRun).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("HTML Output", shadowOf(dialog).getTitle().toString());
		WebView output = (WebView) dialog.findViewById(R.id.wvFile);
		// Comparing the loaded data verbatim with the typed code catches any change to the '#' or
		// '%' on the way to the WebView.
		assertEquals(code, shadowOf(output).getLastLoadDataWithBaseURL().data);
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
		// Dismissing the output returns to the editor without finishing it.
		assertFalse(tryIt.isFinishing());

		tryIt.findViewById(R.id.bClose).performClick();
		// The Close button ends the editor activity.
		assertTrue(tryIt.isFinishing());
	}

	@Test
	public void zoomResizesTheEditor() {
		TryIt tryIt = open(0, 0);
		ViewGroup zoom = (ViewGroup) tryIt.findViewById(R.id.zoomControls2);
		EditText editor = (EditText) tryIt.findViewById(R.id.etProgram);
		float density = tryIt.getResources().getDisplayMetrics().density;
		// 14sp to start: + stops at 20 and - at 10.
		for (int i = 0; i < 9; i++)
			zoom.getChildAt(1).performClick();
		// Nine presses are more than the six steps from 14 to 20, so the size stops at 20, one
		// step past the Program screen's limit of 19.
		assertEquals(20 * density, editor.getTextSize(), 0.01);
		// Thirteen presses are more than the ten steps from 20 down to 10.
		for (int i = 0; i < 13; i++)
			zoom.getChildAt(0).performClick();
		assertEquals(10 * density, editor.getTextSize(), 0.01);
	}
}
