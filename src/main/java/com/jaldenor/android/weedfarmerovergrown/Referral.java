/*
 * Referral screen: it loads the player's account data, shows the invite code, referral stats and
 * level, and submits a referral code. onCreate scales the layout, applies backgrounds, logs a page
 * view and starts an AccountInfoTask. The two tasks report through listener methods that store
 * their maps (responseData, statusData). onComplete then picks its branch by the type of the
 * object it is given. statusView turns green when a task starts and black when one completes.
 * Submitting needs responseData, because the account name and phone id come from it.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.core.AccountInfoListener;
import com.jaldenor.android.core.AccountInfoTask;
import com.jaldenor.android.core.RefCodeListener;
import com.jaldenor.android.core.RefCodeSubmitTask;
import com.jaldenor.android.prefs.AccountPrefs;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.ActivityBackgrounds;
import com.jaldenor.android.ui.AnalyticsTracker;
import com.jaldenor.android.ui.BackgroundManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>Referral screen: shows the player's invite code and referral stats and
 * lets them submit a referral code.</p>
 */
public class Referral extends Activity implements OnClickListener, AccountInfoListener, RefCodeListener {

    /**
     * A status indicator whose colour shows whether a task is running.
     */
    private ProfileInfoController statusView;
    private ActivityBackgrounds activityBackgrounds;
    /**
     * Created at field initialization and passed to both tasks as their session.
     */
    private GamePrefs session = new GamePrefs(this);
    private int layoutResId = 0;
    private ScreenScaler screenScaler;
    /**
     * The account-info map from onAccountInfo. It is null until that callback runs, and a submit
     * tap checks for that.
     */
    private HashMap responseData;
    private AnalyticsTracker tracker;
    /**
     * The submit-result map from onRefCodeResult. It is read only in the RefCodeSubmitTask branch
     * of onComplete.
     */
    private HashMap statusData;

    /**
     * The scaler, status controller and tracker are created here, before onCreate. onCreate, the
     * callbacks and onDestroy can therefore use them without null checks.
     */
    public Referral() {
        new AccountPrefs(this);
        screenScaler = new ScreenScaler(this);
        statusView = new ProfileInfoController(this);
        tracker = new AnalyticsTracker(this, "MyEmail");
    }

    /**
     * The order is: set the layout, scale, apply backgrounds, log the page view, then start the
     * account task. Scaling needs the views that setContentView creates.
     */
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        activityBackgrounds = new ActivityBackgrounds(this);
        BackgroundManager bg = new BackgroundManager(this);

        layoutResId = R.layout.referral;
        setContentView(layoutResId);
        ((Button) findViewById(R.id.ref_submit_btn)).setOnClickListener(this);
        ((Button) findViewById(R.id.ref_done_btn)).setOnClickListener(this);

        // Build scaling spec list
        List specs = new ArrayList();
        // One ViewSpec per view id. The list is scaled against the root ref_parent.
        specs.add(new ViewSpec(R.id.ref_parent));
        specs.add(new ViewSpec(R.id.header_container));
        specs.add(new ViewSpec(R.id.referral_header_title));
        specs.add(new ViewSpec(R.id.header_title_left));
        specs.add(new ViewSpec(R.id.header_title_right));
        specs.add(new ViewSpec(R.id.header_bar));
        specs.add(new ViewSpec(R.id.header_account_panel));
        specs.add(new ViewSpec(R.id.account_header_strip));
        specs.add(new ViewSpec(R.id.status_bar_frame));
        specs.add(new ViewSpec(R.id.status_bar_slot_9));
        specs.add(new ViewSpec(R.id.status_bar_slot_8));
        specs.add(new ViewSpec(R.id.account_content_top));
        specs.add(new ViewSpec(R.id.referral_title_frame));
        specs.add(new ViewSpec(R.id.account_form_header));
        specs.add(new ViewSpec(R.id.account_form_panel));
        specs.add(new ViewSpec(R.id.code_input_frame_end));
        specs.add(new ViewSpec(R.id.referral_form_panel));
        specs.add(new ViewSpec(R.id.content_top_panel));
        specs.add(new ViewSpec(R.id.referral_code_label));
        specs.add(new ViewSpec(R.id.content_input_frame));
        specs.add(new ViewSpec(R.id.ref_code_text));
        specs.add(new ViewSpec(R.id.content_input_frame_end));
        specs.add(new ViewSpec(R.id.content_second_panel));
        specs.add(new ViewSpec(R.id.button_row_top));
        specs.add(new ViewSpec(R.id.close_button_frame));
        specs.add(new ViewSpec(R.id.ref_done_btn));
        specs.add(new ViewSpec(R.id.submit_button_frame));
        specs.add(new ViewSpec(R.id.ref_submit_btn));
        specs.add(new ViewSpec(R.id.account_button_row_end));
        specs.add(new ViewSpec(R.id.button_row_bottom));
        specs.add(new ViewSpec(R.id.referral_invite_frame));
        specs.add(new ViewSpec(R.id.referral_invite_panel));
        specs.add(new ViewSpec(R.id.referral_invite_header));
        specs.add(new ViewSpec(R.id.referral_invite_label));
        specs.add(new ViewSpec(R.id.footer_container));
        specs.add(new ViewSpec(R.id.ref_invite_code_frame));
        specs.add(new ViewSpec(R.id.ref_invite_code));
        specs.add(new ViewSpec(R.id.ref_invite_code_frame_end));
        specs.add(new ViewSpec(R.id.ref_recruit_text_frame));
        specs.add(new ViewSpec(R.id.ref_recruit_text));
        specs.add(new ViewSpec(R.id.ref_recruit_text_frame_end));
        specs.add(new ViewSpec(R.id.footer_top_strip));
        specs.add(new ViewSpec(R.id.ref_level_img_frame));
        specs.add(new ViewSpec(R.id.ref_level_img));
        specs.add(new ViewSpec(R.id.ref_level_text_frame));
        specs.add(new ViewSpec(R.id.ref_level_text));
        specs.add(new ViewSpec(R.id.ref_level_text_frame_end));
        specs.add(new ViewSpec(R.id.message_submit_footer));
        screenScaler.scaleViews(R.id.ref_parent, specs);
        activityBackgrounds.applyBackground();
        bg.applyBackground();
        // The tracker created in the constructor logs this view here and is stopped in onDestroy.
        tracker.trackPageView();
        // Account data is fetched at once. Until it arrives, submit taps are ignored.
        AccountInfoTask task = new AccountInfoTask(this, session);
        task.execute(new URL[0]);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Stops the tracker after the framework teardown has run.
     */
    protected void onDestroy() {
        super.onDestroy();
        tracker.stopTracking();
    }

