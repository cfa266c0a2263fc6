/*
 * Sends the current and target nicknames to a remote XML service in the background and reports the
 * ContactID it returns to an IgnoreIdListener via onIgnoreId. The constructor builds the entire
 * query URL up front from the account's key, its current nickname and the target. doInBackground
 * fetches the reply and pull-parses it into the contactId field. onPreExecute and onPostExecute
 * bracket that work on the UI thread, and the id is passed on only when the background step
 * returned "Done...".
 */
package com.jaldenor.android.net.task;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.jaldenor.android.prefs.GamePrefs;

public final class AddIgnoreTask extends AsyncTask<Object, String, Object>{
	
	private String url;
	
	private IgnoreIdListener listener;
	private GamePrefs account;
	private String targetNick = "";
	/**
	 * ContactID value from the reply; remains 0 if that element is absent or no request is made.
	 */
	private int contactId;
	
	@Override
    protected final void onPreExecute() {
        listener.onTaskStarted();
    }

    @Override
    protected final Object doInBackground(Object... args) {
    	return addIgnore();
    }

    
    @Override
    protected final void onPostExecute(Object result) {
        listener.onComplete(this);
        // onComplete is called first for every result; onIgnoreId then follows only for "Done...",
        // which includes the skipped-request path with an id of 0.
        if ("Done...".equals(result)) listener.onIgnoreId(this.contactId);
    }

    @Override
    protected final void onCancelled() {
         Log.e("Net", "Async task Cancelled");
    }
	
	public AddIgnoreTask(IgnoreIdListener ignorelistener, GamePrefs account, String target) {
        this.listener = ignorelistener;
        this.account = account;
        this.targetNick = target;
        
        String wfk = "wfkey=";
        String wfkv = this.account.getWFKeyV2();
        String onk = "&onick=";
        // URLEncoder form-encodes, turning "a b" into "a+b"; a null value is sent as the literal
        // text "null" because of String.valueOf.
        String onkv = encodeParam(this.account.getCurrentNickname());
        String tnk = "&tnick=";
        String tnkv = encodeParam(this.targetNick);

        this.url = "https://gameserver.example/socialservices/WS_AddIgnoreByNicknameID.aspx?";        
        this.url = this.url + wfk + wfkv;        
        this.url = this.url + onk + onkv;        
        this.url = this.url + tnk + tnkv;        
    }

    /**
     * Every JVM must provide UTF-8, so the UnsupportedEncodingException branch is not expected to
     * run and is wrapped unchecked.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private final String addIgnore() {
    	Boolean status = null;
    	InputStream in_s = null;
    	
    	// Only an exactly empty nickname skips the request; null differs from "" and still goes
    	// ahead.
    	if (!"".equals(this.account.getCurrentNickname())){
	        try {
	            URL url = new URL(this.url);
	            
	            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	            XmlPullParser xpp = factory.newPullParser();
	            in_s = url.openStream();
	            xpp.setInput(in_s, null);
	            publishProgress("Parsing...");
	            int eventType;
	            eventType = xpp.getEventType();
	            String tagName = "";
	            while (eventType != XmlPullParser.END_DOCUMENT) {
	                switch (eventType) {
	                case XmlPullParser.START_DOCUMENT:
	                    break;
	                case XmlPullParser.TEXT:
	                    break;
	                case XmlPullParser.START_TAG:
	                    
	                	tagName = xpp.getName();                       //Get <> name
	                    if (tagName.equals("ContactOK"))
	                    {
	                        // After next() the parser sits on the element's text; the loop's
	                        // closing next() moves beyond it.
	                        eventType = xpp.next();
	                        Log.e("XML", "ContactOK = " + xpp.getText());
	                        
	                        if(xpp.getText().contentEquals("0")) status = false;
	                        else status = true;
	                    }
	                    if (tagName.equals("ContactID"))
	                    {
	                        eventType = xpp.next();
	                        Log.e("XML", "ContactID = " + xpp.getText());
	                        
	                        // Empty or non-numeric text makes parseInt throw; the catch returns
	                        // the failure string and onIgnoreId is not called. Later ContactID
	                        // elements replace earlier ones.
	                        this.contactId = Integer.parseInt(xpp.getText());
	                    }
	                    break;
	                
	                }
	                eventType = xpp.next();
	            }
	        } catch (Exception e) {
	            Log.e("Net", "Failed in parsing XML", e);
	            return "Finished with failure.";
	        } finally {
	            // Closes the stream after success or failure; an IOException on close is ignored
	            // and leaves the return value as chosen.
	            if (in_s != null) {
	                try {
	                    in_s.close();
	                } catch (IOException ignored) {
	                }
	            }
	        }
    	}
        return "Done...";
    }

	
}
