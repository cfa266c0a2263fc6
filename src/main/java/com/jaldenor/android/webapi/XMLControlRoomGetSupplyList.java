/*
 * Downloads the supply list for a farm and control type, turns each item in the XML reply into a
 * map of its fields and collects those maps into a list for the callback. The constructor builds
 * the request URL from the StateManager's key and current nickname plus the farm and control
 * values. doInBackground fetches and pull-parses the reply on a worker thread, filling the shared
 * map field by field. It moves that map into mylist once the DescSlotThreeValue field arrives.
 * onPostExecute hands mylist to the callback and then calls PostUpdate, and PreUpdate runs on the
 * UI thread before the fetch.
 */
package com.jaldenor.android.webapi;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.android.vending.licensing.R;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLControlRoomGetSupplyList extends AsyncTask<URL, String, String>
{
	//Private objects for constructor
	private IControlRoomGetSupplyListCallBack mCallback;
	private String apiURLString;
	private StateManager mStateManager; 
	private String mFarmType; 
	private String mControlType; 

	
	//declare an object of ImageSwitchBox
	private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox(); 	
	
	//declare variables
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	
	/**
	 * Holds the item being assembled. It is replaced by a fresh map each time one is appended to
	 * mylist, so later parsing never touches entries already in the list.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	
	/**
	 * Records the last field written, from 1 for ItemID to 12 for DescSlotThreeValue. Only the
	 * value 12 matters, because it triggers the append after the switch.
	 */
	int mapfield=0; 
	

	
	
	//******************************************************************************************************************
	//Constructor 
	//******************************************************************************************************************
	public XMLControlRoomGetSupplyList(IControlRoomGetSupplyListCallBack callback,StateManager StateManager, String Farm, String Control)
	{
		//Variables
		this.mCallback =callback;
		this.mStateManager = StateManager; 	
		this.mFarmType = Farm;
		// Farm and control must be set before BuildApiURLString runs, because it appends both to
		// the query.
		this.mControlType = Control; 
		
		
		//Build the URL String based on search criteria 		
		apiURLString = BuildApiURLString();
	}

	
	//******************************************************************************************************************
	//Build API URL String 
	//******************************************************************************************************************
	private String BuildApiURLString () 
	{
		//Variables
		String nickName = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey(); 
		String URLBase = "https://www.game-service.example/controlservices/WS_GetSupplyControlList.aspx?"; 
				
		//Add Required Parameters
		URLBase += "wfkey=" + strWFKey;
		// Only the nickname is encoded, and the key, farm and control values are appended as
		// given. For example, nickname "Big Al" becomes "Big%20Al".
		URLBase += "&nickname=" + Uri.encode(nickName);
		URLBase += "&farm=" + mFarmType;
		URLBase += "&control=" + mControlType; 

		
		// Example: key K, nickname "Al", farm F and control C give
		// WS_GetSupplyControlList.aspx?wfkey=K&nickname=Al&farm=F&control=C.
		return URLBase; 
	}
	
	
	@Override
	//******************************************************************************************************************
	//Do in Background
	//******************************************************************************************************************
	protected String doInBackground(URL... params)
	{
		
		
		
		//******************************************************************************************************************
		//Parser
		//******************************************************************************************************************
		InputStream stream = null;
		// Any exception ends the parse. Items completed before it stay in mylist, and a partly
		// built item still in map is not delivered, since onPostExecute passes only mylist.
		try
		{	
			//XML Variables
			URL url = new URL(apiURLString);

			XmlPullParserFactory parserCreator;
			parserCreator = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();

			stream = url.openStream();
			parser.setInput(stream, null);

			publishProgress("Parsing...");			
			int parserEvent = parser.getEventType();

			
			//Parser Loop 
			while (parserEvent != XmlPullParser.END_DOCUMENT)
			{
				switch (parserEvent)
				{
				case XmlPullParser.START_TAG:
					//Variable
					String tag = parser.getName();
					
					//Check for values of interest 
					
					//ItemID
					if (tag.equals("ItemID"))
					{
						// Each field handler steps to the text event so getText returns the
						// element content, or null for an empty element.
						parser.next(); 
						Log.e("XMLList","ItemID = " + parser.getText());					
					
						map.put("ItemID", parser.getText());
										
						
						// Fields may arrive in any order and still land in map. The item is closed
						// whenever the DescSlotThreeValue handler runs, whichever other fields
						// have arrived by then.
						mapfield=1; 			
						
					}		
					
					
					//ItemName
					if (tag.equals("ItemName"))
					{
						parser.next(); 
						Log.e("XMLList","ItemName = " + parser.getText());					
					
						map.put("ItemName", parser.getText());
						
						mapfield=2; 			
						
					}		
				
					
					//Item_Type
					if (tag.equals("Item_Type"))
					{
						parser.next(); 
						Log.e("XMLList","Item_Type = " + parser.getText());					
					
						map.put("Item_Type", parser.getText());
						
						mapfield=3; 			
						
					}		


					//Description
					if (tag.equals("Description"))
					{
						parser.next(); 
						Log.e("XMLList","Description = " + parser.getText());					
					
						map.put("Description", parser.getText());
						
						mapfield=4; 			
						
					}		

					
					
					//ImageID
					if (tag.equals("ImageID"))
					{
						parser.next(); 
						Log.e("XMLList","ImageID = " + parser.getText());					
					
						//Translate the image ID into an image resource ID 
						String strItemImageResourceID;
						// When the control value is exactly "TEN", every item gets the same fixed
						// drawable whatever ImageID the server sent; otherwise ImageSwitchBox maps
						// the server's ImageID to a resource id. Calling equals on the literal
						// also covers a null control value.
						if("TEN".equals(mControlType)){
							strItemImageResourceID = String.valueOf(R.drawable.indica_1_seedling_stage_08);
						} else {
							strItemImageResourceID = ImageSwitchBox.ItemImageSwitchBox(parser.getText());
						}
						// The value stored is a resource id written as a decimal string, not the
						// ImageID the server sent.
						map.put("ImageID", strItemImageResourceID);
						
						mapfield=5; 			
						
					}		
					
						
					//AmountAvail
					if (tag.equals("AmountAvail"))
					{
						parser.next(); 
						Log.e("XMLList","AmountAvail = " + parser.getText());					
					
						map.put("AmountAvail", parser.getText());
						
						mapfield=6; 			
						
					}	



					//DescSlotOneTitle
					if (tag.equals("DescSlotOneTitle"))
					{
						parser.next(); 
						Log.e("XMLList","DescSlotOneTitle = " + parser.getText());					
					
						map.put("DescSlotOneTitle", parser.getText());
						
						mapfield=7; 			
						
					}	

					
					//DescSlotOneValue
					if (tag.equals("DescSlotOneValue"))
					{
						parser.next(); 
						Log.e("XMLList","DescSlotOneValue = " + parser.getText());					
					
						map.put("DescSlotOneValue", parser.getText());
						
						mapfield=8; 			
						
					}	

					
					//DescSlotTwoTitle
					if (tag.equals("DescSlotTwoTitle"))
					{
						parser.next(); 
						Log.e("XMLList","DescSlotTwoTitle = " + parser.getText());					
					
						map.put("DescSlotTwoTitle", parser.getText());
						
						mapfield=9; 			
						
					}	
					
					
					//DescSlotTwoValue
					if (tag.equals("DescSlotTwoValue"))
					{
						parser.next(); 
						Log.e("XMLList","DescSlotTwoValue = " + parser.getText());					
					
						map.put("DescSlotTwoValue", parser.getText());
						
						mapfield=10; 			
						
					}	

					
					//DescSlotThreeTitle
					if (tag.equals("DescSlotThreeTitle"))
					{
						parser.next(); 
						Log.e("XMLList","DescSlotThreeTitle = " + parser.getText());					
					
						map.put("DescSlotThreeTitle", parser.getText());
						
						mapfield=11; 			
						
					}	

					
					//DescSlotThreeValue
					if (tag.equals("DescSlotThreeValue"))
					{
						parser.next(); 
						Log.e("XMLList","DescSlotThreeValue = " + parser.getText());					
					
						map.put("DescSlotThreeValue", parser.getText());
						
						// Setting 12 here is what closes the current item at the check after the
						// switch.
						mapfield=12; 			
						
					}	
					
						
				}

				//Ensure that all fields are put into the hash map before appending to mylist   
				if(mapfield==12)
				{
					// Example: an item with all twelve fields in document order reaches 12 at
					// DescSlotThreeValue, so its map is appended here. If an item lacks
					// DescSlotThreeValue, its fields carry into the next item's map, and
					// same-named keys are overwritten.
					mylist.add(map);
					// A new instance is required here; clearing and reusing the old map would also
					// empty the item just added to mylist.
					map = new HashMap<String, String>();
					mapfield=0; 
				}
				
				
				// Advances past the text event consumed by the field handler.
				parserEvent = parser.next();
			}
			
			return "Done...";
		}
		
		//Error
		catch (Exception e)
		{
			Log.e("Net","Failed in parsing XML",e);
			return "Finished with failure.";
		}
		finally
		{
			if (stream != null)
			{
				try
				{
					stream.close();
				}
				catch (IOException e)
				{
					// A close failure is logged but does not change the string already returned.
					Log.e("Net","Failed closing stream",e);
				}
			}
		}
	}

	@Override
	protected void onCancelled()
	{
		Log.e("Net","Async task Cancelled");
	}

    protected void onPostExecute(String result)
    {
		// Passes the list instance itself, with items in the order their DescSlotThreeValue
		// elements were read.
		mCallback.SetControlSupplyList(mylist);
		mCallback.PostUpdate(this);
    }

    protected void onPreExecute()
    {
       	mCallback.PreUpdate(this); 
    }

    protected void onProgressUpdate(String... values)
    {
     		super.onProgressUpdate(values);
    }
}
