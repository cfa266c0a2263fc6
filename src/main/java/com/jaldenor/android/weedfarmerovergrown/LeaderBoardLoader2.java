package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.SimpleAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class LeaderBoardLoader2 extends AsyncTask {
	private LeaderBoardViewer viewer;
	private SimpleAdapter adapter;

	private ArrayList entries = new ArrayList();
	private HashMap currentEntry = new HashMap();
	
	// 0 = uninitialized; 1 = position;
	// 2 = nickname; 3 = LBStat; 4 = CreatedDate;
	private int currentField = 0;

	LeaderBoardLoader2(LeaderBoardViewer viewer) {
		this.viewer = viewer;
	}

	// Reads the leaderboard XML from the given URL and builds the list adapter.
	@Override
	protected final Object doInBackground(Object... parms) {
		return parseLeaderBoard((URL[])parms);
	}

	@Override
	protected final void onPreExecute() {
		// Set progress indicator
		this.viewer.pageManager.showBanner("green");
	}

	@Override
	protected final void onPostExecute(Object result) {
		// When finished, reset the progress indicator
		this.viewer.pageManager.showBanner("black");
		viewer.listView.setAdapter(adapter);
	}
    
	
	private String parseLeaderBoard(URL... urls) {
		String result = "Finished with failure.";
		String statDesc = this.viewer.getStatLabel();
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

					if (currentTag.equals("Position")) {
						xpp.next();
						Log.e("XMLList", "Position = " + xpp.getText());
						currentEntry.put("Position", xpp.getText());
						currentField = 1;
					}
					if (currentTag.equals("Nickname")) {
						xpp.next();
						Log.e("XMLList", "Nickname = " + xpp.getText());
						currentEntry.put("Nickname", xpp.getText());
						currentField = 2;
					}
					if (currentTag.equals("LBStat")) {
						currentEntry.put("StatDesc", statDesc);
						xpp.next();
						Log.e("XMLList", "LBStat = " + xpp.getText());
						currentEntry.put("LBStat", xpp.getText());
						currentField = 3;
					}
					if (currentTag.equals("CreatedDate")) {
						xpp.next();
						Log.e("XMLList", "CreatedDate = " + xpp.getText());
						currentEntry.put("CreatedDate", xpp.getText());
						currentField = 4;
					}

					break;

				case XmlPullParser.END_TAG:
					break;

				case XmlPullParser.TEXT:
					break;
				}

				if (currentField == 4) {
					// add the current entry to the list
					entries.add(currentEntry);

					//clear out the swap to return to initial state for next rec
					currentEntry = new HashMap();

					currentField = 0;
				}

				eventType = xpp.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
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

		//Build the list adapter from the parsed entries

		String [] keys={"Position","Nickname","StatDesc","LBStat","CreatedDate"};
		int [] ids={R.id.position,R.id.nickname,R.id.statdesc,R.id.stat,R.id.createddate};

		adapter = new SimpleAdapter(this.viewer,         // current context
				entries,  // list of hashmaps
				R.layout.leaderboard_row, //layout to use in displaying elements
				keys,  //the keys from each hashmap to display
				ids); //the view ids to assign each key

		result = "Done...";
		return result;
	}

    @Override
	protected final void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}
}
