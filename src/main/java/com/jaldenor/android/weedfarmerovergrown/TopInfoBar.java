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

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.webapi.social.IProfileGetInfoCallBack;
import com.jaldenor.android.webapi.social.XMLProfileGetInfo;

import java.net.URL;
import java.util.HashMap;

/**
 * Class for common top info bar common activity object
 */
public class TopInfoBar implements IProfileGetInfoCallBack, View.OnClickListener 
{
	int intGlobalCash = 0;
    Activity mContext;
	/**
	 * Any reader of the saved cash must use this preferences name and the key "Cash" as an int.
	 */
	public static final String PREFS_SETTING_NAME = "WeedFarmerPrefs";
    public static final String PRESET_CURRENT_NICKNAME = "CurrentNickname";
    public static final String PRESET_WFKEY = "WFKeyV2";
    public static final String PRESET_CURRENT_CASH = "Cash";

    /**
     * These defaults stay in place until the first PostUpdate overwrites them.
     */
    String globalNicknameID = "0";
    String globalNickname = "NONE";
    String globalRealEstateLevel = "1";
    String globalOutdoorLevel = "0";
    String globalGrowSkill = "1";
    String globalCash = "0";
    private StateManager mStateManager;

    private HashMap<String, String> mProfileInfo;


	/**
	 * Constructor
	 * @param parentContext The parent Context in which the Info Bar resides
	 */
    public TopInfoBar(Activity parentContext) 
    {
        // The parent must be the Activity whose layout holds every view this class looks up.
        mContext = parentContext;
        
        mStateManager = new StateManager(mContext);
     }
	
    /**
     * Initialization routine. Hooks up event handlers
     */
    public void Init()
    {
 	    // load the profile using the profile by nickname mechanism...
        loadProfileByNickname();

        // btnViewProfile and HeaderIcon must exist in the activity layout. Otherwise findViewById
        // returns null and the listener call fails.
        Button btnViewProfile = (Button)mContext.findViewById(R.id.btnViewProfile);		
        btnViewProfile.setOnClickListener(this);
        
        LinearLayout headerIcon = (LinearLayout)mContext.findViewById(R.id.HeaderIcon);		
        headerIcon.setOnClickListener(this);
    }

    public int GetGlobalCash()
    {
    	return intGlobalCash;
    }
    
    /**
     * This function Updates the Control to display current traffic monitor color
     * @param strColor The color object to be assigned to the control
     */
	public void UpdateTrafficMonitor(String strColor)
	{
		// Black is the default. Matching is exact and case-sensitive, so any other string keeps
		// black.
		int drawableResourceID = R.drawable.traffic_monitor_40x40_black;
		
		if("black".equals(strColor))
			drawableResourceID = R.drawable.traffic_monitor_40x40_black;
			
		if("green".equals(strColor))
			drawableResourceID = R.drawable.traffic_monitor_40x40_green;
				
		if("red".equals(strColor))
			drawableResourceID = R.drawable.traffic_monitor_40x40_red;
			
		 ImageView ivTrafficMonitor = (ImageView)mContext.findViewById(R.id.TrafficMonitor);
	     ivTrafficMonitor.setBackgroundResource(drawableResourceID);
	}

    /**
     * This function updates the display with the current top stats like:
     * Grower Skill and Current Cash on hand.
     */
	public void UpdateTopStats()
	{
	    // load the profile using the profile by nickname mechanism...
        loadProfileByNickname();

	}
	
	/**
	 * This function uses the global variables to update the controls...
	 * this is to be called after the globals are set
	 */
	private void UpdateControl()
	{
		UpdateCashAmountDisplay(globalCash);
		UpdateGrowerSkillDisplay(globalGrowSkill);
	}


	/**
	 * This function Updates the Cash Amount Display.
	 * Also, it saves the cash amount in the preferences...
	 * 
	 * @param strCashAmount The Cash amount
	 */
	public void UpdateCashAmountDisplay(String strCashAmount)
	{
		// A null cash value is shown and saved as "0".
		if(strCashAmount == null)
			strCashAmount = "0";
		
		TextView tvCashAmount = (TextView)mContext.findViewById(R.id.CashDisplayValue);
	    tvCashAmount.setText(strCashAmount);
	    
        SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        // The cash string must be a decimal int; "12.5" throws NumberFormatException. By then the
        // text has already been displayed.
        intGlobalCash = Integer.parseInt(strCashAmount);
        prefsEditor.putInt(PRESET_CURRENT_CASH, intGlobalCash);
        // commit writes synchronously on the calling thread.
        prefsEditor.commit();
	}
	
	/**
	 * This function updates the Grower Skill Display
	 * @param strGrowerSkill The Grower Skill Amount
	 */
	public void UpdateGrowerSkillDisplay(String strGrowerSkill)
	{
		TextView tvGrowerSkill = (TextView)mContext.findViewById(R.id.GrowerSkillDisplayValue);
	    tvGrowerSkill.setText(strGrowerSkill);
	}
	
    /**
     * Loads the profile information for the current nickname.
     * The results arrive through the profile info callbacks.
	 */
	public void loadProfileByNickname()
	{
		// The nickname is read from StateManager each time this is called. Results come back
		// through PreUpdate, SetProfileInfo and PostUpdate.
		XMLProfileGetInfo xmlhandler = new XMLProfileGetInfo(this, mStateManager.getCurrentNickname(), mContext);
		xmlhandler.execute(new URL[] {});	
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// Web API Interface Handlers

	 /**
     * This function is a callback defined by the profile info interface.
     * It is executed at the very beginning of the load process.
     * @param src The Source of the yield
     */
	@Override
	public void PreUpdate(Object src)
	{
		// Change the traffic monitor to green
		UpdateTrafficMonitor("green");
	}
	
	 /**
     * This callback is what we use to update the 
     * controls once the profile load has been completed.
     * @param src The Source of the yield
     */
	@Override
	public void PostUpdate(Object src)
	{
		// Change the traffic monitor to black
		UpdateTrafficMonitor("black");
		
		// set the global vars to the profile info...
		
		globalNicknameID = mProfileInfo.get("NicknameID");
		// The nickname is always set to "NONE" here, not taken from the profile.
		globalNickname = "NONE";
		// mProfileInfo must have been set through SetProfileInfo before PostUpdate runs. A missing
		// key yields null.
		globalRealEstateLevel = mProfileInfo.get("RealEstateLevel");
		globalGrowSkill = mProfileInfo.get("GrowSkill");
		globalCash = mProfileInfo.get("Cash");
		
		// Update the control (Call after globale vars are set)
		UpdateControl();
	}
	
	/**
	 * The Set function for the profile info interface
	 * @param profileInfo The profile information
	 */
	@Override
	public void SetProfileInfo(HashMap<String, String> profileInfo)
	{
		mProfileInfo = profileInfo;
	}
	
	/**
	 * The Get function for the profile info interface
	 * @return profileInfo The profile information
	 */
	@Override
	public HashMap<String, String> GetProfileInfo()
	{
		return mProfileInfo;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// UI Control Interface Handlers

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			// watch for the view Profile Dialog button click
			case R.id.btnViewProfile:
			// Both the button and the header icon fall through to the same branch.
			case R.id.HeaderIcon:
				// The view profile type is set to 1 before ProfileInfoDialog is started.
				mStateManager.setViewProfileType(1);
				
				// bring up our new profile dialog...
		        Intent myIntent = new Intent(mContext, ProfileInfoDialog.class);
		        mContext.startActivity(myIntent);
			break;
			
		}
	}
}
