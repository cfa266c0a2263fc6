/*
 * Submits a trade to the web service with one HTTPS request whose query carries the wfkey, the
 * sender and receiver nicknames and the numeric trade values, then reads ResultID from the XML
 * reply. The constructor stores the values and builds the URL once. doInBackground sends the
 * request only when the current nickname is not empty. onPostExecute passes ResultID to the
 * callback and then calls PostUpdate.
 */
package com.jaldenor.android.webapi.social;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

	/*
	 *	wfkey
	 *	snick - Initiators nickname
	 *	rnick - Reciever nickname
	 *	iid - item ID
	 *	tt - trade type
	 *	count
	 *	acash - Accept cash value
	 *	tcash - Transfer cash value
	 *	tcost - Transfer cost 
	 *
	 */

	public class XMLTradeSubmit extends AsyncTask<URL, String, String> {
		private ITradeSubmitCallBack mCallback;
		StateManager mStateManager;
		private Boolean boolReturnOKFlag;
		/**
		 * Stays 0, the int default, unless a ResultID tag is parsed.
		 */
		private int ResultID;
		private String apiURLString;
		String mChattext = "";
		/**
		 * Appended as decimal text exactly as passed, so count 3 becomes "&count=3".
		 */
		int iid, tt, count, acash, tcash, tcost;
		String rnick;
		public XMLTradeSubmit (ITradeSubmitCallBack callback, StateManager stateManager, String rnick, int iid, int tt, int count, int acash, int tcash, int tcost) {
			
			mCallback = callback;
			mStateManager = stateManager;
			this.iid = iid;
			this.tt = tt;
			this.rnick = rnick;
			this.count = count;
			this.acash = acash;
			this.tcash = tcash;
			this.tcost = tcost;
			
			apiURLString = BuildApiURLString();
		}
		
		/**
		 * Only the two nicknames are form-encoded; the wfkey and the numbers are appended as they
		 * are.
		 */
		private String BuildApiURLString() {
			String strWFKey = mStateManager.getWFKey();
			String snick = mStateManager.getCurrentNickname();
			
			String URLBase = "https://www.game-services.example/tradeservices/WS_SubmitTradeByNickname.aspx?";
			URLBase += "wfkey="+strWFKey;
			URLBase += "&snick="+encodeParam(snick);
			URLBase += "&rnick="+encodeParam(rnick);
			URLBase += "&iid="+iid;
			URLBase += "&tt="+tt;
			URLBase += "&count="+count;
			URLBase += "&acash="+acash;
			URLBase += "&tcash="+tcash;
			URLBase += "&tcost="+tcost;
			return URLBase;
		}

		/**
		 * Null returns null, which becomes the text null in the URL. UTF-8 is always supported on
		 * Java, so the raw-value fallback is not expected to run.
		 */
		private static String encodeParam(String value) {
			if (value == null) {
				return null;
			}
			try {
				return URLEncoder.encode(value, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				return value;
			}
		}

		@Override
		protected String doInBackground(URL... params) {
			// The nickname is read again at run time, while the snick in the URL was fixed at
			// construction. A null nickname passes this test.
			if (!"".equals(mStateManager.getCurrentNickname())){
			
			  InputStream in = null;
			  try {
	              /* Get a URLConnection to the URL and parse the XML. */
	              URL url = new URL(apiURLString);

	              XmlPullParserFactory factory = XmlPullParserFactory
	                      .newInstance();
	              XmlPullParser parser = factory.newPullParser();
	              in = url.openStream();
	              // A null encoding lets the parser detect the charset.
	              parser.setInput(in, null);
	              int eventType = parser.getEventType();
	              publishProgress("Parsing...");

	              while (eventType != XmlPullParser.END_DOCUMENT) {
	                  switch (eventType) {
	                      case XmlPullParser.START_TAG:
	                          String name = parser.getName();
	                          if (name.equals("TradeOK")) {
	                              parser.next();
	                              Log.e("XML", "TradeOK = " + parser.getText());
	                              // The TradeOK text is only logged; nothing in the task keeps it.
	                              parser.getText();
	                              
	                          }
	                          
	                          if (name.equals("ResultID")) {
	                              parser.next();
	                              Log.e("XML", "ChaResultIDtID = " + parser.getText());
	                              // parseInt throws on non-numeric or null text. The catch then
	                              // returns "Finished with failure." and leaves ResultID as it
	                              // was.
	                              ResultID = Integer.parseInt(parser.getText());

	                              
	                          } 

	                          break;
	                      }

	                  eventType = parser.next();                
	                  }
	              } catch (Exception e) {
	              // Any exception, from the network or the parse, ends the task here.
	              Log.e("Net", "Failed in parsing XML", e);
	              return "Finished with failure.";
	              } finally {
	              // Close errors are ignored.
	              if (in != null) { try { in.close(); } catch (IOException ignored) { } }
	              }     
			}
			// Reached both after a full parse and when the nickname check skipped the request, so
			// this result alone does not show whether a trade was sent.
			return "Done...";
		}
		
		
		
		@Override
	    protected void onPostExecute(String result) {
			// Sent whatever the result, so after a failure or a skipped request the callback gets
			// 0 unless a ResultID was already parsed.
			mCallback.SetTradeResultID(ResultID);
			mCallback.PostUpdate(this);
		}

		@Override
	    protected void onCancelled() {
		    // After a cancel this runs instead of onPostExecute, and no ResultID is reported.
		    Log.e("Net", "Async task Cancelled");
		}
		
		@Override
	    protected void onPreExecute() {
		
				// Runs on the UI thread before doInBackground.
				mCallback.PreUpdate(this);
		}

		@Override
	    protected void onProgressUpdate(String... values) {
	        // Progress text is not shown; only the base method runs.
	        super.onProgressUpdate(values);

	        
	}
	}
