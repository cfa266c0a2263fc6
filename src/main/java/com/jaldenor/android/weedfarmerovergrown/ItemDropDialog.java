/*
 * Shows the details of a dropped item that were stored in DropItemPrefs before this screen opens:
 * the title, description, action text, cash and weed bucks awarded, and up to three reward rows
 * for organic, uncommon and rare items. Each optional row is hidden when its value marks it as
 * absent: "0" for the money amounts and "NONE" for the item titles. OK closes the screen with
 * RESULT_OK.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.jaldenor.android.prefs.DropItemPrefs;
import com.jaldenor.android.prefs.GamePrefs;

public class ItemDropDialog extends Activity implements View.OnClickListener
{
	private TextView descriptionText;
	
	/**
	 * Source of every value shown on this screen. All of them are read once, in onCreate.
	 */
	private DropItemPrefs dropItemPrefs;
	
	//Stat layout areas
	private TableRow cashRow;
	private TableRow weedBucksRow;	
	private TableRow organicRow;
	private TableRow uncommonRow;
	private TableRow rareRow;
	
	public ItemDropDialog()
	{
		new ImageResolver();
	}
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
         
        new GamePrefs(this);
        
    	dropItemPrefs = new DropItemPrefs(this);
        
        setContentView(R.layout.itemdropdialog);
        
		Button button = (Button) findViewById(R.id.OK_BUTTON);            
	    button.setOnClickListener(this);

	    setTitle(dropItemPrefs.getTitle());
	    
	    descriptionText = (TextView) findViewById(R.id.ITEM_DROP_DESCRIP_TEXT);        
	    descriptionText.setText(dropItemPrefs.getDescription());

	    TextView txt = (TextView) findViewById(R.id.ITEM_DROP_ACTION_TEXT);        		
       	txt.setText(dropItemPrefs.getActionText());		
	    
	    //Now fill in other info
		//Cash no zero
		cashRow = (TableRow) findViewById(R.id.ITEM_DROP_CASH_ROW);	
		// The check compares the stored text, so only the exact string "0" hides the row. A value
		// such as "0.00" would still be shown.
		if(dropItemPrefs.getCashAwarded().equals("0"))
		{			
			cashRow.setVisibility(View.GONE);
		}
		else
		{
		    txt = (TextView) findViewById(R.id.ITEM_DROP_CASH_VALUE_TEXT);    
        	txt.setText(dropItemPrefs.getCashAwarded());
		}
		
		//WeedBucks no zero
		weedBucksRow = (TableRow) findViewById(R.id.ITEM_DROP_WEED_BUCKS_ROW);	
		// Follows the same rule as cash: weed bucks of exactly "0" hide the row, and any other
		// value is shown as stored.
		if(dropItemPrefs.getWeedBucks().equals("0"))
		{			
			weedBucksRow.setVisibility(View.GONE);
		}	
		else
		{
		    txt = (TextView) findViewById(R.id.ITEM_DROP_WEED_BUCKS_VALUE_TEXT);        		
	       	txt.setText(dropItemPrefs.getWeedBucks());
		}
		
		//Organic Amount:		
		if(dropItemPrefs.getOrganicTitle().equals("NONE"))
		{
			// A title of "NONE" means there is no organic reward, so the whole row is removed from
			// the layout with GONE rather than left blank.
			organicRow = (TableRow) findViewById(R.id.ITEM_DROP_ORGANIC_ROW);
			organicRow.setVisibility(View.GONE);
		}
		else
		{
			// The image id is stored as text and parsed into a resource id. A non-numeric value
			// would throw NumberFormatException out of onCreate.
			ImageView imgview = (ImageView) findViewById(R.id.ITEM_DROP_ORGANIC_IMAGE);    	
	    	imgview.setImageResource(Integer.parseInt(dropItemPrefs.getOrganicImageId()));
	    	
	    	txt = (TextView) findViewById(R.id.ITEM_DROP_ORGANIC_TITLE);        		
	       	txt.setText(dropItemPrefs.getOrganicTitle());

	    	txt = (TextView) findViewById(R.id.ITEM_DROP_ORGANIC_AMOUNT_TEXT);        		
	       	// The amount gets a fixed prefix, so a stored amount of 3 shows as "AMOUNT: 3".
	       	txt.setText("AMOUNT: " + dropItemPrefs.getOrganicAmount());
		}
		
		//Uncommon Amount:		
		if(dropItemPrefs.getUncommonTitle().equals("NONE"))
		{
			// The uncommon and rare rows follow the organic pattern: a "NONE" title hides the row,
			// otherwise the image, title and amount are filled in.
			uncommonRow = (TableRow) findViewById(R.id.ITEM_DROP_UNCOMMON_ROW);	
			uncommonRow.setVisibility(View.GONE);
		}
		else
		{
			ImageView imgview = (ImageView) findViewById(R.id.ITEM_DROP_UNCOMMON_IMAGE);    	
			imgview.setImageResource(Integer.parseInt(dropItemPrefs.getUncommonImageId()));

	    	txt = (TextView) findViewById(R.id.ITEM_DROP_UNCOMMON_TITLE);        		
	       	txt.setText(dropItemPrefs.getUncommonTitle());

	    	txt = (TextView) findViewById(R.id.ITEM_DROP_UNCOMMON_AMOUNT_TEXT);        		
	       	txt.setText("AMOUNT: " + dropItemPrefs.getUncommonAmount());
		}		
		
		//Rare Amount:		
		if(dropItemPrefs.getRareTitle().equals("NONE"))
		{
			rareRow = (TableRow) findViewById(R.id.ITEM_DROP_RARE_ROW);	
			rareRow.setVisibility(View.GONE);
		}
		else
		{
			ImageView imgview = (ImageView) findViewById(R.id.ITEM_DROP_RARE_IMAGE);    	
	    	imgview.setImageResource(Integer.parseInt(dropItemPrefs.getRareImageId()));
	    	
	    	txt = (TextView) findViewById(R.id.ITEM_DROP_RARE_TITLE);        		
	       	txt.setText(dropItemPrefs.getRareTitle());

	    	txt = (TextView) findViewById(R.id.ITEM_DROP_RARE_AMOUNT_TEXT);        		
	       	txt.setText("AMOUNT: " + dropItemPrefs.getRareAmount());
		}		
    }
    
    public void onClick(View v) {
        switch (v.getId()) {
    
    		case R.id.OK_BUTTON:      			
    		    // A caller waiting on a result receives RESULT_OK, and the Intent carries no
    		    // extras.
    		    setResult(Activity.RESULT_OK, new Intent());           
    		    finish();
    		    break;
    	}
	}
}
