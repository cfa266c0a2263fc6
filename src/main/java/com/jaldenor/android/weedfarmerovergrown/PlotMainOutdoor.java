/*
 * Runs the screen for one outdoor plot, with four plant slots, four gizmo buttons and a pager that
 * steps through the player's plots. onResume starts network tasks for the plot count, the plants
 * of the current plot and the gear data. Their listener callbacks only store results in fields,
 * and onComplete, chosen by task type, draws them. Slot state lives in parallel four-element
 * arrays indexed by slot number minus one, filled by setSlot and cleared by resetSlots. Taps open
 * dialogs whose results return through onActivityResult and start tasks that save a gizmo or plant
 * a seedling.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldenor.android.network.MapListener;
import com.jaldenor.android.network.OutdoorPlantsTask;
import com.jaldenor.android.network.PlantOutdoorPlantTask;
import com.jaldenor.android.network.PlantResultListener;
import com.jaldenor.android.network.SetGearSlotTask;
import com.jaldenor.android.network.TrayCountTask2;
import com.jaldenor.android.network.TrayInfoTask;
import com.jaldenor.android.network.ValueListener;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.ActivityBackgrounds;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for one outdoor plot, with four plant slots and four gizmo buttons. Network tasks report
 * here: the loaded callbacks only store data, and onComplete draws it.
 */
public class PlotMainOutdoor extends Activity implements View.OnClickListener,ValueListener,MapListener,PlantResultListener{
	/**
	 * Built in onCreate before resetSlots runs, because setSlot asks it for the top-view and bud
	 * drawables of a variety at a given stage.
	 */
	private PlantDrawableFactory	plantDrawables;
	/**
	 * Created in onCreate and read from onResume onward. It carries the current plot number, the
	 * chosen slot and the chosen gizmo position between this screen and the dialogs it opens.
	 */
	private GamePrefs											prefs;
	private ProfileInfoController					profileInfo;
	private ActivityBackgrounds								activityBackgrounds;

	private int layoutId=0;
	/**
	 * Set in onComplete: true once all four gizmo entries differ from "0", false otherwise.
	 * While false, selectSlot ignores taps.
	 */
	private boolean allGizmosOwned = false;
	/**
	 * Stays 1 until onValueReceived runs, and plot navigation does nothing while it is 1.
	 */
	private int plotCount = 1;
	/**
	 * One-based plot number, kept within 1..plotCount by the pager's wrap-around. onResume reads
	 * it from prefs, and every task started here receives it.
	 */
	private int currentPlot = 1;
	/**
	 * Same object as this; the dialogs are started through it so their results come back to
	 * onActivityResult.
	 */
	private Activity activity;
	private ScreenScaler screenScaler;
	private AnalyticsTracker tracker;
		
	/**
	 * These arrays hold one entry per slot, with slot n at index n-1; setSlot writes them and
	 * resetSlots zeroes them.
	 */
	private int[] slotValues = new int[4];
	private int[] slotStages = new int[4];
	private int[] slotVarieties = new int[4];
	/**
	 * 1 when the slot's stage is above 0, else 0. allSlotsEmpty, selectSlot and the seedling
	 * result in onActivityResult all read it.
	 */
	private int[] slotPlanted = new int[4];
	private int[] slotTimers = new int[4];
	/**
	 * A status of 1 makes both setSlot and the gear branch of onComplete show the dead-bud icon on
	 * that slot's button.
	 */
	private int[] slotStatuses = new int[4];
	

	/**
	 * Set by onPlantResult; the value "NODATA" makes onComplete clear all slots instead of reading
	 * plantRows.
	 */
	private String dataStatus;
	
	/**
	 * Each row holds, as strings, the slot number, stage, value, status and variety id in columns
	 * 0 to 4. onComplete reads rows 0 to 3 and skips any row whose first column is null.
	 */
	private String[][] plantRows;
	/**
	 * Set by onMapReceived and read by onComplete under the keys GizmoOne to GizmoFour, where the
	 * value "0" marks a gizmo as not owned.
	 */
	private HashMap gearData;
			
	/**
	 * Runs before onCreate, so the helpers built here receive the activity before it has a window
	 * or layout.
	 */
	public PlotMainOutdoor() {
		int[] numSlots = { 
				R.id.leftMostImageButton,
				R.id.leftTopImageButton,
				R.id.rightTopImageButton,
				R.id.rightMostImageButton,
				R.id.leftBottomImageButton,
				R.id.rightBottomImageButton
		};
		
		new ImageResolver();
		
		// Its status colour is switched by onTaskStarted and onComplete, and its profile is
		// reloaded in both onCreate and onResume.
		profileInfo = new ProfileInfoController(this);
		
		activity = this;
		screenScaler = new ScreenScaler(this);
		tracker = new AnalyticsTracker(this, "PlotMain");
	}	
	
