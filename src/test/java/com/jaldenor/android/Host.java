package com.jaldenor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the program under Robolectric: launches the manifest's launcher activity and prints what
 * the screen then shows (README: mvn -q test -Dtest=Host).
 */
@RunWith(RobolectricTestRunner.class)
public class Host {
	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, main).setup().get();
		StandInServer.idle();
		System.out.println("Started " + type.getSimpleName());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		Intent next = shadowOf(activity).getNextStartedActivity();
		if (dialog != null && dialog.isShowing()) {
			ShadowAlertDialog shown = shadowOf(dialog);
			TextView message = (TextView) dialog.findViewById(android.R.id.message);
			System.out.println("Dialog: " + shown.getTitle() + " - " + (message == null ? shown.getMessage() : message.getText()));
		} else if (next != null) {
			System.out.println("Next activity: " + next.getComponent().getClassName());
		} else {
			System.out.println("Screen: " + activity.getWindow().getDecorView());
		}
	}
}
