/*
 * Submits a trade to a remote XML service in the background, described by two nicknames, an item
 * id and several integer amounts. It then reports the returned result id to a TradeIdListener. The
 * constructor copies its arguments into fields and builds the complete query URL. doInBackground
 * opens the URL, pull-parses the reply and keeps the ResultID value. onPostExecute forwards that
 * id before calling onComplete, whatever the background step returned.
 */
package com.jaldenor.android.net.task;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import com.jaldenor.android.prefs.GamePrefs;

public final class SubmitTradeTask extends AsyncTask<Object, String, Object>{
	
	private String url;
	
	private TradeIdListener listener;
	private GamePrefs account;
	/**
	 * Set from ResultID; remains 0 if the element never appears, the request is skipped or parsing
	 * fails first.
	 */
	private int tradeResultId;
	
	private int itemId;
	private int tradeType;
	private String recipientNick;
	private int count;
	private int acashAmount;
	private int tcashAmount;
	private int tcostAmount;	
	
	@Override
    protected final void onPreExecute() {
        listener.onTaskStarted();
    }

    @Override
    protected final Object doInBackground(Object... args) {
    	return submitTrade();
    }

    
    @Override
    protected final void onPostExecute(Object result) {
        // No result check here: a failed or skipped request still reports tradeResultId, which is
        // then 0 unless a ResultID was parsed before the error. The id is delivered before
        // onComplete.
        listener.onTradeIdSet(this.tradeResultId);
        listener.onComplete(this);
    }

    @Override
    protected final void onCancelled() {
         Log.e("Net", "Async task Cancelled");
    }
	
	/**
	 * Worked example: snick "a b", rnick "c", iid 12, tt 1, count 3 and zeros for the rest yield
	 * "...&snick=a+b&rnick=c&iid=12&tt=1&count=3&acash=0&tcash=0&tcost=0". Only the two nicknames
	 * are encoded; ints are appended as decimal text, so -5 appears as "-5".
	 */
	public SubmitTradeTask(TradeIdListener tradelistener, GamePrefs account, String rnick, int iid, int tt, int count, int acash, int tcash, int tcost) {
        this.listener = tradelistener;
        this.account = account;
        this.itemId = iid;
        this.tradeType = tt;
        this.recipientNick = rnick;
        this.count = count;
        this.acashAmount = acash;
        this.tcashAmount = tcash;
        this.tcostAmount = tcost;        
        
        String wfk = "wfkey=";
        String wfkv = this.account.getWFKeyV2();
        String snk = "&snick=";
        String snkv = encodeParam(this.account.getCurrentNickname());
        String rnk = "&rnick=";
        String rnkv = encodeParam(this.recipientNick);
        String iid1 = "&iid=";
        int iidv = this.itemId;
        String tt1 = "&tt=";
        int ttv = this.tradeType;
        String count1 = "&count=";
        int countv = this.count;
        String acash1 = "&acash=";
        int acashv = this.acashAmount;
        String tcash1 = "&tcash=";
        int tcashv = this.tcashAmount;
        String tcost1 = "&tcost=";
        int tcostv = this.tcostAmount;

        this.url = "https://www.gameserver.example/tradeservices/WS_SubmitTradeByNickname.aspx?";        
        this.url = this.url + wfk + wfkv;        
        this.url = this.url + snk + snkv;        
        this.url = this.url + rnk + rnkv;        
        this.url = this.url + iid1 + iidv;        
        this.url = this.url + tt1 + ttv;        
        this.url = this.url + count1 + countv;        
        this.url = this.url + acash1 + acashv;        
        this.url = this.url + tcash1 + tcashv;        
        this.url = this.url + tcost1 + tcostv;        
    }

    /**
     * UTF-8 support is required of every JVM, so the checked exception is wrapped rather than
     * handled.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private final String submitTrade() {
    	// With an empty current nickname nothing is sent and "Done..." is returned directly.
    	if (!"".equals(this.account.getCurrentNickname())){
	        InputStream in_s = null;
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
	                    if (tagName.equals("TradeOK"))
	                    {
	                        // Moves to the element text; the loop's trailing next() then steps
	                        // past it.
	                        eventType = xpp.next();
	                        Log.e("XML", "TradeOK = " + xpp.getText());
	                        
	                        xpp.getText();
	                    }
	                    if (tagName.equals("ResultID"))
	                    {
	                        eventType = xpp.next();
	                        Log.e("XML", "ChaResultIDtID = " + xpp.getText());
	                        
	                        // parseInt on empty or non-numeric text throws NumberFormatException,
	                        // which ends parsing with the failure result; a later ResultID would
	                        // overwrite an earlier one.
	                        this.tradeResultId = Integer.parseInt(xpp.getText());
	                    }
	                    break;
	                
	                }
	                eventType = xpp.next();
	            }
	        } catch (Exception e) {
	            Log.e("Net", "Failed in parsing XML", e);
	            return "Finished with failure.";
	        } finally {
	            // Runs on both paths; a close failure is only logged, so the return value already
	            // chosen stands.
	            if (in_s != null) {
	                try {
	                    in_s.close();
	                } catch (Exception e) {
	                    Log.e("Net", "Failed to close stream", e);
	                }
	            }
	        }
    	}
        return "Done...";
    }

	
}
