/*
 * Shows a private chat with one partner, whose nickname comes from ContactPrefs, and lets the user
 * post to it. Loading is a chain of async tasks that call back into this activity. loadMessages
 * looks up the channel by nickname, then onSupplyIdLoaded stores the channel id and fetches the
 * chat. onListLoaded keeps the message list, and onComplete binds it to the ListView. The submit
 * image sends the typed text on that channel, or reloads the chat when the text is blank. A poll
 * thread starts on the first submit, and touches, pause or destroy only flag it to stop.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldenor.android.net.task.InsertChatMessageTask;
import com.jaldenor.android.net.task.CountListener;
import com.jaldenor.android.net.task.ListListener;
import com.jaldenor.android.net.task.PrivateChannelIdTask;
import com.jaldenor.android.net.task.PrivateChatTask;
import com.jaldenor.android.net.task.SendChatMessageTask;
import com.jaldenor.android.net.task.SupplyIdListener;
import com.jaldenor.android.prefs.ChatPrefs;
import com.jaldenor.android.prefs.ContactPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity is the listener for every task it starts, so its fields are filled in piece by
 * piece by callbacks. channelId and messages only hold real data after the matching callback has
 * run.
 */
public class PrivateMessage extends Activity implements View.OnClickListener, SupplyIdListener, ListListener, CountListener {

	private int layoutId = 0;
	private ListView messageList = null;

	/**
	 * Set only by onListLoaded and read by onComplete when a PrivateChatTask finishes, so
	 * onListLoaded must run before that completion.
	 */
	private ArrayList messages;
	ChatMessageAdapter adapter;		// List adapter (accessed by event handlers)

	private Activity context = this;
	/**
	 * The channel found for selectedNickname. It stays 0 until onSupplyIdLoaded runs, and both
	 * sending and onCountChanged use whatever value it holds.
	 */
	private int channelId;

	private int inputState = 0;
	/**
	 * The partner read once in onCreate; row taps rewrite the stored nickname, the channel stays.
	 */
	private String selectedNickname;
	/**
	 * Created lazily by the first submit tap. The lifecycle and touch handlers only set its
	 * stopRequested flag and never clear the field, so a later submit finds it non-null and starts
	 * no new thread.
	 */
	MessageRefreshThread pollThread;

	private ProfileInfoController statusIndicator;
	private GamePrefs userSession;
	private ContactPrefs contactPrefs;
	private ScreenScaler screenScaler;
	private AnalyticsTracker tracker;
	
