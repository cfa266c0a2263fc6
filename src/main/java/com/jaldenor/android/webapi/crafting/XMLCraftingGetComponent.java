package com.jaldenor.android.webapi.crafting;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.CraftingStateManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Retrieves the details of a crafting component.
 *
 */
public class XMLCraftingGetComponent extends AsyncTask<URL, String, String>
{
	//The parsed component and the callback used to send it back to the
	//parent activity.
	HashMap<String, String> map = new HashMap<String, String>();
    private ICraftingGetComponentCallBack mCallback;
    
    private StateManager mStateManager;
    
    private CraftingStateManager mCraftingStateManager;
    private int mCompid;
    private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
    
    // The api call url string.
    private String apiURLString;
    
    private String mMode;

    public XMLCraftingGetComponent(ICraftingGetComponentCallBack callback,String mode, StateManager stateManager, CraftingStateManager craftingStateManager, int compid)
    {
    	mCallback = callback;
    	mStateManager = stateManager;
    	mCraftingStateManager = craftingStateManager;
    	mCompid = compid;
    	mMode = mode;
    	apiURLString = BuildApiURLString();
    }

    private String BuildApiURLString()
    {
    	String strNickname;
    	
    	// Builds the API call url string.
    	String URLBase;
    	if(mMode.equals("vender")){
    		URLBase = "http://www.game-server.example/infoservices/WS_GetComponentInfoByComponent.aspx?";
    		URLBase += "componentid=" + mCompid;
    	} else {
    	strNickname = mStateManager.getCurrentNickname();
    	URLBase = "http://www.game-server.example/infoservices/WS_GetComponentInfoByNickname.aspx?";
		URLBase += "nickname=" + Uri.encode(strNickname);
		URLBase += "&componentid=" + mCompid;
    	}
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

    		//Step through the document, piece by piece, storing the text of
    		//the known tags in the map.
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
					}
					
					if(tag.equals("ComponentName")){
						parser.next();
						Log.e("XMLList", "ComponentName = " + parser.getText());
						map.put("ComponentName", parser.getText());
					}
					
					if(tag.equals("ComponentDesc")){
						parser.next();
						Log.e("XMLList", "ComponentDesc = " + parser.getText());
						map.put("ComponentDesc", parser.getText());
					}
					if(tag.equals("TradeableFlag")){
						parser.next();
						Log.e("XMLList", "TradeableFlag = " + parser.getText());
						map.put("TradeableFlag", parser.getText());
					}
					if(tag.equals("CraftingType")){
						parser.next();
						Log.e("XMLList", "CraftingType = " + parser.getText());
						map.put("CraftingType", parser.getText());
					}
					if(tag.equals("QualityLevel")){
						parser.next();
						Log.e("XMLList", "QualityLevel = " + parser.getText());
						map.put("QualityLevel", parser.getText());
					}
					if(tag.equals("ImageID")){
						parser.next();		
						Log.e("XMLList", "ImageID = " + CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
						map.put("ImageID", CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
					}
					if(tag.equals("BuyPrice")){
						parser.next();
						Log.e("XMLList", "BuyPrice = " + parser.getText());
						map.put("BuyPrice", parser.getText());
					}
					if(tag.equals("Amount")){
						parser.next();
						Log.e("XMLList", "Amount = " + parser.getText());
						map.put("Amount", parser.getText());
					}
    				break;
    			case XmlPullParser.END_TAG:
    				break;
    			case XmlPullParser.TEXT:
    				break;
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
    			try
    			{
    				in.close();
    			}
    			catch (IOException e)
    			{
    				Log.e("Net", "Failed to close stream", e);
    			}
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
    	//Let the parent activity know the task is done. Return the component if it was read whole.
    	if ("Done...".equals(result)) mCallback.SetCraftingComponent(map);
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
