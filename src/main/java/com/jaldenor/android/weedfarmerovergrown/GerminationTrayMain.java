/*
 * Shows one germination tray as a grid of twelve slots, each drawn as a stage background with a
 * seed image on top. The player can step between trays, and a tap on a slot either plants the
 * selected variety or opens that slot's detail dialog. Network tasks report back through the
 * listener methods at the end: onCountReceived, onSlotsReceived and onInventoryReceived store
 * their results, and onComplete then acts on them. A PlantSeedTask completion redraws the slots
 * and starts a SeedInventoryTask, whose completion fills the seed list. The click, reset and
 * redraw paths share the three slot arrays, indexed by slot number minus one, and the tray number
 * kept in farmSession.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.network.CountListener;
import com.jaldenor.android.network.InventoryListener;
import com.jaldenor.android.network.PlantSeedTask;
import com.jaldenor.android.network.SeedInventoryTask;
import com.jaldenor.android.network.SlotsListener;
import com.jaldenor.android.network.TrayCountTask;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.SeedPrefs;
import com.jaldenor.android.ui.ActivityBackgrounds;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GerminationTrayMain extends Activity implements View.OnClickListener, SlotsListener, CountListener, InventoryListener {
	
	/**
	 * One row per slot result, set by onSlotsReceived. onComplete reads columns 0 to 4 as slot
	 * number, seed level, inventory id, seed id and rotation, all as decimal strings, and skips a
	 * row whose column 0 is null.
	 */
	private String[][] slotData;
	/**
	 * Status delivered with slotData. The value "NODATA" makes onComplete clear every slot instead
	 * of reading slotData.
	 */
	private String dataStatus;
	/**
	 * Raw inventory rows from onInventoryReceived, handed unchanged to SeedListAdapter when the
	 * SeedInventoryTask completes.
	 */
	private ArrayList seedItems;
	
	private SeedPrefs seedPrefs;
    private GamePrefs farmSession;
    private GerminationStageDrawables imageLoader;
	private ActivityBackgrounds activityBackgrounds;

	/**
	 * Tray total from onCountReceived. The back and next buttons wrap only while it is above 1,
	 * and the label shows currentTray / trayCount.
	 */
	private int trayCount = 1;
	/**
	 * 1-based tray on screen, reloaded from farmSession in onResume.
	 */
	private int currentTray = 1; 
	private int layoutId = 0;

	/**
	 * Per-slot caches indexed by slot number minus one: the row id passed to showSeedSlot, its
	 * stage, and a 1/0 loaded flag that openSlot uses to choose between planting and opening the
	 * detail dialog.
	 */
	private int[] slotInventoryIds = new int[12];
	private int[] slotSeedLevels = new int[12];
	private int[] slotLoaded = new int[12];
	
	SeedListAdapter seedAdapter;
	private ListView seedListView = null;
	/**
	 * Passed to every SeedInventoryTask that onComplete starts.
	 */
	private ImageResolver imageResolver = new ImageResolver();
	
	private ProfileInfoController profileInfo;
	private ScreenScaler screenScaler = new ScreenScaler(GerminationTrayMain.this);
	private AnalyticsTracker lifecycleTracker;

    /**
     * The helpers are handed the activity before onCreate runs, and are first used from onCreate.
     */
    public GerminationTrayMain() {
		profileInfo = new ProfileInfoController(this);
		lifecycleTracker = new AnalyticsTracker(this, "GerminationTrayMain");
	}

	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new BackgroundManager(this);
        // Created before resetSlots, because every slot draw goes through imageLoader and its
        // bitmap list. It is given the url_root string.
        imageLoader = new GerminationStageDrawables(this, getString(R.string.url_root));
        activityBackgrounds = new ActivityBackgrounds(this);

        farmSession = new GamePrefs(this);
        seedPrefs = new SeedPrefs(this);
        layoutId = R.layout.germination_tray_main;       
        setContentView(layoutId);
        
        // Collects the ids handed to screenScaler.scaleViews together with main_layout: the
        // header, the twelve slot cells and their buttons, the tray row, the seed list and the nav
        // bar.
        List<ViewSpec> viewSpecList = new ArrayList<ViewSpec>();
        viewSpecList.add(new ViewSpec(R.id.main_layout));
        viewSpecList.add(new ViewSpec(R.id.profile_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.coin_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.coins_TextView));
        viewSpecList.add(new ViewSpec(R.id.money_bag_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.money_TextView));
        
        viewSpecList.add(new ViewSpec(R.id.exp_bar_text));
        viewSpecList.add(new ViewSpec(R.id.experience_ProgressBar));
        
        viewSpecList.add(new ViewSpec(R.id.FLAGS_align_flag_nutrient_sec));
        viewSpecList.add(new ViewSpec(R.id.FLAGS_ImageView_nutrient_caution));
        viewSpecList.add(new ViewSpec(R.id.FLAGS_LinearLayout_nutrient_et));
        viewSpecList.add(new ViewSpec(R.id.FLAGS_ImageView_nutrient_et));
        viewSpecList.add(new ViewSpec(R.id.FLAGS_ImageView_nutrient_npk));
        
        viewSpecList.add(new ViewSpec(R.id.protectron_z20_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.goldie_z20_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.morgan_z20_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.wally_z20_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.turbo_z20_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.hot_spot_layout));
        viewSpecList.add(new ViewSpec(R.id.hot_spot_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.hot_spot_TextView));
        
        viewSpecList.add(new ViewSpec(R.id.row_1_layout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slots_layout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_01_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_01_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_02_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_02_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_03_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_03_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_04_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_04_ImageButton));
        
        viewSpecList.add(new ViewSpec(R.id.row_2_layout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_05_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_05_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_06_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_06_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_07_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_07_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_08_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_08_ImageButton));
        
        viewSpecList.add(new ViewSpec(R.id.row_3_layout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_09_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_09_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_10_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_10_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_11_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_11_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_12_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.SPROUT_slot_12_ImageButton));
        
        viewSpecList.add(new ViewSpec(R.id.row_4_layout));
        viewSpecList.add(new ViewSpec(R.id.back_tray_layout));
        viewSpecList.add(new ViewSpec(R.id.back_tray_button));
        viewSpecList.add(new ViewSpec(R.id.tray_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.TRAY_text));
        viewSpecList.add(new ViewSpec(R.id.next_tray_layout));
        viewSpecList.add(new ViewSpec(R.id.next_tray_button));
        
        viewSpecList.add(new ViewSpec(R.id.row_5_layout));
        viewSpecList.add(new ViewSpec(R.id.list_top_ImageView));
        viewSpecList.add(new ViewSpec(R.id.list_bottom_ImageView));
        viewSpecList.add(new ViewSpec(R.id.list_container_layout));
        viewSpecList.add(new ViewSpec(R.id.D_LEFT_SPROUTLIST_GridView));
        
        viewSpecList.add(new ViewSpec(R.id.row_6_layout));
        viewSpecList.add(new ViewSpec(R.id.nav_bar_layout));
        viewSpecList.add(new ViewSpec(R.id.btn_nav_2));
        viewSpecList.add(new ViewSpec(R.id.nav_divider_1));
        viewSpecList.add(new ViewSpec(R.id.btn_nav_1));
        viewSpecList.add(new ViewSpec(R.id.nav_divider_2));
        viewSpecList.add(new ViewSpec(R.id.btn_nav_3));
        viewSpecList.add(new ViewSpec(R.id.footer_layout));
        
        screenScaler.scaleViews(R.id.main_layout, viewSpecList);
        
        seedListView = (ListView)findViewById (R.id.D_LEFT_SPROUTLIST_GridView);
        
        // All five buttons and the twelve slot images send their taps to onClick, which tells them
        // apart by view id.
        Button g1Button;
        g1Button = (Button)findViewById(R.id.back_tray_button);
		g1Button.setOnClickListener(this);
		g1Button = (Button)findViewById(R.id.next_tray_button);
		g1Button.setOnClickListener(this);
		g1Button = (Button)findViewById(R.id.btn_nav_1);
		g1Button.setOnClickListener(this);
		g1Button = (Button)findViewById(R.id.btn_nav_3);
		g1Button.setOnClickListener(this);
		g1Button = (Button)findViewById(R.id.btn_nav_2);
		g1Button.setOnClickListener(this);
		
        ImageView g2Button;
        g2Button = (ImageView)findViewById(R.id.SPROUT_slot_01_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_02_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_03_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_04_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_05_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_06_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_07_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_08_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_09_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_10_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_11_ImageButton);
		g2Button.setOnClickListener(this);
		g2Button = (ImageView)findViewById(R.id.SPROUT_slot_12_ImageButton);
		g2Button.setOnClickListener(this);
			
        // resetSlots draws all twelve slots empty, so the grid has images before any tray data
        // arrives.
        profileInfo.loadProfile();
        resetSlots();
        activityBackgrounds.applyBackground();
        profileInfo.setupListeners();
	    
        // Clears the seed list selection and the sprout dialog context by setting them to -1,
        // which lies outside the 1 to 12 slot range that openSlot uses.
        seedPrefs.setSellSeedlistSelectedPosNum(-1);
        farmSession.setCurrentSproutSeedlingDialogType("SPROUT");
        farmSession.setCurrentSproutSlotNum(-1);
        farmSession.setCurrentSproutVarietyID(-1);

        // A stored tray number of 0 is treated as unset and becomes tray 1. Either way GermTrayNum
        // ends up equal to CurrentSproutTrayNum, the same pair that selectTray keeps in step.
        if ( farmSession.getCurrentSproutTrayNum() == 0 ) {
        	farmSession.setCurrentSproutTrayNum(1);
        	farmSession.setGermTrayNum(1);
        } else {
        	farmSession.setGermTrayNum(farmSession.getCurrentSproutTrayNum());
        }
        
		lifecycleTracker.trackPageView();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        // Runs after onCreate and again on each return from another screen, so the profile, the
        // tray count and the slot data are fetched every time the screen is shown.
        profileInfo.loadProfile();
        // The count comes back through onCountReceived, and the TrayCountTask branch of onComplete
        // then redraws the tray label.
        new TrayCountTask(this, farmSession).execute (new URL[]{});
        // The slots are drawn empty before the reload, because onComplete redraws only the rows
        // that carry a slot number.
        resetSlots();
        loadTrays();
        // currentTray follows the session tray, which onCreate sets to at least 1 and which the
        // back and next buttons update through selectTray.
        currentTray = farmSession.getCurrentSproutTrayNum();
        seedPrefs.setSellSeedlistSelectedPosNum(-1);
    }
    
	
	protected void onDestroy()
	{
	    super.onDestroy();
	    lifecycleTracker.stopTracking();
	}    

    /**
     * Slot and tray buttons return without leaving the screen. btn_nav_1, btn_nav_2 and btn_nav_3
     * break out of the switch, so the bitmaps are recycled and the activity finishes; btn_nav_3
     * does this without starting another screen.
     */
    public void onClick(View v) {
    	Intent intent;
        switch(v.getId()) {
      	    case R.id.btn_nav_1:
              	intent = new Intent(this, SeedlingTrayMain.class);
              	startActivity(intent);
              	break;
        	case R.id.back_tray_button:
                // Back wraps from the first tray to the last: with trayCount 3, tray 1 becomes 3
                // and tray 2 becomes 1. With a single tray, nothing happens.
                if (trayCount > 1) {
                	if ( currentTray == 1 )  
                		currentTray = trayCount;
                	else
                		currentTray--;
              		// The order matters here: the grid is cleared and the new tray is stored in
              		// farmSession through selectTray before loadTrays starts a PlantSeedTask with
              		// that session.
              		updateTrayLabel();
                    resetSlots();
                    selectTray(currentTray);
                    loadTrays();
            	    seedPrefs.setSellSeedlistSelectedPosNum(-1);
                 }
               	return;
        	case R.id.next_tray_button:
                // Next wraps the other way: with trayCount 3, tray 3 becomes 1 and tray 1 becomes
                // 2.
                if (trayCount > 1) {
                	if ( currentTray == trayCount )  
                		currentTray = 1;
                	else
                		currentTray++;              	
              		updateTrayLabel();
                    resetSlots();
                    selectTray(currentTray);
                    loadTrays();
            	    seedPrefs.setSellSeedlistSelectedPosNum(-1);
                }
            		return;
        	// No screen is started, but the break still reaches the recycle and finish steps
        	// below.
        	case R.id.btn_nav_3:
            		break;
        	case R.id.btn_nav_2:
              	intent = new Intent(this, MyFarmMain.class);
              	startActivity(intent);
        			break;
        	case R.id.SPROUT_slot_01_ImageButton:
        		openSlot(1);
        		return;
        	case R.id.SPROUT_slot_02_ImageButton:
        		openSlot(2);
        		return;
        	case R.id.SPROUT_slot_03_ImageButton:
        		openSlot(3);
        		return;
        	case R.id.SPROUT_slot_04_ImageButton:
        		openSlot(4);
        		return;
        	case R.id.SPROUT_slot_05_ImageButton:
        		openSlot(5);
        		return;
        	case R.id.SPROUT_slot_06_ImageButton:
        		openSlot(6);
        		return;
        	case R.id.SPROUT_slot_07_ImageButton:
        		openSlot(7);
        		return;
        	case R.id.SPROUT_slot_08_ImageButton:
        		openSlot(8);
        		return;
        	case R.id.SPROUT_slot_09_ImageButton:
        		openSlot(9);
        		return;
        	case R.id.SPROUT_slot_10_ImageButton:
        		openSlot(10);
        		return;
        	case R.id.SPROUT_slot_11_ImageButton:
        		openSlot(11);
        		return;
        	case R.id.SPROUT_slot_12_ImageButton:
        		openSlot(12);
        		return;
        	default:
        		return;
        }
        // The navigation buttons leave this screen
        imageLoader.recycleBitmaps();
        // Finishing takes this tray screen off the back stack, so leaving the screen that was just
        // started does not return here.
        finish();
    }
    
    /**
     * Asks for the current tray's slots, passing -1 for both slot and variety, whereas openSlot
     * passes a real slot and the chosen variety. The result arrives through onSlotsReceived and
     * the PlantSeedTask branch of onComplete.
     */
    private void loadTrays () {
       	new PlantSeedTask(this, farmSession, -1, -1).execute (new URL[]{});
    }
    
    /**
     * Stores the tray under both session keys that onCreate keeps equal, so onResume and later
     * reloads see the same tray.
     */
    private void selectTray (int trayId) {
    	farmSession.setGermTrayNum (trayId);
    	farmSession.setCurrentSproutTrayNum ( trayId );
    }
    
    /**
     * Builds text such as "TRAY 2 / 3" from currentTray and trayCount.
     */
    private void updateTrayLabel () {
        StringBuilder trayLabel = new StringBuilder();
        trayLabel.append ("TRAY "); 
        trayLabel.append(String.valueOf(currentTray));
        trayLabel.append (" / "); 
        trayLabel.append(String.valueOf(trayCount));
        TextView trayLabelView = (TextView)findViewById (R.id.TRAY_text );
        trayLabelView.setText(trayLabel);    	
    }
    
    // Clears all twelve tray slots and their cached seed data
    private void resetSlots () {
    		showSeedSlot(R.id.SPROUT_slot_01_ImageButton, 0, 1, 0, 0, 0); 
    		showSeedSlot(R.id.SPROUT_slot_02_ImageButton, 0, 2, 0, 0, 0);
    		showSeedSlot(R.id.SPROUT_slot_03_ImageButton, 0, 3, 0, 0, 0); 
    		showSeedSlot(R.id.SPROUT_slot_04_ImageButton, 0, 4, 0, 0, 0);
    		showSeedSlot(R.id.SPROUT_slot_05_ImageButton, 0, 5, 0, 0, 0);
    		showSeedSlot(R.id.SPROUT_slot_06_ImageButton, 0, 6, 0, 0, 0);
    		showSeedSlot(R.id.SPROUT_slot_07_ImageButton, 0, 7, 0, 0, 0);
    		showSeedSlot(R.id.SPROUT_slot_08_ImageButton, 0, 8, 0, 0, 0);
    		showSeedSlot(R.id.SPROUT_slot_09_ImageButton, 0, 9, 0, 0, 0);
    		showSeedSlot(R.id.SPROUT_slot_10_ImageButton, 0, 10, 0, 0, 0);
    		showSeedSlot(R.id.SPROUT_slot_11_ImageButton, 0, 11, 0, 0, 0);
    		showSeedSlot(R.id.SPROUT_slot_12_ImageButton, 0, 12, 0, 0, 0);
    		// showSeedSlot marks every slot it draws as loaded, so these flags must be cleared
    		// afterwards. Otherwise openSlot would treat every empty slot as planted.
    		for (int i=0; i < 12; i++) {
    			slotInventoryIds[i] = 0;
    			slotSeedLevels[i] = 0;
    			slotLoaded[i] = 0;
    		}
    	   	seedPrefs.setSellSeedlistSelectedPosNum(-1);
     }
    
    /**
     * slotId 0 means the slot number matched no button, and nothing is drawn. Otherwise slotNum
     * must be 1 to 12 or the arrays throw. The stage image goes on the background and the seed
     * image on top. rowId is kept per slot in slotInventoryIds.
     */
    private void showSeedSlot(int slotId, int stage, int slotNum, int rowId, int seedID, int rotation) {
        // A row whose slot number matched no button stops here, before any array is touched.
        if (slotId == 0 ) return;
        // Background image for this stage and seed, looked up with both values as strings. For the
        // reset call, that is seed 0 at stage 0.
        Drawable drawable = imageLoader.getStageDrawable (String.valueOf(seedID), String.valueOf(stage));
        slotInventoryIds[slotNum-1] = rowId;
        slotSeedLevels[slotNum-1] = stage;
        slotLoaded[slotNum-1] = 1;
    	setSlotDrawable (slotId, drawable, true);
        // Pick the seed image drawn on top of the stage background
        String seedKey = String.valueOf(seedID);
        imageLoader.r.getDrawable(R.drawable.sprout_slot_empty);
        imageLoader.currentBitmap = BitmapFactory.decodeResource(imageLoader.r, R.drawable.sprout_slot_empty);
        // Seed -1, and any id below -1 or above 10, shows the unavailable image, and 0 shows the
        // empty slot. Ids 1 to 10 load a seed image from imageLoader.rootPath; for example, seed 7
        // loads sativa2/sativa_2_seed.png.
        switch (Integer.parseInt(seedKey.trim())) {
            case -1:
                imageLoader.currentBitmap = BitmapFactory.decodeResource(imageLoader.r, R.drawable.sprout_slot_unavailable);
                break;
            case 0:
                imageLoader.currentBitmap = BitmapFactory.decodeResource(imageLoader.r, R.drawable.sprout_slot_empty);
                break;
            case 1:
                imageLoader.currentBitmap = imageLoader.loader.loadBitmap(imageLoader.rootPath + "indica1/indica_1_seed.png");
                break;
            case 2:
                imageLoader.currentBitmap = imageLoader.loader.loadBitmap(imageLoader.rootPath + "indica2/indica_2_seed.png");
                break;
            case 3:
                imageLoader.currentBitmap = imageLoader.loader.loadBitmap(imageLoader.rootPath + "indica3/indica_3_seed.png");
                break;
            case 4:
                imageLoader.currentBitmap = imageLoader.loader.loadBitmap(imageLoader.rootPath + "indica4/indica_4_seed.png");
                break;
            case 5:
                imageLoader.currentBitmap = imageLoader.loader.loadBitmap(imageLoader.rootPath + "indica5/indica_5_seed.png");
                break;
            case 6:
                imageLoader.currentBitmap = imageLoader.loader.loadBitmap(imageLoader.rootPath + "sativa1/sativa_1_seed.png");
                break;
            case 7:
                imageLoader.currentBitmap = imageLoader.loader.loadBitmap(imageLoader.rootPath + "sativa2/sativa_2_seed.png");
                break;
            case 8:
                imageLoader.currentBitmap = imageLoader.loader.loadBitmap(imageLoader.rootPath + "sativa3/sativa_3_seed.png");
                break;
            case 9:
                imageLoader.currentBitmap = imageLoader.loader.loadBitmap(imageLoader.rootPath + "sativa4/sativa_4_seed.png");
                break;
            case 10:
                imageLoader.currentBitmap = imageLoader.loader.loadBitmap(imageLoader.rootPath + "sativa5/sativa_5_seed.png");
                break;
            default:
                imageLoader.currentBitmap = BitmapFactory.decodeResource(imageLoader.r, R.drawable.sprout_slot_unavailable);
                break;
        }
        // Each slot draw appends its bitmap to imageLoader.bitmaps. imageLoader.recycleBitmaps
        // runs in onClick before the activity finishes.
        imageLoader.bitmaps.add(imageLoader.currentBitmap);
        drawable = new BitmapDrawable(imageLoader.r, imageLoader.currentBitmap);
    	setSlotDrawable (slotId, drawable, false);
  		// rotation is in degrees. For example, 90 turns the seed a quarter turn
  		// clockwise, and 0 or less leaves it as loaded. Angles that are not multiples of 90 make
  		// the rotated bitmap larger than the source.
  		if (rotation > 0) {
  			ImageView view = (ImageView)findViewById(slotId);
            // drawable now holds the BitmapDrawable built above, so the cast holds. A null bitmap
            // leaves the seed unrotated.
            Bitmap image = ((BitmapDrawable)drawable).getBitmap();
            if (image != null) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // The rotated copy replaces the image that setSlotDrawable set just above. The
                // filter flag is true, so the resampled pixels are smoothed.
                view.setImageBitmap(Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true));  
            }
  		}
    }   
    
    /**
     * true sets the slot's background (the stage image) and false its foreground image (the seed),
     * so the two layers are replaced independently.
     */
    private void setSlotDrawable (int slotId, Drawable drawable, boolean background) {
    	ImageView view = (ImageView)findViewById(slotId);
    	if (background) {
    	   	view.setBackgroundDrawable(drawable);
    	} else {
    	   	view.setImageDrawable(drawable);
    	}
    }   
    
    /**
     * slotNum is 1 to 12, as passed by onClick. An empty slot starts a PlantSeedTask with the
     * variety chosen in seedPrefs, and its completion redraws the tray. A loaded slot is stored in
     * farmSession for SproutSeedlingDetailDialog, which is then opened.
     */
    private void openSlot(int slotNum) {
      	if (slotLoaded [slotNum-1] == 0) {

      	   	int varietyId = seedPrefs.getSeedVarietyId();
    		new PlantSeedTask(this, farmSession, slotNum, varietyId).execute (new URL[]{});
    	   	seedPrefs.setSellSeedlistSelectedPosNum(-1);
            profileInfo.loadProfile();
      		} else {
      			farmSession.setCurrentSproutSeedlingDialogType("SPROUT");
      			farmSession.setCurrentSproutSlotNum(slotNum);
      	    	Intent myIntent = new Intent(this, SproutSeedlingDetailDialog.class);
    	    	startActivity(myIntent);           				
      		}
    }
    
	/**
	 * The status colour turns green when a task starts and back to black in onComplete.
	 */
	@Override
	public final void onTaskStarted() { 
        profileInfo.setStatusColor ("green");
    }

	/**
	 * Dispatches on the type of the finished task. Each branch reads what the matching listener
	 * method stored before this call.
	 */
	@Override
	public final void onComplete(Object netTaskInstance) { 
        profileInfo.setStatusColor ("black");
		if (netTaskInstance instanceof SeedInventoryTask) {
			
			// Column names are paired by position with the view ids below: SeedImage goes to
			// SEED_IMAGE, and so on through to QualityStarImage and SLIDE_QUALITY_IMAGE. Both
			// arrays must therefore keep the same order and length.
			String[] inventoryFields = new String[]{
		   			"SeedImage",
		   			"VarietyName",
		   			"DifficultyLevel",
		   			"SeedBuyPrice",
		   			"Available",
		   			"QualityStarImage"
		   	};
	    	// The list is shown in INFO mode, and a tap on a row goes to
	    	// GerminationTrayItemListener.
	    	seedPrefs.setSeedDialogType("INFO");
		   	seedAdapter = new SeedListAdapter	(this,
												 this,
												 seedItems,  
												 R.layout.seed_buy_dialog_listrow,
												 inventoryFields, 
												 new int[]{
														 R.id.SEED_IMAGE, 
														 R.id.SLIDE_VARIETY_NAME,
														 R.id.SLIDE_DIFFICULTY_LEVEL,
														 R.id.SEED_BUY_PRICE,
														 R.id.SLIDE_AVAILABLE,
														 R.id.SLIDE_QUALITY_IMAGE
														 });		
		   	seedListView.setAdapter(seedAdapter);
		   	seedListView.setOnItemClickListener( new GerminationTrayItemListener(this) );
			
		} else if (netTaskInstance instanceof TrayCountTask) {
			// trayCount was set by onCountReceived; currentTray is not changed here.
			updateTrayLabel();	
		} else if (netTaskInstance instanceof PlantSeedTask) {
			 // NODATA clears every slot. Any other status reads twelve rows from slotData, so
			 // slotData must hold at least twelve.
			 if (dataStatus.compareTo("NODATA")== 0 ) {
				 resetSlots();
			 } else {
				 // For a row "3","2","57","7","90", slot 3's button shows stage 2 with seed 7
				 // turned 90 degrees, and 57 is stored as its row id. Rows with a null slot number
				 // are skipped, and those slots keep what they already show.
				 for (int i=0; i<12; i++) {
					 int slotId = 0;
					 if ( slotData[i][0] != null ) {
						 int slotNum = Integer.parseInt(slotData[i][0]);
						 int seedLevel = Integer.parseInt(slotData[i][1]);
						 int inventoryId = Integer.parseInt(slotData[i][2]);
						 int seedId = Integer.parseInt(slotData[i][3]);
						 int seedRotation = Integer.parseInt(slotData[i][4]);
						 switch (slotNum) {
								case 1: slotId = R.id.SPROUT_slot_01_ImageButton; break;
								case 2: slotId = R.id.SPROUT_slot_02_ImageButton; break;
								case 3: slotId = R.id.SPROUT_slot_03_ImageButton; break;
								case 4: slotId = R.id.SPROUT_slot_04_ImageButton; break;
								case 5: slotId = R.id.SPROUT_slot_05_ImageButton; break;
								case 6: slotId = R.id.SPROUT_slot_06_ImageButton; break;
								case 7: slotId = R.id.SPROUT_slot_07_ImageButton; break;
								case 8: slotId = R.id.SPROUT_slot_08_ImageButton; break;
								case 9: slotId = R.id.SPROUT_slot_09_ImageButton; break;
								case 10: slotId = R.id.SPROUT_slot_10_ImageButton; break;
								case 11: slotId = R.id.SPROUT_slot_11_ImageButton; break;
								case 12: slotId = R.id.SPROUT_slot_12_ImageButton; break;
								// A slot number outside 1 to 12 gives 0, which showSeedSlot
								// ignores.
								default: slotId = 0;
						 }
						 showSeedSlot(slotId, seedLevel, slotNum, inventoryId, seedId, seedRotation);
					 }
				 }
			 }
			 // Every PlantSeedTask completion, with or without data, is followed by a new
			 // SeedInventoryTask, so the seed list is rebuilt after each reload and each planting.
			 SeedInventoryTask task = new SeedInventoryTask(this, this.farmSession, imageResolver);
			 task.execute(new URL[] {});
		} 
	}

	/**
	 * These three receivers only store their values. Nothing is redrawn until onComplete runs for
	 * the same task.
	 */
	@Override
	public final void onInventoryReceived(ArrayList data) {
		this.seedItems = data;		
	}

	@Override
	public final void onCountReceived(int count) {
		this.trayCount = count;
	}

	@Override
	public final void onSlotsReceived(String[][] dataSlots, String status) {
		this.slotData = dataSlots;
		this.dataStatus = status;
	}

}
