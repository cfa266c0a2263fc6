/*
 * Shows each seedling map as one row of plant_list_item, filling eight views whose ids come from
 * the constructor's `to` array and drawing the plant picture through SeedlingDrawableProvider.
 * setSelectedPosition stores a row index and redraws the list. When getView then draws that row,
 * it shades the row gray and writes its tray, cell, variety id and name into GamePrefs, so the
 * stored current seedling follows the selected row each time that row is drawn.
 */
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

import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;
import java.util.List;

public final class PlantListAdapter extends SimpleAdapter
{
    private Context                 context;
    private GamePrefs               gamePrefs;
    private int[]                   viewIds;
    /**
     * -1 matches no row, since list positions start at 0, so nothing is highlighted until
     * setSelectedPosition is called.
     */
    private int                     selectedPosition        = -1;
    private SeedlingDrawableProvider drawableProvider;

    public PlantListAdapter(
            Activity mainActivity,
            Context context,
            List<HashMap<String, String>> seedlings,
            int resource,
            String[] from, int[] to)
    {
        super(context, seedlings, R.layout.plant_list_item, from, to);
        this.context = context;
        // getView reads indexes 0 to 7 of this array in a fixed order (plant image, variety,
        // difficulty, hydration, light, tray, cell, quality star), so `to` must hold at least
        // eight ids in that order.
        viewIds = to;
        gamePrefs = new GamePrefs(mainActivity);
        drawableProvider = new SeedlingDrawableProvider(mainActivity);
    }

    public final void setSelectedPosition(int pos)
    {
        selectedPosition = pos;
        // Redrawing the rows is what applies the new highlight and, through getView, the GamePrefs
        // writes for the selected row.
        notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // assign the view we are converting to a local variable
        View view = convertView;

        // A non-null convertView is a recycled row and keeps its old contents, so every view below
        // is set again, including the row background in both branches.
        if (view == null)
        {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.plant_list_item, null);
        }

        // get the TextViews and ImageViews and then set their
        // appropriate content
        ImageView plantTypeImage = (ImageView) view
                .findViewById(viewIds[0]);
        TextView varietyName = (TextView) view
                .findViewById(viewIds[1]);
        TextView diffLevelTxt = (TextView) view
                .findViewById(viewIds[2]);
        TextView hydrationTxt = (TextView) view
                .findViewById(viewIds[3]);
        TextView lightTxt = (TextView) view
                .findViewById(viewIds[4]);
        TextView trayTxt = (TextView) view
                .findViewById(viewIds[5]);
        TextView cellTxt  = (TextView) view
                .findViewById(viewIds[6]);
        ImageView qualityStarImage = (ImageView) view
                .findViewById(viewIds[7]);
        
        LinearLayout listItem = (LinearLayout)view.findViewById(R.id.layoutOuterItem);

        // Get the seedling's HashMap for this position
        HashMap<String, String> seedling = new HashMap<String, String>();
        seedling = (HashMap<String, String>) this.getItem(position);

        // Stage "8" is always passed, so for variety ids 1 to 10 each row shows the stage 8
        // picture.
        plantTypeImage
                .setBackgroundDrawable(drawableProvider.getSeedlingDrawable(seedling.get("PlantType"), "8"));
        varietyName.setText(seedling.get("VarietyName"));
        diffLevelTxt.setText(seedling.get("DifficultyLevel"));
        hydrationTxt.setText(seedling.get("HydrationFactor"));
        lightTxt.setText(seedling.get("LightFactor"));
        trayTxt.setText(seedling.get("TrayNum"));
        cellTxt.setText(seedling.get("SlotNum"));
        // QualityStarImage holds a drawable resource id as decimal text, and text that is not a
        // number throws NumberFormatException.
        qualityStarImage.setBackgroundResource(Integer.parseInt(seedling
                .get("QualityStarImage")));
        
        // highlight the selected row and store its seedling as the current one
        if (selectedPosition == position)
        {
            // These writes run on every draw of the selected row, not just once at selection.
            // TrayNum, SlotNum and VarietyID must parse as integers, or NumberFormatException is
            // thrown after any earlier setters have already run.
            listItem.setBackgroundColor(Color.parseColor("#929292"));
            gamePrefs.setCurrentSeedlingTrayNum(Integer
                    .parseInt(seedling.get("TrayNum")));
            gamePrefs.setCurrentSeedlingCellNum(Integer
                    .parseInt(seedling.get("SlotNum")));
            gamePrefs.setCurrentSeedlingVarietyID(Integer
                    .parseInt(seedling.get("VarietyID")));
            gamePrefs.setCurrentSeedlingName(seedling.get("VarietyName"));  
        }
        else
        {
            // Eight hex digits are read with alpha first, so alpha 00 makes the background fully
            // transparent and clears a highlight a recycled row may still carry.
            listItem.setBackgroundColor(Color.parseColor("#00000000"));           
        }

        this.getItem(position);

        return view;
    }
}
