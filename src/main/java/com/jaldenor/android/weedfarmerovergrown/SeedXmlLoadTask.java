/*
 * Downloads an XML document from the first URL given to execute on a background thread, picks seed
 * fields out of named elements, and then hands them to SeedMerchantDialog on the UI thread.
 * parseXml writes the values into instance fields, and onPostExecute reads those fields instead of
 * the returned status string. Defaults are set before parsing, so a tag that is absent leaves "0"
 * or "NONE".
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class SeedXmlLoadTask extends AsyncTask {
    private String varietyId;
    private String varietyName;
    private String seedCount;
    private String difficultyLevel;
    private String potencyLevel;
    private String seedBuyPrice;
    private String plantGroupName;
    private String weedSellPrice;
    private SeedMerchantDialog dialog;
    
    private SeedXmlLoadTask(SeedMerchantDialog dialogActivity) {
        dialog = dialogActivity;
    }

    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    SeedXmlLoadTask(SeedMerchantDialog dialogActivity, byte unused) {
        this(dialogActivity);
    }
            
    @Override
    protected final void onPreExecute() {
        
    }

    @Override
    protected final Object doInBackground(Object... uris) {        
        // The cast requires the array given to execute to be a URL[] itself, as it is when execute
        // is called with URL objects or a URL array.
        return parseXml((URL[])uris);
    }
    
    @Override
    protected final void onPostExecute(Object result) {
        // Runs even when parsing failed; the fields then hold defaults or the values read before
        // the error, or null if opening the stream failed before the defaults were set.
        SeedMerchantDialog.showSeedImage(dialog, varietyId);
        SeedMerchantDialog.showSeedInfo(dialog, varietyName, seedCount, difficultyLevel,
                potencyLevel, seedBuyPrice, plantGroupName, weedSellPrice);        
    }

    @Override
    protected final void onCancelled() {        
        Log.e("Net", "Async task Cancelled");
    }
    
	private String parseXml(URL... uris) {

		String results = "About to start..";
		InputStream stream = null;
		try {			
	        XmlPullParserFactory factory;

			// get the feed content as input
	
			URL url = uris[0];
			factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
	
			// The stream is opened on the background thread, and the null encoding lets the parser
			// detect it.
			stream = url.openStream();
			xpp.setInput(stream, null);
			
			this.publishProgress(new String[]{"Parsing..."});     
			
	    	// Defaults are set again on every run, so values from an earlier parse do not carry
	    	// over.
	    	varietyId = "0";		    	
	    	varietyName = "NONE";		    	
	    	seedCount = "0";		    	
	    	difficultyLevel = "0";
	    	potencyLevel = "0";		    	
	    	seedBuyPrice = "0";		    	
	    	plantGroupName = "0";		    	
	    	weedSellPrice = "0";	    	
	    	
	    	int eventType = xpp.getEventType();
		    while (eventType != XmlPullParser.END_DOCUMENT) {
		    	
		        switch (eventType) {
		        case XmlPullParser.START_DOCUMENT:
		        	break;
		        case XmlPullParser.START_TAG:
		        	String varNameStart = xpp.getName();
		        	// For each known tag, next() steps onto the element's text and getText returns
		        	// it; the loop's next() then moves on to the end tag.
		        	if (varNameStart.equals("VarietyID")) { xpp.next(); Log.e("XML","VarietyID = " + xpp.getText()); varietyId = xpp.getText(); }
		        	if (varNameStart.equals("VarietyName")) { xpp.next(); Log.e("XML","VarietyName = " + xpp.getText()); varietyName = xpp.getText(); }
		        	if (varNameStart.equals("SeedCount")) { xpp.next(); Log.e("XML","SeedCount = " + xpp.getText()); seedCount = xpp.getText(); }
		        	if (varNameStart.equals("DifficultyLevel")) { xpp.next(); Log.e("XML","DifficultyLevel = " + xpp.getText()); difficultyLevel = xpp.getText(); }
		        	if (varNameStart.equals("PotencyLevel")) { xpp.next(); Log.e("XML","PotencyLevel = " + xpp.getText()); potencyLevel = xpp.getText(); }
		        	if (varNameStart.equals("SeedBuyPrice")) { xpp.next(); Log.e("XML","SeedBuyPrice = " + xpp.getText()); seedBuyPrice = xpp.getText(); }
		        	// Only this field is reformatted: a text of "12" becomes "$12 /oz".
		        	if (varNameStart.equals("WeedSellPrice")) { xpp.next(); Log.e("XML","WeedSellPrice = " + xpp.getText()); weedSellPrice = "$" + xpp.getText() + " /oz"; }
		        	if (varNameStart.equals("PlantGroupName")) { xpp.next(); Log.e("XML","PlantGroupName = " + xpp.getText()); plantGroupName = xpp.getText(); }
		            break;
		        case XmlPullParser.TEXT:
		        	break;
		        }
		        // Unknown tags and text outside the known elements are skipped by this step.
		        eventType = xpp.next();

		    }

			
			// Reached only when the whole document parsed without an exception.
			results = "Done...";
		    
		}catch (Exception e) {
			Log.e("Net", "Failed in parsing XML",e);
			results = "Finished with failure.";
		} finally {
			// The stream is closed whether parsing succeeded or failed; a close error is logged,
			// not thrown.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					Log.e("Net", "Failed closing stream", e);
				}
			}
		}
		return results;
	}	
}
