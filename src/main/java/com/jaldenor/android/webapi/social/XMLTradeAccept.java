/*
 * Sends an accept request for one trade to the game server's trade service and reports the numeric
 * ResultID from its XML reply. The constructor fixes the request URL from the StateManager's key
 * and current nickname plus the trade id. doInBackground then fetches and pull-parses the reply on
 * a worker thread and stores ResultID in a field. onPreExecute and onPostExecute wrap the work in
 * the callback's PreUpdate and PostUpdate, and the result ID is handed over just before
 * PostUpdate.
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

public class XMLTradeAccept extends AsyncTask<URL, String, String> 
{
	/**
	 * Stays 0 unless a ResultID element is parsed; onPostExecute reads it on the main thread after
	 * doInBackground returns.
	 */
	private	int ResultID;
	private ITradeAcceptCallBack mCallback;
	StateManager mStateManager;
	String mChattext = "";
	int tradeid;
	private	String apiURLString;  
	
	public XMLTradeAccept(ITradeAcceptCallBack mCallback, StateManager mStateManager, int tradeid) 
	{
        super();
        this.mCallback = mCallback;
        this.mStateManager = mStateManager;
        this.tradeid = tradeid;
        this.apiURLString = BuildApiURLString();
	}   
	
	
	/**
	 * Runs from the constructor, so later changes to the key or nickname in the StateManager do
	 * not reach this task; only the nickname is URL-encoded.
	 */
	private String BuildApiURLString()
	{
		String strWFKey = this.mStateManager.getWFKey();
		String rnick = this.mStateManager.getCurrentNickname();
		
		String URLBase = "https://www.game-server.example/tradeservices/WS_SubmitTradeAcceptByNickname.aspx?";
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&rnick=" + Uri.encode(rnick);
		URLBase += "&tradeid=" + this.tradeid;
		
		return URLBase;
	}
	
	@Override
	protected String doInBackground(URL... urls) {
		// With an empty nickname no request is made and the task still reports Done..., which
		// leaves ResultID at 0.
		if (!"".equals(this.mStateManager.getCurrentNickname()))
		{
		InputStream in = null;
		try {
			URL text = new URL(this.apiURLString);

			XmlPullParserFactory parserCreator = XmlPullParserFactory
					.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();

			in = text.openStream();
			parser.setInput(in, null);

			int parserEvent = parser.getEventType();

			publishProgress("Parsing...");

			while (parserEvent != XmlPullParser.END_DOCUMENT) 
			{
				switch (parserEvent) 
				{

				case XmlPullParser.START_TAG:
					String tag = parser.getName();

					if (tag.equals("TradeAcceptOK"))
					{
						parser.next();
						Log.e("XML", "TradeAcceptOK = " +  parser.getText());
						parser.getText();
					}
					
					if (tag.equals("ResultID"))
					{
						parser.next();
						Log.e("XML", "ResultID = " +  parser.getText());
						// A missing or non-numeric value makes parseInt throw, and the catch below
						// turns that into the failure result.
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
			if (in != null)
			{
				try { in.close(); } catch (IOException ignored) { }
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
		mCallback.SetTradeAcceptResultID(ResultID);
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
