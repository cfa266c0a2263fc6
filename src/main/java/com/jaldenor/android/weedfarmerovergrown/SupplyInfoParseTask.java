package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads a supply's information from XML and shows it in the dialog.
 */
final class SupplyInfoParseTask
	extends AsyncTask<Object, String, String>
{
	private SupplyInfoDialog dialog;
	/**
	 * These defaults are shown for any tag missing from the XML.
	 */
	private String name = "NONE";
	private String description = "NONE";
	private String amount = "0";
	private String typeName = "0";
	private String typeCategory = "0";
	private String modifierTypeName = "0";
	private String statModified = "0";
	private String modifier = "0";
	private String imageId = "0";
	private String buyPrice = "0";

	/**
	 * @param sDialog Given activity
	 */
	SupplyInfoParseTask(SupplyInfoDialog sDialog)
	{
		dialog = sDialog; // Given activity
	}

	/**
	 * Display the supply's information
	 * 
	 * @param result Resulting output from doInBackground
	 */
	@Override
	protected void onPostExecute(String result)
	{
		// Runs on the UI thread. The result is ignored, so after a failure the defaults or the
		// values parsed so far are displayed.
		SupplyInfoDialog.showSupplyImage(dialog, imageId);
		SupplyInfoDialog.showSupplyInfo(
				dialog
				, name
				, description
				, amount
				, typeName
				, typeCategory
				, modifierTypeName
				, statModified
				, modifier
				, buyPrice);
	}

	/**
	 * Do nothing at beginning
	 */
	@Override
	protected void onPreExecute()
	{
		; // nothing to do
	}

	/**
	 * @param params Given URL
	 * 
	 * @return Results from parsing
	 */
	@Override
	protected String doInBackground(Object... params)
	{
		// The caller must pass a URL[] itself, because an Object[] cannot be cast to URL[] and
		// throws ClassCastException.
		return(parseSupply((URL [])params));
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
	 * Reads the XML from the given URL and stores the supply's information.
	 *
	 * @param urls Given URL of the XML
	 * 
	 * @return Result from parser
	 */
	private String parseSupply(URL... urls)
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

			// Initialize values to be set from Supply Information
			name = "NONE";
			description = "NONE";
			amount = "0";

			typeName = "0";
			typeCategory = "0";

			modifierTypeName = "0";
			statModified = "0";
			modifier = "0";

			imageId = "0";
			buyPrice = "0";

			// Read out data from XML
			int eventType = pullParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT)
			{
				// This local shadows the name field, so the supply name has to be assigned through
				// this.name.
				String name = null;
				switch(eventType)
				{
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						name = pullParser.getName();
						// Each match reads the next event as the element's text. If a tag repeats,
						// the last value wins.
						if(name.equals("SupplyID"))
						{
							eventType = pullParser.next();
							Log.e("XML","SupplyID = "
									+ pullParser.getText());
							// Not used in dialog
							pullParser.getText();
							break;
						}
						if(name.equals("SupplyName"))
						{
							eventType = pullParser.next();
							Log.e("XML","SupplyName = "
									+ pullParser.getText());
							this.name = (pullParser.getText());
							break;
						}
						if(name.equals("SupplyDesc"))
						{
							eventType = pullParser.next();
							Log.e("XML","SupplyDesc = "
									+ pullParser.getText());
							this.description = (pullParser.getText());
							break;
						}
						if(name.equals("SupplyTypeName"))
						{
							eventType = pullParser.next();
							Log.e("XML","SupplyTypeName = "
									+ pullParser.getText());
							this.typeName = (pullParser.getText());
							break;
						}
						if(name.equals("SupplyTypeCategory"))
						{
							eventType = pullParser.next();
							Log.e("XML","SupplyTypeCategory = "
									+ pullParser.getText());
							typeCategory = (pullParser.getText());
							break;
						}
						if(name.equals("ModifierTypeName"))
						{
							eventType = pullParser.next();
							Log.e("XML","ModifierTypeName = "
									+ pullParser.getText());
							modifierTypeName = (pullParser.getText());
							break;
						}
						if(name.equals("StatModified"))
						{
							eventType = pullParser.next();
							Log.e("XML","StatModified = "
									+ pullParser.getText());
							statModified = (pullParser.getText());
							break;
						}
						if(name.equals("Modifier"))
						{
							eventType = pullParser.next();
							Log.e("XML","Modifier = "
									+ pullParser.getText());
							modifier = (pullParser.getText());
							break;
						}
						if(name.equals("ImageID"))
						{
							eventType = pullParser.next();
							Log.e("XML","ImageID = "
									+ pullParser.getText());
							imageId = (pullParser.getText());
							break;
						}
						if(name.equals("BuyPrice"))
						{
							eventType = pullParser.next();
							Log.e("XML","BuyPrice = "
									+ pullParser.getText());
							buyPrice = (pullParser.getText());
							break;
						}
						if(name.equals("Amount"))
						{
							eventType = pullParser.next();
							Log.e("XML","Amount = "
									+ pullParser.getText());
							amount = (pullParser.getText());
							break;
						}
					// Unmatched start tags fall through to here and are skipped.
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
