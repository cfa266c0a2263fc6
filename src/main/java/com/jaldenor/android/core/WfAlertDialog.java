/*
 * Shows a modal alert whose body is HTML text loaded from a raw resource. ShowOpenBetaMessage
 * reads the resource into a string with GetMessage, builds the dialog with a custom black title
 * bar through CreateAlertDialog, then shows it. The single OK button has no listener, so it only
 * dismisses the dialog; the back key does the same because the dialog is cancelable.
 */
package com.jaldenor.android.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.ByteArrayBuffer;

public class WfAlertDialog {
	public void ShowOpenBetaMessage(Activity activity, String dialogTitle, int resourceid){
		String message = GetMessage(activity,resourceid);
		AlertDialog alert = CreateAlertDialog(activity, dialogTitle, message);
		alert.show();
	}
	
	private AlertDialog CreateAlertDialog(Activity activity, String dialogTitle, String message){
		TextView title = new TextView(activity); 
		title.setText(dialogTitle); 
		title.setBackgroundColor(Color.BLACK); 
		title.setPadding(10, 10, 10, 10); 
		title.setGravity(Gravity.CENTER); 
		title.setTextColor(Color.WHITE); 
		title.setTextSize(20);
		
		
		TextView historytext = new TextView(activity);
		historytext.setBackgroundColor(Color.WHITE);
		historytext.setTextSize(6);
		
		Builder dlgAlert = new AlertDialog.Builder(activity);
		dlgAlert.setCustomTitle(title);
		dlgAlert.setInverseBackgroundForced(true);
		
		// The resource text is parsed as HTML, so markup in the file is rendered rather than shown
		// as tags.
		dlgAlert.setMessage(Html.fromHtml(message));
		dlgAlert.setPositiveButton("OK", null);
		dlgAlert.setCancelable(true);
		AlertDialog alert = dlgAlert.create();
		return alert;
	}
	
	/**
	 * Reads the resource byte by byte into a buffer that starts at 50 bytes and grows as needed. A
	 * read error keeps whatever was read so far. The bytes are decoded with the platform default
	 * charset.
	 */
	private String GetMessage(Activity activity, int resouceid) {
		InputStream is = activity.getResources().openRawResource(resouceid);
	    BufferedInputStream bis = new BufferedInputStream(is);
	    ByteArrayBuffer baf = new ByteArrayBuffer(50);
	    int current = 0;

	    try {
			while ((current = bis.read()) != -1){
			    baf.append((byte)current);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				bis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	    byte[] myData = baf.toByteArray();
	    return new String(myData);
	}
}
