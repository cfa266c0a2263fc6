/*
 * Downloads XML from the first URL on a background thread, pull-parses it into a list of seed
 * maps, and binds that list to the owner's result list through a SimpleAdapter. Each SeedTypeID
 * element fills the current map with its raw id text and a drawable id picked from that number,
 * and the following SeedTypeDesc element completes the map, which is then appended to items. The
 * owner's resultText moves from the pre-execute message through "Parsing..." to the string
 * parseXml returns. The adapter is built only when parsing ends without an exception, and
 * onPostExecute attaches whatever adapter holds at that point.
 */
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

final class SeedXmlTask extends AsyncTask
{
		
        /**
         * Completed seed maps, in document order; this same list object is handed to the
         * SimpleAdapter, so rows appear in the order the descriptions were read.
         */
        private ArrayList items = new ArrayList();
        /**
         * Map under construction; it receives SeedImage and SeedTypeID first and SeedTypeDesc
         * last, then is swapped for a fresh map.
         */
        private HashMap currentItem = new HashMap();
        private TestTemp owner;
        private SimpleAdapter adapter;
        SeedXmlTask(TestTemp owner)
		{
			super();
			this.owner = owner;
		}
        
        protected void onPreExecute()
        {
                owner.resultText.setText("About to load URL");
        }
        protected Object doInBackground(Object... urls)
        {
                // execute() was given a URL array, so the raw varargs array passed here is that
                // same URL[] and the cast holds; an argument array of another type would throw
                // ClassCastException.
                return parseXml((URL[]) urls);
        }

        protected void onProgressUpdate(Object... progress)
        {
                // publishProgress is called with a String[], which becomes the varargs array
                // itself, so this cast matches and element 0 is the status text.
                String[] progressText = (String[]) progress;
                owner.resultText.setText(progressText[0]);
                super.onProgressUpdate(progressText);
        }

        protected void onPostExecute(Object result)
        {
                owner.resultText.setText((String) result);
                // Runs on the UI thread after parseXml returns, so the list view is only touched
                // here and never from doInBackground.
                owner.resultList.setAdapter(adapter);
        }
        
        protected void onCancelled()
        {
                Log.e("Net", "Async task Cancelled");
        }
        
        /**
         * 0 means no item in progress, 1 means the id has been read, 2 means the description has
         * been read and the map is ready to store.
         */
        private int parseState = 0;
        private String seedImage = "";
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
                        // A null encoding lets the parser work out the character encoding from the
                        // stream itself.
                        xpp.setInput(stream, null);
                       
                        //Adding a progress update.
                        publishProgress(new String[] {"Parsing..."});
 
                       // loop over the single event and parse the XML.
                       //  number that correlates to certain events.
                       //  ie - it knows when it comes to a start tag.
                       //  Next it finds the start and end of a tag.
                       int eventType = xpp.getEventType();
                       while(eventType != XmlPullParser.END_DOCUMENT)
                       {
                    	   
                         switch (eventType)
                         {
                         case XmlPullParser.START_TAG:
                        	 
                            String name = xpp.getName();
                            
							if (name.equals("SeedTypeID"))
							{
									// Moves onto the element's text event; the outer loop's own
									// next() then steps past it, so each element consumes two
									// events here.
									eventType = xpp.next();
									Log.e("XMLList", "SeedTypeID = "+xpp.getText());
            						String text = xpp.getText();
            						// Whitespace around the number is trimmed before parsing; an
            						// empty element gives null text and a non-numeric one throws,
            						// and either case ends in the failure result.
            						int seedtypeid = Integer.parseInt(text.trim());
            						String seedImage = "";
            						// Ids 1, 5 and 9 share one picture, 2, 6 and 10 another, 3 and
            						// 7 a third, 4 and 8 a fourth; any other id leaves the image
            						// as the empty string.
            						switch (seedtypeid)
            						{
            							case 1:  seedImage = String.valueOf(R.drawable.wff_picture001);
            								break;
            							case 2:  seedImage = String.valueOf(R.drawable.wff_picture004);
            								break;
            							case 3:  seedImage = String.valueOf(R.drawable.wff_picture007);
            								break;
            							case 4:  seedImage = String.valueOf(R.drawable.wff_picture010);
            								break;
            							case 5:  seedImage = String.valueOf(R.drawable.wff_picture001);
            								break;
            							case 6:  seedImage = String.valueOf(R.drawable.wff_picture004);
            								break;
            							case 7:  seedImage = String.valueOf(R.drawable.wff_picture007);
            								break;
            							case 8:  seedImage =  String.valueOf(R.drawable.wff_picture010);
            								break;
            							case 9:  seedImage = String.valueOf(R.drawable.wff_picture001);
            								break;
            							case 10: seedImage = String.valueOf(R.drawable.wff_picture004);
            								break;
            						}
            						
            						this.seedImage = seedImage;
            						currentItem.put("SeedImage", this.seedImage);
            						currentItem.put("SeedTypeID", xpp.getText());
            						parseState = 1;
							}
							
							if (name.compareTo("SeedTypeDesc") == 0)
							{
									eventType = xpp.next();
									Log.e("XMLList", "SeedTypeDesc = "+xpp.getText());
            						
            						currentItem.put("SeedTypeDesc", xpp.getText());
            						parseState = 2;
							}
                         }
                         
                         //Once the description is read the item is complete and goes into the list.
                         if (parseState == 2)
						{
                        	 // The check runs right after the description event, so a map is
                        	 // stored once per SeedTypeDesc even if no SeedTypeID preceded it.
                        	 items.add(currentItem);
                        	 currentItem = new HashMap();
                        	 parseState = 0;
						}
                         
                         //Read the next event
                         eventType = xpp.next();
                       }
                }
                catch(Exception e)
                {
                        Log.e("Net", "Failed in parsing XML", e);
                        // Returning here skips adapter creation, and this string is what
                        // onPostExecute shows in resultText.
                        return "Finished with failure.";
                }
                finally
                {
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
                // Binds SeedImage, SeedTypeID and SeedTypeDesc to the icon, name and category
                // views of each row, in that order.
                adapter = new SimpleAdapter(
                		   
                owner,
                items,
                R.layout.pop_trade_seed_main_list_item,
                new String[] {"SeedImage", "SeedTypeID", "SeedTypeDesc"},
                new int[]{R.id.TEMPTRADESEEDMAINLIST_ICON, R.id.TEMPTRADESEEDMAINLIST_SUPPLYNAME, R.id.TEMPTRADESEEDMAINLIST_SUPPLYCATEGORY}
               
				);
                return "Done...";
        }
   }
