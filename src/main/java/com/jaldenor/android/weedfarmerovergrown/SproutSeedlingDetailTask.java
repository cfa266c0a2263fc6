/*
 * Reads one seedling variety's details from XML at a single URL on a background thread and hands
 * them to a SproutSeedlingDetailDialog on the UI thread. parseXml fills the string fields from
 * matching tags, and onPostExecute reads those same fields after doInBackground returns, so the
 * fields are the only channel between the two threads. A tag that never appears leaves its field
 * at the default shown below. Each instance can run only once, because AsyncTask allows one
 * execute per object.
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
 * Calls web method to get the details about a specific seedling type.
 * The xml is read from the tags <code>VarietyID</code>,
 * <code>VarietyName</code>, <code>PlantGroupName</code>,
 * <code>TotalGrowDays</code>, <code>DifficultyLevel</code>,
 * <code>YieldOunces</code>, <code>PotencyLevel</code>,
 * <code>WeedSellPrice</code>, <code>HydrationFactor</code>,
 * <code>LightFactor</code>, <code>PercentageComplete</code>,
 * <code>StageNum</code> and <code>ReturnCode</code>.
 * <p>
 * When done, the dialog is finished on <code>NODATA</code>; otherwise
 * the details are shown on the dialog.
 */
final class SproutSeedlingDetailTask extends AsyncTask
{
    // variety details
    private int parseState = 0;
    /**
     * Defaults reach showDetails unchanged when the matching tag is absent or parsing fails before
     * it; for example, a missing YieldOunces tag shows "0".
     */
    private String varietyId = "0";
    private String varietyName = "NONE";
    private String plantGroupName = "NONE";
    private String difficultyLevel = "0";
    private String yieldOunces = "0";
    private String potencyLevel = "0";
    private String sellPrice = "0";
    private String hydrationFactor = "0";
    private String lightFactor = "0";
    private String percentComplete = "0";

    // return status from pulling info from above url
    private String returnCode = "VOID";

    /**
     * Receives either finishWithResult or showDetails, never both, once the parse ends.
     */
    private SproutSeedlingDetailDialog dialog;

    /**
     * Constructor
     * @param s   <code>SproutSeedlingDetailDialog</code> object reference of caller
     */
    public SproutSeedlingDetailTask(SproutSeedlingDetailDialog s)
    {
        super();
        dialog = s;
    }

    @Override
    protected final Object doInBackground(Object... Url)
    {
        // The cast only succeeds if execute was given a URL array. Any other argument type throws
        // here, outside parseXml's try block, so the exception is not caught and logged there.
        return parseXml((URL[])Url);
    }

    @Override
    protected final void onPreExecute()
    {
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        // Only an exact NODATA closes the dialog. The default VOID, also left by a failed parse,
        // shows the details with defaults, as does an empty ReturnCode element.
        if ("NODATA".equals(returnCode)) {
            // Closes the dialog without showing any of the parsed fields.
            dialog.finishWithResult();
        } else {
            // Arguments go by position, with percentComplete fifth, ahead of potencyLevel. Any
            // reordering has to match showDetails' parameter order, or values land in the wrong
            // slots.
            dialog.showDetails(varietyId, 
                               varietyName, 
                               plantGroupName, 
                               difficultyLevel, 
                               percentComplete,
                               potencyLevel, 
                               yieldOunces, 
                               sellPrice, 
                               hydrationFactor, 
                               lightFactor);
        }
    }

    @Override
    protected final void onCancelled()
    {
        Log.e("Net", "Async task Cancelled");
    }

