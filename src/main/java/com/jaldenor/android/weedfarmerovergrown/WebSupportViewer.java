/*
 * Shows a fixed help page: inflates the webviewer layout, loads a hard-coded address into its
 * WebView and sets the initial zoom to 100 percent.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebSupportViewer extends Activity 
{
	@Override
    public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);
        setContentView(R.layout.webviewer);
        WebView wv = (WebView) findViewById(R.id.webvwr);
        wv.loadUrl("http://games.example/mobile/faq.html");
        wv.setInitialScale(100);
    } 
}
