/*
 * Fetches the trades the current player has sent out and parses the XML reply into a list of maps,
 * one per trade, keyed by tag names such as RecieverNickname and ItemID. The request URL is built
 * once in the constructor from the nickname held at that moment. AsyncTask runs the steps in
 * order: onPreExecute reports the start to the callback, doInBackground downloads and parses on a
 * worker thread, and onPostExecute passes mylist to the callback and reports the end.
 * doInBackground fills mylist through the working map and the mapfield counter. As with any
 * AsyncTask, an instance may be executed only once.
 */
package com.jaldenor.android.webapi.social;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Execute arguments are not used; the URL comes from apiURLString. The result string is "Done..."
 * on a full parse and "Finished with failure." otherwise.
 */
public class XMLTradeGetOutboundList extends AsyncTask<URL, String, String> {
	private ITradeGetOutboundListCallBack mCallback;
	StateManager mStateManager;
	private String apiURLString;
	/**
	 * Finished trades, appended as each SubmittedDatetime tag is read. It reaches the callback
	 * even when parsing stopped early.
	 */
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	/**
	 * Working map for the trade being read; a new instance replaces it after each append.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Set from 1 to 11 by the matched tag; reaching 11 closes the current trade.
	 */
	int mapfield = 0;


	
	public XMLTradeGetOutboundList (ITradeGetOutboundListCallBack callback, StateManager stateManager) {
		mCallback = callback;
		mStateManager = stateManager;
		apiURLString = BuildApiURLString();
	}
	
	/**
	 * Only the nickname goes into the query. A nickname "x&y" is encoded to "x%26y", so it cannot
	 * split into a second parameter.
	 */
	private String BuildApiURLString() {
		String nickName = mStateManager.getCurrentNickname();

		String URLBase = "http://www.game-services.example/tradeservices/WS_GetOutboundTradesByNickname.aspx?";
		URLBase += "&nickname=" + encodeParam(nickName);
		return URLBase;
	}

	/**
	 * Returns null for null input, which concatenation turns into the text null. UTF-8 is required
	 * on every Java platform, so the catch branch is not expected to run.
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

	
	@Override
	protected String doInBackground(URL... params) {
		
		  // Kept outside the try so finally can still close the stream when parsing throws.
		  InputStream in = null;
		  try {
              /* Get a URLConnection to the URL and parse the XML. */
              URL url = new URL(apiURLString);

              XmlPullParserFactory factory = XmlPullParserFactory
                      .newInstance();
              XmlPullParser parser = factory.newPullParser();
              in = url.openStream();
              // Passing null as the encoding lets the parser detect it from the document.
              parser.setInput(in, null);
              int eventType = parser.getEventType();
              // Calls onProgressUpdate on the UI thread, where nothing beyond the base method
              // happens.
              publishProgress("Parsing...");

