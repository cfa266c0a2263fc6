/*
 * Shows one leaderboard's standing for the current player. The constructor builds both prefs
 * objects and the ScreenScaler, so they exist before onCreate runs. onCreate sets the layout,
 * requests the player's stat through LeaderBoardStatLoader using the selected type id and the
 * stored nickname, wires the buttons, scales the views and starts the PageManager. showStanding,
 * loadLeaderBoardByType and getStatLabel are package-private and are not called from this class
 * itself.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.LeaderboardPrefs;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class LeaderBoardViewer extends Activity implements View.OnClickListener
{
	private int layoutId = 0;
	ListView listView = null;
	/**
	 * Holds the chosen leaderboard type. Its type id drives both requests and the stat label.
	 */
	LeaderboardPrefs selection;
	private GamePrefs gameData;
    
    private ScreenScaler screenScaler;

	public LeaderBoardViewer(){
		new ImageResolver();
		selection = new LeaderboardPrefs(this);
	    gameData = new GamePrefs(this);		
	    screenScaler = new ScreenScaler(this);	    
	}
	
    PageManager pageManager;
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		
        pageManager = new PageManager(this);	
        
        layoutId = R.layout.leaderboard_viewer;
		
		setContentView(layoutId);
	    				
		listView = (ListView) findViewById(R.id.HIGHEST_LIST);	
		
		loadLeaderBoardByNickname();
        
        Button button = (Button) findViewById(R.id.ACTION_BUTTON);            
        button.setOnClickListener(this);

        button = (Button) findViewById(R.id.BACK_BUTTON);            
        button.setOnClickListener(this);

        List<ViewSpec> viewSpecs = new ArrayList<ViewSpec>();
        
		viewSpecs.add(new ViewSpec(R.id.TITLE_TEXT_BAR));		
		viewSpecs.add(new ViewSpec(R.id.BL_106));
		viewSpecs.add(new ViewSpec(R.id.BL_93));
		viewSpecs.add(new ViewSpec(R.id.BL_61));
		viewSpecs.add(new ViewSpec(R.id.BL_62));
		viewSpecs.add(new ViewSpec(R.id.BL_70));
		viewSpecs.add(new ViewSpec(R.id.BL_71));
		viewSpecs.add(new ViewSpec(R.id.BL_79));
		viewSpecs.add(new ViewSpec(R.id.BL_111));
		viewSpecs.add(new ViewSpec(R.id.BL_113));
		viewSpecs.add(new ViewSpec(R.id.BL_115));
		viewSpecs.add(new ViewSpec(R.id.BL_117));
		viewSpecs.add(new ViewSpec(R.id.BL_119));
		viewSpecs.add(new ViewSpec(R.id.BL_110));
		viewSpecs.add(new ViewSpec(R.id.BL_112));
		viewSpecs.add(new ViewSpec(R.id.BL_114));
		viewSpecs.add(new ViewSpec(R.id.BL_116));
		viewSpecs.add(new ViewSpec(R.id.BL_63));
		viewSpecs.add(new ViewSpec(R.id.BL_118));
		viewSpecs.add(new ViewSpec(R.id.BL_94));
		viewSpecs.add(new ViewSpec(R.id.BL_65));
		viewSpecs.add(new ViewSpec(R.id.BL_100));
		viewSpecs.add(new ViewSpec(R.id.BL_67));
		viewSpecs.add(new ViewSpec(R.id.BL_101));
		viewSpecs.add(new ViewSpec(R.id.BL_72));
		viewSpecs.add(new ViewSpec(R.id.BL_102));
		viewSpecs.add(new ViewSpec(R.id.BL_98));
		viewSpecs.add(new ViewSpec(R.id.BL_103));
		viewSpecs.add(new ViewSpec(R.id.BL_99));
		viewSpecs.add(new ViewSpec(R.id.BL_125));
		viewSpecs.add(new ViewSpec(R.id.B1));
		viewSpecs.add(new ViewSpec(R.id.BL_104));
		viewSpecs.add(new ViewSpec(R.id.HIGHEST_LIST));
		viewSpecs.add(new ViewSpec(R.id.BL_105));
		viewSpecs.add(new ViewSpec(R.id.BL_132));
		viewSpecs.add(new ViewSpec(R.id.BL_133));
		viewSpecs.add(new ViewSpec(R.id.BL_134));
		viewSpecs.add(new ViewSpec(R.id.BL_135));
		viewSpecs.add(new ViewSpec(R.id.BL_26));
		viewSpecs.add(new ViewSpec(R.id.ACTION_BUTTON));
		viewSpecs.add(new ViewSpec(R.id.BL_4));
		viewSpecs.add(new ViewSpec(R.id.BACK_BUTTON));
		viewSpecs.add(new ViewSpec(R.id.BL_52));
		viewSpecs.add(new ViewSpec(R.id.BL_136));
		viewSpecs.add(new ViewSpec(R.id.BL_1));
		viewSpecs.add(new ViewSpec(R.id.BL_34));
		
		// Every listed id, including TITLE_TEXT_BAR itself, is handed to ScreenScaler, with
		// TITLE_TEXT_BAR as the first argument.
		screenScaler.scaleViews(R.id.TITLE_TEXT_BAR, viewSpecs);  		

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
		
			// There is no break here. After starting LeaderBoardList, control falls into
			// BACK_BUTTON, so this screen finishes and LeaderBoardList takes its place.
			case R.id.ACTION_BUTTON:
				Intent myIntent = new Intent(this, LeaderBoardList.class);            	            
	            startActivity(myIntent);	
			case R.id.BACK_BUTTON:
				finish();
		}
	}

	/**
	 * Writes the selected type's name into BL_101 and the given value into BL_103. The value is
	 * shown exactly as passed, with no formatting.
	 */
	void showStanding(String value) {
		String typeTitle = selection.getTypeName();
		((TextView) findViewById(R.id.BL_101)).setText(typeTitle);
		((TextView) findViewById(R.id.BL_103)).setText(value);
	}

	private void loadLeaderBoardByNickname() {

		String nickname = gameData.getCurrentNickname();
		// The type id is turned into text for the query; for example, type 3 gives lbtypeid=3.
		String lbtypeid = String.valueOf(selection.getTypeId());
		String url = "http://www.game-services.example/profileservices/" +
					 "WS_GetLeaderBoardByNickname.aspx" +
					 "?lbtypeid=" + lbtypeid +
					 "&nickname=" + encodeQueryValue(nickname);
	    // The query string is built before this try, so only the URL constructor can throw into
	    // the catch. Encoding the nickname keeps characters such as spaces and ampersands from
	    // splitting the query.
	    try{	    	
	    	new LeaderBoardStatLoader(this).execute(new URL[] {new URL(url)});
	    }
	    catch (MalformedURLException e1){
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		// Nothing is requested after the toast.
		return;
	    }
	}

	// the nickname is user input, so it is encoded before going into the query
	private static String encodeQueryValue(String value) {
		// Form-encodes the value as UTF-8, so "Big Bud" becomes "Big+Bud". String.valueOf turns a
		// null nickname into the text "null" instead of throwing.
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this fallback, which returns the raw
			// value, is not expected to run.
			return String.valueOf(value);
		}
	}

	void loadLeaderBoardByType() {
		String lbtypeid = String.valueOf(selection.getTypeId());
		String url = "http://www.game-services.example/profileservices/" +
					 "WS_GetLeaderBoardByType.aspx" +
					 "?lbtypeid=" + lbtypeid;
	    // Uses the same pattern as the nickname request, but without a nickname, and
	    // LeaderBoardLoader2 handles it.
	    try{
	    	new LeaderBoardLoader2(this).execute(new URL[] {new URL(url)});
	    }
	    catch (MalformedURLException e1){
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
	    }
	}

	/**
	 * Maps type ids 1 to 6 to a display prefix; for example, type 4 gives "Cash/Plant: ". Any
	 * other id yields "NONE".
	 */
	String getStatLabel() {
		String label;
		switch (selection.getTypeId()) {
			case 1:
				label = "Cash: ";
				break;
			case 2:
				label = "Grow Skill: ";
				break;
			case 3:
				label = "Plants: ";
				break;
			case 4:
				label = "Cash/Plant: ";
				break;
			case 5:
				label = "Oz/Plant: ";
				break;
			case 6:
				label = "Grow Days: ";
				break;
			default:
				label = "NONE";
				break;
		}
		return label;
	}
}
