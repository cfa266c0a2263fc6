/*
 * Applies download events posted to this handler to a FileDownloadDialog: the progress bar set-up,
 * progress steps, completion, user cancel, errors and a start notice. msg.what selects the case,
 * and unknown codes are ignored. The handler reads and writes the dialog's fields directly
 * (profile, progressBar, progressText, savedPosition, downloadTotal, downloadThread). The
 * no-argument Handler constructor binds it to the looper of the thread that creates it, so its
 * messages run on that thread.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class DownloadMessageHandler extends Handler {
	private FileDownloadDialog dialog;
	
	DownloadMessageHandler(FileDownloadDialog dialog) {
		super();
		this.dialog=dialog;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		Intent intent;
		Intent intent2;
		switch (msg.what) {
			// handle setting up the progress bar.
			case 1000:
				if ((msg.obj == null) || !(msg.obj instanceof String))
					break;
				// arg1 carries the total size, which becomes both the profile's needed total and
				// the bar maximum; a total of 5000 makes the label read "0/5000".
				int total = msg.arg1;
				dialog.profile.setNeedDownloadTotalFileSize(total);
				String fileName = (String) msg.obj;
				String gettingText = dialog.downloadDialog.getString(R.string.Getting);
				gettingText = dialog.downloadDialog.getString(R.string.FromWFMaster);
				gettingText += " " + fileName;
				
				dialog.resetDownloadState();
				dialog.progressBar.setMax(total);
				dialog.progressText.setText("0/" + total);
				// Kept so that later progress messages (1002) can print "position/total".
				dialog.downloadTotal = total;
				break;

			// handle incrementing the progress.
			case 1002:
				// Progress messages are dropped until a bar exists. arg1 is the absolute position,
				// not a step, so arg1 2500 with a total of 5000 shows "2500/5000".
				if (dialog.progressBar != null) {
					dialog.savedPosition = msg.arg1;
					dialog.progressBar.setProgress(dialog.savedPosition);
					dialog.progressText.setText("" +
							dialog.savedPosition + "/" + dialog.downloadTotal);
				}
				break;
			
			// handle when the thread finished downloading.
			case 1001:
				dialog.resetDownloadState();
				String doneMsg = dialog.getString(R.string.DlCompleteLoadFile);
				dialog.cancelPendingUpdates();
				
				// After downloading back to Nick home page.				
				intent2 = new Intent(dialog, MyAccountMain.class);
				// A non-empty current nickname sends the user to NickNameHome; an empty one falls
				// back to MyAccountMain.
				if (dialog.profile.getCurrentNickname().length() > 0) { 
					intent = new Intent(dialog, NickNameHome.class);
				} else {
					intent = intent2;
				}
				dialog.startActivity(intent);
				break;
			
			// handle when the user cancels the download thread.
			case 1003:
				// The thread is interrupted only if one exists; interrupt only sets a flag, so the
				// download loop has to check it in order to stop.
				if (dialog.downloadThread != null) { 
					dialog.downloadThread.interrupt();
				} 
				dialog.resetDownloadState();
				doneMsg = dialog.getString(R.string.DownloadCancelled);
				dialog.cancelPendingUpdates();
				break;

			// handle a download error.
			case 1005:
				// An error without a String payload is ignored and changes no state; otherwise the
				// text is shown in a long toast.
				if ((msg.obj == null) || !(msg.obj instanceof String))
					break;
				String errorMessage = (String) msg.obj;
				dialog.resetDownloadState();
				dialog.cancelPendingUpdates();
				Toast.makeText(dialog, errorMessage, Toast.LENGTH_LONG).show();
				break;
			case 1004:
				if ((msg.obj == null) || !(msg.obj instanceof String))
					break;
				String downloadUrl = (String) msg.obj;
				// Addresses longer than 16 characters are cut to their first 15 plus "...", so a
				// 30-character address becomes 18 characters.
				if (downloadUrl.length() > 16)
					downloadUrl = downloadUrl.substring(0, 15) + "...";
				
				String StartMessage = dialog.downloadDialog.getString(R.string.Total);
				doneMsg = dialog.downloadDialog.getString(R.string.GettingTotal);
				doneMsg += " " + downloadUrl;
				dialog.resetDownloadState();
				break;
			default:
				break;
			}
	}
}
