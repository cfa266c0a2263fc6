package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

/**
 * Finishes the <code>Splash</code> activity when a dialog button is clicked.
 * Implements <code>OnClickListener</code>
 */
final class SplashFinishListener implements android.content.DialogInterface.OnClickListener
{
    // activity that is showing our screen
    private Splash splash;

    /**
     * Constructor
     * @param splash  <code>Splash</code> activity to finish
     */
    SplashFinishListener(Splash splash) 
    {
        // Stored only so that a click can finish this activity.
        this.splash = splash;
    }

    /**
     * Asynchronous responder when a button is clicked on the dialog.
     * Any button closes (finishes) the activity.
     * @param dialog  dialog that the button was clicked on
     * @param which  the button clicked
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The button pressed is ignored. Positive, negative or neutral, each one finishes the
        // activity.
        splash.finish();
    }

}
