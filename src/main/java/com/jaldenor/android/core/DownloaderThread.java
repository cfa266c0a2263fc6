/*
 * Streams a single HTTP download to a file on external storage on its own thread, posting each
 * stage to the dialog's handler. run starts at attempt zero. A socket error closes the streams and
 * calls the download again in resume mode, so retries continue from the bytes already on disk. The
 * caller steers the thread with IsPaused, which stops the copy loop and keeps the partial file,
 * and with interrupt, which stops it and deletes the file.
 */
package com.jaldenor.android.core;

import android.os.Environment;
import android.os.Message;

import com.android.vending.licensing.R;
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
 * Downloads one URL into workingFolder/fileName on external storage and reports through
 * parentActivity.handler. The codes are 1004 start (URL), 1000 total size in KB (file
 * name), 1002 progress in KB, 1001 done and 1005 error text.
 */
public class DownloaderThread extends Thread {
	private FileDownloadDialog parentActivity;

	private String downloadUrl = "";
	private String fileName;
	private String workingFolder;
	private static final int DOWNLOAD_BUFFER_SIZE = 4096;
	/**
	 * Volatile because another thread sets it while the copy loop polls it on every chunk.
	 */
	public volatile boolean IsPaused = false;
	/**
	 * Set before start to continue an existing file; the socket-error retry path also sets it.
	 */
	public boolean IsResumeDownload = false;

	public DownloaderThread(FileDownloadDialog inParentActivity, String inUrl, String workingFolder, String filename) {
		super();
		if (inUrl != null) {
			downloadUrl = inUrl;
		}
		this.parentActivity = inParentActivity;
		this.fileName = filename;
		this.workingFolder = workingFolder;
	}

	@Override
	public void run() {
		downloading(0);
	}

	private void downloading(int tryTime) {
		BufferedInputStream fin = null;
		BufferedOutputStream fout = null;
		FileOutputStream fo = null;
		Message msg;
		msg = Message.obtain(parentActivity.handler,
				1004, 0, 0, downloadUrl);
		parentActivity.handler.sendMessage(msg);

		int offset = 0;

		try {
			URL url = new URL(downloadUrl);
			URLConnection conn = url.openConnection();
			conn.setDoInput(true);

			File file = new File(Environment.getExternalStorageDirectory() + "/" + workingFolder + "/"
					+ fileName);
			// When resuming onto an existing file, a Range request is sent starting at
			// file.length(), and offset adds that amount to size and progress.
			if (IsResumeDownload == true && file.exists()) {
				offset = (int) file.length();
				conn.setRequestProperty("Range", "bytes=" + file.length() + "-");
			}
			
			Environment.getExternalStorageDirectory().toString();
			File folder = new File(Environment.getExternalStorageDirectory() + "/" + workingFolder);

			if (!folder.exists()) {
				folder.mkdirs();
			}

			conn.setUseCaches(false);

			// getResponseCode opens the connection, so the Range header and the cache flag must be
			// set before this line. A resume counts only when the server answers 206 Partial
			// Content. Any other reply resets offset to zero, and the file below is then rewritten
			// from the start instead of appended to.
			if (offset > 0 && !(conn instanceof HttpURLConnection
					&& ((HttpURLConnection) conn).getResponseCode() == HttpURLConnection.HTTP_PARTIAL)) {
				offset = 0;
			}

			// The content length covers only the remaining bytes, so offset is added back before
			// the integer division into KB. For example, 307200 bytes on disk plus 716800
			// remaining gives 1024000 / 1024 = 1000 KB. URLConnection reports an unknown length as
			// -1.
			int fileSize = (conn.getContentLength() + offset) / 1024;

			msg = Message.obtain(parentActivity.handler,
					1000, fileSize, 0, this.fileName);
			parentActivity.handler.sendMessage(msg);

			fin = new BufferedInputStream(conn.getInputStream());

			File mfile = new File(Environment.getExternalStorageDirectory()
					+ "/" + workingFolder + "/" + fileName);
			if (IsResumeDownload == true && offset > 0) {
				fo = new FileOutputStream(mfile, true);
			} else {
				fo = new FileOutputStream(mfile);
			}

			fout = new BufferedOutputStream(fo, DOWNLOAD_BUFFER_SIZE);

			byte[] data = new byte[DOWNLOAD_BUFFER_SIZE];
			int count;
			int downloadedSize = 0;

			if (IsResumeDownload == true) {
				downloadedSize = offset;
			}

			// Each chunk of up to 4096 bytes is written, then reported as the running total in
			// whole KB. The 10 ms sleep paces the messages to the handler. An interrupt that
			// arrives during the sleep raises InterruptedException, which the generic catch below
			// handles.
			while ((!this.isInterrupted()) && (!IsPaused)) {
				count = fin.read(data, 0, data.length);
				if (count < 0) {
					break;
				}
				fout.write(data, 0, count);
				downloadedSize += count;
				int progressKb = downloadedSize / 1024;
				msg = Message.obtain(parentActivity.handler,
						1002,
						progressKb, 0);
				parentActivity.handler.sendMessage(msg);
				Thread.sleep(10);
			}
			fout.close();
			fo.close();
			fin.close();

			// An interrupted download deletes the partial file and sends no message. A paused one
			// keeps the file and sends nothing, so a later resume can append to it. Only a full
			// read to end of stream sends 1001.
			if (this.isInterrupted()) {
				mfile.delete();
			} else if (!IsPaused) {
				// success
				msg = Message.obtain(parentActivity.handler,
						1001
						);
				parentActivity.handler.sendMessage(msg);

			}

		} catch (SocketException e) {
			try {
				if (fout != null) {
					fout.close();
				}

				if (fo != null) {
					fo.close();
				}

				if (fin != null) {
					fin.close();
				}

				// tryTime runs from 0 to 4, so one download makes at most five attempts before
				// reporting the general error. Each retry sends 1004 again and resumes from the
				// current file length.
				if (tryTime < 4) {
					IsResumeDownload = true;
					tryTime++;
					downloading(tryTime);
				} else {
					msg = Message.obtain(parentActivity.handler,
							1005, 0, 0, parentActivity.getString(R.string.error_message_general));
					parentActivity.handler.sendMessage(msg);
				}
			} catch (IOException e1) {
				e1.printStackTrace();
				msg = Message.obtain(parentActivity.handler,
						1005, 0, 0, parentActivity.getString(R.string.error_message_general));
				parentActivity.handler.sendMessage(msg);
			}
		} catch (MalformedURLException e) {
			String errMsg = parentActivity
					.getString(R.string.error_message_bad_url);
			msg = Message.obtain(parentActivity.handler,
					1005, 0, 0, errMsg);
			parentActivity.handler.sendMessage(msg);
		} catch (FileNotFoundException e) {
			String errMsg = parentActivity
					.getString(R.string.error_message_file_not_found);
			msg = Message.obtain(parentActivity.handler,
					1005, 0, 0, errMsg);
			parentActivity.handler.sendMessage(msg);
		} catch (Exception e) {
			closeQuietly(fout);
			closeQuietly(fo);
			closeQuietly(fin);
			String errMsg = parentActivity
					.getString(R.string.error_message_general);
			msg = Message.obtain(parentActivity.handler,
					1005, 0, 0, errMsg);
			parentActivity.handler.sendMessage(msg);
		}
	}

	/**
	 * Used by the generic catch so that a failure closing one stream does not stop the others from
	 * being closed.
	 */
	private static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
