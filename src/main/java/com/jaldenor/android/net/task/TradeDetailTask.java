/*
 * Fetches the details of one trade from the trade web service and collects chosen XML elements
 * into a single map keyed by tag name. The constructor builds the URL from the account's nickname
 * and key, the trade id and a display value. parseXml fills the map in the background and returns
 * "Done..." only when it reaches the document's end without an exception. onPostExecute delivers
 * the map only on that result, while onComplete follows either way after onPreExecute announced
 * the start.
 */
package com.jaldenor.android.net.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class TradeDetailTask extends AsyncTask {
	private String url;
	private GamePrefs account;
	private StatsListener listener;
	private int tradeId;
	/**
	 * Filled by parseXml; one entry per recognised tag, and a repeated tag overwrites the earlier
	 * value.
	 */
	private HashMap trade = new HashMap();
	/**
	 * Appended to the query as given, without encoding, so the caller must pass a value already
	 * valid inside a URL.
	 */
	private String display;
	
	public TradeDetailTask(StatsListener listener, GamePrefs account, int tradeId, String display) {
		this.listener = listener;
		this.tradeId = tradeId;
		this.account = account;
		this.display = display;
		String n = account.getCurrentNickname();
		String wfkey = account.getWFKeyV2();
		String partialUrl = "https://www.gameservice.example/tradeservices/WS_GetTradeByTradeID.aspx?wfkey=";
		partialUrl += wfkey;
		// Only the nickname is percent-encoded; the key is appended as given, and the trade id is
		// written in decimal.
		partialUrl += "&nick=" + Uri.encode(n);
		partialUrl += "&tradeid=" + this.tradeId;
		partialUrl += "&disp=" + this.display;
		url = partialUrl;
	}
	
	@Override
	protected final Object doInBackground(Object... arg0) {
		return parseXml();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// Compares against the success string from parseXml, so after an error the listener gets
		// only onComplete and no map; "Done..." is the sole value that counts as success.
		if ("Done...".equals(result)) listener.onStatsLoaded(trade);
		listener.onComplete(this);
	}
	
	@Override
	protected final void onPreExecute() {	
		listener.onTaskStarted();
	}
	
	@Override
	protected final void onCancelled(){
		Log.e("Net", "Async task Cancelled");
	}

	private String parseXml() {
		InputStream in = null;
		try {
			XmlPullParserFactory xppf = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = xppf.newPullParser();
			URL url1 = new URL(url);
			in = url1.openStream();
			xpp.setInput(in, null);
			publishProgress("Parsing...");			
			int pullParserEvent = xpp.getEventType();
			while (pullParserEvent != XmlPullParser.END_DOCUMENT) {
				String name;
				switch (pullParserEvent) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					name = xpp.getName();
					// Each branch steps from the start tag onto its text with next() so getText()
					// returns the content; the loop's own next() then moves past that text.
					if (name.equals("NicknameID")){
						xpp.next();
						Log.e("XMLList", "NicknameID = " + xpp.getText());
						trade.put("NicknameID", xpp.getText());
					}
					if (name.equals("Nickname")){
						xpp.next();
						Log.e("XMLList", "Nickname = " + xpp.getText());		
						trade.put("Nickname", xpp.getText());
					}
					if (name.equals("TradeItemTypeDesc")) {
						xpp.next();
						Log.e("XMLList", "TradeItemTypeDesc = " + xpp.getText());	
						trade.put("TradeItemTypeDesc", xpp.getText());
					}
					if (name.equals("ItemID")) {
						xpp.next();
						Log.e("XMLList", "ItemID = " + xpp.getText());	
						trade.put("ItemID", xpp.getText());
					}
					if (name.equals("ItemName")) {
						xpp.next();
						Log.e("XMLList", "ItemName = " + xpp.getText());	
						trade.put("ItemName", xpp.getText());
					}
					if (name.equals("ItemDescription")) {
						xpp.next();
						Log.e("XMLList", "ItemDescription = " + xpp.getText());	
						trade.put("ItemDescription", xpp.getText());
					}
					if (name.equals("ImageID")) {
						xpp.next();
						// The map stores what ImageResolver.getCropIcon returns for the raw
						// ImageID text.
						Log.e("XMLList", "ImageID = " + ImageResolver.getCropIcon(xpp.getText()));	
						trade.put("ImageID", ImageResolver.getCropIcon(xpp.getText()));
					}
					if (name.equals("ItemCount")) {
						xpp.next();
						Log.e("XMLList", "ItemCount = " + xpp.getText());	
						trade.put("ItemCount", xpp.getText());
					}
					if (name.equals("AcceptCash")) {
						xpp.next();
						Log.e("XMLList", "AcceptCash = " + xpp.getText());	
						trade.put("AcceptCash", xpp.getText());
					}
					if (name.equals("TransferCash")) {
						xpp.next();
						Log.e("XMLList", "TransferCash = " + xpp.getText());	
						trade.put("TransferCash", xpp.getText());
					}
					if (name.equals("SubmittedDatetime")) {
						xpp.next();
						Log.e("XMLList", "SubmittedDatetime = " + xpp.getText());
						trade.put("SubmittedDatetime", xpp.getText());
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.TEXT:
					break;
				}
				// Advances to the next event; reaching END_DOCUMENT ends the loop and leads to the
				// success return.
				pullParserEvent = xpp.next();
			}
			return "Done...";
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
		} finally {
			// Closes the stream on both the success and the failure path; a close failure is
			// ignored and does not change the result.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return "Finished with failure.";
	}
}