	/**
	 * The order matters: setContentView must come before any findViewById, and plantDrawables must
	 * exist before resetSlots draws the empty slots.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		plantDrawables = new PlantDrawableFactory(this);
		activityBackgrounds = new ActivityBackgrounds(this);
		BackgroundManager backgroundManager = new BackgroundManager(this);

		layoutId=R.layout.plotmainoutdoor;
		setContentView(layoutId);

		// views handed to the screen scaler
		List views = new ArrayList<ViewSpec>();
		views.add(new ViewSpec(R.id.PMO_BACKGROUND));
		views.add(new ViewSpec(R.id.header_container));
		views.add(new ViewSpec(R.id.header_banner));
		views.add(new ViewSpec(R.id.header_bar));
		views.add(new ViewSpec(R.id.header_farm_panel));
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
		views.add(new ViewSpec(R.id.header_actions_left));
		views.add(new ViewSpec(R.id.header_actions_center));
		views.add(new ViewSpec(R.id.header_actions_right));
		views.add(new ViewSpec(R.id.farm_content_top));
		views.add(new ViewSpec(R.id.gizmo_row));
		views.add(new ViewSpec(R.id.gizmo_1_frame));
		views.add(new ViewSpec(R.id.PMO_BUT_GIZMO_1));
		views.add(new ViewSpec(R.id.gizmo_2_frame));
		views.add(new ViewSpec(R.id.PMO_BUT_GIZMO_2));
		views.add(new ViewSpec(R.id.gizmo_3_frame));
		views.add(new ViewSpec(R.id.PMO_BUT_GIZMO_3));
		views.add(new ViewSpec(R.id.gizmo_4_frame));
		views.add(new ViewSpec(R.id.PMO_BUT_GIZMO_4));
		views.add(new ViewSpec(R.id.gizmo_row_end));
		views.add(new ViewSpec(R.id.gear_slot_row_top));
		views.add(new ViewSpec(R.id.PMO_SLOT_ONE_WRAP));
		views.add(new ViewSpec(R.id.PMO_BUT_GEAR_SLOT_ONE));
		views.add(new ViewSpec(R.id.PMO_SLOT_THREE_WRAP));
		views.add(new ViewSpec(R.id.PMO_BUT_GEAR_SLOT_THREE));
		views.add(new ViewSpec(R.id.gear_slot_row_bottom));
		views.add(new ViewSpec(R.id.PMO_SLOT_TWO_WRAP));
		views.add(new ViewSpec(R.id.PMO_BUT_GEAR_SLOT_TWO));
		views.add(new ViewSpec(R.id.PMO_SLOT_FOUR_WRAP));
		views.add(new ViewSpec(R.id.PMO_BUT_GEAR_SLOT_FOUR));
		views.add(new ViewSpec(R.id.plot_pager_panel));
		views.add(new ViewSpec(R.id.plot_pager_row));
		views.add(new ViewSpec(R.id.pager_left_button_frame));
		views.add(new ViewSpec(R.id.PMO_PLOT_LEFT_BUTTON));
		views.add(new ViewSpec(R.id.pager_indicator_frame));
		views.add(new ViewSpec(R.id.PMO_PLOT_INDICATOR_TEXT));
		views.add(new ViewSpec(R.id.pager_right_button_frame));
		views.add(new ViewSpec(R.id.PMO_PLOT_RIGHT_BUTTON));
		views.add(new ViewSpec(R.id.storage_list_panel));
		views.add(new ViewSpec(R.id.menu_bar_container));
		views.add(new ViewSpec(R.id.menu_farm_button_frame));
		views.add(new ViewSpec(R.id.LBP_FARM_FOREST_BUTTON));
		views.add(new ViewSpec(R.id.menu_second_button_frame));
		views.add(new ViewSpec(R.id.ACTIVITY_SEEDS_BUTTON));
		views.add(new ViewSpec(R.id.menu_third_button_frame));
		views.add(new ViewSpec(R.id.PMO_LOG_OUT_BUTTON));
		views.add(new ViewSpec(R.id.menu_bar_background));
		views.add(new ViewSpec(R.id.menu_bar_inner));
		views.add(new ViewSpec(R.id.menu_bar_end));
		views.add(new ViewSpec(R.id.farm_screen_bottom_edge));

		// Hands the whole list to the scaler together with the background view's id.
		screenScaler.scaleViews(R.id.PMO_BACKGROUND,views);
						

		// Draws stage 0 in all four slots and zeroes the slot arrays, so the screen starts empty
		// until OutdoorPlantsTask reports.
		resetSlots();
			       	        
		// handle navigate events
		Button leftButton = (Button) findViewById(R.id.PMO_PLOT_LEFT_BUTTON);
        leftButton.setOnClickListener(this);
        Button rightButton = (Button) findViewById(R.id.PMO_PLOT_RIGHT_BUTTON);      
		rightButton.setOnClickListener(this);
		
		profileInfo.loadProfile();

        // handle navigation events
		Button forestButton = (Button) findViewById(R.id.LBP_FARM_FOREST_BUTTON);
		forestButton.setOnClickListener(this);
		
		Button seedsButton = (Button) findViewById(R.id.ACTIVITY_SEEDS_BUTTON);
		seedsButton.setOnClickListener(this);
		
		Button logOutButton = (Button) findViewById(R.id.PMO_LOG_OUT_BUTTON);
		logOutButton.setOnClickListener(this);		
		
		Button forestBtn = (Button)findViewById(R.id.LBP_FARM_FOREST_BUTTON);
		forestBtn.setOnClickListener(this);
		Button seedExchangeBtn = (Button)findViewById(R.id.ACTIVITY_SEEDS_BUTTON);
		seedExchangeBtn.setOnClickListener(this);  
		seedExchangeBtn.setText(getString(R.string.seed_exchange));
		Button logOutBtn = (Button)findViewById(R.id.PMO_LOG_OUT_BUTTON);
		logOutBtn.setOnClickListener(this);
		
        activityBackgrounds.applyBackground();
        backgroundManager.applyBackground();   	
        
        // initialise the game prefs object
        prefs = new GamePrefs(this); 
        // Resets the handoff values to -1 and "NONE" so that no tray, cell, variety, gizmo
        // position or plant slot chosen on an earlier visit carries over to this one.
        prefs.setCurrentSeedlingTrayNum(-1);
        prefs.setCurrentSeedlingCellNum(-1);
        prefs.setCurrentSeedlingVarietyID(-1);
        prefs.setCurrentGizmoPlotPosition("NONE");
        prefs.setCurrentPlantPlotNum(-1);
        
        tracker.trackPageView();
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	}
	
	/**
	 * Reads the stored plot number before starting any task, because each task is built with
	 * currentPlot. Each task then redraws its own part of the screen in onComplete.
	 */
	@Override
    public void onResume() {
        super.onResume();
        profileInfo.loadProfile();
        currentPlot = prefs.getOutdoorPlotNum();
        // The plot count arrives through onValueReceived, and onComplete then redraws the
        // "PLOT x / y" label.
        new TrayCountTask2(this, prefs).execute(new URL[0]); 

    	// load the plants of the current plot
    	loadPlotData();

		// reset gizmos    
		refreshGizmos();		
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop the tracker when it is no longer needed.
        tracker.stopTracking();
    }
	
