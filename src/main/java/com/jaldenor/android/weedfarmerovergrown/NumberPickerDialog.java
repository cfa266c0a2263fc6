/*
 * Lets the user type a number on a ten-digit keypad and returns it as a string to the activity
 * that started it. Digits are appended to the input string shown in npOutput, and Clear empties
 * it. OK returns the text as "inputNumber", while Back returns a "ReturnValue" of "0"; both use
 * RESULT_OK.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class NumberPickerDialog extends Activity implements View.OnClickListener {
	/**
	 * Digits kept as text in press order with no parsing or length limit, so leading zeros
	 * survive: pressing 0, 0, 4 and then OK returns "004".
	 */
	private String input = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.number_picker);		
	}

	@Override
	public void onResume() {
		super.onResume();
		
		setTitle("Number Picker");

		((Button)findViewById(R.id.np1Button)).setOnClickListener(this);
		((Button)findViewById(R.id.np2Button)).setOnClickListener(this);
		((Button)findViewById(R.id.np3Button)).setOnClickListener(this);
		((Button)findViewById(R.id.np4Button)).setOnClickListener(this);
		((Button)findViewById(R.id.np5Button)).setOnClickListener(this);
		((Button)findViewById(R.id.np6Button)).setOnClickListener(this);
		((Button)findViewById(R.id.np7Button)).setOnClickListener(this);
		((Button)findViewById(R.id.np8Button)).setOnClickListener(this);
		((Button)findViewById(R.id.np9Button)).setOnClickListener(this);
		((Button)findViewById(R.id.np0Button)).setOnClickListener(this);
		((Button)findViewById(R.id.npClearButton)).setOnClickListener(this);
		((Button)findViewById(R.id.npBackButton)).setOnClickListener(this);
		((Button)findViewById(R.id.npOkButton)).setOnClickListener(this);
		// Listeners are bound and the input reset on every resume, so coming back to this screen
		// starts from an empty number.
		clearInput();
	}

	@Override
	public void onClick(View v) {
		Intent npIntent;
		switch (v.getId()) {
			case R.id.np1Button:
				appendDigit("1");
				break;

			case R.id.np2Button:
				appendDigit("2");
				break;
			
			case R.id.np3Button:
				appendDigit("3");
				break;
			
			case R.id.np4Button:
				appendDigit("4");
				break;
			
			case R.id.np5Button:
				appendDigit("5");
				break;
			
			case R.id.np6Button:
				appendDigit("6");
				break;
			
			case R.id.np7Button:
				appendDigit("7");
				break;
			
			case R.id.np8Button:
				appendDigit("8");
				break;
			
			case R.id.np9Button:
				appendDigit("9");
				break;
			
			case R.id.np0Button:
				appendDigit("0");
				break;
			
			case R.id.npClearButton:
				clearInput();
				break;
			
			case R.id.npBackButton:
				npIntent = new Intent();
				// Both outcomes use RESULT_OK, so only the extra's name, "ReturnValue" versus
				// "inputNumber", tells Back from OK.
				npIntent.putExtra("ReturnValue", String.valueOf(0));
				setResult(RESULT_OK, npIntent);
				finish();
				break;
			
			case R.id.npOkButton:
				npIntent = new Intent();
				// Empty when OK is pressed before any digit.
				npIntent.putExtra("inputNumber", input);
				setResult(RESULT_OK, npIntent);
				finish();
				break;
			
		}

	}

	private void appendDigit(String digit) {
		input += digit;
		updateDisplay();
	}

	private void clearInput() {
		input = "";
		updateDisplay();
	}

	/**
	 * Called after every change so the display always matches input.
	 */
	private void updateDisplay() {
		((TextView)findViewById(R.id.npOutput)).setText(input);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