	/**
	 * The helpers are built here with this activity as their argument, so statusIndicator,
	 * userSession, contactPrefs, screenScaler and tracker already exist when onCreate and the
	 * callbacks use them.
	 */
	public PrivateMessage()
	{
		@SuppressWarnings("unused")
		ImageResolver imageResolver = new ImageResolver();
		statusIndicator = new ProfileInfoController(this);
		userSession = new GamePrefs(this);
		contactPrefs = new ContactPrefs(this);
		@SuppressWarnings("unused")
		ChatPrefs chatPrefs = new ChatPrefs(this);
		screenScaler = new ScreenScaler(this);
		tracker = new AnalyticsTracker(this, "ChatRoom");
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		BackgroundManager background = new BackgroundManager(this);

    	final Window win = getWindow(); 
    	final WindowManager.LayoutParams winParams = win.getAttributes(); 
		final Display display = getWindowManager().getDefaultDisplay(); 
        
    	layoutId = R.layout.message;
        
        // Keeps the soft keyboard hidden when the screen opens, even though the comment box is
        // part of the layout; the keyboard appears only once the user taps the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(layoutId);

		// Read before loadMessages, which looks up the channel by this nickname; the same value
		// fills the headline.
		selectedNickname = contactPrefs.getChatListSelectedNickname();
		
		// Show the selected nickname in the headline
		TextView txtSupplylisting;
		txtSupplylisting = (TextView) findViewById(R.id.supplylistingheadlineleadertext);
		txtSupplylisting.setText(selectedNickname);

		// Update the status
		statusIndicator.loadProfile();
		
		messageList = (ListView) findViewById(R.id.leaderBoardListListView);
		// Any touch on the message list stops polling; MessageTouchListener still lets the list
		// handle the touch itself.
		messageList.setOnTouchListener(new MessageTouchListener(this));

		// Retrieve the messages from the service
		loadMessages();

		// Associate the event handlers
        Button btnMessage = (Button)findViewById(R.id.leaderboardBtn);
        btnMessage.setOnClickListener(this);
	    Button btnLeaderboard = (Button)findViewById(R.id.messageBtn);
	    btnLeaderboard.setOnClickListener(this);
		Button btnHub = (Button) findViewById(R.id.clubhubbtn);
		btnHub.setOnClickListener(this);
		Button btnMyfarm = (Button) findViewById(R.id.myfarmbtn);
		btnMyfarm.setOnClickListener(this);
		Button btnWeedMarket = (Button) findViewById(R.id.weedmarketbtn);
		btnWeedMarket.setOnClickListener(this);
		Button btnShop = (Button)findViewById(R.id.shopbtn);
		btnShop.setOnClickListener(this);
		Button btnSeedMarket = (Button)findViewById(R.id.seedmarketbtn);
		btnSeedMarket.setOnClickListener(this);
		Button btnRealEstate = (Button)findViewById(R.id.realestatebtn);
		btnRealEstate.setOnClickListener(this);
		EditText txtSupplyComment = (EditText)findViewById(R.id.ClubHubCommentText);
		txtSupplyComment.setOnClickListener(this);
		ImageView imgSubmitNormalBtn = (ImageView)findViewById(R.id.ClubHubSubmitImageBtnNormal);
		// Starts with the disabled icon because the comment box is empty here, but the button
		// stays clickable and a tap with no text reloads the chat.
		imgSubmitNormalBtn.setBackgroundResource(R.drawable.chatsubmitdisabled);
		imgSubmitNormalBtn.setOnClickListener(this);

		// Views scaled to the screen size
		List<ViewSpec> views = new ArrayList<ViewSpec>();
		views.add(new ViewSpec(R.id.headertitletext));
		views.add(new ViewSpec(R.id.header_container));
		views.add(new ViewSpec(R.id.header_title_label));
		views.add(new ViewSpec(R.id.header_title_left));
		views.add(new ViewSpec(R.id.header_title_right));
		views.add(new ViewSpec(R.id.header_bar));
		views.add(new ViewSpec(R.id.header_account_panel));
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
		views.add(new ViewSpec(R.id.account_content_top));
		views.add(new ViewSpec(R.id.private_message_content_frame));
		views.add(new ViewSpec(R.id.top_list_frame));
		views.add(new ViewSpec(R.id.supplylistingheadlineleadertext));
		views.add(new ViewSpec(R.id.content_top_panel));
		views.add(new ViewSpec(R.id.content_list_header));
		views.add(new ViewSpec(R.id.content_input_frame));
		views.add(new ViewSpec(R.id.leaderBoardListListView));
		views.add(new ViewSpec(R.id.content_input_frame_end));
		views.add(new ViewSpec(R.id.content_second_panel));
		views.add(new ViewSpec(R.id.club_hub_comment_frame));
		views.add(new ViewSpec(R.id.ClubHubCommentText));
		views.add(new ViewSpec(R.id.ClubHubSubmitImageBtnNormal));
		views.add(new ViewSpec(R.id.message_submit_footer));
		views.add(new ViewSpec(R.id.private_message_menu_bar));
		views.add(new ViewSpec(R.id.leaderboard_btn_frame));
		views.add(new ViewSpec(R.id.leaderboardBtn));
		views.add(new ViewSpec(R.id.message_btn_frame));
		views.add(new ViewSpec(R.id.messageBtn));
		views.add(new ViewSpec(R.id.private_message_menu_divider));
		views.add(new ViewSpec(R.id.button_row_top));
		views.add(new ViewSpec(R.id.myfarm_btn_frame_outer));
		views.add(new ViewSpec(R.id.myfarm_btn_frame));
		views.add(new ViewSpec(R.id.myfarmbtn));
		views.add(new ViewSpec(R.id.weedmarket_btn_frame));
		views.add(new ViewSpec(R.id.weedmarketbtn));
		views.add(new ViewSpec(R.id.private_message_menu_divider));
		views.add(new ViewSpec(R.id.button_row_bottom));
		views.add(new ViewSpec(R.id.clubhub_btn_frame_outer));
		views.add(new ViewSpec(R.id.clubhub_btn_frame));
		views.add(new ViewSpec(R.id.clubhubbtn));
		views.add(new ViewSpec(R.id.seedmarket_btn_frame));
		views.add(new ViewSpec(R.id.seedmarketbtn));
		views.add(new ViewSpec(R.id.private_message_menu_row_end));
		views.add(new ViewSpec(R.id.footer_container));
		views.add(new ViewSpec(R.id.realestate_btn_frame_outer));
		views.add(new ViewSpec(R.id.realestate_btn_frame));
		views.add(new ViewSpec(R.id.realestatebtn));
		views.add(new ViewSpec(R.id.shop_btn_frame));
		views.add(new ViewSpec(R.id.shopbtn));
		views.add(new ViewSpec(R.id.private_message_menu_end));
		views.add(new ViewSpec(R.id.footer_top_strip));
		views.add(new ViewSpec(R.id.footer_bar));
		views.add(new ViewSpec(R.id.footer_bottom_edge));
		// Every id collected above, headertitletext included, goes to the scaler in one call
		// together with headertitletext.
		screenScaler.scaleViews(R.id.headertitletext, views);

        // Now set the background image
        background.applyBackground();
        // Counted under the page name given to the tracker in the constructor; onDestroy stops
        // this tracker.
        tracker.trackPageView();
    }

