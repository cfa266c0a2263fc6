/*
 * Fetches the nicknames tied to the StateManager's account key and hands up to three of them to a
 * callback. The constructor builds the request URL once from the key and the signature.
 * doInBackground then downloads and pull-parses the XML on a worker thread and fills the shared
 * map. onPostExecute passes that map to the callback on the UI thread. PreUpdate runs before the
 * work starts and PostUpdate after the map is delivered, so each task is bracketed by both calls.
 */
package com.jaldenor.android.webapi;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLAccountGetNickNameList extends AsyncTask<URL, String, String>
{
	/**
	 * Built once in the constructor; doInBackground ignores its URL arguments and reads this
	 * instead.
	 */
	private String apiURLString; 
	private IAccountGetNickNameListCallBack mCallback; 
	/**
	 * Written by doInBackground and read by onPostExecute. Its keys are NicknameOne, NicknameTwo
	 * and NicknameThree, and a key is absent when fewer nicknames arrived.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	StateManager mStateManager; 
	private String mSig; 
	
	int mapfield=0; 
	

	
	
	//******************************************************************************************************************
	//Constructor 
	//******************************************************************************************************************
	public XMLAccountGetNickNameList(IAccountGetNickNameListCallBack callback,StateManager StateManager, String Sig)
	{
		//variables
		this.mCallback=callback;
		this.mStateManager = StateManager; 
		// Must be set before BuildApiURLString runs, because the signature is appended to the
		// query string.
		this.mSig = Sig;

		//Build the URL String based on search criteria 		
		apiURLString = BuildApiURLString();
		
	}

	
	//******************************************************************************************************************
	//Build API URL String 
	//******************************************************************************************************************
	private String BuildApiURLString () 
	{
		//Variables
		String strWFKey =mStateManager.getWFKey(); 
		String URLBase = "https://www.game-service.example/profileservices/WS_GetNicknamesByWFKeyV2.aspx?wfkey="; 

		// The key and signature are appended without URL encoding, so they must already be safe to
		// place in a query string.
		return (URLBase + strWFKey + "&sig=" + mSig);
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
		// Any network or parse exception is caught below and becomes the failure string; whatever
		// was already put in the map still reaches the callback.
		try
		{	
			//Variables
			String strNicknameOne = ""; 
			String strNicknameTwo = ""; 
			String strNicknameThree = ""; 
		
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
					//Check for values of interest 

					//Nickname
					if (parser.getName().equals("Nickname"))
					{
						// Moves from the start tag to its text event so getText returns the
						// element content; for an empty element this lands on the end tag, where
						// getText yields null.
						parser.next(); 
						Log.e("XMLList","VarietyID = " + parser.getText());					
						//Fill the first free nickname slot 
						if (strNicknameOne == "")
						{
							// Slots fill in arrival order. Example: Nickname elements A, B and C
							// give NicknameOne=A, NicknameTwo=B and NicknameThree=C, and a fourth
							// matches no branch and is skipped.
							strNicknameOne= parser.getText(); 
							map.put("NicknameOne", strNicknameOne);
						}						
						else if (strNicknameTwo == "")
						{
							strNicknameTwo= parser.getText(); 
							map.put("NicknameTwo", strNicknameTwo);
						}
						else if (strNicknameThree == "")
						{
							strNicknameThree= parser.getText(); 
							map.put("NicknameThree", strNicknameThree);
						}
						
					}		
				}
				// Runs after every event, including after the inner next() above, so the loop
				// resumes from the text event and meets the end tag next.
				parserEvent = parser.next();
			}//End Parser Loop 
			
			// onPostExecute does not read this string, so the callback sees success and failure
			// only through what the map holds.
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
				// Close errors are swallowed so they cannot replace the return value already
				// chosen.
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
		// Runs on the UI thread after doInBackground returns, so the map is complete when handed
		// over; the callback receives this same map instance.
		mCallback.SetNickNameList(map);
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
