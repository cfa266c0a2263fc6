/*
 * Drives the farm plot screen: it lays out and scales a fixed set of views, shows the four plant
 * cells and six gear slots of one plant tray, and lets the user page between trays, plant a seed,
 * open a plant or pick gear. A GamePrefs session holds the shared state (nickname, key, current
 * tray, pending seedling and gear choice), and every request reads it when building its query.
 * onResume takes the current tray from the session and starts four background requests: tray
 * count, plants, gear settings and seedling inventory. Per-cell state lives in four-element arrays
 * indexed by cell number minus one; setPlotSlots fills them, resetPlots clears them, and isEmpty
 * reads them to decide whether gear may change.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.GameConstants;
import com.jaldenor.android.ui.GameMode;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PlotMain extends Activity implements View.OnClickListener {

	/** When set, tapping a plot plants a seedling or opens the plant */
	boolean powered = false;
	
	/** How many Plots are in the Plots collection */
	int plotCount = 1;
	
	/** Tracking the current plot we are on */
	private int currentPlot = 1;
	
	/**
	 * Set once in onCreate and passed to setContentView; it is unrelated to the local layoutId
	 * names in showPlotCell and the setPlotSlots parameter.
	 */
	private int layoutId = 0;
	
	/**
	 * Holds the flower value given to setPlotSlots for each cell, at index cell minus one.
	 */
	private int[] slotResIds = new int[4];
	
	/**
	 * Day stage per cell; setPlotSlots treats 99 as full grown and stages of 12 or more as having
	 * a bud image.
	 */
	private int[] slotStages = new int[4]; //day stages, 99 is full grown
	
	private int[] slotSeeds = new int[] {0,0,0,0}; //seedling ids
	
	/**
	 * 1 when the cell's day stage is above zero, else 0; plantSlot, plantSeed and isEmpty all
	 * decide from this array.
	 */
	private int[] slotOccupied = new int[] {0,0,0,0}; // states
	
	/**
	 * Only ever cleared, in resetPlots.
	 */
	private int[] slotFlags = new int[] {0,0,0,0};

	private static final int plotButtonId[] = {
		R.id.buttonnavright, R.id.buttonnavleft, R.id.buttonnavfarm,
		R.id.buttonforge, R.id.buttoncommunity, R.id.buttongarden };
	
	/** The session */
	GamePrefs session;
	
	/**List View*/
	ListView plotList = null;
	
	/** Given SeedlingId and Daystage retrieve the Top View Drawable */
    private PlantDrawableFactory imageLoader;
    
    /**
     * Started in onCreate, asked to reload the profile in onResume and stopped in onDestroy.
     */
    PageManager pageManager;
	
	ImageResolver imageResolver = new ImageResolver();
	
	/** The current Activity we are on*/
    Activity activity = this;
    
    /** Scales the layout to the screen */
    private ScreenScaler screenScaler = new ScreenScaler(this);

    /**
     * Once onLowMemory sets this it stays true for the life of this instance, so every later
     * onPause runs finalization.
     */
    private boolean lowMemory = false;
    
	/** Intentionally does nothing with the given value */
	static void ignoreIntValue(PlotMain main, int value) {
	}

	/** Intentionally does nothing with the given value */
	static void ignoreOtherIntValue(PlotMain main, int value) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built before resetPlots runs below, because setPlotSlots asks it for drawables even when
		// clearing a cell.
		imageLoader = new PlantDrawableFactory(this);
		
		pageManager = new PageManager(this);
		
		/* Get the screen's display */
		Display display = getWindowManager().getDefaultDisplay();
		
		//Get Screen Height and Width
		int x = display.getWidth();
		int y = display.getHeight();
		
		layoutId = R.layout.plotmain;
	    
        // The content view must be set before any findViewById call and before the views are
        // scaled.
        setContentView(layoutId);

