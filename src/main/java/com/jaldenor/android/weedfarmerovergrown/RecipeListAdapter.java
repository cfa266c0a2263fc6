/*
 * SimpleAdapter that draws recipe rows, always inflating adventure_row, and handles selection with
 * two taps. The first tap on a row highlights it and records its position in CraftingPrefs; a
 * second tap on that same row clears the record and opens RecipeInfoDialog. These decisions are
 * made inside getView, so they run when the list redraws after setSelectedPosition calls
 * notifyDataSetChanged. Whenever the selected row is drawn, its RecipeID is stored in
 * CraftingPrefs.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jaldenor.android.prefs.CraftingPrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;
import java.util.List;

public final class RecipeListAdapter extends SimpleAdapter { 

    private Context context; 
    private GamePrefs session; 
    private CraftingPrefs selectionState; 
    /**
     * -1 matches no position, so no row is highlighted.
     */
    private int selectedPosition = -1;
    /**
     * True only until the selected row is next drawn, so later redraws (such as scrolling)
     * re-highlight that row without counting as a new tap.
     */
    private boolean tapPending = false;
    private int[] viewIds; 

    private Activity activity = null; 

    private int highlightColor;

    public RecipeListAdapter(Activity activity, Context context, List data,  
                   int resource, String[] from, int[] to) { 
            super(context, data, R.layout.adventure_row, from, to); 
            this.context = context; 
            this.viewIds = to; 
            this.activity = activity; 
            this.session = new GamePrefs(activity);
            this.selectionState = new CraftingPrefs(activity);
            // Storing -1 means the first tap on any row cannot match and open the dialog.
            this.selectionState.setCurrentRecipeListSelectedPosNum(-1); // a new list starts with no row tapped
    } 

    public final void setSelectedPosition(int pos){ 
            selectedPosition = pos; 
            tapPending = true;
            // inform the view of this change 
            notifyDataSetChanged(); 
    } 

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) { 

            if(convertView == null) { 
                LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
                convertView = vi.inflate(R.layout.adventure_row, null); 
            } 
            
            // The `to` array must have at least five entries, since indexes 3 and 4 are looked up
            // as well; index 0 is the image, 1 the name and 2 the difficulty.
            ImageView iv = (ImageView) convertView.findViewById(viewIds[0]);
            TextView tv0 = (TextView) convertView.findViewById(viewIds[1]); 
            TextView tv1 = (TextView) convertView.findViewById(viewIds[2]); 

            convertView.findViewById(viewIds[3]); 
            convertView.findViewById(viewIds[4]); 

            LinearLayout tr = (LinearLayout) convertView.findViewById(R.id.table_row);

            HashMap values = new HashMap();
            values = (HashMap) getItem(position);

            // ImageID must be a decimal resource id string; anything else makes parseInt throw
            // NumberFormatException.
            iv.setBackgroundResource(Integer.parseInt((String)values.get("ImageID")));
            tv0.setText((CharSequence) values.get("RecipeName") );
            tv1.setText("Difficulty Level:" + (String) values.get("DifficultyLevel"));

            // Trace: tapping row 2 sets selectedPosition to 2; the stored -1 differs from 2, so
            // the row is highlighted and 2 is stored. Tapping row 2 again finds 2 equal to 2,
            // stores -1 and opens the dialog. Tapping row 3 instead highlights it and stores 3.
            if(selectedPosition == position){      
                int check = selectionState.getCurrentRecipeListSelectedPosNum();

                // The id of the selected row is saved before any dialog is started.
                selectionState.setSelectedRecipeId(Integer.parseInt((String) values.get("RecipeID"))); 

                if(tapPending && check == selectedPosition) {
                    //second tap on the same row opens the recipe dialog
                    session.getCurrentNickname();

                    selectionState.setCurrentRecipeListSelectedPosNum(-1); 

                    Intent intent = new Intent(activity, RecipeInfoDialog.class);
                    activity.startActivityForResult(intent, 1234);

                } else {
                    highlightColor = Color.parseColor("#929292"); 
                    tr.setBackgroundColor(highlightColor);    
                    //Remember the selection so that a second tap on it opens the dialog
                    if(tapPending) selectionState.setCurrentRecipeListSelectedPosNum(selectedPosition);
                }
                tapPending = false;

            } else { 
                // Clearing the background is needed because a recycled row view may still carry
                // the highlight from an earlier position.
                highlightColor = Color.parseColor("#00000000"); 
                tr.setBackgroundColor(highlightColor);     
            } 

            getItem(position); 
            return convertView; 
    } 

}
