package com.jaldenor.android.weedfarmerovergrown;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses the return code from a server request.
 * On <code>NODATA</code> it hands off to the splash screen; otherwise
 * it shows a general error toast and finishes the splash screen with
 * an error.
 */
final class SplashErrorTask extends AsyncTask
{
    // return code parsed from the server response
    private String returnCode = "0";
    // activity that is showing our screen
    private Splash splash;

    /**
     * Constructor
     * @param s <code>Splash</code> object reference
     */
    public SplashErrorTask(Splash s)
    {
        super();
        splash = s;
    }

    /**
     * Pass a URL[] array. Separate URL arguments would make an Object[] and fail this cast.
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

    @Override
    protected final void onPostExecute(Object result)
    {
        // Exact match on NODATA. An empty ReturnCode element leaves returnCode null, which is not.
        if ("NODATA".equals(returnCode)) {
            splash.handleNoData();
        } else {
            // Every other code, including the "0" left by a failed parse, shows the toast and ends
            // with an error.
            Toast.makeText(splash.activity, splash.getString(R.string.general_error), Toast.LENGTH_SHORT).show();
            splash.finishWithError();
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
                   // With several ReturnCode tags, the last one read is kept.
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