// Scale Layout
            
    	List<ViewSpec> views = new ArrayList<ViewSpec>();
    	
        // Each entry names a view by id for ScreenScaler; the list is handed over whole in one
        // call below.
        views.add(new ViewSpec(R.id.media));
    	views.add(new ViewSpec(R.id.farmhouseLayout));
    	views.add(new ViewSpec(R.id.fencehouseLeft));
    	views.add(new ViewSpec(R.id.farmbarn));
    	views.add(new ViewSpec(R.id.fencebarnright));
    	views.add(new ViewSpec(R.id.buttonuparrow));
    	views.add(new ViewSpec(R.id.plotlayoutmain));
    	views.add(new ViewSpec(R.id.celltop));
    	views.add(new ViewSpec(R.id.cellone_flower));
    	views.add(new ViewSpec(R.id.plantplotgizmo));
    	views.add(new ViewSpec(R.id.premiumone));
    	views.add(new ViewSpec(R.id.plantplotnumlabel));
    	views.add(new ViewSpec(R.id.plantplotnumtextbackground));
    	views.add(new ViewSpec(R.id.plantplottextone));
    	views.add(new ViewSpec(R.id.plantplotusername));
    	views.add(new ViewSpec(R.id.plantplotmainbutton));
    	views.add(new ViewSpec(R.id.plantplotquickbutton));
    	views.add(new ViewSpec(R.id.cell_body));
    	views.add(new ViewSpec(R.id.cellone_stem));
    	views.add(new ViewSpec(R.id.gardenarea));
    	views.add(new ViewSpec(R.id.gardenarealeft));
    	views.add(new ViewSpec(R.id.gardenarearight));
    	views.add(new ViewSpec(R.id.gardenarea));
    	views.add(new ViewSpec(R.id.gardenarealeft));
    	views.add(new ViewSpec(R.id.gardenarearight));
    	views.add(new ViewSpec(R.id.plotlayoutfence));
    	views.add(new ViewSpec(R.id.plotlayoutbuttons));
    	views.add(new ViewSpec(R.id.left_text));
    	views.add(new ViewSpec(R.id.gizmolayout));
    	views.add(new ViewSpec(R.id.counttextone));
    	views.add(new ViewSpec(R.id.middle_text));
    	views.add(new ViewSpec(R.id.buttongizmoone));
    	views.add(new ViewSpec(R.id.middle_flower));
    	views.add(new ViewSpec(R.id.buttongizmotwo));
    	views.add(new ViewSpec(R.id.right_text));
    	views.add(new ViewSpec(R.id.buttongizmothree));
    	views.add(new ViewSpec(R.id.fencegardenmiddleleft));
    	views.add(new ViewSpec(R.id.fencegardenmiddleright));
    	views.add(new ViewSpec(R.id.plotlayoutone));
    	views.add(new ViewSpec(R.id.cellone));
    	views.add(new ViewSpec(R.id.plotlayoutthree));
    	views.add(new ViewSpec(R.id.left_body));
    	views.add(new ViewSpec(R.id.buttonlightone));
    	views.add(new ViewSpec(R.id.plotlayouttwo));
    	views.add(new ViewSpec(R.id.middle_body));
    	views.add(new ViewSpec(R.id.plotlayoutfour));
    	views.add(new ViewSpec(R.id.right_body));
    	views.add(new ViewSpec(R.id.buttongear));
    	views.add(new ViewSpec(R.id.buttongear1));
    	views.add(new ViewSpec(R.id.counttexttwo));
    	views.add(new ViewSpec(R.id.buttongear3));
    	views.add(new ViewSpec(R.id.buttonpowerlight));
    	views.add(new ViewSpec(R.id.buttongear5));
    	views.add(new ViewSpec(R.id.buttonpowerpump));
    	views.add(new ViewSpec(R.id.buttongizmofive));
    	views.add(new ViewSpec(R.id.buttonreservoir));
    	views.add(new ViewSpec(R.id.linearLayout03));
    	views.add(new ViewSpec(R.id.completelayout));
    	views.add(new ViewSpec(R.id.cellone_badge));
    	views.add(new ViewSpec(R.id.middle_badge));
    	views.add(new ViewSpec(R.id.left_badge));
    	views.add(new ViewSpec(R.id.right_badge));
    	views.add(new ViewSpec(R.id.linearLayout8));
    	views.add(new ViewSpec(R.id.linearLayout9));
    	views.add(new ViewSpec(R.id.swiperight));
    	views.add(new ViewSpec(R.id.linearLayout3));
    	views.add(new ViewSpec(R.id.plantplotnumtext));
    	views.add(new ViewSpec(R.id.buttonventilation));
    	views.add(new ViewSpec(R.id.swipeleft));
    	views.add(new ViewSpec(R.id.buttonthermometer));
    	views.add(new ViewSpec(R.id.linearLayout6));
    	views.add(new ViewSpec(R.id.linearLayout7));
    	views.add(new ViewSpec(R.id.plotlist));
    	views.add(new ViewSpec(R.id.linearLayout01));
    	views.add(new ViewSpec(R.id.linearLayout04));
    	views.add(new ViewSpec(R.id.buttonlighttwo));
    	views.add(new ViewSpec(R.id.buttonmyfarm));
    	views.add(new ViewSpec(R.id.buttonlightthree));
    	views.add(new ViewSpec(R.id.buttonseedexchange));
    	views.add(new ViewSpec(R.id.buttongizmofour));
    	views.add(new ViewSpec(R.id.buttonexit));
    	views.add(new ViewSpec(R.id.buttonplantbg));
    	views.add(new ViewSpec(R.id.buttongear2));
    	views.add(new ViewSpec(R.id.buttongear4));
    	views.add(new ViewSpec(R.id.buttongear6));

    	// Scales the collected views, passing R.id.media as the first argument.
    	screenScaler.scaleViews(R.id.media, views);    	
        
        // Looked up after scaling, so the reference points at the view already in the inflated
        // layout.
        plotList = (ListView) findViewById(R.id.plotlist);

        // Clears all four cells and their arrays so the screen starts with an empty tray before
        // any response arrives.
        resetPlots();
        
		// Activity Button Layout (plots)
		Button menuButton = (Button) findViewById(R.id.swiperight);
		menuButton.setOnClickListener((android.view.View.OnClickListener) this);
		
		menuButton = (Button) findViewById(R.id.swipeleft);
		menuButton.setOnClickListener((android.view.View.OnClickListener) this);

        // Activity Button Layout (menu)
		menuButton = (Button) findViewById(R.id.buttonmyfarm);
		menuButton.setOnClickListener((android.view.View.OnClickListener) this);
        
        menuButton = (Button) findViewById(R.id.buttonseedexchange);
        menuButton.setOnClickListener((android.view.View.OnClickListener) this);
        // The button text is set from a string resource here, not only from the layout.
        menuButton.setText(getString(R.string.buttonseedexchange));
        
		menuButton = (Button) findViewById(R.id.buttonexit);
		menuButton.setOnClickListener((android.view.View.OnClickListener) this);
        
		menuButton = (Button) findViewById(R.id.buttonmyfarm);
		menuButton.setOnClickListener((android.view.View.OnClickListener) this);
		
		menuButton = (Button) findViewById(R.id.buttonseedexchange);
		menuButton.setOnClickListener((android.view.View.OnClickListener) this);
		
		menuButton = (Button) findViewById(R.id.buttonexit);
		menuButton.setOnClickListener((android.view.View.OnClickListener) this);

        // Paired with pageManager.stop() in onDestroy.
        pageManager.start();
        
        //Instantiate data for Page
        session = new GamePrefs(this);
        
        // These reset the pending seedling choice and plant cell each time the screen is created,
        // so plantSeed sends -1 ids and the tray-cell values until something stores new ones in
        // the session.
        session.setCurrentSeedlingTrayNum(-1);
        session.setCurrentSeedlingCellNum(-1);
        session.setCurrentSeedlingVarietyID(-1);
        session.setCurrentSeedlingName("NONE");
        session.setCurrentPlantPlotNum(-1);
    }
	
	@Override
	public void onPause() {
		super.onPause();
		// Runs only after the system has reported low memory to this activity.
		if (lowMemory)
			System.runFinalization();
	}
	
	@Override
    public void onResume() {
    	super.onResume();
		// The profile is reloaded before the tray number is read back from the session.
		pageManager.reloadProfile();
    	//Instantiate data for Page
    	
    	currentPlot = session.getCurrentPlantTrayNum();
    	    	
    	// The four loads each only start a request and return at once; their results arrive after
    	// onResume finishes, through task objects that get this activity.
    	loadTrayCount();
    	loadPlants();
    	loadTrayInfo();
    	loadSeedlingInventory();
    	
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Paired with pageManager.start() in onCreate.
		pageManager.stop();
	}
	
	/** Makes the four plot cells clickable */
	static void enablePlotClicks(PlotMain main) {
		((ImageView) main.findViewById(R.id.cellone)).setOnClickListener(main);
		((ImageView) main.findViewById(R.id.middle_body)).setOnClickListener(main);
		((ImageView) main.findViewById(R.id.left_body)).setOnClickListener(main);
		((ImageView) main.findViewById(R.id.right_body)).setOnClickListener(main);
	}
	
	/** Makes the gear slots clickable */
	static void enableGizmoClicks(PlotMain main) {
		((ImageView) main.findViewById(R.id.buttongizmoone)).setOnClickListener(main);
		((ImageView) main.findViewById(R.id.buttongizmotwo)).setOnClickListener(main);
		((ImageView) main.findViewById(R.id.buttongizmothree)).setOnClickListener(main);
		((ImageView) main.findViewById(R.id.buttonpowerlight)).setOnClickListener(main);
		((ImageView) main.findViewById(R.id.buttonpowerpump)).setOnClickListener(main);
		((ImageView) main.findViewById(R.id.buttonreservoir)).setOnClickListener(main);
	}
	
	/** Sets the background of the given view using its id, and the drawable resource ID */
	private void setSlotBackground(int viewId, int resId)
	{
		ImageView v = (ImageView) findViewById(viewId);
		v.setBackgroundResource(resId);
	}
	
	/** Shows the two "current/max" counters from the session */
	static void updateCountLabels(PlotMain main) {
		// Each label reads as plants' total over the plot's capacity; with a plants light factor
		// of 3 and a plot light factor of 5 the first label shows "3/5".
		int currentOne = main.session.getCurrentPlotPlantsLightFactor();
		int currentTwo = main.session.getCurrentPlotPlantsHydroFactor();
		int maxOne = main.session.getCurrentPlotLightFactor();
		int maxTwo = main.session.getCurrentPlotHydroFactor();
		
		TextView textview = (TextView) main.findViewById(R.id.counttextone);
		textview.setText(String.valueOf(currentOne) + "/" + String.valueOf(maxOne));
		textview = (TextView) main.findViewById(R.id.counttexttwo);
		textview.setText(String.valueOf(currentTwo) + "/" + String.valueOf(maxTwo));
	}
    
    /** Handles the loading gizmo info for this plant tray */
	private void loadTrayInfo() {       
 		    	
    	// generate the query string
    	String nickname = session.getCurrentNickname();
		// The tray number comes from the session, so setCurrentPlot must run before this when the
		// tray changes.
		String num = String.valueOf(session.getCurrentPlantTrayNum());

		// Clears all six gear slot backgrounds before the request, because
		// setBackgroundResource(0) removes a background; the old tray's gear is not shown while
		// the new one loads.
		setSlotValues(0,0,0,0,0,0);

		String url = "http://www.gamehost.example/plantingservices/WS_GetPlantTrayInfo.aspx?";
		// extract from pref
		url += "nickname=" + Uri.encode(nickname);
		url += "&traynum=" + num;
		// setup the url
		URL xmlurl;
		try {
			xmlurl = new URL(url);
			// The same task type handles the reply from the gear change in onActivityResult.
			PlotSettingsTask downloadXmlTask = new PlotSettingsTask(this, (byte) 0);
	    	downloadXmlTask.execute(xmlurl);  //start asynch execution of xml download
		} catch (MalformedURLException e) {
  			Toast.makeText( getBaseContext() , "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Each argument is a drawable resource id for one gear slot background, in the order gizmo
	 * one, two, three, light, pump, reservoir.
	 */
	final void setSlotValues(int gizmoOne, int gizmoTwo, int gizmoThree, int gizmoLight, int gizmoPump, int gizmoReservoir) {
		setSlotBackground(R.id.buttongizmoone, gizmoOne);
		setSlotBackground(R.id.buttongizmotwo, gizmoTwo);
		setSlotBackground(R.id.buttongizmothree, gizmoThree);
		setSlotBackground(R.id.buttonpowerlight, gizmoLight);
		setSlotBackground(R.id.buttonpowerpump, gizmoPump);
		setSlotBackground(R.id.buttonreservoir, gizmoReservoir);
	}
		
	/** Event handler */
	@Override
	public void onClick(View v) {

		switch (v.getId())
		{
		// Store and item types are written to the session before SeedExchangeMain starts, and this
		// screen then finishes.
		case R.id.buttonseedexchange:
	        // set store mode to seeds
			session.setCurrentStoreType(GameMode.SEEDS);
	        // set item mode to seeds
			session.setCurrentItemType(GameConstants.SEEDS);
			
            Intent exchange = new Intent(this, SeedExchangeMain.class);
			startActivity(exchange);
			finish();
			break;

		
		case R.id.buttonmyfarm:
			Intent i = new Intent(this, MyFarmMain.class);
			startActivity(i);
			finish();
			break;

			
		case R.id.buttonexit:
			// leave this screen
			finish();
			break;
		

		// Moves one tray back and wraps: with plotCount 3, tray 1 goes to 3, and tray 3 goes to 2.
		case R.id.swiperight:
			if(plotCount > 1) {
				// wrap around
				if(currentPlot == 1)
					currentPlot = plotCount;
				else
					--currentPlot;
		
				updatePlotLabel();
				// Order matters: the cells are cleared, then the new tray number is written to the
				// session, and only then are plants and gear requested, because both loads read
				// the tray number from the session.
				resetPlots();
				setCurrentPlot(currentPlot);
				loadPlants();
				loadTrayInfo();
			}
			break;
			
			
		// Moves one tray forward and wraps: with plotCount 3, tray 3 goes to 1, and tray 1 goes to
		// 2.
		case R.id.swipeleft:
			if(plotCount > 1) {
				// wrap around
				if(currentPlot == plotCount)
					currentPlot = 1;
				else
					++currentPlot;
		
				updatePlotLabel();
				resetPlots();
				setCurrentPlot(currentPlot);
				loadPlants();
				loadTrayInfo();
			}
			break;

		// The first argument picks the slot position saved in the session, and the second is saved
		// as the gear supply type.
		case R.id.buttongizmoone:
			openGearSelector(R.id.buttongizmoone, "GIZMO");
			break;
		case R.id.buttongizmotwo:
			openGearSelector(R.id.buttongizmotwo, "GIZMO");
			break;
		case R.id.buttongizmothree:
			openGearSelector(R.id.buttongizmothree, "GIZMO");
			break;
		case R.id.buttonpowerlight:
			openGearSelector(R.id.buttonpowerlight, "LIGHT");
			break;
		case R.id.buttonpowerpump:
			openGearSelector(R.id.buttonpowerpump, "PUMP");
			break;
		case R.id.buttonreservoir:
			openGearSelector(R.id.buttonreservoir, "RESERVOIR");
			break;
			
		// Cell numbers follow the server's numbering: the middle cell is 2 and the left cell is 3,
		// the same mapping showPlotCell uses.
		case R.id.cellone:
			plantSlot(1);
			break;
		case R.id.left_body:
			plantSlot(3);
			break;
		case R.id.middle_body:
			plantSlot(2);
			break;
		case R.id.right_body:
			plantSlot(4);
			break;
		}
		
	}

	/**
	 *  Opens the Gear Selector Dialog for the given gear slot.
	 *  Gear can only be changed while all plots are empty.
	 */
	private void openGearSelector(int topGear, String gearPosition) {
		// Stays "NONE" only if an unknown id reaches the switch; the dialog is still started in
		// that case.
		String currentGearPosition = "NONE";
		
		// When any cell is occupied the method returns without opening anything, so gear can
		// change only on an empty tray.
		if (isEmpty()) {
			switch (topGear) {
			case R.id.buttongizmoone:
				currentGearPosition = "GIZMO_ONE";
				break;
			case R.id.buttongizmotwo:
				currentGearPosition = "GIZMO_TWO";
				break;
			case R.id.buttongizmothree:
				currentGearPosition = "GIZMO_THREE";
				break;
			case R.id.buttonpowerlight:
				currentGearPosition = "GIZMO_LIGHT";
				break;
			case R.id.buttonpowerpump:
				currentGearPosition = "GIZMO_PUMP";
				break;
			case R.id.buttonreservoir:
				currentGearPosition = "GIZMO_RESERVOIR";
				break;
			default:
			};
			// The position is kept in the session, not in the Intent; onActivityResult reads it
			// back from there to build the gear request.
			session.setCurrentGizmoPlotPosition(currentGearPosition);
			session.setCurrentGearSupplyType(gearPosition);
	    	Intent intent = new Intent(activity, GearSelectorDialog.class);
	    	//Finally startup the Gear Selector Dialog	
	    	activity.startActivityForResult(intent, REQUEST_CODE_GEAR_SELECTOR);
		}
	}

	/** Return true if all the slots are empty */
	final boolean isEmpty()
	{
		// True only when all four entries are 0; any occupied cell turns the result false.
		boolean empty = (slotOccupied[0] == 0);
		empty = (slotOccupied[1] != 0)?false:empty;
		empty = (slotOccupied[2] != 0)?false:empty;
		empty = (slotOccupied[3] == 0)?empty:false;
		
		return empty;
	}
	
	/** Shows whether the gear slots can be changed */
	static void updateGizmoIcons(PlotMain main) {
		int resId;
		// Six slots share one image: active when the tray is empty, inactive otherwise, matching
		// the check in openGearSelector.
		if (main.isEmpty()) {
			resId = R.drawable.slot_active;
		} else {
			resId = R.drawable.slot_inactive;
		}
		((ImageView) main.findViewById(R.id.buttongizmoone)).setImageResource(resId);
		((ImageView) main.findViewById(R.id.buttongizmotwo)).setImageResource(resId);
		((ImageView) main.findViewById(R.id.buttongizmothree)).setImageResource(resId);
		((ImageView) main.findViewById(R.id.buttonpowerlight)).setImageResource(resId);
		((ImageView) main.findViewById(R.id.buttonpowerpump)).setImageResource(resId);
		((ImageView) main.findViewById(R.id.buttonreservoir)).setImageResource(resId);
	}
	
	/** Shows whether the plot cells can be tapped */
	static void updatePlotIcons(PlotMain main) {
		int resId;
		// The four cells show active only while powered is set, the same flag plantSlot checks.
		if (main.powered) {
			resId = R.drawable.slot_active;
		} else {
			resId = R.drawable.slot_inactive;
		}
		((ImageView) main.findViewById(R.id.cellone)).setImageResource(resId);
		((ImageView) main.findViewById(R.id.middle_body)).setImageResource(resId);
		((ImageView) main.findViewById(R.id.left_body)).setImageResource(resId);
		((ImageView) main.findViewById(R.id.right_body)).setImageResource(resId);
	}

	private void plantSlot(int number) {
		// Taps are ignored unless powered is set. An empty cell gets planted; an occupied one
		// stores its number in the session and opens PlantDetail.
		if (powered) {
			switch (number) {
			case 1:
				if (slotOccupied[0] == 0)
					plantSeed(number);
				else {
					// PlantDetail is expected to read this cell number from the session, since the
					// Intent carries no extras.
					session.setCurrentPlantPlotNum(1);
					openPlantDetail();
				}
				break;
			case 2:
				if (slotOccupied[1] == 0)
					plantSeed(number);
				else {
					session.setCurrentPlantPlotNum(2);
					openPlantDetail();
				}
				break;
			case 3:
				if (slotOccupied[2] == 0)
					plantSeed(number);
				else {
					session.setCurrentPlantPlotNum(3);
					openPlantDetail();
				}
				break;
			case 4:
				if (slotOccupied[3] == 0)
					plantSeed(number);
				else {
					session.setCurrentPlantPlotNum(4);
					openPlantDetail();
				}
				break;
			}
		}
	}
	
	/**
	 * Finishes this activity after starting PlantDetail, so this screen is rebuilt through
	 * onCreate when it is shown again.
	 */
	private void openPlantDetail() {
		Intent i = new Intent(this, PlantDetail.class);
		startActivity(i);
		finish();
	}
	
	final void loadPlants() {        

    	// generate the query string
		String nickname = session.getCurrentNickname();
		// The key goes into the query unencoded, while the nickname passes through Uri.encode.
		String wfkey = session.getWFKeyV2();		
		String num = String.valueOf(session.getCurrentPlantTrayNum());
		
		String url = "https://www.gamehost.example/plantingservices/WS_GetPlantsByNicknameV2.aspx?wfkey=" + wfkey;
		url += "&nickname=" + Uri.encode(nickname);
		url += "&traynum=" + num;
		// setup the url
		URL xmlurl;
		try {
			xmlurl = new URL(url);
			// The same loader type handles the reply from plantSeed.
			PlotCellLoader downloadXmlTask = new PlotCellLoader(this, (byte) 0);
	    	downloadXmlTask.execute(new URL[]{xmlurl});  //start asynch execution of xml download
		} catch (MalformedURLException e) {
  			Toast.makeText( getBaseContext() , "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}
	}
	
	private void setCurrentPlot(int plot)
	{
		// Only the session is updated; the callers have already changed currentPlot.
		session.setCurrentPlantTrayNum(plot);
	}
	
	final void updatePlotLabel() {
		// For tray 2 of 3 this builds "PLOT 2 / 3".
		StringBuilder sb = new StringBuilder();
		sb.append("PLOT ");
		sb.append(String.valueOf(currentPlot));
		sb.append(" / ");
		sb.append(String.valueOf(plotCount));
		TextView textview = (TextView) findViewById(R.id.plantplotnumtext);
		textview.setText(sb.toString());
	}
	
	/** Clears the saved metadata for the plot */
	final void resetPlots() {
		// Each call uses day stage 0, so every cell gets the stage-0 top view for seedling 0, no
		// bud image, no selection border, and an unoccupied mark.
		setPlotSlots(R.id.plotlayoutone, R.id.cellone, R.id.cellone_badge, 0, 1, 0, 0, 0);
		setPlotSlots(R.id.plotlayouttwo, R.id.middle_body, R.id.middle_badge, 0, 2, 0, 0, 0);
		setPlotSlots(R.id.plotlayoutthree, R.id.left_body, R.id.left_badge, 0, 3, 0, 0, 0);
		setPlotSlots(R.id.plotlayoutfour, R.id.right_body, R.id.right_badge, 0, 4, 0, 0, 0);

		
		// Clears every per-cell array, including flags and stages that setPlotSlots leaves to the
		// values it was passed.
		for(int i = 0; i < 4; ++i) {
			slotResIds[i] = 0;
			slotStages[i] = 0;
			slotSeeds[i] = 0;
			slotOccupied[i] = 0;
			slotFlags[i] = 0;
		}
	}
	
	/** Parses the values of one plot cell and shows them in the matching slot */
	static void showPlotCell(PlotMain main, String cellNum, String dayAge, String flower, String selection, String seedlingId) {
		int badgeId = 0;
		// Any value that is not a decimal integer makes parseInt throw NumberFormatException
		// before the view is touched.
		int slot = Integer.parseInt(cellNum);
		int age = Integer.parseInt(dayAge);
		int flowerValue = Integer.parseInt(flower);
		int selectionValue = Integer.parseInt(selection);
		int seedling = Integer.parseInt(seedlingId);
		int budId;
		int layoutId;
		switch (slot) {
		case 1:
			layoutId = R.id.plotlayoutone;
			budId = R.id.cellone;
			badgeId = R.id.cellone_badge;
			break;
		case 2:
			layoutId = R.id.plotlayouttwo;
			budId = R.id.middle_body;
			badgeId = R.id.middle_badge;
			break;
		case 3:
			layoutId = R.id.plotlayoutthree;
			budId = R.id.left_body;
			badgeId = R.id.left_badge;
			break;
		case 4:
			layoutId = R.id.plotlayoutfour;
			budId = R.id.right_body;
			badgeId = R.id.right_badge;
			break;
		// For a cell number outside 1..4 the layout id stays 0, so setPlotSlots returns before it
		// indexes the arrays with slot minus one.
		default:
			budId = 0;
			layoutId = 0;
			break;
		}
		main.setPlotSlots(layoutId, budId, badgeId, age, slot, flowerValue, selectionValue, seedling);
	}
	
	/** Sets the slot background, stem, selection, and save the selected dayAge for the cell */
	final void setPlotSlots(int layoutId, int budId, int badgeId, int dayAge, int slot, int flower, int selection, int seedlingId) {
		// This guard is what keeps an out-of-range slot from reaching the array writes below.
		if (layoutId == 0)
			return;
		
		Drawable topview = null;
		Drawable budtop = null;
		
		// Stage 99 is tested first because it is also 12 or more; a full-grown plant shows stage
		// 12 for both the top view and the bud.
		if (dayAge == 99)
		// Build drawables from seedling
		{
			topview = imageLoader.getTopviewDrawable(String.valueOf(seedlingId), "12");
			budtop = imageLoader.getBudtopDrawable(String.valueOf(seedlingId), "12");
		} else {
			// From stage 12 the top view stays at 12 and the bud counts from zero: stage 15 asks
			// for bud stage "3". Below 12 only the top view is built at the given stage and the
			// bud stays null.
			if (dayAge >= 12) {
				// Build drawables from seedling
				topview = imageLoader.getTopviewDrawable(String.valueOf(seedlingId), "12");
				budtop = imageLoader.getBudtopDrawable(String.valueOf(seedlingId), String.valueOf((dayAge - 12)));
			} else {
				// Build drawables from seedling
				topview = imageLoader.getTopviewDrawable(String.valueOf(seedlingId), String.valueOf(dayAge));
			}
		}
		// update the corresponding array values
		slotResIds[slot - 1] = flower;
		// Indexes assume slot is 1..4; the guard above has already rejected other slots.
		slotStages[slot - 1] = dayAge;
		slotSeeds[slot - 1] = seedlingId;
		// A cell counts as occupied only when its stage is above zero, so a stage-0 record still
		// lets the cell be planted.
		slotOccupied[slot - 1] = (dayAge > 0)?1:0; // occupied state

		((LinearLayout) findViewById(layoutId)).setBackgroundDrawable(topview);
		
		ImageView view = (ImageView) findViewById(budId);
		
		// A null bud is replaced by a transparent background so a bud from the previous tray does
		// not stay on screen.
		if (budtop != null) {
			view.setBackgroundDrawable(budtop); // bud label
		} else
			view.setBackgroundResource(R.drawable.transparent);
		
		// Selection 1 draws the selected border on the badge; any other value clears it.
		int bg = (selection == 1) ? R.drawable.border_box_selected : R.drawable.transparent;
		
		((LinearLayout) findViewById(badgeId)).setBackgroundResource(bg); // corner icons
	}
    
    /** Plant the current seedling at the given cell */
	private void plantSeed(int cellNum)
	{
    	// Checked again here even though plantSlot already tested it, so a direct call on an
    	// occupied cell sends nothing.
    	if(slotOccupied[cellNum - 1] == 0) { // check if slot unoccupied
    		int supplyId = session.getCurrentSeedlingVarietyID();
			String nickname = session.getCurrentNickname();
			String wfkey = session.getWFKeyV2();
			String num = String.valueOf(session.getCurrentPlantTrayNum());
			String supplyid = String.valueOf(supplyId);
			String cellnum = String.valueOf(cellNum);
			// The seedling tray and cell come from the session; onCreate sets them to -1, so these
			// are sent as "-1" unless something changes them.
			String seedtraynum = String.valueOf(session.getCurrentSeedlingTrayNum());
			String seedcellnum = String.valueOf(session.getCurrentSeedlingCellNum());
			
			String url = "https://www.gamehost.example/plantingservices/WS_PlantPlantByNicknameV2.aspx?wfkey=" + wfkey;
			url += "&nickname=" + Uri.encode(nickname);
			url += "&traynum=" + num;
			url += "&cellnum=" + cellnum;
			url += "&varietyid=" + supplyid;
			url += "&seedtraynum=" + seedtraynum;
			url += "&seedcellnum=" + seedcellnum;
			// setup the url
			URL xmlurl;
			try {
				xmlurl = new URL(url);

				// The reply goes to a PlotCellLoader, the same task type loadPlants uses.
				PlotCellLoader downloadXmlTask = new PlotCellLoader(this, (byte) 0);
		    	downloadXmlTask.execute(new URL[]{xmlurl});  //start asynch execution of xml download
		    	
			} catch (MalformedURLException e) {
      			Toast.makeText( getBaseContext() , "Failed to Load XML", Toast.LENGTH_SHORT).show();
			}
    	}
	}
	
    @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
     	
    	// Every failure in this method is caught and dropped, including the NullPointerException
    	// from a null Intent, so such a result sends no request.
    	try {
    	
     	super.onActivityResult(requestCode, resultCode, data);
     	Bundle extras = data.getExtras();
     	
     	// The branch runs on the request code alone, whatever resultCode holds.
     	switch(requestCode) {
     		case (REQUEST_CODE_GEAR_SELECTOR):
     			// If the extra is missing, getString returns null and the query carries the text
     			// "null".
     			String supplyID = extras.getString("SupplyID");
     			
     			// Reads the position stored by openGearSelector before the dialog was started.
     			String commandName = session.getCurrentGizmoPlotPosition();
     			String nickname = session.getCurrentNickname();
        		String wfkey = session.getWFKeyV2();
        		String num = String.valueOf(session.getCurrentPlantTrayNum());
     			
    			String url = "https://www.gamehost.example/plantingservices/WS_SetGearSlotByTrayNickname.aspx?";
    			// extract from pref
    			url += "wfkey=" + wfkey;
    			url += "&nickname=" + Uri.encode(nickname);
    			url += "&traynum=" + num;
    			url += "&position=" + commandName;
    			url += "&supplyid=" + supplyID;

    			// setup the url
    			URL xmlurl;
				try {
					xmlurl = new URL(url);					
					PlotSettingsTask downloadXmlTask = new PlotSettingsTask(this, (byte) 0);
	    	    	downloadXmlTask.execute(xmlurl);  //start asynch execution of xml download
				} catch (MalformedURLException e) {
	      			Toast.makeText( getBaseContext() , "Failed to Load XML", Toast.LENGTH_SHORT).show();
				}
     	} // end switch
     	
     	
     	} catch (Exception e) {
     		
     	}
     		
     }

      /** Request code of the Gear Selector Dialog */
      private static final int REQUEST_CODE_GEAR_SELECTOR = 99077;
       	   	
		 /**
	     * Loads the seedling inventory of the user
	     */	
		final void loadSeedlingInventory() {        

	    	// generate the query string
			String nickname = session.getCurrentNickname();
		
			// The only request here that needs no key; its reply goes to PlantListTask.
			String url = "http://www.gamehost.example/profileservices/WS_GetSeedlingInventoryByNickname.aspx?nickname=" + Uri.encode(nickname);
			// setup the url
			URL xmlurl;
			try {
				xmlurl = new URL(url);

				PlantListTask downloadXmlTask = new PlantListTask(this, (byte) 0);
		    	downloadXmlTask.execute(xmlurl);  //start asynch execution of xml download

			} catch (MalformedURLException e) {
      			Toast.makeText( getBaseContext() , "Failed to Load XML", Toast.LENGTH_SHORT).show();
			}
			
		}
		
		 /**
	     * Loads the number of plant trays of the user
	     */	
		final void loadTrayCount() {

	    	// generate the query string
			String nickname = session.getCurrentNickname();
			// The key is sent together with the nickname, as in the other requests that use it.
			String wfkey = session.getWFKeyV2();

			String url = "https://www.gamehost.example/profileservices/WS_GetNumPlantTraysByNickname.aspx?wfkey=" + wfkey;
			url += "&nickname=" + Uri.encode(nickname);
			// setup the url
			URL xmlurl;
			try {
				xmlurl = new URL(url);

				// The reply is handled by PlotTrayLoader; plotCount stays at its previous value
				// until that task updates it.
				PlotTrayLoader downloadXmlTask = new PlotTrayLoader(this, (byte) 0);
		    	downloadXmlTask.execute(new URL[]{xmlurl});  //start asynch execution of xml download

			} catch (MalformedURLException e) {
      			Toast.makeText( getBaseContext() , "Failed to Load XML", Toast.LENGTH_SHORT).show();
			}
		}
         
		/**
		 * Records the low-memory report for onPause; nothing in this class clears the flag.
		 */
		@Override
	// called when the system is low on memory
	public void onLowMemory() {
    	// The superclass call is made before the flag is set.
    	super.onLowMemory();
    	// track that we are in a LowMemory situation.
    	lowMemory = true;
	}
      
}
