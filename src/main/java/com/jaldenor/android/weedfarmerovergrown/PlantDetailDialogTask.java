/*
 * Downloads one XML document for a plant from a URL on a background thread and copies the text of
 * the named elements it recognises into string fields. Then, on the UI thread, it either closes
 * the owning PlantDetailDialog or hands it all those fields in a single showDetails call.
 * doInBackground delegates to parseDetailDialog, which writes the fields, and onPostExecute reads
 * them afterwards. The fields are the only channel between the two steps, so the status string the
 * parse returns is never consulted. An element that never appears leaves its field at the default
 * "0", so the dialog still receives a value for every parameter.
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
 * Each instance parses one response and fills its fields in place without resetting them, so an
 * object serves a single execute, which AsyncTask itself enforces.
 */
final class PlantDetailDialogTask extends AsyncTask<URL, String, String> 
{
	// Store the PlantDetailDialog instance which called the task
	private PlantDetailDialog dialog;
	
	// Current state of the parser
	private int parseState = 0;
	
	// Fields for plant detail info
	private String varietyId = "0";
	/**
	 * The variety and sale fields start as "0", so showDetails gets that string for any element
	 * the response leaves out. The field groups below follow the same default.
	 */
	private String varietyName = "0";
	private String plantGroupName = "0";
	private String difficultyLevel = "0";
	private String yieldOunces = "0";
	private String potencyLevel = "0";
	private String weedSellPrice = "0";
	
	// Fields for plant buff and debuff info
	private String hydrationFactor = "0";
	/**
	 * Buff, debuff and resist values are copied from the XML text unchanged. No numeric parsing
	 * happens in this class, so whatever text the server sends reaches the dialog as is.
	 */
	private String lightFactor = "0";
	private String fungusDebuff = "0";
	private String nutritionDebuff = "0";
	private String infestedDebuff = "0";
	private String hydroDebuff = "0";
	private String fasterBuff = "0";
	private String plusQualityBuff = "0";
	private String plusYieldBuff = "0";
	private String fungusResistNum = "0";
	private String nutritionResistNum = "0";
	private String infestedResistNum = "0";
	private String hydroResistNum = "0";
	
	// Field for information about growth status of plant
	private String percentageComplete = "0";
	/**
	 * Each accumulator is paired with the debuff of the same prefix, and showDetails receives the
	 * two as a pair, debuff first.
	 */
	private String qualityPercent = "0";
	private String yieldPercent = "0";
	private String trimAccumulator = "0";
	private String trimDebuff = "0";
	private String burnAccumulator = "0";
	private String burnDebuff = "0";
	private String soggyAccumulator = "0";
	private String soggyDebuff = "0";
	
	// Field to check return code (NODATA closes the dialog)
	private String returnCode = "VOID";
	
	// Constructor - provide a reference to the container Activity
	private PlantDetailDialogTask(PlantDetailDialog d) {
		// The dialog reference is used only in onPostExecute, on the UI thread.
		this.dialog = d;
	}

	// Used by the dialog to create the task
	PlantDetailDialogTask(PlantDetailDialog d, byte ignored) {
		// The byte argument is ignored and only selects this package-private overload. The
		// one-argument constructor is private, so code outside the class creates tasks through
		// this form.
		this(d);
	}
	
	@Override
	protected String doInBackground(URL... params) 
	{
		// Runs on the AsyncTask worker thread. All network reads and parsing happen inside
		// parseDetailDialog, whose status string is handed to onPostExecute as result.
		return parseDetailDialog(params);
	}
	
