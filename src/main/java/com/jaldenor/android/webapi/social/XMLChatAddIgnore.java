/*
 * Runs in the background to ask the social web service to add a target nickname to the current
 * user's ignore list, and reports the contact ID the service returns. The constructor builds the
 * request URL once, from the StateManager's key and nickname plus the target nickname, so state
 * changes after construction are not reflected. doInBackground opens the URL and pull-parses the
 * XML reply, reading ContactOK into a flag and ContactID into mContactID. onPreExecute and
 * onPostExecute call PreUpdate and PostUpdate on the callback around the background work, and the
 * parsed ID goes to the callback after PostUpdate.
 */
package com.jaldenor.android.webapi.social;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLChatAddIgnore extends AsyncTask<URL, String, String> {
	StateManager mStateManager;
    private IChatAddIgnoreCallBack mCallback;
    private String AddIgnoreURLString;
    private Boolean boolReturnOKFlag;
    String mTargetNickname = "";
    private int mContactID;
    
    @Override
    protected String doInBackground(URL... urls) {
    	// Parser code starts here ...
    	if(!"".equals(mStateManager.getCurrentNickname())) {
	     try {
	            URL url = new URL(AddIgnoreURLString);
	            
	            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	            XmlPullParser xpp = factory.newPullParser();
	
	            // We will get the XML from an input stream
	            InputStream in = url.openStream();
	            try {
	            xpp.setInput(in, null);
	            String currentTag = null;
	            int currentEvent = xpp.getEventType();
	            publishProgress("Parsing...");
	            while (currentEvent != XmlPullParser.END_DOCUMENT) {
	                switch (currentEvent) {
	                
	                case XmlPullParser.START_TAG:
	                	currentTag = xpp.getName();
	              
	                	// The text is read by stepping one event past the start tag. For
	                	// <ContactOK>0</ContactOK> the flag becomes false, and any other text sets
	                	// it true. For an empty element next() lands on the end tag, getText()
	                	// returns null, and the exception that follows is caught below as a
	                	// failure.
	                	if (currentTag.equals("ContactOK")) {
		                	xpp.next(); 
		                	Log.e("XML", "ContactOK = " + xpp.getText());
		                	if(xpp.getText().contentEquals("0")) {
		                		boolReturnOKFlag = false;
		                	} else {
		                		boolReturnOKFlag = true;
		                	}
		                } 
	                	
	                	if (currentTag.equals("ContactID")) {
		                	xpp.next(); 
		                	Log.e("XML", "ContactID = " + xpp.getText());
		                	// Non-numeric text throws NumberFormatException, which the catch below
		                	// turns into "Finished with failure.".
		                	mContactID = Integer.parseInt(xpp.getText());
		                } 
                }
	                currentEvent = xpp.next();
	            }
	            } finally {
	                in.close();
	            }
	        } catch (Exception e) {
	            Log.e("Net", "Failed in parsing XML", e);

	            return "Finished with failure." ;
	        }
    	} // -- if
        return "Done..." ;
    }

    @Override
    protected void onCancelled() {
        Log.e("Net", "Async task Cancelled");
    }


    @Override
    protected void onPostExecute(String result) {
        // Both calls run whatever the result string is. After a skipped or failed request the
        // callback therefore receives 0, or an ID parsed before the error.
        mCallback.PostUpdate(this);
        mCallback.SetNewIgnoredContactID(mContactID);
    }

    @Override
    protected void onPreExecute() {
        mCallback.PreUpdate(this);
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);

    }
    
    /**
     * Each query value goes through encodeParam. A null value comes back as null, and string
     * concatenation then sends it as the literal text "null".
     */
    private String BuildApiURLString() {
		 String URLString = "";
		 
		 String strWFKey = encodeParam(mStateManager.getWFKey());
		 String strNickname = encodeParam(mStateManager.getCurrentNickname());
		 
		 
		 URLString = "https://gameserver.example/socialservices/WS_AddIgnoreByNicknameID.aspx?";
		 URLString += "wfkey=" + strWFKey;
		 URLString += "&onick=" + strNickname;
		 URLString += "&tnick=" + encodeParam(mTargetNickname);
		 
		 return URLString;
	}
    
    /**
     * Returns null for null input. It falls back to the raw value only if UTF-8 were unsupported,
     * and every Java platform must support UTF-8.
     */
    private static String encodeParam(String value) {
    	if (value == null) {
    		return null;
    	}
    	try {
    		return URLEncoder.encode(value, "UTF-8");
    	} catch (UnsupportedEncodingException e) {
    		return value;
    	}
    }
    
    public XMLChatAddIgnore(IChatAddIgnoreCallBack callback, StateManager stateManager, String friendNickname) {
    	mCallback = callback;
    	mStateManager = stateManager;
    	mTargetNickname = friendNickname;
    	
    	 // This must run after the assignments above, because the builder reads mStateManager and
    	 // mTargetNickname.
    	 AddIgnoreURLString = BuildApiURLString();
    }
	}
