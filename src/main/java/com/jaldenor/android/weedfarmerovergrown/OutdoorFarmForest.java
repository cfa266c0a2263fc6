package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.prefs.FarmPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.PlayerStatsPrefs;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class OutdoorFarmForest extends Activity implements View.OnClickListener {
	
	//Member Vars Used
	private ScreenScaler menuBuilder;
	private int layoutId;
	private PageManager resourceManager;
	private GamePrefs session;
	private PlayerStatsPrefs farmState;
	private FarmPrefs analytics;
		
	//Profile Info Section
	ProfileInfoController screenHelper;
	
	//View Arrays
	TrayInfo[] plots;
	
	public OutdoorFarmForest() {
		layoutId = 0;
		new ImageResolver();
		screenHelper = new ProfileInfoController(this);
		menuBuilder = new ScreenScaler(this);
		plots = new TrayInfo[] {null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
				null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
				null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null};
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //(Main Classes)
        resourceManager = new PageManager(this);
        session = new GamePrefs(this);
        farmState = new PlayerStatsPrefs(this);
        analytics = new FarmPrefs(this);
        analytics.setFarmType("OUT");
        
        layoutId = 2130903091;
        setContentView(layoutId);
        
        // Views scaled by the screen scaler
        List<ViewSpec> views = new ArrayList<ViewSpec>();
        views.add(new ViewSpec(2131230878));
        views.add(new ViewSpec(2131230722));
        views.add(new ViewSpec(2131230723));
        views.add(new ViewSpec(2131230758));
        views.add(new ViewSpec(2131230879));
        views.add(new ViewSpec(2131230728));
        views.add(new ViewSpec(2131231160));
        views.add(new ViewSpec(2131231741));
        views.add(new ViewSpec(2131231742));
        views.add(new ViewSpec(2131231532));
        views.add(new ViewSpec(2131231529));
        views.add(new ViewSpec(2131231530));
        views.add(new ViewSpec(2131231531));
        views.add(new ViewSpec(2131231533));
        views.add(new ViewSpec(2131231534));
        views.add(new ViewSpec(2131231535));
        views.add(new ViewSpec(2131231162));
        views.add(new ViewSpec(2131231161));
        views.add(new ViewSpec(2131231743));
        views.add(new ViewSpec(2131230760));
        views.add(new ViewSpec(2131230958));
        views.add(new ViewSpec(2131230959));
        views.add(new ViewSpec(2131230880));
        views.add(new ViewSpec(2131230760));
        views.add(new ViewSpec(2131230958));
        views.add(new ViewSpec(2131230959));
        views.add(new ViewSpec(2131231320));
        views.add(new ViewSpec(2131231321));
        views.add(new ViewSpec(2131231322));
        views.add(new ViewSpec(2131231323));
        views.add(new ViewSpec(2131231324));
        views.add(new ViewSpec(2131231325));
        views.add(new ViewSpec(2131231326));
        views.add(new ViewSpec(2131231327));
        views.add(new ViewSpec(2131231328));
        views.add(new ViewSpec(2131231329));
        views.add(new ViewSpec(2131231330));
        views.add(new ViewSpec(2131231331));
        views.add(new ViewSpec(2131231332));
        views.add(new ViewSpec(2131231333));
        views.add(new ViewSpec(2131231334));
        views.add(new ViewSpec(2131231335));
        views.add(new ViewSpec(2131231336));
        views.add(new ViewSpec(2131231337));
        views.add(new ViewSpec(2131231338));
        views.add(new ViewSpec(2131231339));
        views.add(new ViewSpec(2131231340));
        views.add(new ViewSpec(2131231341));
        views.add(new ViewSpec(2131231342));
        views.add(new ViewSpec(2131231343));
        views.add(new ViewSpec(2131231344));
        views.add(new ViewSpec(2131231345));
        views.add(new ViewSpec(2131231346));
        views.add(new ViewSpec(2131231347));
        views.add(new ViewSpec(2131231348));
        views.add(new ViewSpec(2131231349));
        views.add(new ViewSpec(2131231350));
        views.add(new ViewSpec(2131231351));
        views.add(new ViewSpec(2131231352));
        views.add(new ViewSpec(2131231353));
        views.add(new ViewSpec(2131231354));
        views.add(new ViewSpec(2131231355));
        views.add(new ViewSpec(2131231356));
        views.add(new ViewSpec(2131231357));
        views.add(new ViewSpec(2131231358));
        views.add(new ViewSpec(2131231359));
        views.add(new ViewSpec(2131231360));
        views.add(new ViewSpec(2131231361));
        views.add(new ViewSpec(2131231362));
        views.add(new ViewSpec(2131231363));
        views.add(new ViewSpec(2131231364));
        views.add(new ViewSpec(2131231365));
        views.add(new ViewSpec(2131231366));
        views.add(new ViewSpec(2131231367));
        views.add(new ViewSpec(2131231368));
        views.add(new ViewSpec(2131231369));
        views.add(new ViewSpec(2131231370));
        views.add(new ViewSpec(2131231371));
        views.add(new ViewSpec(2131231372));
        views.add(new ViewSpec(2131231373));
        views.add(new ViewSpec(2131231374));
        views.add(new ViewSpec(2131231375));
        views.add(new ViewSpec(2131231376));
        views.add(new ViewSpec(2131231377));
        views.add(new ViewSpec(2131231378));
        views.add(new ViewSpec(2131231379));
        views.add(new ViewSpec(2131231380));
        views.add(new ViewSpec(2131231381));
        views.add(new ViewSpec(2131231382));
        views.add(new ViewSpec(2131231383));
        views.add(new ViewSpec(2131230895));
        views.add(new ViewSpec(2131231384));
        views.add(new ViewSpec(2131231224));
        views.add(new ViewSpec(2131231236));
        views.add(new ViewSpec(2131231238));
        views.add(new ViewSpec(2131231240));
        views.add(new ViewSpec(2131231242));
        views.add(new ViewSpec(2131231244));
        views.add(new ViewSpec(2131231237));
        views.add(new ViewSpec(2131231239));
        views.add(new ViewSpec(2131231241));
        views.add(new ViewSpec(2131231243));
        views.add(new ViewSpec(2131231245));
        views.add(new ViewSpec(2131231235));
        views.add(new ViewSpec(2131231225));
        views.add(new ViewSpec(2131231227));
        views.add(new ViewSpec(2131231229));
        views.add(new ViewSpec(2131231231));
        views.add(new ViewSpec(2131231233));
        views.add(new ViewSpec(2131231226));
        views.add(new ViewSpec(2131231228));
        views.add(new ViewSpec(2131231230));
        views.add(new ViewSpec(2131231232));
        views.add(new ViewSpec(2131231234));
        views.add(new ViewSpec(2131231246));
        views.add(new ViewSpec(2131231248));
        views.add(new ViewSpec(2131231250));
        views.add(new ViewSpec(2131231252));
        views.add(new ViewSpec(2131231254));
        views.add(new ViewSpec(2131231256));
        views.add(new ViewSpec(2131231258));
        views.add(new ViewSpec(2131231260));
        views.add(new ViewSpec(2131231262));
        views.add(new ViewSpec(2131231247));
        views.add(new ViewSpec(2131231249));
        views.add(new ViewSpec(2131231251));
        views.add(new ViewSpec(2131231253));
        views.add(new ViewSpec(2131231255));
        views.add(new ViewSpec(2131231257));
        views.add(new ViewSpec(2131231259));
        views.add(new ViewSpec(2131231261));
        views.add(new ViewSpec(2131231263));
        views.add(new ViewSpec(2131230904));
        views.add(new ViewSpec(2131230905));
        views.add(new ViewSpec(2131230952));
        views.add(new ViewSpec(2131230955));
        views.add(new ViewSpec(2131230954));
        views.add(new ViewSpec(2131230957));
        views.add(new ViewSpec(2131230956));
                
        menuBuilder.scaleViews(2131230878, views);
        
        Button farmBackIcon = (Button)findViewById(2131230955);
        farmBackIcon.setOnClickListener(this);
        farmBackIcon.setText(2131034156);
        
        Button controlRoomIcon = (Button)findViewById(2131230957);
        controlRoomIcon.setOnClickListener(this);
        controlRoomIcon.setText(2131034171);
        
        
        // Background Image Hookup      
        int level = farmState.getOutdoorLevel();
        ZipResourceLoader loader = new ZipResourceLoader(this);
        android.content.res.Resources resources = loader.activity.getResources();
        android.graphics.drawable.Drawable background = resources.getDrawable(2130838282);
        loader.image = BitmapFactory.decodeResource(resources, 2130838282);
        switch(level){
        case -1: loader.image = BitmapFactory.decodeResource(resources, 2130837959);
        	break;
        case 0: loader.image = BitmapFactory.decodeResource(resources, 2130838282);
        	break;  
        case 1: loader.image = loader.zipFile.loadBitmap(loader.rootPath + "outdoorforest_01.jpg");
        	break;
        case 2: loader.image = loader.zipFile.loadBitmap(loader.rootPath + "outdoorforest_02.jpg");
        	break;
        case 3: loader.image = loader.zipFile.loadBitmap(loader.rootPath + "outdoorforest_03.jpg");
        	break;
        case 4: loader.image = loader.zipFile.loadBitmap(loader.rootPath + "outdoorforest_04.jpg");
        	break;
        case 5: loader.image = loader.zipFile.loadBitmap(loader.rootPath + "outdoorforest_05.jpg");
        	break;
        case 6: loader.image = loader.zipFile.loadBitmap(loader.rootPath + "outdoorforest_06.jpg");
        	break;
        case 7: loader.image = loader.zipFile.loadBitmap(loader.rootPath + "outdoorforest_07.jpg");
        	break;
        case 8: loader.image = loader.zipFile.loadBitmap(loader.rootPath + "outdoorforest_08.jpg");
        	break;
        case 9: loader.image = loader.zipFile.loadBitmap(loader.rootPath + "outdoorforest_09.jpg");
        	break;
        default: loader.image = BitmapFactory.decodeResource(resources, 2130838282);
        	break;
        }
        background = new BitmapDrawable(resources, loader.image);
        LinearLayout layout = (LinearLayout) findViewById(2131231320);
        layout.setBackgroundDrawable(background);
        
        resourceManager.start();
    }
		
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume(){
		super.onResume();
		
		resetStatusViews();

		screenHelper.loadProfile();

		//Load the farm stats XML
		String nickname = session.getCurrentNickname();
		String wfKey = session.getWFKeyV2();
		String url = "http://www.plantgame.example/profileservices/WS_GetMyFarmStatsByNicknameV2.aspx?wfkey=";
		url += wfKey;
		url += "&nickname=";
		url += nickname;
		url += "&farmtype=out";
		
		try
	    {
	         URL feedUrl = new URL(url);
	         OutdoorStatusTask antFeedXmlTask = new OutdoorStatusTask(this);
	         antFeedXmlTask.execute( feedUrl );
	    }
	    catch( MalformedURLException e )
	    {
	    	Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show(); 
	    }

		
		//RESET ALL BACKGROUNDS to UP IMAGE
	    Drawable upImage = getResources().getDrawable(2130838142);
	    ImageButton bg1 = (ImageButton)findViewById(2131231352);
	    bg1.setBackgroundDrawable(upImage);
	    ImageButton bg2 = (ImageButton)findViewById(2131231353);
	    bg2.setBackgroundDrawable(upImage);
	    ImageButton bg3 = (ImageButton)findViewById(2131231362);
	    bg3.setBackgroundDrawable(upImage);
	    ImageButton bg4 = (ImageButton)findViewById(2131231361);
	    bg4.setBackgroundDrawable(upImage);
	    ImageButton bg5 = (ImageButton)findViewById(2131231360);
	    bg5.setBackgroundDrawable(upImage);
	    ImageButton bg6 = (ImageButton)findViewById(2131231351);
	    bg6.setBackgroundDrawable(upImage);
	    ImageButton bg7 = (ImageButton)findViewById(2131231342);
	    bg7.setBackgroundDrawable(upImage);
	    ImageButton bg8 = (ImageButton)findViewById(2131231343);
	    bg8.setBackgroundDrawable(upImage);
	    ImageButton bg9 = (ImageButton)findViewById(2131231344);
	    bg9.setBackgroundDrawable(upImage);
	    ImageButton bg10 = (ImageButton)findViewById(2131231345);
	    bg10.setBackgroundDrawable(upImage);
	    ImageButton bg11 = (ImageButton)findViewById(2131231354);
	    bg11.setBackgroundDrawable(upImage);
	    ImageButton bg12 = (ImageButton)findViewById(2131231363);
	    bg12.setBackgroundDrawable(upImage);
	    ImageButton bg13 = (ImageButton)findViewById(2131231372);
	    bg13.setBackgroundDrawable(upImage);
	    ImageButton bg14 = (ImageButton)findViewById(2131231371);
	    bg14.setBackgroundDrawable(upImage);
	    ImageButton bg15 = (ImageButton)findViewById(2131231370);
	    bg15.setBackgroundDrawable(upImage);
	    ImageButton bg16 = (ImageButton)findViewById(2131231369);
	    bg16.setBackgroundDrawable(upImage);
	    ImageButton bg17 = (ImageButton)findViewById(2131231368);
	    bg17.setBackgroundDrawable(upImage);
	    ImageButton bg18 = (ImageButton)findViewById(2131231359);
	    bg18.setBackgroundDrawable(upImage);
	    ImageButton bg19 = (ImageButton)findViewById(2131231350);
	    bg19.setBackgroundDrawable(upImage);
	    ImageButton bg20 = (ImageButton)findViewById(2131231341);
	    bg20.setBackgroundDrawable(upImage);
	    ImageButton bg21 = (ImageButton)findViewById(2131231332);
	    bg21.setBackgroundDrawable(upImage);
	    ImageButton bg22 = (ImageButton)findViewById(2131231333);
	    bg22.setBackgroundDrawable(upImage);
	    ImageButton bg23 = (ImageButton)findViewById(2131231334);
	    bg23.setBackgroundDrawable(upImage);
	    ImageButton bg24 = (ImageButton)findViewById(2131231335);
	    bg24.setBackgroundDrawable(upImage);
	    ImageButton bg25 = (ImageButton)findViewById(2131231336);
	    bg25.setBackgroundDrawable(upImage);
	    ImageButton bg26 = (ImageButton)findViewById(2131231337);
	    bg26.setBackgroundDrawable(upImage);
	    ImageButton bg27 = (ImageButton)findViewById(2131231346);
	    bg27.setBackgroundDrawable(upImage);
	    ImageButton bg28 = (ImageButton)findViewById(2131231355);
	    bg28.setBackgroundDrawable(upImage);
	    ImageButton bg29 = (ImageButton)findViewById(2131231364);
	    bg29.setBackgroundDrawable(upImage);
	    ImageButton bg30 = (ImageButton)findViewById(2131231373);
	    bg30.setBackgroundDrawable(upImage);
	    ImageButton bg31 = (ImageButton)findViewById(2131231382);
	    bg31.setBackgroundDrawable(upImage);
	    ImageButton bg32 = (ImageButton)findViewById(2131231381);
	    bg32.setBackgroundDrawable(upImage);
	    ImageButton bg33 = (ImageButton)findViewById(2131231380);
	    bg33.setBackgroundDrawable(upImage);
	    ImageButton bg34 = (ImageButton)findViewById(2131231379);
	    bg34.setBackgroundDrawable(upImage);
	    ImageButton bg35 = (ImageButton)findViewById(2131231378);
	    bg35.setBackgroundDrawable(upImage);
	    ImageButton bg36 = (ImageButton)findViewById(2131231377);
	    bg36.setBackgroundDrawable(upImage);
	    ImageButton bg37 = (ImageButton)findViewById(2131231376);
	    bg37.setBackgroundDrawable(upImage);
	    ImageButton bg38 = (ImageButton)findViewById(2131231367);
	    bg38.setBackgroundDrawable(upImage);
	    ImageButton bg39 = (ImageButton)findViewById(2131231358);
	    bg39.setBackgroundDrawable(upImage);
	    ImageButton bg40 = (ImageButton)findViewById(2131231349);
	    bg40.setBackgroundDrawable(upImage);
	    ImageButton bg41 = (ImageButton)findViewById(2131231340);
	    bg41.setBackgroundDrawable(upImage);
	    ImageButton bg42 = (ImageButton)findViewById(2131231331);
	    bg42.setBackgroundDrawable(upImage);
	    ImageButton bg43 = (ImageButton)findViewById(2131231322);
	    bg43.setBackgroundDrawable(upImage);
	    ImageButton bg44 = (ImageButton)findViewById(2131231323);
	    bg44.setBackgroundDrawable(upImage);
	    ImageButton bg45 = (ImageButton)findViewById(2131231324);
	    bg45.setBackgroundDrawable(upImage);
	    ImageButton bg46 = (ImageButton)findViewById(2131231325);
	    bg46.setBackgroundDrawable(upImage);
	    ImageButton bg47 = (ImageButton)findViewById(2131231326);
	    bg47.setBackgroundDrawable(upImage);
	    ImageButton bg48 = (ImageButton)findViewById(2131231327);
	    bg48.setBackgroundDrawable(upImage);
	    ImageButton bg49 = (ImageButton)findViewById(2131231328);
	    bg49.setBackgroundDrawable(upImage);
	    
	    
	    int level = farmState.getOutdoorLevel();
	    Drawable up = getResources().getDrawable(2130838141);
	    switch(level){
		case 9: bindPlotGroup1();
		bindPlotGroup2();
		bindPlotGroup3();
		bindPlotGroup4();
		bindPlotGroup5();
		bindPlotGroup6();
		bindPlotGroup7();
		bindPlotGroup8();
		
		up = getResources().getDrawable(2130838141);
		ImageButton image = (ImageButton)findViewById(2131231376);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	  	 
		image = (ImageButton)findViewById(2131231367);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	  	 
		image = (ImageButton)findViewById(2131231358);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
		 
		image = (ImageButton)findViewById(2131231349);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	  	 
		image = (ImageButton)findViewById(2131231340);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	  	 
		image = (ImageButton)findViewById(2131231331);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(2131231322);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(2131231323);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(2131231324);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
	    
	    image = (ImageButton)findViewById(2131231325);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(2131231326);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(2131231327);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(2131231328);
		image.setBackgroundDrawable(up); 
	    image.setOnClickListener(this);
		
		break;
	    case 8: bindPlotGroup1();
	    bindPlotGroup2();
	    bindPlotGroup3();
	    bindPlotGroup4();
	    bindPlotGroup5();
	    bindPlotGroup6();
	    bindPlotGroup7();
	    bindPlotGroup8();
	    break;
	    case 7: bindPlotGroup1();
	    bindPlotGroup2();
	    bindPlotGroup3();
	    bindPlotGroup4();
	    bindPlotGroup5();
	    bindPlotGroup6();
	    bindPlotGroup7();
	    break;
	    case 6: bindPlotGroup1();
	    bindPlotGroup2();
	    bindPlotGroup3();
	    bindPlotGroup4();
	    bindPlotGroup5();
	    bindPlotGroup6();
	    break;
	    case 5: bindPlotGroup1();
	    bindPlotGroup2();
	    bindPlotGroup3();
	    bindPlotGroup4();
	    bindPlotGroup5();
	    break;
	    case 4: bindPlotGroup1();
	    bindPlotGroup2();
	    bindPlotGroup3();
	    bindPlotGroup4();
	    break;
	    case 3: bindPlotGroup1();
	    bindPlotGroup2();
	    bindPlotGroup3();
	    break;
	    case 2: bindPlotGroup1();
	    bindPlotGroup2();
	    break;
	    case 1: bindPlotGroup1();
	    break;
	    default: break;
	    }
	    
	    //Pull Tray Information from Server
	    String plotsNickname = session.getCurrentNickname();
	    String plotsWFKey = session.getWFKeyV2();
		String plotsUrl = "http://www.plantgame.example/plantingservices/WS_GetPlotsInOutdoorForest.aspx?wfkey=";
		plotsUrl += plotsWFKey;
		plotsUrl += "&nickname=";
		plotsUrl += plotsNickname;

		try
	    {
	        URL feedUrl = new URL(plotsUrl);
	        OutdoorTrayTask antFeedXmlTask = new OutdoorTrayTask(this);
	        antFeedXmlTask.execute( feedUrl );
	    }
	    catch( MalformedURLException e )
	    {
	    	Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
	    }
	    
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		resourceManager.stop();
	}
	
	// GROUPING OF OUTDOOR FARM PLOTS BY OUTDOOR FARM LEVEL
	private void bindPlotGroup1(){
		Drawable up = getResources().getDrawable(2130838141);
		ImageButton image = (ImageButton)findViewById(2131231352);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	private void bindPlotGroup2(){
		Drawable up = getResources().getDrawable(2130838141);
		ImageButton image = (ImageButton)findViewById(2131231353);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(2131231362);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	private void bindPlotGroup3(){
		Drawable up = getResources().getDrawable(2130838141);
		ImageButton image = (ImageButton)findViewById(2131231361);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(2131231360);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
	    
	    image = (ImageButton)findViewById(2131231351);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	private void bindPlotGroup4(){
		Drawable up = getResources().getDrawable(2130838141);
		ImageButton image = (ImageButton)findViewById(2131231342);
		image.setBackgroundDrawable(up); 
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(2131231343);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(2131231344);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(2131231345);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
	}
	private void bindPlotGroup5(){
		Drawable up = getResources().getDrawable(2130838141);
		ImageButton image = (ImageButton)findViewById(2131231354);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(2131231363);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231372);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231371);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231370);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	
	private void bindPlotGroup6(){
		Drawable up = getResources().getDrawable(2130838141);
		ImageButton image = (ImageButton)findViewById(2131231369);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(2131231368);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231359);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231350);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231341);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231332);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	
	private void bindPlotGroup7(){
		Drawable up = getResources().getDrawable(2130838141);
		ImageButton image = (ImageButton)findViewById(2131231333);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(2131231334);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231335);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231336);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231337);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231346);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231355);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	
	private void bindPlotGroup8(){
		Drawable up = getResources().getDrawable(2130838141);
		ImageButton image = (ImageButton)findViewById(2131231364);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(2131231373);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231382);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231381);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231380);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231379);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231378);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(2131231377);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131231352:  session.setOutdoorPlotNum(1); Intent plotBtn1 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn1); 
		break;
		case 2131231353:  session.setOutdoorPlotNum(2); Intent plotBtn2 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn2); 
		break;
		case 2131231362:  session.setOutdoorPlotNum(3); Intent plotBtn3 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn3); 
		break;
		case 2131231361:  session.setOutdoorPlotNum(4); Intent plotBtn4 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn4); 
		break;
		case 2131231360:  session.setOutdoorPlotNum(5); Intent plotBtn5 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn5); 
		break;
		case 2131231351:  session.setOutdoorPlotNum(6); Intent plotBtn6 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn6); 
		break;
		case 2131231342:  session.setOutdoorPlotNum(7); Intent plotBtn7 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn7); 
		break;
		case 2131231343:  session.setOutdoorPlotNum(8); Intent plotBtn8 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn8); 
		break;
		case 2131231344:  session.setOutdoorPlotNum(9); Intent plotBtn9 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn9); 
		break;
		case 2131231345:  session.setOutdoorPlotNum(10); Intent plotBtn10 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn10); 
		break;
		case 2131231354:  session.setOutdoorPlotNum(11); Intent plotBtn11 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn11); 
		break;
		case 2131231363:  session.setOutdoorPlotNum(12); Intent plotBtn12 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn12); 
		break;
		case 2131231372:  session.setOutdoorPlotNum(13); Intent plotBtn13 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn13); 
		break;
		case 2131231371:  session.setOutdoorPlotNum(14); Intent plotBtn14 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn14); 
		break;
		case 2131231370:  session.setOutdoorPlotNum(15); Intent plotBtn15 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn15); 
		break;
		case 2131231369:  session.setOutdoorPlotNum(16); Intent plotBtn16 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn16); 
		break;
		case 2131231368:  session.setOutdoorPlotNum(17); Intent plotBtn17 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn17); 
		break;
		case 2131231359:  session.setOutdoorPlotNum(18); Intent plotBtn18 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn18); 
		break;
		case 2131231350:  session.setOutdoorPlotNum(19); Intent plotBtn19 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn19); 
		break;
		case 2131231341:  session.setOutdoorPlotNum(20); Intent plotBtn20 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn20); 
		break;
		case 2131231332:  session.setOutdoorPlotNum(21); Intent plotBtn21 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn21); 
		break;
		case 2131231333:  session.setOutdoorPlotNum(22); Intent plotBtn22 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn22); 
		break;
		case 2131231334:  session.setOutdoorPlotNum(23); Intent plotBtn23 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn23); 
		break;
		case 2131231335:  session.setOutdoorPlotNum(24); Intent plotBtn24 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn24); 
		break;
		case 2131231336:  session.setOutdoorPlotNum(25); Intent plotBtn25 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn25); 
		break;
		case 2131231337:  session.setOutdoorPlotNum(26); Intent plotBtn26 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn26); 
		break;
		case 2131231346:  session.setOutdoorPlotNum(27); Intent plotBtn27 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn27); 
		break;
		case 2131231355:  session.setOutdoorPlotNum(28); Intent plotBtn28 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn28); 
		break;
		case 2131231364:  session.setOutdoorPlotNum(29); Intent plotBtn29 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn29); 
		break;
		case 2131231373:  session.setOutdoorPlotNum(30); Intent plotBtn30 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn30); 
		break;
		case 2131231382:  session.setOutdoorPlotNum(31); Intent plotBtn31 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn31); 
		break;
		case 2131231381:  session.setOutdoorPlotNum(32); Intent plotBtn32 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn32); 
		break;
		case 2131231380:  session.setOutdoorPlotNum(33); Intent plotBtn33 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn33); 
		break;
		case 2131231379:  session.setOutdoorPlotNum(34); Intent plotBtn34 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn34); 
		break;
		case 2131231378:  session.setOutdoorPlotNum(35); Intent plotBtn35 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn35); 
		break;
		case 2131231377:  session.setOutdoorPlotNum(36); Intent plotBtn36 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn36); 
		break;
		case 2131231376:  session.setOutdoorPlotNum(37); Intent plotBtn37 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn37); 
		break;
		case 2131231367:  session.setOutdoorPlotNum(38); Intent plotBtn38 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn38); 
		break;
		case 2131231358:  session.setOutdoorPlotNum(39); Intent plotBtn39 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn39); 
		break;
		case 2131231349:  session.setOutdoorPlotNum(40); Intent plotBtn40 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn40); 
		break;
		case 2131231340:  session.setOutdoorPlotNum(41); Intent plotBtn41 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn41); 
		break;
		case 2131231331:  session.setOutdoorPlotNum(42); Intent plotBtn42 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn42); 
		break;
		case 2131231322:  session.setOutdoorPlotNum(43); Intent plotBtn43 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn43); 
		break;
		case 2131231323:  session.setOutdoorPlotNum(44); Intent plotBtn44 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn44); 
		break;
		case 2131231324:  session.setOutdoorPlotNum(45); Intent plotBtn45 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn45); 
		break;
		case 2131231325:  session.setOutdoorPlotNum(46); Intent plotBtn46 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn46); 
		break;
		case 2131231326:  session.setOutdoorPlotNum(47); Intent plotBtn47 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn47); 
		break;
		case 2131231327:  session.setOutdoorPlotNum(48); Intent plotBtn48 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn48); 
		break;
		case 2131231328:  session.setOutdoorPlotNum(49); Intent plotBtn49 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn49); 
		break;
		
		case 2131230957:  startActivity(new Intent(this, ControlRoomMain.class)); finish();
		break;
		
		case 2131230955:  this.finish();
		break;
		
		default:  break; 
		}
	}
	
	final void resetStatusViews(){
		TextView tv;
		ImageView iv;
		
		tv = (TextView)findViewById(2131231237);
		tv.setText("0");	
		tv = (TextView)findViewById(2131231239);
		tv.setText("0");	
		tv = (TextView)findViewById(2131231241);
		tv.setText("0");	
		tv = (TextView)findViewById(2131231243);
		tv.setText("0");	
		tv = (TextView)findViewById(2131231245);
		tv.setText("0");	
		iv = (ImageView)findViewById(2131231247);
		iv.setBackgroundResource(2130838282);
		iv = (ImageView)findViewById(2131231249);
		iv.setBackgroundResource(2130838282);
		iv = (ImageView)findViewById(2131231251);
		iv.setBackgroundResource(2130838282);
		iv = (ImageView)findViewById(2131231257);
		iv.setBackgroundResource(2130838282);
		iv = (ImageView)findViewById(2131231259);
		iv.setBackgroundResource(2130838282);
		iv = (ImageView)findViewById(2131231261);
		iv.setBackgroundResource(2130838282);
		iv = (ImageView)findViewById(2131231263);
		iv.setBackgroundResource(2130838282);
		iv = (ImageView)findViewById(2131231253);
		iv.setBackgroundResource(2130838282);
		iv = (ImageView)findViewById(2131231255);
		iv.setBackgroundResource(2130838282);
		iv = (ImageView)findViewById(2131231257);
		iv.setBackgroundResource(2130838282);
	}

	// Shows the farm stat values; a flag of 0 hides its status icon
	static void updateFarmStats(OutdoorFarmForest forest, String statValue1, String statValue2, String statValue3,
			String statValue4, String statValue5, String statusFlag1, String statusFlag2, String statusFlag3,
			String statusFlag4, String statusFlag5, String statusFlag6, String statusFlag7, String statusFlag8,
			String statusFlag9, String statusFlag10) {
		((TextView) forest.findViewById(2131231237)).setText(statValue1);
		((TextView) forest.findViewById(2131231239)).setText(statValue2);
		((TextView) forest.findViewById(2131231241)).setText(statValue3);
		((TextView) forest.findViewById(2131231243)).setText(statValue4);
		((TextView) forest.findViewById(2131231245)).setText(statValue5);
		ImageView icon1 = (ImageView) forest.findViewById(2131231247);
		if (Integer.parseInt(statusFlag1) == 0) {
			icon1.setBackgroundResource(2130838282);
		} else {
			icon1.setBackgroundResource(2130837687);
		}
		ImageView icon2 = (ImageView) forest.findViewById(2131231249);
		if (Integer.parseInt(statusFlag2) == 0) {
			icon2.setBackgroundResource(2130838282);
		} else {
			icon2.setBackgroundResource(2130837697);
		}
		ImageView icon3 = (ImageView) forest.findViewById(2131231251);
		if (Integer.parseInt(statusFlag3) == 0) {
			icon3.setBackgroundResource(2130838282);
		} else {
			icon3.setBackgroundResource(2130837693);
		}
		ImageView icon4 = (ImageView) forest.findViewById(2131231257);
		if (Integer.parseInt(statusFlag4) == 0) {
			icon4.setBackgroundResource(2130838282);
		} else {
			icon4.setBackgroundResource(2130837704);
		}
		ImageView icon5 = (ImageView) forest.findViewById(2131231259);
		if (Integer.parseInt(statusFlag5) == 0) {
			icon5.setBackgroundResource(2130838282);
		} else {
			icon5.setBackgroundResource(2130837680);
		}
		ImageView icon6 = (ImageView) forest.findViewById(2131231261);
		if (Integer.parseInt(statusFlag6) == 0) {
			icon6.setBackgroundResource(2130838282);
		} else {
			icon6.setBackgroundResource(2130837679);
		}
		ImageView icon7 = (ImageView) forest.findViewById(2131231263);
		if (Integer.parseInt(statusFlag7) == 0) {
			icon7.setBackgroundResource(2130838282);
		} else {
			icon7.setBackgroundResource(2130837990);
		}
		ImageView icon8 = (ImageView) forest.findViewById(2131231253);
		if (Integer.parseInt(statusFlag8) == 0) {
			icon8.setBackgroundResource(2130838282);
		} else {
			icon8.setBackgroundResource(2130837698);
		}
		ImageView icon9 = (ImageView) forest.findViewById(2131231255);
		if (Integer.parseInt(statusFlag9) == 0) {
			icon9.setBackgroundResource(2130838282);
		} else {
			icon9.setBackgroundResource(2130837682);
		}
		ImageView icon10 = (ImageView) forest.findViewById(2131231257);
		if (Integer.parseInt(statusFlag10) == 0) {
			icon10.setBackgroundResource(2130838282);
		} else {
			icon10.setBackgroundResource(2130837702);
		}
	}

	// Draws each loaded plot's image onto its plot button
	static void updatePlotImages(OutdoorFarmForest forest) {
		for (int i = 0; i < 49; i++) {
			if (forest.plots[i] != null && forest.plots[i].trayIndex > 0) {
				TrayInfo plot = forest.plots[i];
				int plotNum = plot.trayIndex;
				int stage = plot.plantCount;
				int status = plot.plagueFlag;
				Resources resources = forest.getResources();
				Drawable drawable = resources.getDrawable(2130838141);
				switch (status) {
				case 0:
					switch (stage) {
					case 1: drawable = resources.getDrawable(2130838137);
						break;
					case 2: drawable = resources.getDrawable(2130838138);
						break;
					case 3: drawable = resources.getDrawable(2130838139);
						break;
					case 4: drawable = resources.getDrawable(2130838140);
						break;
					default: drawable = resources.getDrawable(2130838141);
						break;
					}
					break;
				case 1:
					switch (stage) {
					case 1: drawable = resources.getDrawable(2130838124);
						break;
					case 2: drawable = resources.getDrawable(2130838125);
						break;
					case 3: drawable = resources.getDrawable(2130838126);
						break;
					case 4: drawable = resources.getDrawable(2130838127);
						break;
					default: drawable = resources.getDrawable(2130838141);
						break;
					}
					break;
				default:
					break;
				}
				switch (plotNum) {
				case 1: ((ImageButton) forest.findViewById(2131231352)).setBackgroundDrawable(drawable);
					break;
				case 2: ((ImageButton) forest.findViewById(2131231353)).setBackgroundDrawable(drawable);
					break;
				case 3: ((ImageButton) forest.findViewById(2131231362)).setBackgroundDrawable(drawable);
					break;
				case 4: ((ImageButton) forest.findViewById(2131231361)).setBackgroundDrawable(drawable);
					break;
				case 5: ((ImageButton) forest.findViewById(2131231360)).setBackgroundDrawable(drawable);
					break;
				case 6: ((ImageButton) forest.findViewById(2131231351)).setBackgroundDrawable(drawable);
					break;
				case 7: ((ImageButton) forest.findViewById(2131231342)).setBackgroundDrawable(drawable);
					break;
				case 8: ((ImageButton) forest.findViewById(2131231343)).setBackgroundDrawable(drawable);
					break;
				case 9: ((ImageButton) forest.findViewById(2131231344)).setBackgroundDrawable(drawable);
					break;
				case 10: ((ImageButton) forest.findViewById(2131231345)).setBackgroundDrawable(drawable);
					break;
				case 11: ((ImageButton) forest.findViewById(2131231354)).setBackgroundDrawable(drawable);
					break;
				case 12: ((ImageButton) forest.findViewById(2131231363)).setBackgroundDrawable(drawable);
					break;
				case 13: ((ImageButton) forest.findViewById(2131231372)).setBackgroundDrawable(drawable);
					break;
				case 14: ((ImageButton) forest.findViewById(2131231371)).setBackgroundDrawable(drawable);
					break;
				case 15: ((ImageButton) forest.findViewById(2131231370)).setBackgroundDrawable(drawable);
					break;
				case 16: ((ImageButton) forest.findViewById(2131231369)).setBackgroundDrawable(drawable);
					break;
				case 17: ((ImageButton) forest.findViewById(2131231368)).setBackgroundDrawable(drawable);
					break;
				case 18: ((ImageButton) forest.findViewById(2131231359)).setBackgroundDrawable(drawable);
					break;
				case 19: ((ImageButton) forest.findViewById(2131231350)).setBackgroundDrawable(drawable);
					break;
				case 20: ((ImageButton) forest.findViewById(2131231341)).setBackgroundDrawable(drawable);
					break;
				case 21: ((ImageButton) forest.findViewById(2131231332)).setBackgroundDrawable(drawable);
					break;
				case 22: ((ImageButton) forest.findViewById(2131231333)).setBackgroundDrawable(drawable);
					break;
				case 23: ((ImageButton) forest.findViewById(2131231334)).setBackgroundDrawable(drawable);
					break;
				case 24: ((ImageButton) forest.findViewById(2131231335)).setBackgroundDrawable(drawable);
					break;
				case 25: ((ImageButton) forest.findViewById(2131231336)).setBackgroundDrawable(drawable);
					break;
				case 26: ((ImageButton) forest.findViewById(2131231337)).setBackgroundDrawable(drawable);
					break;
				case 27: ((ImageButton) forest.findViewById(2131231346)).setBackgroundDrawable(drawable);
					break;
				case 28: ((ImageButton) forest.findViewById(2131231355)).setBackgroundDrawable(drawable);
					break;
				case 29: ((ImageButton) forest.findViewById(2131231364)).setBackgroundDrawable(drawable);
					break;
				case 30: ((ImageButton) forest.findViewById(2131231373)).setBackgroundDrawable(drawable);
					break;
				case 31: ((ImageButton) forest.findViewById(2131231382)).setBackgroundDrawable(drawable);
					break;
				case 32: ((ImageButton) forest.findViewById(2131231381)).setBackgroundDrawable(drawable);
					break;
				case 33: ((ImageButton) forest.findViewById(2131231380)).setBackgroundDrawable(drawable);
					break;
				case 34: ((ImageButton) forest.findViewById(2131231379)).setBackgroundDrawable(drawable);
					break;
				case 35: ((ImageButton) forest.findViewById(2131231378)).setBackgroundDrawable(drawable);
					break;
				case 36: ((ImageButton) forest.findViewById(2131231377)).setBackgroundDrawable(drawable);
					break;
				case 37: ((ImageButton) forest.findViewById(2131231376)).setBackgroundDrawable(drawable);
					break;
				case 38: ((ImageButton) forest.findViewById(2131231367)).setBackgroundDrawable(drawable);
					break;
				case 39: ((ImageButton) forest.findViewById(2131231358)).setBackgroundDrawable(drawable);
					break;
				case 40: ((ImageButton) forest.findViewById(2131231349)).setBackgroundDrawable(drawable);
					break;
				case 41: ((ImageButton) forest.findViewById(2131231340)).setBackgroundDrawable(drawable);
					break;
				case 42: ((ImageButton) forest.findViewById(2131231331)).setBackgroundDrawable(drawable);
					break;
				case 43: ((ImageButton) forest.findViewById(2131231322)).setBackgroundDrawable(drawable);
					break;
				case 44: ((ImageButton) forest.findViewById(2131231323)).setBackgroundDrawable(drawable);
					break;
				case 45: ((ImageButton) forest.findViewById(2131231324)).setBackgroundDrawable(drawable);
					break;
				case 46: ((ImageButton) forest.findViewById(2131231325)).setBackgroundDrawable(drawable);
					break;
				case 47: ((ImageButton) forest.findViewById(2131231326)).setBackgroundDrawable(drawable);
					break;
				case 48: ((ImageButton) forest.findViewById(2131231327)).setBackgroundDrawable(drawable);
					break;
				case 49: ((ImageButton) forest.findViewById(2131231328)).setBackgroundDrawable(drawable);
					break;
				default:
					break;
				}
			}
		}
	}

}