	/**
	 * Runs on the UI thread after doInBackground returns, and not at all if the task was
	 * cancelled. The result string is ignored. After a failed download or parse, returnCode is
	 * still "VOID" unless ReturnCode was read before the failure, so the else branch shows
	 * whatever fields were filled, with "0" for the rest.
	 */
	@Override
	protected void onPostExecute(String result)
	{
		// If Return Code is NODATA we close the dialog
		if("NODATA".equals(returnCode))
		{
			// Calling equals on the literal means a null returnCode simply fails the test. Only
			// the exact, case-sensitive text NODATA reaches this branch, which closes the dialog
			// without showing any details.
			dialog.finishWithResult();
		}
		// Otherwise show the plant details
		else
		{
			// The argument order differs from the field declarations. The growth percentages come
			// right after difficultyLevel, and each negative effect is passed as debuff and then
			// accumulator. Every argument is a plain String, so a swapped pair would still
			// compile; any change must follow the showDetails parameter list by hand.
			dialog.showDetails(varietyId, varietyName, plantGroupName, difficultyLevel, percentageComplete, qualityPercent, potencyLevel, yieldPercent,
					yieldOunces, weedSellPrice, hydrationFactor, lightFactor, fungusDebuff, nutritionDebuff, infestedDebuff, hydroDebuff,
					fasterBuff, plusQualityBuff, plusYieldBuff, fungusResistNum, nutritionResistNum, infestedResistNum, hydroResistNum,
					// Negative effect
					trimDebuff, trimAccumulator,
					burnDebuff, burnAccumulator,
					soggyDebuff, soggyAccumulator);
		}
	}
	/**
	 * Streams the XML from params[0] through a pull parser and stores each recognised element's
	 * text in its field. Returns "Done..." once END_DOCUMENT is reached. Returns "Finished with
	 * failure." when any exception is thrown inside the try, including one from an empty params
	 * array, a failed openStream or malformed XML.
	 */
	private String parseDetailDialog(URL... params) 
	{
		InputStream stream = null;
		try
		{
			// Only the first URL is read, and any further arguments are ignored.
			URL url = params[0];
			
			// A new factory and parser are created on each call, so no parser state is shared
			// between task instances.
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	        XmlPullParser xpp = factory.newPullParser();
	        
	        stream = url.openStream();
	        // A null encoding lets the parser detect the encoding from the document itself.
	        xpp.setInput(stream, null);
			
	        // Publishing the progress....
	        this.publishProgress("Parsing...");
			
	        // Get the current eventType (start document)
	        int eventType = xpp.getEventType(); 

	        // Loop till end of doc (end document)
	        while (eventType != XmlPullParser.END_DOCUMENT) 
	        {
	             // Only START_TAG events do any work. The other listed cases, and any event type
	             // not listed, go straight to the next() call at the bottom of the loop.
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
		                        // next() steps from the start tag onto the element's text, so
		                        // getText returns that text, and the loop's own next() then moves
		                        // past it. The tag checks are independent ifs, so a tag that
		                        // appears more than once keeps its last value.
		                        xpp.next();
		                        Log.e("XMLList", "VarietyID = " + xpp.getText());
		                        varietyId = xpp.getText();
		                        parseState = 1;
		                     }
		                     
		                     if(name.equals("VarietyName"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "VarietyName = " + xpp.getText());
		                        varietyName = xpp.getText();
		                        parseState = 2;
		                     }
		                     
		                     if(name.equals("PlantGroupName"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "PlantGroupName = " + xpp.getText());
		                        plantGroupName = xpp.getText();
		                        parseState = 3;
		                     }
		                     
		                     if(name.equals("TotalGrowDays"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "TotalGrowDays = " + xpp.getText());
		                        xpp.getText();
		                        parseState = 4;
		                     }
		                     
		                     if(name.equals("DifficultyLevel"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "DifficultyLevel = " + xpp.getText());
		                        difficultyLevel = xpp.getText();
		                        parseState = 5;
		                     }
		                     
		                     if(name.equals("YieldOunces"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "YieldOunces = " + xpp.getText());
		                        yieldOunces = xpp.getText();
		                        parseState = 6;
		                     }
		                     
		                     if(name.equals("PotencyLevel"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "PotencyLevel = " + xpp.getText());
		                        potencyLevel = xpp.getText();
		                        parseState = 7;
		                     }
		                     
		                     if(name.equals("WeedSellPrice"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "WeedSellPrice = " + xpp.getText());
		                        weedSellPrice = xpp.getText();
		                        parseState = 8;
		                     }
		                     
		                     if(name.equals("HydrationFactor"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "HydrationFactor = " + xpp.getText());
		                        hydrationFactor = xpp.getText();
		                        parseState = 9;
		                     }
		                     
		                     if(name.equals("LightFactor"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "LightFactor = " + xpp.getText());
		                        lightFactor = xpp.getText();
		                        parseState = 10;
		                     }
		                     
		                     if(name.equals("FungusDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "FungusDebuff = " + xpp.getText());
		                        fungusDebuff = xpp.getText();
		                        parseState = 11;
		                     }
		                     
		                     if(name.equals("NutritionDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "NutritionDebuff = " + xpp.getText());
		                        nutritionDebuff = xpp.getText();
		                        parseState = 12;
		                     }
		                     
		                     if(name.equals("InfestedDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "InfestedDebuff = " + xpp.getText());
		                        infestedDebuff = xpp.getText();
		                        parseState = 13;
		                     }
		                     
		                     if(name.equals("HydroDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "HydroDebuff = " + xpp.getText());
		                        hydroDebuff = xpp.getText();
		                        parseState = 14;
		                     }
		                     
		                     if(name.equals("FasterBuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "FasterBuff = " + xpp.getText());
		                        fasterBuff = xpp.getText();
		                        parseState = 15;
		                     }
		                     
		                     if(name.equals("PlusQualityBuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "PlusQualityBuff = " + xpp.getText());
		                        plusQualityBuff = xpp.getText();
		                        parseState = 16;
		                     }
		                     
		                     if(name.equals("PlusYieldBuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "PlusYieldBuff = " + xpp.getText());
		                        plusYieldBuff = xpp.getText();
		                        parseState = 17;
		                     }
		                     
		                     // Tag names are matched exactly and case-sensitively, so this one
		                     // must arrive with its underscores, while the other resist tags are
		                     // matched without them.
		                     if(name.equals("Fungus_Resist_Num"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "Fungus_Resist_Num = " + xpp.getText());
		                        fungusResistNum = xpp.getText();
		                        parseState = 1;
		                     }
		                     
		                     if(name.equals("NutritionResistNum"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "NutritionResistNum = " + xpp.getText());
		                        nutritionResistNum = xpp.getText();
		                        parseState = 18;
		                     }
		                     
		                     if(name.equals("InfestedResistNum"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "InfestedResistNum = " + xpp.getText());
		                        infestedResistNum = xpp.getText();
		                        parseState = 19;
		                     }
		                     
		                     if(name.equals("HydroResistNum"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "HydroResistNum = " + xpp.getText());
		                        hydroResistNum = xpp.getText();
		                        parseState = 20;
		                     }
		                     
		                     if(name.equals("PercentageComplete"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "PercentageComplete = " + xpp.getText());
		                        percentageComplete = xpp.getText();
		                        parseState = 21;
		                     }
		                     
		                     if(name.equals("QualityPercent"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "QualityPercent = " + xpp.getText());
		                        qualityPercent = xpp.getText();
		                        parseState = 22;
		                     }
		                     
		                     if(name.equals("YieldPercent"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "YieldPercent = " + xpp.getText());
		                        yieldPercent = xpp.getText();
		                        parseState = 23;
		                     }
		                     
		                     if(name.equals("TrimAccumulator"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "TrimAccumulator = " + xpp.getText());
		                        trimAccumulator = xpp.getText();
		                        parseState = 24;
		                     }
		                     
		                     if(name.equals("TrimDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "TrimDebuff = " + xpp.getText());
		                        trimDebuff = xpp.getText();
		                        parseState = 25;
		                     }
		                     
		                     if(name.equals("BurnAccumulator"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "BurnAccumulator = " + xpp.getText());
		                        burnAccumulator = xpp.getText();
		                        parseState = 26;
		                     }
		                     
		                     if(name.equals("BurnDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "BurnDebuff = " + xpp.getText());
		                        burnDebuff = xpp.getText();
		                        parseState = 27;
		                     }
		                     
		                     if(name.equals("SoggyAccumulator"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "SoggyAccumulator = " + xpp.getText());
		                        soggyAccumulator = xpp.getText();
		                        parseState = 28;
		                     }
		                     
		                     if(name.equals("SoggyDebuff"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "SoggyDebuff = " + xpp.getText());
		                        soggyDebuff = xpp.getText();
		                        parseState = 29;
		                     }
		                     
		                     if(name.equals("GrowMedium"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "GrowMedium = " + xpp.getText());
		                        xpp.getText();
		                        parseState = 30;
		                     }
		                     
		                     if(name.equals("StageNum"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "StageNum = " + xpp.getText());
		                        xpp.getText();
		                        parseState = 31;
		                     }
		                     
		                     // ReturnCode can appear anywhere in the document, because it is read
		                     // only after parsing ends, in onPostExecute.
		                     if(name.equals("ReturnCode"))
		                     {
		                        xpp.next();
		                        Log.e("XMLList", "ReturnCode = " + xpp.getText());
		                        returnCode = xpp.getText();
		                        parseState = 31;
		                     }
		                     
		                     break;

		             case XmlPullParser.TEXT:

		                     break;
	             }

	             // Check the state OUTSIDE the switch and reset it
	             // after the last field
	             if(parseState == 31)
	             {
	            	 // StageNum and ReturnCode both set the state to 31, and it returns to 0 here
	            	 // before the next event is read.
	            	 parseState = 0;
	             }
	             
	             // Get the next event
	             eventType = xpp.next();
	        } 
		}
		catch (Exception e)
		{
			// Every failure lands here, whether it comes from the network, the parser or the
			// params array. Fields already set keep their values, and onPostExecute still uses
			// them.
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		}
		finally
		{
			// Runs on success and on failure. stream is still null if openStream never returned,
			// and then there is nothing to close.
			if (stream != null)
			{
				try
				{
					stream.close();
				}
				catch (IOException e)
				{
					// A close failure is logged and swallowed, so it cannot replace the status
					// string already chosen by the try or catch block.
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		
		return "Done...";
	}



	@Override
	protected void onCancelled()
	{
		// After cancel, AsyncTask calls this instead of onPostExecute, so the dialog is neither
		// closed nor updated.
		Log.e("Net", "Async task Cancelled");
	}
	@Override
	protected void onPreExecute()
	{
	}

}
