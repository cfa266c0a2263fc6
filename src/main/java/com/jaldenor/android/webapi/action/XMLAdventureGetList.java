/*
 * Fetches the adventures available to the current nickname for a given type and parses the XML
 * reply into a list of per-adventure maps from tag name to text. The constructor fixes the URL,
 * doInBackground streams and parses it on a worker thread, and onPostExecute hands the list to the
 * callback. Entries are split by position: the current map is closed off once its AdventureLevel
 * tag has been read.
 */
package com.jaldenor.android.webapi.action;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLAdventureGetList extends AsyncTask<URL, String, String> {

	private IAdventureGetListCallBack mCallback = null;
	
	ArrayList<HashMap<String, String>>mylist = new ArrayList<HashMap<String, String>>();
	/**
	 * The entry being filled; it is replaced, not cleared, after being added, so each list element
	 * is a distinct map.
	 */
	HashMap<String, String>map = new HashMap<String, String>();
	/**
	 * Number of the last field stored into map, 1 to 6; only the value 6 is ever tested.
	 */
	int mapfield = 0;

	StateManager mStateManager;
	
	private String apiURLString;
	private String adtype;
	
	public XMLAdventureGetList(IAdventureGetListCallBack callback, StateManager stateManager,
			String adventureType)
	{
		mCallback = callback;
		mStateManager = stateManager;
		adtype = adventureType;

		apiURLString = BuildApiURLString();
	}
	
	/**
	 * Sends only the nickname, encoded, and adtype, which is appended unencoded and so must
	 * already be URL-safe.
	 */
	private String BuildApiURLString()
	{
		String nickName = mStateManager.getCurrentNickname();
		
		String URLBase = "http://www.game-service.example/adventureservices/WS_GetAdventuresByNickname.aspx?";
		URLBase += "&nickname=" + Uri.encode(nickName);
		URLBase += "&adtype=" + adtype;
		
		return URLBase;
	}
	
	/**
	 * Same fetch-and-parse loop as the detail task, except that each finished entry is moved into
	 * mylist; returns "Done..." or "Finished with failure.".
	 */
	protected String doInBackground(URL... urls) {
		
		String s = "";
		InputStream in = null;
		
		try {
			URL u = new URL(apiURLString);	
		    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		    XmlPullParser xpp = factory.newPullParser();
		    in = u.openStream();
		    xpp.setInput(in, null);
		    
		    publishProgress("Parsing...");       // Progress Dialog Mesg
		    
	      	
		    int eventType = xpp.getEventType();
		    while (eventType != XmlPullParser.END_DOCUMENT) {          // While Not End of Doc
		    	switch (eventType) {
		    		case XmlPullParser.START_TAG:
		    			String tagname = xpp.getName();
		         
		    			if (tagname.equals("AdventureID")) {
			    			      	
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "AdventureID = " + xpp.getText());
					    	map.put("AdventureID", xpp.getText());
					    	// Marks which field was stored last; the check after the switch reads
					    	// it.
					    	mapfield = 1;
	
		    			}
			         
			         	if (tagname.equals("AdventureTitle")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "AdventureTitle = " + xpp.getText());
					    	map.put("AdventureTitle", xpp.getText());
					    	mapfield = 2;
	
			         	}
			         	
			         	if (tagname.equals("AdventureDescription")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "AdventureDescription = " + xpp.getText());
					    	map.put("AdventureDescription", xpp.getText());
					    	mapfield = 3;
	
			         	}
			         	
			         	if (tagname.equals("CostCash")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "CostCash = " + xpp.getText());
					    	map.put("CostCash", xpp.getText());
					    	mapfield = 4;
	
			         	}
			         	
			         	if (tagname.equals("CostWB")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "CostWB = " + xpp.getText());
					    	map.put("CostWB", xpp.getText());
					    	mapfield = 5;
	
			         	}
			         	
			         	if (tagname.equals("AdventureLevel")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "AdventureLevel = " + xpp.getText());
					    	map.put("AdventureLevel", xpp.getText());
					    	mapfield = 6;
	
			         	}

			         break;
		    		
		    		case XmlPullParser.END_TAG:
			         break;
		    		
		    	}	// End of EventType switch
	
		    	// AdventureLevel is the last field of an entry; store it and start a new one
		    	if (mapfield == 6) {
	        		// Example: two runs of AdventureID through AdventureLevel give mylist size 2;
	        		// fields after the last AdventureLevel stay in map and are never added, and an
	        		// entry lacking AdventureLevel merges into the next one.
	        		mylist.add(map);
	        		// A fresh map is needed because mylist holds the reference; reusing the old
	        		// one would overwrite the stored entry.
	        		map = new HashMap<String, String>();
	        		mapfield = 0;
		    	}
		    	eventType = xpp.next();      // Set To Next Event Type. Anything other than END_DOC will re-loop.

	    }	// end while
		    
		    s = "Done...";
		    
		    return s;	
		}catch (Exception e){
			Log.e("Net", "Failed in parsing XML", e);
			s = "Finished with failure.";
		}finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
		
		return s;
	}	
	
	protected void onCancelled ()
	{
		Log.e ("Net", "Async task Cancelled");  
	}

	/**
	 * The list is delivered even after a failure, possibly partial or empty, since result is not
	 * checked.
	 */
	protected void onPostExecute(String result) {
		mCallback.SetAdventureList(mylist);
		mCallback.PostUpdate(this);
	}

	protected void onPreExecute() {
		//called from the ui thread it self
		mCallback.PreUpdate(this);
	}

	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}

}
