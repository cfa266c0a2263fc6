/*
 * Screen listing four properties. Tapping one stores its location ID in GamePrefs and opens
 * RealEstateDialog, which reads that same ID back in its onCreate. The mapping is stonepond 1,
 * mudpen 2, toadbox 3 and birdhouse 4. A PageManager is created and started in onCreate, has
 * reloadProfile called on every resume, and is stopped in onDestroy. The back button finishes the
 * screen.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.List;

public class RealestateMain extends Activity implements OnClickListener
{
	private PageManager pageManager;
    
    private int layoutId = 0;
	
	//Game Preference Manager holding the selected location
    private GamePrefs profile = new GamePrefs(this);
    
    private ScreenScaler screenScaler = new ScreenScaler(this);
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
			        
    	// Created before setContentView but started only at the end of onCreate, once the views
    	// are scaled and the listeners are attached.
    	pageManager = new PageManager( this);
        
        layoutId = R.layout.realestatemain;
   		setContentView(layoutId);
    	
    	//register all view ids that require scaling
    	List<ViewSpec> viewIds = new ArrayList<ViewSpec>();
        viewIds.add(new ViewSpec(R.id.realestatemainpage));
        viewIds.add(new ViewSpec(R.id.newsScroll));
        viewIds.add(new ViewSpec(R.id.header_banner));
        viewIds.add(new ViewSpec(R.id.header_bar));
        viewIds.add(new ViewSpec(R.id.header_farm_panel));
        viewIds.add(new ViewSpec(R.id.status_bar_frame));
        viewIds.add(new ViewSpec(R.id.header_profile_button_frame));
		viewIds.add(new ViewSpec(R.id.header_profile_button));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_1));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_2));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_3));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_4));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_5));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_6));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_7));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_8));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_9));
		viewIds.add(new ViewSpec(R.id.status_bar_end));
		viewIds.add(new ViewSpec(R.id.header_actions_left));
		viewIds.add(new ViewSpec(R.id.header_actions_center));
		viewIds.add(new ViewSpec(R.id.header_actions_right));
		viewIds.add(new ViewSpec(R.id.farm_content_top));
		viewIds.add(new ViewSpec(R.id.header_actions_left));
		viewIds.add(new ViewSpec(R.id.header_actions_center));
		viewIds.add(new ViewSpec(R.id.header_actions_right));
		viewIds.add(new ViewSpec(R.id.stonepond_frame));
		viewIds.add(new ViewSpec(R.id.stonepond));
		viewIds.add(new ViewSpec(R.id.birdhouse_frame));
		viewIds.add(new ViewSpec(R.id.birdhouse));
		viewIds.add(new ViewSpec(R.id.realestate_top_row_end));
		viewIds.add(new ViewSpec(R.id.storage_list_panel));
		viewIds.add(new ViewSpec(R.id.mudpen_frame));
		viewIds.add(new ViewSpec(R.id.mudpen));
		viewIds.add(new ViewSpec(R.id.toadbox_frame));
		viewIds.add(new ViewSpec(R.id.toadbox));
		viewIds.add(new ViewSpec(R.id.realestate_bottom_row_end));
		viewIds.add(new ViewSpec(R.id.menu_bar_container));
		viewIds.add(new ViewSpec(R.id.realestate_info_panel));
		viewIds.add(new ViewSpec(R.id.realestate_info_header));
		viewIds.add(new ViewSpec(R.id.realestate_info_rows));
		viewIds.add(new ViewSpec(R.id.tv_frame));
		viewIds.add(new ViewSpec(R.id.tv));
		viewIds.add(new ViewSpec(R.id.tv_outdoor_farm_forest_frame));
		viewIds.add(new ViewSpec(R.id.tv_outdoor_farm_forest));
		viewIds.add(new ViewSpec(R.id.tv3_frame));
		viewIds.add(new ViewSpec(R.id.tv3));
		viewIds.add(new ViewSpec(R.id.tv4_frame));
		viewIds.add(new ViewSpec(R.id.tv4));
		viewIds.add(new ViewSpec(R.id.menu_bar_background));
		viewIds.add(new ViewSpec(R.id.menu_bar_inner));
		viewIds.add(new ViewSpec(R.id.menu_bar_end));
		viewIds.add(new ViewSpec(R.id.menu_farm_button_frame));
		viewIds.add(new ViewSpec(R.id.realestatemainbarbackbutton));
		viewIds.add(new ViewSpec(R.id.menu_second_button_frame));
		viewIds.add(new ViewSpec(R.id.farm_screen_bottom_edge));
        // Views whose ids are not on the list above are not scaled. Several header action ids
        // appear twice in the list.
        screenScaler.scaleViews(R.id.realestatemainpage, viewIds);
		
		//Button listeners for real estate items
		Button returnButton = (Button) findViewById(R.id.realestatemainbarbackbutton);
    	returnButton.setOnClickListener(this);
    	
    	Button stonePondsButton = (Button) findViewById(R.id.stonepond);
    	stonePondsButton.setOnClickListener(this);
    	
    	Button birdHouseButton = (Button) findViewById(R.id.birdhouse);
    	birdHouseButton.setOnClickListener(this);
    	
    	Button mudPenButton = (Button) findViewById(R.id.mudpen);
    	mudPenButton.setOnClickListener(this);
    	
    	Button toadBoxButton = (Button) findViewById(R.id.toadbox);
    	toadBoxButton.setOnClickListener(this);
    	
    	// Must run after pageManager is assigned above. onResume and onDestroy also use the field.
    	pageManager.start();
    }
    
	//================================================
    
	@Override
    public void onPause()
    {
        super.onPause();
    }

	@Override
    public void onResume()
	{
		super.onResume();  

		// Runs on every resume, including the return from RealEstateDialog.
		pageManager.reloadProfile();
	}
    
	@Override
	protected void onDestroy()
	{
    	super.onDestroy();

		// Pairs with start() in onCreate, so the manager runs only while this activity exists.
		pageManager.stop();
	}
	
	//===========================================================================
	
	@Override
    public void onClick(View v){
	    //determine which element called the listener
	    switch( v.getId() ){
	    	
	    	// Both back button ids share one branch and simply close the screen.
	    	case R.id.realestatemainbarbackbutton:
	    	case R.id.realestatemainbarbackbutton2: {
	    		finish();
	    		break;
	    	}
	    	case R.id.stonepond:	{
	    		
				// The ID has to be stored before startActivity, because the dialog reads it in its
				// onCreate to build the property info URL. Each of the four branches follows this
				// same order with its own ID.
				profile.setCurrentLocationID(1);
	    		
	    		Intent toDialog = new Intent(this, RealEstateDialog.class);
	        	startActivity(toDialog);
	    		break;
	    	}
	    	case R.id.birdhouse:	{
	    		
				profile.setCurrentLocationID(4);
	    		
	    		Intent toDialog = new Intent(this, RealEstateDialog.class);
	        	startActivity(toDialog);
	    		break;
	    	}
	    	case R.id.mudpen:	{
	    		
				profile.setCurrentLocationID(2);
	    		
	    		Intent toDialog = new Intent(this, RealEstateDialog.class);
	        	startActivity(toDialog);
	    		break;
	    	}
	    	case R.id.toadbox:	{
	    		
				profile.setCurrentLocationID(3);
	    		
	    		Intent toDialog = new Intent(this, RealEstateDialog.class);
	        	startActivity(toDialog);
	    		break;
	    	}
	    	
    	}
    }
}
