/*
 * Lists leaderboard titles fetched from a web service. onCreate sets the layout, hands a title
 * request to LeaderBoardLoader, wires the two buttons and scales the layout's views with
 * ScreenScaler. It then starts a PageManager, which onDestroy stops. The list position held in
 * LeaderboardPrefs is reset each time the screen resumes.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.LeaderboardPrefs;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LeaderBoardList extends Activity implements View.OnClickListener
{
	private LeaderboardPrefs selection;
	private int layoutId = 0;
	/**
	 * Looked up in onCreate after setContentView, and null until then.
	 */
	ListView listView = null; 
	Activity activity; 

    PageManager pageManager;
    
    private ScreenScaler screenScaler;

	public LeaderBoardList()
	{
		new ImageResolver();
		activity = this;
		// Built in the constructor with this activity, before onCreate has run.
		screenScaler = new ScreenScaler(this);	    
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        pageManager = new PageManager(this);
        selection = new LeaderboardPrefs(this);
        new GamePrefs(this);
        
        layoutId = R.layout.leaderboard_list;
		
		setContentView(layoutId);	
	    				
		listView = (ListView) findViewById(R.id.HIGHEST_LIST);	

		loadLeaderBoardTitles();	
		
        Button button = (Button) findViewById(R.id.ACTION_BUTTON);            
        button.setOnClickListener(this);

        button = (Button) findViewById(R.id.BACK_BUTTON);            
        button.setOnClickListener(this);

        // Every id in this list is handed to ScreenScaler together with R.id.B1. A view whose id
        // is not added here is not passed to the scaler.
        List<ViewSpec> viewSpecs = new ArrayList<ViewSpec>();		                    	            
		viewSpecs.add(new ViewSpec(R.id.BL_106));
		viewSpecs.add(new ViewSpec(R.id.BL_93));
		viewSpecs.add(new ViewSpec(R.id.BL_61));
		viewSpecs.add(new ViewSpec(R.id.BL_62));
		viewSpecs.add(new ViewSpec(R.id.BL_70));
		viewSpecs.add(new ViewSpec(R.id.BL_71));
		viewSpecs.add(new ViewSpec(R.id.BL_79));
		viewSpecs.add(new ViewSpec(R.id.BL_120));
		viewSpecs.add(new ViewSpec(R.id.BL_121));
		viewSpecs.add(new ViewSpec(R.id.BL_114));
		viewSpecs.add(new ViewSpec(R.id.BL_111));
		viewSpecs.add(new ViewSpec(R.id.BL_112));
		viewSpecs.add(new ViewSpec(R.id.BL_113));
		viewSpecs.add(new ViewSpec(R.id.BL_115));
		viewSpecs.add(new ViewSpec(R.id.BL_116));
		viewSpecs.add(new ViewSpec(R.id.BL_117));
		viewSpecs.add(new ViewSpec(R.id.BL_110));
		viewSpecs.add(new ViewSpec(R.id.BL_119));
		viewSpecs.add(new ViewSpec(R.id.BL_122));
		
		viewSpecs.add(new ViewSpec(R.id.BL_63));
		viewSpecs.add(new ViewSpec(R.id.BL_118));
		viewSpecs.add(new ViewSpec(R.id.BL_94));
		viewSpecs.add(new ViewSpec(R.id.BL_63));
		viewSpecs.add(new ViewSpec(R.id.BL_118));
		viewSpecs.add(new ViewSpec(R.id.BL_94));
		viewSpecs.add(new ViewSpec(R.id.BL_65));
		viewSpecs.add(new ViewSpec(R.id.BL_66));
		viewSpecs.add(new ViewSpec(R.id.BL_67));
		viewSpecs.add(new ViewSpec(R.id.HIGHEST_LIST));
		viewSpecs.add(new ViewSpec(R.id.BL_72));
		viewSpecs.add(new ViewSpec(R.id.BL_125));
		viewSpecs.add(new ViewSpec(R.id.BL_132));
		viewSpecs.add(new ViewSpec(R.id.BL_133));
		viewSpecs.add(new ViewSpec(R.id.BL_134));
		viewSpecs.add(new ViewSpec(R.id.BL_26));
		viewSpecs.add(new ViewSpec(R.id.ACTION_BUTTON));
		viewSpecs.add(new ViewSpec(R.id.BL_4));
		viewSpecs.add(new ViewSpec(R.id.BACK_BUTTON));
		viewSpecs.add(new ViewSpec(R.id.BL_52));
        viewSpecs.add(new ViewSpec(R.id.BL_135));
        
        viewSpecs.add(new ViewSpec(R.id.BL_1));
        viewSpecs.add(new ViewSpec(R.id.BL_34));
				
		screenScaler.scaleViews(R.id.B1, viewSpecs);

	    // Started last, after the layout is set and the views are scaled.
	    pageManager.start();
	}
	@Override
    public void onPause()
    {
        super.onPause();
    }

	@Override
    public void onResume()
    {               
		super.onResume();
		// Resetting the position to -1 on every resume means a selection made before leaving the
		// screen is not kept when the user returns.
		selection.setListSelectedPosNum(-1);
    }
	
    @Override 
    protected void onDestroy()
    {    	
    	super.onDestroy();  
    	pageManager.stop();	
    }
    
	@Override
	public void onClick(View v)
	{
		switch (v.getId()){			
			// There is no break here. After starting GrowClubHub, control falls into the
			// BACK_BUTTON case, so this screen also finishes and GrowClubHub is left on top.
			case R.id.ACTION_BUTTON:
				Intent myIntent = new Intent(this, GrowClubHub.class);            	            
	            startActivity(myIntent);	
			case R.id.BACK_BUTTON:
				finish();
				break;
			default:
				break;
		}
	}
	
    private void loadLeaderBoardTitles() {    	
	    try {
	    	
	    	// The address is a fixed literal, so the catch below only covers the checked exception
	    	// declared by the URL constructor.
	    	new LeaderBoardLoader(this).execute(new URL[] {new URL("http://www.game-services.example/profileservices/WS_GetLeaderBoardTitles.aspx")});
	    	
	    } catch (MalformedURLException e1) {
		//URL is invalid
			Toast.makeText(getBaseContext(), "Failed to Load XML",
					Toast.LENGTH_SHORT).show();
		// No request is made after the toast.
		return;
	    }		
    }		
	

}
