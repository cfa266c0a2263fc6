package com.jaldenor.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.ByteArrayBuffer;

public final class DialogHelper {

	/**
	 * Shows a fully customized message box. The message can contain HTML formatting.
	 * @param activity			The Activity using the message box.
	 * @param title				The title to be displayed at the top of the message box.
	 * @param messageResourceId	The resource id of the raw file containing the formatted message.
	 */
	public final void showHtmlDialog(Activity activity, String title, int messageResourceId) {
		// read in the message as a string from the resource file for parsing
		String html = readRawResource(activity, messageResourceId);

		// explicitly define the title here instead of in XML because the dialog requires an external view as input
		TextView titleTextView = new TextView(activity);
		titleTextView.setText(title);
		titleTextView.setBackgroundColor(Color.BLACK);
		titleTextView.setPadding(10, 10, 10, 10);
		titleTextView.setGravity(Gravity.CENTER);
		titleTextView.setTextColor(Color.WHITE);
		titleTextView.setTextSize(20);

		// create a padding TextView
		TextView paddingTextView = new TextView(activity);
		paddingTextView.setBackgroundColor(Color.WHITE);
		paddingTextView.setTextSize(6);

		// create the message box from the AlertDialog builder
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setCustomTitle(titleTextView);
		// Forces the inverted background so the message reads against it.
		dialogBuilder.setInverseBackgroundForced(true);
		dialogBuilder.setMessage(Html.fromHtml(html));
		// A null listener means the button only dismisses the dialog.
		dialogBuilder.setPositiveButton("OK", null);
		dialogBuilder.setCancelable(true);

		dialogBuilder.create().show();
	}

	private static String readRawResource(Activity activity, int resourceId) {
		// build the string
		Resources res = activity.getResources();
		InputStream in = res.openRawResource(resourceId);

		// 50 is only the initial capacity; the buffer grows as bytes are appended.
		ByteArrayBuffer arrayBuffer = new ByteArrayBuffer(50);
		BufferedInputStream bis = new BufferedInputStream(in);
		int current = 0;

		try {
			while((current = bis.read()) != -1) {
				arrayBuffer.append((byte) current);
			}

		} catch(IOException e) {
			// On a read error, the bytes read so far are still returned.
			e.printStackTrace();
		} finally {
			try {
				bis.close();
			} catch(IOException e) {
				e.printStackTrace();
			}
		}

		// convert to a string
		byte[] data = arrayBuffer.toByteArray();

		// The bytes are decoded with the platform default charset.
		return new String(data);
	}
}
