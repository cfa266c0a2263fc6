/*
 * Fetches the account record for the stored wfkey from the web API and hands its fields to a
 * callback as a string map. The constructor builds the request URL from StateManager's key.
 * doInBackground opens that URL on a worker thread and pull-parses the XML reply, copying the text
 * of each recognised element into map under the element's own name, while elements with other
 * names are skipped. onPreExecute and onPostExecute run on the UI thread and call PreUpdate and
 * PostUpdate, and SetAccountInfo receives the map just before PostUpdate.
 */
package com.jaldenor.android.webapi;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;


public class XMLAccountGetInfo extends AsyncTask<URL, String, String> {

	private IAccountGetInfoCallBack mCallback;
	private StateManager mStateManager;
	/**
	 * Used only to convert the Referrer_Level text before it is stored.
	 */
	private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
	private String apiURLString;	
	/**
	 * Filled on the worker thread and passed to SetAccountInfo once parsing ends. If an element
	 * repeats, its later text overwrites the earlier value under the same key.
	 */
	HashMap<String, String> map = new HashMap<String, String>();

	public XMLAccountGetInfo(IAccountGetInfoCallBack callback, StateManager stateManager) {
		this.mCallback = callback;
		this.mStateManager = stateManager;
		// The URL is built once here, so the key must be in StateManager before the task is
		// created.
		this.apiURLString = BuildApiURLString();
	}
	
	private String BuildApiURLString() {
		String apiURLString;
		String strWFKey = mStateManager.getWFKey();
		
		apiURLString = "https://www.webapi-host.example/adminservices/WS_GetAccountInfoByWFKey.aspx?" + "wfkey=" + strWFKey;
		return apiURLString;
	}

	@Override
	protected String doInBackground(URL... params) {		
		InputStream in = null;
		
		try {
			URL url = new URL(apiURLString);
			XmlPullParserFactory parserCreator = XmlPullParserFactory
					.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();
			
			in = url.openStream();
			parser.setInput(in, null);

			int parserEvent = parser.getEventType();
			
			publishProgress("Parsing...");

			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				switch (parserEvent) {
				
				
				case XmlPullParser.START_TAG:
					String tag = parser.getName();

					// The tag checks are independent ifs, and each map key mirrors its element
					// name. Supporting a new field needs only another block with that name.
					if (tag.equals("WFKey")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "WFKey received");
						map.put("WFKey", str);
					}

					if (tag.equals("PhoneID")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "PhoneID = " + str);
						map.put("PhoneID", str);
					}

					if (tag.equals("JoinCode")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "JoinCode = " + str);
						map.put("JoinCode", str);
					}

					if (tag.equals("InviteCode")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "InviteCode = " + str);
						map.put("InviteCode", str);
					}

					if (tag.equals("AccountName")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "AccountName" + str);
						map.put("AccountName", str);
					}
					
					if (tag.equals("ProofCode")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "ProofCode" + str);
						map.put("ProofCode", str);
					}
					
					if (tag.equals("NumReferrals")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "NumReferrals" + str);
						map.put("NumReferrals", str);
					}
					
					// Referrer_Level is the only field not stored as received. The map keeps the
					// result of ReferrerRankImageSwitchBox for it instead.
					if (tag.equals("Referrer_Level")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "Referrer_Level" + str);
						map.put("Referrer_Level", mImageSwitchBox.ReferrerRankImageSwitchBox(str));
					}

					if (tag.equals("Referrer_Title")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "Referrer_Title" + str);
						map.put("Referrer_Title", str);
					}
					
					if (tag.equals("WeedBucksEarned")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "WeedBucksEarned" + str);
						map.put("WeedBucksEarned", str);
					}
					
					if (tag.equals("WeedBucks")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "WeedBucks" + str);
						map.put("WeedBucks", str);
					}
					
					if (tag.equals("CreatedDate")) {
						parser.next();
						String str = parser.getText();
						Log.e("XMLList", "CreatedDate" + str);
						map.put("CreatedDate", str);
					}

					break;
				}

				parserEvent = parser.next();
			}
			// Reached only when the whole document was read without an exception.
			return "Done...";
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return "Finished with failure.";
	}

	@Override
	protected void onCancelled() {
		// onPostExecute is skipped after cancellation, so SetAccountInfo and PostUpdate are not
		// called.
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result) {
		// This runs after a failure too, handing over only the fields read before the exception.
		// An error before any element was read gives an empty map.
		mCallback.SetAccountInfo(map);
		this.mCallback.PostUpdate(this);
	}

	@Override
	protected void onPreExecute() {
		this.mCallback.PreUpdate(this);
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}
}
