/*
 * Shows read-only details for one item held in WfItemPrefs: an image, a name, a description and
 * three title/value pairs. Every view is filled once in onCreate, and both buttons close the
 * screen without setting a result.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.prefs.GamePrefs;
import com.jaldenor.android.prefs.WfItemPrefs;

public class ControlRoomDialog extends Activity implements View.OnClickListener {

	/**
	 * Source of every value shown; nothing is written back to it.
	 */
	private WfItemPrefs itemPrefs;
	
	public ControlRoomDialog() {
		new ImageResolver();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		new GamePrefs(this);
		
		itemPrefs = new WfItemPrefs(this);
		
		setContentView(R.layout.ctr_control_room_dialog);
		
		Button closeButton = (Button) findViewById(R.id.ok_btn);
		closeButton.setOnClickListener(this);
		
		Button returnButton = (Button) findViewById(R.id.return_swap_action_btn);
		returnButton.setOnClickListener(this);
		
		
		ImageView wfView = (ImageView) findViewById(R.id.wf_img);
		// The stored image is a drawable resource id kept as decimal text, so it must parse as an
		// int.
		wfView.setImageResource(Integer.parseInt(itemPrefs.getImage()));
		
		TextView nameView = (TextView) findViewById(R.id.wf_name);
		nameView.setText(itemPrefs.getName());
		
		TextView descView = (TextView) findViewById(R.id.character_desc);
		descView.setText(itemPrefs.getDesc());
		
		TextView field1Title = (TextView) findViewById(R.id.field1_title);
		field1Title.setText(itemPrefs.getInfo1Title());
		
		TextView field1Value = (TextView) findViewById(R.id.field1_value);
		field1Value.setText(itemPrefs.getInfo1Value());
		
		TextView field2Title = (TextView) findViewById(R.id.field2_title);
		field2Title.setText(itemPrefs.getInfo2Title());
		
		TextView field2Value = (TextView) findViewById(R.id.field2_value);
		field2Value.setText(itemPrefs.getInfo2Value());
		
		TextView field3Title = (TextView) findViewById(R.id.field3_title);
		field3Title.setText(itemPrefs.getInfo3Title());
		
		TextView field3Value = (TextView) findViewById(R.id.field3_value);
		field3Value.setText(itemPrefs.getInfo3Value());
	}

	@Override
	public void onClick(View v) {

		// Both the ok button and the return button close the dialog.
		switch (v.getId()) {
			// No result is set, so a caller started for a result receives RESULT_CANCELED.
			case R.id.ok_btn:
			case R.id.return_swap_action_btn:
				finish();
				break;
			default:
				break;
		}

		
	}
}
