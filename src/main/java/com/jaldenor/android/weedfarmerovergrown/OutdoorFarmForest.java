/*
 * Shows the outdoor forest farm: a grid of 49 plot buttons, a stats strip of five numbers and ten
 * status icons, and a background image picked by the player's outdoor level. onCreate builds and
 * scales the layout once, sets the level background from a zip-backed loader and starts the page
 * manager, which onDestroy stops. Each onResume clears the stats strip, draws every plot as
 * locked, unlocks a cumulative set of plots for the current level, then starts two tasks with
 * service URLs, one for farm stats and one for planted plots. The static updateFarmStats and
 * updatePlotImages write results into this activity's views, and updatePlotImages reads the shared
 * plots array that onResume empties first.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnClickListener itself, so the close button, the control room button and every
 * unlocked plot button all route through the single onClick switch.
 */
public class OutdoorFarmForest extends Activity implements View.OnClickListener {
	
	//Member Vars Used
	private ScreenScaler screenScaler;
	/**
	 * Holds the layout resource id; it is 0 until onCreate assigns it just before setContentView.
	 */
	private int layoutId;
	/**
	 * Started at the end of onCreate and stopped in onDestroy, so its running span matches this
	 * activity's lifetime.
	 */
	private PageManager pageManager;
	/**
	 * Session prefs: supplies the nickname and key for both service URLs, and is where onClick
	 * writes the chosen plot number before opening the plot screen.
	 */
	private GamePrefs session;
	/**
	 * Source of the outdoor level, read in onCreate to pick the background and again on every
	 * onResume to decide which plots are unlocked.
	 */
	private PlayerStatsPrefs playerStatsPrefs;
	/**
	 * Only used to mark the farm type as "OUT" when this screen is created.
	 */
	private FarmPrefs farmPrefs;
		
	//Profile Info Section
	ProfileInfoController profileInfo;
	
	//View Arrays
	TrayInfo[] plots;
	
	/**
	 * Builds the helpers that take the activity reference and the empty plot array; the prefs
	 * objects and the page manager are only created later in onCreate.
	 */
	public OutdoorFarmForest() {
		layoutId = 0;
		new ImageResolver();
		profileInfo = new ProfileInfoController(this);
		screenScaler = new ScreenScaler(this);
		// 49 slots, matching the 49 plot buttons; updatePlotImages scans exactly 49 entries, so
		// this length and that loop bound have to change together.
		plots = new TrayInfo[] {null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
				null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
				null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null};
	}
	