    /**
     * Parses the xml and stores the values.
     * @param Url url argument to parse
     */
    private String parseXml(URL... Url)
    {
        // Held outside the try so the finally block can close it on every path once it has been
        // opened.
        InputStream stream = null;
        try 
        {
            // create a url object
            URL feedURL = Url[0];

            // create a new pullparser
            XmlPullParserFactory newPullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser myparser = newPullParserFactory.newPullParser();
            // assign input stream from url connection to parser
            stream = feedURL.openStream();
            // A null encoding lets the parser work out the encoding from the stream itself.
            myparser.setInput(stream, null);

            // This class does not override onProgressUpdate, so the message is not shown anywhere.
            publishProgress(new String[]{"Parsing..."});

            int event = myparser.getEventType();
            // Walks every event until the end of the document, so a repeated tag overwrites the
            // value read earlier; for example, two VarietyName elements leave the second name.
            while (event != XmlPullParser.END_DOCUMENT)
            {
               switch (event) 
               {
                 case XmlPullParser.START_DOCUMENT:
                   break;
                 case XmlPullParser.START_TAG:
                   // The tags are matched by name only, at any depth, with no check of the parent
                   // element.
                   String tag = myparser.getName();

                   if ( tag.equals("VarietyID") ) {
                       // Moves to the element's text. For an empty element this lands on the end
                       // tag, and getText then gives null, which is stored in the field.
                       myparser.next();
                       Log.e("XMLList", "VarietyID = " + myparser.getText());
                       varietyId = myparser.getText();
                       parseState = 1;
                   }
                   if ( tag.equals("VarietyName") ) {
                       myparser.next();
                       Log.e("XMLList", "VarietyName = " + myparser.getText());
                       varietyName = myparser.getText();
                       parseState = 2;
                   }
                   if ( tag.equals("PlantGroupName") ) {
                       myparser.next();
                       Log.e("XMLList", "PlantGroupName = " + myparser.getText());
                       plantGroupName = myparser.getText();
                       parseState = 3;
                   }
                   if ( tag.equals("TotalGrowDays") ) {
                       myparser.next();
                       Log.e("XMLList", "TotalGrowDays = " + myparser.getText());
                       // TotalGrowDays is logged, but no field receives it, so it never reaches
                       // showDetails.
                       myparser.getText();
                       parseState = 4;
                   }
                   if ( tag.equals("DifficultyLevel") ) {
                       myparser.next();
                       Log.e("XMLList", "DifficultyLevel = " + myparser.getText());
                       difficultyLevel = myparser.getText();
                       parseState = 5;
                   }
                   if ( tag.equals("YieldOunces") ) {
                       myparser.next();
                       Log.e("XMLList", "YieldOunces = " + myparser.getText());
                       yieldOunces = myparser.getText();
                       parseState = 6;
                   }
                   if ( tag.equals("PotencyLevel") ) {
                       myparser.next();
                       Log.e("XMLList", "PotencyLevel = " + myparser.getText());
                       potencyLevel = myparser.getText();
                       parseState = 7;
                   }
                   if ( tag.equals("WeedSellPrice") ) {
                       myparser.next();
                       Log.e("XMLList", "WeedSellPrice = " + myparser.getText());
                       sellPrice = myparser.getText();
                       parseState = 8;
                   }
                   if ( tag.equals("HydrationFactor") ) {
                       myparser.next();
                       Log.e("XMLList", "HydrationFactor = " + myparser.getText());
                       hydrationFactor = myparser.getText();
                       parseState = 9;
                   }
                   if ( tag.equals("LightFactor") ) {
                       myparser.next();
                       Log.e("XMLList", "LightFactor = " + myparser.getText());
                       lightFactor = myparser.getText();
                       parseState = 10;
                   }
                   if ( tag.equals("PercentageComplete") ) {
                       myparser.next();
                       Log.e("XMLList", "PercentageComplete = " + myparser.getText());
                       percentComplete = myparser.getText();
                       parseState = 11;
                   }
                   if ( tag.equals("StageNum") ) {
                       myparser.next();
                       Log.e("XMLList", "StageNum = " + myparser.getText());
                       // StageNum is logged only, like TotalGrowDays.
                       myparser.getText();
                       parseState = 12;
                   }
                   if ( tag.equals("ReturnCode") ) {
                       myparser.next();
                       Log.e("XMLList", "ReturnCode = " + myparser.getText());
                       // This overwrites the VOID default. onPostExecute then compares the new
                       // value exactly against NODATA.
                       returnCode = myparser.getText();
                       parseState = 12;
                   }
                break;
                case XmlPullParser.TEXT:
                case XmlPullParser.END_TAG:
                    break; 
                }
                // after the last field, reset the parse state
                if (parseState == 12) {
                    parseState = 0;
                }
                // This call also steps past the text event already consumed by the inner next(),
                // and the loop keeps going from there.
                event = myparser.next();
            }
        } catch (Exception e) {
            Log.e("Net", "Failed in parsing XML", e);
            // onPostExecute ignores this string. Fields set before the failure are still shown,
            // and any still unread keep their defaults. An empty URL array also ends up here,
            // because Url[0] throws.
            return "Finished with failure.";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.e("Net", "Failed closing stream", e);
                }
            }
        }

        // The returned text is passed on to onPostExecute, which does not read it; only the fields
        // decide what the dialog does.
        return "Done...";
    }

}
