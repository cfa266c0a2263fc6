/*
 * Fetches one crafting component by its id from the game server's craft service and delivers its
 * fields as a string map. The constructor builds the request URL from the StateManager's key and
 * nickname plus the component id. doInBackground reads the XML reply on a worker thread and copies
 * each recognised element's text into the map under the element's own name, with ImageID first
 * translated by CraftingImageSwitchBox. onPostExecute then hands the map to the callback and calls
 * PostUpdate, whether or not parsing succeeded.
 */
package com.jaldenor.android.webapi.social;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLTradeGetComponent extends AsyncTask<URL, String, String> 
{
	private ITradeGetComponentCallBack mCallback;
	private	String apiURLString;  
	private	int mCompid;
	private StateManager mStateManager;
		
	public XMLTradeGetComponent(ITradeGetComponentCallBack mCallback, StateManager mStateManager, int compid) 
	{
        super();
        this.mCallback = mCallback;
        this.mCompid = compid;
        this.mStateManager = mStateManager;
        this.apiURLString = BuildApiURLString();
	}   
	
	private String BuildApiURLString()
	{
		String strNickname = this.mStateManager.getCurrentNickname();
		String strWFKey = this.mStateManager.getWFKey();
		
		String URLBase = "https://www.game-server.example/craftservices/WS_GetComponentByComponentID.aspx?";
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nick=" + Uri.encode(strNickname);
		URLBase += "&compid=" + this.mCompid;
		
		return URLBase;
	}
	
	/**
	 * Filled on the worker thread and passed to the callback as is; its keys are only the elements
	 * actually found, so a caller must expect absent entries.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	
	@Override
	protected String doInBackground(URL... urls) {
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

			// Elements are matched by name at any depth, so when a name occurs more than once the
			// last value wins in the map.
			while (parserEvent != XmlPullParser.END_DOCUMENT) 
			{
				switch (parserEvent) {

				case XmlPullParser.START_TAG:
					String tag = parser.getName();

					if (tag.equals("ComponentID"))
					{
						// Steps onto the element's text; the loop's own next call afterwards moves
						// past it, normally landing on the end tag.
						parser.next();
						Log.e("XMLList", "ComponentID = " +  parser.getText());
						map.put("ComponentID", parser.getText() );
					}

					if (tag.equals("ComponentName"))
					{
						parser.next();
						Log.e("XMLList", "ComponentName = " +  parser.getText());
						map.put("ComponentName", parser.getText() );
					}

					if (tag.equals("ComponentDesc"))
					{
						parser.next();
						Log.e("XMLList", "ComponentDesc = " +  parser.getText());
						map.put("ComponentDesc", parser.getText() );
					}

					if (tag.equals("ImageID"))
					{
						parser.next();
						Log.e("XMLList", "ImageID = " +  CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
						// The stored ImageID is CraftingImageSwitchBox's result for the raw text,
						// not the server's value itself.
						map.put("ImageID", CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
					}

					if (tag.equals("ComponentCount"))
					{
						parser.next();
						Log.e("XMLList", "ComponentCount = " +  parser.getText());
						map.put("ComponentCount", parser.getText() );
					}

					if (tag.equals("TradableFlag"))
					{
						parser.next();
						Log.e("XMLList", "TradableFlag = " +  parser.getText());
						map.put("TradableFlag", parser.getText() );
					}

					if (tag.equals("CraftTypeDesc"))
					{
						parser.next();
						Log.e("XMLList", "CraftTypeDesc = " +  parser.getText());
						map.put("CraftTypeDesc", parser.getText() );
					}
				}
				parserEvent = parser.next();
			}

			return "Done...";
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
	}

	protected void onCancelled() 
	{
		Log.e("Net", "Async task Cancelled");
	}

	/**
	 * Runs even after a failed parse, so the map may be partial or empty; when the task is
	 * cancelled, AsyncTask calls onCancelled instead of this method.
	 */
	protected void onPostExecute(String page) 
	{
		mCallback.SetComponent(map);
		mCallback.PostUpdate(this);
	}

	protected void onPreExecute() 
	{
		mCallback.PreUpdate(this);
	}

	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}
}