	/**
	 * Runs once per activity instance: marks the farm type, inflates and scales the layout, wires
	 * the two menu buttons, sets the level background and starts the page manager last.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //(Main Classes)
        pageManager = new PageManager(this);
        session = new GamePrefs(this);
        playerStatsPrefs = new PlayerStatsPrefs(this);
        farmPrefs = new FarmPrefs(this);
        // Written on every creation of this screen, so the farm prefs say outdoor whenever this
        // screen has been opened most recently.
        farmPrefs.setFarmType("OUT");
        
        layoutId = R.layout.outdoor_farm_forest;
        // The layout has to be set before the scaling call and every findViewById below, since
        // they all look up views by id in this content view.
        setContentView(layoutId);
        
        // Views scaled by the screen scaler
        List<ViewSpec> views = new ArrayList<ViewSpec>();
        // Entries run from the root layout down through the header, status bar, plot rows and menu
        // bar; each is wrapped in a ViewSpec and handed to the scaler together with the root id.
        views.add(new ViewSpec(R.id.scale_root_layout));
        views.add(new ViewSpec(R.id.header_container));
        views.add(new ViewSpec(R.id.header_banner));
        views.add(new ViewSpec(R.id.header_bar));
        views.add(new ViewSpec(R.id.header_farm_panel));
        views.add(new ViewSpec(R.id.forest_header_panel));
        views.add(new ViewSpec(R.id.status_bar_frame));
        views.add(new ViewSpec(R.id.header_profile_button_frame));
        views.add(new ViewSpec(R.id.header_profile_button));
        views.add(new ViewSpec(R.id.status_bar_slot_1));
        views.add(new ViewSpec(R.id.status_bar_slot_2));
        views.add(new ViewSpec(R.id.status_bar_slot_3));
        views.add(new ViewSpec(R.id.status_bar_slot_4));
        views.add(new ViewSpec(R.id.status_bar_slot_5));
        views.add(new ViewSpec(R.id.status_bar_slot_6));
        views.add(new ViewSpec(R.id.status_bar_slot_7));
        views.add(new ViewSpec(R.id.status_bar_slot_8));
        views.add(new ViewSpec(R.id.status_bar_slot_9));
        views.add(new ViewSpec(R.id.status_bar_end));
        views.add(new ViewSpec(R.id.header_actions_left));
        views.add(new ViewSpec(R.id.header_actions_center));
        views.add(new ViewSpec(R.id.header_actions_right));
        views.add(new ViewSpec(R.id.farm_content_top));
        views.add(new ViewSpec(R.id.header_actions_left));
        views.add(new ViewSpec(R.id.header_actions_center));
        views.add(new ViewSpec(R.id.header_actions_right));
        views.add(new ViewSpec(R.id.layout));
        // Read in the order listed, the plot numbers in rows 1 to 7 wind outward from bg1 in the
        // middle of row 4 (row 4 lists 40, 19, 6, 1, 2, 11, 28), which matches how the unlock
        // groups in onResume grow from the centre plot.
        views.add(new ViewSpec(R.id.forest_tile_row_1));
        views.add(new ViewSpec(R.id.bg43));
        views.add(new ViewSpec(R.id.bg44));
        views.add(new ViewSpec(R.id.bg45));
        views.add(new ViewSpec(R.id.bg46));
        views.add(new ViewSpec(R.id.bg47));
        views.add(new ViewSpec(R.id.bg48));
        views.add(new ViewSpec(R.id.bg49));
        views.add(new ViewSpec(R.id.forest_tile_row_1_end));
        views.add(new ViewSpec(R.id.forest_tile_row_2));
        views.add(new ViewSpec(R.id.bg42));
        views.add(new ViewSpec(R.id.bg21));
        views.add(new ViewSpec(R.id.bg22));
        views.add(new ViewSpec(R.id.bg23));
        views.add(new ViewSpec(R.id.bg24));
        views.add(new ViewSpec(R.id.bg25));
        views.add(new ViewSpec(R.id.bg26));
        views.add(new ViewSpec(R.id.forest_tile_row_2_end));
        views.add(new ViewSpec(R.id.forest_tile_row_3));
        views.add(new ViewSpec(R.id.bg41));
        views.add(new ViewSpec(R.id.bg20));
        views.add(new ViewSpec(R.id.bg7));
        views.add(new ViewSpec(R.id.bg8));
        views.add(new ViewSpec(R.id.bg9));
        views.add(new ViewSpec(R.id.bg10));
        views.add(new ViewSpec(R.id.bg27));
        views.add(new ViewSpec(R.id.forest_tile_row_3_end));
        views.add(new ViewSpec(R.id.forest_tile_row_4));
        views.add(new ViewSpec(R.id.bg40));
        views.add(new ViewSpec(R.id.bg19));
        views.add(new ViewSpec(R.id.bg6));
        views.add(new ViewSpec(R.id.bg1));
        views.add(new ViewSpec(R.id.bg2));
        views.add(new ViewSpec(R.id.bg11));
        views.add(new ViewSpec(R.id.bg28));
        views.add(new ViewSpec(R.id.forest_tile_row_4_end));
        views.add(new ViewSpec(R.id.forest_tile_row_5));
        views.add(new ViewSpec(R.id.bg39));
        views.add(new ViewSpec(R.id.bg18));
        views.add(new ViewSpec(R.id.bg5));
        views.add(new ViewSpec(R.id.bg4));
        views.add(new ViewSpec(R.id.bg3));
        views.add(new ViewSpec(R.id.bg12));
        views.add(new ViewSpec(R.id.bg29));
        views.add(new ViewSpec(R.id.forest_tile_row_5_end));
        views.add(new ViewSpec(R.id.forest_tile_row_6));
        views.add(new ViewSpec(R.id.bg38));
        views.add(new ViewSpec(R.id.bg17));
        views.add(new ViewSpec(R.id.bg16));
        views.add(new ViewSpec(R.id.bg15));
        views.add(new ViewSpec(R.id.bg14));
        views.add(new ViewSpec(R.id.bg13));
        views.add(new ViewSpec(R.id.bg30));
        views.add(new ViewSpec(R.id.forest_tile_row_6_end));
        views.add(new ViewSpec(R.id.forest_tile_row_7));
        views.add(new ViewSpec(R.id.bg37));
        views.add(new ViewSpec(R.id.bg36));
        views.add(new ViewSpec(R.id.bg35));
        views.add(new ViewSpec(R.id.bg34));
        views.add(new ViewSpec(R.id.bg33));
        views.add(new ViewSpec(R.id.bg32));
        views.add(new ViewSpec(R.id.bg31));
        views.add(new ViewSpec(R.id.forest_tile_row_7_end));
        views.add(new ViewSpec(R.id.menu_bar_container));
        views.add(new ViewSpec(R.id.forest_menu_panel));
        views.add(new ViewSpec(R.id.stats_text_panel));
        views.add(new ViewSpec(R.id.tv_frame));
        views.add(new ViewSpec(R.id.tv_outdoor_farm_forest_frame));
        views.add(new ViewSpec(R.id.tv3_frame));
        views.add(new ViewSpec(R.id.tv4_frame));
        views.add(new ViewSpec(R.id.tv5_frame));
        views.add(new ViewSpec(R.id.tv));
        views.add(new ViewSpec(R.id.tv_outdoor_farm_forest));
        views.add(new ViewSpec(R.id.tv3));
        views.add(new ViewSpec(R.id.tv4));
        views.add(new ViewSpec(R.id.tv5));
        views.add(new ViewSpec(R.id.icon_grid_panel));
        views.add(new ViewSpec(R.id.icon_grid_left_1));
        views.add(new ViewSpec(R.id.icon_grid_left_2));
        views.add(new ViewSpec(R.id.icon_grid_left_3));
        views.add(new ViewSpec(R.id.icon_grid_left_4));
        views.add(new ViewSpec(R.id.icon_grid_left_5));
        views.add(new ViewSpec(R.id.icon_grid_right_1));
        views.add(new ViewSpec(R.id.icon_grid_right_2));
        views.add(new ViewSpec(R.id.icon_grid_right_3));
        views.add(new ViewSpec(R.id.icon_grid_right_4));
        views.add(new ViewSpec(R.id.icon_grid_right_5));
        views.add(new ViewSpec(R.id.iv_frame));
        views.add(new ViewSpec(R.id.iv_outdoor_farm_forest_frame));
        views.add(new ViewSpec(R.id.iv3_frame));
        views.add(new ViewSpec(R.id.iv4_frame));
        views.add(new ViewSpec(R.id.iv5_frame));
        views.add(new ViewSpec(R.id.iv6_frame));
        views.add(new ViewSpec(R.id.iv7_frame));
        views.add(new ViewSpec(R.id.iv8_frame));
        views.add(new ViewSpec(R.id.iv9_frame));
        views.add(new ViewSpec(R.id.iv));
        views.add(new ViewSpec(R.id.iv_outdoor_farm_forest));
        views.add(new ViewSpec(R.id.iv3));
        views.add(new ViewSpec(R.id.iv4));
        views.add(new ViewSpec(R.id.iv5));
        views.add(new ViewSpec(R.id.iv6));
        views.add(new ViewSpec(R.id.iv7));
        views.add(new ViewSpec(R.id.iv8));
        views.add(new ViewSpec(R.id.iv9));
        views.add(new ViewSpec(R.id.menu_bar_inner));
        views.add(new ViewSpec(R.id.menu_bar_end));
        views.add(new ViewSpec(R.id.menu_farm_button_frame));
        views.add(new ViewSpec(R.id.farmBackIcon));
        views.add(new ViewSpec(R.id.menu_second_button_frame));
        views.add(new ViewSpec(R.id.controlRoomIcon));
        views.add(new ViewSpec(R.id.menu_third_button_frame));
                
        // Scaling happens here, after the content view exists and before any listeners, texts or
        // backgrounds are applied to the views.
        screenScaler.scaleViews(R.id.scale_root_layout, views);
        
        // Close button: its onClick case finishes this activity and returns to whatever screen
        // launched it.
        Button farmBackIcon = (Button)findViewById(R.id.farmBackIcon);
        farmBackIcon.setOnClickListener(this);
        farmBackIcon.setText(R.string.close_button_text);
        
        // Control room button: its onClick case opens ControlRoomMain and finishes this screen, so
        // back from the control room does not come here.
        Button controlRoomIcon = (Button)findViewById(R.id.controlRoomIcon);
        controlRoomIcon.setOnClickListener(this);
        controlRoomIcon.setText(R.string.control_room_button_text);
        
        
        // Background Image Hookup      
        int level = playerStatsPrefs.getOutdoorLevel();
        // The loader provides the resources, the bitmap field the switch fills, and the zip file
        // and root path that level images are read from.
        ZipResourceLoader loader = new ZipResourceLoader(this);
        android.content.res.Resources resources = loader.activity.getResources();
        android.graphics.drawable.Drawable background = resources.getDrawable(R.drawable.spacer);
        loader.image = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        // Picks the background by outdoor level: -1 gets the unknown image, 0 and any value
        // outside -1..9 get the spacer, and 1..9 load a numbered forest image from the zip, e.g.
        // level 4 reads rootPath + "outdoorforest_04.jpg" and level 12 falls to the default
        // spacer.
        switch(level){
        case -1: loader.image = BitmapFactory.decodeResource(resources, R.drawable.i_120x120_unknown);
        	break;
        case 0: loader.image = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        	break;  
        // Levels 1..9 are the only ones read from the zip; each name is the root path plus a
        // two-digit level number, so the archive must hold all nine names.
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
        default: loader.image = BitmapFactory.decodeResource(resources, R.drawable.spacer);
        	break;
        }
        // Whatever bitmap the switch left in loader.image is wrapped here; the background is set
        // only in onCreate, so a level change seen later in onResume does not redraw it.
        background = new BitmapDrawable(resources, loader.image);
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
        // A BitmapDrawable background is stretched to the bounds of the layout view, so the image
        // follows that view's scaled size rather than its own pixel size.
        layout.setBackgroundDrawable(background);
        
        // Started last, once the layout, listeners and background are in place; onDestroy stops
        // it.
        pageManager.start();
    }
		
	/**
	 * Nothing is saved on pause; stats, plot locks and plot images are all rebuilt in onResume.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Runs on every return to this screen, for example after PlotMainOutdoor closes, so the stats
	 * strip, plot locks and plot images are rebuilt from scratch each time instead of carried over
	 * from the previous visit.
	 */
	@Override
	public void onResume(){
		super.onResume();
		
		// Clears the stats strip to zeros and blank icons before the stats request is started, so
		// the previous visit's numbers are not left on screen.
		resetStatusViews();

		// The profile header is reloaded on every resume, ahead of both service requests.
		profileInfo.loadProfile();

		//Load the farm stats XML
		String nickname = session.getCurrentNickname();
		String wfKey = session.getWFKeyV2();
		// The stats URL carries the session key, the nickname and farmtype=out; Uri.encode escapes
		// characters such as spaces or & in the nickname so they cannot split the query string.
		String url = "https://www.plantgame.example/profileservices/WS_GetMyFarmStatsByNicknameV2.aspx?wfkey=";
		url += wfKey;
		url += "&nickname=";
		url += Uri.encode(nickname);
		url += "&farmtype=out";
		
		try
	    {
	         // new URL only checks the form of the string; if it throws, no stats task is started,
	         // a short toast is shown and the strip keeps the zeroed values until the next
	         // onResume builds the URL again.
	         URL feedUrl = new URL(url);
	         // A fresh task object is created on every resume and given this activity together
	         // with the URL.
	         OutdoorStatusTask statusTask = new OutdoorStatusTask(this);
	         statusTask.execute( feedUrl );
	    }
	    catch( MalformedURLException e )
	    {
	    	Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show(); 
	    }

		
		//RESET ALL BACKGROUNDS to UP IMAGE
	    Drawable upImage = getResources().getDrawable(R.drawable.forest_plot_locked);
	    // All 49 buttons get the locked image first, sharing one Drawable; any button the level
	    // switch below does not rebind keeps this locked look.
	    ImageButton bg1 = (ImageButton)findViewById(R.id.bg1);
	    bg1.setBackgroundDrawable(upImage);
	    ImageButton bg2 = (ImageButton)findViewById(R.id.bg2);
	    bg2.setBackgroundDrawable(upImage);
	    ImageButton bg3 = (ImageButton)findViewById(R.id.bg3);
	    bg3.setBackgroundDrawable(upImage);
	    ImageButton bg4 = (ImageButton)findViewById(R.id.bg4);
	    bg4.setBackgroundDrawable(upImage);
	    ImageButton bg5 = (ImageButton)findViewById(R.id.bg5);
	    bg5.setBackgroundDrawable(upImage);
	    ImageButton bg6 = (ImageButton)findViewById(R.id.bg6);
	    bg6.setBackgroundDrawable(upImage);
	    ImageButton bg7 = (ImageButton)findViewById(R.id.bg7);
	    bg7.setBackgroundDrawable(upImage);
	    ImageButton bg8 = (ImageButton)findViewById(R.id.bg8);
	    bg8.setBackgroundDrawable(upImage);
	    ImageButton bg9 = (ImageButton)findViewById(R.id.bg9);
	    bg9.setBackgroundDrawable(upImage);
	    ImageButton bg10 = (ImageButton)findViewById(R.id.bg10);
	    bg10.setBackgroundDrawable(upImage);
	    ImageButton bg11 = (ImageButton)findViewById(R.id.bg11);
	    bg11.setBackgroundDrawable(upImage);
	    ImageButton bg12 = (ImageButton)findViewById(R.id.bg12);
	    bg12.setBackgroundDrawable(upImage);
	    ImageButton bg13 = (ImageButton)findViewById(R.id.bg13);
	    bg13.setBackgroundDrawable(upImage);
	    ImageButton bg14 = (ImageButton)findViewById(R.id.bg14);
	    bg14.setBackgroundDrawable(upImage);
	    ImageButton bg15 = (ImageButton)findViewById(R.id.bg15);
	    bg15.setBackgroundDrawable(upImage);
	    ImageButton bg16 = (ImageButton)findViewById(R.id.bg16);
	    bg16.setBackgroundDrawable(upImage);
	    ImageButton bg17 = (ImageButton)findViewById(R.id.bg17);
	    bg17.setBackgroundDrawable(upImage);
	    ImageButton bg18 = (ImageButton)findViewById(R.id.bg18);
	    bg18.setBackgroundDrawable(upImage);
	    ImageButton bg19 = (ImageButton)findViewById(R.id.bg19);
	    bg19.setBackgroundDrawable(upImage);
	    ImageButton bg20 = (ImageButton)findViewById(R.id.bg20);
	    bg20.setBackgroundDrawable(upImage);
	    ImageButton bg21 = (ImageButton)findViewById(R.id.bg21);
	    bg21.setBackgroundDrawable(upImage);
	    ImageButton bg22 = (ImageButton)findViewById(R.id.bg22);
	    bg22.setBackgroundDrawable(upImage);
	    ImageButton bg23 = (ImageButton)findViewById(R.id.bg23);
	    bg23.setBackgroundDrawable(upImage);
	    ImageButton bg24 = (ImageButton)findViewById(R.id.bg24);
	    bg24.setBackgroundDrawable(upImage);
	    ImageButton bg25 = (ImageButton)findViewById(R.id.bg25);
	    bg25.setBackgroundDrawable(upImage);
	    ImageButton bg26 = (ImageButton)findViewById(R.id.bg26);
	    bg26.setBackgroundDrawable(upImage);
	    ImageButton bg27 = (ImageButton)findViewById(R.id.bg27);
	    bg27.setBackgroundDrawable(upImage);
	    ImageButton bg28 = (ImageButton)findViewById(R.id.bg28);
	    bg28.setBackgroundDrawable(upImage);
	    ImageButton bg29 = (ImageButton)findViewById(R.id.bg29);
	    bg29.setBackgroundDrawable(upImage);
	    ImageButton bg30 = (ImageButton)findViewById(R.id.bg30);
	    bg30.setBackgroundDrawable(upImage);
	    ImageButton bg31 = (ImageButton)findViewById(R.id.bg31);
	    bg31.setBackgroundDrawable(upImage);
	    ImageButton bg32 = (ImageButton)findViewById(R.id.bg32);
	    bg32.setBackgroundDrawable(upImage);
	    ImageButton bg33 = (ImageButton)findViewById(R.id.bg33);
	    bg33.setBackgroundDrawable(upImage);
	    ImageButton bg34 = (ImageButton)findViewById(R.id.bg34);
	    bg34.setBackgroundDrawable(upImage);
	    ImageButton bg35 = (ImageButton)findViewById(R.id.bg35);
	    bg35.setBackgroundDrawable(upImage);
	    ImageButton bg36 = (ImageButton)findViewById(R.id.bg36);
	    bg36.setBackgroundDrawable(upImage);
	    ImageButton bg37 = (ImageButton)findViewById(R.id.bg37);
	    bg37.setBackgroundDrawable(upImage);
	    ImageButton bg38 = (ImageButton)findViewById(R.id.bg38);
	    bg38.setBackgroundDrawable(upImage);
	    ImageButton bg39 = (ImageButton)findViewById(R.id.bg39);
	    bg39.setBackgroundDrawable(upImage);
	    ImageButton bg40 = (ImageButton)findViewById(R.id.bg40);
	    bg40.setBackgroundDrawable(upImage);
	    ImageButton bg41 = (ImageButton)findViewById(R.id.bg41);
	    bg41.setBackgroundDrawable(upImage);
	    ImageButton bg42 = (ImageButton)findViewById(R.id.bg42);
	    bg42.setBackgroundDrawable(upImage);
	    ImageButton bg43 = (ImageButton)findViewById(R.id.bg43);
	    bg43.setBackgroundDrawable(upImage);
	    ImageButton bg44 = (ImageButton)findViewById(R.id.bg44);
	    bg44.setBackgroundDrawable(upImage);
	    ImageButton bg45 = (ImageButton)findViewById(R.id.bg45);
	    bg45.setBackgroundDrawable(upImage);
	    ImageButton bg46 = (ImageButton)findViewById(R.id.bg46);
	    bg46.setBackgroundDrawable(upImage);
	    ImageButton bg47 = (ImageButton)findViewById(R.id.bg47);
	    bg47.setBackgroundDrawable(upImage);
	    ImageButton bg48 = (ImageButton)findViewById(R.id.bg48);
	    bg48.setBackgroundDrawable(upImage);
	    ImageButton bg49 = (ImageButton)findViewById(R.id.bg49);
	    bg49.setBackgroundDrawable(upImage);
	    
	    
	    // Read fresh on every resume, independent of the value used for the background in
	    // onCreate.
	    int level = playerStatsPrefs.getOutdoorLevel();
	    Drawable up = getResources().getDrawable(R.drawable.forest_plot_up);
	    // Levels unlock cumulative groups: level N binds groups 1..N, and level 9 adds plots
	    // 37..49 after group 8. Open plot counts for levels 1..9 are 1, 3, 6, 10, 15, 21, 28, 36
	    // and 49; level 0, -1 and any other value bind nothing, leaving every plot drawn as
	    // locked.
	    switch(level){
		case 9: bindPlotGroup1();
		bindPlotGroup2();
		bindPlotGroup3();
		bindPlotGroup4();
		bindPlotGroup5();
		bindPlotGroup6();
		bindPlotGroup7();
		bindPlotGroup8();
		
		up = getResources().getDrawable(R.drawable.forest_plot_up);
		// Only level 9 opens bg37..bg49, the left column of rows 2 to 7 and all of row 1, with the
		// same unlocked image and click listener the groups use.
		ImageButton image = (ImageButton)findViewById(R.id.bg37);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	  	 
		image = (ImageButton)findViewById(R.id.bg38);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	  	 
		image = (ImageButton)findViewById(R.id.bg39);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
		 
		image = (ImageButton)findViewById(R.id.bg40);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	  	 
		image = (ImageButton)findViewById(R.id.bg41);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	  	 
		image = (ImageButton)findViewById(R.id.bg42);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(R.id.bg43);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(R.id.bg44);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(R.id.bg45);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
	    
	    image = (ImageButton)findViewById(R.id.bg46);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(R.id.bg47);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(R.id.bg48);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(R.id.bg49);
		image.setBackgroundDrawable(up); 
	    image.setOnClickListener(this);
		
		break;
	    // Level 8 stops after group 8, leaving the 13 outer plots bg37..bg49 drawn as locked.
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
	    // Level 1 opens only the centre plot bg1.
	    case 1: bindPlotGroup1();
	    break;
	    default: break;
	    }
	    
	    //Pull Tray Information from Server; it lists only planted plots, so the last visit's are cleared
	    Arrays.fill(plots, null);
	    String plotsNickname = session.getCurrentNickname();
	    String plotsWFKey = session.getWFKeyV2();
		// Uses the same session key and encoded nickname as the stats request; this service takes
		// no farmtype parameter.
		String plotsUrl = "https://www.plantgame.example/plantingservices/WS_GetPlotsInOutdoorForest.aspx?wfkey=";
		plotsUrl += plotsWFKey;
		plotsUrl += "&nickname=";
		plotsUrl += Uri.encode(plotsNickname);

		try
	    {
	        // If this URL cannot be built, the plots array stays empty and the grid shows only the
	        // locked and unlocked images set by the level switch above.
	        URL feedUrl = new URL(plotsUrl);
	        OutdoorTrayTask trayTask = new OutdoorTrayTask(this);
	        trayTask.execute( feedUrl );
	    }
	    catch( MalformedURLException e )
	    {
	    	Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
	    }
	    
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Pairs with the start call at the end of onCreate.
		pageManager.stop();
	}
	
