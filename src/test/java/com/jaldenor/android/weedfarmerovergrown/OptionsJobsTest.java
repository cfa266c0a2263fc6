package com.jaldenor.android.weedfarmerovergrown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The options menu, the image quality setting and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class OptionsJobsTest {

	private static String next(Activity from, int button) {
		from.findViewById(button).performClick();
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void optionsOpenTheAccountScreens() {
		OptionsMain options = Robolectric.buildActivity(OptionsMain.class).setup().get();
		assertEquals(MyAccountMain.class.getName(), next(options, R.id.optionsAccountSettingsButton));
		assertEquals(Referral.class.getName(), next(options, R.id.optionsReferralButton));
		assertEquals(ImageQualityDialog.class.getName(), next(options, R.id.optionsImageQualityButton));
		assertEquals(PromoCodes.class.getName(), next(options, R.id.optionsPromoButton));
		options.findViewById(R.id.optionsDoneButton).performClick();
		assertTrue(options.isFinishing());
	}

	@Test
	public void imageQualityIsStoredAndTheOptionsLabelFollows() {
		ActivityController<OptionsMain> options = Robolectric.buildActivity(OptionsMain.class).setup();
		Button label = options.get().findViewById(R.id.optionsImageQualityButton);
		// Stored level 2 (the default) shows as 4.
		assertEquals("Graphics Quality(4)", label.getText().toString());
		options.pause();

		ImageQualityDialog dialog = Robolectric.buildActivity(ImageQualityDialog.class).setup().get();
		assertEquals("4", ((TextView) dialog.findViewById(R.id.IMAGE_QA_VALUE)).getText().toString());
		dialog.findViewById(R.id.IMAGE_QA_SCALE1).performClick();
		dialog.findViewById(R.id.IMAGE_QA_SCALE1).performClick();
		assertEquals("5", ((TextView) dialog.findViewById(R.id.IMAGE_QA_VALUE)).getText().toString());
		dialog.findViewById(R.id.OK_BUTTON).performClick();
		assertTrue(dialog.isFinishing());
		assertEquals(1, dialog.getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE)
				.getInt("IMAGE_QUALITY_LEVEL", 0));

		options.resume();
		assertEquals("Graphics Quality(5)", label.getText().toString());
	}

	@Test
	public void webScreensLoadTheirPages() {
		WebSupportViewer support = Robolectric.buildActivity(WebSupportViewer.class).setup().get();
		assertEquals("http://games.example/mobile/faq.html",
				shadowOf((WebView) support.findViewById(R.id.webvwr)).getLastLoadedUrl());

		RuntimeEnvironment.getApplication().getSharedPreferences("WeedFarmerPrefs", Context.MODE_PRIVATE).edit()
				.putString("web_viewer_url", "http://games.example/mobile/news.html").commit();
		WebViewer viewer = Robolectric.buildActivity(WebViewer.class).setup().get();
		assertEquals("http://games.example/mobile/news.html",
				shadowOf((WebView) viewer.findViewById(R.id.webvwr)).getLastLoadedUrl());
	}
}
