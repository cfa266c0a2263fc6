/*
 * Adds a friend by nickname through a web service and reports the new contact ID. The constructor
 * builds the URL from the state manager's key and current nickname plus the friend's nickname,
 * with both nicknames URL-encoded. doInBackground fetches that URL, skipping the request when the
 * current nickname is empty, and reads ContactOK and ContactID from the XML. onPostExecute calls
 * PostUpdate and then passes the contact ID to the callback.
 */
package com.jaldenor.android.webapi.social;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLChatAddFriend extends AsyncTask<URL, String, String> {
	StateManager mStateManager;
	String mFriendNickname = "";
	private String AddFriendURLString;
	private IChatAddFriendCallBack mCallback;
	/**
	 * Set from ContactOK, where the text "0" gives false and any other text gives true; it stays
	 * null when that element is absent.
	 */
	private Boolean boolReturnOKFlag;
	/**
	 * Stays 0 when no ContactID element is read, including when the request is skipped or fails
	 * before that element.
	 */
	private int mContactID;


	public XMLChatAddFriend(IChatAddFriendCallBack acallback, StateManager astateManager, String friendNickname) {
		mCallback = acallback;
		mStateManager = astateManager;
		mFriendNickname = friendNickname;
		AddFriendURLString = BuildApiURLString();
	
	}

	private String BuildApiURLString() {
		String returnURLstring = "";
		String strWFKey = mStateManager.getWFKey();
		String ownerNickname = mStateManager.getCurrentNickname();
		String URLBase = "";
		URLBase = "https://growgame.example/socialservices/WS_AddFriendByNicknameID.aspx?";
		returnURLstring = URLBase + "wfkey=";
		returnURLstring = returnURLstring + strWFKey;
		returnURLstring = returnURLstring + "&onick=";
		returnURLstring = returnURLstring + encodeParam(ownerNickname);
		returnURLstring = returnURLstring + "&tnick=";
		returnURLstring = returnURLstring + encodeParam(mFriendNickname);
		return returnURLstring;
	}

	/**
	 * Form-encodes with UTF-8, so a space becomes "+" and "é" becomes "%C3%A9". A null value
	 * passes through as null, and if the encoding exception occurs the raw value is returned.
	 */
	private static String encodeParam(String value) {
		if (value == null)
			return null;
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	@Override
	protected String doInBackground(URL... params) {
		// An empty current nickname skips the request entirely and still returns "Done..."; a null
		// nickname does not equal "" and goes ahead.
		if (!"".equals(mStateManager.getCurrentNickname())) {

			InputStream apiStream = null;
			try {
				URL apiURL = new URL(AddFriendURLString);
				XmlPullParserFactory parserCreator = XmlPullParserFactory
						.newInstance();
				XmlPullParser parser = parserCreator.newPullParser();

				apiStream = apiURL.openStream();
				parser.setInput(apiStream, null);

				publishProgress("Parsing...");
				int parserEvent = parser.getEventType();
				while (parserEvent != XmlPullParser.END_DOCUMENT) {
					switch (parserEvent) {
					case XmlPullParser.START_TAG:
						String tag = parser.getName();
						if (tag.equals("ContactOK")) {
							parser.next();
							Log.e("XML", "ContactOK = " + parser.getText());
							if (parser.getText().contentEquals("0"))
								boolReturnOKFlag = false;
							else
								boolReturnOKFlag = true;
						}
						if (tag.equals("ContactID")) {
							parser.next();
							Log.e("XML", "ContactID = " + parser.getText());
							// Parses the text as a decimal int, so "42" gives 42; non-numeric text
							// throws, which ends parsing in the catch with mContactID unchanged.
							mContactID =Integer.parseInt(parser.getText());
						}

						break;
					case XmlPullParser.END_TAG:
						break;
					case XmlPullParser.TEXT:
						break;
					default:
						break;
					}
					parserEvent = parser.next();
				}
			} catch (Exception e) {
				Log.e("Net", "Failed in parsing XML", e);
				return "Finished with failure.";
			} finally {
				if (apiStream != null) {
					try {
						apiStream.close();
					} catch (IOException e) {
						Log.e("Net", "Failed to close stream", e);
					}
				}
			}
		}
		return "Done...";
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPreExecute() {
		mCallback.PreUpdate(this);
	}

	@Override
	protected void onPostExecute(String result) {

		// PostUpdate runs before SetAddedFriendContactID, so the callback gets the new ID only
		// after PostUpdate returns; the result string is not checked.
		mCallback.PostUpdate(this);
		mCallback.SetAddedFriendContactID(mContactID);
	}

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}
}
