/*
 * Sends a login request by opening a URL, reads the XML reply on a background thread, then acts on
 * it on the UI thread. parseLogin stores WFKey, StatusMsg and ReturnCode in fields and writes
 * Email straight into the activity, and onPostExecute branches on statusMsg alone. FOUND and NEW
 * save the key and credentials to preferences and load the server list, while NONE and BADPASS
 * show the account name error. Any other status only resets the status color.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class LoginTask extends AsyncTask {
	private MyAccountMain activity;
    
	/**
	 * These defaults stay when the reply leaves an element out, so a reply with no StatusMsg takes
	 * the same error path as a bad password.
	 */
	private String wfKey = "NONE";
    private String returnCode = "0";
    private String statusMsg = "NONE";
    
	LoginTask(MyAccountMain activity) {
		this.activity = activity;
	}

	// Reads the login response XML from the given URL.
	@Override
	protected final Object doInBackground(Object... parms) {
		return parseLogin((URL[])parms);
	}

	@Override
	protected final void onPreExecute() {
		// Set progress indicator
		this.activity.profileInfoController.setStatusColor("green");
	}

	@Override
	protected final void onPostExecute(Object result) {
		// When finished, reset the progress indicator
		this.activity.profileInfoController.setStatusColor("black");
		
		// The parse result is not checked here, so a failure before StatusMsg is read leaves
		// "NONE" and shows the account name error.
		if (statusMsg.compareTo("NONE")==0) {
			//reset button
			this.activity.showAccountNameError();
			
		} else if (statusMsg.compareTo("BADPASS")==0) {
			//reset button
			this.activity.showAccountNameError();
			
		} else if (statusMsg.compareTo("FOUND")==0) {
			//Save name, password, and wfKey to preferences
			//save for easy retrieval
			Toast.makeText(this.activity.activity, "Successful Login", Toast.LENGTH_SHORT).show();
			
			// accountName and password are read from the activity, so the activity must set them
			// before running this task.
			this.activity.gamePrefs.setWFKeyV2(wfKey);
			this.activity.accountPrefs.setAccountName(this.activity.accountName);
			this.activity.accountPrefs.setPassword(this.activity.password);
			// activity.email is overwritten by parseLogin when the reply has an Email element; the
			// email is saved only when it differs from "NONE".
			if (this.activity.email.compareTo("NONE")!=0) {
				this.activity.accountPrefs.setEmail(this.activity.email);
			}
			
			this.activity.loadServerList();
			
		} else if (statusMsg.compareTo("NEW")==0) {
			//Save name, password, and wfKey to preferences
			//save for easy retrieval
			Toast.makeText(this.activity.activity, "New Account Created", Toast.LENGTH_SHORT).show();

			// The NEW path saves the same key and credentials as FOUND but does not save an email.
			this.activity.gamePrefs.setWFKeyV2(wfKey);
			this.activity.accountPrefs.setAccountName(this.activity.accountName);
			this.activity.accountPrefs.setPassword(this.activity.password);
			
			this.activity.loadServerList();
			
		}
		
		"NODATA".equals(returnCode);
	}


	private String parseLogin(URL... urls) {
		String result = "Finished with failure.";
		InputStream stream = null;
		try {
			// set up the parser
			URL url = urls[0];
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			stream = url.openStream();
			xpp.setInput(stream, null);
			int eventType;

			// Start parsing
			publishProgress("Parsing...");

			eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;

				case XmlPullParser.START_TAG:
					String currentTag = xpp.getName();
					// Each branch calls next() to move onto the element's text before reading it
					// with getText().
					if (currentTag.equals("WFKey")) {
						xpp.next();
						Log.e("XML", "WFKey received");
						this.wfKey = xpp.getText();
					}
					if (currentTag.compareTo("InviteCode")==0) {
						xpp.next();
						Log.e("XML", "InviteCode = " + xpp.getText());
						xpp.getText();
					}
					if (currentTag.compareTo("StatusMsg")==0) {
						xpp.next();
						Log.e("XML", "StatusMsg = " + xpp.getText());
						this.statusMsg = xpp.getText();
					}
					if (currentTag.compareTo("Email")==0) {
						xpp.next();
						Log.e("XML", "Email = " + xpp.getText());
						// Written into the activity rather than a field here, so the FOUND branch
						// can save it after parsing.
						this.activity.email = xpp.getText();
					}
					if (currentTag.equals("ReturnCode")) {
						xpp.next();
						Log.e("XMLList", "ReturnCode = " + xpp.getText());
						this.returnCode = xpp.getText();
					}

					break;

				case XmlPullParser.END_TAG:
					break;

				case XmlPullParser.TEXT:
					break;
				}

				eventType = xpp.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			// Values read before the exception stay in the fields and are still used by
			// onPostExecute.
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

		result = "Done...";
		return result;
	}

    @Override
	protected final void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}
}
