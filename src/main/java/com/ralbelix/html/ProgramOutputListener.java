package com.ralbelix.html;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

/**
 *@(#) ProgramOutputListener.java
 */
/**
 * A ProgramOutputListener records Output Button click event.
 * 
 */
class ProgramOutputListener implements View.OnClickListener {
	final Program program;

	ProgramOutputListener(final Program program) {
		this.program = program;
	}

	/**
	 * Performs the following operations:
	 * <ul>
	 * <li>Loads HTML file in the Webview</li>
	 * </ul>
	 */
	@Override
	public void onClick(View v) {
		// A new dialog is built on every click, and the Program activity is its context.
		Dialog dialog = new Dialog(program);
		dialog.setContentView(R.layout.dialog);
		dialog.setTitle("HTML Output");

		WebView webview = (WebView) dialog.findViewById(R.id.wvFile);
		// JavaScript is turned on so that sample pages with scripts, such as the SCRIPT tag
		// example, run in the output view.
		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl("file:///android_asset"
				+ "/programs/"
				+ ProgramCatalog.programFiles[program.chapterIndex][program.programIndex][0]);

		Button dialogButton = (Button) dialog.findViewById(R.id.button1);
		// if button is clicked, close the custom dialog
		dialogButton.setOnClickListener(new OutputDialogDismissListener(this,
				dialog));

		// The dialog is shown only after its content, page and close button are all set up.
		dialog.show();
	}

}
