package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.vending.licensing.S;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Connectivity checks and error dialogs shown on the given activity.
 */
public class NetworkStatus {
	Activity mContext;
	public NetworkStatus(Activity parentContext) {
		mContext = parentContext;
	}

	/**
	 * Returns true when TYPE_MOBILE or TYPE_WIFI is CONNECTED. Any
	 * other state combination returns false. Any exception returns true, for example when
	 * getNetworkInfo gives null on a device without that radio.
	 */
	public boolean CheckNetwork(){
		boolean boolReturnVal;
	  try{ 
		boolReturnVal = false;
        ConnectivityManager connec =  (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for connection
        if(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ){
             boolReturnVal = true;
        }else if(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.DISCONNECTED || connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.DISCONNECTED ) {
        	boolReturnVal = false;
       }
	  }catch(Exception e){
		  boolReturnVal = true;
	  }
	return boolReturnVal;
	}
	
	/**
	 * Returns false and shows the blocking network dialog whenever CheckNetwork reports no
	 * connection.
	 */
	public boolean CheckNetworkStatusV2(){
		boolean boolReturnVal;
		boolReturnVal = true;
		
		try{ 
			if(!CheckNetwork()){				
				showNetworkErrorDialog();
				boolReturnVal = false;
			}else {
				boolReturnVal = true;
			}
		}catch(Exception e){
			showNetworkErrorDialog();
			boolReturnVal = false;
		}
		
		return boolReturnVal;
	  }
	
	/**
	 * Judges mobile and wifi by isAvailable, not by an actual connection. Then it probes the
	 * server over HTTP on the calling thread. Both dialogs can appear together.
	 */
	public void CheckNetworkStatus(){
		boolean isMobileDataAvailable;  
		boolean isWifiDataAvailable;  
		boolean isHostAlive;  
		
		ConnectivityManager cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);  		

		// Checks if the device is on mobile data  
		NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		isMobileDataAvailable = ni.isAvailable();
		ni.isConnected();
		// Checks if the device is on wifi  
		ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		isWifiDataAvailable = ni.isAvailable();
		ni.isConnected();

		
		isHostAlive = isOnline(mContext);
		
		if ( isMobileDataAvailable == false && isWifiDataAvailable == false)
		{
			showNetworkErrorDialog();
		}
		if (isHostAlive == false)
		{
			showHostErrorDialog();
		}

	}
	
	/**
	 * Returns the first 18 characters of the first signing certificate's hex text. Returns
	 * "NOTFOUND_NS_EX" when the package is not found.
	 */
	public String getAPKSignature(){

		  PackageManager pm = mContext.getPackageManager();
		  String packageName = mContext.getPackageName();
		  int field = PackageManager.GET_SIGNATURES;
		  String certString = "NOTFOUND_NS_EX";
		  
		  try {
		    PackageInfo packageInfo = S.getPackageInfo(pm, packageName, field);

		    Signature[] signatures = packageInfo.signatures;
		    
		    char[] chars = signatures[0].toChars();
		    		    
		    certString = new String(chars);
		    certString = certString.substring(0, 18);
		  }
		  catch (PackageManager.NameNotFoundException e) {
		    // cannot find the package name.
		    return certString;}    
		  
		  return certString;
		}
	
