package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads the promo code result from the server and handles its status.
 *
 */
final class PromoCodeTask extends AsyncTask<URL, String, String> {

	/**
	 *	The promo code screen that is updated.
	 *
	 */
	private PromoCodes owner;
	
	/**
	 *	Workflow leverage, a simple return code.
	 *
	 */
	private String returnCode = "0";
	
	/**
	 *	Contains a simple status code.
	 *
	 */
	private String statusMsg = "NONE";
	
	/**
	 *	Message shown to the user as a toast.
	 *
	 */
	private String returnMsg = "NONE";

	/**
	 *	Performs background actions outside of the core UI thread.
	 *
	 */
	@Override
	protected final String doInBackground(URL... urls) {
	    return parseXml(urls);
	}
	
	@Override
	protected final void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected final void onPostExecute(String result) {
		// Turn off indicator
		owner.profileInfo.setStatusColor("black");
		
		// NONE marks that there is no message. Any other text from the server is shown as a long
		// toast.
		if (returnMsg.compareTo("NONE") != 0) {
			Toast.makeText(owner.activity, returnMsg, Toast.LENGTH_LONG).show();			
		}

		// Status codes are matched exactly. An unknown or missing status calls none of the
		// handlers.
		if (statusMsg.compareTo("CODEBAD") == 0) {
			owner.showInvalidCodeDialog();
		}
		if (statusMsg.compareTo("CODEEXP") == 0) {
			owner.showExpiredCodeDialog();
		}		
		if (statusMsg.compareTo("CODEOK") == 0) {
			owner.openOptionsMain();
		}		
		if (statusMsg.compareTo("CODEUSED") == 0) {
			owner.showUsedCodeDialog();
		}	
		if (statusMsg.compareTo("NOEMAIL") == 0) {
			owner.openReferral();
		}
		
		if ("NODATA".equals(returnCode)) {
		} else {
		}
	}
	
	/**
	 *	Called before the doInBackground method.
	 * 
	 */
	@Override
	protected final void onPreExecute() {
		// Turn on load indicator
		owner.profileInfo.setStatusColor("green");
	}
	
	/**
	 * Parses the promo code result XML from the given URL.
	 * 
	 * @param urls
	 * 			URL's pointing to web page.
	 * @return
	 * 	A simple completion message.
	 */
	private String parseXml(URL... urls) {
		InputStream stream = null;
		try {
			URL url = urls[0];		
			
			// Setup reader and parser
			XmlPullParserFactory pullParserFactory;
			pullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = pullParserFactory.newPullParser();			
			// A null encoding lets the parser detect the encoding from the document itself.
			stream = url.openStream();
			parser.setInput(stream, null);
			publishProgress("Parsing...");
			
			int parserEvent = parser.getEventType();
			String tagName;
			while (parserEvent != XmlPullParser.END_DOCUMENT){
				switch(parserEvent){
				case XmlPullParser.START_TAG:
					tagName = parser.getName();
					// Each tag overwrites its field, so if a tag repeats, the last value wins.
					if (tagName.compareTo("StatusMsg") == 0) {						
						parser.next();
						Log.e("XML", "StatusMsg = " + parser.getText());
						if (parser.getText() != null) {
							statusMsg = parser.getText();
						}
					}					   
					if (tagName.compareTo("ReturnMsg") == 0) {						
						parser.next();
						Log.e("XML", "ReturnMsg = " + parser.getText());
						if (parser.getText() != null) {
							returnMsg = parser.getText();
						}
					}
					if (tagName.equals("ReturnCode")) {
						parser.next();
						Log.e("XMLList", "ReturnCode = " + parser.getText());
						returnCode = parser.getText();
					}					
					break;
				}
				parserEvent = parser.next();
			}							
		} catch (Exception e) {
			// onPostExecute still runs after a failure and acts on the defaults or on whatever was
			// read before it.
			Log.e("Net", "Failed in parsing XML", e);
			String result = "Finished with failure.";
			return result;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		
		String result = "Done...";
		return result;
	}
	
	/**
	 *	Creates the task for the given promo code screen.
	 *
	 * @param owner
	 * 			See global description for PromoCodes.
	 */
	PromoCodeTask(PromoCodes owner) {
		this.owner = owner;
	}
}
