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

import com.jaldenor.android.statemanager.LeaderBoardStateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the leaderboard list. When the selected row is drawn again while still selected,
 * LeaderBoardViewer starts.
 */
public class LeaderBoardListAdapter extends SimpleAdapter{
	 private Context mContext;
     private String[] mFieldData;
     private int[] mLayoutResIDs;
     private int selectedPos = -1;	// init value for not-selected
     private boolean tapPending = false;
     private LeaderBoardStateManager mLBStateManager;
	 private Activity mActivity;
	  static final int MERCHANT_DIALOG_REQUEST=99090;
	

	public LeaderBoardListAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] fields, int[] ResourceIDs) {
		    super(context, data, resource, fields, ResourceIDs);
		    mContext = context;
		    mFieldData = fields;
		    mLayoutResIDs = ResourceIDs;
		    mActivity = activity;
		    mLBStateManager = new LeaderBoardStateManager(activity);
	 }
	 
	 public void setSelectedPosition(int pos) {
		 selectedPos = pos;
		 tapPending = true;
		  // inform the view of this change
		  notifyDataSetChanged();
	}

		public int getSelectedPosition() {
		  return selectedPos;
	}
		
		 
		 public View getView(final int position, View convertView, ViewGroup parent) {
			  View v = convertView;
		      if (v == null) {
		        LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		        v = vi.inflate( R.layout.leaderboard_list_row, null);
		      }
	    
		      
		      TextView tvLBName;
		      TextView tvLBDesc;

		      LinearLayout LBRow;
		     
		      HashMap<String, String> obj = new HashMap();
		      
		      tvLBName = (TextView)v.findViewById(mLayoutResIDs[0]);
		      tvLBDesc = (TextView)v.findViewById(mLayoutResIDs[1]);

		      LBRow = (LinearLayout)v.findViewById(R.id.LBRow);
		      
		      
		      obj = (HashMap<String, String>) getItem(position);
		      
		      
		      tvLBName.setText(obj.get("LBName"));
		      tvLBDesc.setText(obj.get("LBDesc"));

		      
		      if (selectedPos == position)
	            {		      
	                    int intLastPosNum;
	                    int intLBID;

	                    intLastPosNum = mLBStateManager.getLeaderBoardSelectedPosNum();
	                    // LBID must be a decimal string, or parseInt throws. The id and name are
	                    // stored on every draw of the selected row, before the viewer starts.
	                    intLBID = Integer.parseInt(obj.get("LBID"));	                    
	                    
	                    mLBStateManager.setLeaderBoardTypeID(intLBID); 
	                    mLBStateManager.setLeaderBoardTypeName(obj.get("LBName")); 
	                    
	                    if (tapPending && intLastPosNum == selectedPos)
	                    {
	      
	                      // Resetting to -1 makes the next draw of this row highlight it instead
	                      // of starting the viewer again.
	                      mLBStateManager.setLeaderBoardSelectedPosNum(-1); //reset it back
	                      
	                      Intent myIntent = new Intent(mActivity, LeaderBoardViewer.class);
	                      mActivity.startActivity(myIntent);
		                    
	                    }else{                      	
		                    int selectedbackgroundColor = Color.parseColor("#929292");
		                    LBRow.setBackgroundColor(selectedbackgroundColor);
		                    if (tapPending) mLBStateManager.setLeaderBoardSelectedPosNum(selectedPos);
		                  }
	                    tapPending = false;
	      }else{    	  
		    	  // Recycled rows must drop a highlight left from another position.
		    	  LBRow.setBackgroundColor(Color.parseColor("#00000000"));
		    	 }
		    	       
		  return v;
		}
}
