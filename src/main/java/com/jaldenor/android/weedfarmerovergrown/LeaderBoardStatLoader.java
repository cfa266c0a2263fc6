/*
 * Fetches one player's leaderboard standing as XML on a background thread, then shows it and
 * starts loading the full board. parseStats fills the position, nickname, score and statDesc
 * fields, and onPostExecute reads them back on the UI thread, so those fields carry the data
 * between the two phases. The green banner marks the load as running and black marks it as
 * finished.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class LeaderBoardStatLoader extends AsyncTask {
	private LeaderBoardViewer viewer;

	/**
	 * These defaults stay in place for any element the reply leaves out; if an element is present
	 * more than once, the last one wins.
	 */
	private String position = "0";
	private String nickname = "NONE";
	private String score = "0";
	private String statDesc = "NONE";

	LeaderBoardStatLoader(LeaderBoardViewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * Reads the player's leaderboard stat XML from the given URL.
	 */
	@Override
	protected final Object doInBackground(Object... parms) {
		return parseStats((URL[])parms);
	}

	@Override
	protected final void onPreExecute() {
		// Set progress indicator
		viewer.pageManager.showBanner("green");
	}

	@Override
	protected final void onPostExecute(Object result) {
		// When finished, reset the progress indicator
		viewer.pageManager.showBanner("black");
		
		// The result is "Done..." only when parseStats read to the end without an exception, so a
		// failed load shows no standing line.
		if ("Done...".equals(result)) {
			// statDesc is joined straight onto the score, so position "3", nickname "Grower",
			// statDesc "Score: " and score "120" give "#3   Grower  Score: 120".
			String displayMsg = "#" + this.position + "   " + this.nickname + "  " + this.statDesc + this.score;
			viewer.showStanding(displayMsg);
		}
		// This runs on failure too, so the full board loads even when the standing lookup fails.
		viewer.loadLeaderBoardByType();
	}
    
	
	private String parseStats(URL... urls) {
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
			statDesc = viewer.getStatLabel();

			eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;

				case XmlPullParser.START_TAG:
					String currentTag = xpp.getName();

					// next() moves to the element's text; for an empty element it stops on the end
					// tag, getText() gives null and the display shows "null".
					if (currentTag.equals("Position")) {
						xpp.next();
						Log.e("XMLList", "Position = " + xpp.getText());
						this.position = xpp.getText();
					}
					if (currentTag.equals("Nickname")) {
						xpp.next();
						Log.e("XMLList", "Nickname = " + xpp.getText());
						this.nickname = xpp.getText();
					}
					if (currentTag.equals("LBStat")) {
						xpp.next();
						Log.e("XMLList", "LBStat = " + xpp.getText());
						this.score = xpp.getText();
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
			// Fields set before the exception keep their values, but onPostExecute does not show
			// them because the result is not "Done...".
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
