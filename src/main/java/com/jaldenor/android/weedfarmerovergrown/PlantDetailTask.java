/*
 * Downloads the XML for the plant on a PlantDetail screen and keeps the fields that drive its
 * images, pot background, percentage readouts and supply icons, then updates or clears that
 * screen. onPreExecute turns the page banner green. doInBackground runs parsePlantDetail on a
 * worker thread to fill the fields. onPostExecute then picks one of three outcomes before turning
 * the banner black and reloading the profile. The plant is drawn from the data only when a
 * VarietyID element was seen and ReturnCode is not NODATA; in every other case the view is
 * cleared.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * One instance serves a single execute. Its fields are filled by the parse and read once, in
 * onPostExecute.
 */
final class PlantDetailTask extends AsyncTask<URL, String, String>  
{
	private PlantDetail detail;

	// Current state of the parser
	private int parseState = 0;
	
	// Fields for the plant variety and growth stage
	private String varietyId = "1";
	/**
	 * Variety and stage default to "1" rather than "0". They reach showPlantImages only when
	 * VarietyID was found, so varietyId there is always parsed text, while stageNum may still be
	 * the default.
	 */
	private String stageNum = "1";

	// Fields for debuff info
	private String fungusDebuff = "0";
	/**
	 * Debuff and buff strings are passed unchanged to showSupplyIcons, and each stays "0" when its
	 * element is absent.
	 */
	private String nutritionDebuff = "0";
	private String infestedDebuff = "0";
	private String hydroDebuff = "0";
	
	// Fields for buff info
	private String fasterBuff = "0";
	private String plusQualityBuff = "0";
	private String plusYieldBuff = "0";
	private String fungusResistNum = "0";
	private String nutritionResistNum = "0";
	private String infestedResistNum = "0";
	private String hydroResistNum = "0";
	
	// Fields for % data
	private String percentageComplete = "0";
	/**
	 * These three feed setDebuffPercents in this order. The clearing branches pass "0" for each of
	 * them instead.
	 */
	private String qualityPercent = "0";
	private String yieldPercent = "0";
	
	// Fields for negative quality effect
	private String trimDebuff = "0";
	private String burnDebuff = "0";
	private String soggyDebuff = "0";
	
	// Field for the current choice of growing medium
	private String growMedium = "SACK";
	
	/**
	 * Plant and flower type, like growMedium above with its default "SACK", are used only in the
	 * branch that draws the plant.
	 */
	private String plantType = "0";
	private String flowerType = "0";
	
	// Field to check return code (NODATA clears the view)
	private String returnCode = "VOID";
	
	// Field to set switch to indicate if VarietyID node was found
	private int hasVarietyId = 0;
	
	// Constructor - provide a reference to the container Activity
	private PlantDetailTask(PlantDetail pd) {
		// The PlantDetail reference is touched only on the UI thread, in onPreExecute and
		// onPostExecute, and never during the background parse.
		this.detail = pd;
	}

	// Used by the activity to create the task
	PlantDetailTask(PlantDetail pd, byte ignored) {
		// The byte argument is ignored and only selects this package-private overload, since the
		// one-argument constructor is private.
		this(pd);
	}
	
