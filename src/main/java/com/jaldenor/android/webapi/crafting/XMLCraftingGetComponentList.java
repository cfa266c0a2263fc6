package com.jaldenor.android.webapi.crafting;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.CraftingStateManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Retrieves the player's component inventory for the current crafting type.
 *
 */
public class XMLCraftingGetComponentList extends AsyncTask<URL, String, String>
{
	//Callback used to send the finalized list back to the parent activity.
    private ICraftingGetComponentListCallBack mCallback;
    
    StateManager mStateManager;
    
    CraftingStateManager mCraftingStateManager;
    
    ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> map = new HashMap<String, String>();
    // Last field read for the current entry; 5 (ImageID) completes it.
    int mapfield = 0;
    
    // The api call url string.
    private String apiURLString;


    public XMLCraftingGetComponentList(ICraftingGetComponentListCallBack callback, StateManager stateManager, CraftingStateManager craftingStateManager)
    {
    	mCallback = callback;
    	mStateManager = stateManager;
    	mCraftingStateManager = craftingStateManager;
    	apiURLString = BuildApiURLString();
    }

    private String BuildApiURLString()
    {
    	String strNickname = mStateManager.getCurrentNickname();
    	String strWFKey = mStateManager.getWFKey();
    	
    	// Builds the API call url string.
    	String URLBase = "https://www.game-server.example/craftservices/WS_GetComponentInventoryByNickname.aspx?";
    	URLBase += "wfkey=" + strWFKey;
    	URLBase += "&snick=" + Uri.encode(strNickname);
    	URLBase += "&type=" + mCraftingStateManager.getCraftingType();
        return URLBase;
    }
 
    @Override
    protected String doInBackground(URL... urls)
    {
    	int parserEvent;  //Used in determining the end of the doc
    	String tag;  //Used to hold the name of the current tag
    	InputStream in = null;

    	try 
    	{
    		//Set up the xml parser reading the api call's data.
    		URL url = new URL(apiURLString);

    		XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
    		XmlPullParser parser = parserCreator.newPullParser();	                     
    		in = url.openStream();
    		parser.setInput(in, null);

    		//Inform the user that parsing has begun.
    		publishProgress("Parsing...");

    		parserEvent = parser.getEventType();

    		//Step through the document, piece by piece, collecting the text of
    		//the known tags into one map per component.
    		while (parserEvent != XmlPullParser.END_DOCUMENT)
    		{
    			switch(parserEvent)
    			{
    			//If the first tag, don't do anything.
    			case XmlPullParser.START_DOCUMENT:
    				break;
    				//If a start tag, read the text following it.
    			case XmlPullParser.START_TAG:
    				tag = parser.getName();
					if(tag.equals("ComponentID")){
						parser.next();
						Log.e("XMLList", "ComponentID = " + parser.getText());
						map.put("ComponentID", parser.getText());
						mapfield=1;
					}
					
					if(tag.equals("ComponentName")){
						parser.next();
						Log.e("XMLList", "ComponentName = " + parser.getText());
						map.put("ComponentName", parser.getText());
						mapfield=2;
					}
					
					if(tag.equals("ComponentDescription")){
						parser.next();
						Log.e("XMLList", "ComponentDescription = " + parser.getText());
						map.put("ComponentDescription", parser.getText());
						mapfield=3;
					}
					if(tag.equals("ComponentCount")){
						parser.next();
						Log.e("XMLList", "ComponentCount = " + parser.getText());
						map.put("ComponentCount", parser.getText());
						mapfield=4;
					}
					if(tag.equals("ImageID")){
						parser.next();		
						if(mCraftingStateManager.getCraftingType() == 1){
							
						Log.e("XMLList", "ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
						map.put("ImageID", CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
						}
						mapfield=5;
					}
    				break;
    			case XmlPullParser.END_TAG:
    				break;
    			case XmlPullParser.TEXT:
    				break;
    			}
    			if(mapfield == 5){
    			mylist.add(map);
    			map = new HashMap<String, String>();
    			mapfield = 0;
    			}
    			//Get the next item in the doc.
    			parserEvent = parser.next();
    		}
    	}
    	catch (Exception e) 
    	{
    		Log.e("Net", "Failed in parsing XML", e);
    		return "Finished with failure.";
    	}
    	finally
    	{
    		if (in != null)
    		{
    			try { in.close(); } catch (IOException e) { Log.e("Net", "Failed to close stream", e); }
    		}
    	}
    	return "Done...";
    }

    @Override
    protected void onCancelled()
    {
    	Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected void onPostExecute(String result)
    {
    	//Let the parent activity know the task is done. Return the final list if it was read whole.
    	if ("Done...".equals(result)) mCallback.SetCraftingComponentList(mylist);
		mCallback.PostUpdate(this);
    }

    @Override
    protected void onPreExecute()
    {
        //Let the parent activity know the task is about to begin.
        mCallback.PreUpdate(this);
    }

    @Override
    protected void onProgressUpdate(String... values)
    {
        super.onProgressUpdate(values);
    }

}
