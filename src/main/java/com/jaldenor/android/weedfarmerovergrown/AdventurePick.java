/*
 * Activity that shows the adventure whose id is stored in AdventurePrefs and lets the player
 * submit choice A, B or C. onCreate sets up the layout, scaling and background, wires the three
 * buttons and starts an AdventureTask. Each task pushes its data through a listener method
 * (onAdventureLoaded or onSubmitResult) before onComplete reads that data. Loading fills the story
 * text and shows only the offered choice buttons. Submitting opens AdventureResultDialog with the
 * result text.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import com.jaldenor.android.net.sale.AdventureListener;
import com.jaldenor.android.net.sale.AdventureTask;
import com.jaldenor.android.net.sale.SubmitAdventureTask;
import com.jaldenor.android.net.sale.SubmitListener;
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
import java.util.HashMap;
import java.util.List;

public class AdventurePick extends Activity implements View.OnClickListener, 
														AdventureListener, 
														SubmitListener  
{

	private GamePrefs session;
	private int layoutId = 0;
	/**
	 * Set by onAdventureLoaded; while it is null, onComplete shows nothing for the load.
	 */
	private HashMap adventureData;
	/**
	 * Set by onSubmitResult and read in onComplete when a SubmitAdventureTask finishes.
	 */
	private HashMap resultData;
	
	private ProfileInfoController statusPanel;
	private ScreenScaler screenScaler;
	private AnalyticsTracker tracker;
 	private AdventurePrefs adventurePrefs;
    
    /**
     * The helpers are created with this activity before onCreate; the AdventurePrefs instance
     * supplies the selected adventure id for both loading and submitting.
     */
    public AdventurePick() 
    {
    	statusPanel = new ProfileInfoController(this);
    	adventurePrefs = new AdventurePrefs(this);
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
        layoutId = R.layout.adventure_pick;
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

        //Set background for table layout
        TableLayout tl = (TableLayout) findViewById(R.id.table_panel);
                
        // The bitmap is decoded from the raw resource, then the stream is closed and any error
        // while closing is ignored.
        InputStream is = getResources().openRawResource(R.drawable.wood_alt);
        Bitmap bmp = BitmapFactory.decodeStream(is);
        try { is.close(); } catch (IOException e) { }
        
        tl.setBackgroundDrawable(new BitmapDrawable(bmp) );

        //Attach on click listener to appropriate buttons
        ((Button) findViewById(R.id.button_A) ).setOnClickListener(this);
        ((Button) findViewById(R.id.button_B) ).setOnClickListener(this);
        ((Button) findViewById(R.id.button_C) ).setOnClickListener(this);
        
        // The choice buttons are made visible only in onComplete, one for each choice the
        // adventure offers.
        backgroundMgr.applyBackground();
        
        //Analytics tracker
        tracker.trackPageView();        
        
        //get the selected adventure from web service
        AdventureTask adventureTask = new AdventureTask(this, session, adventurePrefs.getSelectedAdventureId());
        adventureTask.execute(new URL[0]);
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
    	
        statusPanel.loadProfile();
       
    }

    @Override
    public void onClick(View v) {
    	// Each click builds and executes a new task, so repeated clicks start separate
    	// submissions, and each completed submission opens its own result dialog.
    	SubmitAdventureTask adventureTask;
    		
    	switch(v.getId())
    	{
    		case R.id.button_A:
				// The letter sent with the selected adventure id names the choice; B and C below
				// follow the same pattern.
				adventureTask = new SubmitAdventureTask(this, session, adventurePrefs.getSelectedAdventureId(), "A");
				adventureTask.execute(new URL[0]);				
    			break;    		

    		case R.id.button_B:
				adventureTask = new SubmitAdventureTask(this, session, adventurePrefs.getSelectedAdventureId(), "B");
				adventureTask.execute(new URL[0]);				
    			break;    		

    		case R.id.button_C:
				adventureTask = new SubmitAdventureTask(this, session, adventurePrefs.getSelectedAdventureId(), "C");
				adventureTask.execute(new URL[0]);				
    			break;    		
    			
    		default:
    			//No action
    			break;
    	}
	}
	
	@Override
	public final void onTaskStarted() {
		statusPanel.setStatusColor("green");	
	}
	
	@Override
	public final void onComplete(Object callback) {
		statusPanel.setStatusColor("black");
				
		Button button;
		
		// A finished AdventureTask with no loaded data leaves the screen unchanged.
		if(callback instanceof AdventureTask && adventureData != null)
		{
			TextView tv = (TextView) findViewById(R.id.adventure_text_view);
			tv.setText( (CharSequence) adventureData.get("AdventureText") );
			
			//A choice text of "0" means the choice is not offered
			String option = (String) adventureData.get("ChoiceAText");
			// The compare ignores case, so a ChoiceAText of "0" leaves button A untouched. Buttons
			// are only ever shown here, never hidden.
			if(!option.equalsIgnoreCase("0") ) 
			{
				button = (Button) findViewById(R.id.button_A);
				button.setText(option);
				button.setVisibility(View.VISIBLE);
			}

			option = (String) adventureData.get("ChoiceBText");
			if(!option.equalsIgnoreCase("0") ) 
			{
				button = (Button) findViewById(R.id.button_B);
				button.setText(option);
				button.setVisibility(View.VISIBLE);
			}

			option = (String) adventureData.get("ChoiceCText");
			if(!option.equalsIgnoreCase("0") ) 
			{
				button = (Button) findViewById(R.id.button_C);
				button.setText(option);
				button.setVisibility(View.VISIBLE);
			}
		}
		else if(callback instanceof SubmitAdventureTask)
		{
			
		    // The result text is passed under the same "ResultText" key that AdventureResultDialog
		    // reads back.
		    String resultText = (String) resultData.get("ResultText");
		    Intent intent = new Intent(this, AdventureResultDialog.class);
		    intent.putExtra("ResultText",resultText);
		    startActivity(intent);
		}
	}

	@Override
	public final void onAdventureLoaded(HashMap adventureHash) {
		// Stores the map only; the screen is filled when onComplete runs.
		adventureData = adventureHash;
	}

	@Override
	public final void onSubmitResult(HashMap myResult) {
		resultData = myResult;
	}

}