	/**
	 * A toId of 0 removes the view's background, which refreshGizmos uses to blank the gizmo
	 * buttons.
	 */
	private void updateViewBackground(int viewId, int toId)
	{
		((ImageView)findViewById(viewId)).setBackgroundResource(toId);
	}	

	/**
	 * Blanks the four gizmo backgrounds first, so the previous plot's gear does not stay visible
	 * while TrayInfoTask loads; onComplete then redraws them from gearData.
	 */
	private void refreshGizmos()
	{
		// reset 
		updateViewBackground(R.id.PMO_BUT_GIZMO_1, 0);
		updateViewBackground(R.id.PMO_BUT_GIZMO_2, 0);
		updateViewBackground(R.id.PMO_BUT_GIZMO_3, 0);
		updateViewBackground(R.id.PMO_BUT_GIZMO_4, 0);
		
    	// fetch the gear slot images of the current plot
    	new TrayInfoTask(this, prefs, currentPlot).execute(new URL[0]);  
	}
	
	@Override
    public void onClick(View v) {
    	
    	// The screen-change buttons call finish after startActivity, so this screen is not left on
    	// the back stack. Log out only finishes.
    	switch (v.getId()) {
			case R.id.ACTIVITY_SEEDS_BUTTON:
				Intent seed = new Intent(this, SeedExchangeMain.class);
				prefs.setCurrentStoreType(GameMode.SEED_EXCHANGE);
				prefs.setCurrentItemType(GameConstants.SEED_SECTION);				
				startActivity(seed);
                finish(); 
				break;
			case R.id.LBP_FARM_FOREST_BUTTON:
				Intent forest = new Intent(this, OutdoorFarmForest.class);
				startActivity(forest);
                finish(); 
				break;
    		case R.id.PMO_LOG_OUT_BUTTON:
				finish();
    			break;
    		case R.id.PMO_BUT_GIZMO_1:
    			selectGizmo(R.id.PMO_BUT_GIZMO_1,"GIZMO");
    			break;
    		case R.id.PMO_BUT_GIZMO_2:
    			selectGizmo(R.id.PMO_BUT_GIZMO_2,"GIZMO");
    			break;   
    		case R.id.PMO_BUT_GIZMO_3:
    			selectGizmo(R.id.PMO_BUT_GIZMO_3,"GIZMO");
    			break;   
    		case R.id.PMO_BUT_GIZMO_4:
    			selectGizmo(R.id.PMO_BUT_GIZMO_4,"GIZMO");
    			break; 
    			
    		case R.id.PMO_BUT_GEAR_SLOT_ONE:
    			selectSlot(1);
    			break;
    		case R.id.PMO_BUT_GEAR_SLOT_THREE:
    			selectSlot(3);
    			break;   
    		case R.id.PMO_BUT_GEAR_SLOT_TWO:
    			selectSlot(2);
    			break;
    		case R.id.PMO_BUT_GEAR_SLOT_FOUR:
    			selectSlot(4);
    			break; 
    			/* Navigate plot pages */
    		case R.id.PMO_PLOT_LEFT_BUTTON:
    			// Only acts when plotCount is above 1 and wraps around the ends. For example, with
    			// 3 plots, left from plot 1 goes to plot 3. The label is updated, the old slots
    			// are cleared and the plot is stored in prefs before the new plot's data is
    			// requested.
    			if(plotCount>1 ){    				
    				if(currentPlot==1){
    					currentPlot = plotCount;
    				}else{
    					currentPlot--;
    				}    				
    				updatePlotLabel();
    				resetSlots();
    	            setCurrentPlot(currentPlot);

    				loadPlotData();
    				refreshGizmos();	
    				
    	   	   }
    			break;
    			
    		case R.id.PMO_PLOT_RIGHT_BUTTON:
    			if(plotCount>1){    				
    				// Wraps the other way: with 3 plots, right from plot 3 goes back to plot 1.
    				if(currentPlot==plotCount){
    					currentPlot=1;
    				}else{
    					currentPlot++;
    				} 
    				updatePlotLabel();
    				resetSlots();
    				setCurrentPlot(currentPlot);

    				loadPlotData();
    				refreshGizmos();	
    				
    	   	   }
    			break;
    		default:
    			break;
    	}
    }
    
    
    /* start GEAR functions */
  
