/*
 * Shows one seedling tray of six cells at a time and keeps it in step with a remote planting
 * service. Opening the screen does several things: it scales the layout, routes every button and
 * cell image to the single onClick handler, and resets the session's seedling and sprout
 * selection. Each resume reloads the profile, takes the current tray from the session, blanks the
 * cells and requests that tray's seedlings. Six parallel slot arrays, indexed by cell number minus
 * one, record what each cell holds and decide whether a click plants or opens the detail dialog.
 * Package-level static helpers take the activity as an argument, so they can fill a cell from text
 * values or start the tray-count and sprout-inventory requests.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SeedlingTrayMain extends Activity implements View.OnClickListener {
	
	PageManager pageManager;
	/**
	 * Number of trays the arrow buttons cycle through; it starts at 1, and while it stays at 1
	 * both arrows do nothing because they test trayCount > 1.
	 */
	int trayCount = 1;
	/**
	 * The 1-based tray on screen; setTray copies it into the session because loadSeedlings reads
	 * the tray number from the session, not from this field.
	 */
	private int currentTray = 1;
	private int layoutId = 0;
	/**
	 * These four arrays hold per-cell state for cells 1 to 6 at index cell minus 1: image type,
	 * count, variety id and a 0 or 1 filled flag that onSlotClicked tests.
	 */
	private int[] slotTypes = new int[6];
	private int[] slotCounts = new int[6];
	private int[] slotFilled = new int[6];
	private int[] slotIds = new int[6];
	GamePrefs playerSession;
	private SeedlingDrawableProvider drawableProvider;
	ListView trayList = null;
	ImageResolver imageResolver = new ImageResolver();
	Activity activity = this;
	
    private ScreenScaler screenScaler = new ScreenScaler(this);

    public SeedlingTrayMain() {
    }
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
    	   
    	super.onCreate(savedInstanceState);
    	
    	pageManager = new PageManager(this);
		Display display = getWindowManager().getDefaultDisplay();     
    	final int width = display.getWidth();  // deprecated
    	final int height = display.getHeight();  // deprecated
    	
		drawableProvider = new SeedlingDrawableProvider(this);
    	playerSession = new GamePrefs(this);
    	
    	layoutId = R.layout.seedling_tray_main;
    	setContentView(layoutId);
    	
    	// Collects the ids of the views that scaleViews resizes relative to the root layout given
    	// as its first argument.
    	List<ViewSpec> viewIDs = new ArrayList<ViewSpec>();
    	viewIDs.add(new ViewSpec(R.id.seedlingTrayMainLayout));
		viewIDs.add(new ViewSpec(R.id.header_container));
		viewIDs.add(new ViewSpec(R.id.header_banner));
		viewIDs.add(new ViewSpec(R.id.header_bar));
    	viewIDs.add(new ViewSpec(R.id.header_farm_panel));
    	viewIDs.add(new ViewSpec(R.id.status_bar_frame));
    	viewIDs.add(new ViewSpec(R.id.header_profile_button_frame));
    	viewIDs.add(new ViewSpec(R.id.header_profile_button));
    	viewIDs.add(new ViewSpec(R.id.status_bar_slot_1));
    	viewIDs.add(new ViewSpec(R.id.status_bar_slot_2));
    	viewIDs.add(new ViewSpec(R.id.status_bar_slot_3));
    	viewIDs.add(new ViewSpec(R.id.status_bar_slot_4));
    	viewIDs.add(new ViewSpec(R.id.status_bar_slot_5));
    	viewIDs.add(new ViewSpec(R.id.status_bar_slot_6));
    	viewIDs.add(new ViewSpec(R.id.status_bar_slot_7));
    	viewIDs.add(new ViewSpec(R.id.status_bar_slot_8));
    	viewIDs.add(new ViewSpec(R.id.status_bar_slot_9));
    	viewIDs.add(new ViewSpec(R.id.status_bar_end));
    	viewIDs.add(new ViewSpec(R.id.header_actions_left));
    	viewIDs.add(new ViewSpec(R.id.header_actions_center));
    	viewIDs.add(new ViewSpec(R.id.header_actions_right));
    	viewIDs.add(new ViewSpec(R.id.header_actions_left));
    	viewIDs.add(new ViewSpec(R.id.header_actions_center));
    	viewIDs.add(new ViewSpec(R.id.header_actions_right));
    	viewIDs.add(new ViewSpec(R.id.farm_content_top));
    	viewIDs.add(new ViewSpec(R.id.seedling_cell1_frame));
    	viewIDs.add(new ViewSpec(R.id.img1C));
    	viewIDs.add(new ViewSpec(R.id.seedling_cell2_frame));
    	viewIDs.add(new ViewSpec(R.id.img2C));
    	viewIDs.add(new ViewSpec(R.id.seedling_cell3_frame));
    	viewIDs.add(new ViewSpec(R.id.img3C));
    	viewIDs.add(new ViewSpec(R.id.storage_list_panel));
    	viewIDs.add(new ViewSpec(R.id.seedling_cell4_frame));
    	viewIDs.add(new ViewSpec(R.id.img4C));
    	viewIDs.add(new ViewSpec(R.id.seedling_cell5_frame));
    	viewIDs.add(new ViewSpec(R.id.img5C));
    	viewIDs.add(new ViewSpec(R.id.seedling_cell6_frame));
    	viewIDs.add(new ViewSpec(R.id.img6C));
    	viewIDs.add(new ViewSpec(R.id.menu_bar_container));
    	viewIDs.add(new ViewSpec(R.id.pager_left_button_frame));
    	viewIDs.add(new ViewSpec(R.id.btnTrayLeft));
    	viewIDs.add(new ViewSpec(R.id.pager_indicator_frame));
    	viewIDs.add(new ViewSpec(R.id.txtTray));
    	viewIDs.add(new ViewSpec(R.id.pager_right_button_frame));
    	viewIDs.add(new ViewSpec(R.id.btnTrayRight));
    	viewIDs.add(new ViewSpec(R.id.menu_bar_background));
    	viewIDs.add(new ViewSpec(R.id.storage_list_header));
    	viewIDs.add(new ViewSpec(R.id.storage_list_frame));
    	viewIDs.add(new ViewSpec(R.id.listViewSeedlingTray));
    	viewIDs.add(new ViewSpec(R.id.storage_list_frame_end));
    	viewIDs.add(new ViewSpec(R.id.menu_bar_inner));
    	viewIDs.add(new ViewSpec(R.id.menu_farm_button_frame));
    	viewIDs.add(new ViewSpec(R.id.btnQuickMenu));
    	viewIDs.add(new ViewSpec(R.id.menu_second_button_frame));
    	viewIDs.add(new ViewSpec(R.id.btnMerchant));
    	viewIDs.add(new ViewSpec(R.id.menu_third_button_frame));
    	viewIDs.add(new ViewSpec(R.id.btnQuit));
    	viewIDs.add(new ViewSpec(R.id.menu_bar_end));
    	viewIDs.add(new ViewSpec(R.id.farm_screen_bottom_edge));
    	viewIDs.add(new ViewSpec(R.id.farm_footer_strip));
    	viewIDs.add(new ViewSpec(R.id.seedling_tray_bottom_edge));

    	this.screenScaler.scaleViews(R.id.seedlingTrayMainLayout, viewIDs);
    	
    	trayList = (ListView) this.findViewById(R.id.listViewSeedlingTray);
    	
    	Button btnTrayLeft = (Button) this.findViewById(R.id.btnTrayLeft);
    	btnTrayLeft.setOnClickListener(this);
    	Button btnTrayRight = (Button) this.findViewById(R.id.btnTrayRight);
    	btnTrayRight.setOnClickListener(this);
    	
    	// Stores tray 1 in the session so that the first load after creation asks for tray 1.
    	setTray(1);
    	
    	Button btnQuickMenu = (Button) this.findViewById(R.id.btnQuickMenu);
    	btnQuickMenu.setOnClickListener(this);

    	Button btnPrefsMenu = (Button) this.findViewById(R.id.btnMerchant);
    	// The button with the merchant id is relabelled with the prefs quick-menu text; clicking
    	// it opens PlotMain (see onClick).
    	btnPrefsMenu.setText(R.string.prefs_quick_menu);
    	btnPrefsMenu.setOnClickListener(this);
	    	
    	Button btnQuit = (Button) this.findViewById(R.id.btnQuit);
    	btnQuit.setOnClickListener(this);

    	// seedling slots
    	ImageView img1C = (ImageView) this.findViewById(R.id.img1C);
    	img1C.setOnClickListener(this);
    	ImageView img3C = (ImageView) this.findViewById(R.id.img3C);
    	img3C.setOnClickListener(this);
    	ImageView img5C = (ImageView) this.findViewById(R.id.img5C);
    	img5C.setOnClickListener(this);
    	ImageView img2C = (ImageView) this.findViewById(R.id.img2C);
    	img2C.setOnClickListener(this);
    	ImageView img4C = (ImageView) this.findViewById(R.id.img4C);
    	img4C.setOnClickListener(this);
    	ImageView img6C = (ImageView) this.findViewById(R.id.img6C);
    	img6C.setOnClickListener(this);
    	
		pageManager.start();
		
		// These session values record that no seedling cell, variety or sprout slot is picked yet;
		// with the sprout slot at -1, clicking an empty cell sends nothing (see onSlotClicked).
		playerSession.setCurrentSproutSeedlingDialogType("SEEDLING");

		playerSession.setCurrentSeedlingCellNum(-1);
		playerSession.setCurrentSeedlingVarietyID(-1);
		playerSession.setCurrentSeedlingTrayNum(1);
		playerSession.setCurrentSproutSlotNum(-1);
    }

    @Override
    public void onPause() {
    	super.onPause();
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	pageManager.reloadProfile();
    	// Reads the tray back from the session, where setTray last wrote it, so the screen shows
    	// the same tray after it returns to the front.
    	currentTray = this.playerSession.getCurrentSeedlingTrayNum();
    	// Cells are blanked before the request, so whatever the load fills in starts from an empty
    	// tray.
    	resetSlots();
    	loadSeedlings();
	}
    
	@Override
    protected void onDestroy() {
    	super.onDestroy();
    	pageManager.stop();
    	System.gc();
	}

    /* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(final View view) {
		// Dispatches by view id. The six cell images map to cell numbers 1 to 6, the three menu
		// buttons navigate or close the screen, and the two arrows change the tray.
		switch (view.getId()) {
			// seedling slots
			case R.id.img1C: {
				this.onSlotClicked(1);
				break;
			}
			case R.id.img2C: {
				this.onSlotClicked(2);
				break;
			}
			case R.id.img3C: {
				this.onSlotClicked(3);
				break;
			}
			case R.id.img4C: {
				this.onSlotClicked(4);
				break;
			}
			case R.id.img5C: {
				this.onSlotClicked(5);
				break;
			}
			case R.id.img6C: {
				this.onSlotClicked(6);
				break;
			}
			// Starting the next screen and then finishing this one removes this screen from the
			// back stack.
			case R.id.btnMerchant: {
				Intent intent = new Intent(this, PlotMain.class);
				this.startActivity(intent);
				this.finish();
				break;
			}
			case R.id.btnQuit: {
				this.finish();
				break;
			}
			case R.id.btnQuickMenu: {
				Intent intent = new Intent(this, MyFarmMain.class);
				this.startActivity(intent);
				this.finish();
				break;
			}
			case R.id.btnTrayLeft: {
				// Wraps around: with trayCount 3, left from tray 1 goes to 3 and right from tray 3
				// goes to 1; with a single tray nothing changes.
				if (trayCount > 1)
				{
					if (currentTray == 1)
					{
						currentTray = trayCount;
					}
					else
					{
						currentTray = currentTray - 1;
					}

					updateTrayLabel();
					resetSlots();
					// setTray must run before loadSeedlings, because the request's traynum comes
					// from the session value that setTray writes.
					setTray(currentTray);
					loadSeedlings();
				}
				break;
			}
			case R.id.btnTrayRight: {
				if (trayCount > 1)
				{
					if (currentTray == trayCount)
					{
						currentTray = 1;
					}
					else
					{
						currentTray = currentTray + 1;
					}

					updateTrayLabel();
					resetSlots();
					setTray(currentTray);
					loadSeedlings();
				}
				break;
			}
		}
	}
	
	/**
	 * Builds the get-seedlings request from the session's key, the URL-encoded nickname and the
	 * session's seedling tray number, then runs it on a CellLoadTask; here only a malformed URL is
	 * reported, as a short toast.
	 */
	private void loadSeedlings () {

		String nickname = this.playerSession.getCurrentNickname();
		String wfKey = this.playerSession.getWFKeyV2();
		// Uses the session tray rather than currentTray, so callers must store the tray with
		// setTray first.
		String trayID = String.valueOf(this.playerSession.getCurrentSeedlingTrayNum());
		String query = "https://www.plantgame.example/plantingservices/WS_GetSeedlingsByNickname.aspx?wfkey=";
		
		query += wfKey;
		query += "&nickname=";
		query += Uri.encode(nickname);
		query += "&traynum=";
		query += trayID;
		
    	// Load XML File from Remote Server
		try 
		{
			CellLoadTask task = new CellLoadTask(SeedlingTrayMain.this);
			task.execute(new URL[] { new URL(query) });
		} 
		catch (MalformedURLException e) 
		{
			Toast toast = Toast.makeText(getBaseContext(),
				"Failed to Load XML", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
	
	private void setTray(int trayNum)
	{
		this.playerSession.setCurrentSeedlingTrayNum(trayNum);
	}
	
	/**
	 * Builds a label such as "TRAY 2 / 3" for currentTray 2 of trayCount 3.
	 */
	final void updateTrayLabel() 
	{
		String label = "TRAY ";
		label += String.valueOf(currentTray);
		label += " / ";
		label += String.valueOf(trayCount);

		TextView txtTrayNum = (TextView) this.findViewById(R.id.txtTray);
		txtTrayNum.setText(label);
	}
	
	/**
	 * Draws every cell with count 0 and variety 0, then clears the arrays. The loop has to come
	 * after the showSlot calls, because showSlot marks each cell it draws as filled.
	 */
	final void resetSlots()
	{
		showSlot(R.id.img1C, 0, 1, 0, 0);
		showSlot(R.id.img2C, 0, 2, 0, 0);
		showSlot(R.id.img3C, 0, 3, 0, 0);
		showSlot(R.id.img4C, 0, 4, 0, 0);
		showSlot(R.id.img5C, 0, 5, 0, 0);
		showSlot(R.id.img6C, 0, 6, 0, 0);
		
		for (int i = 0; i < 6; i++)
		{
			slotTypes[i] = 0;
			slotCounts[i] = 0;
			slotFilled[i] = 0;
			slotIds[i] = 0;
		}
	}

	// Shows a loaded cell from its text values; an unknown slot number is ignored
	static void showSlotFromData(SeedlingTrayMain main, String slotNum, String count, String seedlingImgID, String varietyID)
	{
		// Integer.parseInt throws NumberFormatException for any non-numeric argument, and nothing
		// here catches it.
		int imgID = 0;
		int slot = Integer.parseInt(slotNum);
		int cellCount = Integer.parseInt(count);
		int imgType = Integer.parseInt(seedlingImgID);
		int variety = Integer.parseInt(varietyID);

		switch (slot)
		{
			case 1:
				imgID = R.id.img1C;
				break;
			case 2:
				imgID = R.id.img2C;
				break;
			case 3:
				imgID = R.id.img3C;
				break;
			case 4:
				imgID = R.id.img4C;
				break;
			case 5:
				imgID = R.id.img5C;
				break;
			case 6:
				imgID = R.id.img6C;
				break;
			default:
				break;
		}

		main.showSlot(imgID, cellCount, slot, imgType, variety);
	}
	
	/**
	 * Records the cell at index slot minus 1 and sets the image that the drawable provider returns
	 * for the variety and count. An imgID of 0 returns before anything is recorded; any other slot
	 * outside 1 to 6 makes the array write throw.
	 */
	final void showSlot(int imgID, int count, int slot, int seedlingImgID, int varietyID)
	{
		if (imgID == 0)
			return;
		
		Drawable seedlingImage = null;

		// The drawable is chosen from variety and count only; seedlingImgID is stored in slotTypes
		// but plays no part in the image.
		seedlingImage = drawableProvider.getSeedlingDrawable(String.valueOf(varietyID), 
                String.valueOf(count));
		
		slotTypes[slot - 1] = seedlingImgID;
		slotCounts[slot - 1] = count;
		slotIds[slot - 1] = varietyID;
		slotFilled[slot - 1] = 1;

		ImageView imgSeedling = (ImageView) this.findViewById(imgID);
		imgSeedling.setImageDrawable(seedlingImage);
	}
	
	private void onSlotClicked(int slot)
	{
		// An empty cell can be planted from the picked sprout; a filled cell opens the detail
		// dialog instead.
		if (slotFilled[slot-1] == 0)
		{
    		int databaseID = playerSession.getCurrentSproutVarietyID();
			String query = "";
			
			// A sprout slot of -1 means no sprout is picked, so the query stays empty and no
			// request is made.
			if ((playerSession.getCurrentSproutSlotNum() == -1))
			{
				query = "";
			}
			else
			{
				// The plant request combines this tray and cell with the picked sprout's variety,
				// tray and slot. For example, variety 12 from sprout tray 2, slot 5 into tray 1,
				// cell 3 sends traynum=1, cellnum=3, varietyid=12, germtraynum=2 and
				// germslotnum=5.
				String nickname = this.playerSession.getCurrentNickname();
				String wfKey = this.playerSession.getWFKeyV2();
		        String tnum = String.valueOf(this.playerSession.getCurrentSeedlingTrayNum());
		        String varietyid = String.valueOf(databaseID);
		        String cellnum = String.valueOf(slot);
		        String gtnum = String.valueOf(this.playerSession.getCurrentSproutTrayNum());
		        String gsnum = String.valueOf(this.playerSession.getCurrentSproutSlotNum());
		        String queryStr = "https://www.plantgame.example/plantingservices/WS_PlantSeedlingByNickname.aspx?wfkey=";
		        queryStr += wfKey;
		        queryStr += "&nickname=";
		        queryStr += Uri.encode(nickname);
		        queryStr += "&traynum=";
		        queryStr += tnum;
		        queryStr += "&cellnum=";
		        queryStr += cellnum;
		        queryStr += "&varietyid=";
		        queryStr += varietyid;
		        queryStr += "&germtraynum=";
		        queryStr += gtnum;
		        queryStr += "&germslotnum=";
		        queryStr += gsnum;

		    	query = queryStr;
			}
			
	    	if (!query.equals(""))
	    	{
	        	// Load XML Files from a remote server using a background thread
				
				try 
				{
			        // Runs on the same CellLoadTask type that loadSeedlings uses.
			        CellLoadTask task = new CellLoadTask(SeedlingTrayMain.this);
			        task.execute(new URL[] { new URL(query) });
				} 
				catch (MalformedURLException e) 
				{
					Toast toast = Toast.makeText(getBaseContext(),
						"Failed to Load XML", Toast.LENGTH_SHORT);
					toast.show();
				}
	    	}
		}
		else
		{
    		// The dialog type and cell number go into the session before the dialog starts,
    		// because the intent carries no extras.
    		this.playerSession.setCurrentSproutSeedlingDialogType("SEEDLING");
    		this.playerSession.setCurrentSeedlingCellNum(slot);

			Intent intent = new Intent(this, SproutSeedlingDetailDialog.class);
			this.startActivity(intent);
		}
		
	}

	/**
	 * Requests the player's sprout inventory by URL-encoded nickname alone, with no key, on a
	 * SproutListTask.
	 */
	static void loadSproutInventory(SeedlingTrayMain main)
	{
		String nickname = main.playerSession.getCurrentNickname();
		String query = "http://www.plantgame.example/profileservices/WS_GetSproutInventoryByNickname.aspx?nickname=";

		query += Uri.encode(nickname);

		// Load XML File from Remote Server
		try 
		{
			SproutListTask task = new SproutListTask(main);
			task.execute(new URL[] { new URL(query) });
		} 
		catch (MalformedURLException e) 
		{
			Toast toast = Toast.makeText(main.getBaseContext(),
				"Failed to Load XML", Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	/**
	 * Requests the player's number of seedling trays using the key and URL-encoded nickname, on a
	 * TrayCountTask.
	 */
	static void loadTrayCount(SeedlingTrayMain main)
	{
		String nickname = main.playerSession.getCurrentNickname();
		String wfKey = main.playerSession.getWFKeyV2();
		String query = "https://www.plantgame.example/profileservices/WS_GetNumSeedlingTraysByNickname.aspx?wfkey=";

		query += wfKey;
		query += "&nickname=";
		query += Uri.encode(nickname);

		// Load XML File from Remote Server
		try 
		{
			TrayCountTask task = new TrayCountTask(main);
			task.execute(new URL[] { new URL(query) });
		} 
		catch (MalformedURLException e) 
		{
			Toast toast = Toast.makeText(main.getBaseContext(),
				"Failed to Load XML", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
    
}
