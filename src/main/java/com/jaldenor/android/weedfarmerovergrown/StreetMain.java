package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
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
	PageManager database;
	private ScreenScaler buttonGroup;
	private int layoutId;
	private GamePrefs session = null;
	
	public StreetMain()
	{
		this.layoutId = 0;
		this.buttonGroup = new ScreenScaler(this);
	}

    @Override
    public void onCreate( Bundle savedInstanceState ) {     
        super.onCreate( savedInstanceState );
        
        // Create the model object
        database = new PageManager( this );
        
        // get the screen dimensions
        Display display = getWindowManager().getDefaultDisplay(); 
        display.getWidth();
        display.getHeight();
        
        // create our user session manager
        session = new GamePrefs( this );
    		
		layoutId = 2130903119;
    	setContentView( layoutId );
			
		// Force Scale Group of Buttons
        List< ViewSpec > buttonScaleGroup = new ArrayList< ViewSpec >();
        buttonScaleGroup.add( new ViewSpec( 2131230878 ));
        buttonScaleGroup.add( new ViewSpec( 2131230758 ));
        buttonScaleGroup.add( new ViewSpec( 2131230878 ));
        buttonScaleGroup.add( new ViewSpec( 2131230722 ));
        buttonScaleGroup.add( new ViewSpec( 2131230723 ));
        buttonScaleGroup.add( new ViewSpec( 2131230758 ));
        buttonScaleGroup.add( new ViewSpec( 2131231679 ));
        buttonScaleGroup.add( new ViewSpec( 2131231160 ));
        buttonScaleGroup.add( new ViewSpec( 2131231741 ));
        buttonScaleGroup.add( new ViewSpec( 2131231742 ));
        buttonScaleGroup.add( new ViewSpec( 2131231532 ));
        buttonScaleGroup.add( new ViewSpec( 2131231529 ));
        buttonScaleGroup.add( new ViewSpec( 2131231530 ));
        buttonScaleGroup.add( new ViewSpec( 2131231531 ));
        buttonScaleGroup.add( new ViewSpec( 2131231533 ));
        buttonScaleGroup.add( new ViewSpec( 2131231534 ));
        buttonScaleGroup.add( new ViewSpec( 2131231535 ));
        buttonScaleGroup.add( new ViewSpec( 2131231162 ));
        buttonScaleGroup.add( new ViewSpec( 2131231161 ));
        buttonScaleGroup.add( new ViewSpec( 2131231743 ));
        buttonScaleGroup.add( new ViewSpec( 2131231680 ));
        buttonScaleGroup.add( new ViewSpec( 2131230760 ));
        buttonScaleGroup.add( new ViewSpec( 2131230958 ));
        buttonScaleGroup.add( new ViewSpec( 2131230959 ));
        buttonScaleGroup.add( new ViewSpec( 2131231681 ));
        buttonScaleGroup.add( new ViewSpec( 2131231682 ));
        buttonScaleGroup.add( new ViewSpec( 2131231683 ));
        buttonScaleGroup.add( new ViewSpec( 2131231684 ));
        buttonScaleGroup.add( new ViewSpec( 2131231685 ));
        buttonScaleGroup.add( new ViewSpec( 2131231686 ));
        buttonScaleGroup.add( new ViewSpec( 2131231692 ));
        buttonScaleGroup.add( new ViewSpec( 2131231687 ));
        buttonScaleGroup.add( new ViewSpec( 2131231688 ));
        buttonScaleGroup.add( new ViewSpec( 2131231689 ));
        buttonScaleGroup.add( new ViewSpec( 2131231690 ));
        buttonScaleGroup.add( new ViewSpec( 2131231691 ));
        buttonScaleGroup.add( new ViewSpec( 2131231693 ));
        buttonScaleGroup.add( new ViewSpec( 2131231695 ));
        buttonScaleGroup.add( new ViewSpec( 2131231696 ));
        buttonScaleGroup.add( new ViewSpec( 2131231694 ));
        buttonScaleGroup.add( new ViewSpec( 2131231697 ));
        buttonScaleGroup.add( new ViewSpec( 2131231698 ));
        buttonScaleGroup.add( new ViewSpec( 2131231701 ));
        buttonScaleGroup.add( new ViewSpec( 2131231699 ));
        buttonScaleGroup.add( new ViewSpec( 2131231700 ));
        buttonScaleGroup.add( new ViewSpec( 2131231702 ));
        buttonScaleGroup.add( new ViewSpec( 2131231703 ));
        buttonScaleGroup.add( new ViewSpec( 2131231706 ));
        buttonScaleGroup.add( new ViewSpec( 2131231705 ));
        buttonScaleGroup.add( new ViewSpec( 2131231707 ));
        buttonScaleGroup.add( new ViewSpec( 2131231708 ));
        buttonScaleGroup.add( new ViewSpec( 2131231709 ));
        buttonScaleGroup.add( new ViewSpec( 2131231710 ));
        buttonScaleGroup.add( new ViewSpec( 2131231711 ));
        buttonScaleGroup.add( new ViewSpec( 2131231712 ));
        buttonScaleGroup.add( new ViewSpec( 2131231713 ));
        buttonScaleGroup.add( new ViewSpec( 2131231704 ));
        buttonScaleGroup.add( new ViewSpec( 2131231714 ));
        buttonScaleGroup.add( new ViewSpec( 2131231715 ));
        
        // Force Scale Group of Buttons
        buttonGroup.scaleViews( 2131230878, buttonScaleGroup );         
        
        // set listeners
        Button btn = (Button) findViewById( 2131231694 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( 2131231699 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( 2131231706 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( 2131231709 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( 2131231711 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( 2131231696 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( 2131231713 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( 2131231704 );
        btn.setOnClickListener( this );
        btn = (Button) findViewById( 2131231701 );
        btn.setOnClickListener( this );
        
        // start the database instance
        database.start();
    }
    
    @Override
    public void onPause(){
    	super.onPause();
    	}
    
    @Override
    public void onResume(){
    	super.onResume();
		database.release();		
    	
    	//variable initialization
		String baseURL, getNTReq;
		String nName;
		String wfKey;

    	//retrieve values to complete request
    	nName = session.getCurrentNickname();		
    	wfKey = session.getWFKeyV2();	
			
		//Assemble the request string and parse the resultant xml
		baseURL = "http://www.game-service.example/profileservices/WS_GetNumPlantTraysByNickname.aspx?wfkey=" + wfKey;				
		getNTReq = baseURL + "&nickname=" + nName;
		URL url = null;		
		try {
			url = new URL(getNTReq);
			new NumTraysParseTask(this, (byte) 0).execute(new URL[]{url});  				
		}
		catch (MalformedURLException e) {
			Toast.makeText(getBaseContext(),"Failed to Load XML",Toast.LENGTH_SHORT).show();
		}
    }
    
    @Override 
    protected void onDestroy() {
    	super.onDestroy();
    	database.stop();
    }

	// enable the farm button matching the tray count and disable the others
	static void updateTrayButtons( StreetMain main, String numTrays ) {
		Button btn;
		switch ( Integer.parseInt( numTrays ) ) {
			case 1:
				btn = (Button) main.findViewById( 2131231682 );
				btn.setBackgroundResource( 2130838050 );
				btn.setOnClickListener( main );
				btn = (Button) main.findViewById( 2131231688 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				btn = (Button) main.findViewById( 2131231690 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				btn = (Button) main.findViewById( 2131231684 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				break;
			case 2:
				btn = (Button) main.findViewById( 2131231682 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				btn = (Button) main.findViewById( 2131231688 );
				btn.setBackgroundResource( 2130838050 );
				btn.setOnClickListener( main );
				btn = (Button) main.findViewById( 2131231690 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				btn = (Button) main.findViewById( 2131231684 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				break;
			case 4:
				btn = (Button) main.findViewById( 2131231682 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				btn = (Button) main.findViewById( 2131231688 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				btn = (Button) main.findViewById( 2131231690 );
				btn.setBackgroundResource( 2130838050 );
				btn.setOnClickListener( main );
				btn = (Button) main.findViewById( 2131231684 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				break;
			case 8:
				btn = (Button) main.findViewById( 2131231682 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				btn = (Button) main.findViewById( 2131231688 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				btn = (Button) main.findViewById( 2131231690 );
				btn.setBackgroundResource( 2130838282 );
				btn.setClickable( false );
				btn = (Button) main.findViewById( 2131231684 );
				btn.setBackgroundResource( 2130838050 );
				btn.setOnClickListener( main );
				break;
			default:
				break;
		}
	}

	//Handle all UI interactions
	@Override
	public void onClick( View v ) {
		
		// Declare local variables
		Intent intent;
		DialogHelper diag = new DialogHelper();
				
        switch ( v.getId() ) {          
            // switch to the myfarm screen
            case 2131231682:
            case 2131231684:
            case 2131231688:
            case 2131231690:
            	intent = new Intent(this, MyFarmMain.class);
    			startActivity(intent);            	
            	break;
            // switch to the seed exchange
            case 2131231694:
            	session.setCurrentStoreType(GameMode.SEED_EXCHANGE);
            	session.setCurrentItemType(GameConstants.EXCHANGE_ITEMS);
        		intent = new Intent(this, SeedExchangeMain.class);
        		startActivity(intent);
            	break;
            //Show the details of the outdoor grow
            case 2131231696:
            	diag.showHtmlDialog(this, "Outdoor Grow", 2130968587);
            	break;
            // switch to the grow store
            case 2131231699:
            	session.setCurrentStoreType(GameMode.GROW_STORE);
            	intent = new Intent(this, GrowStoreMain.class);
    			startActivity(intent);
            	break;
            // show the weed bucks purchase dialog
            case 2131231701:
            	diag.showHtmlDialog(this, "Weed Bucks Purchase", 2130968589);
            	break;
            // Grow Gear Store
            case 2131231704:
            	session.setCurrentStoreType(GameMode.GEAR_STORE);
            	intent = new Intent(this, GrowStoreMain.class);
            	startActivity(intent);
            	break;
            case 2131231706:
            	session.setCurrentStoreType(GameMode.SEED_STORE);
            	session.setCurrentItemType(GameConstants.STORE_ITEMS);
        		intent = new Intent(this, SeedExchangeMain.class);
        		startActivity(intent);
            	break;
            case 2131231709:
            	intent = new Intent(this, GrowClubHub.class);
    			startActivity(intent);
    			break;
            case 2131231711:
            	intent = new Intent(this, RealestateMain.class);
    			startActivity(intent);
            	break;
            case 2131231713:
            	intent = new Intent(this, CoOpMain.class);
    			startActivity(intent);
            	break;
            // switch to the profile screen
            case 2131231742:
            	intent = new Intent(this, ProfileInfoDialog.class);
            	startActivity(intent);
            	break;
            default:
            	break;
        }
	}
}
