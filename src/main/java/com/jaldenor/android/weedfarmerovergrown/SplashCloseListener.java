package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

/**
 * Finishes the <code>Splash</code> activity when a dialog button is clicked.
 * Implements <code>OnClickListener</code>
 */
final class SplashCloseListener implements android.content.DialogInterface.OnClickListener
{
    // activity that is showing our screen
    private Splash splash;

    /**
     * Constructor
     * @param splash  <code>Splash</code> activity to finish
     */
    SplashCloseListener(Splash splash) 
    {
        // The only state held: the activity that a click will finish.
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
        // dialog and which go unread, so any button on the dialog closes the activity.
        splash.finish();
    }

}
