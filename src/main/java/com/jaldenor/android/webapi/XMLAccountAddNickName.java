/*
 * Submits a nickname to the web API and reports the NicknameOK answer to a callback as a boolean.
 * The constructor builds the request URL from the phone ID, the wfkey read from StateManager, the
 * encoded nickname and the signature. doInBackground fetches and pull-parses the XML reply on a
 * worker thread. onPreExecute and onPostExecute run on the UI thread and bracket that work with
 * PreUpdate and PostUpdate, and the flag is handed over just before PostUpdate.
 */
package com.jaldenor.android.webapi;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;


public class XMLAccountAddNickName extends AsyncTask<URL, String, String> {
	private IAccountAddNickNameCallBack mCallback;
	
	StateManager mStateManager;
	/**
	 * Stays false unless a NicknameOK element with the exact text TRUE is parsed.
	 */
	private boolean boolNicknameOKFlag = false;
	private String strNicknameFlag = "false";
	
	String mNickName, mSig, mPhoneID;
	private String ApiURLString;
	
	public XMLAccountAddNickName(IAccountAddNickNameCallBack callback, StateManager stateManager, String nickName, String sig, String phoneID) {
		this.mCallback = callback;
		this.mStateManager = stateManager;
		this.mNickName = nickName;
		this.mSig = sig;
		this.mPhoneID = phoneID;
		// The URL is built once here, so StateManager must already hold the wfkey when the task is
		// constructed.
		this.ApiURLString = this.BuildApiURLString();
	}
	
	private String BuildApiURLString()
	{
		String strSig = this.mSig;
		String URLBase = "https://www.webapi-host.example/" + "WS_GetNewNicknameV4.aspx?";
		String strPhoneIDQS = "phoneid=" + this.mPhoneID;
		String strWFKey = this.mStateManager.getWFKey();
		String strWFKeyQS = "&wfkey=" + strWFKey;
		// The nickname is user input, so it is encoded to keep it inside its own query parameter
		String strNicknameQS = "&nickname=" + URLEncoder.encode(this.mNickName.trim());
		String strSigQS = "&sig=" +  strSig;
		String strURL = URLBase + strPhoneIDQS + strWFKeyQS + strNicknameQS + strSigQS;
		
		return strURL;
	}
	
	@Override
	protected String doInBackground(URL... params) {
		InputStream stream = null;
		try {
			URL url = new URL(ApiURLString);

			XmlPullParserFactory parserCreator = XmlPullParserFactory
					.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();

			stream = url.openStream();
			parser.setInput(stream, null);
			
			String parsingFlag = "";
			int parserEvent = parser.getEventType();
			
			publishProgress("Parsing...");

			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					String tag = parser.getName();
					
					if (tag.equals("NicknameOK")) {
						parser.next();
						strNicknameFlag = parser.getText();
						
						Log.e("XML", "NicknameOK = " + strNicknameFlag);
						
						// The match is case-sensitive. Text such as True, or any value other than
						// TRUE or FALSE, leaves the flag unchanged.
						if (strNicknameFlag.contentEquals("TRUE")) {
							boolNicknameOKFlag = true;
						}
						if (strNicknameFlag.contentEquals("FALSE")) {
							boolNicknameOKFlag = false;
						}
					}

					break;
				}

				parserEvent = parser.next();
			}
			parsingFlag = "Done...";
			return parsingFlag;

		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);

		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
		return "Finished with failure.";
	}

	@Override
	protected void onCancelled() {
		// After cancellation onPostExecute is not called, so the callback sees PreUpdate but never
		// PostUpdate.
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result) {
		// This also runs after a failed fetch. In that case the flag keeps whatever was parsed
		// before the failure, which is false if nothing was parsed.
		this.mCallback.SetAddNickNameResult(this.boolNicknameOKFlag);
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