    private void selectGizmo(int viewId,String gearType)
    {    	
    	// Taps do nothing while any slot is planted. Otherwise the tapped button is turned into a
    	// position name, which is stored in prefs together with the supply type. onActivityResult
    	// reads that position back under request code 99077.
    	String position = "NONE";    	
    	// gizmos can only be changed while no slot is planted
		boolean allFree = allSlotsEmpty();
		
		if (allFree)
		{
			switch (viewId)
		    	{
		    		case R.id.PMO_BUT_GIZMO_1:
		    			position = "GIZMO_ONE";
		    			break;
		    		case R.id.PMO_BUT_GIZMO_2:
		    			position = "GIZMO_TWO";
		    			break;   
		    		case R.id.PMO_BUT_GIZMO_3:
		    			position = "GIZMO_THREE";
		    			break;   
		    		case R.id.PMO_BUT_GIZMO_4:
		    			position = "GIZMO_FOUR";
		    			break;    				
		    		default:
		    			break;
		    	}
			
	    	prefs.setCurrentGizmoPlotPosition(position);
	    	prefs.setCurrentGearSupplyType(gearType);
	    	Intent intent = new Intent(activity, GearSelectorDialog.class);			
	    	activity.startActivityForResult(intent, 99077);
		}
    	
    }
    
    /**
     * Starts from slot 1's check, and any planted slot after it forces false. For example,
     * slotPlanted {0,1,0,0} gives true after slot 1 and false at slot 2, and the result stays
     * false.
     */
    private boolean allSlotsEmpty(){
    	boolean empty = false;
    	
    	empty = this.slotPlanted[0] == 0;
    	empty = this.slotPlanted[1] == 0 ? empty : false;
    	empty = this.slotPlanted[2] == 0 ? empty : false;
    	empty = this.slotPlanted[3] == 0 ? empty : false;
    	
    	return empty;
    }
    
