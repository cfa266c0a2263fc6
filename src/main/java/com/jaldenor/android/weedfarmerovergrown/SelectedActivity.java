/*
 * Shows a fixed three-item list through a selectable adapter and wires the list and two buttons to
 * separate listener classes. The static helpers reorder the same ArrayList that was given to the
 * adapter, then move the adapter's selection so it follows the moved item.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

public class SelectedActivity extends Activity {

	SelectableArrayAdapter itemAdapter;

	ArrayList items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.listview);
	    
	    items = new ArrayList();
	    items.add("Apple");
	    items.add("Orange");
	    items.add("Grape");
	    
	    itemAdapter = new SelectableArrayAdapter(this, 0, items);
	    itemAdapter.setNotifyOnChange(true);
	      
	    ListView listView = (ListView) findViewById(R.id.listView);
	    listView.setAdapter(itemAdapter);

	    // set listItem listener
	    listView.setOnItemClickListener(new SelectedItemClickListener(this));
	    
	    Button firstButton = (Button) findViewById(R.id.button1);
	    firstButton.setOnClickListener(new SelectedFirstClickListener(this));

	    Button secondButton = (Button) findViewById(R.id.button2);
	    secondButton.setOnClickListener(new SelectedSecondClickListener(this));
	}

	// Moves the selected item one place up and keeps it selected
	static void moveSelectedUp(SelectedActivity activity) {
	    int position = activity.itemAdapter.getSelectedPosition();
	    if (position > 0) {
	        Object item = activity.items.remove(position);
	        activity.items.add(position - 1, item);
	        position--;
	        activity.itemAdapter.setSelectedPosition(position);
	    }
	}

	// Moves the selected item one place down and keeps it selected
	static void moveSelectedDown(SelectedActivity activity) {
	    int position = activity.itemAdapter.getSelectedPosition();
	    // The guard rules out negative positions and the last index. For example, with 0 selected,
	    // [Apple, Orange, Grape] becomes [Orange, Apple, Grape] with 1 selected.
	    if (position >= 0 && position < activity.items.size() - 1) {
	        Object item = activity.items.remove(position);
	        activity.items.add(position + 1, item);
	        position++;
	        activity.itemAdapter.setSelectedPosition(position);
	    }
	}
}
