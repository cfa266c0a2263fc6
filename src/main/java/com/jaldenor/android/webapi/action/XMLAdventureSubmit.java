/*
 * Submits the player's answer to an adventure and parses the XML reply into a map from result tag
 * name to text, such as the result text, type, name and item id. The URL, including the answer, is
 * fixed in the constructor from StateManager's nickname and key. doInBackground fetches and parses
 * it off the UI thread, and onPostExecute passes the map to the callback before PostUpdate.
 */
package com.jaldenor.android.webapi.action;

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

public class XMLAdventureSubmit extends AsyncTask<URL, String, String> {

	private IAdventureSubmitCallBack mCallback = null;
	HashMap<String, String>map = new HashMap<String, String>();
	private StateManager mStateManager;
	
	private String apiURLString;
	/**
	 * The answer as given, appended to the URL as the sc parameter.
	 */
	private String sc = "";
	private int advid = 0;

	
	public XMLAdventureSubmit(IAdventureSubmitCallBack callback, StateManager stateManager,
			int adventureID, String answer)
	{
		mCallback = callback;
		advid = adventureID;
		mStateManager = stateManager;
		sc = answer;

		apiURLString = BuildApiURLString();
	}
	
	/**
	 * Only the nickname is encoded; wfkey, advid and sc go in verbatim, so an answer containing
	 * characters such as & or spaces must be URL-safe before it reaches the constructor.
	 */
	private String BuildApiURLString()
	{
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		
		String URLBase = "https://www.game-service.example/adventureservices/WS_SubmitAdventure.aspx?";
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nickname=" + Uri.encode(strNickname);
		URLBase += "&advid=" + advid;
		URLBase += "&sc=" + sc;
		
		return URLBase;
	}
	
	/**
	 * Ignores urls and parses the reply from the URL built in the constructor; a repeated tag
	 * keeps its last text in map.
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
		         
		    			// next() steps from the start tag onto its text, so getText returns the
		    			// content; an empty element leaves the parser on END_TAG instead.
		    			if (tagname.equals("AdventureID")) {
			    			      	
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "AdventureID = " + xpp.getText());
					    	map.put("AdventureID", xpp.getText());
	
		    			}
			         
			         	if (tagname.equals("AdventureTitle")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "AdventureTitle = " + xpp.getText());
					    	map.put("AdventureTitle", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("ResultText")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "ResultText = " + xpp.getText());
					    	map.put("ResultText", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("ResultType")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "ResultType = " + xpp.getText());
					    	map.put("ResultType", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("ResultName")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "ResultName = " + xpp.getText());
					    	map.put("ResultName", xpp.getText());
	
			         	}
			         	
			         	if (tagname.equals("ResultItemID")) {
					    	//increase pointer by 1
					    	xpp.next();
					    	Log.e ("XMLList", "ResultItemID = " + xpp.getText());
					    	map.put("ResultItemID", xpp.getText());
	
			         	}

			         break;
		    		
		    		case XmlPullParser.END_TAG:
			         break;
		    		
		    	}	// End of EventType switch
	
		    	eventType = xpp.next();      // Set To Next Event Type. Anything other than END_DOC will re-loop.
		    	
	    }	// end while
		    
		    s = "Done...";
		    
		    // The finally block still closes the stream before this return completes.
		    return s;	
		}catch (Exception e){
			// Fields parsed before the error remain in map and are still delivered.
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
	
	/**
	 * Cancelling skips onPostExecute, so neither SetAdventureSubmitDetail nor PostUpdate runs.
	 */
	protected void onCancelled ()
	{
		Log.e ("Net", "Async task Cancelled");  
	}

	/**
	 * result is ignored, so success and failure look alike to the callback except by what map
	 * holds.
	 */
	protected void onPostExecute(String result) {
		mCallback.SetAdventureSubmitDetail(map);
		mCallback.PostUpdate(this);
	}

	protected void onPreExecute() {
		//called from the ui thread it self
		mCallback.PreUpdate(this);
	}

	/**
	 * Defers to AsyncTask's empty default, so the published "Parsing..." text is not shown here.
	 */
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}
}
