/*
 * Draws leaderboard rows from maps keyed LBName, LBDesc and LBID, and handles selection in two
 * taps. A click listener calls setSelectedPosition, which marks a tap as pending and forces a
 * redraw, and getView then acts on the selected row. A first tap on a row colours it grey and
 * stores its position, LBID and name in LeaderboardPrefs. A second tap on the stored position
 * clears that position, starts LeaderBoardViewer and finishes the hosting activity. Every other
 * row gets a transparent background.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import com.jaldenor.android.prefs.LeaderboardPrefs;

public final class LeaderBoardAdapter extends SimpleAdapter {

    private int[] textIds;		
    private Context context;
    private Activity activity;
    private LeaderboardPrefs leaderboardPrefs;
 
    /**
     * -1 means no row is selected: no position matches it, so every row is drawn transparent.
     */
    private int selectedPosition = -1;
    /**
     * Set by a tap and cleared after the selected row is drawn once. Later redraws of that row,
     * such as while scrolling, only keep the highlight and neither store the position nor open the
     * viewer again.
     */
    private boolean tapPending = false;
 
    
    public LeaderBoardAdapter(Activity activity, Context context, List data,
    		int layoutId, String[] dataFields, int[] textIds) {
        super(context, data, R.layout.leader_list_row, dataFields, textIds);
        this.context = context;
        this.textIds = textIds;
        this.activity = activity;
        
        this.leaderboardPrefs = new LeaderboardPrefs(activity); 
    }
    
    /**
     * Set the selected position.
     */
    public final void setSelectedPosition(int pos){
        selectedPosition = pos;
        tapPending = true;
        
        notifyDataSetChanged();
    }
    
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Rows are recycled and a row is inflated only when there is none to reuse, so each branch
        // below must set the background explicitly.
        if (view == null) {
            LayoutInflater vi = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.leader_list_row, null);
        }


        TextView leaderboardText = (TextView) view.findViewById(textIds[0]);
        TextView scoredescText = (TextView) view.findViewById(textIds[1]);

        LinearLayout background = (LinearLayout) view.findViewById(R.id.weed_row_background);

        HashMap<String, String> entry = new HashMap();
        
        // Each item must be a HashMap of strings, or this unchecked cast fails.
        entry = (HashMap<String, String>) getItem(position);

        leaderboardText.setText(entry.get("LBName"));
        scoredescText.setText(entry.get("LBDesc"));
        
        // The LBID and name are written on every redraw of the selected row, not only after a tap.
        // LBID must be integer text or parseInt throws.
        if (this.selectedPosition == position){
        	
        	// First retrieve the previously selected row
        	int currentLeaderboard = leaderboardPrefs.getListSelectedPosNum();
        	int newLeaderboard = 0;
        	
        	// Now retrieve the new leaderboard being selected
        	newLeaderboard = Integer.parseInt(entry.get("LBID"));
        	
        	// Store the new leaderboard to the application preferences
        	leaderboardPrefs.setTypeId(newLeaderboard);
        	leaderboardPrefs.setTypeName(entry.get("LBName"));
        	
            // Example: a first tap on row 2 stores 2, and a second tap on row 2 finds
            // currentLeaderboard 2 equal to selectedPosition 2, so it opens the viewer. Resetting
            // the stored position to -1 means a later visit needs two taps again.
            if (tapPending && currentLeaderboard==selectedPosition) {

                leaderboardPrefs.setListSelectedPosNum(-1);
            	
            	Intent myIntent = new Intent(this.activity,LeaderBoardViewer.class);
            	this.activity.startActivity(myIntent);
            	
            	this.activity.finish();

            } else {

            	background.setBackgroundColor(Color.parseColor("#929292"));
            	
                if (tapPending) leaderboardPrefs.setListSelectedPosNum(selectedPosition);
           
            }
            tapPending = false;
        	
        } else {
        	
        	background.setBackgroundColor(Color.parseColor("#00000000"));
        	
        }
               
        return view;
    }
}
