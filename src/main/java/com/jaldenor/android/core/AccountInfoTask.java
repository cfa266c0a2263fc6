/*
 * Fetches an account's details from a web service keyed by the stored WF key and hands them to an
 * AccountInfoListener as a map. The constructor builds the request URL once. On execute,
 * onPreExecute runs on the UI thread and signals onTaskStarted. parseAccountXml then runs on a
 * worker thread, streams the XML reply and copies the text of known elements into accountInfo.
 * Last, onPostExecute runs back on the UI thread, passes the map and then calls onComplete. The
 * map is written only during doInBackground and read only in onPostExecute, which AsyncTask runs
 * after the worker has finished.
 */
package com.jaldenor.android.core;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.weedfarmerovergrown.ImageResolver;
import com.jaldenor.android.weedfarmerovergrown.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AccountInfoTask extends AsyncTask<Object, String, Object>
{
	/**
	 * Receives onTaskStarted before the download, then the map and onComplete after it; it is
	 * dereferenced without a check, so it must be non-null.
	 */
	private AccountInfoListener listener;
	/**
	 * Source of the WF key; it is read only in the constructor.
	 */
	private GamePrefs account;
	/**
	 * Maps element names to their text; it is filled during parsing and keeps whatever was read
	 * before a failure.
	 */
	private HashMap accountInfo = new HashMap();
	private ImageResolver imageResolver = new ImageResolver();
	
	/**
	 * Full request URL, fixed at construction, so a different key needs a new task.
	 */
	private String url;
	
    /**
     * Runs on the worker thread; the arguments to execute are ignored, and the status string from
     * parseAccountXml becomes results.
     */
    @Override
    protected final Object doInBackground(final Object... args) 
    {
    	return parseAccountXml();
    }
    
    /**
     * Runs on the UI thread after doInBackground; results is not checked, so the listener gets the
     * map, possibly empty or partial, even when parsing failed, and then onComplete.
     */
    @Override
    protected final void onPostExecute(final Object results) 
    {
    	listener.onAccountInfo(accountInfo);
    	listener.onComplete(this);
    }
    
	/**
	 * Calls account.getWFKeyV2 right away, so account must be non-null; the key is appended as is,
	 * without URL encoding.
	 */
	public AccountInfoTask( 
			AccountInfoListener listener,
			GamePrefs account )
	{	

		this.listener = listener;
		this.account = account;
		String url = "https://www.game-server.example/adminservices/WS_GetAccountInfoByWFKey.aspx?wfkey=";	
		String wfKey = this.account.getWFKeyV2();
		url = url + wfKey;
		this.url = url;
	}
	
	/**
	 * Returns "Done..." when the end of the document is reached and "Finished with failure." when
	 * opening, reading or parsing throws; the stream is closed in both cases.
	 */
	private String parseAccountXml() {
		InputStream is = null;
		String xmlResult = "";	
		
		try 
		{
			URL u = new URL(this.url);
			is = u.openStream();

			XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserFactory.newPullParser();
			
			// A null encoding lets the parser detect the encoding from the stream itself.
			parser.setInput(is, null);
			
			int parserEvent = parser.getEventType();
					
			this.publishProgress("Parsing...");
			while (parserEvent != XmlPullParser.END_DOCUMENT) 
			{
				switch (parserEvent) 
				{
					// Each matching branch first calls next so that getText reads the element's
					// text event; for an empty element that event is the end tag and getText gives
					// null.
					case XmlPullParser.START_TAG:
						String tag = parser.getName();
						if(tag.equals("WFKey"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "WFKey received" );				
							accountInfo.put("WFKey", parser.getText() );
						}
						if(tag.equals("PhoneID"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "PhoneID = " + parser.getText() );				
							accountInfo.put("PhoneID", parser.getText() );
						}
						if(tag.equals("JoinCode"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "JoinCode = " + parser.getText() );				
							accountInfo.put("JoinCode", parser.getText() );
						}
						if(tag.equals("InviteCode"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "InviteCode = " + parser.getText() );				
							accountInfo.put("InviteCode", parser.getText() );
						}
						if(tag.equals("AccountName"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "AccountName" + parser.getText() );				
							accountInfo.put("AccountName", parser.getText() );
						}
						if(tag.equals("ProofCode"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "ProofCode" + parser.getText() );	
							accountInfo.put("ProofCode", parser.getText() );
						}
						if(tag.equals("NumReferrals"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "NumReferrals" + parser.getText() );				
							accountInfo.put("NumReferrals", parser.getText() );
						}
						if(tag.equals("Referrer_Level"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "Referrer_Level" + parser.getText() );				
							// the level number is stored as the drawable resource id of its icon
							int referrerLevel = Integer.parseInt(parser.getText().trim());
							// Example: the text " 3 " trims and parses to 3 and selects
							// referrer_rank_3; numbers outside 0 to 10 get referrer_rank_0, while
							// non-numeric or missing text throws and ends the whole parse through
							// the catch below.
							int resourceReference = R.drawable.spacer;
							switch(referrerLevel)
							{
								case(0):resourceReference = R.drawable.referrer_rank_0; break;
								case(1):resourceReference = R.drawable.referrer_rank_1; break;
								case(2):resourceReference = R.drawable.referrer_rank_2; break;
								case(3):resourceReference = R.drawable.referrer_rank_3; break;
								case(4):resourceReference = R.drawable.referrer_rank_4; break;
								case(5):resourceReference = R.drawable.referrer_rank_5; break;
								case(6):resourceReference = R.drawable.referrer_rank_6; break;
								case(7):resourceReference = R.drawable.referrer_rank_7; break;
								case(8):resourceReference = R.drawable.referrer_rank_8; break;
								case(9):resourceReference = R.drawable.referrer_rank_9; break;
								case(10):resourceReference = R.drawable.referrer_rank_10; break;
								default:resourceReference = R.drawable.referrer_rank_0; break;		
							}
							// The id is stored as decimal text, so readers must parse it back to
							// an int.
							accountInfo.put("Referrer_Level", String.valueOf(resourceReference) );
						}
						if(tag.equals("Referrer_Title"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "Referrer_Title" + parser.getText() );				
							accountInfo.put("Referrer_Title", parser.getText() );
						}
						if(tag.equals("WeedBucksEarned"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "WeedBucksEarned" + parser.getText() );				
							accountInfo.put("WeedBucksEarned", parser.getText() );
						}
						// Exact match, so this branch does not fire for WeedBucksEarned, which is
						// handled above.
						if(tag.equals("WeedBucks"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "WeedBucks" + parser.getText() );				
							accountInfo.put("WeedBucks", parser.getText() );
						}
						if(tag.equals("CreatedDate"))
						{
							parserEvent = parser.next();
							Log.e("XMLList", "CreatedDate" + parser.getText() );
							accountInfo.put("CreatedDate", parser.getText() );		
						}
						
					break;
	
				}
				// Advances one event per pass; after a branch has consumed the text event, this
				// moves on to that element's end tag.
				parserEvent = parser.next();
		    }
			xmlResult = "Done...";
		} 
		catch (Exception e) 
		{
			// Any exception, including network, XML and number-format errors, ends parsing here;
			// entries already stored stay in the map.
			Log.e("Net", "Failed in parsing XML", e);
			xmlResult = "Finished with failure.";
		}
		finally
		{
			// is is still null when the URL or the connection fails before openStream returns.
			if (is != null)
			{
				// A failure to close is ignored, so it cannot replace the status already chosen.
				try { is.close(); } catch (IOException ignored) { }
			}
		}
		
		return xmlResult;
	}

	/**
	 * AsyncTask calls this instead of onPostExecute after cancellation, so the listener receives
	 * neither the map nor onComplete.
	 */
	@Override
	protected final void onCancelled() 
	{
		Log.e("Net", "Async task Cancelled");
	}
	
	/**
	 * Runs on the UI thread before doInBackground starts.
	 */
	@Override
	protected final void onPreExecute() 
	{
		listener.onTaskStarted();
	}	
	
}
