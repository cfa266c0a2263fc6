/*
 * Shows a web page whose address comes from GamePrefs. It builds the prefs from this activity
 * before reading getWebViewerUrl, then loads that address into the layout's WebView at 100 percent
 * initial scale.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import com.jaldenor.android.prefs.GamePrefs;

public class WebViewer extends Activity 
{	
	private GamePrefs gamePrefs;
	
	@Override
    public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);
        gamePrefs = new GamePrefs(WebViewer.this);
        setContentView(R.layout.webviewer);
        WebView wv = (WebView) findViewById(R.id.webvwr);
        wv.loadUrl(gamePrefs.getWebViewerUrl());
        wv.setInitialScale(100);
    } 
}