    @Override
    public void onPause() {
    	// Only flags the thread to stop; onResume does not restart it.
    	if (pollThread != null)
    		pollThread.stopRequested = true;
    	super.onPause();
    }
    
    @Override
    public void onResume() {
    	super.onResume();

    	// Update the status
		statusIndicator.loadProfile();

    }

    @Override
    protected void onDestroy() {
    	super.onDestroy();
		tracker.stopTracking();
    	if (pollThread != null)
    		pollThread.stopRequested = true;
    }

    /**
     * Undoes the lock that a submit tap puts on the button: it makes the button clickable again
     * and picks the icon from the trimmed text. For example, "  " trims to nothing and gets
     * chatsubmitdisabled, while " hi " gets chatsubmit. It also resets inputState.
     */
    public final void resetInput() {
    	EditText msgText;
    	msgText = (EditText)findViewById(R.id.ClubHubCommentText);
    	String message = msgText.getText().toString().trim();	

    	ImageView imgSubmitNormalBtn = (ImageView)findViewById(R.id.ClubHubSubmitImageBtnNormal);
    	imgSubmitNormalBtn.setClickable(true);
    	if (message.compareTo("") == 0) {
    		imgSubmitNormalBtn.setBackgroundResource(R.drawable.chatsubmitdisabled);
    	} else {
    		imgSubmitNormalBtn.setBackgroundResource(R.drawable.chatsubmit);
    	}
    	imgSubmitNormalBtn.setOnClickListener(this);
    	inputState = 0;
    }
    
	@Override
	public void onClick(View v) {
		
		Intent intent;
		
		// Each navigation case starts its target screen and then finishes this one, so Back does
		// not return here; leaderboardBtn only finishes.
		switch(v.getId()) {
		
			case R.id.leaderboardBtn: {
				finish();
				return;
			}
		
			// The ids decide the action: messageBtn opens LeaderBoardList, whatever the matching
			// variable in onCreate is called.
			case R.id.messageBtn: {
				intent = new Intent(this, LeaderBoardList.class);
				startActivity(intent);
				finish();
				return;
			}
			
	        case R.id.clubhubbtn: {
	        	intent = new Intent(this, GrowClubHub.class);
	        	startActivity(intent);
	        	finish();
	        	break;
	        }
	
	        case R.id.weedmarketbtn: {
	        	intent = new Intent(this, WeedMarketMain.class);
	        	startActivity(intent);
	        	finish();
	        	break;
	        }
	        
	        case R.id.shopbtn: {
	        	intent = new Intent(this, GrowStoreMain.class);
	        	startActivity(intent);
	        	finish();
	        	break;
	        }
	        
	        case R.id.myfarmbtn: {
	        	intent = new Intent(this, MyFarmMain.class);
	        	startActivity(intent);
	        	finish();
	        	break;
	        }
	        
	        case R.id.seedmarketbtn: {
	        	intent = new Intent(this, SeedExchangeMain.class);
	        	startActivity(intent);
	        	finish();
	        	break;
	        }
	        
	        case R.id.realestatebtn: {
	        	intent = new Intent(this, RealestateMain.class);
	        	startActivity(intent);
	        	finish();
	        	break;
	        }
	        
	        // Tapping the comment box switches the submit icon to its enabled look, whatever has
	        // been typed so far.
	        case R.id.ClubHubCommentText: {
	        	inputState = 0;
	        	ImageView imgSubmitPressedBtn = (ImageView)findViewById(R.id.ClubHubSubmitImageBtnNormal);
	        	imgSubmitPressedBtn.setBackgroundResource(R.drawable.chatsubmit);
	        	break;
	        }

	        case R.id.ClubHubSubmitImageBtnNormal: {

	        	// Polling starts with the first submit, not in onCreate.
	        	if (pollThread == null) {
					pollThread = new MessageRefreshThread(this);
					pollThread.start();
				}
	        	
	        	EditText msgText;
	        	msgText = (EditText)findViewById(R.id.ClubHubCommentText);
	        	// Trimmed so that input made only of whitespace counts as blank and takes the
	        	// reload branch below.
	        	String message = msgText.getText().toString().trim();
	        	
        		InputMethodManager imm;
        		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        		if (imm != null) {
        			// HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED;
        			// otherwise it closes the keyboard.
        			imm.hideSoftInputFromWindow(msgText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        		}
    			
    			ImageView imgSubmitNormalBtn = (ImageView)findViewById(R.id.ClubHubSubmitImageBtnNormal);
	        	imgSubmitNormalBtn.setBackgroundResource(R.drawable.chatsubmitpressed);
	        	// Locks the button against repeated submits until resetInput makes it clickable
	        	// again; the delay task started next gets this activity.
	        	imgSubmitNormalBtn.setClickable(false);
	        	new MessageDelayTask(this).execute(4);
	        	if (message.compareTo("") == 0) {
	        		// No content - refresh the page
	        		loadMessages();
	        		
	        	} else {
	        		// Send the message to the server
		            new SendChatMessageTask(this, userSession, channelId, message).execute();
		            // Cleared straight away, before the send task reports back; a finished
		            // InsertChatMessageTask clears the box again and reloads.
		            msgText.setText("");
	        	}

	        	
	        	break;
	        }
		}
	}

	// Handle a touch event on the page
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reached only for touches that no child view consumed; any such touch stops polling and
		// is reported as handled.
		super.onTouchEvent(event);
		if (pollThread != null)
			pollThread.stopRequested = true;
		return true;
	}

