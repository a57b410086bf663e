package com.ralbelix.html;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Program viewer activity. Displays program content from assets/programs.
 * Menu items: About Us (activity).
 */
public class Program extends Activity {
		TextView programText;
		TextView questionView;
		Button tryItButton,editButton;
		int chapterIndex=0,programIndex=0,historyCount=0; // chapter and program index from previous activity
		int zoomStep=1;
		int maxTextSize=0,minTextSize=0,textSize=0;	// font size limits and current size for the zoom controls
		String currentTitle="";								// shown in the title bar.
		ZoomControls zoomControls;							// android UI component +/- fonts buttons
	    final int editorHeight=400;
		// read the whole program content.
		// params: activity and read filenames from assets/programs/<filename>
		private static String readProgramFile(Activity activity,String filename) throws IOException {
		AssetManager am = activity.getAssets(); 
		InputStreamReader is =
		new InputStreamReader(am.open("programs/"+filename));
		BufferedReader reader = new BufferedReader(is);
		StringBuffer sb = new StringBuffer();
		for (;;) {
		// The file is read one char at a time until read() returns -1; the reader uses the
		// platform default charset.
		int ch = reader.read();
		if (ch < 0)
		break;
		sb.append((char)ch);
		}
		String fileContent = sb.toString();
		// The reader is closed only after a full read; if read() throws, the stream is left open.
		reader.close();
		return fileContent;
		}

		// Back button - move to previous program content.
		public void goBack(View view) {
			programIndex--;
			if ( programIndex < 0) {
				chapterIndex--;
				if ( chapterIndex < 0) {
					// Stepping back before chapter 0 wraps to the final chapter; with eight
					// chapters, chapterIndex goes from -1 to 7.
					chapterIndex=ProgramCatalog.programFiles.length-1;
					Toast toast=Toast.makeText(this,"This is Last Program.",Toast.LENGTH_LONG);
					toast.show();
				}
				currentTitle=ProgramCatalog.chapterTitles[chapterIndex];
				// Wrapping back from chapter 0 lands on the final program of the final chapter, so
				// the toast fires when the user reaches that last item.
				this.setTitle(currentTitle);
				// Entering the previous chapter from its end shows its final program, not its
				// first.
				programIndex=ProgramCatalog.programFiles[chapterIndex].length-1;
			}
			// Title and index are updated before the file is read, so a read failure still leaves
			// the question text in view.
			questionView.setText(ProgramCatalog.programFiles[chapterIndex][programIndex][1]);
			try { programText.setText(readProgramFile(this,ProgramCatalog.programFiles[chapterIndex][programIndex][0])); }
			catch(IOException e) { e.printStackTrace(); }
		};

		// Home button - navigate to main menu (Home activity).
		public void goHome(View view) {
			try { Class activityClass=
			Class.forName("com.ralbelix.html.Home");
			Intent goHome=new Intent(this,activityClass);
			goHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(goHome);
			finish(); }
			catch (ClassNotFoundException e) {
				e.printStackTrace(); }
		};

		// Next button - move to next program content.
		public void goNext(View view) {
			programIndex++;
			// The bound is the current chapter's program count, so chapters may hold different
			// numbers of programs.
			if ( programIndex >= ProgramCatalog.programFiles[chapterIndex].length) {
				chapterIndex++;
				if ( chapterIndex >= ProgramCatalog.programFiles.length) {
					// Stepping past the final chapter wraps to chapter 0, which is where the
					// "First Program" toast appears.
					chapterIndex=0;
					Toast toast=Toast.makeText(this,"This is First Program.",Toast.LENGTH_LONG);
					toast.show();
				}
				currentTitle=ProgramCatalog.chapterTitles[chapterIndex];
				this.setTitle(currentTitle);
				programIndex=0;
			}
			questionView.setText(ProgramCatalog.programFiles[chapterIndex][programIndex][1]);
			try { programText.setText(readProgramFile(this,ProgramCatalog.programFiles[chapterIndex][programIndex][0])); }
			catch(IOException e) { e.printStackTrace(); }
		};
		
		/** Called when the activity is first created.*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.setContentView(R.layout.program);
		programText=(TextView)findViewById(R.id.tvProgram);
		questionView=(TextView)findViewById(R.id.tvQuestion);
		tryItButton=(Button)findViewById(R.id.bTryIt);
		editButton=(Button)findViewById(R.id.bEdit);
  		zoomControls=(ZoomControls)findViewById(R.id.zoomControls2);
  		// convert the program text size from pixels to sp using the display density
  		float density=this.getApplicationContext().getResources().getDisplayMetrics().density;
  		// getTextSize() returns pixels; dividing by density gives an approximate sp size, e.g. 42
  		// px at density 3.0 gives 14, so zoom runs from 11 to 19.
  		int defaultSpSizeText=(int)(programText.getTextSize()/density);
		// The zoom range is asymmetric, five steps up and three down from the starting size.
		maxTextSize=defaultSpSizeText+5;
		minTextSize=defaultSpSizeText-3;
		textSize=defaultSpSizeText;
		// display +/- buttons to change the font and handled in onZoomInClick and onZoomOutClick in
		// ProgramIncreaseFontListener and ProgramDecreaseFontListener .java files.
		zoomControls.setOnZoomInClickListener(new ProgramIncreaseFontListener(this));
    zoomControls.setOnZoomOutClickListener(new ProgramDecreaseFontListener(this));
		// If Tryit button is clicked, see onClick part in ProgramOutputListener .java file
		tryItButton.setOnClickListener(new ProgramOutputListener(this));
		// Edit button is handled in ProgramTryItListener .java file
	    editButton.setOnClickListener(new ProgramTryItListener(this));
		Intent intent=getIntent();  // chapter and program index passed from the previous activity
		// The extras must carry both "cidx" and "idx"; without extras getExtras() is null and this
		// throws, and a missing key reads as 0.
		this.chapterIndex=intent.getExtras().getInt("cidx");
		this.programIndex=intent.getExtras().getInt("idx");
		currentTitle=ProgramCatalog.chapterTitles[chapterIndex];
		this.setTitle(currentTitle);
		// Column 1 of each programFiles entry is the question text and column 0 is the asset file
		// name.
		questionView.setText(ProgramCatalog.programFiles[chapterIndex][programIndex][1]);
		try { programText.setText(readProgramFile(this,ProgramCatalog.programFiles[chapterIndex][programIndex][0])); }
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
				  // The target class is looked up by name, so renaming AboutUs breaks this only at
				  // run time, and the failure is just logged.
				  Class activityClass=Class.forName("com.ralbelix.html.AboutUs"); 
				  startActivity(new Intent(this, activityClass));
				  overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_left);
				  }
                  catch (ClassNotFoundException e)	{
				  e.printStackTrace();
				  }

		}
	return super.onOptionsItemSelected(item);
	};

}