	/**
	 * This dialog cannot be cancelled, and OK finishes the activity, so the user cannot stay on
	 * this screen offline.
	 */
	private void showNetworkErrorDialog(){
		TextView title = new TextView(mContext);title.setText("Network Connectivity Error");title.setBackgroundColor(Color.BLACK);title.setPadding(10, 10, 10, 10);title.setGravity(Gravity.CENTER);title.setTextColor(Color.WHITE);title.setTextSize(20);
		TextView historytext = new TextView(mContext);historytext.setBackgroundColor(Color.WHITE);historytext.setTextSize(8.0f);

    	AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(mContext);

    	dlgAlert.setCustomTitle(title);dlgAlert.setInverseBackgroundForced(true);
    	dlgAlert.setMessage(Html.fromHtml(
    			"<font size=6>" +
	    			"<p>Weed Famer has encountered a network connectivity error.</p>" +
	    			"<p>Weed Farmer requires either Phone Network or WiFi Internet Connectivity. Please check your connection settings and try again.</p>" +
	    			"<p> </p>" +
	    			"<p>If this error persists, please contact your mobile carrier provider.</p>" +	    			
	    		"</font>"
    			));
      	dlgAlert.setPositiveButton("OK",
    		new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int id) {
    				mContext.finish();
    			}
    		});
    	dlgAlert.setCancelable(false);
    	AlertDialog alert = dlgAlert.create();
    	alert.show();
		
	}
	
	/**
	 * Unlike the network dialog, this one can be dismissed, and OK leaves the activity running.
	 */
	private void showHostErrorDialog(){
		TextView title = new TextView(mContext);title.setText("Network Error");title.setBackgroundColor(Color.BLACK);title.setPadding(10, 10, 10, 10);title.setGravity(Gravity.CENTER);title.setTextColor(Color.WHITE);title.setTextSize(20);
		TextView historytext = new TextView(mContext);historytext.setBackgroundColor(Color.WHITE);historytext.setTextSize(8.0f);

    	AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(mContext);

    	dlgAlert.setCustomTitle(title);dlgAlert.setInverseBackgroundForced(true);
    	dlgAlert.setMessage(Html.fromHtml(
    			"<font size=6>" +
	    			"<p>Weed Famer has encountered a server issue.</p>" +
	    			"<p>Please check our Network Status Page for more information.</p>" +
	    			"<p> </p>" +
	    			"<p>If this error persists, please try again in a couple of hours.</p>" +	    			
	    		"</font>"
    			));
      	dlgAlert.setPositiveButton("OK", null);
      	dlgAlert.setCancelable(true);
    	AlertDialog alert = dlgAlert.create();
    	alert.show();
    	
	}
	
	public static int ipToInt( String addr)
	{
	    String[] addrArray = addr.split("\\.");

	    int num = 0;
	    for (int i=0;i<addrArray.length;i++) {
	        int power = 3-i;

	        num += ((Integer.parseInt(addrArray[i])%256 * Math.pow(256,power)));
	    }
	    return num;
	}

	public static String intToIp(int i) {

	       return (i >> 24 & 0xFF) + "." + 
	                   (i >> 16 & 0xFF) + "." + 
	                   (i >> 8 & 0xFF) + "." + 
	                   (i & 0xFF) ;
	}
	
	/**
	 * True only when a network is active and connected or connecting, and the server answers HTTP
	 * 200. Only IOException is caught here.
	 */
	public static boolean isOnline(Context context) {
		boolean returnFlag;
		returnFlag = false;
		
	       ConnectivityManager cm =
	            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    
	       try{ 
	       NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
	       // no active network means the host cannot be reached
	       if(activeNetwork != null && activeNetwork.isConnectedOrConnecting()){
	    	   URL url;
	    	   HttpURLConnection urlc;
	    	   int responseCode;
	    	   
	            url = new URL("http://www.game-server.example/WS_GetMOTD.aspx");
	            urlc = (HttpURLConnection) url.openConnection();
	            urlc.setRequestProperty("User-Agent", "My Android Demo"); 
	            urlc.setRequestProperty("Connection", "close");
	            // setConnectTimeout takes milliseconds, so the connect attempt gets 5 ms.
	            urlc.setConnectTimeout(5);
	            urlc.connect();
	            responseCode = urlc.getResponseCode();
	            if (responseCode == HttpURLConnection.HTTP_OK) {
	                returnFlag =true;
	            } 
	            else {
	                 returnFlag = false;
	            }

	       }
	       }catch (IOException e) {
	             e.printStackTrace();
	             returnFlag = false;
	       }

	       return returnFlag;
	  }


/**
 * Same probe as isOnline but without the active-network check. Any IOException leaves the result
 * false.
 */
public boolean isOnlineV2(Context context){
	boolean boolReturnVal;
	
	boolReturnVal = false;
	try { 
		URL url = new URL("http://www.game-server.example/WS_GetMOTD.aspx");
	    HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
	    urlc.setRequestProperty("User-Agent", "My Android Demo"); 
	    urlc.setRequestProperty("Connection", "close");
	    urlc.setConnectTimeout(5);
	    urlc.connect();
	    
	    int responsecode = urlc.getResponseCode();
	    
	    
	    if (responsecode == HttpURLConnection.HTTP_OK) {
            boolReturnVal = true;
        } else {
        	boolReturnVal = false;
        }

	} catch (MalformedURLException e) {
        e.printStackTrace();
    } catch (IOException e) {
        e.printStackTrace();
    }
	
	return boolReturnVal;
}
	
}
