/*
 * Shows details of the crafting component currently selected in CraftingPrefs, as a popup
 * activity. onCreate sets the crafting type to 1, reads the selected component id and starts a
 * ComponentInfoTask. The task hands its map to onMapLoaded and then calls onComplete, which fills
 * the icon and text views from that map. Cancel clears the supply list selection and returns "0"
 * with RESULT_OK before closing; the craft button closes without setting a result.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.net.callback.ComponentInfoTask;
import com.jaldenor.android.net.callback.MapCallback;
import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;

public class ComponentInfoDialog extends Activity implements View.OnClickListener, MapCallback {
    private CraftingPrefs craftingPrefs;
    private GamePrefs prefs;
    /**
     * Set by onMapLoaded and read by onComplete, so the map must arrive before completion is
     * reported.
     */
    private HashMap details;

    /**
     * CraftingPrefs is built at construction; GamePrefs waits until onCreate.
     */
    public ComponentInfoDialog() {
        new ImageResolver();
        craftingPrefs = new CraftingPrefs(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new GamePrefs(this);
        setContentView(R.layout.component_info_popup);
        ((Button) findViewById(R.id.btn_cancel)).setOnClickListener(this);
        ((Button) findViewById(R.id.component_craft_button)).setOnClickListener(this);

        // The type is stored before the task is created, so the task sees type 1 in craftingPrefs.
        craftingPrefs.setCraftingType(1);
        int componentId = craftingPrefs.getSelectedComponentId();
        ComponentInfoTask task = new ComponentInfoTask(this, "vender", prefs, craftingPrefs, componentId);
        task.execute();
    }

    @Override
    public void onClick(final View v) {
        Intent resultIntent = new Intent();
        switch (v.getId()) {
            // There is no break: after the result is set, control falls through to the craft case
            // and finishes.
            case R.id.btn_cancel:
                prefs.setCurrentSupplylistSelectedPosNum(-1);
                resultIntent.putExtra("ReturnValue", String.valueOf(0));
                setResult(Activity.RESULT_OK, resultIntent);
            case R.id.component_craft_button:
                this.finish();
                break;
        }
    }

    @Override
    public final void onTaskStarted() {
    }

    @Override
    public final void onComplete(Object result) {
        // ImageID arrives as a string and is parsed into a drawable resource id; a null or
        // non-numeric value makes Integer.parseInt throw NumberFormatException before any text is
        // filled in.
        String imageId = (String) details.get("ImageID");
        ImageView wfi = (ImageView) findViewById(R.id.component_row_icon);
        wfi.setBackgroundResource(Integer.parseInt(imageId));
        String name = (String) details.get("ComponentName");
        String desc = (String) details.get("ComponentDesc");
        // Amount is shown as the crafting cost, as received.
        String neededForCraft = (String) details.get("Amount");
        // Tradeable flag and category are also shown as received, with no mapping to labels.
        String tradable = (String) details.get("TradeableFlag");
        String category = (String) details.get("CraftingType");

        TextView tv = (TextView) findViewById(R.id.component_info_main_title_txt_view);
        tv.setText(name);
        tv = (TextView) findViewById(R.id.component_info_desc_txt_view);
        tv.setText(desc);
        tv = (TextView) findViewById(R.id.component_info_crafting_cost_txt_view);
        tv.setText(neededForCraft);
        tv = (TextView) findViewById(R.id.component_info_tradable_txt_view);
        tv.setText(tradable);
        tv = (TextView) findViewById(R.id.component_info_category_txt_view);
        tv.setText(category);
    }

    @Override
    public final void onMapLoaded(HashMap hm) {
        details = hm;
    }
}
