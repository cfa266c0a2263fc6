/*
 * Shows the farm gear screen, with four gear slots and a storage list, and lets the player change
 * what sits in each slot. Each resume clears the slot images, then starts an XmlGearParseTask for
 * the current nickname's farm info and a SupplyListTask for the gear inventory. Tapping a slot
 * stores its position, 1 to 4, in GamePrefs and opens FarmGearSelectorDialog for a result. The
 * returned SupplyID and that stored position are then sent in a slot update request, whose reply
 * goes through XmlGearParseTask again.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;
import com.jaldenor.android.prefs.GamePrefs;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the close button and the four slot images, so onClick
 * tells them apart by view id.
 */
public class FarmGearMain extends Activity implements View.OnClickListener {

	private int layoutId = 0;
	{
		new ImageResolver();
	}
	/**
	 * Field initializers run in source order, so this is already set when the ScreenScaler below
	 * is built with it; moving the scaler above this line would pass null.
	 */
	Activity activity = this;
	PageManager pageManager;
	ListView gearList=null;
    private ScreenScaler screenScaler = new ScreenScaler(activity);

    /**
     * Created in onCreate and read in onResume, openSlotSelector and onActivityResult; the
     * lifecycle calls onCreate first, so it is set by then.
     */
    GamePrefs profile;
	
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

        pageManager = new PageManager(this);
	    
		profile = new GamePrefs(this);	    
	    layoutId = R.layout.farmgearmain;
		// The layout must be set before the ids below are looked up, or findViewById has nothing
		// to search.
		setContentView(layoutId);

		List<ViewSpec> viewSpecList = new ArrayList<ViewSpec>();

        viewSpecList.add(new ViewSpec(R.id.scale_root_layout));
        viewSpecList.add(new ViewSpec(R.id.header_container));
        viewSpecList.add(new ViewSpec(R.id.header_banner));
        viewSpecList.add(new ViewSpec(R.id.header_bar));
        viewSpecList.add(new ViewSpec(R.id.header_farm_panel));
        viewSpecList.add(new ViewSpec(R.id.status_bar_frame));
        viewSpecList.add(new ViewSpec(R.id.header_profile_button_frame));
        viewSpecList.add(new ViewSpec(R.id.header_profile_button));
        viewSpecList.add(new ViewSpec(R.id.status_bar_slot_1));
        viewSpecList.add(new ViewSpec(R.id.status_bar_slot_2));
        viewSpecList.add(new ViewSpec(R.id.status_bar_slot_3));
        viewSpecList.add(new ViewSpec(R.id.status_bar_slot_4));
        viewSpecList.add(new ViewSpec(R.id.status_bar_slot_5));
        viewSpecList.add(new ViewSpec(R.id.status_bar_slot_6));
        viewSpecList.add(new ViewSpec(R.id.status_bar_slot_7));
        viewSpecList.add(new ViewSpec(R.id.status_bar_slot_8));
        viewSpecList.add(new ViewSpec(R.id.status_bar_slot_9));
        viewSpecList.add(new ViewSpec(R.id.status_bar_end));
        viewSpecList.add(new ViewSpec(R.id.header_actions_left));
        viewSpecList.add(new ViewSpec(R.id.header_actions_center));
        viewSpecList.add(new ViewSpec(R.id.header_actions_right));
        viewSpecList.add(new ViewSpec(R.id.farm_content_top));
        viewSpecList.add(new ViewSpec(R.id.header_actions_left));
        viewSpecList.add(new ViewSpec(R.id.header_actions_center));
        viewSpecList.add(new ViewSpec(R.id.header_actions_right));
        viewSpecList.add(new ViewSpec(R.id.farm_gear_slot1_frame));
        viewSpecList.add(new ViewSpec(R.id.FarmGearMainSlot1Image));
        viewSpecList.add(new ViewSpec(R.id.farm_gear_slot2_frame));
        viewSpecList.add(new ViewSpec(R.id.FarmGearMainSlot2Image));
        viewSpecList.add(new ViewSpec(R.id.farm_gear_slot3_frame));
        viewSpecList.add(new ViewSpec(R.id.FarmGearMainSlot3Image));
        viewSpecList.add(new ViewSpec(R.id.farm_gear_slot4_frame));
        viewSpecList.add(new ViewSpec(R.id.FarmGearMainSlot4Image));
        viewSpecList.add(new ViewSpec(R.id.storage_list_panel));
        viewSpecList.add(new ViewSpec(R.id.storage_list_header));
        viewSpecList.add(new ViewSpec(R.id.storage_list_frame));
        viewSpecList.add(new ViewSpec(R.id.FarmGearMainGearListIcon));
        viewSpecList.add(new ViewSpec(R.id.storage_list_frame_end));
        viewSpecList.add(new ViewSpec(R.id.menu_bar_container));
        viewSpecList.add(new ViewSpec(R.id.menu_bar_background));
        viewSpecList.add(new ViewSpec(R.id.menu_bar_inner));
        viewSpecList.add(new ViewSpec(R.id.menu_farm_button_frame));
        viewSpecList.add(new ViewSpec(R.id.FarmGearMainFrameImage));
        viewSpecList.add(new ViewSpec(R.id.menu_second_button_frame));
        viewSpecList.add(new ViewSpec(R.id.menu_bar_end));


