/*
 * Fetches the current nickname's tradable components from the game server's trade service and
 * delivers them as a list of string maps, one per component. The URL is built in the constructor
 * from the nickname alone. doInBackground pull-parses the XML reply on a worker thread and fills
 * the current map element by element. Through the mapfield marker, it closes that map into mylist
 * when a CraftTypeDesc element is seen. onPostExecute passes the list to the callback and then
 * calls PostUpdate.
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
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLTradeGetComponentList extends AsyncTask<URL, String, String> 
{
	private ITradeGetComponentListCallBack mCallback;
	private	String apiURLString;  
	StateManager mStateManager;
		
	public XMLTradeGetComponentList(ITradeGetComponentListCallBack mCallback, StateManager mStateManager) 
	{
        super();
        this.mCallback = mCallback;
        this.mStateManager = mStateManager;
        this.apiURLString = BuildApiURLString();
	}   
	
	private String BuildApiURLString()
	{
		String nickName = this.mStateManager.getCurrentNickname();
		
		String URLBase = "http://www.game-server.example/tradeservices/WS_GetTradableComponentsByNickname.aspx?";
		URLBase += "&nick=" + Uri.encode(nickName);
		
		return URLBase;
	}
	
	/**
	 * Completed component maps in reply order; this list object itself is what the callback
	 * receives.
	 */
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	/**
	 * The component currently being filled; it is replaced by a fresh map each time one is stored
	 * in mylist.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Records which field was set last, 1 through 7; only the value 7 has an effect, triggering
	 * the store after the switch.
	 */
	int mapfield = 0;
	
	@Override
	protected String doInBackground(URL... urls) {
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

			// Example: two components that each send ComponentID through CraftTypeDesc give two
			// maps. If a component lacks CraftTypeDesc, its fields stay in map and are overwritten
			// or joined by the next component's. Fields after the last CraftTypeDesc are never
			// added to the list.
			while (parserEvent != XmlPullParser.END_DOCUMENT) 
			{
				switch (parserEvent) {

				case XmlPullParser.START_TAG:
					String tag = parser.getName();

					if (tag.equals("ComponentID"))
					{
						parser.next();
						Log.e("XMLList", "ComponentID = " +  parser.getText());
						map.put("ComponentID", parser.getText() );
						mapfield = 1;
					}

					if (tag.equals("ComponentName"))
					{
						parser.next();
						Log.e("XMLList", "ComponentName = " +  parser.getText());
						map.put("ComponentName", parser.getText() );
						mapfield = 2;
					}

					if (tag.equals("ComponentDesc"))
					{
						parser.next();
						Log.e("XMLList", "ComponentDesc = " +  parser.getText());
						map.put("ComponentDesc", parser.getText() );
						mapfield = 3;
					}

					if (tag.equals("ImageID"))
					{
						parser.next();
						Log.e("XMLList", "ImageID = " +  CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
						// ImageID is stored after conversion by CraftingImageSwitchBox, not as the
						// raw server text.
						map.put("ImageID", CraftingImageSwitchBox.ComponentSwitchBox(parser.getText()));
						mapfield = 4;
					}

					if (tag.equals("ComponentCount"))
					{
						parser.next();
						Log.e("XMLList", "ComponentCount = " +  parser.getText());
						map.put("ComponentCount", parser.getText() );
						mapfield = 5;
					}

					if (tag.equals("TradableFlag"))
					{
						parser.next();
						Log.e("XMLList", "TradableFlag = " +  parser.getText());
						map.put("TradableFlag", parser.getText() );
						mapfield = 6;
					}

					if (tag.equals("CraftTypeDesc"))
					{
						parser.next();
						Log.e("XMLList", "CraftTypeDesc = " +  parser.getText());
						map.put("CraftTypeDesc", parser.getText() );
						mapfield = 7;
					}
				}
				
				// CraftTypeDesc is the last field of a component: store it and start a new one
				if (mapfield == 7)
				{
					mylist.add(map);
					map = new HashMap<String, String>();
					mapfield = 0;
				}
				parserEvent = parser.next();
			}

			return "Done...";
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
	}

	protected void onCancelled() 
	{
		Log.e("Net", "Async task Cancelled");
	}

	protected void onPostExecute(String page) 
	{
		// Receives whatever components were completed before the end of the document or before an
		// exception, so a failed fetch can still deliver a partial or empty list.
		mCallback.SetComponentList(mylist);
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
