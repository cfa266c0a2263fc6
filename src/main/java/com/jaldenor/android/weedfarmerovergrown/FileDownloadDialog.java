/*
 * Downloads the expansion OBB file into a folder on external storage, with pause, resume, restart
 * and re-download controls. onCreate checks for a connected Wi-Fi network and at least 160 MB
 * free; only when both hold does it call startDownload, otherwise it shows a retry state. Each
 * start or resume runs a UrlTask with this activity as listener: onUrlResult replaces downloadUrl,
 * and onComplete starts a FileDownloader thread, either fresh or with resume enabled, depending on
 * startFresh. Pausing and quitting set the thread's stopRequested flag, and GamePrefs holds the
 * byte counts that startDownload uses to restore the progress bar.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldenor.android.ui.FileDownloader;
import com.jaldenor.android.ui.ScreenScaler;
import com.jaldenor.android.ui.ViewSpec;
import com.jaldenor.android.core.UrlListener;
import com.jaldenor.android.core.UrlTask;
import com.jaldenor.android.prefs.GamePrefs;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements UrlListener, so UrlTask reports back through onTaskStarted, onUrlResult and
 * onComplete.
 */
public class FileDownloadDialog extends Activity implements View.OnClickListener, UrlListener {
    
    private Button pauseButton;
    private Button cancelButton;
    private Button helpButton;
    private Button restartButton;
    private Button redownloadButton;
    private TextView statusText;
    TextView progressText;
    FileDownloader downloadThread;
    
    ProgressBar progressBar;
    FileDownloadDialog downloadDialog;
    int downloadTotal;
    /**
     * Volatile makes writes from another thread visible when the pause button reads it to save the
     * current position.
     */
    volatile int savedPosition;
    
    /**
     * Folder and file name form the OBB path under external storage, used by obbFileExists, the
     * re-download delete and each FileDownloader.
     */
    private static String folderName = "weedfarmerovergrown";
    private static String fileName = "studio_wfog_expansion_01.obb";
 
	private ScreenScaler screenScaler=new ScreenScaler(this);

    /**
     * The starting address, replaced by whatever the UrlTask reports through onUrlResult.
     */
    private String downloadUrl = "http://www.game-host.example/dl/studio_wfog_expansion_01.zip";

    /**
     * Set true only by startDownload when no OBB file exists; every later start from a button sets
     * it false, so onComplete enables resume.
     */
    private boolean startFresh = false;
    
    public Handler handler = new DownloadMessageHandler(this);
    
    GamePrefs profile;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        profile = new GamePrefs(this);
        downloadDialog = this;
        downloadThread = null;
        progressBar = null;
        setContentView(R.layout.downloaddialog);
        
        List<ViewSpec> viewSpecList = new ArrayList<ViewSpec>();
          
 
        viewSpecList.add (new ViewSpec (R.id.scale_root_layout));   
        viewSpecList.add (new ViewSpec (R.id.download_status_panel));
        viewSpecList.add (new ViewSpec (R.id.download_status_frame));
        viewSpecList.add (new ViewSpec (R.id.DownloadBottomTextView2));
        viewSpecList.add (new ViewSpec (R.id.download_status_frame_end));
        viewSpecList.add (new ViewSpec (R.id.download_progress_panel));
        viewSpecList.add (new ViewSpec (R.id.download_progress_frame));
        viewSpecList.add (new ViewSpec (R.id.DownloadBottomProgress));
        viewSpecList.add (new ViewSpec (R.id.download_progress_frame_end));
        viewSpecList.add (new ViewSpec (R.id.download_progress_text_panel));
        viewSpecList.add (new ViewSpec (R.id.progress_text_frame));
        viewSpecList.add (new ViewSpec (R.id.progressText));
        viewSpecList.add (new ViewSpec (R.id.progress_text_frame_end));
        viewSpecList.add (new ViewSpec (R.id.download_button_row));
        viewSpecList.add (new ViewSpec (R.id.DownloadBottomTextView3));
        viewSpecList.add (new ViewSpec (R.id.DownloadBottomTextView4));
        viewSpecList.add (new ViewSpec (R.id.DownloadBottomTextView1));
        viewSpecList.add (new ViewSpec (R.id.DownloadBottomTextView6));
        viewSpecList.add (new ViewSpec (R.id.DownloadBottomTextView5));
        viewSpecList.add (new ViewSpec (R.id.download_button_row_end));



