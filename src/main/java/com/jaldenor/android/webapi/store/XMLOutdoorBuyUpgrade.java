/*
 * Calls the buy-next-outdoor-upgrade web service in the background and reads the XML reply into
 * one field map. The constructor builds the request URL from the state manager's nickname and key,
 * so those values are fixed when the task is created, not when it runs. doInBackground fetches and
 * pull-parses the reply on a worker thread and fills the map. onPreExecute and onPostExecute run
 * on the UI thread and bracket that work with the callback's PreUpdate and PostUpdate; the map is
 * handed over just before PostUpdate.
 */
package com.jaldenor.android.webapi.store;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLOutdoorBuyUpgrade extends AsyncTask<URL, String, String> {

	/**
	 * Written only by doInBackground and read afterwards in onPostExecute, so it holds whatever
	 * fields were parsed, whether parsing finished or failed.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	
	private IOutdoorBuyUpgradeCallBack mCallback;
	
	private StateManager mStateManager;

	private String apiURLString;
	
	public XMLOutdoorBuyUpgrade(IOutdoorBuyUpgradeCallBack CallbackForm, StateManager stateManager)
	{
		mCallback = CallbackForm;
		mStateManager = stateManager;
		apiURLString = BuildApiURLString();
	}
    
	private String BuildApiURLString()
	{
		String rval = "";
		
		String strNickname ="";
		String strWFKey ="";
		
		strNickname = mStateManager.getCurrentNickname();
		strWFKey = mStateManager.getWFKey();
		
		rval = "https://www.merchant-api.example/merchantservices/WS_BuyNextOutdoorUpgrade.aspx?";

		rval += "wfkey=" + strWFKey;
		// Only the nickname is percent-encoded; the key is appended exactly as the state manager
		// returns it.
		rval += "&nickname=" + Uri.encode(strNickname);
		
		return rval;
		
	}
	
    /**
     * The URL varargs are never read; the request always goes to apiURLString.
     */
    protected String doInBackground(URL...args)
    {
    	InputStream stream = null;
    	try {
    		URL url = null;
    		url = new URL(apiURLString);

    	    XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance(); 
    	    XmlPullParser parser = parserCreator.newPullParser(); 
    	    stream = url.openStream();
    	    parser.setInput(stream, null);

    	    int parserEvent = parser.getEventType(); 
    	    publishProgress("Parsing...");

    	    String tag; 
    	    while (parserEvent != XmlPullParser.END_DOCUMENT) { 
    	        switch(parserEvent){ 
    	            case XmlPullParser.START_TAG: 
    	                tag = parser.getName();
    	                if (tag.equals("OutdoorID")) {
    	                    // Steps from the start tag to the next event, normally the element's
    	                    // text, so getText returns the value; a repeated tag overwrites the
    	                    // earlier entry in the map.
    	                    parser.next();
    	                    Log.e("XMLList", "OutdoorID = " + parser.getText());
    	    				map.put("OutdoorID", parser.getText());
    	                    }
    	                if (tag.equals("OutdoorName")) {
    	                    parser.next();
    	                    Log.e("XMLList", "OutdoorName = " + parser.getText());
    	    				map.put("OutdoorName", parser.getText());
    	                    }
    	                if (tag.equals("OutdoorDescription")) {
    	                    parser.next();
    	                    Log.e("XMLList", "OutdoorDescription = " + parser.getText());
    	    				map.put("OutdoorDescription", parser.getText());
    	                    }
    	                if (tag.equals("UsageNote")) {
    	                    parser.next();
    	                    Log.e("XMLList", "UsageNote = " + parser.getText());
    	    				map.put("UsageNote", parser.getText());
    	                    }
    	                if (tag.equals("NumPlots")) {
    	                    parser.next();
    	                    Log.e("XMLList", "NumPlots = " + parser.getText());
    	    				map.put("NumPlots", parser.getText());
    	                    }
    	                if (tag.equals("MaxPlants")) {
    	                    parser.next();
    	                    Log.e("XMLList", "MaxPlants = " + parser.getText());
    	    				map.put("MaxPlants", parser.getText());
    	                    }
    	                if (tag.equals("MaxTrays")) {
    	                    parser.next();
    	                    Log.e("XMLList", "MaxTrays = " + parser.getText());
    	    				map.put("MaxTrays", parser.getText());
    	                    }
    	                if (tag.equals("PurchasePrice")) {
    	                    parser.next();
    	                    Log.e("XMLList", "PurchasePrice = " + parser.getText());
    	    				map.put("PurchasePrice", parser.getText());
    	                    }
  
    	                // Start tags not named above store nothing, and other event types fall
    	                // straight through to the advance below.
    	                break;
    	        } 
    	        // For a matched tag this moves past the text event already read; otherwise it
    	        // moves to the next event.
    	        parserEvent = parser.next(); 
    	    } 
    	} catch (Exception e) { 
    		Log.e("Net", "Failed in parsing XML", e);
    		// Nothing downstream reads this string; onPostExecute still hands over the map, which
    		// may be only partly filled.
    		return "Finished with failure.";
    	} finally {
    		if (stream != null) {
    			try {
    				stream.close();
    			} catch (IOException e) {
    				Log.e("Net", "Failed to close stream", e);
    			}
    		}
    	}     	
    	
    	return "Done...";
    }
    
    /**
     * AsyncTask calls this instead of onPostExecute after a cancel, so the callback then gets
     * neither the map nor PostUpdate.
     */
    protected void onCancelled()
    {
    	Log.e("Net", "Async task Cancelled");
    }
    
    protected void onPostExecute(String result)
    {
    	//Sets result
    	mCallback.SetOutdoorUpgradeInfo(map);
    	
    	mCallback.PostUpdate(this);
    }

    protected void onPreExecute()
    {
    	mCallback.PreUpdate(this);
    }
    
    /**
     * The Parsing... message published in doInBackground ends here, because the base AsyncTask
     * method does nothing with it.
     */
    protected void onProgressUpdate(String...values)
    {
    	super.onProgressUpdate(values);
    }
}