	final void loadMessages() {
	
		// Passes this activity as the listener. onSupplyIdLoaded is the callback here that takes a
		// channel id and continues the chain, so every reload repeats the nickname lookup.
		new PrivateChannelIdTask(this, userSession, selectedNickname).execute();
	}

	private class MessageTouchListener implements View.OnTouchListener {

		private PrivateMessage parent;
		
		public MessageTouchListener(PrivateMessage screen) {
			parent = screen;
		}
		
		public boolean onTouch(View v, MotionEvent event) {
			if (parent.pollThread != null)
				parent.pollThread.stopRequested = true;
			// Returning false leaves the event unconsumed, so the ListView still scrolls and
			// handles item clicks after the poll flag is set.
			return false;
		}		
	}

	@Override
	public final void onTaskStarted() {
		// Green marks a task in flight, and onComplete always sets black; with several tasks
		// running, the first one to finish turns it black.
		statusIndicator.setStatusColor("green");
	}

	@Override
	public final void onComplete(Object task) {

		statusIndicator.setStatusColor("black");

        if (task instanceof PrivateChatTask) {
			// Instantiate a custom ListAdapter to set the text
            String [] displaydataitem = new String [] { "Nickname", "Timestamp", "Chattext"}; 
			// Matched by position with the keys above: Nickname goes to the nickname cell,
			// Timestamp to the left timestamp cell and Chattext to the left input cell.
			int [] viewitem = new int [] { R.id.chatrowcell_nickname_text, R.id.chatrowcell_lefttimestamp_text, 
												R.id.chatrowcell_leftinput_text };
			// A new adapter is built on every chat fetch, replacing the old one and using whatever
			// list onListLoaded stored last.
			adapter = new ChatMessageAdapter(context, this, messages, R.layout.leader_row, 
												displaydataitem, viewitem);
	
			messageList.setAdapter(adapter);
			messageList.setOnItemClickListener(new MessageItemClickListener(this));
		
        } else if (task instanceof InsertChatMessageTask) {
        	((EditText)findViewById(R.id.ClubHubCommentText)).setText("");
        	// A stored message triggers a full reload, channel lookup included.
        	loadMessages();
        }
	}

	@Override
	public final void onListLoaded(ArrayList list) {
		// Only stores the list; nothing is shown until onComplete sees the PrivateChatTask.
		messages = list;
	}

	@Override
	public final void onSupplyIdLoaded(int id) {
		channelId = id;
		// The channel id is passed to the chat task as a string and kept here for sends and
		// onCountChanged.
		new PrivateChatTask(this, userSession, String.valueOf(channelId)).execute();
	}

	@Override
	public final void onCountChanged(int count) {
		// Refetches with the stored channelId without repeating the nickname lookup, unlike
		// loadMessages.
		new PrivateChatTask(this, userSession, String.valueOf(channelId)).execute();
	}
}
