/*
 * Fetches the supplies the current player can trade and turns the XML reply into a list of maps,
 * one per supply. The constructor builds the request URL from the nickname held at that moment.
 * Under AsyncTask's ordering, onPreExecute notifies the callback, doInBackground parses on a
 * worker thread into mylist, map and mapfield, and onPostExecute hands mylist to the callback
 * before PostUpdate. An instance runs only once.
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
 * Execute arguments are unused, and the result string is not read by onPostExecute.
 */
public class XMLTradeGetSupplyList extends AsyncTask<URL, String, String> {
	private ITradeGetSupplyListCallBack mCallback;
	StateManager mStateManager;
	private String apiURLString;
	/**
	 * Supplies completed so far. They are delivered even when parsing failed partway.
	 */
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	/**
	 * Supply being assembled; swapped for a new map after each append.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Set from 1 to 7 by the matched tag. The value 7, from ImageID, closes the current supply.
	 */
	int mapfield = 0;


	
	public XMLTradeGetSupplyList (ITradeGetSupplyListCallBack callback, StateManager stateManager) {
		mCallback = callback;
		mStateManager = stateManager;
		apiURLString = BuildApiURLString();
	}
	
	/**
	 * This service takes the nickname under the parameter name nick, unlike the trade list
	 * services.
	 */
	private String BuildApiURLString() {
		String nickName = mStateManager.getCurrentNickname();

		String URLBase = "http://www.game-services.example/tradeservices/WS_GetTradeableSuppliesByNickname.aspx?";
		URLBase += "&nick=" + encodeParam(nickName);
		return URLBase;
	}

	/**
	 * Null in gives null out, written as the text null by concatenation. UTF-8 is mandatory on
	 * Java platforms, so the catch branch is not expected to run.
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
		// Declared outside the try so finally can reach it.
		InputStream in = null;
		
		  try {
              /* Get a URLConnection to the URL and parse the XML. */
              URL url = new URL(apiURLString);

              XmlPullParserFactory factory = XmlPullParserFactory
                      .newInstance();
              XmlPullParser parser = factory.newPullParser();
              in = url.openStream();
              // A null encoding leaves charset detection to the parser.
              parser.setInput(in, null);
              int eventType = parser.getEventType();
              publishProgress("Parsing...");

              while (eventType != XmlPullParser.END_DOCUMENT) {
                  switch (eventType) {
                      case XmlPullParser.START_TAG:
                          String name = parser.getName();
                          // next moves onto the text; an empty element leaves the parser on its
                          // end tag, and null is stored.
                          if (name.equals("SupplyID")) {
                              parser.next();
                              Log.e("XMLList", "SupplyID = " + parser.getText());
                              map.put("SupplyID", parser.getText());
                              mapfield = 1;
                          }
                          
                          if (name.equals("SupplyName")) {
                              parser.next();
                              Log.e("XMLList", "SupplyName = " + parser.getText());
                              map.put("SupplyName", parser.getText());
                              
                              mapfield = 2;
                          }  
                          if (name.equals("Amount")) {
                              parser.next();
                              Log.e("XMLList", "Amount = " + parser.getText());
                              map.put("Amount", parser.getText());
                              
                              mapfield = 3;
                          } 
                          if (name.equals("SupplyTypeName")) {
                              parser.next();
                              Log.e("XMLList", "SupplyTypeName = " + parser.getText());
                              map.put("SupplyTypeName", parser.getText());
                              
                              mapfield = 4;
                          } 
                          if (name.equals("SupplyTypeCategory")) {
                              parser.next();
                              Log.e("XMLList", "SupplyTypeCategory = " + parser.getText());
                              map.put("SupplyTypeCategory", parser.getText());
                              
                              mapfield = 5;
                          } 
                          if (name.equals("BuyPrice")) {
                              parser.next();
                              Log.e("XMLList", "BuyPrice = " + parser.getText());
                              map.put("BuyPrice", parser.getText());
                              
                              mapfield = 6;
                          }
                          if (name.equals("ImageID")) {
                              parser.next();
                              Log.e("XMLList", "ImageID = " + ImageSwitchBox.ItemImageSwitchBox(parser.getText()));
                              // Stores the value returned by ImageSwitchBox.ItemImageSwitchBox for
                              // the ImageID text.
                              map.put("ImageID", ImageSwitchBox.ItemImageSwitchBox(parser.getText()));
                              
                              mapfield = 7;
                          }

                          break;
                      }
                  // The last field of a supply completes the current entry
                  if (mapfield == 7) {
                	      // A supply is closed when ImageID is read. With seven tags per supply
                	      // and ImageID last, three supplies give three maps. Tags after ImageID
                	      // move into the next map, and a final supply without ImageID is never
                	      // added.
                	      mylist.add(map);
                	      // A new map is required because mylist holds the previous one.
                	      map = new HashMap<String, String>();
                	      mapfield = 0;
                  }
                  // After a matched field this skips the event that follows its text.
                  eventType = parser.next();
                  }
              return "Done...";
              } catch (Exception e) {
              // Any exception stops the loop, keeping the supplies already completed in mylist.
              Log.e("Net", "Failed in parsing XML", e);
              return "Finished with failure.";
              } finally {
              // in is null if opening the stream never succeeded.
              if (in != null) {
                  try {
                      in.close();
                  } catch (IOException e) {
                      Log.e("Net", "Failed to close stream", e);
                  }
              }
              }     
	}
	
	@Override
	protected void onCancelled() {
	    // Replaces onPostExecute after a cancel, so the callback receives nothing.
	    Log.e("Net", "Async task Cancelled");
	}
	
	@Override
    protected void onPostExecute(String result) {
	
		// Delivered regardless of the result string, before PostUpdate.
		mCallback.SetSupplyList(mylist);

		mCallback.PostUpdate(this);
	}

	@Override
    protected void onPreExecute() {
			// Called on the UI thread before the worker starts.
			mCallback.PreUpdate(this);
	}

	@Override
    protected void onProgressUpdate(String... values) {
        // Only the base method runs for progress.
        super.onProgressUpdate(values);

}
}
