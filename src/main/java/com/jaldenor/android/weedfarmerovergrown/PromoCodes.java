/*
 * Screen where the player types a promo code and sends it to a web service. onCreate inflates the
 * layout, wires the submit and back buttons, clears the code box, registers views for scaling,
 * applies backgrounds and records a page view. Submit goes ahead only when the account profile
 * holds a non-empty email. In that case it builds a GET URL from the device ID, the V2 key in
 * GamePrefs and the encoded code, and hands it to PromoCodeTask. Without an email it shows a toast
 * and opens Referral. PromoCodeTask receives this activity, so it can reach the package-visible
 * dialog and navigation methods below.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.prefs.AccountPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.ActivityBackgrounds;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PromoCodes
    extends Activity
    implements OnClickListener
{
	private ActivityBackgrounds activityBackgrounds;
    private int layoutId = 0;
        
    //Game Preference Manager holding the current session key
    private GamePrefs profile = new GamePrefs(this);
    
    /**
     * Source of the account email that onClick checks before any submit.
     */
    private AccountPrefs accountInfo = new AccountPrefs(this);

	ProfileInfoController profileInfo = new ProfileInfoController(this);
	
	//include a manager to scale screen elements
	private ScreenScaler screenScaler = new ScreenScaler(this);
	
	//Pointer to host activity
	Activity activity = this;
	
	private AnalyticsTracker tracker = new AnalyticsTracker(this, "Splash");

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle)
    {
        
        super.onCreate(icicle);
        
        activityBackgrounds = new ActivityBackgrounds(this);
        
		//Apply background to surface via View Helper Class
		BackgroundManager viewBackgroundManager = new BackgroundManager(this);
        
		//Determine pixel size of output device
		Display d = getWindowManager().getDefaultDisplay();
        d.getWidth();
        d.getHeight();
        
        // Kept in a field as well as passed to setContentView.
        layoutId = R.layout.promocodes;
   		setContentView(layoutId);
		//Map Button to local Instance
		Button submitPromoButton = (Button) findViewById(R.id.promoSubmit);
		Button returnButton = (Button) findViewById(R.id.promoBackBtn);
        //register Submit button to this window
		submitPromoButton.setOnClickListener(this);
        //register Return button to this window
		returnButton.setOnClickListener(this);
        
        EditText getPromoCode = (EditText) findViewById(R.id.prmoCodeTxtBox);
        Button getSubmitBtn = (Button) findViewById(R.id.promoSubmit);
		// Each time the screen is created, the box starts empty and submit starts enabled.
		// setFilters replaces any existing filters with just the PassthroughInputFilter.
		getPromoCode.setText("");
        getPromoCode.setFilters(new InputFilter[] {new PassthroughInputFilter(this)});
    	getSubmitBtn.setClickable(true);
        getSubmitBtn.setEnabled(true);
				
		//register all view ids that require scaling
		List<ViewSpec> viewIds = new ArrayList<ViewSpec>();
        viewIds.add(new ViewSpec(R.id.promoCodeLayout));
        viewIds.add(new ViewSpec(R.id.newsScroll));
        viewIds.add(new ViewSpec(R.id.header_title_label));
        viewIds.add(new ViewSpec(R.id.header_title_left));
        viewIds.add(new ViewSpec(R.id.header_title_right));
		viewIds.add(new ViewSpec(R.id.header_bar));
		viewIds.add(new ViewSpec(R.id.header_account_panel));
		viewIds.add(new ViewSpec(R.id.account_header_strip));
		viewIds.add(new ViewSpec(R.id.status_bar_frame));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_9));
		viewIds.add(new ViewSpec(R.id.status_bar_slot_8));
		viewIds.add(new ViewSpec(R.id.account_content_top));
		viewIds.add(new ViewSpec(R.id.promo_codes_title_frame));
		viewIds.add(new ViewSpec(R.id.account_form_panel));
		viewIds.add(new ViewSpec(R.id.promo_codes_panel));
		viewIds.add(new ViewSpec(R.id.content_top_panel));
		viewIds.add(new ViewSpec(R.id.promo_codes_info));
		viewIds.add(new ViewSpec(R.id.account_form_header));
		viewIds.add(new ViewSpec(R.id.prmoCodeTxtBox));
		viewIds.add(new ViewSpec(R.id.code_input_frame_end));
		viewIds.add(new ViewSpec(R.id.content_second_panel));
		viewIds.add(new ViewSpec(R.id.button_row_top));
		viewIds.add(new ViewSpec(R.id.account_button_row));
		viewIds.add(new ViewSpec(R.id.content_input_frame));
		viewIds.add(new ViewSpec(R.id.account_input_frame_left));
		viewIds.add(new ViewSpec(R.id.promoSubmit));
		viewIds.add(new ViewSpec(R.id.account_input_frame_right));
		viewIds.add(new ViewSpec(R.id.button_row_bottom));
		viewIds.add(new ViewSpec(R.id.promo_codes_back_row));
		viewIds.add(new ViewSpec(R.id.close_button_frame));
		viewIds.add(new ViewSpec(R.id.promoBackBtn));
		viewIds.add(new ViewSpec(R.id.account_button_row_end));
		viewIds.add(new ViewSpec(R.id.footer_container));
		viewIds.add(new ViewSpec(R.id.footer_bar));
		viewIds.add(new ViewSpec(R.id.footer_bottom_edge));
        
        // The root id and every listed id are passed together, so a view left off this list is not
        // scaled.
        screenScaler.scaleViews(R.id.promoCodeLayout, viewIds);
        
		// Load the Background
		activityBackgrounds.applyBackground();

    	viewBackgroundManager.applyBackground();
		
		tracker.trackPageView();
    }
	//======================================================
 
	@Override
	public void onPause()
    {
        super.onPause();
    }

	@Override
    public void onResume()
	{
		super.onResume();  
	}

	@Override
 	protected void onDestroy()
 	{
    	super.onDestroy();

		// The tracker stops only after the superclass teardown, pairing with the trackPageView
		// call at the end of onCreate.
		tracker.stopTracking();
	}

 	
 	//============ Listener Dispatcher =====================
	@Override
     public void onClick(View v)
     {

        // Clicks on any other view fall to the default branch and do nothing.
        switch (v.getId()) {
            
            case R.id.promoSubmit:
            {
            	
            	// compareTo("") returns 0 only for the empty string. For example, an email of ""
            	// skips the request entirely and sends the player to Referral instead.
            	if(accountInfo.getEmail().compareTo("") != 0)
            	{
            		submitPromoCode();
            	}
            	else
            	{
            		Toast.makeText(getBaseContext(), "No Email Account Found in Profile", Toast.LENGTH_SHORT).show();
            		
            		// openReferral also finishes this activity, so the player does not come back
            		// to the promo screen with Back.
            		openReferral();
            	}
                break;
            }

            
            case R.id.promoBackBtn:
                finish();
                break;
            
            default:
                break;
			}
	}
	 
	//==================================================
	
    //------------ Submit Promo Code ------------- //
    private void submitPromoCode()
    {
    	String promoCode, wfKeyV2;
    	String webServiceUrl = "";
    	
        //Read in Promo Code
        EditText promoCodeText = (EditText) findViewById(R.id.prmoCodeTxtBox);
        // Leading and trailing spaces are dropped, so " ABC " is submitted as "ABC".
        promoCode = promoCodeText.getText().toString().trim();
        //Read in V2 Key
        wfKeyV2 = profile.getWFKeyV2();
        //Read in Unique ID
    	String DeviceIdTemp = android.provider.Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID);
    	// Every '?' becomes 'X' before the ID is placed in the query without encoding. For
    	// example, "ab?c" is sent as "abXc".
    	String DeviceID =  DeviceIdTemp.replace("?","X");
        
        //Generate web service string
        String phoneIdParam = "phoneid=" + DeviceID;
        String key = "&" + "wfkey=" + wfKeyV2;
		// Uri.encode escapes reserved characters, so a code such as "A B&C" is sent as "A%20B%26C"
		// and cannot split into extra query parameters.
		String promoCodeParam = "&promocode=" + Uri.encode(promoCode);
        // Parameter order is phoneid, then wfkey, then promocode. The key is appended as read,
        // without encoding.
        webServiceUrl = "https://www.game-services.example/profileservices/WS_SubmitPromoCode.aspx?" + phoneIdParam + key + promoCodeParam;

        //Pass url to task manager to read data in the background
        try {    
         // new URL is the only call here that throws MalformedURLException. The request itself
         // runs in the task after this method returns.
         new PromoCodeTask( this).execute(new URL(webServiceUrl));  
        } 
        catch (MalformedURLException e) {
         Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
        }
    }
    //-------------------------------- //

	void openOptionsMain()
	{
		//Return to the options screen
		Intent intent = new Intent(this, OptionsMain.class);
        startActivity(intent);  
        // finish removes this screen, so Back from OptionsMain does not return to it.
        finish();
	}
 
	final void openReferral()
	{
    	//Show Email Social Marketing View
		Intent intent = new Intent(this, Referral.class);
        startActivity(intent);  
        finish();
	}

	//Dialog shown when the submitted promo code is invalid
	void showInvalidCodeDialog()
	{
		// The three dialog methods build the same layout: a black centred title used as the custom
		// title, and a message rendered from HTML. They differ only in their title and text.
		TextView title = new TextView(this);
		title.setText("Weed Farmer Promo Code Error");
		title.setBackgroundColor(Color.BLACK);
		title.setPadding(10, 10, 10, 10);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20.0f);
		TextView messageView = new TextView(this);
		messageView.setBackgroundColor(Color.WHITE);
		messageView.setTextSize(8.0f);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCustomTitle(title);
		builder.setInverseBackgroundForced(true);
		builder.setMessage(Html.fromHtml("<font size=6><p>You have selected a Promo Code that is invalid, please try another Promo Code.</p><p> </p></font>"));
		// A null listener means OK only dismisses the dialog. setCancelable(true) also lets Back
		// dismiss it.
		builder.setPositiveButton("OK", null);
		builder.setCancelable(true);
		builder.create().show();
	}

	//Dialog shown when the submitted promo code is outside its valid dates
	void showExpiredCodeDialog()
	{
		TextView title = new TextView(this);
		title.setText("Weed Farmer Promo Code Expired");
		title.setBackgroundColor(Color.BLACK);
		title.setPadding(10, 10, 10, 10);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20.0f);
		TextView messageView = new TextView(this);
		messageView.setBackgroundColor(Color.WHITE);
		messageView.setTextSize(8.0f);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCustomTitle(title);
		builder.setInverseBackgroundForced(true);
		builder.setMessage(Html.fromHtml("<font size=6><p>You have submitted a valid promocode but not within a valid date, please try another Promo Code.</p><p> </p></font>"));
		builder.setPositiveButton("OK", null);
		builder.setCancelable(true);
		builder.create().show();
	}

	//Dialog shown when the submitted promo code was already used
	void showUsedCodeDialog()
	{
		TextView title = new TextView(this);
		title.setText("Weed Farmer Promo Code Used");
		title.setBackgroundColor(Color.BLACK);
		title.setPadding(10, 10, 10, 10);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20.0f);
		TextView messageView = new TextView(this);
		messageView.setBackgroundColor(Color.WHITE);
		messageView.setTextSize(8.0f);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCustomTitle(title);
		builder.setInverseBackgroundForced(true);
		builder.setMessage(Html.fromHtml("<font size=6><p>You have submitted a valid promocode but you have already used it.  Promo Codes are only valid for a single use per account, please try another Promo Code.</p><p> </p></font>"));
		builder.setPositiveButton("OK", null);
		builder.setCancelable(true);
		builder.create().show();
	}
}
