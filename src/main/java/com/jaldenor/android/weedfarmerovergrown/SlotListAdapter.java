package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jaldenor.android.prefs.ContactPrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat contact list. The first tap on a row highlights it, and a second tap on the same row opens
 * a dialog chosen by the contact display mode.
 */
public final class SlotListAdapter extends SimpleAdapter{

    /** Remember our context so we can use it when constructing views. */
    private  Context context;
    private int[] ids;
    private String[] labels;
    private Activity activity;
    private ContactPrefs contactPrefs;
    private GamePrefs gamePrefs;
    /**
     * -1 means no row is selected, because it never equals a real row index.
     */
    private int selectedPosition = -1;
    private boolean tapPending = false;


    public SlotListAdapter(Activity parentAct, Context context, List<? extends Map<String, ?>> items,int resource, String[] from, int[] to) {
        // The resource argument is ignored, so rows always inflate dialog_chatlistentry.
        super(context, items, R.layout.dialog_chatlistentry, from, to);
        this.context = context;
        this.labels = from;
        this.ids = to;
        this.activity = parentAct;
        this.contactPrefs = new ContactPrefs(activity);
        this.gamePrefs = new GamePrefs(activity);
    }

    
    public void setSelectedPosition(int pos){
        selectedPosition = pos;
        tapPending = true;
        // inform the view of this change
        notifyDataSetChanged();
       
    }
    
    /**
     * @see android.widget.ListAdapter#getView(int, android.view.View,
     *      android.view.ViewGroup)
     */
    public View getView(int index, View convertView, ViewGroup parent) {
        // Check if the View passed to us is null, meaning we need to create
        // a new View to return.
        View v = convertView;
        if(v == null) {
            // We need to create a View. To create, we should announce to the
            // LayoutInflater what resource file should be used to construct
            // the layout.
        	 
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.dialog_chatlistentry, null);
           
        }
     
        TextView contactName = (TextView)v.findViewById(ids[0]);
        LinearLayout chatRow = (LinearLayout)v.findViewById(R.id.chatrow);
        // Get the data item for this position
        Map<String, String> data = new HashMap<String, String>();
        
        data = (HashMap<String, String>) getItem(index);
        
        
        // Set the data onto the View objects.
        contactName.setText(data.get(labels[0]));
       
        
        
        // This runs every time the selected row is drawn. The position stored in ContactPrefs from
        // the previous draw decides between highlighting and opening.
        if(selectedPosition == index)
        {
            /* the selected row - using this color as an example, you should define this in your color.xml */
        	
        	int curpos = contactPrefs.getCurrentContactListSelectedPosNum();
            int newpos = selectedPosition;
            
        	// The nickname is stored before branching, so it is set whichever branch runs.
        	contactPrefs.setChatListSelectedNickname(data.get(labels[0]));
            if(tapPending && curpos == newpos){
        		gamePrefs.getCurrentNickname();
        		// Clearing the position back to -1 means the next tap on this row highlights again
        		// instead of reopening.
        		contactPrefs.setCurrentContactListSelectedPosNum(-1);
        		int target = contactPrefs.getContactListDisplayMode();
        		// Display mode 0 shows dialog 1, and any other value shows dialog 0.
        		if (target == 0){
        			activity.showDialog(1);
        		}else{
        			activity.showDialog(0);
        		}
        	}else{
            // Only the first tap paints the highlight. The opening branch leaves the background
            // unchanged.
            chatRow.setBackgroundColor(Color.parseColor("#929292"));
            if(tapPending) contactPrefs.setCurrentContactListSelectedPosNum(newpos);
        	}
            tapPending = false;
        }
        else
        {
            /* all other rows, change this to whatever color you want as well.  this resets background on rows that are scrolled out of view */
        	
            chatRow.setBackgroundColor(Color.parseColor("#00000000"));
        }

       
        getItem(index);
        return v;
    }
}
