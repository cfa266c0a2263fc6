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

import com.jaldenor.android.prefs.ContactPrefs;
import com.jaldenor.android.prefs.GamePrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contact list for messaging. The first tap highlights a row, and a second tap on the same row
 * starts PrivateMessage.
 */
public final class MessageListAdapter extends SimpleAdapter{

    /** Remember our context so we can use it when constructing views. */
    private  Context context;
    private int[] ids;
    private String[] labels;
    private Activity activity;
    private ContactPrefs contactPrefs;
    private GamePrefs gamePrefs;
    private int selectedPosition = -1;
    private boolean tapPending = false;


    public MessageListAdapter(Activity activity, Context context, List<? extends Map<String, ?>> items,int resource, String[] from, int[] to) {
        // The resource argument is ignored, so rows always inflate dialog_chatlistentry.
        super(context, items, R.layout.dialog_chatlistentry, from, to);
        this.context = context;
        this.labels = from;
        this.ids = to;
        this.activity = activity;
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
       
        
        
        // This runs on every draw of the selected row. The position kept in ContactPrefs from the
        // last draw decides between highlighting and opening.
        if(selectedPosition == index)
        {
            /* the selected row - using this color as an example, you should define this in your color.xml */
        	
        	int curpos = contactPrefs.getCurrentContactListSelectedPosNum();
            int newpos = selectedPosition;
            
        	// The nickname is stored before branching, so it is set in both branches.
        	contactPrefs.setChatListSelectedNickname(data.get(labels[0]));
            if(tapPending && curpos == newpos){
        		gamePrefs.getCurrentNickname();
        		// Resetting the position to -1 means a later tap on this row highlights first
        		// again.
        		contactPrefs.setCurrentContactListSelectedPosNum(-1);
        		int target = contactPrefs.getContactListDisplayMode();
        		// Both display-mode branches start PrivateMessage, so the mode does not change the
        		// destination.
        		if (target == 0){
        			Intent intent = new Intent(this.activity, PrivateMessage.class);
        			activity.startActivity(intent);
        		}else{
        			Intent intent = new Intent(this.activity, PrivateMessage.class);
        			activity.startActivity(intent);
        			
        		}
        	}else{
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

       
        return v;
    }
}
