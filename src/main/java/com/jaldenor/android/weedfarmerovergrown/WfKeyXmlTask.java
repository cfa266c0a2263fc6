/*
 * Downloads XML from the first URL on a background thread and passes the text of any WFKey element
 * to owner.saveWFKey, while InviteCode text is only logged. The owner's resultText shows the
 * pre-execute message, then "Parsing...", then the string parseXml returns. Because parseXml runs
 * inside doInBackground, saveWFKey is called on the background thread, not the UI thread.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class WfKeyXmlTask extends AsyncTask
{
		private TestTemp owner;
		WfKeyXmlTask(TestTemp owner)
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
                return parseXml((URL[]) urls);
        }

        protected void onProgressUpdate(Object... progress)
        {
                String[] progressText = (String[]) progress;
                owner.resultText.setText(progressText[0]);
                super.onProgressUpdate(progressText);
        }

        protected void onPostExecute(Object result)
        {
                owner.resultText.setText((String) result);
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
                       int eventType = xpp.getEventType();
                       while(eventType != XmlPullParser.END_DOCUMENT)
                       {
                         switch (eventType)
                         {
                         case XmlPullParser.START_TAG:
                        	 
                            String name = xpp.getName();
                            
							// The key text is handed to the owner without being written to the
							// log, unlike the invite code.
							if (name.equals("WFKey"))
							{
									// Moves onto the element's text event; the loop's trailing
									// next() then steps past it.
									eventType = xpp.next();
            						Log.e("XML", "WFKey received");
									owner.saveWFKey(xpp.getText());
							}
							
							// compareTo returning 0 is the same test as equals for these strings.
							if (name.compareTo("InviteCode") == 0)
							{
									eventType = xpp.next();
	            					Log.e("XML", "InviteCode = "+xpp.getText());
							}
                         }
                         //Read the next event
                         eventType = xpp.next();
                       }
                      // onPostExecute puts this string, or the failure string from the catch, into
                      // resultText.
                      return "Done...";
                }
                catch(Exception e)
                {
                        Log.e("Net", "Failed in parsing XML", e);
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
        }
   }
