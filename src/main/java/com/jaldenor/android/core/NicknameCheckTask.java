/*
 * Asks the server whether a nickname is free and reports the answer to a BooleanResultListener.
 * The constructor builds a query from the phone id, the WF key, the trimmed nickname and the
 * signature. On the worker thread, the XML reply is read and nicknameAvailable is set from the
 * NicknameOK element. onPostExecute then hands that value over and calls onComplete.
 */
package com.jaldenor.android.core;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;

import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class NicknameCheckTask extends AsyncTask<Object, String, Object>
{
	private BooleanResultListener listener;
	private GamePrefs account;
	/**
	 * Kept as given; only the constructor reads them, to build url.
	 */
	private String nickname, sig, phoneId;
	/**
	 * Holds the text of the last NicknameOK element read.
	 */
	private String url, nicknameResponse = "false";
	/**
	 * Starts false, so a failed request or a missing element reports the nickname as unavailable.
	 */
	private boolean nicknameAvailable = false;
	
	
    @Override
    protected final Object doInBackground(final Object... args) 
    {
    	return parseNicknameXml();
    }
    
    /**
     * Does not look at results; the boolean alone carries the outcome, and false also covers
     * errors.
     */
    @Override
    protected final void onPostExecute(final Object results) 
    {
    	listener.onNicknameChecked(nicknameAvailable);
    	listener.onComplete(this);
    }
    
	/**
	 * Only the nickname is URL-encoded, after trimming, so " Bo b " is sent as Bo%20b; phoneId,
	 * the key and sig go in verbatim and must already be URL-safe.
	 */
	public NicknameCheckTask( 
			BooleanResultListener listener,
			GamePrefs account, 
			String nickname, 
			String sig, 
			String phoneId )
	{	
		this.listener = listener;
		this.account = account;
		this.nickname =nickname;
		this.sig = sig;
		this.phoneId = phoneId;
		
		String url = "https://www.game-server.example/WS_GetNewNicknameV4.aspx?";	

		String token1 = "phoneid=" + this.phoneId;
		String token2 = "&wfkey=" + this.account.getWFKeyV2();
		String token3 = "&nickname=" + Uri.encode(this.nickname.trim());
		String token4 = "&sig=" + this.sig;
		
		url = url + token1 + token2 + token3 + token4;	
		this.url = url;
	}
    
	/**
	 * Returns "Done..." or "Finished with failure.", which onPostExecute does not read.
	 */
	private String parseNicknameXml() {
		String xmlResult = "";		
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
						if(tag.equals("NicknameOK"))
						{
							parserEvent = parser.next();
							nicknameResponse = parser.getText();
							Log.e("XML", "NicknameOK = " + nicknameResponse );
							// Exact, case-sensitive match: "TRUE" sets true and "FALSE" sets
							// false, while any other text such as "true" leaves the earlier value;
							// null text from an empty element throws and lands in the catch.
							if(nicknameResponse.contentEquals("TRUE"))
							{
								nicknameAvailable = true;
							}
							if(nicknameResponse.contentEquals("FALSE"))
							{
								nicknameAvailable = false;
							}
							
						}
						break;
	
				}
				parserEvent = parser.next();
		    }
			xmlResult = "Done...";
		} 
		catch (Exception e) 
		{
			// A failure leaves nicknameAvailable as it was, which is false unless an earlier
			// element set it to true.
			Log.e("Net", "Failed in parsing XML", e);
			xmlResult = "Finished with failure.";
		}
		finally
		{
			if (is != null)
			{
				// Close errors are ignored, so the status already chosen stands.
				try { is.close(); } catch (Exception e) { }
			}
		}
	
		return xmlResult;    	
	}

	/**
	 * AsyncTask calls this instead of onPostExecute after cancellation, so the listener never gets
	 * the answer or onComplete.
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
