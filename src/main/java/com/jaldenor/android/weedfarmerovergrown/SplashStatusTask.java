package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses the server status return code from the <code>ReturnCode</code> tag.
 * When done, it either ends the load state, shows the server error
 * (on <code>NODATA</code>) or retries the load.
 */
final class SplashStatusTask extends AsyncTask
{

    /**
     * "0" stays when no ReturnCode tag is read or parsing fails, and that leads to a retry.
     */
    private String returnCode = "0";
    private Splash splash;

    /**
     * Constructor
     * @param s  <code>Splash</code> object reference
     */
    public SplashStatusTask(Splash s)
    {
        super();
        splash = s;
    }

    /**
     * Pass a URL[] array. Separate URL arguments would make an Object[] and break this cast.
     */
    @Override
    protected final Object doInBackground(Object... Url)
    {
        return parseReturnCode((URL[])Url);
    }

    @Override
    protected final void onPreExecute()
    {
    }

    /**
     * Runs whether parsing failed or not. Load state 1 takes precedence, and the return code is
     * then ignored.
     */
    @Override
    protected final void onPostExecute(Object result)
    {
        // If we are in load state, then reset it.
        // Otherwise show the error on NODATA or retry the load.
        if (splash.loadState == 1) {
            splash.setLoadState(0);
        } else {
            // Exact, case-sensitive match. An empty ReturnCode element leaves returnCode null, which
            // retries.
            if ("NODATA".equals(returnCode)) {
                splash.showServerError();
            } else {
                // Any other code, including the default "0", retries the load.
                splash.retryLoad();
            }
        }
    }

    @Override
    protected final void onCancelled()
    {
        Log.e("Net", "Async task Cancelled");
    }

    private String parseReturnCode(URL... Url)
    {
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
            myparser.setInput(stream, null);

            publishProgress(new String[]{"Parsing..."});

            int event = myparser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT)
            {
               switch (event) 
               {
                 case XmlPullParser.START_DOCUMENT:
                   break;
                 case XmlPullParser.START_TAG:
                   String tag = myparser.getName();
                   // If several ReturnCode tags arrive, the last one wins.
                   if ( tag.equals("ReturnCode") ) { 
                       myparser.next();
                       Log.e("XMLList", "ReturnCode = " + myparser.getText());
                       returnCode = myparser.getText();
                   }
                   break;
                case XmlPullParser.END_TAG:
                    break; 
                }
                event = myparser.next();
            }
        } catch (Exception e) {
            Log.e("Net", "Failed in parsing XML", e);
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
        return "Done...";
    }
}
