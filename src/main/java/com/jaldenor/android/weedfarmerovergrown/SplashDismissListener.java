package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

/**
 * Finishes the <code>Splash</code> activity when a dialog button is clicked.
 * Implements <code>OnClickListener</code>
 */
final class SplashDismissListener implements android.content.DialogInterface.OnClickListener
{
    // activity that is showing our screen
    private Splash splash;

    /**
     * Constructor
     * @param splash  <code>Splash</code> activity to finish
     */
    SplashDismissListener(Splash splash) 
    {
        // Kept only so a button click can end this activity.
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
        // Neither dialog nor which is checked, so every button ends the activity.
        splash.finish();
    }

}