    /**
     * Gives all four gizmo buttons the same foreground icon: the gizmo icon when no slot is
     * planted, and the no-gear icon otherwise. Their backgrounds are set separately in onComplete.
     */
    private void updateGizmoImages()
    {
    	
    	boolean allFree = allSlotsEmpty();

    	int gizmoIcon = R.drawable.icon_gear_slot1_gizmo;
    	int noGearIcon = R.drawable.icon_gear_slot1_gizmo_no_gear;
    	
		int iconId = allFree ? gizmoIcon : noGearIcon;
		
    	((ImageView)findViewById(R.id.PMO_BUT_GIZMO_1)).setImageResource(iconId);
    	((ImageView)findViewById(R.id.PMO_BUT_GIZMO_2)).setImageResource(iconId);
    	((ImageView)findViewById(R.id.PMO_BUT_GIZMO_3)).setImageResource(iconId);
    	((ImageView)findViewById(R.id.PMO_BUT_GIZMO_4)).setImageResource(iconId);
    }

    /**
     * Taps are ignored until onComplete has seen all four gizmos owned. An empty slot opens the
     * seedling selector for that slot number, and a planted one stores the slot number in prefs
     * and opens the plant detail.
     */
    private void selectSlot(int slot)
    {
    	// slots can only be used once all gizmos are owned
    	if (allGizmosOwned)
    	{
    		switch (slot)
        	{
        		case 1:     		
        			
        			// first slot, check if there is a plant in this slot
        			if (slotPlanted[0] == 0)
        			{
        				// go to seedling selector
        				openSeedlingSelector(1);
        			}
        			else
        			{
        				// open plant detail
        				prefs.setCurrentPlantPlotNum(1);
        				openPlantDetail();
        			}
        			break;
        		case 2:
        			
        			if (slotPlanted[1] == 0)
        			{
        				// go to seedling selector
        				openSeedlingSelector(2);
        			}
        			else
        			{
        				// open plant detail
        				prefs.setCurrentPlantPlotNum(2);
        				openPlantDetail();
        			}
        			break;   
        		case 3:
        			
        			if (slotPlanted[2] == 0)
        			{
        				// go to seedling selector
        				openSeedlingSelector(3);
        			}
        			else
        			{
        				// open plant detail
        				prefs.setCurrentPlantPlotNum(3);
        				openPlantDetail();
        			}
        			break;   
        		case 4:
        			
        			if (slotPlanted[3] == 0)
        			{
        				// go to seedling selector
        				openSeedlingSelector(4);
        			}
        			else
        			{
        				// open plant detail
        				prefs.setCurrentPlantPlotNum(4);
        				openPlantDetail();
        			}
        			break;    				
        		default:
        			break;
        	}

    	}
    	
    }

    
    private void openPlantDetail()
    {
    	// PlantDetail reads the plot of the plant from CurrentPlantTrayNum
    	prefs.setCurrentPlantTrayNum(currentPlot);
    	// Finishes after starting, as the navigation buttons in onClick also do.
    	Intent i = new Intent(this, PlantDetail.class);    	
    	startActivity(i);
    	finish();
    }

    /* end Gear functions */
	   
    /* Start plot functions */
    
    private void loadPlotData()
    {
    	// initiate task to get plot data for the current plot
    	new OutdoorPlantsTask(this, prefs, currentPlot).execute(new URL[0]);
 
    }
    
    /**
     * Persisted so that onResume returns to the same plot after this screen is left and recreated.
     */
    private void setCurrentPlot( int pPlot )
    {
    	prefs.setOutdoorPlotNum(pPlot);
    }
    
    /**
     * For example, plot 2 of 5 gives "PLOT 2 / 5".
     */
    private void updatePlotLabel()
    {
    	    	
        String plotPrefix = "PLOT ";
        String plotNumber = String.valueOf(currentPlot);
        String separator = " / ";
        String plotTotal = String.valueOf(plotCount);
        String label = plotPrefix+plotNumber+separator+plotTotal;        
        ((TextView)findViewById(R.id.PMO_PLOT_INDICATOR_TEXT)).setText(label);
    	
    }
    
