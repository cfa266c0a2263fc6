/*
 * Downloads one supply record as XML from the first URL on a background thread and copies the text
 * of each recognised element into a matching field. Fields start at "NONE" or "0" and are reset to
 * those values before parsing, so an element absent from the response keeps its default, and an
 * element seen twice keeps its last value. onPostExecute then hands the image id and the info
 * values to static methods of SupplyMerchantDialog on the UI thread. The parse result string is
 * never examined, so those methods run after a failed parse too, with whatever fields were filled
 * before the failure.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class SupplyXmlTask extends AsyncTask
{
		private SupplyMerchantDialog dialog;
		SupplyXmlTask(SupplyMerchantDialog dialog)
		{
			super();
			this.dialog = dialog;
		}
        /**
         * Written only by parseXml on the background thread and read in onPostExecute after it
         * returns.
         */
        private String supplyName = "NONE";
        private String supplyDesc = "NONE";
        private String amount = "0";
        private String supplyTypeName = "0";
        private String supplyTypeCategory = "0";
        private String modifierTypeName = "0";
        private String statModified = "0";
        private String modifier = "0";
        private String imageId = "0";
        private String buyPrice = "0";
        
        protected void onPreExecute()
        {
        }
        protected Object doInBackground(Object... urls)
        {
                return parseXml((URL[]) urls);
        }

        /**
         * The result is ignored; the dialog is updated from the fields whether parsing succeeded
         * or failed.
         */
        protected void onPostExecute(Object result)
        {
	        SupplyMerchantDialog.showSupplyImage(dialog, imageId);
	        SupplyMerchantDialog.showSupplyInfo(dialog, supplyName, supplyDesc, amount, supplyTypeName, supplyTypeCategory, modifierTypeName, statModified, modifier, buyPrice);
        }
        
        protected void onCancelled()
        {
                Log.e("Net", "Async task Cancelled");
        }
        
        
        private String parseXml(URL... urls)
        {
                InputStream stream = null;
                try{
                        //Get the first URL and connect to it.
                        URL url = urls[0];
 
                        //Setting up the XML Pull parser
                        XmlPullParserFactory f = XmlPullParserFactory.newInstance();
                        XmlPullParser xpp = f.newPullParser();
                        stream = url.openStream();
                        xpp.setInput(stream, null);
                       
                        //Adding a progress update.
                        publishProgress(new String[] {"Parsing..."});
 
                       // loop over the single event and parse the XML.
                       //  number that correlates to certain events.
                       //  ie - it knows when it comes to a start tag.
                       //  Next it finds the start and end of a tag.
                       
                    //Declare Variables Here
                    supplyName = "NONE";
                    // Resetting here means a response lacking, for example, BuyPrice shows "0"
                    // rather than a value left over from earlier.
                    supplyDesc = "NONE";
                    amount = "0";
                    supplyTypeName = "0";
                    supplyTypeCategory = "0";
                    modifierTypeName = "0";
                    statModified = "0";
                    modifier = "0";
                    imageId = "0";
                	buyPrice = "0";
                       
                       int eventType = xpp.getEventType();
                       // Each START_TAG name is tested against every element name in turn; at most
                       // one branch matches, and any other tag is passed over.
                       while(eventType != XmlPullParser.END_DOCUMENT)
                       {
                    	   
                         switch (eventType)
                         {
                         case XmlPullParser.START_TAG:
                        	 
                            String name = xpp.getName();
                            
							if (name.equals("SupplyID"))
							{
									// Steps to the text event of the element; for an empty element
									// this lands on the end tag, getText returns null, and the
									// field becomes null.
									eventType = xpp.next();
            						Log.e("XML", "SupplyID = "+xpp.getText());
            						xpp.getText();
							}
							
							if (name.equals("SupplyName"))
							{
									eventType = xpp.next();
            						Log.e("XML", "SupplyName = "+xpp.getText());
            						// Every branch below follows the same pattern: advance one
            						// event, log the text, and store it in the matching field.
            						supplyName = xpp.getText();
							}
							
							if (name.equals("SupplyDesc"))
							{
									eventType = xpp.next();
            						Log.e("XML", "SupplyDesc = "+xpp.getText());
            						supplyDesc = xpp.getText();
							}
	
							if (name.equals("SupplyTypeName"))
							{
									eventType = xpp.next();
            						Log.e("XML", "SupplyTypeName = "+xpp.getText());
            						supplyTypeName = xpp.getText();
							}
							
							if (name.equals("SupplyTypeCategory"))
							{
									eventType = xpp.next();
            						Log.e("XML", "SupplyTypeCategory = "+xpp.getText());
            						supplyTypeCategory = xpp.getText();
							}
							
							if (name.equals("ModifierTypeName"))
							{
									eventType = xpp.next();
            						Log.e("XML", "ModifierTypeName = "+xpp.getText());
            						modifierTypeName = xpp.getText();
							}
							
							if (name.equals("StatModified"))
							{
									eventType = xpp.next();
            						Log.e("XML", "StatModified = "+xpp.getText());
            						statModified = xpp.getText();
							}
							
							if (name.equals("Modifier"))
							{
									eventType = xpp.next();
            						Log.e("XML", "Modifier = "+xpp.getText());
            						modifier = xpp.getText();
							}
							
							if (name.equals("ImageID"))
							{
									eventType = xpp.next();
            						Log.e("XML", "ImageID = "+xpp.getText());
            						imageId = xpp.getText();
							}
							
							if (name.equals("BuyPrice"))
							{
									eventType = xpp.next();
            						Log.e("XML", "BuyPrice = "+xpp.getText());
            						buyPrice = xpp.getText();
							}
							
							if (name.equals("Amount"))
							{
									eventType = xpp.next();
									Log.e("XML", "ImageID = "+xpp.getText());
									amount = xpp.getText();
							}
                         	// Ends the only case, so other event types go straight to reading the
                         	// next event.
                         	break;
                         }
                       
                         //Read the next event
                         eventType = xpp.next();
                       }
                      // Reached only when END_DOCUMENT is seen without an exception.
                      return "Done...";
                }
                catch(Exception e)
                {
                        Log.e("Net", "Failed in parsing XML", e);
                        return "Finished with failure.";
                }
                finally
                {
                        // Runs on both the success and failure paths, so the connection stream is
                        // closed once a parse attempt has opened it.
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
        }
   }
