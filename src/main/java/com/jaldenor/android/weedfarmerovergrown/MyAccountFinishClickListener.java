package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

/**
 * Dialog click listener that closes the account activity.
 */
final class MyAccountFinishClickListener implements DialogInterface.OnClickListener {
    private MyAccountMain maccounta;

    //Declare a class constructor, requiring the parent activity to instance.
    MyAccountFinishClickListener(MyAccountMain lca) {
        super();

        //With the activity instance, we can access variables of the parent
        this.maccounta = lca;
    }

    //Now, define what action is performed
	@Override
	public final void onClick(DialogInterface dialog, int which) {
        // Leave!
	    this.maccounta.finish();
    }
}