    /**
     * Each setSlot call draws stage 0 of variety 0 with no bud image and the empty-slot icon. It
     * also sets slotStatuses to 0, which the loop below does not touch.
     */
    private void resetSlots()
    {
    	setSlot(R.id.PMO_SLOT_ONE_WRAP, R.id.PMO_BUT_GEAR_SLOT_ONE, 0, 1, 0, 0, 0);
    	setSlot(R.id.PMO_SLOT_TWO_WRAP, R.id.PMO_BUT_GEAR_SLOT_TWO, 0, 2, 0, 0, 0);
    	setSlot(R.id.PMO_SLOT_THREE_WRAP, R.id.PMO_BUT_GEAR_SLOT_THREE, 0, 3, 0, 0, 0);
    	setSlot(R.id.PMO_SLOT_FOUR_WRAP, R.id.PMO_BUT_GEAR_SLOT_FOUR, 0, 4, 0, 0, 0);
        

    	for (int i = 0; i < 4; i++)
    	{
    		slotValues[i] = 0;
    		slotStages[i] = 0;
    		slotVarieties[i] = 0;
    		slotPlanted[i] = 0;
    		slotTimers[i] = 0;
    	}
    }

    /**
     * The stage chooses the images. Stage 99, tested first so it is not read as bud stage 87,
     * shows the stage-12 top view and bud "12". Stages 12 and above show the stage-12 top view and
     * bud stage minus 12, so stage 14 shows bud "2". Lower stages show only a top view, which
     * leaves the bud view with the empty-slot background.
     */
    private void setSlot( int wrapId, int budId, int stage, int slot, int value, int status, int varietyId)
    {
    	
    	
    	// onComplete passes wrapId 0 for a slot number outside 1..4. Returning here leaves the
    	// views and arrays untouched.
    	if (wrapId == 0)		return;
    	
    	
    	Drawable stageImage = null;
    	Drawable budImage = null;
  	
    	if (stage == 99)
    	{
    		// dead plant
    		stageImage = this.plantDrawables.getTopviewDrawable(String.valueOf(varietyId), "12");
    		budImage = this.plantDrawables.getBudtopDrawable(String.valueOf(varietyId), "12");
    	}
    	else if (stage >= 12)
    	{
    		// draw bud stage
    		int budStage = stage - 12;
    		
    		stageImage = this.plantDrawables.getTopviewDrawable(String.valueOf(varietyId), "12");
    		budImage = this.plantDrawables.getBudtopDrawable(String.valueOf(varietyId), String.valueOf(budStage));
    		
    	} else
    	{
    		stageImage = this.plantDrawables.getTopviewDrawable(String.valueOf(varietyId), String.valueOf(stage));
    	}
    	// mark the slot
    	slotValues[slot-1] = value;
    	slotStages[slot-1] = stage;
    	slotVarieties[slot-1] = varietyId;
    	slotStatuses[slot-1] = status;
    	// Stage 0 is the only value treated as empty, so a stage-99 plant still counts as planted
    	// and blocks gizmo changes.
    	int planted = stage > 0 ? 1 : 0;
    	slotPlanted[slot-1] = planted;
    	
    	// then the drawables
    	((LinearLayout)findViewById(wrapId)).setBackgroundDrawable(stageImage);
    	
    	ImageView budView = (ImageView)findViewById(budId);
    	
    	
    	// bud image
    	if (budImage != null)
    	{    		
    		budView.setBackgroundDrawable(budImage);
    	}
    	else
    	{
    		budView.setBackgroundResource(R.drawable.icon_game_slot_empty);
    	}
    	// bud or used
    	int slotIcon = status == 1 ? R.drawable.icon_game_slot_bud_dead : R.drawable.icon_game_slot_empty; 
    	budView.setImageResource(slotIcon);    
    }
    
    /**
     * The slot number stored here is how onActivityResult, under request code 99078, knows which
     * slot to plant.
     */
    private void openSeedlingSelector(int slot)
    {
    	// pop up a seedling selector activity, provide it with the location of the selected slot so that we can work with it
    	prefs.setCurrentOutdoorPlotCellNum(slot);
  	
    	Intent intent = new Intent(activity, SeedlingSelectorDialog.class);			
    	activity.startActivityForResult(intent, 99078);
    }
    
    /* on activity result */
    
    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
	    
