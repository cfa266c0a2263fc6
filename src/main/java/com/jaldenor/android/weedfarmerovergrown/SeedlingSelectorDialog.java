/*
 * Shows the player's seedling inventory in a list. onCreate builds an inventory request for the
 * current nickname and hands it, with this activity, to SeedlingXmlLoader to fill the list. The
 * cancel button resets the gear-selector supply ID to 0 and returns VarietyID "0" with result code
 * 99078.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.jaldenor.android.prefs.GamePrefs;

import java.net.MalformedURLException;
import java.net.URL;

public class SeedlingSelectorDialog extends Activity implements View.OnClickListener {
  
  private GamePrefs session;
  ListView listView = null;
  ImageResolver imageResolver = new ImageResolver();
  Activity activity = this;

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    session = new GamePrefs(this);
    setContentView(R.layout.inventory_seedling_dialog);
    listView = (ListView) this.findViewById(R.id.list_ownedseed);
    Button button = (Button) this.findViewById(R.id.cancel_select_seed);
    button.setOnClickListener(this);
    
    String nickname = session.getCurrentNickname();
    String serviceUrl = "";
    serviceUrl = serviceUrl + "http://www.game-services.example/profileservices/WS_GetSeedlingInventoryByNickname.aspx?";
    // The nickname is URI-encoded so spaces or symbols cannot break the query string.
    serviceUrl = serviceUrl + "nickname=" + Uri.encode(nickname);
    try {
        URL url = new URL(serviceUrl);
        new SeedlingXmlLoader(this).execute(new URL[] { url });
    }
    catch (MalformedURLException e) {
        // Only a malformed URL reaches here; the list then stays empty.
        Toast.makeText(getBaseContext(),"Failed to Load XML", Toast.LENGTH_SHORT).show(); 
    }
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    switch(v.getId()) {
      case R.id.cancel_select_seed:
        intent.putExtra("VarietyID", "0");
        // Clears the supply selection in the session so nothing stays chosen after cancelling.
        session.setCurrentGearSelectorSupplyID(0);
        // Returns the custom code 99078 instead of RESULT_OK, so the caller has to check for this
        // value.
        setResult(99078, intent);
        finish();
        break;
    }
  }
}