        screenScaler.scaleViews(R.id.scale_root_layout,viewSpecList);
          
        
        statusText = (TextView) findViewById(R.id.DownloadBottomTextView2);

        pauseButton = (Button) findViewById(R.id.DownloadBottomTextView3);
        pauseButton.setOnClickListener(this);
        // Pause, cancel, restart, re-download, the progress bar and the progress text all start
        // hidden; startDownload or showRetryState decide what becomes visible.
        pauseButton.setVisibility(View.GONE);

        cancelButton = (Button) findViewById (R.id.DownloadBottomTextView4);
        cancelButton.setOnClickListener(this);
        cancelButton.setVisibility(View.GONE);

        helpButton = (Button) findViewById (R.id.DownloadBottomTextView1);
        helpButton.setOnClickListener(this);
        
        restartButton = (Button) findViewById (R.id.DownloadBottomTextView5);
        restartButton.setOnClickListener(this);
        restartButton.setVisibility(View.GONE);
        
        redownloadButton = (Button) findViewById (R.id.DownloadBottomTextView6);
        redownloadButton.setOnClickListener(this);
        redownloadButton.setVisibility(View.GONE);
        
        progressBar = (ProgressBar) findViewById(R.id.DownloadBottomProgress);
        progressBar.setVisibility(View.GONE);
        
        progressText = (TextView) findViewById(R.id.progressText);
        progressText.setVisibility(View.GONE);

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean haveConnectedWifi = networkInfo.isConnected();
        boolean haveEnoughSpace=true;
        
