/*
 * Dialog-style activity for choosing a supply to offer in a trade. It reads the selected supply ID
 * from TradePrefs and starts SupplyInfoTask. That task's onResultMapLoaded stores the detail map,
 * and onComplete fills the views from it, so the map must arrive before onComplete. Submit returns
 * the supply's ID, name, amount and image ID as result extras; cancel returns ReturnValue "0" and
 * the current supply ID from GamePrefs.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.URL;
import java.util.HashMap;

import com.jaldenor.android.net.task.ResultMapListener;
import com.jaldenor.android.net.task.SupplyInfoTask;
import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.TradePrefs;

public class TradeSupplyDialog extends Activity implements View.OnClickListener, ResultMapListener {

  private HashMap supplyDetails;
  private GamePrefs gamePrefs;
  private TradePrefs tradePrefs;
  private int supplyId;

  public TradeSupplyDialog() {
    new ImageResolver();
    tradePrefs = new TradePrefs(this);
  }

  /**
   * gamePrefs is built here, while tradePrefs is built in the constructor.
   */
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.gamePrefs = new GamePrefs(this);
    this.setContentView(R.layout.trade_supply_dialog);

    Button doneButton = (Button) findViewById(R.id.submitBtn);
    doneButton.setOnClickListener(this);

    Button cancelButton = (Button) findViewById(R.id.btn);
    cancelButton.setOnClickListener(this);

    supplyId = tradePrefs.getTradeSelectedSupplyID();
    new SupplyInfoTask(this, gamePrefs, supplyId).execute(new URL[0]);
  }

  public void onClick(View v) {
    Intent intent = new Intent();

    // Both buttons return RESULT_OK. The caller tells them apart by extras:
    // TradeType for done, ReturnValue "0" for cancel.
    switch (v.getId()) {
    case R.id.submitBtn:
        // Submit pressed before the details arrive does nothing, and the dialog stays open.
        if (this.supplyDetails == null) {
          break;
        }
        intent = new Intent();
        intent.putExtra("TradeType", "Supply");
        // The int ID is sent as text, so supply 12 arrives as "12".
        intent.putExtra("ComponentID", String.valueOf(this.supplyId));
        intent.putExtra("ComponentName", (String)this.supplyDetails.get("SupplyName"));
        intent.putExtra("Quantity", (String)this.supplyDetails.get("Amount"));
        intent.putExtra("ImageID", (String)this.supplyDetails.get("ImageID"));
        setResult(RESULT_OK, intent);
        finish();
        break;
    case R.id.btn:
        intent.putExtra("ReturnValue", "0");
        // Taken from GamePrefs, not from the supplyId read out of TradePrefs.
        intent.putExtra("VarietyID", String.valueOf(this.gamePrefs.getCurrentSupplyID()));
        setResult(RESULT_OK, intent);
        finish();
    }
  }

  @Override
  public final void onTaskStarted() {
  }

  @Override
  public final void onComplete(Object task) {

    // ImageID must be the decimal text of a drawable resource ID; non-numeric text makes parseInt
    // throw NumberFormatException.
    String imageID    = (String)this.supplyDetails.get("ImageID");
    ImageView descImage = (ImageView) this.findViewById(R.id.descImage);
    descImage.setBackgroundResource(Integer.parseInt(imageID));

    String name       = (String)this.supplyDetails.get("SupplyName");
    String amount     = (String)this.supplyDetails.get("Amount");
    String type       = (String)this.supplyDetails.get("SupplyTypeName");
    String supplyType = (String)this.supplyDetails.get("SupplyTypeCategory");

    // These views are named for plant varieties but show supply fields: growth time shows the
    // amount, potential yield the type name, plant cost the category, and the description is
    // emptied.
    TextView varietyName = (TextView) this.findViewById(R.id.varietyName);
    varietyName.setText(name);

    TextView varietyDescription = (TextView) this.findViewById(R.id.varietyDescription);
    varietyDescription.setText("");

    TextView varietyGrowthTime = (TextView) this.findViewById(R.id.varietyGrowthTime);
    varietyGrowthTime.setText(amount);

    TextView varietyPotentialYield = (TextView) this.findViewById(R.id.varietyPotentialYield);
    varietyPotentialYield.setText(type);

    TextView varietylPlantCost = (TextView) this.findViewById(R.id.varietylPlantCost);
    varietylPlantCost.setText(supplyType);
  }

@Override
public final void onResultMapLoaded(HashMap map) {
    // Only stores the map; onComplete reads it afterwards.
    supplyDetails = map;
}
}
