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
	private PageManager realEstateLoader;
    
    private int layoutId = 0;
	
	//Game Preference Manager holding the selected location
    private GamePrefs profile = new GamePrefs(this);
    
    private ScreenScaler listLoader = new ScreenScaler(this);
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
			        
    	realEstateLoader = new PageManager( this);
        
        layoutId = R.layout.realestatemain;
   		setContentView(layoutId);
    	
    	//register all view ids that require scaling
    	List<ViewSpec> viewIds = new ArrayList<ViewSpec>();
        viewIds.add(new ViewSpec(R.id.realestatemainpage));
        viewIds.add(new ViewSpec(R.id.newsScroll));
        viewIds.add(new ViewSpec(2131230723));
        viewIds.add(new ViewSpec(2131230758));
        viewIds.add(new ViewSpec(2131230879));
        viewIds.add(new ViewSpec(2131231160));
        viewIds.add(new ViewSpec(2131231741));
		viewIds.add(new ViewSpec(2131231742));
		viewIds.add(new ViewSpec(2131231532));
		viewIds.add(new ViewSpec(2131231529));
		viewIds.add(new ViewSpec(2131231530));
		viewIds.add(new ViewSpec(2131231531));
		viewIds.add(new ViewSpec(2131231533));
		viewIds.add(new ViewSpec(2131231534));
		viewIds.add(new ViewSpec(2131231535));
		viewIds.add(new ViewSpec(2131231162));
		viewIds.add(new ViewSpec(2131231161));
		viewIds.add(new ViewSpec(2131231743));
		viewIds.add(new ViewSpec(2131230760));
		viewIds.add(new ViewSpec(2131230958));
		viewIds.add(new ViewSpec(2131230959));
		viewIds.add(new ViewSpec(2131230880));
		viewIds.add(new ViewSpec(2131230760));
		viewIds.add(new ViewSpec(2131230958));
		viewIds.add(new ViewSpec(2131230959));
		viewIds.add(new ViewSpec(2131231596));
		viewIds.add(new ViewSpec(R.id.stonepond));
		viewIds.add(new ViewSpec(2131231598));
		viewIds.add(new ViewSpec(R.id.birdhouse));
		viewIds.add(new ViewSpec(2131231600));
		viewIds.add(new ViewSpec(2131230887));
		viewIds.add(new ViewSpec(2131231601));
		viewIds.add(new ViewSpec(R.id.mudpen));
		viewIds.add(new ViewSpec(2131231603));
		viewIds.add(new ViewSpec(R.id.toadbox));
		viewIds.add(new ViewSpec(2131231605));
		viewIds.add(new ViewSpec(2131230895));
		viewIds.add(new ViewSpec(2131231606));
		viewIds.add(new ViewSpec(2131231607));
		viewIds.add(new ViewSpec(2131231608));
		viewIds.add(new ViewSpec(2131231236));
		viewIds.add(new ViewSpec(2131231237));
		viewIds.add(new ViewSpec(2131231238));
		viewIds.add(new ViewSpec(2131231239));
		viewIds.add(new ViewSpec(2131231240));
		viewIds.add(new ViewSpec(2131231241));
		viewIds.add(new ViewSpec(2131231242));
		viewIds.add(new ViewSpec(2131231243));
		viewIds.add(new ViewSpec(2131230903));
		viewIds.add(new ViewSpec(2131230904));
		viewIds.add(new ViewSpec(2131230905));
		viewIds.add(new ViewSpec(2131230952));
		viewIds.add(new ViewSpec(R.id.realestatemainbarbackbutton));
		viewIds.add(new ViewSpec(2131230954));
		viewIds.add(new ViewSpec(2131231024));
        listLoader.scaleViews(R.id.realestatemainpage, viewIds);
		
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
    	
    	realEstateLoader.start();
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

		realEstateLoader.release();
	}
    
	@Override
	protected void onDestroy()
	{
    	super.onDestroy();

		realEstateLoader.stop();
	}
	
	//===========================================================================
	
	@Override
    public void onClick(View v){
	    //determine which element called the listener
	    switch( v.getId() ){
	    	
	    	case R.id.realestatemainbarbackbutton:
	    	case R.id.realestatemainbarbackbutton2: {
	    		finish();
	    		break;
	    	}
	    	case R.id.stonepond:	{
	    		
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
