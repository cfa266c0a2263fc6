/*
 * Activity that lists adventures fetched from a web service. onCreate inflates the layout, scales
 * the header and status views, puts a wood bitmap behind the table panel and starts an
 * AdventureListTask with "2". The task's callbacks are expected in this order: onTaskStarted turns
 * the status green, onAdventureListLoaded stores the list in `items`, and onComplete turns the
 * status black and builds the adapter from `items`. If the list arrives after onComplete, the
 * adapter is built from null.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;

import com.jaldenor.android.net.sale.AdventureListListener;
import com.jaldenor.android.net.sale.AdventureListTask;
import com.jaldenor.android.prefs.AdventurePrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AdventureList extends Activity implements View.OnClickListener, 
														AdventureListListener
{

	private GamePrefs session;
	private int layoutId = 0;
	private ListView listView = null;
	private ArrayList items;
	/**
	 * Package-visible; stays null until an AdventureListTask completes.
	 */
	AdventureAdapter adapter;
	private ProfileInfoController statusPanel;
	private ScreenScaler screenScaler;
	private AnalyticsTracker tracker;
    
    /**
     * The helpers are created with this activity before onCreate runs; the profile is loaded
     * later, in onResume.
     */
    public AdventureList() 
    {
    	statusPanel = new ProfileInfoController(this);
    	new AdventurePrefs(this);
    	screenScaler = new ScreenScaler(this);
    	tracker = new AnalyticsTracker(this, "CraftingMain");
    }
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set global background image
        BackgroundManager backgroundMgr = new BackgroundManager(this);

    	getWindowManager().getDefaultDisplay();

    	session = new GamePrefs(this);
        layoutId = R.layout.adventure_list;
        setContentView(layoutId);

        //Set screen view dimensions
        	List<ViewSpec> viewList = new ArrayList<ViewSpec>();
        	
        	//Panels
        	viewList.add(new ViewSpec(R.id.landscape_panel) );
        	viewList.add(new ViewSpec(R.id.portrait_panel) );
        	viewList.add(new ViewSpec(R.id.result_panel) );
        	viewList.add(new ViewSpec(R.id.table_panel) );
        	
           	viewList.add(new ViewSpec(R.id.username_view) );
        	
        	viewList.add(new ViewSpec(R.id.exp_icon_b) );
        	viewList.add(new ViewSpec(R.id.exp_text_b) );
        	viewList.add(new ViewSpec(R.id.exp_value_b) );
        	viewList.add(new ViewSpec(R.id.cash_icon_b) );
        	viewList.add(new ViewSpec(R.id.cash_text_b) );
        	viewList.add(new ViewSpec(R.id.cash_value_b) );
        	viewList.add(new ViewSpec(R.id.wb_icon_b) );
        	viewList.add(new ViewSpec(R.id.wb_text_b) );
        	viewList.add(new ViewSpec(R.id.wb_value_b) );
        	viewList.add(new ViewSpec(R.id.seed_icon) );
        	viewList.add(new ViewSpec(R.id.player_pic) );
        	viewList.add(new ViewSpec(R.id.status_identity) );
        	viewList.add(new ViewSpec(R.id.status_color) );
        	viewList.add(new ViewSpec(R.id.farm_title) );
        	viewList.add(new ViewSpec(R.id.purse_title) );
            
        	screenScaler.scaleViews(R.id.landscape_panel, viewList);

          
        listView = (ListView) findViewById(R.id.adventure_list_view);

        //Set background for table layout
        TableLayout tl = (TableLayout) findViewById(R.id.table_panel);
                
        // The raw resource is decoded into a bitmap, and the finally block closes the stream even
        // if decoding throws.
        InputStream is = getResources().openRawResource(R.drawable.wood);
        Bitmap bmp;
        try {
            bmp = BitmapFactory.decodeStream(is);
        } finally {
            try { is.close(); } catch (IOException e) { }
        }
        
        tl.setBackgroundDrawable(new BitmapDrawable(bmp) );
        
        backgroundMgr.applyBackground();
        
    	//Analytics tracker
        tracker.trackPageView();        
        
        //get available items from web service
        AdventureListTask adventureListTask = new AdventureListTask(this, session, "2");
        // The empty URL array is only a placeholder argument; the task gets the session and "2"
        // through its constructor.
        adventureListTask.execute(new URL[0]);
        
     }

    @Override
    public void onPause() {
    	super.onPause();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {  
	} 

    @Override
    protected void onDestroy() {
        super.onDestroy();

    	tracker.stopTracking();
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	
        // The profile is reloaded on every resume, not only when the activity is created.
        statusPanel.loadProfile();
       
    }

    @Override
    public void onClick(View v) {
    	// No view id is handled, so every click falls through to the default case.
    	switch(v.getId())
    	{
    		default:
    			//No action
    			break;
    	}
	}


    
	@Override
	public final void onTaskStarted() {
		// Green marks a running request; onComplete sets the status back to black.
		statusPanel.setStatusColor("green");	
	}
	
	@Override
	public final void onComplete(Object callback) {
		statusPanel.setStatusColor("black");
				
		// Only the completion of an AdventureListTask builds the list; any other callback just
		// resets the status color.
		if(callback instanceof AdventureListTask)
		{
		    // The keys and view ids pair by position: AdventureID to adventure_image,
		    // AdventureTitle to adventure_name, CostCash to adventure_price, CostWB to
		    // adventure_kill_zone and AdventureLevel to adventure_level.
		    String[] from = {"AdventureID", "AdventureTitle", "CostCash", "CostWB", "AdventureLevel"};
	        int[] to = { R.id.adventure_image, R.id.adventure_name,  R.id.adventure_price, R.id.adventure_kill_zone, R.id.adventure_level};
      	    	    
		    adapter = new AdventureAdapter(this, this, items, R.layout.adventure_row,
		    		  from, to);		    
		    listView.setAdapter(adapter);
		    	   
		    listView.setOnItemClickListener(new AdventureItemClickListener(this));
		    
		}
	}

	@Override
	public final void onAdventureListLoaded(ArrayList adventures) {
		// Stores the reference only; the adapter is built later, in onComplete.
		items = adventures;
	}

}