        // The network message is written first, so when storage is also short the storage message
        // below replaces it.
        if (haveConnectedWifi == false) {
            String status = getString(R.string.CheckNetwork);
            statusText.setText(status);
        } else {
        	statusText.setText("");
        }
        
        
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Must have 160 MB
        float mavail = availableBlocks * blockSize;
        // The long product is converted to float and divided by 1048576 bytes per MB: 40960 blocks
        // of 4096 bytes give 167772160 bytes, exactly 160.0, which passes the check.
        if ((mavail/1048576.00F) < 160.00F) {
            String status = getString(R.string.NotEnoughStorage);
            statusText.setText(status);
            haveEnoughSpace = false;
        } else {
            // Clears the status only when Wi-Fi is up, so a missing network message stays visible.
            if (haveConnectedWifi)
            	statusText.setText("");
        }
        
        
        if (haveConnectedWifi && haveEnoughSpace) {
            // if all is well then start the download
            startDownload();
        } else {
            // Cancel is offered only for the storage case; help is shown in both.
            if (haveEnoughSpace == false) {
                //Storage failure
                showRetryState();
                cancelButton.setVisibility(View.VISIBLE);
                helpButton.setVisibility(View.VISIBLE);
            } else {
                //No wifi access
                showRetryState();
                cancelButton.setVisibility(View.GONE);
                helpButton.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
    
    private static boolean obbFileExists() {
        File file = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/" + fileName);
        if (file != null && file.exists()) {
            return true;
        } else {
            return false;
        }
    }
        
    /**
     * Shows the download controls and restores saved progress. If the OBB file is absent, it
     * starts a fresh download at once; if the file exists, it only labels the pause button
     * "Resume" and waits for the user to press it.
     */
    private void startDownload () {
        	pauseButton.setVisibility(View.VISIBLE);
        	cancelButton.setVisibility(View.VISIBLE);
        	progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            
            helpButton.setVisibility(View.GONE);
            redownloadButton.setVisibility(View.VISIBLE);
            statusText.setText("Only press the Restart Button if your download doesn't seem to start or looks frozen for more than 30 seconds and after you've tried Pause/Resume without effect.");
            
            int totalsize=profile.getNeedDownloadTotalFileSize();
            int currentpos=profile.getNeedDownloadCurrentFileSize();
           
            
            // Restores the bar only for a partial download: with 5000 of 20000 saved it shows
            // 5000/20000, while 0 or a finished 20000/20000 leaves it alone.
            if (currentpos != totalsize && currentpos > 0){
            	progressBar.setMax(totalsize);
            	progressBar.setProgress(currentpos);
                progressText.setText(currentpos+"/"+totalsize);
                pauseButton.setText("Pause");
            }
     
            if (!obbFileExists()) {
                
                pauseButton.setText("Pause");
                startFresh=true;
	    		// An empty URL array is passed; the download address arrives through onUrlResult.
	    		new UrlTask(FileDownloadDialog.this).execute(new URL[0]);
            }else{
            	pauseButton.setText("Resume");
            }
            
  
    }
    
    /**
     * Hides pause and progress text and keeps the status message visible, so the reason for not
     * downloading stays on screen.
     */
    private void showRetryState() {
    		pauseButton.setVisibility(View.INVISIBLE);
        progressText.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.DownloadBottomTextView3:	//Pause button
                // Acts as a toggle: with a running thread it requests a stop and saves
                // savedPosition to GamePrefs; with no thread, or one already stopping, it starts a
                // resumed download through a new UrlTask.
                if ((downloadThread != null) && (downloadThread.stopRequested!=true)){
                    downloadThread.stopRequested = true;
                    pauseButton.setText("Resume");
                    profile.setNeedDownloadCurrentFileSize(savedPosition);
                }
                else {
                    pauseButton.setText("Pause");
                    startFresh = false;
					new UrlTask(this).execute(new URL[0]);
                }
                
                break;
            case R.id.DownloadBottomTextView4:  //Quit button
                // Stops any running thread before finishing; the application state is set to -1 in
                // GamePrefs.
                if (downloadThread != null) {
                    downloadThread.stopRequested=true;
                }
                profile.setApplicationState(-1);
                this.finish();
                break;
            // Shows the help text and reveals cancel and restart in place of the help button.
            case R.id.DownloadBottomTextView1:
                //Show the dialog
            	String status = getString(R.string.HelpStatementText);
                statusText.setText(status);
                helpButton.setVisibility(View.GONE);
            	cancelButton.setVisibility(View.VISIBLE);
            	restartButton.setVisibility(View.VISIBLE);

                break;
            // Hides itself and runs startDownload again, which restores progress and starts only
            // if the OBB file is absent.
            case R.id.DownloadBottomTextView5:	//Restart
                restartButton.setVisibility(View.GONE);
                startDownload();
                break;
                
            case R.id.DownloadBottomTextView6:  //Re-Download
            	// Deletes any existing OBB file first; a still-running thread is interrupted.
            	// Either way, a new UrlTask starts with startFresh false.
            	if (obbFileExists()){	//Delete old file
            		File file = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/" + fileName);
            		file.delete();
            	}
            	if (downloadThread!=null  && (downloadThread.stopRequested!=true)) {
                    downloadThread.interrupt();

                    pauseButton.setText("Pause");
                    startFresh = false;
                    new UrlTask(this).execute(new URL[0]);
                }else {
                    pauseButton.setText("Pause");
                    startFresh = false;
                    new UrlTask(this).execute(new URL[0]);
                }
            	
            	
            default:
                break;
        }
    }


    public static void resetDownloadState() {
    }
    
    public static void cancelPendingUpdates () {

    }
    
   
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the download thread to stop when the activity is destroyed.
        if (downloadThread !=null){
            downloadThread.stopRequested=true;
        }
    }
    
    @Override
    public final void onTaskStarted() {

	}

	/**
	 * Each call builds a new FileDownloader; the resume branch also enables resume and clears
	 * stopRequested before starting it.
	 */
	@Override
	public final void onComplete(Object obj) {
		if (startFresh){
            downloadThread = new FileDownloader(downloadDialog, downloadUrl, folderName, fileName);
            downloadThread.start();
		}else{
			downloadThread = new FileDownloader(downloadDialog, downloadUrl, folderName, fileName);
            downloadThread.resumeEnabled = true;
            downloadThread.stopRequested = false;
            downloadThread.start();
		}
	}

	/**
	 * Stores the address for the FileDownloader that onComplete builds.
	 */
	@Override
	public final void onUrlResult(String result) {
		downloadUrl = result;

	}
	
	

}
