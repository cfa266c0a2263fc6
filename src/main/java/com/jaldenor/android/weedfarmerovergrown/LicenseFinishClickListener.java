package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;

/**
 * Dialog click listener that closes the license check activity.
 */
final class LicenseFinishClickListener implements DialogInterface.OnClickListener {
    private LicenseCheckActivity lca;

    //Declare a class constructor, requiring the parent activity to instance.
    LicenseFinishClickListener(LicenseCheckActivity lca) {
        super();

        //With the activity instance, we can access variables of the parent
        this.lca = lca;
    }

    //Now, define what action is performed
	@Override
	public final void onClick(DialogInterface dialog, int which) {
        // Leave!
	    this.lca.finish();
    }
}
