/*
 * Looks up a download address on the server by the fixed URL code DWNLD1 and hands the returned
 * URL string to the callback. The constructor builds the request URL with no outside input.
 * doInBackground fetches it on a worker thread and pull-parses the XML reply. It records URLID,
 * URLDescription, URLCode and URL in the map and also keeps the URL value in mUrl. onPostExecute
 * passes only mUrl to the callback and then calls PostUpdate, while PreUpdate runs on the UI
 * thread before the fetch.
 */
package com.jaldenor.android.webapi;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLDownloadGetPackageV1Url  extends AsyncTask<URL, String, String>
{
	//Private objects for constructor
	private IDownloadGetPackageV1UrlCallBack mCallback;
	/**
	 * Identical for every instance, because BuildApiURLString uses only constants.
	 */
	private String apiURLString;
	
	//declare variables
	HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Stays "" unless a URL element is read, so the callback gets "" when the reply has none or
	 * the request fails first. An empty URL element sets this to null.
	 */
	String mUrl = "";
	
	//******************************************************************************************************************
	//Constructor 
	//******************************************************************************************************************
	public XMLDownloadGetPackageV1Url(IDownloadGetPackageV1UrlCallBack callback)
	{
		//Variables
		this.mCallback =callback;
			
		//Build the URL String 		
		apiURLString = BuildApiURLString();
	}

	
	//******************************************************************************************************************
	//Build API URL String 
	//******************************************************************************************************************
	private String BuildApiURLString () 
	{
		//Variables
		String strURLCode = "DWNLD1";
		String URLBase = "http://www.game-service.example/adminservices/WS_GetURLByURLCode.aspx?urlcode="; 
		//Add Required Parameters
		URLBase += strURLCode;				
		
		// The result is the base address followed by DWNLD1, with nothing else added.
		return URLBase; 
	}
	
	
	@Override
	//******************************************************************************************************************
	//Do in Background
	//******************************************************************************************************************
	protected String doInBackground(URL... params)
	{
		
		
		
		//******************************************************************************************************************
		//Parser
		//******************************************************************************************************************
		InputStream stream = null;
		// Any exception skips the rest of the parse. mUrl keeps whatever value it already had, and
		// onPostExecute still runs.
		try
		{					
			
			//XML Variables
			URL url = new URL(apiURLString);

			XmlPullParserFactory parserCreator;
			parserCreator = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();

			stream = url.openStream();
			parser.setInput(stream, null);
			publishProgress("Parsing...");			
			int parserEvent = parser.getEventType();

			
			//Parser Loop 
			while (parserEvent != XmlPullParser.END_DOCUMENT)
			{
				switch (parserEvent)
				{
				case XmlPullParser.START_TAG:
					//Variable
					String tag = parser.getName();
					
					//Check for values of interest 
					
					//URLID
					if (tag.equals("URLID"))
					{
						// Steps onto the element's text so getText returns its content.
						parser.next(); 
						Log.e("XMLList","URLID = " + parser.getText());					
						
						map.put("URLID", parser.getText());
										
						
																
					}		

					//URLDescription
					if (tag.equals("URLDescription"))
					{
						parser.next(); 
						Log.e("XMLList","URLDescription = " + parser.getText());					
						
						map.put("URLDescription", parser.getText());
										
						
																
					}	
					
					//URLCode
					if (tag.equals("URLCode"))
					{
						parser.next(); 
						Log.e("XMLList","URLCode = " + parser.getText());					
						
						map.put("URLCode", parser.getText());
										
						
																
					}

					//URL
					if (tag.equals("URL"))
					{
						// This is the only field the callback receives; the other three are logged
						// and stored in map, but onPostExecute does not pass them on.
						parser.next(); 
						Log.e("XMLList","URL = " + parser.getText());					
						// If several URL elements appear, the last one read wins, both here and in
						// the map.
						mUrl = parser.getText();
						map.put("URL", parser.getText());
										
						
																
					}
					
						
						
				}

							
				// Resumes after the text event consumed by a handler.
				parserEvent = parser.next();
			}
			
			return "Done...";
		}
		
		//Error
		catch (Exception e)
		{
			Log.e("Net","Failed in parsing XML",e);
			return "Finished with failure.";
		}
		finally
		{
			if (stream != null)
			{
				// Close errors are ignored so they cannot alter the returned string.
				try { stream.close(); } catch (IOException e) { }
			}
		}
	}

	@Override
	protected void onCancelled()
	{
		Log.e("Net","Async task Cancelled");
	}

    protected void onPostExecute(String result)
    {

		// Called even after a failed fetch, passing "" if no URL element was read.
		mCallback.SetPackageV1Url(mUrl);
		mCallback.PostUpdate(this);
    }

    protected void onPreExecute()
    {
        // Runs on the UI thread before doInBackground starts.
        mCallback.PreUpdate(this);
    }

    protected void onProgressUpdate(String... values)
    {
     		super.onProgressUpdate(values);
    }	
}
