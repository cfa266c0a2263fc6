/*
 * Looks up a single download URL for a fixed URL code over plain HTTP and passes it to a
 * UrlListener. On the worker thread, the XML reply is read and the text of the URL element is kept
 * in urlValue. onPostExecute delivers that string only when parsing finished, then calls
 * onComplete.
 */
package com.jaldenor.android.core;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class UrlTask extends AsyncTask<Object, String, Object>
{
	private UrlListener listener;
	private HashMap fields = new HashMap();
	/**
	 * Stays empty unless a URL element is read; a later URL element replaces an earlier one, and
	 * an empty one sets null.
	 */
	private String urlValue = "";

	/**
	 * Fixed in the constructor; the task takes no lookup parameters.
	 */
	private String url;
	
    @Override
    protected final Object doInBackground(final Object... args) 
    {
    	return parseUrlXml();
    }
    
    /**
     * Exact "Done..." check: on failure the listener gets onComplete without onUrlResult, even if
     * urlValue was already set.
     */
    @Override
    protected final void onPostExecute(final Object results) 
    {
    	if ("Done...".equals(results)) listener.onUrlResult(urlValue);
    	listener.onComplete(this);
    }
    
	public UrlTask( UrlListener listener )
	{	

		this.listener = listener;

		this.url = "http://www.game-server.example/adminservices/WS_GetURLByURLCode.aspx?urlcode=DWNLD1";
	}
    
	/**
	 * Returns "Done..." or "Finished with failure."; onPostExecute relies on those exact strings.
	 */
	private String parseUrlXml() {
		InputStream is = null;
		String xmlResult = "";	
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
						if(tag.equals("URLID"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "URLID = " + parser.getText() );				
							fields.put("URLID", parser.getText() );
						}
						if(tag.equals("URLDescription"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "URLDescription = " + parser.getText() );				
							fields.put("URLDescription", parser.getText() );
						}
						if(tag.equals("URLCode"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "URLCode = " + parser.getText() );				
							fields.put("URLCode", parser.getText() );
						}
						// Exact match, so URLID, URLDescription and URLCode do not reach this
						// branch.
						if(tag.equals("URL"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "URL = " + parser.getText() );				
							urlValue = parser.getText();
							fields.put("URL", parser.getText() );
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
			// Errors, including an unreachable host, end parsing here and suppress onUrlResult.
			Log.e("Net", "Failed in parsing XML", e);
			xmlResult = "Finished with failure.";
		}
		finally
		{
			if (is != null)
			{
				try { is.close(); } catch (IOException ignored) { }
			}
		}
		
		return xmlResult;    	
	}
	
	/**
	 * AsyncTask calls this instead of onPostExecute after cancellation, so no URL reaches the
	 * listener.
	 */
	@Override
	protected final void onCancelled() 
	{
		Log.e("Net", "Async task Cancelled");
	}
	
	/**
	 * Runs on the UI thread before the download starts.
	 */
	@Override
	protected final void onPreExecute() 
	{
		listener.onTaskStarted();
	}	
}
