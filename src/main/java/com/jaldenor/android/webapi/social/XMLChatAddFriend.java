package com.jaldenor.android.webapi.social;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLChatAddFriend extends AsyncTask<URL, String, String> {
	StateManager mStateManager;
	String mFriendNickname = "";
	private String AddFriendURLString;
	private IChatAddFriendCallBack mCallback;
	private Boolean boolReturnOKFlag;
	private int mContactID;


	public XMLChatAddFriend(IChatAddFriendCallBack acallback, StateManager astateManager, String friendNickname) {
		mCallback = acallback;
		mStateManager = astateManager;
		mFriendNickname = friendNickname;
		AddFriendURLString = BuildGetChatURL();
	
	}

	private String BuildGetChatURL() {
		String returnURLstring = "";
		String strWFKey = mStateManager.getWFKey();
		String ownerNickname = mStateManager.getCurrentNickname();
		String URLBase = "";
		URLBase = "http://growgame.example/socialservices/WS_AddFriendByNicknameID.aspx?";
		returnURLstring = URLBase + "wfkey=";
		returnURLstring = returnURLstring + strWFKey;
		returnURLstring = returnURLstring + "&onick=";
		returnURLstring = returnURLstring + ownerNickname;
		returnURLstring = returnURLstring + "&tnick=";
		returnURLstring = returnURLstring + mFriendNickname;
		return returnURLstring;
	}

	@Override
	protected String doInBackground(URL... params) {
		if ((mStateManager.getCurrentNickname() != "")) {

			try {
				URL apiURL = new URL(AddFriendURLString);
				XmlPullParserFactory parserCreator = XmlPullParserFactory
						.newInstance();
				XmlPullParser parser = parserCreator.newPullParser();

				parser.setInput(apiURL.openStream(), null);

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

		mCallback.PostUpdate(this);
		mCallback.SetAddedFriendContactID(mContactID);
	}

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}
}