        // Every listed id is handed to the scaler together with the root id, so a view added to
        // the layout is only scaled if its id is added to this list.
        screenScaler.scaleViews(R.id.scale_root_layout,viewSpecList);




		
		gearList= (ListView) findViewById(R.id.FarmGearMainGearListIcon);

        // Both lookups return the same button, labelled with CloseButtonText; a click reaches the
        // FarmGearMainFrameImage case and finishes the screen.
        final Button closeButton = (Button) findViewById(R.id.FarmGearMainFrameImage);
        closeButton.setOnClickListener(this);
        final Button mCancelButton = (Button) findViewById(R.id.FarmGearMainFrameImage);
        mCancelButton.setText(getString(R.string.CloseButtonText));
        mCancelButton.setOnClickListener(this);
		// All four slot images share this listener, and onClick passes each one's id to
		// openSlotSelector.
		final ImageView slot1Image = (ImageView) findViewById(R.id.FarmGearMainSlot1Image);
		slot1Image.setOnClickListener(this);
		final ImageView slot2Image = (ImageView) findViewById(R.id.FarmGearMainSlot2Image);
		slot2Image.setOnClickListener(this);
		final ImageView slot3Image = (ImageView) findViewById(R.id.FarmGearMainSlot3Image);
		slot3Image.setOnClickListener(this);
		final ImageView slot4Image = (ImageView) findViewById(R.id.FarmGearMainSlot4Image);
		slot4Image.setOnClickListener(this);

