package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

/**
 * Dialog click listener that closes the farm activity.
 */
final class MyFarmFinishClickListener implements DialogInterface.OnClickListener {
    private MyFarmMain myfarimain;

    //Declare a class constructor, requiring the parent activity to instance.
    MyFarmFinishClickListener(MyFarmMain lca) {
        super();

        //With the activity instance, we can access variables of the parent
        this.myfarimain = lca;
    }

    //Now, define what action is performed
	@Override
	public final void onClick(DialogInterface dialog, int which) {
        // Leave!
	    this.myfarimain.finish();
    }
}
