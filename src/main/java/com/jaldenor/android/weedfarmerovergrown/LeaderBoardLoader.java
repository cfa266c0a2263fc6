/*
 * Downloads a leaderboard XML document in the background from the first URL it is given. It
 * collects one map per entry from the LBID, LBName and LBDesc elements, then builds a
 * LeaderBoardAdapter over those entries. On the UI thread it shows a green banner before the work
 * and a black one after. It then attaches the adapter and a LeaderBoardItemClickListener to the
 * list's view. The adapter is assigned only after a parse that succeeds.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class LeaderBoardLoader extends AsyncTask<Object, String, Object> {
	
	private LeaderBoardList list;
	
	private ArrayList entries = new ArrayList();
	private HashMap currentEntry = new HashMap();
	
	/**
	 * Records the last field read. An entry is complete only when LBDesc sets this to 3, so LBDesc
	 * must come last in each entry, or fields from neighbouring entries end up in one map.
	 */
	private int parseState = 0;

	LeaderBoardAdapter adapter;

	LeaderBoardLoader(LeaderBoardList list) {
		this.list = list;
	}

	protected final Object doInBackground(Object... urls) {
		// The varargs array is cast to URL[], so execute must be called with a URL array.
		return parseLeaderBoards((URL[]) urls);
	}
	
	protected final void onCancelled() {
		Log.e("Net","Async task Cancelled");
	}

	protected final void onPreExecute() {
		list.pageManager.showBanner("green");
	}
	
	protected final void onPostExecute(Object result) {

		list.pageManager.showBanner("black");

    	list.listView.setAdapter(adapter);
    	
    	list.listView.setOnItemClickListener(new LeaderBoardItemClickListener(this));
	}

	private String parseLeaderBoards(URL... leaderBoardsUrl) {

		InputStream stream = null;
		try {
			// Load the string from the URL
			URL leaderUrl = leaderBoardsUrl[0];

			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();

			// We will get the XML from an input stream
			stream = leaderUrl.openStream();
			xpp.setInput(stream, null);

			// Publish initial progress
			publishProgress("Parsing...");

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) { // Scan through every available node
				switch (eventType) {
					case XmlPullParser.START_TAG:
						String tagName = xpp.getName();
						if (tagName.equals("LBID")) {
							// Moves on to the element's text. getText returns that text, or null
							// if the element is empty.
							xpp.next();
							Log.e("XMLList","LBID = " + xpp.getText());
							currentEntry.put("LBID", xpp.getText());
							parseState = 1;
						}

						if (tagName.equals("LBName")) {
							xpp.next();
							Log.e("XMLList","LBName = " + xpp.getText());
							currentEntry.put("LBName", xpp.getText());
							parseState = 2;
						}

						if (tagName.equals("LBDesc")) {
							xpp.next();
							Log.e("XMLList","LBDesc = " + xpp.getText());
							currentEntry.put("LBDesc", xpp.getText());
							parseState = 3;
						}

						break;
				}

				// This is checked after every event, so an entry is stored right after its LBDesc
				// text is read. A new map is then started so the stored entry is not overwritten.
				if (parseState == 3) {
					entries.add(currentEntry);

					currentEntry = new HashMap();

					parseState = 0;
				}

				// Get the next event type
				eventType = xpp.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}

        String[] from = new String[] {"LBName", "LBDesc"};

        // The LeaderBoardList is the adapter's Context, and its activity field is the Activity
        // that the second tap finishes.
        adapter = new LeaderBoardAdapter(this.list.activity, this.list, entries, R.layout.leader_list_row, from, new int[] { R.id.leaderboard_txt, R.id.scoredesc_txt });
    	
		return "Done...";
	}

}
