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
 * Main menu activity for HTML Tutorial offline app. Displays chapter list and handles about us menu.
 * Menu items: About Us (activity).
 */
public class Home extends Activity {
	ListView chapterList; // list of chapter titles
	TextView titleView;	

	/** Called when the activity is first created.
	 */
    @Override
    protected void onCreate(Bundle savedInstanceState) 	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        chapterList=(ListView)findViewById(R.id.lvChapterLists);
		titleView=(TextView)findViewById(R.id.tvTitle);

		// The heading is set in code here, which overrides any text given in the layout.
		titleView.setText("HTML Tutorial");
	        // synchronise listitem to display chapter list items.
			// bind ProgramCatalog.chapterTitles[] array with the chapterList
	    chapterList.setAdapter(new ArrayAdapter(this,R.layout.chapter_list_item,ProgramCatalog.chapterTitles));
		// if user select any chapter, onItemClick is called with its index
		// present in HomeItemClickListener.java
	    chapterList.setOnItemClickListener(new HomeItemClickListener(this));
		Log.d("BIIT","onCreate");
    }


	/** Creates the options menu contained in res/menu/splash.xml file. */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 	{
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.splash, menu);
    return true;
	}

	/** Handles menu item selections. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)	{
	  if (item.getItemId() == R.id.aboutus) {
                  try	{
				  // AboutUs is resolved by name at run time, so a missing class is only logged and
				  // the menu item does nothing.
				  Class activityClass=Class.forName("com.ralbelix.html.AboutUs"); 
				  startActivity(new Intent(this, activityClass));
				  overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_left);
				  }
                  catch (ClassNotFoundException e)	{
				  e.printStackTrace();
				  }
			}
	// The base handler still runs after About Us is started; it returns false for items it does
	// not handle.
	return super.onOptionsItemSelected(item);
	}

}
