/*
 * Submits a referral code together with account name, password, phone id and WF key, and reports
 * the server's reply to a RefCodeListener. The request URL is assembled once in the constructor.
 * On the worker thread, openStream sends the request and the StatusMsg and ReturnMsg texts from
 * the XML reply are copied into the result map. onPostExecute then delivers that map and calls
 * onComplete.
 */
package com.jaldenor.android.core;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class RefCodeSubmitTask extends AsyncTask<Object, String, Object>
{
	private RefCodeListener listener;
	private GamePrefs account;
	/**
	 * Contains StatusMsg and ReturnMsg when present; it is empty if the request failed before
	 * either was read, and the listener must handle that case.
	 */
	private HashMap result = new HashMap();

	/**
	 * Stored as given and read only while building url.
	 */
	private String acct, pwd, phoneId, refCode;
	private String url;
	
    @Override
    protected final Object doInBackground(final Object... args) 
    {
    	return parseRefCodeXml();
    }
    
    /**
     * obj is the parse status and is not read; the map alone tells the listener what happened.
     */
    @Override
    protected final void onPostExecute(final Object obj) 
    {
    	listener.onRefCodeResult(result);
    	listener.onComplete(this);
    }
    
	/**
	 * acct and pwd are percent-encoded with @ left as is, so "a b@c" becomes a%20b@c; refCode is
	 * fully encoded, while the WF key and phoneId go in unencoded.
	 */
	public RefCodeSubmitTask( 
			RefCodeListener listener, 
			GamePrefs account, 
			String acct, 
			String pwd, 
			String phoneId, 
			String refCode )
	{	
		ImageResolver imageResolver = new ImageResolver();
		
		this.listener = listener;
		this.account = account;
		this.acct = acct;
		this.pwd =  pwd;
		this.phoneId = phoneId;
		this.refCode = refCode;

		String url = "https://www.game-server.example/adminservices/WS_SubmitRefCode.aspx?";	

		String wfKey = this.account.getWFKeyV2();			
		String token1 = "acct=" + Uri.encode(this.acct, "@");
		String token2 = "&pwd=" + Uri.encode(this.pwd, "@");
		String token3 = "&wfkey=" + wfKey;
		String token4 = "&phoneid=" + this.phoneId;
		String token5 = "&refcode=" + Uri.encode(this.refCode);
		
		url = url + token1 + token2 + token3 + token4 + token5;	
		this.url = url;
	}
	
	/**
	 * Returns "Done..." or "Finished with failure."; in both cases the result map is the only
	 * output the listener sees.
	 */
	private String parseRefCodeXml() {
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
						if(tag.equals("StatusMsg"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "StatusMsg = " + parser.getText() );				
							// A repeated element overwrites the earlier value under the same key.
							result.put("StatusMsg", parser.getText() );
						}
						if(tag.equals("ReturnMsg"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "ReturnMsg = " + parser.getText() );				
							result.put("ReturnMsg", parser.getText() );
						}
					break;
	
				}
				parserEvent = parser.next();
		    }
			xmlResult = "Done...";
		} 
		catch (Exception e) 
		{
			// On failure the map keeps whatever was read before the error.
			Log.e("Net", "Failed in parsing XML", e);
			xmlResult = "Finished with failure.";
		}
		finally
		{
			if (is != null)
			{
				// Close errors are swallowed, so they cannot change the status.
				try { is.close(); } catch (Exception e) { }
			}
		}
		
		return xmlResult;
	}

	/**
	 * AsyncTask calls this instead of onPostExecute after cancellation, so the listener receives
	 * no result map.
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