	// GROUPING OF OUTDOOR FARM PLOTS BY OUTDOOR FARM LEVEL
	private void bindPlotGroup1(){
		// Group 1 is the centre plot bg1; every group loads its own copy of the unlocked image and
		// sends taps on its buttons to onClick.
		Drawable up = getResources().getDrawable(R.drawable.forest_plot_up);
		ImageButton image = (ImageButton)findViewById(R.id.bg1);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	/**
	 * Group 2 adds bg2 and bg3, giving three open plots once group 1 is also bound.
	 */
	private void bindPlotGroup2(){
		Drawable up = getResources().getDrawable(R.drawable.forest_plot_up);
		ImageButton image = (ImageButton)findViewById(R.id.bg2);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
		
		image = (ImageButton)findViewById(R.id.bg3);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	/**
	 * Group 3 adds bg4..bg6, giving six open plots with groups 1 and 2.
	 */
	private void bindPlotGroup3(){
		Drawable up = getResources().getDrawable(R.drawable.forest_plot_up);
		ImageButton image = (ImageButton)findViewById(R.id.bg4);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(R.id.bg5);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
	    
	    image = (ImageButton)findViewById(R.id.bg6);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	/**
	 * Group 4 adds bg7..bg10, giving ten open plots in total.
	 */
	private void bindPlotGroup4(){
		Drawable up = getResources().getDrawable(R.drawable.forest_plot_up);
		ImageButton image = (ImageButton)findViewById(R.id.bg7);
		image.setBackgroundDrawable(up); 
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(R.id.bg8);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(R.id.bg9);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(R.id.bg10);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);
	}
	/**
	 * Group 5 adds bg11..bg15, giving fifteen open plots in total.
	 */
	private void bindPlotGroup5(){
		Drawable up = getResources().getDrawable(R.drawable.forest_plot_up);
		ImageButton image = (ImageButton)findViewById(R.id.bg11);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(R.id.bg12);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg13);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg14);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg15);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	
	/**
	 * Group 6 adds bg16..bg21, giving 21 open plots in total.
	 */
	private void bindPlotGroup6(){
		Drawable up = getResources().getDrawable(R.drawable.forest_plot_up);
		ImageButton image = (ImageButton)findViewById(R.id.bg16);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(R.id.bg17);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg18);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg19);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg20);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg21);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	
	/**
	 * Group 7 adds bg22..bg28, giving 28 open plots in total.
	 */
	private void bindPlotGroup7(){
		Drawable up = getResources().getDrawable(R.drawable.forest_plot_up);
		ImageButton image = (ImageButton)findViewById(R.id.bg22);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(R.id.bg23);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg24);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg25);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg26);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg27);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg28);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	
	/**
	 * Group 8 adds bg29..bg36, giving 36 open plots; the last 13 plots have no group method and
	 * are bound directly in the level 9 case of onResume.
	 */
	private void bindPlotGroup8(){
		Drawable up = getResources().getDrawable(R.drawable.forest_plot_up);
		ImageButton image = (ImageButton)findViewById(R.id.bg29);
		image.setBackgroundDrawable(up);  
	    image.setOnClickListener(this);

	    image = (ImageButton)findViewById(R.id.bg30);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg31);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg32);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg33);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg34);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg35);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);

		image = (ImageButton)findViewById(R.id.bg36);
		image.setBackgroundDrawable(up);
		image.setOnClickListener(this);
	}
	
	/**
	 * Plot buttons map one to one onto plot numbers, e.g. a tap on bg27 stores 27. The number is
	 * written to the session before PlotMainOutdoor starts, and this activity is not finished, so
	 * coming back runs onResume again and refreshes the whole grid.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bg1:  session.setOutdoorPlotNum(1); Intent plotBtn1 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn1); 
		break;
		case R.id.bg2:  session.setOutdoorPlotNum(2); Intent plotBtn2 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn2); 
		break;
		case R.id.bg3:  session.setOutdoorPlotNum(3); Intent plotBtn3 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn3); 
		break;
		case R.id.bg4:  session.setOutdoorPlotNum(4); Intent plotBtn4 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn4); 
		break;
		case R.id.bg5:  session.setOutdoorPlotNum(5); Intent plotBtn5 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn5); 
		break;
		case R.id.bg6:  session.setOutdoorPlotNum(6); Intent plotBtn6 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn6); 
		break;
		case R.id.bg7:  session.setOutdoorPlotNum(7); Intent plotBtn7 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn7); 
		break;
		case R.id.bg8:  session.setOutdoorPlotNum(8); Intent plotBtn8 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn8); 
		break;
		case R.id.bg9:  session.setOutdoorPlotNum(9); Intent plotBtn9 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn9); 
		break;
		case R.id.bg10:  session.setOutdoorPlotNum(10); Intent plotBtn10 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn10); 
		break;
		case R.id.bg11:  session.setOutdoorPlotNum(11); Intent plotBtn11 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn11); 
		break;
		case R.id.bg12:  session.setOutdoorPlotNum(12); Intent plotBtn12 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn12); 
		break;
		case R.id.bg13:  session.setOutdoorPlotNum(13); Intent plotBtn13 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn13); 
		break;
		case R.id.bg14:  session.setOutdoorPlotNum(14); Intent plotBtn14 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn14); 
		break;
		case R.id.bg15:  session.setOutdoorPlotNum(15); Intent plotBtn15 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn15); 
		break;
		case R.id.bg16:  session.setOutdoorPlotNum(16); Intent plotBtn16 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn16); 
		break;
		case R.id.bg17:  session.setOutdoorPlotNum(17); Intent plotBtn17 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn17); 
		break;
		case R.id.bg18:  session.setOutdoorPlotNum(18); Intent plotBtn18 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn18); 
		break;
		case R.id.bg19:  session.setOutdoorPlotNum(19); Intent plotBtn19 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn19); 
		break;
		case R.id.bg20:  session.setOutdoorPlotNum(20); Intent plotBtn20 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn20); 
		break;
		case R.id.bg21:  session.setOutdoorPlotNum(21); Intent plotBtn21 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn21); 
		break;
		case R.id.bg22:  session.setOutdoorPlotNum(22); Intent plotBtn22 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn22); 
		break;
		case R.id.bg23:  session.setOutdoorPlotNum(23); Intent plotBtn23 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn23); 
		break;
		case R.id.bg24:  session.setOutdoorPlotNum(24); Intent plotBtn24 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn24); 
		break;
		case R.id.bg25:  session.setOutdoorPlotNum(25); Intent plotBtn25 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn25); 
		break;
		case R.id.bg26:  session.setOutdoorPlotNum(26); Intent plotBtn26 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn26); 
		break;
		case R.id.bg27:  session.setOutdoorPlotNum(27); Intent plotBtn27 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn27); 
		break;
		case R.id.bg28:  session.setOutdoorPlotNum(28); Intent plotBtn28 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn28); 
		break;
		case R.id.bg29:  session.setOutdoorPlotNum(29); Intent plotBtn29 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn29); 
		break;
		case R.id.bg30:  session.setOutdoorPlotNum(30); Intent plotBtn30 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn30); 
		break;
		case R.id.bg31:  session.setOutdoorPlotNum(31); Intent plotBtn31 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn31); 
		break;
		case R.id.bg32:  session.setOutdoorPlotNum(32); Intent plotBtn32 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn32); 
		break;
		case R.id.bg33:  session.setOutdoorPlotNum(33); Intent plotBtn33 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn33); 
		break;
		case R.id.bg34:  session.setOutdoorPlotNum(34); Intent plotBtn34 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn34); 
		break;
		case R.id.bg35:  session.setOutdoorPlotNum(35); Intent plotBtn35 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn35); 
		break;
		case R.id.bg36:  session.setOutdoorPlotNum(36); Intent plotBtn36 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn36); 
		break;
		case R.id.bg37:  session.setOutdoorPlotNum(37); Intent plotBtn37 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn37); 
		break;
		case R.id.bg38:  session.setOutdoorPlotNum(38); Intent plotBtn38 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn38); 
		break;
		case R.id.bg39:  session.setOutdoorPlotNum(39); Intent plotBtn39 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn39); 
		break;
		case R.id.bg40:  session.setOutdoorPlotNum(40); Intent plotBtn40 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn40); 
		break;
		case R.id.bg41:  session.setOutdoorPlotNum(41); Intent plotBtn41 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn41); 
		break;
		case R.id.bg42:  session.setOutdoorPlotNum(42); Intent plotBtn42 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn42); 
		break;
		case R.id.bg43:  session.setOutdoorPlotNum(43); Intent plotBtn43 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn43); 
		break;
		case R.id.bg44:  session.setOutdoorPlotNum(44); Intent plotBtn44 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn44); 
		break;
		case R.id.bg45:  session.setOutdoorPlotNum(45); Intent plotBtn45 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn45); 
		break;
		case R.id.bg46:  session.setOutdoorPlotNum(46); Intent plotBtn46 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn46); 
		break;
		case R.id.bg47:  session.setOutdoorPlotNum(47); Intent plotBtn47 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn47); 
		break;
		case R.id.bg48:  session.setOutdoorPlotNum(48); Intent plotBtn48 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn48); 
		break;
		case R.id.bg49:  session.setOutdoorPlotNum(49); Intent plotBtn49 = new Intent(this, PlotMainOutdoor.class);  startActivity(plotBtn49); 
		break;
		
		// finish() right after startActivity removes this screen from the back stack, so the
		// control room replaces it.
		case R.id.controlRoomIcon:  startActivity(new Intent(this, ControlRoomMain.class)); finish();
		break;
		
		// Close simply finishes, returning to whatever activity launched this one.
		case R.id.farmBackIcon:  this.finish();
		break;
		
		default:  break; 
		}
	}
	
	/**
	 * Puts the stats strip into its empty state, covering the same views updateFarmStats fills:
	 * five text views set to "0" and all ten icons set to the spacer. Package-private and final,
	 * so other classes in this package can call it but a subclass cannot change it.
	 */
	final void resetStatusViews(){
		TextView tv;
		ImageView iv;
		
		tv = (TextView)findViewById(R.id.tv);
		tv.setText("0");	
		tv = (TextView)findViewById(R.id.tv_outdoor_farm_forest);
		tv.setText("0");	
		tv = (TextView)findViewById(R.id.tv3);
		tv.setText("0");	
		tv = (TextView)findViewById(R.id.tv4);
		tv.setText("0");	
		tv = (TextView)findViewById(R.id.tv5);
		tv.setText("0");	
		iv = (ImageView)findViewById(R.id.iv);
		iv.setBackgroundResource(R.drawable.spacer);
		iv = (ImageView)findViewById(R.id.iv_outdoor_farm_forest);
		iv.setBackgroundResource(R.drawable.spacer);
		iv = (ImageView)findViewById(R.id.iv3);
		iv.setBackgroundResource(R.drawable.spacer);
		// Icons are reset in the order updateFarmStats assigns flags 4..10: iv6, iv7, iv8, iv9,
		// then iv4, iv5 and iv10.
		iv = (ImageView)findViewById(R.id.iv6);
		iv.setBackgroundResource(R.drawable.spacer);
		iv = (ImageView)findViewById(R.id.iv7);
		iv.setBackgroundResource(R.drawable.spacer);
		iv = (ImageView)findViewById(R.id.iv8);
		iv.setBackgroundResource(R.drawable.spacer);
		iv = (ImageView)findViewById(R.id.iv9);
		iv.setBackgroundResource(R.drawable.spacer);
		iv = (ImageView)findViewById(R.id.iv4);
		iv.setBackgroundResource(R.drawable.spacer);
		iv = (ImageView)findViewById(R.id.iv5);
		iv.setBackgroundResource(R.drawable.spacer);
		iv = (ImageView)findViewById(R.id.iv10);
		iv.setBackgroundResource(R.drawable.spacer);
	}

	// Shows the farm stat values; a flag of 0 hides its status icon
	static void updateFarmStats(OutdoorFarmForest forest, String statValue1, String statValue2, String statValue3,
			String statValue4, String statValue5, String statusFlag1, String statusFlag2, String statusFlag3,
			String statusFlag4, String statusFlag5, String statusFlag6, String statusFlag7, String statusFlag8,
			String statusFlag9, String statusFlag10) {
		((TextView) forest.findViewById(R.id.tv)).setText(statValue1);
		((TextView) forest.findViewById(R.id.tv_outdoor_farm_forest)).setText(statValue2);
		((TextView) forest.findViewById(R.id.tv3)).setText(statValue3);
		((TextView) forest.findViewById(R.id.tv4)).setText(statValue4);
		((TextView) forest.findViewById(R.id.tv5)).setText(statValue5);
		// The five values above are shown exactly as passed, with no parsing. It touches views, so
		// it has to run on the thread that owns this activity's views, and the activity's content
		// view must already be set.
		ImageView icon1 = (ImageView) forest.findViewById(R.id.iv);
		// Each flag goes through Integer.parseInt, so a null, blank or non-numeric flag throws
		// NumberFormatException and leaves the later icons unchanged; any non-zero number,
		// negatives included, shows the icon, e.g. "2" or "-1" shows outdoor_tracker_icon_1 while
		// "0" blanks it.
		if (Integer.parseInt(statusFlag1) == 0) {
			icon1.setBackgroundResource(R.drawable.spacer);
		} else {
			icon1.setBackgroundResource(R.drawable.outdoor_tracker_icon_1);
		}
		ImageView icon2 = (ImageView) forest.findViewById(R.id.iv_outdoor_farm_forest);
		if (Integer.parseInt(statusFlag2) == 0) {
			icon2.setBackgroundResource(R.drawable.spacer);
		} else {
			icon2.setBackgroundResource(R.drawable.outdoor_tracker_icon_2);
		}
		ImageView icon3 = (ImageView) forest.findViewById(R.id.iv3);
		if (Integer.parseInt(statusFlag3) == 0) {
			icon3.setBackgroundResource(R.drawable.spacer);
		} else {
			icon3.setBackgroundResource(R.drawable.outdoor_tracker_icon_3);
		}
		// Flags 4..10 do not follow view id order: flag 4 drives iv6 through flag 7 on iv9, then
		// flag 8 goes to iv4, flag 9 to iv5 and flag 10 to iv10; each drawable's number still
		// matches its flag number.
		ImageView icon4 = (ImageView) forest.findViewById(R.id.iv6);
		if (Integer.parseInt(statusFlag4) == 0) {
			icon4.setBackgroundResource(R.drawable.spacer);
		} else {
			icon4.setBackgroundResource(R.drawable.outdoor_tracker_icon_4);
		}
		ImageView icon5 = (ImageView) forest.findViewById(R.id.iv7);
		if (Integer.parseInt(statusFlag5) == 0) {
			icon5.setBackgroundResource(R.drawable.spacer);
		} else {
			icon5.setBackgroundResource(R.drawable.outdoor_tracker_icon_5);
		}
		ImageView icon6 = (ImageView) forest.findViewById(R.id.iv8);
		if (Integer.parseInt(statusFlag6) == 0) {
			icon6.setBackgroundResource(R.drawable.spacer);
		} else {
			icon6.setBackgroundResource(R.drawable.outdoor_tracker_icon_6);
		}
		ImageView icon7 = (ImageView) forest.findViewById(R.id.iv9);
		if (Integer.parseInt(statusFlag7) == 0) {
			icon7.setBackgroundResource(R.drawable.spacer);
		} else {
			icon7.setBackgroundResource(R.drawable.outdoor_tracker_icon_7);
		}
		ImageView icon8 = (ImageView) forest.findViewById(R.id.iv4);
		if (Integer.parseInt(statusFlag8) == 0) {
			icon8.setBackgroundResource(R.drawable.spacer);
		} else {
			icon8.setBackgroundResource(R.drawable.outdoor_tracker_icon_8);
		}
		ImageView icon9 = (ImageView) forest.findViewById(R.id.iv5);
		if (Integer.parseInt(statusFlag9) == 0) {
			icon9.setBackgroundResource(R.drawable.spacer);
		} else {
			icon9.setBackgroundResource(R.drawable.outdoor_tracker_icon_9);
		}
		ImageView icon10 = (ImageView) forest.findViewById(R.id.iv10);
		if (Integer.parseInt(statusFlag10) == 0) {
			icon10.setBackgroundResource(R.drawable.spacer);
		} else {
			icon10.setBackgroundResource(R.drawable.outdoor_tracker_icon_10);
		}
	}

	// Draws each loaded plot's image onto its plot button
	static void updatePlotImages(OutdoorFarmForest forest) {
		// Scans all 49 slots, but slot position does not choose the button; the entry's trayIndex
		// does, so entries may sit in any slot. Null slots and entries whose trayIndex is 0 or
		// below are skipped, and like updateFarmStats this has to run on the view-owning thread.
		for (int i = 0; i < 49; i++) {
			if (forest.plots[i] != null && forest.plots[i].trayIndex > 0) {
				TrayInfo plot = forest.plots[i];
				int plotNum = plot.trayIndex;
				// plantCount is used as the growth stage and plagueFlag as the health status for
				// choosing the picture.
				int stage = plot.plantCount;
				int status = plot.plagueFlag;
				Resources resources = forest.getResources();
				// This unlocked image is kept for any status other than 0 or 1. Status 0 picks the
				// healthy stage images and 1 the plague ones; in both, a stage outside 1..4 falls
				// back to the unlocked image, e.g. plantCount 3 with plagueFlag 1 gives
				// forest_plot_plague_stage3, and plantCount 0 with plagueFlag 0 gives
				// forest_plot_up.
				Drawable drawable = resources.getDrawable(R.drawable.forest_plot_up);
				switch (status) {
				case 0:
					switch (stage) {
					case 1: drawable = resources.getDrawable(R.drawable.forest_plot_stage1);
						break;
					case 2: drawable = resources.getDrawable(R.drawable.forest_plot_stage2);
						break;
					case 3: drawable = resources.getDrawable(R.drawable.forest_plot_stage3);
						break;
					case 4: drawable = resources.getDrawable(R.drawable.forest_plot_stage4);
						break;
					default: drawable = resources.getDrawable(R.drawable.forest_plot_up);
						break;
					}
					break;
				case 1:
					switch (stage) {
					case 1: drawable = resources.getDrawable(R.drawable.forest_plot_plague_stage1);
						break;
					case 2: drawable = resources.getDrawable(R.drawable.forest_plot_plague_stage2);
						break;
					case 3: drawable = resources.getDrawable(R.drawable.forest_plot_plague_stage3);
						break;
					case 4: drawable = resources.getDrawable(R.drawable.forest_plot_plague_stage4);
						break;
					default: drawable = resources.getDrawable(R.drawable.forest_plot_up);
						break;
					}
					break;
				default:
					break;
				}
				// trayIndex 1..49 selects button bgN, and any higher value draws nothing. If two
				// entries share a trayIndex, the one in the later slot wins. Only the background
				// changes here; no click listener is set, so tap handling stays as onResume's
				// level switch left it.
				switch (plotNum) {
				case 1: ((ImageButton) forest.findViewById(R.id.bg1)).setBackgroundDrawable(drawable);
					break;
				case 2: ((ImageButton) forest.findViewById(R.id.bg2)).setBackgroundDrawable(drawable);
					break;
				case 3: ((ImageButton) forest.findViewById(R.id.bg3)).setBackgroundDrawable(drawable);
					break;
				case 4: ((ImageButton) forest.findViewById(R.id.bg4)).setBackgroundDrawable(drawable);
					break;
				case 5: ((ImageButton) forest.findViewById(R.id.bg5)).setBackgroundDrawable(drawable);
					break;
				case 6: ((ImageButton) forest.findViewById(R.id.bg6)).setBackgroundDrawable(drawable);
					break;
				case 7: ((ImageButton) forest.findViewById(R.id.bg7)).setBackgroundDrawable(drawable);
					break;
				case 8: ((ImageButton) forest.findViewById(R.id.bg8)).setBackgroundDrawable(drawable);
					break;
				case 9: ((ImageButton) forest.findViewById(R.id.bg9)).setBackgroundDrawable(drawable);
					break;
				case 10: ((ImageButton) forest.findViewById(R.id.bg10)).setBackgroundDrawable(drawable);
					break;
				case 11: ((ImageButton) forest.findViewById(R.id.bg11)).setBackgroundDrawable(drawable);
					break;
				case 12: ((ImageButton) forest.findViewById(R.id.bg12)).setBackgroundDrawable(drawable);
					break;
				case 13: ((ImageButton) forest.findViewById(R.id.bg13)).setBackgroundDrawable(drawable);
					break;
				case 14: ((ImageButton) forest.findViewById(R.id.bg14)).setBackgroundDrawable(drawable);
					break;
				case 15: ((ImageButton) forest.findViewById(R.id.bg15)).setBackgroundDrawable(drawable);
					break;
				case 16: ((ImageButton) forest.findViewById(R.id.bg16)).setBackgroundDrawable(drawable);
					break;
				case 17: ((ImageButton) forest.findViewById(R.id.bg17)).setBackgroundDrawable(drawable);
					break;
				case 18: ((ImageButton) forest.findViewById(R.id.bg18)).setBackgroundDrawable(drawable);
					break;
				case 19: ((ImageButton) forest.findViewById(R.id.bg19)).setBackgroundDrawable(drawable);
					break;
				case 20: ((ImageButton) forest.findViewById(R.id.bg20)).setBackgroundDrawable(drawable);
					break;
				case 21: ((ImageButton) forest.findViewById(R.id.bg21)).setBackgroundDrawable(drawable);
					break;
				case 22: ((ImageButton) forest.findViewById(R.id.bg22)).setBackgroundDrawable(drawable);
					break;
				case 23: ((ImageButton) forest.findViewById(R.id.bg23)).setBackgroundDrawable(drawable);
					break;
				case 24: ((ImageButton) forest.findViewById(R.id.bg24)).setBackgroundDrawable(drawable);
					break;
				case 25: ((ImageButton) forest.findViewById(R.id.bg25)).setBackgroundDrawable(drawable);
					break;
				case 26: ((ImageButton) forest.findViewById(R.id.bg26)).setBackgroundDrawable(drawable);
					break;
				case 27: ((ImageButton) forest.findViewById(R.id.bg27)).setBackgroundDrawable(drawable);
					break;
				case 28: ((ImageButton) forest.findViewById(R.id.bg28)).setBackgroundDrawable(drawable);
					break;
				case 29: ((ImageButton) forest.findViewById(R.id.bg29)).setBackgroundDrawable(drawable);
					break;
				case 30: ((ImageButton) forest.findViewById(R.id.bg30)).setBackgroundDrawable(drawable);
					break;
				case 31: ((ImageButton) forest.findViewById(R.id.bg31)).setBackgroundDrawable(drawable);
					break;
				case 32: ((ImageButton) forest.findViewById(R.id.bg32)).setBackgroundDrawable(drawable);
					break;
				case 33: ((ImageButton) forest.findViewById(R.id.bg33)).setBackgroundDrawable(drawable);
					break;
				case 34: ((ImageButton) forest.findViewById(R.id.bg34)).setBackgroundDrawable(drawable);
					break;
				case 35: ((ImageButton) forest.findViewById(R.id.bg35)).setBackgroundDrawable(drawable);
					break;
				case 36: ((ImageButton) forest.findViewById(R.id.bg36)).setBackgroundDrawable(drawable);
					break;
				case 37: ((ImageButton) forest.findViewById(R.id.bg37)).setBackgroundDrawable(drawable);
					break;
				case 38: ((ImageButton) forest.findViewById(R.id.bg38)).setBackgroundDrawable(drawable);
					break;
				case 39: ((ImageButton) forest.findViewById(R.id.bg39)).setBackgroundDrawable(drawable);
					break;
				case 40: ((ImageButton) forest.findViewById(R.id.bg40)).setBackgroundDrawable(drawable);
					break;
				case 41: ((ImageButton) forest.findViewById(R.id.bg41)).setBackgroundDrawable(drawable);
					break;
				case 42: ((ImageButton) forest.findViewById(R.id.bg42)).setBackgroundDrawable(drawable);
					break;
				case 43: ((ImageButton) forest.findViewById(R.id.bg43)).setBackgroundDrawable(drawable);
					break;
				case 44: ((ImageButton) forest.findViewById(R.id.bg44)).setBackgroundDrawable(drawable);
					break;
				case 45: ((ImageButton) forest.findViewById(R.id.bg45)).setBackgroundDrawable(drawable);
					break;
				case 46: ((ImageButton) forest.findViewById(R.id.bg46)).setBackgroundDrawable(drawable);
					break;
				case 47: ((ImageButton) forest.findViewById(R.id.bg47)).setBackgroundDrawable(drawable);
					break;
				case 48: ((ImageButton) forest.findViewById(R.id.bg48)).setBackgroundDrawable(drawable);
					break;
				case 49: ((ImageButton) forest.findViewById(R.id.bg49)).setBackgroundDrawable(drawable);
					break;
				default:
					break;
				}
			}
		}
	}

}
