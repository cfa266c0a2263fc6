package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

/**
 * Dialog click listener that closes the account activity.
 */
final class MyAccountFinishClickListener implements DialogInterface.OnClickListener {
    private MyAccountMain accountMain;

    //Declare a class constructor, requiring the parent activity to instance.
    MyAccountFinishClickListener(MyAccountMain accountMain) {
        super();

        //With the activity instance, we can access variables of the parent
        this.accountMain = accountMain;
    }

    //Now, define what action is performed
	@Override
	public final void onClick(DialogInterface dialog, int which) {
        // Leave!
	    this.accountMain.finish();
    }
}
