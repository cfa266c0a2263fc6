/*
 * Downloads the outbound trades for the current nickname and builds a list of maps, one per trade,
 * keyed by tag name. parseXml runs in the background and writes each recognised element into the
 * current trade map. currentField tracks the last tag seen, and a SubmittedDatetime tag closes the
 * trade, appends it and starts a new map. onPreExecute tells the listener the task has started;
 * onPostExecute passes the list to onEntriesSent on the UI thread and then calls onComplete.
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
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class OutboundTradesTask extends AsyncTask {
	private String url;
	private GamePrefs account;
	private EntriesSender listener;
	/**
	 * Finished trades in document order, each a HashMap from tag name to text.
	 */
	private ArrayList outboundTrades = new ArrayList();
	/**
	 * Trade under construction; swapped for a fresh map once appended.
	 */
	private HashMap trade = new HashMap();
	/**
	 * Last recognised tag as 1 to 11; the value 11, set by SubmittedDatetime, marks the trade as
	 * complete.
	 */
	private int currentField = 0;
	
	public OutboundTradesTask(EntriesSender listener, GamePrefs account) {
		this.listener = listener;
		this.account = account;
		String n = account.getCurrentNickname();
		String partialUrl = "http://www.gameservice.example/tradeservices/WS_GetOutboundTradesByNickname.aspx?";
		// The nickname is percent-encoded so reserved characters cannot split the query.
		partialUrl += "&nickname=" + Uri.encode(n);
		url = partialUrl;
	}
	
	@Override
	protected final Object doInBackground(Object... arg0) {
		return parseXml();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// Called whatever parseXml returned, so after an error the listener receives only the
		// trades closed before it.
		listener.onEntriesSent(outboundTrades);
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
					// Each branch advances to the text event following the tag, reads it with
					// getText() and stores it under the tag's name, keeping the Reciever spelling
					// in the keys.
					if (name.equals("TradeID")){
						xpp.next();
						Log.e("XMLList", "TradeID = " + xpp.getText());
						trade.put("TradeID", xpp.getText());
						currentField = 1;
					}
					if (name.equals("RecieverNicknameID")){
						xpp.next();
						Log.e("XMLList", "RecieverNicknameID = " + xpp.getText());		
						trade.put("RecieverNicknameID", xpp.getText());
						currentField = 2;
					}
					if (name.equals("RecieverNickname")) {
						xpp.next();
						Log.e("XMLList", "RecieverNickname = " + xpp.getText());
						trade.put("RecieverNickname", xpp.getText());
						currentField = 3;
					}
					if (name.equals("TradeItemTypeDesc")) {
						xpp.next();
						Log.e("XMLList", "TradeItemTypeDesc = " + xpp.getText());
						trade.put("TradeItemTypeDesc", xpp.getText());
						currentField = 4;
					}
					if (name.equals("ItemID")) {
						xpp.next();
						Log.e("XMLList", "ItemID = " + xpp.getText());
						trade.put("ItemID", xpp.getText());
						currentField = 5;
					}
					if (name.equals("ItemName")) {
						xpp.next();
						Log.e("XMLList", "ItemName = " + xpp.getText());
						trade.put("ItemName", xpp.getText());
						currentField = 6;
					}
					if (name.equals("ImageID")) {
						xpp.next();
						// The stored ImageID is what ImageResolver.getCropIcon returns for the raw
						// text.
						Log.e("XMLList", "ImageID = " + ImageResolver.getCropIcon(xpp.getText()));
						trade.put("ImageID", ImageResolver.getCropIcon(xpp.getText()));
						currentField = 7;
					}
					if (name.equals("ItemCount")) {
						xpp.next();
						Log.e("XMLList", "ItemCount = " + xpp.getText());
						trade.put("ItemCount", xpp.getText());
						currentField = 8;
					}
					if (name.equals("AcceptCash")) {
						xpp.next();
						Log.e("XMLList", "AcceptCash = " + xpp.getText());
						trade.put("AcceptCash", xpp.getText());
						currentField = 9;
					}
					if (name.equals("TransferCash")) {
						xpp.next();
						Log.e("XMLList", "TransferCash = " + xpp.getText());
						trade.put("TransferCash", xpp.getText());
						currentField = 10;
					}
					if (name.equals("SubmittedDatetime")) {
						xpp.next();
						Log.e("XMLList", "SubmittedDatetime = " + xpp.getText());
						trade.put("SubmittedDatetime", xpp.getText());
						currentField = 11;
					}					
					break;
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.TEXT:
					break;
				}
				// Runs after every event but fires only once SubmittedDatetime has been stored.
				// With a trade of eleven tags ending in SubmittedDatetime, the map of eleven
				// entries is added and currentField returns to 0. Tags that follow the last
				// SubmittedDatetime are never added.
				if (currentField == 11) {
					outboundTrades.add(trade);
					trade = new HashMap();
					currentField = 0;
				}
				pullParserEvent = xpp.next();
			}
			return "Done...";
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
		} finally {
			// Closes the stream on every exit path and ignores a failure to close.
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
