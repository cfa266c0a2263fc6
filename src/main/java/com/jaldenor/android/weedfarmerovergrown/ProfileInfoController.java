package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URL;
import java.util.HashMap;

import com.jaldenor.android.net.task.ProfileFetchTask;
import com.jaldenor.android.net.task.SupplyMapListener;
import com.jaldenor.android.prefs.GamePrefs;

/**
 * Loads the current player's profile through ProfileFetchTask and shows cash and grow skill. Taps
 * open the profile dialog.
 */
public final class ProfileInfoController implements View.OnClickListener, SupplyMapListener
{
	//Variables for the scene
	private Activity activity;
	private String growSkill = "1";
	private String cash = "0";
	private int retryCount = 0;
	
	//Constructor
	public ProfileInfoController(Activity activity)
	{
		//Initialize the Current Activity
		this.activity = activity;
		this.gamePrefs = new GamePrefs(this.activity);
	}
	@Override
	public final void onClick(View v)
	{
		switch (v.getId())
		{
			
			// The character picture and the retry button both open the same dialog.
			case R.id.SCROLLVIEWLAYOUT_MAIN_CHARACTER_ICON_IMAGE:
			case R.id.SCROLLVIEWLAYOUT_MAINBTN_RETRY: 
				
				//Set the View Profile Type. This tells the dialog which profile to show up.
				gamePrefs.setViewProfileType(1);
				
				//Start the profile dialog
				Intent pd = new Intent(this.activity, com.jaldenor.android.weedfarmerovergrown.ProfileInfoDialog.class);
				activity.startActivity(pd);
				break;
		}
	}
	
	//Helpers
	public final void setupListeners() 
	{
		//Load The Profile from the server
		loadProfile();
		
		//Get the retry button.
		Button btnLoadProfile = (Button)this.activity.findViewById(R.id.SCROLLVIEWLAYOUT_MAINBTN_RETRY);
		
		//Add the click listener
		btnLoadProfile.setOnClickListener(this);
		
		//Set the Listener
		LinearLayout layoutPic = (LinearLayout)this.activity.findViewById(R.id.SCROLLVIEWLAYOUT_MAIN_CHARACTER_ICON_IMAGE);
		layoutPic.setOnClickListener(this);
	}
	
	
	public final void setStatusColor(String color) {
		int backgroundImageId;
		ImageView imgStatusColor = (ImageView)this.activity.findViewById(R.id.SCROLLVIEWLAYOUT_MAIN_CHARACTER_DATA_STATUS_COLOR);
		
		//Change the image Id based on the profile status
		if (color == "red")
			backgroundImageId = R.drawable.progress_class_red;
		else if (color == "green")
			backgroundImageId = R.drawable.progress_class_green;
		else
			backgroundImageId = R.drawable.progress_class_black;
		
		//Set the Profile Color Background
		imgStatusColor.setBackgroundResource(backgroundImageId);
	}
	
	public void reload()
	{
		loadProfile();
	}

	public void loadProfile()
	{
		// An empty URL array is passed. The nickname and the activity reach the task through its
		// constructor.
		URL[] url = new URL[0];
		//Make Our First call back to load the Profile Info
		new ProfileFetchTask(this, gamePrefs.getCurrentNickname(), this.activity).execute(url);
	}
	
	
	private GamePrefs gamePrefs;
	private HashMap profileMap;

	/**
	 * Shows green while the fetch runs. onComplete switches to black.
	 */
	@Override
	public void onTaskStarted()
	{
		//Set the default profile status color.
		setStatusColor("green");
	}
	
	public void onComplete(Object result) 
	{
		// Expects onSupplyMapLoaded to have run first and set profileMap.
		setStatusColor("black");
		//Get the Values from the returned Map
		profileMap.get("NicknameID");
		profileMap.get("RealEstateLevel");
		growSkill = (String)profileMap.get("GrowSkill");
		cash = (String)profileMap.get("Cash");
		
		//If Cash is null show 0.
		String cashText = cash;
		// The "0" default also keeps the parseInt below away from null. A non-integer cash string
		// still throws NumberFormatException.
		if (cashText == null) {
			cashText = "0";
		}
		
		//Update the Profile Page with the results
        final TextView cashLabel = (TextView)this.activity.findViewById(R.id.SCROLLVIEWLAYOUT_MAIN_CHARACTER_DATA_MONEY);
        cashLabel.setText(cashText);
        
        //Update Preferences
		SharedPreferences settings = this.activity.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("Cash", Integer.parseInt(cashText));
		editor.commit();
		
        
        //Get the Growing Rank text box that needs it's text changed
        final TextView growingRank = (TextView)this.activity.findViewById(R.id.SCROLLVIEWLAYOUT_STAT_DATA_GROWING_RANK);
        growingRank.setText(growSkill);
	}
	
	public void onSupplyMapLoaded(HashMap map) {
		// Kept until onComplete reads it.
		this.profileMap = map;
	}
}
