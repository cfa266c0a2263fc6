package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads the number of trays from XML and shows it on the street screen.
 */
final class NumTraysParseTask extends AsyncTask<Object, String, String>
{
	/**
	 * Shown in onPostExecute. It stays "1" unless a NumTrays number is parsed.
	 */
	private String numTrays = "1";
	private StreetMain main;

	/**
	 * @param sMain Given activity
	 */
	private NumTraysParseTask(StreetMain sMain)
	{
		main = sMain; // Given activity
	}

	NumTraysParseTask(StreetMain sMain, byte ignored)
	{
		this(sMain);
	}

	/**
	 * Display number of trays as parsed
	 * 
	 * @param result Resulting output from doInBackground
	 */
	@Override
	protected void onPostExecute(String result)
	{
		// Runs on the UI thread. The result string is ignored, so a failed parse still displays
		// numTrays.
		main.pageManager.showBanner("black"); // loading is complete
		StreetMain.updateTrayButtons(main, numTrays);
	}

	/**
	 * Show that loading has begun
	 */
	@Override
	protected void onPreExecute()
	{
		main.pageManager.showBanner("green"); // loading begun
	}

	/**
	 * @param params Given URL
	 * 
	 * @return Results from parsing
	 */
	@Override
	protected String doInBackground(Object... params)
	{
		return(parseNumTrays((URL [])params));
	}

	/**
	 * Notify the user about the updating process being cancelled
	 */
	@Override
	protected void onCancelled()
	{
		Log.e("Net", "Async task Cancelled");
	}

	/**
	 * Reads the XML from the given URL and stores the number of trays.
	 *
	 * @param urls Given URL of the XML
	 * 
	 * @return Result from parser
	 */
	private String parseNumTrays(URL... urls)
	{
		String result = "0";
		InputStream in = null;

		try
		{
			// Create factory for parsing
			XmlPullParserFactory factory
			= XmlPullParserFactory.newInstance();

			// Create pullParser for parsing the input stream
			XmlPullParser pullParser
			= factory.newPullParser();

			// Obtain and feed XML
			URL url = urls[0];

			// Values
			in = url.openStream();
			pullParser.setInput(
					in
					, null);

			publishProgress("Parsing...");

			// Initialize values to be set from NumTrays
			numTrays = "1";

			// Read out data from XML
			int eventType = pullParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT)
			{
				String name = null;
				switch(eventType)
				{
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						name = pullParser.getName();
						// After next() the parser sits on the element's text, and the loop's
						// next() then moves past it. Unmatched tags fall through to END_TAG and
						// are skipped.
						if(name.equals("NumTrays"))
						{
							eventType = pullParser.next();
							Log.e("XML","NumTrays = "
									+ pullParser.getText());
							if(pullParser.getText() != null && pullParser.getText().trim().matches("-?\\d{1,9}"))
							{
								numTrays = pullParser.getText().trim();
							}
							break;
						}
					case XmlPullParser.END_TAG:
						break;
				}

				eventType = pullParser.next();
			}

			result  = "Done...";
		}
		catch (Exception e)
		{
			Log.e("Net", "Failed in parsing XML", e);
			// Any exception ends up here. Values parsed before it are kept and still displayed.
			result  = "Finished with failure.";
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}

		return(result);
	}
}
