/*
 * Shows the grow club hub: six buttons, each of which opens another screen and then finishes this
 * one, a back button that only finishes, and a message list loaded from a remote service when the
 * screen is created. Two of the buttons open WebViewer after storing the page address in the
 * session. A PageManager is started at the end of onCreate and stopped in onDestroy, so it spans
 * the whole life of the screen.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GrowClubHub extends Activity implements View.OnClickListener {

	PageManager pageManager;
	private GamePrefs sessionStore;
	private int layoutId = 0;
	ListView hubList = null;
	private ScreenScaler screenScaler = new ScreenScaler(GrowClubHub.this);

	public GrowClubHub() {
		new ImageResolver();
	}

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		// Started at the end of onCreate and stopped in onDestroy.
		pageManager = new PageManager(this);
		sessionStore = new GamePrefs(this);

		new CraftingPrefs(this);
        layoutId = R.layout.grow_club_hub;       
        setContentView(layoutId);
        
		// Ids handed to screenScaler.scaleViews with main_layout: the header, both rows of hub
		// cells, the message list and the footer.
		List<ViewSpec>viewSpecList = new ArrayList<ViewSpec>();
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
        viewSpecList.add(new ViewSpec(R.id.hot_spot_layout));
        viewSpecList.add(new ViewSpec(R.id.hot_spot_icon_ImageView));
        viewSpecList.add(new ViewSpec(R.id.hot_spot_TextView));
        
        viewSpecList.add(new ViewSpec(R.id.row_1_layout));
        viewSpecList.add(new ViewSpec(R.id.GROWCLUB_row_1_layout));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_chatroom_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_chatroom_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_leaderboard_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_leaderboard_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_grow_guides_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_grow_guides_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_weeddirect_buysell_RelativeLayout));
        
        viewSpecList.add(new ViewSpec(R.id.row_2_layout));
        viewSpecList.add(new ViewSpec(R.id.GROWCLUB_row_2_layout));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_contacts_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_contacts_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_buysell_market_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_buysell_market_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_weed_network_RelativeLayout));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_weed_network_ImageButton));
        viewSpecList.add(new ViewSpec(R.id.D_B_GROWCLUB_strain_trade_RelativeLayout));
        
        viewSpecList.add(new ViewSpec(R.id.row_3_layout));
        viewSpecList.add(new ViewSpec(R.id.list_container_layout));
        viewSpecList.add(new ViewSpec(R.id.list_top_ImageView));
        viewSpecList.add(new ViewSpec(R.id.D_RIGHT_GROWCLUB_MOTD));
        viewSpecList.add(new ViewSpec(R.id.list_bottom_ImageView));
        viewSpecList.add(new ViewSpec(R.id.row_4_layout));
        viewSpecList.add(new ViewSpec(R.id.row_5_layout));
        viewSpecList.add(new ViewSpec(R.id.row_6_layout));
        viewSpecList.add(new ViewSpec(R.id.footer_layout));
        viewSpecList.add(new ViewSpec(R.id.nav_bar_layout));
        viewSpecList.add(new ViewSpec(R.id.btn_nav_1));
        viewSpecList.add(new ViewSpec(R.id.nav_divider_1));
        viewSpecList.add(new ViewSpec(R.id.GROWCLUB_footer_layout));
        

        // Runs after setContentView, so the listed ids exist in the inflated layout.
        screenScaler.scaleViews(R.id.main_layout, viewSpecList);
        
        // Only these six hub buttons and btn_nav_1 get a click listener. Their taps go to onClick,
        // which tells them apart by id.
        Button jbutton;
        jbutton = (Button)findViewById(R.id.D_B_GROWCLUB_chatroom_ImageButton);
		jbutton.setOnClickListener (this);
        jbutton = (Button)findViewById(R.id.D_B_GROWCLUB_leaderboard_ImageButton);
		jbutton.setOnClickListener (this);
        jbutton = (Button)findViewById(R.id.D_B_GROWCLUB_grow_guides_ImageButton);
		jbutton.setOnClickListener (this);
        jbutton = (Button)findViewById(R.id.D_B_GROWCLUB_weed_network_ImageButton);
		jbutton.setOnClickListener (this);
        jbutton = (Button)findViewById(R.id.D_B_GROWCLUB_contacts_ImageButton);
		jbutton.setOnClickListener (this);
        jbutton = (Button)findViewById(R.id.D_B_GROWCLUB_buysell_market_ImageButton);
		jbutton.setOnClickListener (this);
        
        jbutton = (Button)findViewById(R.id.btn_nav_1);
        jbutton.setOnClickListener(this);
        // hubList is package-visible and is set before loadAdminMotd starts loading the messages.
        hubList = (ListView) findViewById(R.id.D_RIGHT_GROWCLUB_MOTD);
        // The message load starts before pageManager.start, the last step of onCreate.
        loadAdminMotd();
        pageManager.start();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }
    
	protected void onDestroy()
	{
	    super.onDestroy();
		// The manager is stopped after the superclass teardown, which ends the start and stop
		// pairing begun in onCreate.
		pageManager.stop();
	}    

    /**
     * Every handled button ends with finish(), so the hub leaves the back stack and backing out of
     * the opened screen does not return here. An id not listed does nothing.
     */
    public void onClick(View v) {
        switch(v.getId()) {
         	case R.id.D_B_GROWCLUB_chatroom_ImageButton:
                startActivity(new Intent(this, ChatRoomList.class));	
            	finish();
        			break;
         	case R.id.D_B_GROWCLUB_leaderboard_ImageButton:
                startActivity(new Intent(this, LeaderBoardList.class));	
            	finish();
        			break;
         	case R.id.D_B_GROWCLUB_grow_guides_ImageButton:
        		// The address is stored in sessionStore before WebViewer is started; the forum
        		// button below uses the same step.
        		sessionStore.setWebViewerUrl("http://www.game-home.example/mobile/guides.html");
            	Intent myIntent = new Intent(this, WebViewer.class);
            	startActivity(myIntent);            
            	finish();
        			break;
         	case R.id.D_B_GROWCLUB_weed_network_ImageButton:
        		sessionStore.setWebViewerUrl("http://www.game-forum.example/discussion/");
        		
            	Intent weedNetwortIntent = new Intent(this, WebViewer.class);
            	startActivity(weedNetwortIntent); 
            	
            	finish();

        			break;
         	case R.id.D_B_GROWCLUB_contacts_ImageButton:
        		startActivity(new Intent(this, ContactsList.class));	
            	finish();
     		break;
         	case R.id.D_B_GROWCLUB_buysell_market_ImageButton:
        		startActivity(new Intent(this, TradeManagement.class));
               	finish();
     		break;
         	// The back button only closes the hub.
         	case R.id.btn_nav_1:
            	finish();
        			break;
        }
    }
    
    /**
     * Starts MotdLoadTask with the service address as its only URL. If the URL cannot be built, a
     * short toast is shown and the task is never executed.
     */
    private void loadAdminMotd() {
        try {
            MotdLoadTask initTask = new MotdLoadTask (this, (byte) 0);
            URL url  = new URL ("http://game-services.example/infoservices/ws_getadminmotd.aspx");
            initTask.execute (new URL[] {url});
	   	} catch (MalformedURLException MFue) {
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();				
		}
    }
}
