/*
 * Fetches the nicknames tied to the stored WF key and reports them to a NicknamesListener as a
 * map. The constructor builds the signed request URL. On the worker thread, parseNicknamesXml
 * walks the XML reply and puts the text of each Nickname element under the next unused key.
 * onPostExecute then delivers the map and calls onComplete.
 */
package com.jaldenor.android.core;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class NicknamesTask extends AsyncTask<Object, String, Object>
{
	private NicknamesListener listener;
	/**
	 * Holds at most the three keys NicknameOne, NicknameTwo and NicknameThree; it is empty when
	 * nothing was read.
	 */
	private HashMap nicknames = new HashMap();

	private GamePrefs account;
	private String sig;
	private String url;

	
    @Override
    protected final Object doInBackground(final Object... args) 
    {
    	return parseNicknamesXml();
    }
    
    @Override
    protected final void onPostExecute(final Object results) 
    {
    	listener.onNicknames(nicknames);
    	listener.onComplete(this);
    }
    
	/**
	 * Reads the WF key at once, so account must be non-null; the key and sig are appended without
	 * encoding.
	 */
	public NicknamesTask ( NicknamesListener listener, GamePrefs account, String sig )
	{	
		this.listener = listener;
		this.account = account;
		this.sig = sig;

		String url = "https://www.game-server.example/profileservices/WS_GetNicknamesByWFKeyV2.aspx?wfkey=";	
		String wfKey = this.account.getWFKeyV2();
		url = url + wfKey + "&sig=" + this.sig;
		this.url = url;
	}
	/**
	 * Returns "Done..." or "Finished with failure.", which onPostExecute ignores; the map is
	 * delivered either way.
	 */
	private String parseNicknamesXml() {
		String xmlResult = "";		
		
		// These track which of the three slots are filled; they are local, so each parse starts
		// with all slots free.
		String nickname1 = "", nickname2 = "", nickname3 = "";
		InputStream is = null;

		try 
		{
			URL u = new URL(this.url);
			is = u.openStream();

			XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserFactory.newPullParser();
			
			parser.setInput(is, null);
			
			int parserEvent = parser.getEventType();
					
			this.publishProgress("Parsing...");
			while (parserEvent != XmlPullParser.END_DOCUMENT) 
			{
				switch (parserEvent) 
				{
					case XmlPullParser.START_TAG:
						String tag = parser.getName();
						if(tag.equals("Nickname"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "VarietyID = " + parser.getText() );

							// fill the first free of the three nickname slots
							if(nickname1 == "")
							{ 
								nickname1 = parser.getText(); 
								nicknames.put("NicknameOne", nickname1); 
								// This break leaves the switch, not the loop, so only one slot is
								// filled per element and parsing continues.
								break;
							}
							if(nickname2 == "")
							{
								nickname2 = parser.getText();
								nicknames.put("NicknameTwo", nickname2); 
								break;
							}
							// Once all three slots are filled, a fourth or later Nickname matches
							// no branch and is dropped.
							if(nickname3 == "")
							{
								nickname3 = parser.getText(); 
								nicknames.put("NicknameThree", nickname3); 
								break;
							}
						}
					break;
	
				}
				// Moves past the text event that a branch consumed, or on to the next event
				// otherwise.
				parserEvent = parser.next();
		    }
			xmlResult = "Done...";
		} 
		catch (Exception e) 
		{
			// On failure the map keeps the nicknames read so far.
			Log.e("Net", "Failed in parsing XML", e);
			xmlResult = "Finished with failure.";
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException e)
				{
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
		
		return xmlResult;
	}	

	/**
	 * AsyncTask calls this instead of onPostExecute after cancellation, so the map is never
	 * delivered.
	 */
	@Override
	protected final void onCancelled() 
	{
		Log.e("Net", "Async task Cancelled");
	}
	
	@Override
	protected final void onPreExecute() 
	{
		listener.onTaskStarted();
	}	
}