		pageManager.start();

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	/** Called when activity is resumed from a previous state. */
	@Override
	public void onResume() {
		super.onResume();
		pageManager.reloadProfile();


		// Resource 0 removes any background, so each resume starts with four empty slots.
		setSlotBackgrounds(0,0,0,0);
		
		String gearNickname=profile.getCurrentNickname();
		String urlString="http://www.game-host.example/profileservices/WS_GetFarmInfoByNickname.aspx?";
		// Uri.encode escapes the nickname so a space or an ampersand can't break the query; "Green
		// Leaf" becomes "Green%20Leaf".
		urlString=urlString + "nickname=" + Uri.encode(gearNickname);

		try {
			// Only the URL constructor throws MalformedURLException; the task runs asynchronously,
			// so the inventory request below starts without waiting for this reply.
			new XmlGearParseTask(this).execute(new URL[]{new URL(urlString)});
		} catch (MalformedURLException e) {
			Toast.makeText(this.getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}
		loadGearInventory();
		
	}
		
	// Set Plots
	private void setSlotBackground(final int id, int rid) {
		ImageView slotImage = (ImageView) findViewById(id);
        slotImage.setBackgroundResource(rid);
	}
	
	/**
	 * The arguments map in order to slots 1 to 4.
	 */
	final void setSlotBackgrounds(final int s1, int s2,int s3,int s4
			){
		setSlotBackground(R.id.FarmGearMainSlot1Image, s1);
		setSlotBackground(R.id.FarmGearMainSlot2Image, s2);
		setSlotBackground(R.id.FarmGearMainSlot3Image, s3);
		setSlotBackground(R.id.FarmGearMainSlot4Image, s4);

		
	}

	@Override
	public void onClick(View v) {
		// Ids not listed here are ignored.
		switch (v.getId()) {
		
		case R.id.FarmGearMainFrameImage:
			finish();
			break;
		case R.id.FarmGearMainSlot1Image:
			openSlotSelector(R.id.FarmGearMainSlot1Image);
			break;
		case R.id.FarmGearMainSlot2Image:
			openSlotSelector(R.id.FarmGearMainSlot2Image);
			break;
		case R.id.FarmGearMainSlot3Image:
			openSlotSelector(R.id.FarmGearMainSlot3Image);
			break;
		case R.id.FarmGearMainSlot4Image:
			openSlotSelector(R.id.FarmGearMainSlot4Image);
			break;

	
		}

	}

	/**
	 * Maps the tapped view to a slot position, 1 to 4; an unknown id leaves 0. The position is
	 * stored in GamePrefs, not in the intent, and both the selector's title and onActivityResult
	 * read it back from there.
	 */
	private void openSlotSelector(int slotId) {
	
		int slotPosition=0;
		

		
		switch (slotId) {
        case R.id.FarmGearMainSlot1Image:
        	slotPosition=1;
            break;
        case R.id.FarmGearMainSlot2Image:
        	slotPosition=2;
            break;
        case R.id.FarmGearMainSlot3Image:
        	slotPosition=3;
            break;
        case R.id.FarmGearMainSlot4Image:
        	slotPosition=4;   
        	break;
        default:     
        	break;
     }
		
		// Store slot position selected for later
		profile.setCurrentFarmGearSlotPosition(slotPosition);
		
		
		// The request code must match the case in onActivityResult, or the chosen gear is ignored.
		Intent i = new Intent(activity, FarmGearSelectorDialog.class);
		// try to call with the result listener
		activity.startActivityForResult(i, 99066);
	
	}
	


	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Backing out of the selector returns no data
		if (data == null) {
			return;
		}
		String SupplyIDtoUpdate="";
		String position="";
		Bundle extras = data.getExtras();

		
		switch (requestCode)
		{
			// The selector's cancel button also returns data, SupplyID "0", so it reaches this
			// case and sends supply id 0 for the slot; resultCode is not checked.
			case 99066:
			{		
				SupplyIDtoUpdate=extras.getString("SupplyID");
				// Read back from GamePrefs, as written by openSlotSelector before the selector
				// opened.
				position=String.valueOf(profile.getCurrentFarmGearSlotPosition());
				String nickname=profile.getCurrentNickname();
				String wfKey = profile.getWFKeyV2();
				
				// Only the nickname is encoded; the key, position and supply id are appended as
				// given.
				String postURL="https://www.game-host.example/profileservices/WS_SetFarmGearSlotByNickname.aspx?";
				postURL=postURL+"wfkey="+wfKey;
				postURL=postURL+"&nickname="+Uri.encode(nickname);
				postURL=postURL+"&position="+position;
				postURL=postURL+"&supplyid="+SupplyIDtoUpdate;
				
				
				try 
				{
					new XmlGearParseTask(this).execute(new URL[]{new URL(postURL)});
				} 
				catch (MalformedURLException e) 
				{
					Toast.makeText(this.getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
				}
		
			}

			break;
			
			default:
			
			break;
		}

				
	}

		
	/**
	 * Requests the inventory for the current nickname; SupplyListTask runs asynchronously with
	 * this activity.
	 */
	final void loadGearInventory()
	{
		String nickname=profile.getCurrentNickname();	
		
		String urlString="http://www.game-host.example/profileservices/WS_GetFarmGearInventoryByNickname.aspx?nickname="+Uri.encode(nickname);

		try {
			new SupplyListTask(this).execute(new URL[]{new URL(urlString)});
		} catch (MalformedURLException e) {
			Toast.makeText(this.getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}

	}

}
