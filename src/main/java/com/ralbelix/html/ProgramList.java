package com.ralbelix.html;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Program list activity. Shows list of programs within a chapter.
 * Menu items: About Us.
 */
public class ProgramList extends Activity {
	ListView programListView;
	TextView titleView;
	int chapterIndex=0;	// chapter index from previous activity

	/** Called when the activity is first created.
	 */
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programlist);
        programListView=(ListView)findViewById(R.id.lvProgramLists);
		titleView=(TextView)findViewById(R.id.tvTitle);
		// The caller must send "idx" as the chapter index; it picks both the title and the list of
		// program titles.
		chapterIndex=this.getIntent().getExtras().getInt("idx");
		titleView.setText(ProgramCatalog.chapterTitles[chapterIndex]);

		// List positions line up with programTitles[chapterIndex], and ProgramItemClickListener
		// uses them as the program index.
		programListView.setAdapter(new ArrayAdapter(this,R.layout.simple_list_item,ProgramCatalog.programTitles[chapterIndex]));
		// if user select any program question, onItemClick is called with its index
		// present in ProgramItemClickListener.java
		programListView.setOnItemClickListener(new ProgramItemClickListener(this));
		Log.d("BIIT","onCreate");

    }

	/** Creates the options menu contained in res/menu/splash.xml file. */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.splash, menu);
    	return true;
	}

	/** Handles menu item selections. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	  if (item.getItemId() == R.id.aboutus) {
                  try	{
				  // If the About Us class cannot be found, the stack trace is printed and the menu
				  // item has no effect.
				  Class activityClass=Class.forName("com.ralbelix.html.AboutUs"); 
				  startActivity(new Intent(this, activityClass));
				  overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_left);
				  }
                  catch (ClassNotFoundException e)	{
				  e.printStackTrace();
				  }
			}

	// The base handler runs for every item, including after About Us has been started.
	return super.onOptionsItemSelected(item);
	}

}