              while (eventType != XmlPullParser.END_DOCUMENT) {
                  switch (eventType) {
                      // Other event types skip the switch and go straight to the completion check.
                      case XmlPullParser.START_TAG:
                          String name = parser.getName();
                          if (name.equals("TradeID")) {
                              // After next the parser sits on the element's text; an empty element
                              // puts it on the end tag instead, and null is stored.
                              parser.next();
                              Log.e("XMLList", "TradeID = " + parser.getText());
                              map.put("TradeID", parser.getText());
                              mapfield = 1;
                          }
                          
                          // The key keeps the tag's spelling, so code reading the map must use
                          // RecieverNicknameID and RecieverNickname exactly.
                          if (name.equals("RecieverNicknameID")) {
                              parser.next();
                              Log.e("XMLList", "RecieverNicknameID = " + parser.getText());
                              map.put("RecieverNicknameID", parser.getText());
                              
                              mapfield = 2;
                          }  
                          if (name.equals("RecieverNickname")) {
                              parser.next();
                              Log.e("XMLList", "RecieverNickname = " + parser.getText());
                              map.put("RecieverNickname", parser.getText());
                              
                              mapfield = 3;
                          } 
                          if (name.equals("TradeItemTypeDesc")) {
                              parser.next();
                              Log.e("XMLList", "TradeItemTypeDesc = " + parser.getText());
                              map.put("TradeItemTypeDesc", parser.getText());
                              
                              mapfield = 4;
                          } 
                          if (name.equals("ItemID")) {
                              parser.next();
                              Log.e("XMLList", "ItemID = " + parser.getText());
                              map.put("ItemID", parser.getText());
                              
                              mapfield = 5;
                          } 
                          if (name.equals("ItemName")) {
                              parser.next();
                              Log.e("XMLList", "ItemName = " + parser.getText());
                              map.put("ItemName", parser.getText());
                              
                              mapfield = 6;
                          }
                          if (name.equals("ImageID")) {
                              parser.next();
                              // The map gets the value returned by
                              // ImageSwitchBox.ItemImageSwitchBox, not the raw ImageID text.
                              Log.e("XMLList", "ImageID = " + ImageSwitchBox.ItemImageSwitchBox(parser.getText()));
                              map.put("ImageID", ImageSwitchBox.ItemImageSwitchBox(parser.getText()));
                              
                              mapfield = 7;
                          }
                          if (name.equals("ItemCount")) {
                              parser.next();
                              Log.e("XMLList", "ItemCount = " + parser.getText());
                              map.put("ItemCount", parser.getText());
                              
                              mapfield = 8;
                          }
                          if (name.equals("AcceptCash")) {
                              parser.next();
                              Log.e("XMLList", "AcceptCash = " + parser.getText());
                              map.put("AcceptCash", parser.getText());
                              
                              mapfield = 9;
                          } 
                          if (name.equals("TransferCash")) {
                              parser.next();
                              Log.e("XMLList", "TransferCash = " + parser.getText());
                              map.put("TransferCash", parser.getText());
                              
                              mapfield = 10;
                          } 
                          if (name.equals("SubmittedDatetime")) {
                              parser.next();
                              Log.e("XMLList", "SubmittedDatetime = " + parser.getText());
                              map.put("SubmittedDatetime", parser.getText());

                              
                              mapfield = 11;
                          } 

                          break;
                      }
                  // The last field of a trade completes the current entry
                  if (mapfield == 11) {
                	      // A trade is complete only once SubmittedDatetime is read. A trade with
                	      // eleven tags ending in SubmittedDatetime becomes one entry, and fields
                	      // read after it belong to the next map. A trade without
                	      // SubmittedDatetime merges into the following one, and an unfinished
                	      // last trade is dropped.
                	      mylist.add(map);
                	      // mylist keeps the old map, so a fresh one is required instead of
                	      // clearing it.
                	      map = new HashMap<String, String>();
                	      mapfield = 0;
                  }
                  // After a matched field this moves past the event following the text, usually
                  // the end tag.
                  eventType = parser.next();
                  }
              return "Done...";
              } catch (Exception e) {
              // Network and parse errors of any kind stop the loop here, leaving mylist with the
              // trades completed so far.
              Log.e("Net", "Failed in parsing XML", e);
              return "Finished with failure.";
              } finally {
              // in is null if the failure happened before openStream returned.
              if (in != null) {
                  try {
                      // A failure to close is dropped without logging.
                      in.close();
                  } catch (IOException ignored) {
                  }
              }
              }     
	}
	
	@Override
	protected void onCancelled() {
	    // After cancel, AsyncTask calls this in place of onPostExecute, so no list or PostUpdate
	    // reaches the callback.
	    Log.e("Net", "Async task Cancelled");
	}
	
	@Override
    protected void onPostExecute(String result) {
	
		// The result string is ignored and the list is delivered even after a failure.
		// SetTradeOutboundList precedes PostUpdate, so a PostUpdate handler already has the list.
		mCallback.SetTradeOutboundList(mylist);

		mCallback.PostUpdate(this);
	}

	@Override
    protected void onPreExecute() {
			// Called on the UI thread before the background work begins.
			mCallback.PreUpdate(this);
	}

	@Override
    protected void onProgressUpdate(String... values) {
        // Progress messages go no further than the base method.
        super.onProgressUpdate(values);

}
}
