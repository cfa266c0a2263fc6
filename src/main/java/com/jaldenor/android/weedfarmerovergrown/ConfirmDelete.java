/*
 * Asks the player to confirm a deletion and reports the answer to the caller in a ReturnValue
 * extra: "1" from the ok button, and "0" from the return button or the back key. Both cases finish
 * with RESULT_OK.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.jaldenor.android.prefs.GamePrefs;

public class ConfirmDelete extends Activity implements View.OnClickListener  {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new GamePrefs(this);
		setContentView(R.layout.ctr_confirm_delete_dialog);
		Button returnButton = (Button) findViewById(R.id.return_swap_action_btn);
		returnButton.setOnClickListener(this);
		Button okButton = (Button) findViewById(R.id.confirm_delete_ok_btn);
		okButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent data = null;
		
		switch (v.getId()) {
			case R.id.return_swap_action_btn:
				cancelDelete();
				break;
			case R.id.confirm_delete_ok_btn:
				data = new Intent();
				data.putExtra("ReturnValue", "1");
				setResult(RESULT_OK, data);
				finish();
				break;
			default:
				break;
		}

		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			cancelDelete();
		}
		return false;
	}
	
	/**
	 * Shared by the return button and the back key, so both give the same "0" result.
	 */
	private void cancelDelete() {
		Intent data = new Intent();
		data.putExtra("ReturnValue", "0");
		setResult(RESULT_OK, data);
		finish();
		
	}
}
