/*
 * Reads up to three Nickname elements from an XML document on a background thread and then reloads
 * the nickname screen. onPostExecute starts the intent obtained from NickNameHome's activity field
 * and finishes NickNameHome, so the screen is rebuilt whether or not parsing succeeded.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class NickNameXmlTask extends AsyncTask<URL, String, String> {

	private NickNameHome activity;
	/**
	 * The three slots start empty and are filled in document order; onPostExecute does not pass
	 * the parsed values on.
	 */
	private String firstNickname = "";
	private String secondNickname = "";
	private String thirdNickname = "";
	
	NickNameXmlTask(NickNameHome nickNameHome) {
		activity = nickNameHome;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected String doInBackground(URL... params) {
		return parseNicknameXml(params);
	}

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result) {
		Intent refreshIntent = activity.activity.getIntent();
		activity.startActivity(refreshIntent);
		activity.finish();
	}

	private String parseNicknameXml(URL... params) {

		String returnString = "Done...";
		InputStream is = null;

		try {
			URL url = params[0];
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			is = url.openStream();
			xpp.setInput(is, null);

			int eventType = xpp.getEventType();

			publishProgress("Parsing...");

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String startTag = xpp.getName();
					if (startTag.equals("Nickname")) {
						xpp.next();
						Log.e("XMLList", "VarietyID = " + xpp.getText());
						// The first slot still holding its initial empty string takes the text, so
						// the first three Nickname elements fill the slots in order and any later
						// ones are dropped.
						if(firstNickname==""){
							firstNickname = xpp.getText();
						} else if(secondNickname==""){
							secondNickname = xpp.getText();
						} else if(thirdNickname==""){
							thirdNickname = xpp.getText();
						}
					}
					break;

				case XmlPullParser.END_TAG:
				case XmlPullParser.TEXT:
				default:
					break;
				}

				eventType = xpp.next();
			}

		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			// A failure only changes the return value, which onPostExecute does not read.
			returnString = "Finished with failure.";
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		return returnString;
	}

}
