package com.jaldenor.android.ui;

import android.os.Environment;
import android.os.Message;

import com.jaldenor.android.R;
import com.jaldenor.android.weedfarmerovergrown.FileDownloadDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Background download that reports to the dialog's handler. It sends 1004 at each attempt's start,
 * 1000 with the size in KB, 1002 with progress in KB, 1001 on completion and 1005 with an error
 * text.
 */
public final class FileDownloader extends Thread {

	/** Flag used to indicate whether the thread should be terminated on the next update. */
	public volatile boolean stopRequested = false;

	/** Flag used to determine if downloads can be resumed. */
	public boolean resumeEnabled = false;

	/** The dialog to be updated with status messages. */
	private FileDownloadDialog dialog;

	/** The URL of the file to download. */
	private String downloadUrl = "";

	private String subDirectory;
	private String fileName;




	/**
	 * Constructor used to configure the download.
	 * @param dialog						The referring dialog to be updated with status messages.
	 * @param downloadUrl					The URL to download from.
	 * @param relativeExpansionDirectory	The directory, relative to the external storage, to save the file in.
	 * @param fileToDownload				The name of the file to save.
	 */
	public FileDownloader(FileDownloadDialog dialog, String downloadUrl, String relativeExpansionDirectory, String fileToDownload) {
		// A null URL leaves "", which makes new URL throw MalformedURLException and report the
		// unavailable-URL error.
		if(downloadUrl != null) this.downloadUrl = downloadUrl;
		this.dialog = dialog;
		this.fileName = fileToDownload;
		this.subDirectory = relativeExpansionDirectory;
	}




	/**
	 * Download the file and display progress information.
	 * If the connection is lost the download is resumed, up to 4 times.
	 */
	@Override
	public final void run() {
		this.downloadWithRetry(0);
	}




	/**
	 * Recursive. A SocketException closes the streams and retries with resume on, allowing 5
	 * attempts in all.
	 */
	private void downloadWithRetry(int retries) {
		BufferedOutputStream out = null;
		FileOutputStream fOut = null;
		BufferedInputStream bis = null;

		// notify the dialog that the download is starting to allow its initialization
		Message msg = Message.obtain(this.dialog.handler, 1004, 0, 0, this.downloadUrl);
		this.dialog.handler.sendMessage(msg);

		try {
			// open a connection to the download URL
			URL url = new URL(this.downloadUrl);
			URLConnection conn = url.openConnection();
			conn.setDoInput(true);

			int progress = 0;

			// if resumed find and check the associated file
			File yourFile = new File(Environment.getExternalStorageDirectory() + "/" + this.subDirectory + "/" + this.fileName);
			if(this.resumeEnabled && yourFile.exists()) {
				// Resuming counts existing bytes as progress and asks the server only for the rest
				// through a Range header.
				progress = (int) yourFile.length();
				String progressString = "bytes=" + yourFile.length() + "-";
				conn.setRequestProperty("Range", progressString);
			}

			// look for the download directory and create it if it doesn't exist
			String root = Environment.getExternalStorageDirectory().toString();
			File expPath = new File(Environment.getExternalStorageDirectory() + "/" + this.subDirectory);
			// The directory must exist before the FileOutputStream is opened.
			if(!expPath.exists()) expPath.mkdirs();

			conn.setUseCaches(false);

			if (progress > 0 && !(conn instanceof HttpURLConnection
					&& ((HttpURLConnection) conn).getResponseCode() == HttpURLConnection.HTTP_PARTIAL)) {
				progress = 0;
			}

			// get an estimate of the total download file size and update the dialog
			int dlTotal = (conn.getContentLength() + progress) / 1024;
			msg = Message.obtain(this.dialog.handler, 1000, dlTotal, 0, this.fileName);
			this.dialog.handler.sendMessage(msg);

			bis = new BufferedInputStream(conn.getInputStream());

			// either create a new output file or resume the previous
			File yourOutFile = new File(Environment.getExternalStorageDirectory() + "/" + this.subDirectory + "/" + this.fileName);
			// Resuming appends to the partial file; otherwise the file is truncated.
			if(this.resumeEnabled && progress > 0) fOut = new FileOutputStream(yourOutFile, true);
			else fOut = new FileOutputStream(yourOutFile);


			out = new BufferedOutputStream(fOut, 4096);
			byte[] data = new byte[4096];

			// count from zero unless resuming
			if(!this.resumeEnabled) progress = 0;

			int x = 0;

			while(isInterrupted() == false && this.stopRequested == false && (x = bis.read(data, 0, data.length)) >= 0) {
				// read and record progress and return an update to the thread
				out.write(data, 0, x);
				progress += x;
				int progressKb = (progress / 1024);
				msg = Message.obtain(this.dialog.handler, 1002, progressKb, 0);
				this.dialog.handler.sendMessage(msg);
				// An InterruptedException from sleep falls into the generic catch and reports an
				// unknown error.
				Thread.sleep(10);
			}

			out.close();
			fOut.close();
			bis.close();

			// Interruption deletes the file. A stop request keeps the partial file and sends no
			// completion message.
			if(isInterrupted()) {
				// if the thread was interrupted then delete the file and return without sending a final update
				yourOutFile.delete();
				return;

			// only send an update if the thread was not terminated
			} else if(this.stopRequested == false) {
				msg = Message.obtain(this.dialog.handler, 1001);
				this.dialog.handler.sendMessage(msg);
			}
			return;

		} catch(SocketException se) {
			// the connection was lost: close the streams and retry below

		} catch(MalformedURLException mue) {
			// notify the dialog that there is a problem
			String errorMessage = this.dialog.getString(R.string.error_download_url_unavailable);
			msg = Message.obtain(this.dialog.handler, 1005, 0, 0, errorMessage);
			this.dialog.handler.sendMessage(msg);
			return;

		} catch(FileNotFoundException fnfe) {
			// notify the dialog that there is a problem
			String errorMessage = this.dialog.getString(R.string.error_download_url_filenotfound);
			msg = Message.obtain(this.dialog.handler, 1005, 0, 0, errorMessage);
			this.dialog.handler.sendMessage(msg);
			return;

		} catch(Exception e) {
			closeQuietly(out, fOut, bis);
			// notify the dialog that there is a problem
			String errorMessage = this.dialog.getString(R.string.error_download_error_unknown);
			msg = Message.obtain(dialog.handler, 1005, 0, 0, errorMessage);
			this.dialog.handler.sendMessage(msg);
			return;
		}

		// ensure all streams are properly closed
		try {
			if(out != null) {
				out.close();
			}

			if(fOut != null) {
				fOut.close();
			}

			if(bis != null) {
				bis.close();
			}

		} catch(IOException e) {
			e.printStackTrace();
			return;
		}

		// recursively retry the download with resume enabled
		if(retries < 4) {
			this.resumeEnabled = true;
			downloadWithRetry(retries + 1);
		} else {
			String errorMessage = this.dialog.getString(R.string.error_download_error_unknown);
			msg = Message.obtain(this.dialog.handler, 1005, 0, 0, errorMessage);
			this.dialog.handler.sendMessage(msg);
		}
	}

	private static void closeQuietly(Closeable... streams) {
		for(Closeable s : streams) {
			if(s != null) try { s.close(); } catch(IOException e) { e.printStackTrace(); }
		}
	}
}
