/*
 * Shows the co-op menu screen. Five feature buttons each open an HTML help dialog, and a sixth
 * button closes the screen. onCreate sets the layout, scales the listed views relative to the root
 * coop_main_screen, wires the buttons to this activity and then starts PageManager, which
 * onDestroy stops again. onClick picks a title and a raw HTML resource from the clicked button's
 * id and hands both to a new DialogHelper. No state is kept between clicks, so the dialogs can be
 * opened in any order.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.ui.DialogHelper;
import com.jaldenor.android.ui.PageManager;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;

import java.util.ArrayList;
import java.util.List;

public class CoOpMain
    extends Activity
    implements
        View.OnClickListener
{

    private int layoutId = 0;
    private PageManager helper;
    private ScreenScaler screenScaler;

    /**
     * The scaler is built at construction so onCreate can use it right away.
     */
    public CoOpMain() {
        new ImageResolver();
        screenScaler = new ScreenScaler(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helper = new PageManager(this);

        new GamePrefs(this);

        layoutId = R.layout.coop_main;

        setContentView(layoutId);

        // The button ids scaled here are the same ones wired to onClick below; a view left out of
        // this list keeps its layout size.
        List<ViewSpec> views = new ArrayList<ViewSpec>();
        views.add(new ViewSpec(R.id.coop_main_screen));
        views.add(new ViewSpec(R.id.border_left));
        views.add(new ViewSpec(R.id.border_right));
        views.add(new ViewSpec(R.id.footer));
        views.add(new ViewSpec(R.id.coop_header));
        views.add(new ViewSpec(R.id.footer_button_container));
        views.add(new ViewSpec(R.id.relish_button));
        views.add(new ViewSpec(R.id.coffee_button));
        views.add(new ViewSpec(R.id.fertilizer_button));
        views.add(new ViewSpec(R.id.flowers_button));
        views.add(new ViewSpec(R.id.pepper_button));
        views.add(new ViewSpec(R.id.fiberglass_border));
        views.add(new ViewSpec(R.id.peroxide_button));
        views.add(new ViewSpec(R.id.resin_button));
        views.add(new ViewSpec(R.id.glue_button));
        views.add(new ViewSpec(R.id.axe_button));
        views.add(new ViewSpec(R.id.sickle_button));
        views.add(new ViewSpec(R.id.shovel_button));
        views.add(new ViewSpec(R.id.WaterCan_button));
        views.add(new ViewSpec(R.id.machete_button));
        views.add(new ViewSpec(R.id.honey_jar_image));
        views.add(new ViewSpec(R.id.WaterCan_button));
        views.add(new ViewSpec(R.id.machete_button));
        views.add(new ViewSpec(R.id.honey_jar_image));
        views.add(new ViewSpec(R.id.coop_main_image));
        views.add(new ViewSpec(R.id.coop_main_col_menu_row));
        views.add(new ViewSpec(R.id.coop_main_menu_button_one));
        views.add(new ViewSpec(R.id.coop_main_menu_button_two));
        views.add(new ViewSpec(R.id.coop_main_menu_button_three));
        views.add(new ViewSpec(R.id.coop_main_col_menu_row_two));
        views.add(new ViewSpec(R.id.coop_world_adventure_icon));
        views.add(new ViewSpec(R.id.coop_world_adventure_container));
        views.add(new ViewSpec(R.id.coop_world_adventure_button));
        views.add(new ViewSpec(R.id.coop_logs_and_stumps_container));
        views.add(new ViewSpec(R.id.coop_logs_and_stumps_button));
        views.add(new ViewSpec(R.id.coop_smoke_out_container));
        views.add(new ViewSpec(R.id.coop_smoke_out_button));
        views.add(new ViewSpec(R.id.coop_main_col_menu_row_three));
        views.add(new ViewSpec(R.id.coop_main_menu_button_nine));
        views.add(new ViewSpec(R.id.coop_store_container));
        views.add(new ViewSpec(R.id.coop_store_button));
        views.add(new ViewSpec(R.id.coop_auction_house_container));
        views.add(new ViewSpec(R.id.coop_auction_house_button));
        views.add(new ViewSpec(R.id.coop_main_welcome_lbl));
        views.add(new ViewSpec(R.id.coop_welcome_layout));
        views.add(new ViewSpec(R.id.coop_main_welcome_txt));
        views.add(new ViewSpec(R.id.coop_main_coop_level));
        views.add(new ViewSpec(R.id.nav_button_row));
        views.add(new ViewSpec(R.id.btn_back_to_quest_hub));
        views.add(new ViewSpec(R.id.nav_button_divider));
        views.add(new ViewSpec(R.id.coop_footer_border));
        screenScaler.scaleViews(R.id.coop_main_screen, views);

        ((Button) findViewById(R.id.coop_world_adventure_button))
                .setOnClickListener(this);
        ((Button) findViewById(R.id.coop_logs_and_stumps_button))
                .setOnClickListener(this);
        ((Button) findViewById(R.id.coop_smoke_out_button))
                .setOnClickListener(this);
        ((Button) findViewById(R.id.coop_store_button))
                .setOnClickListener(this);
        ((Button) findViewById(R.id.coop_auction_house_button))
                .setOnClickListener(this);
        ((Button) findViewById(R.id.btn_back_to_quest_hub))
                .setOnClickListener(this);

        // Started only after scaling and wiring are done; onDestroy stops it.
        helper.start();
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
        // Paired with helper.start in onCreate.
        helper.stop();
    }

    @Override
    public void onClick(final View v) {
        // A new helper is made on every click, even for the back button, which does not use it.
        DialogHelper dialogHelper = new DialogHelper();
        switch (v.getId()) {
            case R.id.coop_world_adventure_button:
                // Each feature case pairs a dialog title with a raw HTML resource. Adding a
                // feature means adding its view to the scale list, wiring its button in onCreate,
                // and adding a case here.
                dialogHelper.showHtmlDialog(this, "World Adventure",  R.raw.help_world_adventure);
                break;
            case R.id.coop_logs_and_stumps_button:
                dialogHelper.showHtmlDialog(this, "Logs and Stumps",  R.raw.help_logs_and_stumps);
                break;
            case R.id.coop_smoke_out_button:
                dialogHelper.showHtmlDialog(this, "Smoke Out",  R.raw.help_smoke_out);
                break;
            case R.id.coop_store_button:
                dialogHelper.showHtmlDialog(this, "CO-OP Store",  R.raw.help_coop_store);
                break;
            case R.id.coop_auction_house_button:
                dialogHelper.showHtmlDialog(this, "Auction House",  R.raw.help_auction_house);
                break;
            // Only closes this activity; control goes back to whatever screen started it.
            case R.id.btn_back_to_quest_hub:
                finish();
                break;
        }
    }
}
