/*
 * Fetches the details of one supply, selected by id, from a remote XML service in the background
 * and delivers them as a map to a ResultMapListener. The constructor builds the query from the
 * account's key, its URL-encoded current nickname and the supply id. doInBackground pull-parses
 * the reply and copies the text of each recognised element into supplyInfo under that element's
 * own name. onPostExecute hands the map over and then calls onComplete, whether or not parsing
 * succeeded.
 */
package com.jaldenor.android.net.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;

public final class SupplyInfoTask extends AsyncTask<Object, String, Object>{
	
	private String url;
	/**
	 * Keys are the recognised tag names; values are element text, except ImageID, which holds what
	 * ImageResolver.getCropIcon returns for that text. Stays empty if the fetch fails before any
	 * tag is read.
	 */
	private HashMap supplyInfo = new HashMap();
	
	private ResultMapListener listener;
	private GamePrefs account;
	private int supplyId;
	
	@Override
    protected final void onPreExecute() {
        listener.onTaskStarted();
    }

    @Override
    protected final Object doInBackground(Object... args) {
    	return parseSupplyInfo();
    }

    
    @Override
    protected final void onPostExecute(Object result) {
        // The result string is ignored, so on failure the listener still gets the map, holding
        // only fields parsed before the error.
        listener.onResultMapLoaded(this.supplyInfo);
        listener.onComplete(this);
    }

    @Override
    protected final void onCancelled() {
         Log.e("Net", "Async task Cancelled");
    }
	
	public SupplyInfoTask(ResultMapListener supplylistener, GamePrefs account, int supplyId) {
        this.listener = supplylistener;
        this.supplyId = supplyId;
        this.account = account;
        
        String cn = "&nickname=";
        String cnv = account.getCurrentNickname();
        String wk = account.getWFKeyV2();
        String wfk = "wfkey=";
        String supId = "&supplyid=";
        


        this.url = "https://www.gameserver.example/infoservices/WS_GetSupplyInfoByNicknameSupplyV2.aspx?";
        this.url = this.url + wfk + wk;
        // Uri.encode percent-encodes spaces, so "a b" becomes "a%20b", unlike the "+" that
        // URLEncoder gives in the other tasks. The int supply id is appended as plain decimal
        // text, e.g. 42 gives "&supplyid=42".
        this.url = this.url + cn + Uri.encode(cnv);
        this.url = this.url + supId + supplyId;        
    }

    /**
     * Returns "Done..." when the document is read to its end and "Finished with failure." when
     * anything throws. Unlike the add tasks there is no empty-nickname check, so the request is
     * always made.
     */
    private final String parseSupplyInfo() {
    	String status = null;
        InputStream in_s = null;
        try {
            URL url = new URL(this.url);
            
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();
            // Blocking network read, which is why this runs in doInBackground rather than on the
            // UI thread.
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
                    // Each tag name is tested independently; a name matching none of these is
                    // skipped, and a tag repeated later overwrites the stored value.
                    if (tagName.equals("SupplyID"))
                    {
                        // next() lands on the event after the start tag, normally its text; the
                        // bottom next() then skips past it.
                        eventType = xpp.next();
                        Log.e("XMLList", "SupplyID = " + xpp.getText());
                        
                        supplyInfo.put("SupplyID", xpp.getText());
                    }
                    if (tagName.equals("SupplyName"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "SupplyName = " + xpp.getText());
                        
                        supplyInfo.put("SupplyName", xpp.getText());
                    }
                    if (tagName.equals("SupplyDesc"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "SupplyDesc = " + xpp.getText());
                        
                        supplyInfo.put("SupplyDesc", xpp.getText());
                    }
                    if (tagName.equals("SupplyTypeID"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "SupplyTypeID = " + xpp.getText());
                        
                        supplyInfo.put("SupplyTypeID", xpp.getText());
                    }
                    if (tagName.equals("SupplyTypeName"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "SupplyTypeName = " + xpp.getText());
                        
                        supplyInfo.put("SupplyTypeName", xpp.getText());
                    }
                    if (tagName.equals("SupplyTypeCategory"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "SupplyTypeCategory = " + xpp.getText());
                       
                        supplyInfo.put("SupplyTypeCategory", xpp.getText());
                    }
                    if (tagName.equals("ModifierTypeName"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "ModifierTypeName = " + xpp.getText());
                       
                        supplyInfo.put("ModifierTypeName", xpp.getText());
                    }
                    if (tagName.equals("StatModified"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "StatModified = " + xpp.getText());
                       
                        supplyInfo.put("StatModified", xpp.getText());
                    }
                    if (tagName.equals("Modifier"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "Modifier = " + xpp.getText());
                       
                        supplyInfo.put("Modifier", xpp.getText());
                    }
                    // The raw ImageID text is passed through ImageResolver.getCropIcon before
                    // storing, so callers never see the server's value for this key.
                    if (tagName.equals("ImageID"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "ImageID = " + ImageResolver.getCropIcon(xpp.getText()));
                       
                        supplyInfo.put("ImageID", ImageResolver.getCropIcon(xpp.getText()));
                    }
                    if (tagName.equals("BuyPrice"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "BuyPrice = " + xpp.getText());
                        
                        supplyInfo.put("BuyPrice", xpp.getText());
                    }
                    if (tagName.equals("Amount"))
                    {
                        eventType = xpp.next();
                        Log.e("XMLList", "Amount = " + xpp.getText());
                       
                        supplyInfo.put("Amount", xpp.getText());
                    }
                    break;
                
                }
                eventType = xpp.next();
            }
            // Reached only when the loop hits END_DOCUMENT without an exception.
            status = "Done...";
        } catch (Exception e) {
            Log.e("Net", "Failed in parsing XML", e);
            status = "Finished with failure.";
        } finally {
            // Closes the stream whether parsing succeeded or not; a close error is logged and does
            // not change status.
            if (in_s != null) {
                try {
                    in_s.close();
                } catch (IOException e) {
                    Log.e("Net", "Failed to close stream", e);
                }
            }
        }
        return status;
    }

	
}
