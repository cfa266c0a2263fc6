/*
 * Sends an email address for the account to the server and returns the StatusMsg and ReturnCode
 * fields of the XML reply. The constructor builds the full query string from the phone id, the
 * StateManager's account key and the email. doInBackground requests it on a worker thread and
 * pull-parses the reply into the shared map. onPostExecute gives that map to the callback and then
 * calls PostUpdate, while PreUpdate fires first on the UI thread before any network work.
 */
package com.jaldenor.android.webapi;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLAccountSubmitEmail extends AsyncTask<URL, String, String>{
	//************************************************************************************************************
	// Private object for constructor
	//************************************************************************************************************
	private IAccountSubmitEmailCallBack mCallback;
	/**
	 * Fixed at construction, so changing the email, phone id or account key later does not affect
	 * a task already created.
	 */
	private String apiURLString;
	private StateManager mStateManager;
	private String mPhoneID;
	private String mEmail;
	
	/**
	 * Filled only with StatusMsg and ReturnCode; a key is absent if the reply lacked that element
	 * or parsing failed before reaching it.
	 */
	HashMap<String, String> map = new HashMap<String, String>();

	//************************************************************************************************************
	// Constructor
	//************************************************************************************************************
	public XMLAccountSubmitEmail(IAccountSubmitEmailCallBack callback,StateManager StateManager, String strEmail, String strPhoneID){
		// Set private objects
		this.mCallback = callback;
		this.mStateManager = StateManager; 	
		this.mEmail = strEmail;
		// The phone id must be non-null, because BuildApiURLString calls replace on it
		// immediately.
		this.mPhoneID = strPhoneID; 

		// Build the URL String
		apiURLString = BuildApiURLString();
	}
	//************************************************************************************************************
	// Build API URL String 
	//************************************************************************************************************
	private String BuildApiURLString () {
		//Variables
		String strWFKey = mStateManager.getWFKey(); 
		String URLBase = "https://www.game-service.example/WS_SubmitEmail.aspx?";
		
		//Replace "?" with "X"
		String strPhoneIDQS = "phoneid=" + mPhoneID.replace("?", "X");
		String strWFKeyQS = "&wfkey=" + strWFKey; 
		String strEmailQS = "&email=" + Uri.encode(mEmail, "@"); 
		
		return URLBase + strPhoneIDQS + strWFKeyQS + strEmailQS;
	}
	//************************************************************************************************************
	// Do in Background */
	//************************************************************************************************************
	@Override
	protected String doInBackground(URL... params) {
		// Declared outside the try so the finally block can close it on every exit path.
		InputStream in = null;
		/* Try Parse Data */
		try
		{			
			URL url = new URL(apiURLString);

			XmlPullParserFactory parserCreator;
			parserCreator = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();

			in = url.openStream();
			parser.setInput(in, null);

			publishProgress("Parsing...");			
			int parserEvent = parser.getEventType();


			//Parse loop 
			while (parserEvent != XmlPullParser.END_DOCUMENT)
			{
				switch (parserEvent)
				{
				case XmlPullParser.START_TAG:
					//Variables
					String tag = parser.getName();
					
					//Status Message 
					if (tag.compareTo("StatusMsg") == 0)
					{
						// Steps onto the element's text; for an empty element this is the end tag,
						// and the null from getText is what gets stored.
						parser.next(); 
					 	Log.e("XML","StatusMsg = " + parser.getText());
					 	String strStatusMsg = parser.getText();
						map.put("StatusMsg", strStatusMsg);
					}
					
					// This is an independent if rather than else-if, but a tag has only one name,
					// so at most one of the two branches runs per start tag.
					if (tag.equals("ReturnCode"))
					{
						parser.next(); 
						Log.e("XMLList","ReturnCode = " + parser.getText());					
	
						String strReturnCode = parser.getText();
						map.put("ReturnCode", strReturnCode);
					}
					
				}//switch 
				
				// Advances from wherever the inner next() left the parser, so the text event just
				// read is not visited twice.
				parserEvent = parser.next();
			}//while
			
			//Return statement 
			return "Done...";
		}
		/* Catch Error*/
		catch (Exception e)
		{
			Log.e("Net","Failed in parsing XML",e);
			// After this return onPostExecute still runs and hands over whatever was stored before
			// the failure.
			return "Finished with failure.";
		}
		finally
		{
			if (in != null)
			{
				try { in.close(); } catch (IOException ignored) { }
			}
		}
	}
	/* Cancel Task*/
	@Override
	protected void onCancelled()
	{
		Log.e("Net","Async task Cancelled");
	}
	/* On Post Execute*/
	protected void onPostExecute(String result)
	{
		// The map is delivered before PostUpdate, so a listener reacting to PostUpdate already has
		// the result.
		mCallback.SetAccountEmailSubmitDetail(map);
    	mCallback.PostUpdate(this);
	}
	/* On Pre Execute*/
	protected void onPreExecute()
	{
     	// Runs on the UI thread before doInBackground starts.
     	mCallback.PreUpdate(this);
	}
	/* On Progress Update*/
	protected void onProgressUpdate(String... values)
	{
 		super.onProgressUpdate(values);
	}
}//XMLAccountSubmitEmail
