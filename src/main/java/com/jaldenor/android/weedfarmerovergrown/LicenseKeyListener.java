package com.jaldenor.android.weedfarmerovergrown;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

final class LicenseKeyListener implements DialogInterface.OnKeyListener {
    private LicenseCheckActivity lca;

    //Declare a class constructor, requiring the parent activity to instance.
    LicenseKeyListener(LicenseCheckActivity lca) {
        super();

        //With the activity instance, we can access variables of the parent
        this.lca = lca;
    }

    //Now, define what action is performed
	@Override
	public final boolean onKey (DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.i("License", "Key Listener");
        
        // Leave!
        this.lca.finish();
        return true;
    }
}
