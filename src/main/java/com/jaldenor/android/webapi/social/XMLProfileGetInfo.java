/*
 * Loads profile data for a given nickname, stores it in a string map for the callback and writes
 * the numeric values into a ProfileStateManager built from the calling activity. The URL is built
 * in the constructor from the nickname alone. doInBackground walks the XML reply and puts each
 * known element's text into the map. For the ID, level and skill elements it also parses the text
 * and saves it through a setter, while WeedBucks, Cash and CreatedDate go only into the map.
 * onPostExecute always hands over the map and then calls PostUpdate.
 */
package com.jaldenor.android.webapi.social;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.ProfileStateManager;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLProfileGetInfo extends AsyncTask<URL, String, String> {	
	
	/**
	 * Depends only on mNickName, which is why it can be built before mContext is assigned.
	 */
	private String apiURLString;
	private String mNickName;
	private IProfileGetInfoCallBack mCallback;
	/**
	 * Keys are the XML element names; values are the raw element texts.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	private ProfileStateManager mProfileStateManager;
	Activity mContext;
	
	
	public XMLProfileGetInfo(IProfileGetInfoCallBack callback, String nickname, Activity parentContext){
		mCallback = callback;
		mNickName = nickname;
		apiURLString = BuildApiURLString();
		mContext = parentContext;
		// The state manager is made from the activity passed in; its setters are then called from
		// the background thread in doInBackground.
		mProfileStateManager = new ProfileStateManager(mContext);
	}
	
	private String BuildApiURLString(){
		String URLBase; 
		
		URLBase = "http://www.service-host.example/profileservices/WS_GetProfileInfoByNicknameV3.aspx?";
		URLBase += "nickname=" + java.net.URLEncoder.encode(mNickName);
		
		return URLBase;
	}

	@Override
	protected String doInBackground(URL... params) {
		int event;
		InputStream in = null;
		
		try {
	        URL url = new URL(apiURLString);
	      
	        XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
	        XmlPullParser parser = parserCreator.newPullParser();

	        in = url.openStream();
	        parser.setInput(in, null);
	        
	        publishProgress("Parsing...");

	        event = parser.getEventType();
	        
	        while (event != XmlPullParser.END_DOCUMENT){
	        	String name = null;
	        	switch (event){
	        	
	        		case XmlPullParser.START_TAG:
	        			name = parser.getName();
	        			// Each value goes into the map before its text is parsed, so text such as
	        			// abc leaves NicknameID in the map, then throws NumberFormatException and
	        			// ends the run.
	        			if (name.equals("NicknameID")){
	        				event = parser.next();
	                		Log.e("XMLList", "NicknameID = " + parser.getText());
	                		map.put("NicknameID", parser.getText());
	                		mProfileStateManager.setCurrentNicknameID(Integer.parseInt(parser.getText()));
	        			}
	        			if (name.equals("RealEstateLevel")){
	        				event = parser.next();
	                		Log.e("XMLList", "RealEstateLevel = " + parser.getText());
	                		map.put("RealEstateLevel", parser.getText());
	                		mProfileStateManager.setRealEstateLevel(Integer.parseInt(parser.getText()));
	        			}
	        			if (name.equals("OutdoorLevel")){
	        				event = parser.next();
	                		Log.e("XMLList", "OutdoorLevel = " + parser.getText());
	                		map.put("OutdoorLevel", parser.getText());
	                		mProfileStateManager.setOutdoorLevel(Integer.parseInt(parser.getText()));
	        			}
	        			if (name.equals("GrowSkill")){
	        				event = parser.next();
	                		Log.e("XMLList", "GrowSkill = " + parser.getText());
	                		map.put("GrowSkill", parser.getText());
	                		// Skills are parsed as floats (text 2.5 saves 2.5f); the ID and the
	                		// levels above are parsed as ints.
	                		mProfileStateManager.setGrowSkill(Float.parseFloat(parser.getText()));
	                		
	        			}
	        			if (name.equals("CookingSkill")){
	        				event = parser.next();
	                		Log.e("XMLList", "CookingSkill = " + parser.getText());
	                		map.put("CookingSkill", parser.getText());
	                		mProfileStateManager.setCookingSkill(Float.parseFloat(parser.getText()));
	        			}
	        			if (name.equals("AlchemySkill")){
	        				event = parser.next();
	                		Log.e("XMLList", "AlchemySkill = " + parser.getText());
	                		map.put("AlchemySkill", parser.getText());
	                		mProfileStateManager.setAlchemySkill(Float.parseFloat(parser.getText()));
	        			}
	        			if (name.equals("EngineeringSkill")){
	        				event = parser.next();
	                		Log.e("XMLList", "EngineeringSkill = " + parser.getText());
	                		map.put("EngineeringSkill", parser.getText());
	                		mProfileStateManager.setEngineeringSkill(Float.parseFloat(parser.getText()));
	        			}
	        			// These three are kept only as text; with no numeric parse, any text is
	        			// accepted.
	        			if (name.equals("WeedBucks")){
	        				event = parser.next();
	                		Log.e("XMLList", "WeedBucks = " + parser.getText());
	                		map.put("WeedBucks", parser.getText());
	        			}
	        			if (name.equals("Cash")){
	        				event = parser.next();
	                		Log.e("XMLList", "Cash = " + parser.getText());
	                		map.put("Cash", parser.getText());
	        			}
	        			if (name.equals("CreatedDate")){
	        				event = parser.next();
	                		Log.e("XMLList", "CreatedDate = " + parser.getText());
	                		map.put("CreatedDate", parser.getText());
	        			}
	        			break;
	        		case XmlPullParser.END_TAG:
	        			break;
	        			
	        	}
	            event = parser.next();
	        }
	        
			return "Done...";
		} catch (Exception e) {
	        // Setters already applied before the error are not undone, so the state manager can
	        // hold part of a profile.
	        Log.e("Net", "Failed in parsing XML", e);
			return("Finished with failure.");
	    } finally {
	    	if (in != null) {
	    		try {
	    			in.close();
	    		} catch (Exception e) {
	    			// A close failure is only logged and doesn't change the returned result.
	    			Log.e("Net", "Failed to close stream", e);
	    		}
	    	}
	    }
		
	}


	protected void onCancelled() {
	    Log.e("Net", "Async task Cancelled");
	}

	protected void onPostExecute(String result) {
		// Sent whatever the result, so after a failure the callback gets a partial or empty map.
		mCallback.SetProfileInfo(map);
		mCallback.PostUpdate(this);
	}

	protected void onPreExecute() {
		mCallback.PreUpdate(this);
	}

	protected void onProgressUpdate(String... values) {
	    super.onProgressUpdate(values);
	}

}