        // If a dialog returns no Intent, data.getExtras() throws, and the empty catch ends the
        // method without starting any task. A variety id that cannot be parsed also ends the
        // method there.
        try {
        	super.onActivityResult(requestCode, resultCode, data);
            Bundle bundle = data.getExtras();
            String selection = "";
            switch (requestCode)
        	{
	        	case 99077:
	        		// returned from gear selector
	        		selection = bundle.getString("SupplyID");
	        		
	        		//determine which slot we are working on
	        		String position = prefs.getCurrentGizmoPlotPosition();
	        		
	        		//save the gear slot
	        		new SetGearSlotTask(this, prefs, currentPlot, position, selection).execute(new URL[0]);
	
	        		break;
	        	case 99078:	
	        		// returned from seedling selector
	        		selection = bundle.getString("VarietyID");	
	        		
	        		// determine which slot we need to plant our seedling
	        		int index = prefs.getCurrentOutdoorPlotCellNum();
	        		// as long as there is an actual variety selected
	        		int varietyId = Integer.parseInt(selection);
	        		// A variety id of 0 starts nothing. The slot is checked again so that a slot
	        		// already planted is not planted a second time.
	        		if (varietyId != 0)
	        		{
	        			// now we need to check what slot it was and plant based on that
	        			if (slotPlanted[index -1] == 0)
	        			{
	        				int trayNumber										= prefs.getCurrentSeedlingTrayNum();	 // get the user selected tray number
	        				int cellNumber									= prefs.getCurrentSeedlingCellNum();   // get the user selected cell number
        						        				
	        				// plant it
	        				new PlantOutdoorPlantTask(this, prefs, currentPlot, index, varietyId, trayNumber, cellNumber).execute(new URL[0]);
	
	        			}
	        		}
	        		
	        		break;
	        	default:
	        		break;
        	}
        }
        catch (Exception e)
        {
        	
        }
    }
    
    /*  eventhandlers */
    
    @Override
    public final void onTaskStarted() {
        // The status colour stays green while a task runs, and onComplete sets it back to black.
        profileInfo.setStatusColor("green");
    }
    
	/**
	 * Picks the branch by the class of the finished task. Each branch expects its listener
	 * callback to have already stored the data it draws.
	 */
	@Override
    public final void onComplete(Object task) {
		
		profileInfo.setStatusColor("black");
		
		if (task instanceof TrayCountTask2) {
			
            // Uses the plotCount just stored by onValueReceived.
            updatePlotLabel();
		}
    	else if (((task instanceof TrayInfoTask)) || ((task instanceof SetGearSlotTask)))
    	{
    		int gearImage= R.drawable.icon_game_slot_empty;
    		
    		String gizmoOne = String.valueOf(gearImage);
    		String gizmoTwo = String.valueOf(gearImage);
    		String gizmoThree = String.valueOf(gearImage);
    		String gizmoFour = String.valueOf(gearImage);

     		// show the gizmos and gear selectors
    		
    		gizmoOne = (String)gearData.get("GizmoOne");
    		gizmoTwo = (String)gearData.get("GizmoTwo");
    		gizmoThree = (String)gearData.get("GizmoThree");
    		gizmoFour = (String)gearData.get("GizmoFour");
    		
    		// The returned strings are parsed further down as drawable resource ids for the gizmo
    		// backgrounds.
    		gizmoOne = ImageResolver.getCropIcon(gizmoOne);
    		gizmoTwo = ImageResolver.getCropIcon(gizmoTwo);
    		gizmoThree = ImageResolver.getCropIcon(gizmoThree);
    		gizmoFour = ImageResolver.getCropIcon(gizmoFour);

    		// A single "0" makes this false. For example, {"5","0","3","2"} gives false, so the
    		// slots show the no-gear icon and selectSlot ignores taps.
    		this.allGizmosOwned = !this.gearData.get("GizmoOne").equals("0") && !this.gearData.get("GizmoTwo").equals("0") && !this.gearData.get("GizmoThree").equals("0") && !this.gearData.get("GizmoFour").equals("0");
     		
    		gearImage = allGizmosOwned ? R.drawable.icon_gear_slot1_gizmo : R.drawable.icon_gear_slot1_gizmo_no_gear;
    		
    		((ImageView)findViewById(R.id.PMO_BUT_GEAR_SLOT_ONE)).setImageResource(slotStatuses[0] == 1 ? R.drawable.icon_game_slot_bud_dead : gearImage);
    		((ImageView)findViewById(R.id.PMO_BUT_GEAR_SLOT_TWO)).setImageResource(slotStatuses[1] == 1 ? R.drawable.icon_game_slot_bud_dead : gearImage);
    		((ImageView)findViewById(R.id.PMO_BUT_GEAR_SLOT_THREE)).setImageResource(slotStatuses[2] == 1 ? R.drawable.icon_game_slot_bud_dead : gearImage);
    		((ImageView)findViewById(R.id.PMO_BUT_GEAR_SLOT_FOUR)).setImageResource(slotStatuses[3] == 1 ? R.drawable.icon_game_slot_bud_dead : gearImage);
    		
    		updateGizmoImages();
    		
    		int gizmoOneIcon =Integer.parseInt(gizmoOne);
    		int gizmoTwoIcon =Integer.parseInt(gizmoTwo);
    		int gizmoThreeIcon =Integer.parseInt(gizmoThree);
    		int gizmoFourIcon= Integer.parseInt(gizmoFour);
    		
    		updateViewBackground(R.id.PMO_BUT_GIZMO_1, gizmoOneIcon);
    		updateViewBackground(R.id.PMO_BUT_GIZMO_2, gizmoTwoIcon);
    		updateViewBackground(R.id.PMO_BUT_GIZMO_3, gizmoThreeIcon);
    		updateViewBackground(R.id.PMO_BUT_GIZMO_4, gizmoFourIcon);
    		
    		((ImageView)findViewById(R.id.PMO_BUT_GEAR_SLOT_ONE)).setOnClickListener(this);
    		((ImageView)findViewById(R.id.PMO_BUT_GEAR_SLOT_TWO)).setOnClickListener(this);
    		((ImageView)findViewById(R.id.PMO_BUT_GEAR_SLOT_THREE)).setOnClickListener(this);
    		((ImageView)findViewById(R.id.PMO_BUT_GEAR_SLOT_FOUR)).setOnClickListener(this);
    		
    		((ImageView)findViewById(R.id.PMO_BUT_GIZMO_1	)).setOnClickListener(this);
    		((ImageView)findViewById(R.id.PMO_BUT_GIZMO_2	)).setOnClickListener(this);
    		((ImageView)findViewById(R.id.PMO_BUT_GIZMO_3	)).setOnClickListener(this);
    		((ImageView)findViewById(R.id.PMO_BUT_GIZMO_4	)).setOnClickListener(this);
   		
    	} 
    	else if (task instanceof OutdoorPlantsTask)
    	{
    		
    		// The rows are matched to slots by their slot-number column, not by their position in
    		// the array. A slot number outside 1..4 leaves wrapId at 0, and setSlot then returns
    		// without changes. Slots with no row keep whatever resetSlots drew.
    		if (dataStatus.compareTo("NODATA") != 0)
    		{
    				
	    		for (int i = 0; i < 4; i ++)
	    		{
	    			// plantings
	    			if (plantRows[i][0] != null)
	    			{
		    			String newSlotNumber = plantRows[i][0];
		    			String newVarietyStage = plantRows[i][1];
		    			String newSlotValue = plantRows[i][2];
		    			String newVarietySlotStatus = plantRows[i][3];
		    			String newVarietyID = plantRows[i][4];
		    			
		    			// A non-numeric column makes parseInt throw here.
		    			int slotNumber = Integer.parseInt(newSlotNumber);
		    			int stage = Integer.parseInt(newVarietyStage);
		    			int slotValue = Integer.parseInt(newSlotValue);
		    			int slotStatus = Integer.parseInt(newVarietySlotStatus);
		    			int varietyId = Integer.parseInt(newVarietyID);
		    			int wrapId = 0;
		    			int budId = 0;
		    			
		    			switch (slotNumber)
		    			{
		    				case 1: 
		    					wrapId = R.id.PMO_SLOT_ONE_WRAP;
		    					budId = R.id.PMO_BUT_GEAR_SLOT_ONE;
		    					break;
		    				case 2:
		    					wrapId = R.id.PMO_SLOT_TWO_WRAP;
		    					budId = R.id.PMO_BUT_GEAR_SLOT_TWO;
		    					break;
		    				case 3:
		    					wrapId = R.id.PMO_SLOT_THREE_WRAP;
		    					budId = R.id.PMO_BUT_GEAR_SLOT_THREE;
		    					break;
		    				case 4:
		    					wrapId = R.id.PMO_SLOT_FOUR_WRAP;
		    					budId = R.id.PMO_BUT_GEAR_SLOT_FOUR;
		    					break;
		    				default:
		    					break;
		    			}
		    			
		    	    	setSlot(wrapId, budId, stage, slotNumber, slotValue, slotStatus, varietyId);	    	    	
	    			}
	    		}
				// Runs after the slots are filled so the gizmo icons reflect the new slotPlanted
				// values.
				updateGizmoImages();

	     	}
	    	else
	    	{
				// no plants in this plot
	    		resetSlots();
	    	}
    	}
    }
    
	@Override
	public final void onPlantResult(String[][] rows, int hydrationTotal, int lightTotal, String status) {		
		// Only stored here. Drawing waits for onComplete from OutdoorPlantsTask.
		plantRows = rows;   
		dataStatus = status;
	}

	@Override
	public final void onValueReceived(int count) {
		// plot count
		plotCount = count;
	}

	@Override
	public final void onMapReceived(HashMap gear) {
		// gizmo & gear
		gearData = gear;
	}

}
