/*
 * Downloads the message of the day over plain HTTP and passes its text and source to a
 * MotdListener. On the worker thread, doInBackground parses the XML reply into the message and
 * source fields. onPostExecute then runs on the UI thread and delivers the source first, then the
 * text, then onComplete. Unlike the other tasks here, it never calls onTaskStarted.
 */
package com.jaldenor.android.core;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MotdTask extends AsyncTask<Object, String, Object>
{
	private String url;
	/**
	 * Starts as "No Message" and keeps that value when the reply has no MOTDText text or parsing
	 * fails before reaching it.
	 */
	private String message;
	/**
	 * Starts empty; MOTDSource overwrites it, with null if that element is empty.
	 */
	private String source;
	private MotdListener listener;
	
	public MotdTask(MotdListener listener)
	{
		this.listener = listener;
		this.url = "http://www.game-server.example/WS_getMOTD.aspx";	
		this.message = "No Message";
		this.source = "";
		
	}
	
    @Override
    protected final Object doInBackground(final Object... args) 
    {
    	return parseMotdXml();
    }
    
    /**
     * results is not checked, so after a failure the listener gets the defaults or whatever was
     * read before the error.
     */
    @Override
    protected final void onPostExecute(final Object results) 
    {
    	listener.onMotdSource(source);
   		listener.onMotdText(this.message);
   		listener.onComplete(this);
    }
	
	/**
	 * Returns "Done..." or "Finished with failure."; onPostExecute does not read the value.
	 */
	private String parseMotdXml() {
		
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
						if(tag.equals("MOTDID"))
						{
							parserEvent = parser.next();
							Log.e("XML", "MOTDID = " + parser.getText() );
							parser.getText();
						}
						// A compareTo result of 0 is the same exact, case-sensitive match that
						// equals gives.
						if(tag.compareTo("MOTDText") == 0)
						{
							parserEvent = parser.next();
							Log.e("XML", "MOTDText = " + parser.getText() );
							// The null check keeps the default message when the element is empty.
							if (parser.getText() != null)
								this.message = parser.getText();
						}
						if(tag.compareTo("MOTDSource") == 0)
						{
							parserEvent = parser.next();
							Log.e("XML", "MOTDSource = " + parser.getText() );
							this.source = parser.getText();
						}
					break;
	
				}
				parserEvent = parser.next();
		    }
			xmlResult = "Done...";
		} 
		catch (Exception e) 
		{
			// Any failure stops reading; message and source keep the values they had at that
			// point.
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
	 * AsyncTask calls this instead of onPostExecute after cancellation, so no callback reaches the
	 * listener.
	 */
	@Override
	protected final void onCancelled() 
	{
		Log.e("Net", "Async task Cancelled");
	}
	
	/**
	 * Left empty, so the listener is not told when the task starts.
	 */
	@Override
	protected final void onPreExecute() 
	{
		
	}
}
