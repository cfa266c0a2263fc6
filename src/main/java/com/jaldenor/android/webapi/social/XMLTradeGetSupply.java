/*
 * Fetches the details of one supply for the current player and stores them in a single string map
 * keyed by tag name. The constructor builds an HTTPS request URL from the wfkey, nickname and
 * supply id held at that moment. AsyncTask runs onPreExecute, then doInBackground on a worker
 * thread, which fills map, then onPostExecute. onPostExecute passes map to the callback only when
 * parsing ended without an exception, and sends PostUpdate in every case except cancellation.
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
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The URL arguments of execute are not read. The result "Done..." is the signal onPostExecute uses
 * to decide whether to deliver the map.
 */
public class XMLTradeGetSupply extends AsyncTask<URL, String, String> {
	private ITradeGetSupplyCallBack mCallback;
	private StateManager mStateManager;
	/**
	 * Id of the supply to look up, written into the query as decimal text.
	 */
	private int mSupplyID;
	private String apiURLString;
	/**
	 * Holds one supply. If a tag appears more than once, put keeps the last value, so a reply with
	 * several supplies collapses into one map.
	 */
	HashMap<String, String> map = new HashMap<String, String>();

	public XMLTradeGetSupply (ITradeGetSupplyCallBack callback, StateManager stateManager, int supplyID) {
		mCallback = callback;
		mSupplyID = supplyID;
		mStateManager = stateManager;
		apiURLString = BuildApiURLString();
	}
	
	/**
	 * The wfkey is appended unencoded while the nickname is form-encoded. With supplyID 42 the URL
	 * ends in "&supplyid=42". It reads mStateManager, so the constructor assigns that field before
	 * calling it.
	 */
	private String BuildApiURLString() {
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		String URLBase = "https://www.game-services.example/infoservices/WS_GetSupplyInfoByNicknameSupplyV2.aspx?wfkey=";
		URLBase += strWFKey;
		URLBase += "&nickname="+encodeParam(strNickname);
		URLBase += "&supplyid="+mSupplyID;
		return URLBase;
	}

	/**
	 * A null value returns null and appears as the text null in the URL. UTF-8 support is required
	 * of every Java platform, so returning the raw value is not expected to happen.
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
		
		  // Declared before the try so finally can close it on both normal and failing paths.
		  InputStream in = null;
		  try {
              /* Get a URLConnection to the URL and parse the XML. */
              URL url = new URL(apiURLString);

              XmlPullParserFactory factory = XmlPullParserFactory
                      .newInstance();
              XmlPullParser parser = factory.newPullParser();
              in = url.openStream();
              // With a null encoding the parser works out the charset from the XML declaration or
              // its default.
              parser.setInput(in, null);
              int eventType = parser.getEventType();
              // Triggers onProgressUpdate on the UI thread, which only runs the base method.
              publishProgress("Parsing...");

              while (eventType != XmlPullParser.END_DOCUMENT) {
                  switch (eventType) {
                      // No counter is needed here, since all fields go into the one map with no
                      // per-record boundary.
                      case XmlPullParser.START_TAG:
                          String name = parser.getName();
                          if (name.equals("SupplyID")) {
                              // Moves to the element's text. An empty element puts the parser on
                              // its end tag, and getText then gives null, which is stored.
                              parser.next();
                              Log.e("XMLList", "SupplyID = " + parser.getText());
                              map.put("SupplyID", parser.getText());
                              
                          }
                          
                          if (name.equals("SupplyName")) {
                              parser.next();
                              Log.e("XMLList", "SupplyName = " + parser.getText());
                              map.put("SupplyName", parser.getText());
                              
                          }  
                          if (name.equals("SupplyDesc")) {
                              parser.next();
                              Log.e("XMLList", "SupplyDesc = " + parser.getText());
                              map.put("SupplyDesc", parser.getText());
                              
                          } 
                          if (name.equals("SupplyTypeID")) {
                              parser.next();
                              Log.e("XMLList", "SupplyTypeID = " + parser.getText());
                              map.put("SupplyTypeID", parser.getText());
                              
                          } 
                          if (name.equals("SupplyTypeName")) {
                              parser.next();
                              Log.e("XMLList", "SupplyTypeName = " + parser.getText());
                              map.put("SupplyTypeName", parser.getText());
                              
                          } 
                          if (name.equals("SupplyTypeCategory")) {
                              parser.next();
                              Log.e("XMLList", "SupplyTypeCategory = " + parser.getText());
                              map.put("SupplyTypeCategory", parser.getText());
                              
                          } 
                          
                          if (name.equals("ModifierTypeName")) {
                              parser.next();
                              Log.e("XMLList", "ModifierTypeName = " + parser.getText());
                              map.put("ModifierTypeName", parser.getText());
                              
                          } 
                          
                          if (name.equals("StatModified")) {
                              parser.next();
                              Log.e("XMLList", "StatModified = " + parser.getText());
                              map.put("StatModified", parser.getText());
                              
                          } 
                          
                          if (name.equals("Modifier")) {
                              parser.next();
                              Log.e("XMLList", "Modifier = " + parser.getText());
                              map.put("Modifier", parser.getText());
                              
                          } 
                          
                          if (name.equals("ImageID")) {
                              parser.next();
                              Log.e("XMLList", "ImageID = " + ImageSwitchBox.ItemImageSwitchBox(parser.getText()));
                              // Stores the value returned by ImageSwitchBox.ItemImageSwitchBox for
                              // the ImageID text rather than the text itself; the call is made
                              // twice, once for the log.
                              map.put("ImageID", ImageSwitchBox.ItemImageSwitchBox(parser.getText()));
                              
                          }
                          
                          if (name.equals("BuyPrice")) {
                              parser.next();
                              Log.e("XMLList", "BuyPrice = " + parser.getText());
                              map.put("BuyPrice", parser.getText());
                              
                          }
                          if (name.equals("Amount")) {
                              parser.next();
                              Log.e("XMLList", "Amount = " + parser.getText());
                              map.put("Amount", parser.getText());
                              
                          }

                          break;
                      }
                  

                  // Advances one event. After a matched field this passes over the event after the
                  // text, normally the end tag.
                  eventType = parser.next();                
                  }
              // Must match the literal checked in onPostExecute exactly, or the map is never
              // delivered.
              return "Done...";
              } catch (Exception e) {
              // Any exception makes the result differ from "Done...", so SetSupply is skipped even
              // if map already holds some fields.
              Log.e("Net", "Failed in parsing XML", e);
              return "Finished with failure.";
              } finally {
                  // in is null when the failure came before the stream was opened.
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
	    // After cancel, AsyncTask runs this instead of onPostExecute, so neither SetSupply nor
	    // PostUpdate is called.
	    Log.e("Net", "Async task Cancelled");
	}
	
	@Override
    protected void onPostExecute(String result) {
	
		// A failed parse delivers no map. PostUpdate follows either way, so callers must not
		// expect SetSupply before every PostUpdate.
		if ("Done...".equals(result)) {
			mCallback.SetSupply(map);
		}
		mCallback.PostUpdate(this);
	}

	@Override
    protected void onPreExecute() {
			// Runs on the UI thread before doInBackground.
			mCallback.PreUpdate(this);
	}

	@Override
    protected void onProgressUpdate(String... values) {
        // Progress is not displayed; only the base method runs.
        super.onProgressUpdate(values);

}
	

}
