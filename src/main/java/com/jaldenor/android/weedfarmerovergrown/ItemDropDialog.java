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
	
	private DropItemPrefs itemInfo;
	
	//Stat layout areas
	private TableRow extraRow1;
	private TableRow extraRow2;	
	private TableRow dropRow1;
	private TableRow dropRow2;
	private TableRow dropRow3;
	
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
        
    	itemInfo = new DropItemPrefs(this);
        
        setContentView(R.layout.itemdropdialog);
        
		Button button = (Button) findViewById(R.id.OK_BUTTON);            
	    button.setOnClickListener(this);

	    setTitle(itemInfo.getTitle());
	    
	    descriptionText = (TextView) findViewById(R.id.ITEM_DROP_DESCRIP_TEXT);        
	    descriptionText.setText(itemInfo.getDescription());

	    TextView txt = (TextView) findViewById(R.id.ITEM_DROP_ACTION_TEXT);        		
       	txt.setText(itemInfo.getActionText());		
	    
	    //Now fill in other info
		//Cash no zero
		extraRow1 = (TableRow) findViewById(R.id.ITEM_DROP_CASH_ROW);	
		if(itemInfo.getCashAwarded().equals("0"))
		{			
			extraRow1.setVisibility(View.GONE);
		}
		else
		{
		    txt = (TextView) findViewById(R.id.ITEM_DROP_CASH_VALUE_TEXT);    
        	txt.setText(itemInfo.getCashAwarded());
		}
		
		//WeedBucks no zero
		extraRow2 = (TableRow) findViewById(R.id.ITEM_DROP_WEED_BUCKS_ROW);	
		if(itemInfo.getWeedBucks().equals("0"))
		{			
			extraRow2.setVisibility(View.GONE);
		}	
		else
		{
		    txt = (TextView) findViewById(R.id.ITEM_DROP_WEED_BUCKS_VALUE_TEXT);        		
	       	txt.setText(itemInfo.getWeedBucks());
		}
		
		//Organic Amount:		
		if(itemInfo.getOrganicTitle().equals("NONE"))
		{
			dropRow1 = (TableRow) findViewById(R.id.ITEM_DROP_ORGANIC_ROW);
			dropRow1.setVisibility(View.GONE);
		}
		else
		{
			ImageView imgview = (ImageView) findViewById(R.id.ITEM_DROP_ORGANIC_IMAGE);    	
	    	imgview.setImageResource(Integer.parseInt(itemInfo.getOrganicImageId()));
	    	
	    	txt = (TextView) findViewById(R.id.ITEM_DROP_ORGANIC_TITLE);        		
	       	txt.setText(itemInfo.getOrganicTitle());

	    	txt = (TextView) findViewById(R.id.ITEM_DROP_ORGANIC_AMOUNT_TEXT);        		
	       	txt.setText("AMOUNT: " + itemInfo.getOrganicAmount());
		}
		
		//Uncommon Amount:		
		if(itemInfo.getUncommonTitle().equals("NONE"))
		{
			dropRow2 = (TableRow) findViewById(R.id.ITEM_DROP_UNCOMMON_ROW);	
			dropRow2.setVisibility(View.GONE);
		}
		else
		{
			ImageView imgview = (ImageView) findViewById(R.id.ITEM_DROP_UNCOMMON_IMAGE);    	
			imgview.setImageResource(Integer.parseInt(itemInfo.getUncommonImageId()));

	    	txt = (TextView) findViewById(R.id.ITEM_DROP_UNCOMMON_TITLE);        		
	       	txt.setText(itemInfo.getUncommonTitle());

	    	txt = (TextView) findViewById(R.id.ITEM_DROP_UNCOMMON_AMOUNT_TEXT);        		
	       	txt.setText("AMOUNT: " + itemInfo.getUncommonAmount());
		}		
		
		//Rare Amount:		
		if(itemInfo.getRareTitle().equals("NONE"))
		{
			dropRow3 = (TableRow) findViewById(R.id.ITEM_DROP_RARE_ROW);	
			dropRow3.setVisibility(View.GONE);
		}
		else
		{
			ImageView imgview = (ImageView) findViewById(R.id.ITEM_DROP_RARE_IMAGE);    	
	    	imgview.setImageResource(Integer.parseInt(itemInfo.getRareImageId()));
	    	
	    	txt = (TextView) findViewById(R.id.ITEM_DROP_RARE_TITLE);        		
	       	txt.setText(itemInfo.getRareTitle());

	    	txt = (TextView) findViewById(R.id.ITEM_DROP_RARE_AMOUNT_TEXT);        		
	       	txt.setText("AMOUNT: " + itemInfo.getRareAmount());
		}		
    }
    
    public void onClick(View v) {
        switch (v.getId()) {
    
    		case R.id.OK_BUTTON:      			
    		    setResult(Activity.RESULT_OK, new Intent());           
    		    finish();
    		    break;
    	}
	}
}
