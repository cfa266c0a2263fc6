/*
 * Fetches the details of one trade, by trade id and a disp value, from the game server's trade
 * service and delivers them as a string map. The constructor builds the request URL from the
 * StateManager's key and nickname, the trade id and the given trade type. doInBackground reads the
 * XML reply on a worker thread and stores each recognised element's text under its element name,
 * with ImageID converted by ImageSwitchBox. onPostExecute gives the map to the callback only when
 * parsing finished normally, and calls PostUpdate in either case.
 */
package com.jaldenor.android.webapi.social;

import android.net.Uri;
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

public class XMLTradeGetDetail extends AsyncTask<URL, String, String> 
{
	private ITradeGetDetailCallBack mCallback;
	private	String apiURLString;  
	private	int mTradeID;
	private StateManager mStateManager;
	/**
	 * Sent unencoded as the disp parameter.
	 */
	private String mTradeType;
	
		
	public XMLTradeGetDetail(ITradeGetDetailCallBack mCallback, StateManager mStateManager, int tradeID, String tradeType) 
	{
        super();
        this.mCallback = mCallback;
        this.mTradeID = tradeID;
        this.mStateManager = mStateManager;
        this.mTradeType = tradeType;
        this.apiURLString = BuildApiURLString();
	}   
	
	/**
	 * Called once from the constructor after all fields are set, so the key, nickname, id and type
	 * are fixed at that moment.
	 */
	private String BuildApiURLString()
	{
		String strNickname = this.mStateManager.getCurrentNickname();
		String strWFKey = this.mStateManager.getWFKey();
		
		String URLBase = "https://www.game-server.example/tradeservices/WS_GetTradeByTradeID.aspx?";
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nick=" + Uri.encode(strNickname);
		URLBase += "&tradeid=" + this.mTradeID;
		URLBase += "&disp=" + this.mTradeType;
		
		return URLBase;
	}
	
	/**
	 * One flat map for the whole reply: if an element name repeats, the later value replaces the
	 * earlier one.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	
	@Override
	protected String doInBackground(URL... urls) {
		InputStream stream = null;
		try {
			URL text = new URL(this.apiURLString);

			XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();

			stream = text.openStream();
			parser.setInput(stream, null);

			int parserEvent = parser.getEventType();

			publishProgress("Parsing...");

			while (parserEvent != XmlPullParser.END_DOCUMENT) 
			{
				switch (parserEvent) {

				case XmlPullParser.START_TAG:
					String tag = parser.getName();

					if (tag.equals("NicknameID"))
					{
						// After next the parser sits on the element's text; for an empty element
						// it sits on the end tag, getText gives null, and null is stored.
						parser.next();
						Log.e("XMLList", "NicknameID = " +  parser.getText());
						map.put("NicknameID", parser.getText() );
					}

					if (tag.equals("Nickname"))
					{
						parser.next();
						Log.e("XMLList", "Nickname = " +  parser.getText());
						map.put("Nickname", parser.getText() );
					}

					if (tag.equals("TradeItemTypeDesc"))
					{
						parser.next();
						Log.e("XMLList", "TradeItemTypeDesc = " +  parser.getText());
						map.put("TradeItemTypeDesc", parser.getText() );
					}

					if (tag.equals("ItemID"))
					{
						parser.next();
						Log.e("XMLList", "ItemID = " +  parser.getText());
						map.put("ItemID", parser.getText() );
					}

					if (tag.equals("ItemName"))
					{
						parser.next();
						Log.e("XMLList", "ItemName = " +  parser.getText());
						map.put("ItemName", parser.getText() );
					}

					if (tag.equals("ItemDescription"))
					{
						parser.next();
						Log.e("XMLList", "ItemDescription = " +  parser.getText());
						map.put("ItemDescription", parser.getText() );
					}

					if (tag.equals("ImageID"))
					{
						parser.next();
						Log.e("XMLList", "ImageID = " +  ImageSwitchBox.ItemImageSwitchBox(parser.getText()));
						// The stored ImageID is ImageSwitchBox's translation of the server value,
						// computed once for the log and again for the map.
						map.put("ImageID", ImageSwitchBox.ItemImageSwitchBox(parser.getText()));
					}

					if (tag.equals("ItemCount"))
					{
						parser.next();
						Log.e("XMLList", "ItemCount = " +  parser.getText());
						map.put("ItemCount", parser.getText() );
					}

					if (tag.equals("AcceptCash"))
					{
						parser.next();
						Log.e("XMLList", "AcceptCash = " +  parser.getText());
						map.put("AcceptCash", parser.getText() );
					}

					if (tag.equals("TransferCash"))
					{
						parser.next();
						Log.e("XMLList", "TransferCash = " +  parser.getText());
						map.put("TransferCash", parser.getText() );
					}

					if (tag.equals("SubmittedDatetime"))
					{
						parser.next();
						Log.e("XMLList", "SubmittedDatetime = " +  parser.getText());
						map.put("SubmittedDatetime", parser.getText() );
					}
				}
				parserEvent = parser.next();
			}

			// Returned only after END_DOCUMENT is reached; onPostExecute compares against this
			// exact literal.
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

	/**
	 * On failure the callback gets no map but still gets PostUpdate; when the task is cancelled,
	 * AsyncTask calls onCancelled instead of this method.
	 */
	protected void onPostExecute(String page) 
	{
		if ("Done...".equals(page))
		{
			mCallback.SetTradeDetail(map);
		}
		mCallback.PostUpdate(this);
	}

	protected void onPreExecute() 
	{
		mCallback.PreUpdate(this);
	}

	/**
	 * Only delegates to AsyncTask, so the Parsing... progress message has no visible effect here.
	 */
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}
}
