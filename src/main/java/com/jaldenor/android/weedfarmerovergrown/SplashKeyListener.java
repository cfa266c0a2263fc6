package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

/**
 * Handles key presses on a splash dialog by finishing
 * the <code>Splash</code> activity.
 * Implements <code>OnKeyListener</code>
 */
final class SplashKeyListener implements DialogInterface.OnKeyListener {
    // activity that is showing our screen
    private Splash splash;

    /**
     * Constructor
     * @param splash  <code>Splash</code> object reference
     */
    SplashKeyListener(Splash splash) 
    {
        this.splash = splash;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.i("License", "Key Listener");
        // Every key event ends the activity, key down and key up alike, so finish() can run twice
        // for one press.
        splash.finish();
        // Returning true consumes the key, so the dialog's own key handling never runs.
        return true;
    }
}
