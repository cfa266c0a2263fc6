package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import com.jaldenor.android.prefs.GamePrefs;

/**
 * Displays a list of sprouts.  The selected row is highlighted and
 * its tray number, slot number, variety id and variety name are
 * stored in the game preferences.
 */
public final class SproutSeedlingAdapter extends SimpleAdapter 
{
    private Context context;
    private int[] viewIds;
    /**
     * -1 means no row is selected, so getView writes no prefs.
     */
    private int selectedPosition = -1;
    private GamePrefs gamePrefs = null;

    /**
     * Constructor
     * @param activity   <code>Activity</code> object reference of caller
     * @param c   <code>Context</code> object reference
     * @param d   data list to load into page
     * @param resource   layout resource id (the sprout row layout is always used)
     * @param from  keys of the data
     * @param view  view ids of the row
     */
    public SproutSeedlingAdapter(Activity activity, Context c, List d, int resource, String[] from, int[] view)
    {
        super(c, d, R.layout.list_item_sprout, from, view);
        context = c;
        // Must hold at least 8 ids in the order listed on getView, or getView throws.
        viewIds = view;
        gamePrefs = new GamePrefs(activity);
    }

    /**
     * Determines which item in the list should be highlighted.
     * When this is called, it tells the view to repaint itself.
     * @param position    position in list of what should be selected
     */
    public final void setSelectedPosition(int position){
        // Prefs are written only when the selected row is next drawn. If that row is off screen,
        // they keep the earlier sprout.
        selectedPosition = position;
        // inform the view of this change
        notifyDataSetChanged();
    }

    /**
     * Builds the view for a sprout row.<br><br>
     * The view ids are used as below.
     * [0] Sprout image
     * [1] Variety name
     * [2] Difficulty level
     * [3] Hydration factor
     * [4] Light factor
     * [5] Tray number
     * [6] Slot number
     * [7] Quality star image
     * @param position position of the row in the list
     * @param convertView  the view that has the row in it
     * @param parent  parent view group class
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.list_item_sprout, null);
        }

        // get the 8 views it is building
        ImageView image = (ImageView)v.findViewById(viewIds[0]);
        TextView varietyName = (TextView)v.findViewById(viewIds[1]);
        TextView difficulty = (TextView)v.findViewById(viewIds[2]);
        TextView hydration = (TextView)v.findViewById(viewIds[3]);
        TextView light = (TextView)v.findViewById(viewIds[4]);
        TextView trayNum = (TextView)v.findViewById(viewIds[5]);
        TextView slotNum = (TextView)v.findViewById(viewIds[6]);
        ImageView starImage = (ImageView)v.findViewById(viewIds[7]);
        // row_layout is looked up by a fixed id, not through viewIds.
        LinearLayout row = (LinearLayout)v.findViewById(R.id.row_layout);

        HashMap<String, String> o = new HashMap<String, String>();
        // Each item must be a HashMap of String to String.
        o = ((HashMap<String,String>)getItem(position));

        // set the values for the object
        image.setBackgroundResource(Integer.parseInt(o.get("SproutImage")));
        varietyName.setText(o.get("VarietyName"));
        difficulty.setText(o.get("DifficultyLevel"));
        hydration.setText(o.get("HydrationFactor"));
        light.setText(o.get("LightFactor"));
        trayNum.setText(o.get("TrayNum"));
        slotNum.setText(o.get("SlotNum"));
        starImage.setBackgroundResource(Integer.parseInt(o.get("QualityStarImage")));

        // If this is not the selected row, the row will
        // take the transparent color of it's parent.  Otherwise,
        // force it to match the selection color.
        if (selectedPosition == position){
            // Runs on every redraw of the selected row, so the prefs follow whichever row was last
            // drawn as selected.
            row.setBackgroundColor(Color.parseColor("#929292"));
            // TrayNum, SlotNum and VarietyID must be integer text. Otherwise parseInt throws
            // partway through, with earlier prefs already written.
            gamePrefs.setCurrentSproutTrayNum(Integer.parseInt(o.get("TrayNum")));
            gamePrefs.setCurrentSproutSlotNum(Integer.parseInt(o.get("SlotNum")));
            gamePrefs.setCurrentSproutVarietyID(Integer.parseInt(o.get("VarietyID")));
            gamePrefs.setCurrentSproutName(o.get("VarietyName"));
        } else {
            // Alpha 00 makes the row fully transparent so the parent shows through. It is set
            // explicitly because recycled rows keep the grey.
            row.setBackgroundColor(Color.parseColor("#00000000"));
        }

        getItem(position);
        
        return v;
    }
}
