/*
 * Builds the street hub screen and routes the player to the other game screens. onCreate loads the
 * street_main layout, passes a fixed list of view ids to ScreenScaler.scaleViews, wires nine
 * buttons to this activity and starts the PageManager. On each resume it reloads the profile and
 * sends a tray-count request, built from the nickname and key stored in GamePrefs, to
 * NumTraysParseTask. updateTrayButtons turns a tray count into which one of four farm buttons is
 * active. onClick maps each button id to a help dialog or an activity, writing store and item
 * types to GamePrefs first for the store screens; pageManager is stopped in onDestroy.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.jaldenor.android.ui.DialogHelper;
import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;
import com.jaldenor.android.prefs.GamePrefs;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class StreetMain extends Activity implements View.OnClickListener{
	/**
	 * Null until onCreate; it is started at the end of onCreate, asked to reload the profile on
	 * every resume and stopped in onDestroy.
	 */
	PageManager pageManager;
	private ScreenScaler screenScaler;
	/**
	 * Stays 0 from the constructor until onCreate sets it to the street layout.
	 */
	private int layoutId;
	/**
	 * Created in onCreate; onResume and onClick both read it and rely on the Activity lifecycle
	 * running onCreate first.
	 */
	private GamePrefs session = null;
	
	public StreetMain()
	{
		this.layoutId = 0;
		// The scaler is created at construction, so it already exists when onCreate passes it the
		// view list.
		this.screenScaler = new ScreenScaler(this);
	}

    @Override
    public void onCreate( Bundle savedInstanceState ) {     
        super.onCreate( savedInstanceState );
        
        // Create the model object
        pageManager = new PageManager( this );
        
        // get the screen dimensions
        Display display = getWindowManager().getDefaultDisplay(); 
        display.getWidth();
        display.getHeight();
        
        // create our user session manager
        session = new GamePrefs( this );
    		
		// The content view must be set before any findViewById or scaling below, because every id
		// used afterwards is looked up in this layout.
		layoutId = R.layout.street_main;
    	setContentView( layoutId );
			
		// Force Scale Group of Buttons
        List< ViewSpec > buttonScaleGroup = new ArrayList< ViewSpec >();
        // Each view to be handed to scaleViews along with the root layout id needs a ViewSpec in
        // this list; a view added to the layout but not listed here is not passed to the scaler.
        buttonScaleGroup.add( new ViewSpec( R.id.scale_root_layout ));
        buttonScaleGroup.add( new ViewSpec( R.id.header_bar ));
        buttonScaleGroup.add( new ViewSpec( R.id.scale_root_layout ));
        buttonScaleGroup.add( new ViewSpec( R.id.header_container ));
        buttonScaleGroup.add( new ViewSpec( R.id.header_banner ));
        buttonScaleGroup.add( new ViewSpec( R.id.header_bar ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_header_panel ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.header_profile_button_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.header_profile_button ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_slot_1 ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_slot_2 ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_slot_3 ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_slot_4 ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_slot_5 ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_slot_6 ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_slot_7 ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_slot_8 ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_slot_9 ));
        buttonScaleGroup.add( new ViewSpec( R.id.status_bar_end ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_status_bar_end ));
        buttonScaleGroup.add( new ViewSpec( R.id.header_actions_left ));
        buttonScaleGroup.add( new ViewSpec( R.id.header_actions_center ));
        buttonScaleGroup.add( new ViewSpec( R.id.header_actions_right ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_btn_street_main_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn_street_main ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_btn3_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn3 ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row2_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row2_inner ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row2_spacer ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_btn4_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn4 ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_btn5_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn5 ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row2_end ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row3_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_btn7_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn7 ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn6 ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row3_spacer ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_btn9_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn9 ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn8 ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row3_end ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row4_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_btn11_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn11 ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row4_spacer ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row4_inner ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_btn12_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn12 ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_btn13_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn13 ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_btn14_frame ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn14 ));
        buttonScaleGroup.add( new ViewSpec( R.id.btn10 ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_row4_end ));
        buttonScaleGroup.add( new ViewSpec( R.id.street_bottom_edge ));
        
        // Force Scale Group of Buttons
        screenScaler.scaleViews( R.id.scale_root_layout, buttonScaleGroup );         
        
        // set listeners
        Button btn = (Button) findViewById( R.id.btn6 );
        // Only these nine buttons get a listener here; btn_street_main, btn3, btn4 and btn5 get
        // this activity as listener only when updateTrayButtons makes one of them active.
        btn.setOnClickListener( this );
        btn = (Button) findViewById( R.id.btn8 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( R.id.btn11 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( R.id.btn12 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( R.id.btn13 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( R.id.btn7 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( R.id.btn14 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( R.id.btn10 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( R.id.btn9 );
        btn.setOnClickListener( this );
        
        // start the page manager
        pageManager.start();
    }
    
    @Override
    public void onPause(){
    	super.onPause();
    	}
    
    @Override
    public void onResume(){
    	super.onResume();
		// Runs on every resume, including the first one right after onCreate, so the profile
		// reload and the tray request repeat each time the screen returns to the front.
		pageManager.reloadProfile();		
    	
    	//variable initialization
		String baseURL, getNTReq;
		String nName;
		String wfKey;

    	//retrieve values to complete request
    	nName = session.getCurrentNickname();		
    	// Only the nickname is passed through Uri.encode below, so a nickname like "Green Guy"
    	// goes into the query as Green%20Guy.
    	wfKey = session.getWFKeyV2();	
			
		//Assemble the request string and parse the resultant xml
		baseURL = "https://www.game-service.example/profileservices/WS_GetNumPlantTraysByNickname.aspx?wfkey=" + wfKey;				
		// With key K and nickname "Green Guy" the request ends in
		// WS_GetNumPlantTraysByNickname.aspx?wfkey=K&nickname=Green%20Guy.
		getNTReq = baseURL + "&nickname=" + Uri.encode(nName);
		URL url = null;		
		try {
			url = new URL(getNTReq);
			// The request goes to NumTraysParseTask as a one-element URL array, with this activity
			// passed to it.
			new NumTraysParseTask(this, (byte) 0).execute(new URL[]{url});  				
		}
		catch (MalformedURLException e) {
			// Reached only when the assembled string is not a valid URL; no request is sent and
			// the tray buttons keep their current state.
			Toast.makeText(getBaseContext(),"Failed to Load XML",Toast.LENGTH_SHORT).show();
		}
    }
    
    @Override 
    protected void onDestroy() {
    	super.onDestroy();
    	// The page manager is stopped only after the superclass teardown has run.
    	pageManager.stop();
    }

	// enable the farm button matching the tray count and disable the others
	static void updateTrayButtons( StreetMain main, String numTrays ) {
		Button btn;
		// Integer.parseInt throws NumberFormatException for a null or non-numeric count, which is
		// not caught here.
		switch ( Integer.parseInt( numTrays ) ) {
			// Count 1 activates btn_street_main, 2 activates btn4, 4 activates btn5 and 8
			// activates btn3; in each case the other three become spacers.
			case 1:
				btn = (Button) main.findViewById( R.id.btn_street_main );
				btn.setBackgroundResource( R.drawable.street_tray_button_on );
				// setOnClickListener also makes the button clickable again, so a button disabled
				// by an earlier count becomes usable when a later count selects it.
				btn.setOnClickListener( main );
				btn = (Button) main.findViewById( R.id.btn4 );
				btn.setBackgroundResource( R.drawable.spacer );
				// An inactive button gets the spacer background and stops taking clicks, but keeps
				// any listener it was given earlier.
				btn.setClickable( false );
				btn = (Button) main.findViewById( R.id.btn5 );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				btn = (Button) main.findViewById( R.id.btn3 );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				break;
			case 2:
				btn = (Button) main.findViewById( R.id.btn_street_main );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				btn = (Button) main.findViewById( R.id.btn4 );
				btn.setBackgroundResource( R.drawable.street_tray_button_on );
				btn.setOnClickListener( main );
				btn = (Button) main.findViewById( R.id.btn5 );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				btn = (Button) main.findViewById( R.id.btn3 );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				break;
			case 4:
				btn = (Button) main.findViewById( R.id.btn_street_main );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				btn = (Button) main.findViewById( R.id.btn4 );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				btn = (Button) main.findViewById( R.id.btn5 );
				btn.setBackgroundResource( R.drawable.street_tray_button_on );
				btn.setOnClickListener( main );
				btn = (Button) main.findViewById( R.id.btn3 );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				break;
			case 8:
				btn = (Button) main.findViewById( R.id.btn_street_main );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				btn = (Button) main.findViewById( R.id.btn4 );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				btn = (Button) main.findViewById( R.id.btn5 );
				btn.setBackgroundResource( R.drawable.spacer );
				btn.setClickable( false );
				btn = (Button) main.findViewById( R.id.btn3 );
				btn.setBackgroundResource( R.drawable.street_tray_button_on );
				btn.setOnClickListener( main );
				break;
			// Any other count, such as 3 or 0, leaves all four buttons exactly as they were.
			default:
				break;
		}
	}

	//Handle all UI interactions
	@Override
	public void onClick( View v ) {
		
		// Declare local variables
		Intent intent;
		// A new helper is built on every click, though only the btn7 and btn9 cases use it.
		DialogHelper diag = new DialogHelper();
				
        switch ( v.getId() ) {          
            // switch to the myfarm screen
            case R.id.btn_street_main:
            // All four tray buttons open the same farm screen; updateTrayButtons leaves only one
            // of them clickable at a time.
            case R.id.btn3:
            case R.id.btn4:
            case R.id.btn5:
            	intent = new Intent(this, MyFarmMain.class);
    			startActivity(intent);            	
            	break;
            // switch to the seed exchange
            case R.id.btn6:
            	// btn6 and btn11 both open SeedExchangeMain and differ only in the store type and
            	// item type written to GamePrefs before the activity starts.
            	session.setCurrentStoreType(GameMode.SEED_EXCHANGE);
            	session.setCurrentItemType(GameConstants.EXCHANGE_ITEMS);
        		intent = new Intent(this, SeedExchangeMain.class);
        		startActivity(intent);
            	break;
            //Show the details of the outdoor grow
            case R.id.btn7:
            	diag.showHtmlDialog(this, "Outdoor Grow", R.raw.help_outdoor_grow);
            	break;
            // switch to the grow store
            case R.id.btn8:
            	// btn8 and btn10 both open GrowStoreMain and differ only in the store type;
            	// neither writes an item type, so the one stored earlier is kept.
            	session.setCurrentStoreType(GameMode.GROW_STORE);
            	intent = new Intent(this, GrowStoreMain.class);
    			startActivity(intent);
            	break;
            // show the weed bucks purchase dialog
            case R.id.btn9:
            	diag.showHtmlDialog(this, "Weed Bucks Purchase", R.raw.help_weed_bucks_purchase);
            	break;
            // Grow Gear Store
            case R.id.btn10:
            	session.setCurrentStoreType(GameMode.GEAR_STORE);
            	intent = new Intent(this, GrowStoreMain.class);
            	startActivity(intent);
            	break;
            case R.id.btn11:
            	session.setCurrentStoreType(GameMode.SEED_STORE);
            	session.setCurrentItemType(GameConstants.STORE_ITEMS);
        		intent = new Intent(this, SeedExchangeMain.class);
        		startActivity(intent);
            	break;
            case R.id.btn12:
            	intent = new Intent(this, GrowClubHub.class);
    			startActivity(intent);
    			break;
            case R.id.btn13:
            	intent = new Intent(this, RealestateMain.class);
    			startActivity(intent);
            	break;
            case R.id.btn14:
            	intent = new Intent(this, CoOpMain.class);
    			startActivity(intent);
            	break;
            // switch to the profile screen
            case R.id.header_profile_button:
            	// The profile screen is opened as an activity in the same way as the other
            	// targets.
            	intent = new Intent(this, ProfileInfoDialog.class);
            	startActivity(intent);
            	break;
            default:
            	break;
        }
	}
}
