/*
 * Submits a referral code together with the account name, password, phone id and the
 * StateManager's account key, and returns the server's StatusMsg and ReturnMsg. The query string
 * is assembled once in the constructor. doInBackground fetches it on a worker thread and
 * pull-parses the XML reply into the map field. onPostExecute passes that map to the callback
 * before calling PostUpdate, and onPreExecute calls PreUpdate before any network work.
 */
package com.jaldenor.android.webapi;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLAccountSubmitReferralCode extends AsyncTask<URL, String, String>
{
	//Private objects for constructor
	private IAccountSubmitReferralCodeCallBack mCallback;
	/**
	 * Built in the constructor from the values stored below; doInBackground uses this, not its URL
	 * arguments.
	 */
	private String apiURLString;
	private StateManager mStateManager; 
	private String mAcct; 
	private String mPwd; 
	private String mPhoneid;
	private String mRefcode; 

	
	//declare an object of ImageSwitchBox
	private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox(); 	
	
	/**
	 * Holds at most the StatusMsg and ReturnMsg entries, and this same instance is handed to the
	 * callback.
	 */
	HashMap<String, String> map = new HashMap<String, String>();

	
	//******************************************************************************************************************
	//Constructor 
	//******************************************************************************************************************
	public XMLAccountSubmitReferralCode(IAccountSubmitReferralCodeCallBack callback,StateManager StateManager, String acct, String pwd, String phoneid, String refcode)
	{
		//Variables
		this.mCallback =callback;
		this.mStateManager = StateManager; 	
		this.mAcct = acct;
		this.mPwd = pwd; 
		this.mPhoneid = phoneid;
		// Every field must be set before BuildApiURLString is called, because it reads all of
		// them.
		this.mRefcode = refcode; 
		
		//Build the URL String based on search criteria 		
		apiURLString = BuildApiURLString();
	}


	
	//******************************************************************************************************************
	//Build API URL String 
	//******************************************************************************************************************
	private String BuildApiURLString () 
	{
		//Variables
		String strWFKey = mStateManager.getWFKey(); 
		String URLBase = "https://www.game-service.example/adminservices/WS_SubmitRefCode.aspx?acct="; 
				
		//Add Required Parameters
		URLBase += Uri.encode(mAcct, "@");
		// Account and password are encoded with '@' left literal, and the key and phone id are
		// appended as given. The referral code is encoded with no exceptions, so "A B@1" becomes
		// "A%20B%401".
		URLBase += "&pwd=" + Uri.encode(mPwd, "@"); 
		URLBase += "&wfkey=" + strWFKey; 	
		URLBase += "&phoneid=" + mPhoneid; 
		URLBase += "&refcode=" + Uri.encode(mRefcode);
		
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
		try
		{		
			//XML Variables
			URL url = new URL(apiURLString);

			XmlPullParserFactory parserCreator;
			parserCreator = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();

			// Opened before the inner try, so if openStream throws there is nothing to close and
			// the outer catch reports the failure.
			InputStream stream = url.openStream();
			// The inner try/finally closes the stream after both a normal end and a parse error;
			// an exception from close itself reaches the outer catch and turns the result into the
			// failure string.
			try
			{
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
	
						
					//StatusMsg
					if (tag.equals("StatusMsg"))
					{
						// Steps to the element's text; an empty element leaves the parser on its
						// end tag, and null is stored.
						parser.next(); 
						Log.e("XMLList","StatusMsg = " + parser.getText());					

						map.put("StatusMsg", parser.getText());
										
				 	}		
				
										
					//ReturnMsg
				    if (tag.equals("ReturnMsg"))
					{
						parser.next(); 
						Log.e("XMLList","ReturnMsg = " + parser.getText());					

						// This branch is a separate if, but a tag has one name, so at most one of
						// the two branches runs for each start tag.
						map.put("ReturnMsg", parser.getText());
										
				 	}		
					
					
					
						
				}

				// Resumes after the text event consumed above, so no event is processed twice.
				parserEvent = parser.next();
			}
			
			}
			finally
			{
				stream.close();
			}
			return "Done...";
		}
		
		//Error
		catch (Exception e)
		{
			Log.e("Net","Failed in parsing XML",e);
			// The map may still hold entries stored before the error, and onPostExecute delivers
			// it either way.
			return "Finished with failure.";
		}
	}

	@Override
	protected void onCancelled()
	{
		Log.e("Net","Async task Cancelled");
	}

    protected void onPostExecute(String result)
    {
 	
		// The map goes to the callback first and PostUpdate second, so the result is in place when
		// the listener learns the task finished.
		mCallback.SetSubmitReferalCodeResult(map);
		
		mCallback.PostUpdate(this);
    }

    protected void onPreExecute()
    {
       	mCallback.PreUpdate(this);
    }

    protected void onProgressUpdate(String... values)
    {
     		super.onProgressUpdate(values);
    }
}
