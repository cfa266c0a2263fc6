/*
 * Manages up to three saved nicknames. The screen loads them through a server task and lets the
 * user save a new name into an empty slot, delete a filled slot after confirmation, or pick a slot
 * as the current nickname and move on to the street screen. Background tasks report back through
 * the listener callbacks, which store data in fields (nicknames, saveSucceeded) that onComplete
 * then reads, so each data callback must arrive before its onComplete. The slot flags decide
 * whether a slot's save button saves or deletes, and the pending fields remember which slot an
 * in-flight save or delete belongs to.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.core.BooleanResultListener;
import com.jaldenor.android.core.NicknameCheckTask;
import com.jaldenor.android.core.NicknamesListener;
import com.jaldenor.android.core.NicknamesTask;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NickNameHome extends Activity implements View.OnClickListener, BooleanResultListener, NicknamesListener {
	private GamePrefs accountStore;
	/**
	 * Map from NicknamesTask keyed "NicknameOne", "NicknameTwo" and "NicknameThree"; it is null
	 * until onNicknames runs, and onComplete reads it for that task.
	 */
	private HashMap nicknames;
	/**
	 * Set to false once a nickname is loaded or saved for slot one; while true, the slot's button
	 * saves instead of deleting. Slots two and three follow the same rule.
	 */
	private boolean slotOneEmpty = true;
	private boolean slotTwoEmpty = true;
	private boolean slotThreeEmpty = true;
	/**
	 * Field and slot of the name being checked by NicknameCheckTask, read in onComplete to update
	 * the right buttons.
	 */
	private EditText pendingField;
	private int pendingSlot;
	/**
	 * Result of the last NicknameCheckTask, written by onNicknameChecked and read by onComplete.
	 */
	private boolean saveSucceeded = false;
	/**
	 * Slot chosen for deletion, kept across the ConfirmDelete round trip and read in
	 * onActivityResult; 0 matches no slot and leaves the nickname sent as empty.
	 */
	private int pendingDeleteSlot = 0;
	private int layoutId = 0;
	
	Activity activity = this;

    private ScreenScaler screenScaler = new ScreenScaler(this);
    
	/**
	 * A page view is recorded in onCreate and tracking is stopped in onDestroy.
	 */
	private AnalyticsTracker lifecycleTracker = new AnalyticsTracker(this, "NickNameHome");
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BackgroundManager background = new BackgroundManager(this);
        Display display = getWindowManager().getDefaultDisplay(); 
        int width = display.getWidth();
		int height = display.getHeight();
		
		layoutId = R.layout.nick_name_home;
		accountStore = new GamePrefs(this);
		setContentView(layoutId);
        
        ((EditText)findViewById(R.id.nickOneEditText)).setOnClickListener(NickNameHome.this);
        ((Button)findViewById(R.id.nickSaveButtonOne)).setOnClickListener(NickNameHome.this);
        Button pros = (Button) findViewById(R.id.nickProsButtonOne);
        pros.setOnClickListener(NickNameHome.this);
        // Choose buttons start disabled and are enabled only once their slot holds a nickname.
        pros.setEnabled(false);
        ((Button)findViewById(R.id.nickSaveButtonTwo)).setOnClickListener(NickNameHome.this);
        Button pros2 = (Button)findViewById(R.id.nickProsButtonTwo);
        pros2.setOnClickListener(NickNameHome.this);
        pros2.setEnabled(false);
        ((Button)findViewById(R.id.nickSaveButtonThree)).setOnClickListener(NickNameHome.this);
        Button pros3 = (Button)findViewById(R.id.nickProsButtonThree);
        pros3.setOnClickListener(NickNameHome.this);
        pros3.setEnabled(false);
        // The signature hash and prefs go to NicknamesTask, whose results arrive through
        // onNicknames and then onComplete.
        String sig = getSignatureHash();
		
		(new NicknamesTask(this, accountStore, sig)).execute(new URL[0]);
        
        List<ViewSpec> views = new ArrayList<ViewSpec>();
		views.add(new ViewSpec(R.id.nickHeaderLine1));
		views.add(new ViewSpec(R.id.subHeaderLine1));
		views.add(new ViewSpec(R.id.nickNameLayout));
		views.add(new ViewSpec(R.id.labelLayoutOne));
		views.add(new ViewSpec(R.id.labelLayoutTwo));
		views.add(new ViewSpec(R.id.labelLayoutThree));
		views.add(new ViewSpec(R.id.nickDescButton));
		views.add(new ViewSpec(R.id.nickStatusDescLabelLayout));
		views.add(new ViewSpec(R.id.nickHeaderLine1));
		views.add(new ViewSpec(R.id.nickStatusLabel));
		views.add(new ViewSpec(R.id.connectionStatusImage));
		views.add(new ViewSpec(R.id.nickStatusText));
		views.add(new ViewSpec(R.id.nickFunctionButtonLayout));
		views.add(new ViewSpec(R.id.nickStatusLayout));
		views.add(new ViewSpec(R.id.nickLabelOneLayout));
		views.add(new ViewSpec(R.id.nickStatusSpacer));
		views.add(new ViewSpec(R.id.nickLabelOne));
		views.add(new ViewSpec(R.id.smallWelcomeText));
		views.add(new ViewSpec(R.id.nickInputLayoutOne));
		views.add(new ViewSpec(R.id.nickOneInnerLayout));
		views.add(new ViewSpec(R.id.nickOneEditText));
		views.add(new ViewSpec(R.id.nickSaveLayoutOne));
		views.add(new ViewSpec(R.id.nickSaveButtonOne));
		views.add(new ViewSpec(R.id.nickProsLayoutOne));
		views.add(new ViewSpec(R.id.nickProsButtonOne));
		views.add(new ViewSpec(R.id.nickLabelTwoLayout));
		views.add(new ViewSpec(R.id.nickLabelTwo));
		views.add(new ViewSpec(R.id.nickInputLayoutTwo));
		views.add(new ViewSpec(R.id.nickTwoEditText));
		views.add(new ViewSpec(R.id.nickSaveLayoutTwo));
		views.add(new ViewSpec(R.id.nickSaveButtonTwo));
		views.add(new ViewSpec(R.id.nickProsLayoutTwo));
		views.add(new ViewSpec(R.id.nickProsButtonTwo));
		views.add(new ViewSpec(R.id.nickLabelThreeLayout));
		views.add(new ViewSpec(R.id.nickLabelThree));
		views.add(new ViewSpec(R.id.nickInputLayoutThree));
		views.add(new ViewSpec(R.id.nickThreeEditText));
		views.add(new ViewSpec(R.id.nickSaveLayoutThree));
		views.add(new ViewSpec(R.id.nickSaveButtonThree));
		views.add(new ViewSpec(R.id.nickProsLayoutThree));
		views.add(new ViewSpec(R.id.nickProsButtonThree));
		views.add(new ViewSpec(R.id.nickSpacer));
		views.add(new ViewSpec(R.id.nickBackLayout));
		views.add(new ViewSpec(R.id.nickBackButton));
		views.add(new ViewSpec(R.id.footerLayout));
		views.add(new ViewSpec(R.id.footerSpacer));
		screenScaler.scaleViews(R.id.nickHeaderLine1, views);
		background.applyBackground();
		
		lifecycleTracker.trackPageView();
		
    }
    
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		lifecycleTracker.stopTracking();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nickProsButtonOne:
			confirmNickname(1);
			break;
			
		//Save button has been clicked
		case R.id.nickSaveButtonOne:
			// Saves while the slot is empty and asks to delete once it holds a nickname;
			// onComplete relabels the button "Delete" at that point.
			if(slotOneEmpty == true) {
				saveNickname(1, R.id.nickOneEditText);
				break;
			}
			requestDelete(1);
			break;
			
		case R.id.nickProsButtonTwo:
			confirmNickname(2);
			break;
			
		//Save two button has been clicked
		case R.id.nickSaveButtonTwo:
			findViewById(R.id.nickSaveButtonTwo);
			if(slotTwoEmpty == true) {
				saveNickname(2, R.id.nickTwoEditText);
				break;
			}
			requestDelete(2);
			break;
			
		case R.id.nickProsButtonThree:
			confirmNickname(3);
			break;
			
		//Save three button has been clicked
		case R.id.nickSaveButtonThree:
			findViewById(R.id.nickSaveButtonThree);
			if(slotThreeEmpty == true) {
				saveNickname(3, R.id.nickThreeEditText);
				break;
			}
			requestDelete(3);
			break;
		
		}
	}
	
	/**
	 * Cleans the typed name, writes it back to the field, remembers the slot and field, and starts
	 * a server check whose outcome arrives via onNicknameChecked and then onComplete.
	 */
	private void saveNickname(int slot, int textBoxID) {
		EditText wfNickname = (EditText)findViewById(textBoxID);
		// Trims, drops '*', turns '%', '?', '&' and '=' into spaces and then removes all spaces;
		// for example " a b%c* " becomes "a b%c*", then "a b%c", then "a b c", then "abc".
		String nicknameEdit = wfNickname.getText().toString().trim().replace("*", "").replace('%', ' ').replace('?', ' ').replace('&', ' ').replace('=', ' ').replace(" ", "");
		wfNickname.setText(nicknameEdit);
		pendingSlot = slot;
		pendingField = wfNickname;
		String wfkey = getSignatureHash();
		String android_id = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		(new NicknameCheckTask(this, accountStore, nicknameEdit, wfkey, android_id)).execute(new URL[0]);
	}
	
	/**
	 * Installs NickNameFilter as the field's only input filter, replacing any set before; it is
	 * applied to each slot once the slot holds a nickname.
	 */
	private void applyInputFilter(EditText wfNickname, boolean forceNonEditState) {
		InputFilter filterArray[] = new InputFilter[1];
		filterArray[0] = new NickNameFilter(this);
		wfNickname.setFilters(filterArray);
	}
	
	/**
	 * Makes the slot's text the current nickname and shows it in the welcome text, then opens
	 * StreetMain. An empty field leaves the stored nickname unchanged but still opens StreetMain,
	 * and an unknown slot falls back to slot one.
	 */
	private void confirmNickname(int slot) {
		EditText wfNickname;
		switch (slot) {
			case 1:
				wfNickname = (EditText)findViewById(R.id.nickOneEditText);
				break;
			case 2:
				wfNickname = (EditText)findViewById(R.id.nickTwoEditText);
				break;
			case 3:
				wfNickname = (EditText)findViewById(R.id.nickThreeEditText);
				break;
			default:
				wfNickname = (EditText)findViewById(R.id.nickOneEditText);
		}
		String nicknameEdit = wfNickname.getText().toString().trim();
		if(!nicknameEdit.equals("")) {
			accountStore.setCurrentNickname(nicknameEdit);
			TextView tempWelcomeTextView = (TextView)findViewById(R.id.smallWelcomeText);
			tempWelcomeTextView.setText(nicknameEdit);
		}
		Intent mainMenuIntent = new Intent(this, StreetMain.class);
		startActivity(mainMenuIntent);
	}
	
	/**
	 * Remembers the slot and opens ConfirmDelete with request code 99099, which onActivityResult
	 * matches.
	 */
	private void requestDelete(int slot) {
		pendingDeleteSlot = slot;
		Intent deleteIntent = new Intent(this, ConfirmDelete.class);
		startActivityForResult(deleteIntent, 99099);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// No result intent, for example when the confirm screen closed without setting one, means
		// there is nothing to do.
		if (data == null) return;
		Bundle extras = data.getExtras();
		switch(requestCode) {
			case 99099:
				String returnCode = extras.getString("ReturnValue");
				// Only a ReturnValue of exactly "1" confirms, since compareTo returns 0 only for
				// equal strings.
				int delete = returnCode.compareTo("1");
				if(delete == 0) {
					// Deletion sends the key stored in prefs, not the signature hash used when
					// saving.
					String wfKey = accountStore.getWFKeyV2();
					String pendingDeleteNickname = "";
					switch (pendingDeleteSlot) {
						case 1:
							EditText tempPendingDeleteSlotName = (EditText)findViewById(R.id.nickOneEditText);
							pendingDeleteNickname = tempPendingDeleteSlotName.getText().toString().trim();
							break;
						case 2:
							EditText tempPendingDeleteSlotName2 = (EditText)findViewById(R.id.nickTwoEditText);
							pendingDeleteNickname = tempPendingDeleteSlotName2.getText().toString().trim();
							break;
						case 3:
							EditText tempPendingDeleteSlotName3 = (EditText)findViewById(R.id.nickThreeEditText);
							pendingDeleteNickname = tempPendingDeleteSlotName3.getText().toString().trim();
							break;
					}
					String baseUrl = "https://www.game-service.example/profileservices/WS_DeleteNickname.aspx?wfkey=";
					String url = baseUrl + wfKey;
					
					try {
						// The nickname is URL-encoded as UTF-8 so spaces or '&' cannot break the
						// query; NickNameXmlTask handles the response, and either exception shows
						// the same toast without sending a request.
						url = url + "&nickname=" + URLEncoder.encode(pendingDeleteNickname, "UTF-8");
		        		URL xmlURL = new URL(url);
		        		new NickNameXmlTask(this).execute(new URL[]{xmlURL});
		        	}
		        	catch(MalformedURLException e) {
		            	Toast.makeText(getBaseContext(),"Failed to Load XML", Toast.LENGTH_SHORT).show();
		        	}
		        	catch(UnsupportedEncodingException e) {
		            	Toast.makeText(getBaseContext(),"Failed to Load XML", Toast.LENGTH_SHORT).show();
		        	}
				}
		}
	}
	
	/**
	 * "red" and "green" pick their lights; any other value, including the "black" passed by
	 * onComplete, shows the yellow light.
	 */
	private void setStatusColor(String status) {
		final ImageView tempConnectionStatus = (ImageView)findViewById(R.id.connectionStatusImage);
		int r;
		if(status == "red") {
			r = R.drawable.redlight;
		}
		else if(status == "green") {
			r = R.drawable.greenlight;
		}
		else {
			r = R.drawable.yellowlight;
		}
		tempConnectionStatus.setBackgroundResource(r);
	}
	
	/**
	 * Returns the first 18 characters of the text form (toChars) of the app's first signature, or
	 * "NOTFOUND_NH_EX" when the package lookup throws NameNotFoundException.
	 */
	private String getSignatureHash() {
		PackageManager pm = this.getPackageManager();
		String packageName = this.getPackageName();
		int flags = PackageManager.GET_SIGNATURES;
		String signature = "NOTFOUND_NH_EX";
	
		try {
			Signature[] signatures = com.android.vending.expansion.zipfile.c.getPackageInfo(pm, packageName, flags).signatures;
			signature = new String(signatures[0].toChars()).substring(0, 18);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return signature;
	}
	
	@Override
	public final void onTaskStarted() {
		setStatusColor("green");
	}

	@Override
	public final void onComplete(final Object sender) {
		Button prosButton;
		setStatusColor("black");
		if (sender instanceof NicknamesTask) {
			// Relies on onNicknames having stored the map; a missing entry yields null, which
			// setText shows as an empty field, and that slot stays empty.
			String nicknameOne = (String)nicknames.get("NicknameOne");
			String nicknameTwo = (String)nicknames.get("NicknameTwo");
			String nicknameThree = (String)nicknames.get("NicknameThree");
			EditText nicknameEditOne= (EditText)findViewById(R.id.nickOneEditText);
			nicknameEditOne.setText(nicknameOne);
			// A loaded slot gets the filter, an enabled choose button and a "Delete" label, and is
			// marked filled.
			if (nicknameOne != null) {
				applyInputFilter(nicknameEditOne, false);
				prosButton = (Button)findViewById(R.id.nickProsButtonOne);
				prosButton.setEnabled(true);
				Button nickButtonOne = (Button)findViewById(R.id.nickSaveButtonOne);
				nickButtonOne.setText("Delete");
				slotOneEmpty = false;
			}
			EditText nicknameEditTwo= (EditText)findViewById(R.id.nickTwoEditText);
			nicknameEditTwo.setText(nicknameTwo);
			if (nicknameTwo != null) {
				applyInputFilter(nicknameEditTwo, false);
				prosButton = (Button)findViewById(R.id.nickProsButtonTwo);
				prosButton.setEnabled(true);
				Button nickButtonTwo = (Button)findViewById(R.id.nickSaveButtonTwo);
				nickButtonTwo.setText("Delete");
				slotTwoEmpty = false;
			}
			EditText nicknameEditThree= (EditText)findViewById(R.id.nickThreeEditText);
			nicknameEditThree.setText(nicknameThree);
			if (nicknameThree != null) {
				applyInputFilter(nicknameEditThree, false);
				prosButton = (Button)findViewById(R.id.nickProsButtonThree);
				prosButton.setEnabled(true);
				Button nickButtonThree = (Button)findViewById(R.id.nickSaveButtonThree);
				nickButtonThree.setText("Delete");
				slotThreeEmpty = false;
			}
		} else if (sender instanceof NicknameCheckTask) {
			// On a successful check the pending slot is marked filled in the same way as a loaded
			// slot.
			if (saveSucceeded == true) {
				Button delButton;
				applyInputFilter(pendingField, false);
				switch (pendingSlot) {
					case 1:
						prosButton = (Button)findViewById(R.id.nickProsButtonOne);
						delButton = (Button)findViewById(R.id.nickSaveButtonOne);
						slotOneEmpty = false;
						break;
					case 2:
						delButton = (Button)findViewById(R.id.nickSaveButtonTwo);
						prosButton = (Button)findViewById(R.id.nickProsButtonTwo);
						slotTwoEmpty = false;
						break;
					case 3:
						delButton = (Button)findViewById(R.id.nickSaveButtonThree);
						prosButton = (Button)findViewById(R.id.nickProsButtonThree);
						slotThreeEmpty = false;
						break;
					default:
						prosButton = null;
						delButton = null;
				}
				prosButton.setEnabled(true);
				delButton.setText("Delete");
				delButton.invalidate();
			} else {
				// On failure a dialog with a custom black title view says the name is invalid or
				// in use; the slot stays empty, so its button keeps saving.
				TextView titleTextView = new TextView(this);
				titleTextView.setText("Weed Farmer Nickname Error");
				titleTextView.setBackgroundColor(Color.BLACK);
				titleTextView.setPadding(10, 10, 10, 10);
				titleTextView.setGravity(Gravity.CENTER);
				titleTextView.setTextColor(Color.WHITE);
				titleTextView.setTextSize(20);

				TextView bodyTextView = new TextView(this);
				bodyTextView.setBackgroundColor(Color.WHITE);
				bodyTextView.setTextSize(8);

				AlertDialog.Builder AD = new AlertDialog.Builder(this);
				AD.setCustomTitle(titleTextView);
				AD.setInverseBackgroundForced(true);
				AD.setMessage(Html.fromHtml("<font size=6><p>You have selected a nickname that is either invalid or inuse, please try another nickname.</p><p> </p></font>"));
				AD.setPositiveButton("OK",null);
			    AD.setCancelable(true);
			    // Any exception from creating or showing the dialog is swallowed, so a failed
			    // dialog does not end this callback with an error.
			    try {
			    	AlertDialog preDialog = AD.create();
				    preDialog.show();
			    } catch (Exception e) {
			    }
			}
		}
	}

	@Override
	public final void onNicknames(final HashMap nicknames) {
		this.nicknames = nicknames;
	}

	@Override
	public final void onNicknameChecked(final boolean succeeded) {
		saveSucceeded = succeeded;
	}
}
