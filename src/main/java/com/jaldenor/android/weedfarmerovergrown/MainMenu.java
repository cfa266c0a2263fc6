package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldenor.android.core.MotdListener;
import com.jaldenor.android.core.MotdTask;
import com.jaldenor.android.ui.BackgroundManager;

/**
 * Main menu, reached after the key check: shows the message of the day and opens the nickname
 * screen (play), the options and the web support pages.
 */
public class MainMenu extends Activity implements MotdListener, View.OnClickListener {
	private TextView motdText;
	private TextView motdSource;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		motdText = (TextView) findViewById(R.id.main_menu_motd_text);
		motdSource = (TextView) findViewById(R.id.main_menu_motd_source);
		findViewById(R.id.main_menu_play_button).setOnClickListener(this);
		findViewById(R.id.main_menu_options_button).setOnClickListener(this);
		findViewById(R.id.main_menu_help_button).setOnClickListener(this);
		new BackgroundManager(this).applyBackground();
		new MotdTask(this).execute();
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_menu_play_button:
			startActivity(new Intent(this, NickNameHome.class));
			break;
		case R.id.main_menu_options_button:
			startActivity(new Intent(this, OptionsMain.class));
			break;
		case R.id.main_menu_help_button:
			startActivity(new Intent(this, WebSupportViewer.class));
			break;
		}
	}

	@Override
	public final void onMotdText(String motd) {
		motdText.setText(motd);
	}

	@Override
	public final void onMotdSource(String source) {
		motdSource.setText(source);
	}

	@Override
	public final void onTaskStarted() {
	}

	@Override
	public final void onComplete(Object object) {
	}
}
