package com.jaldenor.android.webapi.action;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmerovergrown.CraftingImageSwitchBox;
import com.jaldenor.android.weedfarmerovergrown.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Sells weed and collects the resulting drop.
 * 
 */
public class XMLWeedSell extends AsyncTask<URL, String, String>
{
	// The parsed drop result and the callback used to send it back to the
	// parent activity.
	HashMap<String, String> map = new HashMap<String, String>();
	private IWeedSellCallBack mCallback;

	// The api call url string.
	private String apiURLString;

	private StateManager mStateManager;

	private String mItemID;

	private String mAmount;

	private String mPrice;

	private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();

	public XMLWeedSell(IWeedSellCallBack callback, StateManager stateManager, String itemid, String amount, String price)
	{
		mCallback = callback;
		mStateManager = stateManager;
		mItemID = itemid;
		mAmount = amount;
		mPrice = price;
		apiURLString = BuildApiURLString();
	}

	private String BuildApiURLString()
	{
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();

		// Builds the API call url string.
		String URLBase = "https://www.game-server.example/merchantservices/WS_SellItemByNicknameV2.aspx?";
		URLBase += "wfkey=" + strWFKey;
		URLBase += "&nickname=" + Uri.encode(strNickname);
		URLBase += "&stype=" + "WEED";
		URLBase += "&itemtype=" + "WEED";
		URLBase += "&itemid=" + mItemID;
		URLBase += "&amount=" + mAmount;
		URLBase += "&price=" + mPrice;
		return URLBase;
	}

	@Override
	protected String doInBackground(URL... urls)
	{
		int parserEvent; // Used in determining the end of the doc
		String tag; // Used to hold the name of the current tag
		InputStream in = null;

		try
		{

			// Set up the xml parser reading the api call's data.
			URL url = new URL(apiURLString);

			XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();
			in = url.openStream();
			parser.setInput(in, null);

			// Inform the user that parsing has begun.
			publishProgress("Parsing...");

			parserEvent = parser.getEventType();

			// Step through the document, piece by piece, storing the text
			// of the known tags in the map.
			while (parserEvent != XmlPullParser.END_DOCUMENT)
			{
				switch (parserEvent)
				{
					// If the first tag, don't do anything.
					case XmlPullParser.START_DOCUMENT:
						break;
					// If a start tag, read the text following it.
					case XmlPullParser.START_TAG:
						tag = parser.getName();
						if (tag.equals("DropTitle"))
						{
							parser.next();
							Log.e("XMLList", "DropTitle = " + parser.getText());
							map.put("DropTitle", parser.getText());
						}
						if (tag.equals("DropDescription"))
						{
							parser.next();
							Log.e("XMLList", "DropDescription = " + parser.getText());
							map.put("DropDescription", parser.getText());
						}
						if (tag.equals("CashAward"))
						{
							parser.next();
							Log.e("XMLList", "CashAward = " + parser.getText());
							map.put("CashAward", parser.getText());
						}
						if (tag.equals("WeedBucksAward"))
						{
							parser.next();
							Log.e("XMLList", "WeedBucksAward" + parser.getText());
							map.put("WeedBucksAward", parser.getText());
						}
						if (tag.equals("ActionText"))
						{
							parser.next();
							Log.e("XMLList", "ActionText" + parser.getText());
							map.put("ActionText", parser.getText());
						}
						if (tag.equals("OrganicType"))
						{
							parser.next();
							Log.e("XMLList", "OrganicType" + parser.getText());
							map.put("OrganicType", parser.getText());
						}
						if (tag.equals("OrganicImageID"))
						{
							parser.next();
							Log.e("XMLList", "OrganicImageID" + parser.getText());
							String imageResID = GetImageResourceID(map.get("OrganicType"), parser.getText());
							map.put("OrganicImageID", imageResID);
						}
						if (tag.equals("OrganicTitle"))
						{
							parser.next();
							Log.e("XMLList", "OrganicTitle" + parser.getText());
							map.put("OrganicTitle", parser.getText());
						}
						if (tag.equals("OrganicAmount"))
						{
							parser.next();
							Log.e("XMLList", "OrganicAmount" + parser.getText());
							map.put("OrganicAmount", parser.getText());
						}
						if (tag.equals("UncommonType"))
						{
							parser.next();
							Log.e("XMLList", "UncommonType" + parser.getText());
							map.put("UncommonType", parser.getText());
						}
						if (tag.equals("UncommonImageID"))
						{
							parser.next();
							Log.e("XMLList", "UncommonImageID" + parser.getText());
							String imageResID = GetImageResourceID(map.get("UncommonType"), parser.getText());
							map.put("UncommonImageID", imageResID);
						}
						if (tag.equals("UncommonTitle"))
						{
							parser.next();
							Log.e("XMLList", "UncommonTitle" + parser.getText());
							map.put("UncommonTitle", parser.getText());
						}
						if (tag.equals("UncommonAmount"))
						{
							parser.next();
							Log.e("XMLList", "UncommonAmount" + parser.getText());
							map.put("UncommonAmount", parser.getText());
						}
						if (tag.equals("RareType"))
						{
							parser.next();
							Log.e("XMLList", "RareType" + parser.getText());
							map.put("RareType", parser.getText());
						}
						if (tag.equals("RareImageID"))
						{
							parser.next();
							Log.e("XMLList", "RareImageID" + parser.getText());
							String imageResID = GetImageResourceID(map.get("RareType"), parser.getText());
							map.put("RareImageID", imageResID);
						}
						if (tag.equals("RareTitle"))
						{
							parser.next();
							Log.e("XMLList", "RareTitle" + parser.getText());
							map.put("RareTitle", parser.getText());
						}
						if (tag.equals("RareAmount"))
						{
							parser.next();
							Log.e("XMLList", "RareAmount" + parser.getText());
							map.put("RareAmount", parser.getText());
						}
						break;
					// End tags and text are not handled on their own.
					case XmlPullParser.END_TAG:
						break;
					case XmlPullParser.TEXT:
						break;
				}
				// Get the next item in the doc.
				parserEvent = parser.next();
			}
		}
		catch (Exception e)
		{
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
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
					Log.e("Net", "Failed to close stream", e);
				}
			}
		}
		return "Done...";
	}

	@Override
	protected void onCancelled()
	{
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result)
	{
		// Let the parent activity know the task is done. Return the drop result.
		mCallback.SetDropResult(map);
		mCallback.PostUpdate(this);
	}

	@Override
	protected void onPreExecute()
	{
		// Let the parent activity know the task is about to begin.
		mCallback.PreUpdate(this);
	}

	@Override
	protected void onProgressUpdate(String... values)
	{
		super.onProgressUpdate(values);
	}

	/**
	 * Maps an item type and image id to the image resource id.
	 */
	private String GetImageResourceID(String type, String imageID)
	{
		String imageResID = "";
		if (type == null)
		{
			return imageResID;
		}
		if (type.equals("COMP"))
		{
			imageResID = CraftingImageSwitchBox.ComponentSwitchBox(imageID);
		}
		else if (type.equals("SEED"))
		{
			imageResID = mImageSwitchBox.SeedImageSwitchBox(imageID);
		}
		else if (type.equals("SUPP"))
		{
			imageResID = ImageSwitchBox.ItemImageSwitchBox(imageID);
		}
		else if (type.equals("RECP"))
		{
			imageResID = CraftingImageSwitchBox.RecipeSwitchBox(imageID);
		}
		else if (type.equals("WEED"))
		{
			imageResID = mImageSwitchBox.BudImageSwitchBox(imageID);
		}

		return imageResID;
	}
}
