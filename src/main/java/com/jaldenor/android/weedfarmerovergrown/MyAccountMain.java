/*
 * Runs the account login screen and the license check that follows a successful server exchange.
 * onCreate fills the name and password fields from AccountPrefs: if an account is stored, the
 * fields are prefilled and the submit button is disabled; if not, the fields start empty and
 * submit is enabled. attemptLogin checks the inputs and starts a LoginTask on a query URL built
 * from them. Through its listener interfaces the screen receives a server config map and a license
 * message. onComplete then turns the config into certificate offsets and, when the key task ends,
 * opens the main menu or shows a blocking dialog.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.net.task.LoadBalListTask;
import com.jaldenor.android.net.task.MessageListener;
import com.jaldenor.android.net.task.ProfileListener;
import com.jaldenor.android.net.task.SubmitWFKeyTask;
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
import java.util.HashMap;
import java.util.List;

public class MyAccountMain
extends Activity
implements View.OnClickListener, ProfileListener, MessageListener
{
	private ActivityBackgrounds activityBackgrounds = null;

	/**
	 * Stays empty until onMessage runs, so a SubmitWFKeyTask completion that arrives before any
	 * message is treated as a failure.
	 */
	private String licenseResult = "";

	/**
	 * Stays null until onProfileLoaded runs; the LoadBalListTask branch of onComplete reads it
	 * without a null check, so the profile must arrive first.
	 */
	private HashMap serverConfig = null;

	String deviceId = "blah";

	String accountName;
	String password;
	String nickname;
	String email = "NONE";

	private int layoutId = 0;

	GamePrefs gamePrefs = new GamePrefs(this);
	AccountPrefs accountPrefs = new AccountPrefs(this);

	private ScreenScaler screenScaler = new ScreenScaler(this);

	ProfileInfoController profileInfoController = new ProfileInfoController(this);

	Activity activity = this;
	/**
	 * Analytics tracker interface.
	 */
	private AnalyticsTracker analyticsTracker =
		new AnalyticsTracker(this, "MyAccountMain");


	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		activityBackgrounds = new ActivityBackgrounds(this);

		BackgroundManager backgroundManager = new BackgroundManager(this);

		WindowManager w = getWindowManager();

		//get phone's unique ID
		deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		Display currentDisplay = w.getDefaultDisplay();

		//set the layout
		layoutId = R.layout.my_account;

		setContentView(layoutId);

		//get the buttons...
		Button submitButton = (Button)findViewById(R.id.MyAccountSubmitButton);
		Button closeButton = (Button)findViewById(R.id.MyAccountCloseButton);

		Button createButton = (Button)findViewById(R.id.CreateAccountButton);

		submitButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		createButton.setOnClickListener(this);

		//get the stored account info
		accountName = accountPrefs.getAccountName();
		password = accountPrefs.getPassword();

		EditText accountNameInput = (EditText)findViewById(R.id.AccountNameInput);
		EditText passwordInput = (EditText)findViewById(R.id.PasswordInput);

		// accountName must be non-null here because compareTo is called on it; only an empty
		// stored name counts as "no account".
		if (accountName.compareTo("") == 0)
		{
			//no account/password found: empty fields and setup the filter

			accountNameInput.setText("");
			applyFieldFilter(accountNameInput, true);

			passwordInput.setText("");
			applyFieldFilter(passwordInput, true);

			//enable login button
			submitButton.setClickable(true);
			submitButton.setEnabled(true);
		}
		else
		{
			//fill accountname and password fields and setup the filter
			accountNameInput.setText(accountName);
			applyFieldFilter(accountNameInput, false);

			passwordInput.setText(password);
			applyFieldFilter(passwordInput, false);

			//disable login button
			submitButton.setClickable(false);
			submitButton.setEnabled(false);
		}

		//add all the views that need to be scaled to the list
		List<ViewSpec> viewSpecs = new ArrayList<ViewSpec>();

		viewSpecs.add(new ViewSpec(R.id.MyAccountOuterLinearLayout));
		viewSpecs.add(new ViewSpec(R.id.header_container));
		viewSpecs.add(new ViewSpec(R.id.header_title_label));
		viewSpecs.add(new ViewSpec(R.id.header_title_left));
		viewSpecs.add(new ViewSpec(R.id.header_title_right));
		viewSpecs.add(new ViewSpec(R.id.header_bar));
		viewSpecs.add(new ViewSpec(R.id.header_account_panel));
		viewSpecs.add(new ViewSpec(R.id.account_header_strip));
		viewSpecs.add(new ViewSpec(R.id.status_bar_frame));
		viewSpecs.add(new ViewSpec(R.id.status_bar_slot_9));
		viewSpecs.add(new ViewSpec(R.id.status_bar_slot_8));
		viewSpecs.add(new ViewSpec(R.id.account_content_top));
		viewSpecs.add(new ViewSpec(R.id.my_account_title_frame));
		viewSpecs.add(new ViewSpec(R.id.account_form_header));
		viewSpecs.add(new ViewSpec(R.id.account_form_panel));
		viewSpecs.add(new ViewSpec(R.id.my_account_form_inner));
		viewSpecs.add(new ViewSpec(R.id.content_top_panel));
		viewSpecs.add(new ViewSpec(R.id.my_account_info_line_1));
		viewSpecs.add(new ViewSpec(R.id.my_account_info_line_2));
		viewSpecs.add(new ViewSpec(R.id.my_account_info_line_3));
		viewSpecs.add(new ViewSpec(R.id.my_account_name_row));
		viewSpecs.add(new ViewSpec(R.id.content_input_frame));
		viewSpecs.add(new ViewSpec(R.id.AccountNameInput));
		viewSpecs.add(new ViewSpec(R.id.content_input_frame_end));
		viewSpecs.add(new ViewSpec(R.id.content_second_panel));
		viewSpecs.add(new ViewSpec(R.id.my_account_password_label));
		viewSpecs.add(new ViewSpec(R.id.account_input_frame_left));
		viewSpecs.add(new ViewSpec(R.id.PasswordInput));
		viewSpecs.add(new ViewSpec(R.id.account_input_frame_right));
		viewSpecs.add(new ViewSpec(R.id.button_row_top));
		viewSpecs.add(new ViewSpec(R.id.account_button_row));
		viewSpecs.add(new ViewSpec(R.id.close_button_frame));
		viewSpecs.add(new ViewSpec(R.id.MyAccountCloseButton));
		viewSpecs.add(new ViewSpec(R.id.submit_button_frame));
		viewSpecs.add(new ViewSpec(R.id.MyAccountSubmitButton));
		viewSpecs.add(new ViewSpec(R.id.account_button_row_end));
		viewSpecs.add(new ViewSpec(R.id.button_row_bottom));
		viewSpecs.add(new ViewSpec(R.id.create_account_button_frame));
		viewSpecs.add(new ViewSpec(R.id.CreateAccountButton));
		viewSpecs.add(new ViewSpec(R.id.footer_container));
		viewSpecs.add(new ViewSpec(R.id.footer_bar));
		viewSpecs.add(new ViewSpec(R.id.my_account_footer_inner));
		viewSpecs.add(new ViewSpec(R.id.footer_bottom_edge));

		//scale the views
		screenScaler.scaleViews(R.id.MyAccountOuterLinearLayout, viewSpecs);

		// Both backgrounds are applied after scaling has run.
		activityBackgrounds.applyBackground();
		backgroundManager.applyBackground();
		analyticsTracker.trackPageView();
	}


	/**
	 * Applies one of two input filters to the specified <code>EditText</code>.
	 * @param edittext the <code>EditText</code> to apply the filter to.
	 * @param editable <code>true</code> when no account is stored yet,
	 * <code>false</code> when the stored account is shown.
	 */
	private void applyFieldFilter(final EditText edittext, final boolean editable)
	{
		// A true value (no stored account) installs NullInputFilter; false installs
		// KeepSpannedInputFilter; each call replaces any filters already on the field.
		if (editable == true)
		{
			edittext.setFilters(new InputFilter[] { new NullInputFilter(this)});
		}
		else
		{
			edittext.setFilters(new InputFilter[] { new KeepSpannedInputFilter(this)});
		}
	}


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

		//stop the analytics reporting
		analyticsTracker.stopTracking();
	}


	@Override
	public void onClick(final View view)
	{
		switch (view.getId())
		{
			case R.id.MyAccountCloseButton:
				finish();
			break;

			case R.id.MyAccountSubmitButton:
				attemptLogin();
			break;

			// Create Account does the same as Close in this handler: it only finishes the
			// activity.
			case R.id.CreateAccountButton:
				finish();
			break;

			default:
				//do nothing
		}

	}


	private void attemptLogin()
	{

		//get and verify the user inputs...
        String email =
        	((EditText)findViewById(R.id.AccountNameInput)).getText().toString().trim();
        String pw =
        	((EditText)findViewById(R.id.PasswordInput)).getText().toString().trim();

		if (android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches())
		{
			// a password is required
			if ((pw == null) || pw.equalsIgnoreCase(""))
			{
				Toast.makeText(getApplicationContext(), getString(R.string.pw_required),
						Toast.LENGTH_SHORT).show();
			}
			else
			{
				// Re-reads the same trimmed values into the fields, so accountName and password
				// hold what was submitted.
				accountName = ((EditText)
						findViewById(R.id.AccountNameInput)).getText().toString().trim();
				
				password = ((EditText)
						findViewById(R.id.PasswordInput)).getText().toString().trim();
				
				
				StringBuilder baseStringBuilder = new StringBuilder("https://www.");
				
				// This id comes from Settings.System, while onCreate reads Settings.Secure; any
				// '?' becomes 'X' because the value is appended without encoding.
				String phoneidString = "phoneid=" +
					Settings.System.getString(getContentResolver(), Settings.System.ANDROID_ID).replace("?", "X");
				
				
				String accountNameString = "&accountname=" + Uri.encode(accountName, "@");
				String passwordString = "&password=" +  Uri.encode(password, "@");
				
				// The path ends in '?', so the first parameter (phoneid) has no '&' and every
				// later parameter starts with one.
				baseStringBuilder.append("login-server.example/WS_SubmitAccountLoginV2.aspx?");
				
				//add the items to the end of the basestring
				baseStringBuilder = baseStringBuilder.append(phoneidString);
				baseStringBuilder = baseStringBuilder.append("&joincode=XYXYXYXY");
				baseStringBuilder = baseStringBuilder.append(accountNameString);
				baseStringBuilder = baseStringBuilder.append(passwordString);
				
				String basicUrlWS_String = baseStringBuilder.toString();

				try
				{
					// Only the URL constructor can throw MalformedURLException here; in that case
					// a toast is shown and no task starts.
					new LoginTask(this).execute(new URL[]{new URL(basicUrlWS_String)});
		    	}
				catch (MalformedURLException e)
				{
		    		Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		    	}
			}
		}
		else
		{
			Toast.makeText(getApplicationContext(), getString(R.string.email_invalid),
				    Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Starts LoadBalListTask with an empty URL array; its completion comes back through
	 * onComplete.
	 */
	void loadServerList()
	{
		new LoadBalListTask(this, gamePrefs, deviceId).execute(new URL[0]);
	}


	/**
	 * Builds a cancelable dialog with a custom black title; the OK button has no listener, so it
	 * only dismisses.
	 */
	void showAccountNameError()
	{
		TextView textview = new TextView(this);
		textview.setText("Weed Farmer Accountname Error");
		textview.setBackgroundColor(Color.BLACK);
		textview.setPadding(10, 10, 10, 10);
		textview.setGravity(Gravity.CENTER);
		textview.setTextColor(Color.WHITE);
		textview.setTextSize(20f);

		//second text view, not added to the dialog
		TextView textView2 = new TextView(this);
		textView2.setBackgroundColor(Color.WHITE);
		textView2.setTextSize(8f);

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setCustomTitle(textview);
		dialog.setInverseBackgroundForced(true);
		dialog.setMessage(Html.fromHtml(
				"<font size=6><p>You have selected an Account Name that is either "
				+ "invalid or inuse or you've selected the wrong password, please "
				+ "try another nickname or the correct password.</p><p> </p></font>"));
		dialog.setPositiveButton("OK", null);
		dialog.setCancelable(true);
		dialog.create().show();
	}


	@Override
	public final void onTaskStarted()
	{
		
	}
	@Override
	public final void onComplete(Object task)
	{
		// Config values are 1-based numeric strings, so each is reduced by 1. For example,
		// UptimeMetric "3" gives key "SVR2", and UptimeRatio "2" picks the second comma-separated
		// entry of that value. A missing or non-numeric value throws, and nothing here catches it.
		if (task instanceof LoadBalListTask)
		{
			int mainIndex = Integer.parseInt((String)serverConfig.get("UptimeRatio")) - 1;
			int loadIndex = Integer.parseInt((String)serverConfig.get("LoadRatio")) - 1;
			int mainServerNum = Integer.parseInt((String)serverConfig.get("UptimeMetric")) - 1;
			int slowServerNum = Integer.parseInt((String)serverConfig.get("LoadPreference")) - 1;

			String[] mainServerString = ((String)serverConfig.get("SVR" + mainServerNum)).split(",");
			String[] slowServerString = ((String)serverConfig.get("SVR" + slowServerNum)).split(",");

			// d1 and d2 are character offsets into the signing certificate's char form.
			int d1 = Integer.parseInt(mainServerString[mainIndex]);
			int d2 = Integer.parseInt(slowServerString[loadIndex]);

			// If the package lookup fails, this default string is submitted instead of a
			// certificate slice.
			String severCode = "NOTFOUND_NS_EX";
		    try
		    {
		        PackageInfo packageInfo = com.android.vending.expansion.zipfile
		        		.c.getPackageInfo(
		        				getPackageManager(),
		        				getPackageName(),
		        				PackageManager.GET_SIGNATURES);

		        Signature[] signatures = packageInfo.signatures;

		        // part of the signing certificate between the two server indexes
		        severCode = new String(signatures[0].toChars()).substring(d1, d2+1);
	        } catch (PackageManager.NameNotFoundException ex)
	        {
	            //ok
	        }

			// Whatever onMessage stores while this task runs decides the next branch.
			new SubmitWFKeyTask(this, gamePrefs, deviceId, severCode).execute();
		}
		else if (task instanceof SubmitWFKeyTask)
	    {
	        if (licenseResult.equals("OK"))
	        {
	            // On "OK" the main menu opens and this screen closes; the return skips the failure
	            // dialog.
	            startActivity(new Intent(this, MainMenu.class));
	            finish();
	            return;
	        }
	        
	        //License Failed... display popup to tell them they've got problems
	        TextView textview = new TextView(this);
	        textview.setText("Acme Games Licensing Server Problem");
	        textview.setBackgroundColor(Color.BLACK);
	        textview.setPadding(10, 10, 10, 10);
	        textview.setGravity(Gravity.CENTER);
	        textview.setTextColor(Color.WHITE);
	        textview.setTextSize(20f);	// font size 20


	        //second text view, not added to the dialog
	        TextView textView2 = new TextView(this);
	        textView2.setBackgroundColor(Color.WHITE);	// white
	        textView2.setTextSize(8f);
	        
	        //Create alert dialog
	        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
	        dialog.setCustomTitle(textview);
	        dialog.setInverseBackgroundForced(true);
	        dialog.setMessage(Html.fromHtml(
	        		"<font size=6><p>Something seems to be wrong with this "
	        		+ "version of Weed Farmer Overgrown.</p>"
	        		+ "<p>Please wait 60 seconds and try again.</p>"
	        		+ "<p>If you have not purchased this game, get the latest "
	        		+ "version from the Market to play. If you have purchased "
	        		+ "this game, uninstall this version and re-download from "
	        		+ "Market to play.</p></font>"));
	        // Not cancelable, so the only way out is OK, which goes through
	        // MyAccountFinishClickListener.
	        dialog.setPositiveButton("OK", new MyAccountFinishClickListener(this));
	        dialog.setCancelable(false);
	        dialog.create().show();
	    }
	}
	@Override
	public final void onMessage(String result)
	{
		// Read by the SubmitWFKeyTask branch of onComplete; a later message overwrites an earlier
		// one.
		licenseResult = result;

	}
	@Override
	public final void onProfileLoaded(HashMap serverConfig)
	{
		// Keeps the map for the LoadBalListTask branch of onComplete.
		this.serverConfig = serverConfig;

	}
}
