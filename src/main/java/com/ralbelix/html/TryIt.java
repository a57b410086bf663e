package com.ralbelix.html;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ZoomControls;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * TryIt editor activity. Allows editing HTML/JavaScript content and viewing output.
 * Menu items: About Us.
 */
public class TryIt extends Activity {
		EditText codeEditor;
		int chapterIndex=0,programIndex=0,historyCount=0; // chapter and program index from previous activity
		int textSize=14;	// font size for the editor
		String lastTitle="";
		ZoomControls zoomControls;							// android UI component +/- fonts buttons
	    final int editorHeight=400;
		// read the whole program content.
		// params: activity and read filenames from assets/programs/<filename>
		private static String readSampleFile(Activity activity, String filename) throws IOException {
		AssetManager am = activity.getAssets();
		InputStreamReader is =
		new InputStreamReader(am.open("programs/"+filename));
		BufferedReader reader = new BufferedReader(is);
		StringBuffer sb = new StringBuffer();
		for (;;) {
		int ch = reader.read();
		if (ch < 0)
		break;
		// Each char read is added until end of stream; an empty file gives an empty editor.
		sb.append((char)ch);
		}
		String fileContent = sb.toString();
		reader.close();
		return fileContent;
		}


		/* Close the window */
		public void closeIt(View view) {
			finish();
		}
		
		/** Called when the activity is first created.
		 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.setContentView(R.layout.tryit);
		codeEditor=(EditText)findViewById(R.id.etProgram);
  		zoomControls=(ZoomControls)findViewById(R.id.zoomControls2);
  		zoomControls.setOnZoomInClickListener(new TryItIncreaseFontListener(this));
        zoomControls.setOnZoomOutClickListener(new TryItDecreaseFontListener(this));
		Intent intent=getIntent();  // chapter and program index passed from the previous activity
		// "cidx" and "idx" must match the program Program was showing, or a different sample file
		// is loaded.
		this.chapterIndex=intent.getExtras().getInt("cidx");
		this.programIndex=intent.getExtras().getInt("idx");
		// If the asset cannot be read, the editor stays empty and the error is only logged.
		try { codeEditor.setText(readSampleFile(this,ProgramCatalog.programFiles[chapterIndex][programIndex][0])); }
		catch(IOException e) { e.printStackTrace(); }
		Log.d("BIIT","onCreate");

    }

	/** Creates the options menu contained in res/menu/splash.xml file. */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.splash, menu);
    return true;
	}

	/** Handles menu item selections.
	 * This is duplicated in several activity and repeat here also.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	  if (item.getItemId() == R.id.aboutus) {
                  try	{
				  // The About Us activity is found by class name; on failure only a stack trace is
				  // printed.
				  Class activityClass=Class.forName("com.ralbelix.html.AboutUs"); 
				  startActivity(new Intent(this, activityClass));
				  overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_left);
				  }
                  catch (ClassNotFoundException e)	{
				  e.printStackTrace();
				  }
		}
	return super.onOptionsItemSelected(item);
	}
	
	/** Display HTML output in a dialog box via WebView.
	 */
	public void runIt(View view) {
		// A new dialog is built on every run, so each output view shows the editor text as it
		// stood at that moment.
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog);
		dialog.setTitle("HTML Output");
		WebView wv = (WebView) dialog.findViewById(R.id.wvFile);
		// JavaScript is on so sample scripts run in the output; the code comes from the user's own
		// editor text.
		wv.getSettings().setJavaScriptEnabled(true);
		// The text is rendered as HTML as it stands ('#' and '%' are not URL escapes) with no base
		// URL, so relative links and images in the code will not resolve.
		wv.loadDataWithBaseURL(null, codeEditor.getText().toString(), "text/html", "UTF-8", null);
		Button dialogButton = (Button)dialog.findViewById(R.id.button1);
		// The close button gets the dialog itself so its listener can dismiss this instance.
		dialogButton.setOnClickListener(new TryItDismissListener(this,dialog));
		dialog.show();
	}
}
