/*
 * Debug screen that shows the device's Android ID and has two buttons. One requests a new key for
 * this device from the game server through WfKeyXmlTask, and the other loads the seed type list
 * through SeedXmlTask. saveWFKey writes a loaded key into the WeedFarmerPrefs preferences.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;

public class TestTemp extends Activity implements View.OnClickListener {
	TextView resultText = null;
	ListView resultList = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.override);
	    
	    Button loadWFKey = (Button) findViewById(R.id.loadWFKey);
	    loadWFKey.setOnClickListener(this);
	    
	    Button loadXML = (Button) findViewById(R.id.loadXML);
	    loadXML.setOnClickListener(this);
	    
	    TextView androidID = (TextView) findViewById(R.id.android_id);
	    // Reads ANDROID_ID through Settings.System; the same value is sent below as the phoneid
	    // query parameter.
	    androidID.setText(Settings.System.getString(this.getContentResolver(), Settings.System.ANDROID_ID));	    
	    resultText = (TextView)findViewById(R.id.dataoutput);
	    resultList = (ListView)findViewById(R.id.listView1);
	}


	public void onClick(View v) {
		try {
			switch (v.getId()) {
				case R.id.loadWFKey:
					String phoneid = "phoneid=" + Settings.System.getString(this.getContentResolver(), Settings.System.ANDROID_ID);
					String joincode = "&joincode=XYXYXYXY";
					String url = "https://www.game-server.example/WS_GetNewWFKey.aspx?" + phoneid + joincode;
					// Shows the full request URL on screen before the task sends it.
					TextView urlText = (TextView) findViewById(R.id.urlText);
					urlText.setText(url);
					WfKeyXmlTask xmlTask = new WfKeyXmlTask(this);				
					xmlTask.execute(new URL[]{ new URL(url) });
					break;
				case R.id.loadXML:
					SeedXmlTask xmlTask2 = new SeedXmlTask(this);				
					xmlTask2.execute(new URL[]{ new URL("http://www.game-server.example/WS_GetSeedTypeList.aspx") });
					break;
				default:
			}
		}
		catch (MalformedURLException e) {
			// Only a malformed URL reaches this handler; failures inside the tasks are not caught
			// by this block.
			Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
		}
	}
	
	// Stores the key loaded from the server in the game's preferences.
	void saveWFKey(String wfKey) {
		// commit writes synchronously and returns only after the value is stored, unlike apply.
		SharedPreferences.Editor editor = getSharedPreferences("WeedFarmerPrefs", MODE_PRIVATE).edit();
		editor.putString("WFKey", wfKey);
		editor.commit();
	}
}
