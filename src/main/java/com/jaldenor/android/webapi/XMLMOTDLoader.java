/*
 * Fetches the message of the day from a fixed server address and hands its text and source to a
 * callback. doInBackground pull-parses the XML reply on a worker thread and overwrites the default
 * values in the three fields as matching elements are read. onPostExecute passes the text and
 * source on and then calls PostUpdate. onPreExecute does nothing, so no PreUpdate call comes
 * before PostUpdate.
 */
package com.jaldenor.android.webapi;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLMOTDLoader extends AsyncTask<URL, String, String> {
	String URLString = "http://www.game-service.example/WS_getMOTD.aspx";	

	private IMOTDCallback mCallback;
	
	/**
	 * These defaults stay when the reply lacks an element or the request fails. The id is parsed
	 * but never handed to the callback.
	 */
	String strMOTDID = "0";
	String strMOTDText = "No Message";
	String strMOTDSource = "";

	
	
	public XMLMOTDLoader(IMOTDCallback callback) {

		this.mCallback = callback;
	}

	@Override
	protected String doInBackground(URL... params) {

			InputStream stream = null;
			try{
				// The request goes to the fixed URLString, and the URL arguments are ignored.
				URL url = new URL(URLString);
	
				XmlPullParserFactory parserCreator;
				parserCreator = XmlPullParserFactory.newInstance();
				XmlPullParser parser = parserCreator.newPullParser();

				stream = url.openStream();
				parser.setInput(stream, null);

				publishProgress("Parsing...");			
				int parserEvent = parser.getEventType();
	
				while (parserEvent != XmlPullParser.END_DOCUMENT) {
					switch (parserEvent) {

						case XmlPullParser.START_TAG:
							String tag = parser.getName();
							
						//MOTDID
						if(tag.equals("MOTDID"))
						{
							parser.next(); 
							Log.e("XML","MOTDID = " + parser.getText());
							strMOTDID  = parser.getText(); 
				    	}
							

						//MOTDText
						if(tag.compareTo("MOTDText") == 0)
						{
							parser.next(); 
							Log.e("XML","MOTDText = " + parser.getText());
							// The text keeps its "No Message" default when the element is empty,
							// because getText then returns null. The id and source have no such
							// check and become null.
							if (parser.getText() != null)
								strMOTDText  = parser.getText(); 
				    	}

						//MOTDSource
						if(tag.compareTo("MOTDSource") == 0)
						{
							parser.next(); 
							Log.e("XML","MOTDSource = " + parser.getText());
							strMOTDSource = parser.getText(); 
				    	}


						}
					// Resumes after the text event consumed by a handler.
					parserEvent = parser.next();
				}
				return "Done...";
			}
			//catch
			catch (Exception e)
			{
				Log.e("Net","Failed in parsing XML",e);
				return "Finished with failure.";
			}
			finally
			{
				if (stream != null) {
					try { stream.close(); } catch (Exception e) { }
				}
			}
	}
	
	@Override
	protected void onCancelled(){Log.e("Net","Async task Cancelled");}

    protected void onPostExecute(String result)
    {
   	 
		// Source is passed before text, and both before PostUpdate.
		mCallback.SetMOTDSource(strMOTDSource);
		mCallback.SetMOTDText(strMOTDText);
		
		mCallback.PostUpdate(this);
    }

    protected void onPreExecute()
    {
    }

    protected void onProgressUpdate(String... values)
    {
     		super.onProgressUpdate(values);
    }

}