	/**
	 * Reads the XML at params[0] with a pull parser and stores the text of each recognised
	 * element. Returns "Done..." at END_DOCUMENT or "Finished with failure." on any exception.
	 * onPostExecute ignores that string and decides only from the fields.
	 */
	private String parsePlantDetail(URL... params) 
	{
		InputStream stream = null;
		try
		{
			// Only the first URL is used. An empty array throws inside the try and is reported as
			// a failure.
			URL url = params[0];
			
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	        XmlPullParser xpp = factory.newPullParser();
	        
	        stream = url.openStream();
	        // A null encoding lets the parser detect the encoding from the document.
	        xpp.setInput(stream, null);
			
	        // Publishing the progress....
	        this.publishProgress("Parsing...");
			
	        // Get the current eventType (start document)
	        int eventType = xpp.getEventType(); 

	        // Loop till end of doc (end document)
	        while (eventType != XmlPullParser.END_DOCUMENT) 
	        {
	             // Work is done only for START_TAG. Every other event goes straight to the next()
	             // at the bottom of the loop.
	             switch (eventType)
	             {
		             case XmlPullParser.START_DOCUMENT:

		                     break;

		             case XmlPullParser.START_TAG:

		                     // Get the name of tag being parsed...
		                     String name = xpp.getName();
		                     
		                     // Which tag have we encountered?
		                     if(name.equals("VarietyID"))
		                     {
		                        // next() steps onto the element's text so getText returns it, and
		                        // the loop's own next() then moves past that text. A repeated tag
		                        // overwrites the earlier value.
		                        xpp.next();
		                        Log.e("XMLList", "VarietyID = " + xpp.getText());
		                        varietyId = xpp.getText();
		                        parseState = 1;
		                        
		                        // This flag, not varietyId, tells onPostExecute that plant data
		                        // arrived, because varietyId already holds "1" before any parsing.
		                        hasVarietyId = 1;
		                     }
		                     
		                     if(name.equals("TotalGrowDays"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "TotalGrowDays = " + xpp.getText());
		                        xpp.getText();
		                        parseState = 2;
		                     }
		                     
		                     if(name.equals("DifficultyLevel"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "DifficultyLevel = " + xpp.getText());
		                        xpp.getText();
		                        parseState = 3;
		                     }
		                     
		                     if(name.equals("YieldOunces"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "YieldOunces = " + xpp.getText());
		                        xpp.getText();
		                        parseState = 4;
		                     }
		                     
		                     if(name.equals("PotencyLevel"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "PotencyLevel = " + xpp.getText());
		                        xpp.getText();
		                        parseState = 5;
		                     }
		                     
		                     if(name.equals("WeedSellPrice"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "WeedSellPrice = " + xpp.getText());
		                        xpp.getText();
		                        parseState = 6;
		                     }
		                     
		                     if(name.equals("HydrationFactor"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "HydrationFactor = " + xpp.getText());
		                        xpp.getText();
		                        parseState = 7;
		                     }
		                     
		                     if(name.equals("LightFactor"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "LightFactor = " + xpp.getText());
		                        xpp.getText();
		                        parseState = 8;
		                     }
		                     
		                     if(name.equals("FungusDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "FungusDebuff = " + xpp.getText());
		                        fungusDebuff = xpp.getText();
		                        parseState = 9;
		                     }
		                     
		                     if(name.equals("NutritionDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "NutritionDebuff = " + xpp.getText());
		                        nutritionDebuff = xpp.getText();
		                        parseState = 10;
		                     }
		                     
		                     if(name.equals("InfestedDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "InfestedDebuff = " + xpp.getText());
		                        infestedDebuff = xpp.getText();
		                        parseState = 11;
		                     }
		                     
		                     if(name.equals("HydroDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "HydroDebuff = " + xpp.getText());
		                        hydroDebuff = xpp.getText();
		                        parseState = 12;
		                     }
		                     
		                     if(name.equals("FasterBuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "FasterBuff = " + xpp.getText());
		                        fasterBuff = xpp.getText();
		                        parseState = 13;
		                     }
		                     
		                     if(name.equals("PlusQualityBuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "PlusQualityBuff = " + xpp.getText());
		                        plusQualityBuff = xpp.getText();
		                        parseState = 14;
		                     }
		                     
		                     if(name.equals("PlusYieldBuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "PlusYieldBuff = " + xpp.getText());
		                        plusYieldBuff = xpp.getText();
		                        parseState = 15;
		                     }
		                     
		                     if(name.equals("Fungus_Resist_Num"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "Fungus_Resist_Num = " + xpp.getText());
		                        fungusResistNum = xpp.getText();
		                        parseState = 16;
		                     }
		                     
		                     if(name.equals("NutritionResistNum"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "NutritionResistNum = " + xpp.getText());
		                        nutritionResistNum = xpp.getText();
		                        parseState = 17;
		                     }
		                     
		                     if(name.equals("InfestedResistNum"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "InfestedResistNum = " + xpp.getText());
		                        infestedResistNum = xpp.getText();
		                        parseState = 18;
		                     }
		                     
		                     if(name.equals("HydroResistNum"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "HydroResistNum = " + xpp.getText());
		                        hydroResistNum = xpp.getText();
		                        parseState = 19;
		                     }
		                     
		                     if(name.equals("PercentageComplete"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "PercentageComplete = " + xpp.getText());
		                        percentageComplete = xpp.getText();
		                        parseState = 20;
		                     }
		                     
		                     if(name.equals("QualityPercent"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "QualityPercent = " + xpp.getText());
		                        qualityPercent = xpp.getText();
		                        parseState = 21;
		                     }
		                     
		                     if(name.equals("YieldPercent"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "YieldPercent = " + xpp.getText());
		                        yieldPercent = xpp.getText();
		                        parseState = 22;
		                     }
		                     
		                     if(name.equals("TrimDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "TrimDebuff = " + xpp.getText());
		                        trimDebuff = xpp.getText();
		                        parseState = 23;
		                     }
		                     
		                     if(name.equals("BurnDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "BurnDebuff = " + xpp.getText());
		                        burnDebuff = xpp.getText();
		                        parseState = 24;
		                     }
		                     
		                     if(name.equals("SoggyDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "SoggyDebuff = " + xpp.getText());
		                        soggyDebuff = xpp.getText();
		                        parseState = 25;
		                     }
		                     
		                     // This tag is matched as Grow_Medium with an underscore, and its text
		                     // becomes the argument to setPotBackground.
		                     if(name.equals("Grow_Medium"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "GrowMedium = " + xpp.getText());
		                        growMedium = xpp.getText();
		                        parseState = 26;
		                     }
		                     
		                     if(name.equals("StageNum"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "StageNum = " + xpp.getText());
		                        stageNum = xpp.getText();
		                        parseState = 27;
		                     }
		                     
		                     if(name.equals("PlantType"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "StageNum = " + xpp.getText());
		                        plantType = xpp.getText();
		                        parseState = 28;
		                     }
		                     
		                     if(name.equals("FlowerType"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "StageNum = " + xpp.getText());
		                        flowerType = xpp.getText();
		                        parseState = 29;
		                     }
		                     
		                     if(name.equals("ReturnCode"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "ReturnCode = " + xpp.getText());
		                        returnCode = xpp.getText();
		                        // ReturnCode is checked only after parsing ends, so its position
		                        // in the document does not matter, and a later ReturnCode replaces
		                        // an earlier one.
		                        parseState = 29;
		                     }
		                     
		                     break;

		             case XmlPullParser.TEXT:

		                     break;
	             }

	             // Check the state OUTSIDE the switch and reset it
	             // after the last field
	             if(parseState == 29)
	             {
	            	 // FlowerType and ReturnCode both set the state to 29, and it drops back to 0
	            	 // here.
	            	 parseState = 0;
	             }
	             
	             // Get the next event
	             eventType = xpp.next();
	        } 
		}
		catch (Exception e)
		{
			// Any exception ends the parse early, and fields set before it keep their values. A
			// response that fails after VarietyID is therefore still drawn, using the fields
			// parsed so far and defaults for the rest.
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		}
		finally
		{
			// stream stays null if openStream failed, so there is nothing to close. A close error
			// is only logged, so the return value chosen above stands.
			if (stream != null)
			{
				try
				{
					stream.close();
				}
				catch (IOException e)
				{
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		
		return "Done...";
	}
	
	// Execute the parsing for XML into the plant detail fields and return a result
	@Override
	protected String doInBackground(URL... arg0) 
	{
		// Runs on the worker thread, and the status string passes through unchanged to
		// onPostExecute.
		return parsePlantDetail(arg0);
	}
	
	// Update the activity
	@Override
	protected void onPostExecute(String result)
	{
		// If Return Code is NODATA we clear the plant view
		if("NODATA".equals(returnCode))
		{
			// NODATA is tested before hasVarietyId, so a response that carries both a VarietyID
			// and NODATA is cleared. Calling equals on the literal also means a null returnCode
			// just fails the test.
			detail.backgroundDrawable = null;
			detail.imageDrawable = null;
			detail.resetImages();
			detail.clearSupplyIcons();
			detail.setDebuffPercents("0", "0", "0");
			detail.setPotBackground("CLEAR");
		}
		// We got a VarietyId so update the plant detail view normally
		else if(hasVarietyId == 1)
		{
			// Images are chosen from variety, stage, plant type and flower type. showSupplyIcons
			// then receives the four debuffs, the three negative effects, the three buffs and the
			// four resist counts, all as positional strings, so their order must match that
			// method's parameters.
			detail.showPlantImages(varietyId, stageNum, plantType, flowerType);
			detail.setDebuffPercents(percentageComplete, qualityPercent, yieldPercent);
			detail.setPotBackground(growMedium);
			detail.showSupplyIcons(fungusDebuff, nutritionDebuff, infestedDebuff, hydroDebuff,
					 trimDebuff, burnDebuff, soggyDebuff,
					 fasterBuff, plusQualityBuff, plusYieldBuff,
					 fungusResistNum, nutritionResistNum, infestedResistNum, hydroResistNum);
		}
		// No VarietyID and no NODATA: clear the view the same way
		else
		{
			// Reached when neither NODATA nor a VarietyID was parsed, for example when the
			// download fails before any element is read. It leaves the screen in the same empty
			// state as NODATA, with the pot background set to "CLEAR".
			detail.resetImages();
			detail.backgroundDrawable = null;
			detail.imageDrawable = null;
			detail.clearSupplyIcons();
			detail.setDebuffPercents("0", "0", "0");
			detail.setPotBackground("CLEAR");
		}
		
		// Runs after every branch whenever the task completes, so the green banner from
		// onPreExecute is replaced and the profile is reloaded even when the view was cleared.
		detail.pageManager.showBanner("black");
		detail.pageManager.reloadProfile();
	}
	
	@Override
	protected void onCancelled()
	{
		// After cancel, AsyncTask calls this instead of onPostExecute, so the black banner, the
		// profile reload and any view update are skipped.
		Log.e("Net", "Async task Cancelled");
	}
	/**
	 * Runs on the UI thread before the download starts. The matching black banner is set in
	 * onPostExecute.
	 */
	@Override
	protected void onPreExecute()
	{
		// Show that loading is in progress
		detail.pageManager.showBanner("green");
	}
}