    /**
     * Done only finishes the screen. Submit starts a background submission and leaves the screen
     * open until the result comes back.
     */
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ref_done_btn:
            finish();
            break;
        
        case R.id.ref_submit_btn:
            // The submission needs AccountName and PhoneID from the account map, so nothing is
            // sent before it has loaded.
            if (responseData == null)
                break;
            EditText code_text = (EditText) findViewById(R.id.ref_code_text);
            // Leading and trailing spaces are trimmed, so " ABC " is sent as "ABC".
            String code = code_text.getText().toString().trim();
            String deviceID = android.provider.Settings.System.getString(
                    getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            
            AccountPrefs prefs = new AccountPrefs(this);
            // The credentials mix two sources: name and phone id come from the server's account
            // map, and the password comes from local AccountPrefs.
            RefCodeSubmitTask task = new RefCodeSubmitTask(this, session,
                    (String) responseData.get("AccountName"),
                    prefs.getPassword(),
                    (String) responseData.get("PhoneID"), code);
            task.execute(new URL[0]);
        }
    }
    
    /**
     * Both tasks share this start hook, so green means either one is running.
     */
    public final void onTaskStarted() {
        statusView.setStatusColor("green");
    }

    /**
     * Branches on the object handed back. An AccountInfoTask fills the display, and a
     * RefCodeSubmitTask shows the server's message.
     */
    public final void onComplete(Object type) {
        statusView.setStatusColor("black");
        if (type instanceof AccountInfoTask) {
            EditText code_text = (EditText) findViewById(R.id.ref_code_text);
            // Any JoinCode other than "1" is shown and the field is locked, so a code cannot be
            // entered twice. With "1", the field stays editable. JoinCode must be present, or
            // equals throws.
            if (!((String) responseData.get("JoinCode"))
                    .equals("1")) {
                code_text.setText((String) responseData
                        .get("JoinCode"));
                code_text.setEnabled(false);
            }
            TextView code = (TextView) findViewById(R.id.ref_invite_code);
            // Produces text of the form "<label>: <InviteCode>".
            String temp = getString(R.string.gamescreen_INVITECODE) + ": "
                    + (String) responseData.get("InviteCode");
            code.setText(temp);
            
            // Fills a template's {0} with the referral count and {1} with the bucks earned. For a
            // template "Recruited {0}, earned {1}" with "3" and "150", the result is "Recruited 3,
            // earned 150".
            String stats = getString(R.string.refcode_reward)
                    .replace("{0}",
                            (String) responseData.get("NumReferrals"))
                    .replace("{1}",
                            (String) responseData.get("WeedBucksEarned"));
            
            TextView r = (TextView) findViewById(R.id.ref_recruit_text);
            r.setText(stats);
            
            ImageView i = (ImageView) findViewById(R.id.ref_level_img);
            // Referrer_Level is parsed as a drawable resource id.
            i.setImageResource(Integer.parseInt((String) responseData
                    .get("Referrer_Level")));
            
            TextView t = (TextView) findViewById(R.id.ref_level_text);
            t.setText((String) responseData.get("Referrer_Title"));
        } else if (type instanceof RefCodeSubmitTask) {
            String statusMsg = (String) statusData.get("StatusMsg");
            String returnMsg = (String) statusData.get("ReturnMsg");
            
            // CODEBAD and CODEUSED only show the server's message, so the player can try again.
            // CODEOK shows it and closes the screen. A null or unknown status does nothing.
            if (statusMsg != null && statusMsg.equals("CODEBAD"))
                Toast.makeText(getBaseContext(), returnMsg, Toast.LENGTH_SHORT)
                        .show();
            else if (statusMsg != null && statusMsg.equals("CODEUSED"))
                Toast.makeText(getBaseContext(), returnMsg, Toast.LENGTH_SHORT)
                        .show();
            else if (statusMsg != null && statusMsg.equals("CODEOK")) {
                Toast.makeText(getBaseContext(), returnMsg, Toast.LENGTH_SHORT)
                        .show();
                finish();
            }
        }
    }

    /**
     * Only stores the map. The display is filled in onComplete.
     */
    public final void onAccountInfo(HashMap result) {
        responseData = result;
    }

    /**
     * Only stores the map. onComplete reads it to pick the toast.
     */
    public final void onRefCodeResult(HashMap result) {
        statusData = result;
    }
}
