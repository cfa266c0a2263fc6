/*
 * Sends a cancel request for one trade, with a caller-given disp value, to the game server's trade
 * service and reports the ResultID from the XML reply. The URL is fixed in the constructor from
 * the StateManager's key and nickname. doInBackground fetches and pull-parses the reply on a
 * worker thread and stores ResultID. The callback gets PreUpdate before the request and PostUpdate
 * after it, with SetTradeCancelResultID called in between only when parsing did not fail.
 */
package com.jaldenor.android.webapi.social;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLTradeCancel extends AsyncTask<URL, String, String> 
{
	private	int ResultID;
	private ITradeCancelCallBack mCallback;
	StateManager mStateManager;
	String mChattext = "";
	int tradeid;
	private	String apiURLString;  
	/**
	 * Sent as the disp parameter without URL encoding, so it is inserted exactly as given.
	 */
	String mCancelType;
	
	public XMLTradeCancel(ITradeCancelCallBack mCallback, StateManager mStateManager, String cancelType, int tradeid) 
	{
        super();
        this.mCallback = mCallback;
        this.mStateManager = mStateManager;
        this.mCancelType = cancelType;
        this.tradeid = tradeid;
        this.apiURLString = BuildApiURLString();
	}   
	
	
	private String BuildApiURLString()
	{
		String strWFKey = this.mStateManager.getWFKey();
		String rnick = this.mStateManager.getCurrentNickname();
		
		String URLBase = "https://www.game-server.example/tradeservices/WS_SubmitTradeCancelByNickname.aspx?";
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nick=" + Uri.encode(rnick);
		URLBase += "&disp=" + this.mCancelType;
		URLBase += "&tradeid=" + this.tradeid;
		
		return URLBase;
	}
	
	@Override
	protected String doInBackground(URL... urls) {
		// An empty nickname skips the request and returns Done..., which onPostExecute treats as
		// success while ResultID is still 0.
		if (!"".equals(this.mStateManager.getCurrentNickname()))
		{
		InputStream stream = null;
		try {
			URL text = new URL(this.apiURLString);

			XmlPullParserFactory parserCreator = XmlPullParserFactory
					.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();

			stream = text.openStream();
			parser.setInput(stream, null);

			int parserEvent = parser.getEventType();

			publishProgress("Parsing...");

			while (parserEvent != XmlPullParser.END_DOCUMENT) 
			{
				switch (parserEvent) 
				{

				case XmlPullParser.START_TAG:
					String tag = parser.getName();

					if (tag.equals("TradeCancelOK"))
					{
						parser.next();
						Log.e("XML", "TradeCancelOK = " +  parser.getText());
						parser.getText();
					}
					
					if (tag.equals("ResultID"))
					{
						// A missing or non-numeric value makes parseInt throw, so the catch
						// returns the failure string and no result ID is delivered.
						parser.next();
						Log.e("XML", "ResultID = " +  parser.getText());
						ResultID = Integer.parseInt(parser.getText());
					}

				}
				parserEvent = parser.next();
			}

			return "Done...";
		} catch (Exception e) 
		{
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally
		{
			if (stream != null)
			{
				try { stream.close(); } catch (IOException ignored) { }
			}
		}
		}
		return "Done...";		
	}

	protected void onCancelled() 
	{
		Log.e("Net", "Async task Cancelled");
	}

	protected void onPostExecute(String page) 
	{
		// Must match the literal returned by the catch block in doInBackground; if either string
		// changes without the other, the check no longer detects failure.
		if (!"Finished with failure.".equals(page))
		{
			mCallback.SetTradeCancelResultID(ResultID);
		}
		mCallback.PostUpdate(this);
	}

	protected void onPreExecute() 
	{
		mCallback.PreUpdate(this);
	}

	protected void onProgressUpdate(String... values) 
	{
		super.onProgressUpdate(values);
	}
}
