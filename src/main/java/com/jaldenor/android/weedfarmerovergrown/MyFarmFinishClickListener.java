package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

/**
 * Dialog click listener that closes the farm activity.
 */
final class MyFarmFinishClickListener implements DialogInterface.OnClickListener {
    private MyFarmMain farmMain;

    //Declare a class constructor, requiring the parent activity to instance.
    MyFarmFinishClickListener(MyFarmMain farmMain) {
        super();

        //With the activity instance, we can access variables of the parent
        this.farmMain = farmMain;
    }

    //Now, define what action is performed
	@Override
	public final void onClick(DialogInterface dialog, int which) {
        // Leave!
	    this.farmMain.finish();
    }
}
