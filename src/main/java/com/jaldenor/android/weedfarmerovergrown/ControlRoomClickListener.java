/*
 * Handles a tap on the control room's item list. It marks the row on the adapter, stores the "BUY"
 * merchant type, writes the tapped item's three title and value pairs into the description text
 * views, and copies the item's fields into itemPrefs.
 */
package com.jaldenor.android.weedfarmerovergrown;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.HashMap;

final class ControlRoomClickListener implements AdapterView.OnItemClickListener {
	
	private ControlRoomMain controlRoom;
	
	ControlRoomClickListener(ControlRoomMain controlRoom){
		this.controlRoom = controlRoom;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		
		controlRoom.adapter.setSelectedPosition(position);
		
		controlRoom.gamePrefs.setCurrentSupplyDialogMerchantType("BUY");
		// ControlRoomItemAdapter.getSelectedPosition returns the value last given to its
		// setSelectedPosition, and that value is used to look up the item map.
		int pos = ((ControlRoomItemAdapter)controlRoom.listView.getAdapter()).getSelectedPosition();
		HashMap<String, String> info = (HashMap<String, String>) controlRoom.items.get(pos);
		
		TextView descSlotOneTitle = (TextView)controlRoom.findViewById(R.id.descSlotOneTitle);
		// A missing key shows as the word null in the text, because Java string concatenation
		// turns a null value into "null".
		descSlotOneTitle.setText(info.get("DescSlotOneTitle") + " " + info.get("DescSlotOneValue"));
		
		TextView descSlotTwoTitle = (TextView)controlRoom.findViewById(R.id.descSlotTwoTitle);
		descSlotTwoTitle.setText(info.get("DescSlotTwoTitle") + " " + info.get("DescSlotTwoValue"));
		
		TextView descSlotThreeTitle = (TextView)controlRoom.findViewById(R.id.descSlotThreeTitle);
		descSlotThreeTitle.setText(info.get("DescSlotThreeTitle") + " " + info.get("DescSlotThreeValue"));
		
	
	   // Each field of the tapped entry is copied so other screens can read the current selection;
	   // a key absent from the map is passed on as null.
	   controlRoom.itemPrefs.setId(info.get("ItemID"));
	   controlRoom.itemPrefs.setDesc(info.get("Description"));
	   controlRoom.itemPrefs.setImage(info.get("ImageID"));
	   controlRoom.itemPrefs.setInfo1Title(info.get("DescSlotOneTitle"));
	   controlRoom.itemPrefs.setInfo1Value(info.get("DescSlotOneValue"));
	   controlRoom.itemPrefs.setInfo2Title(info.get("DescSlotTwoTitle"));
	   controlRoom.itemPrefs.setInfo2Value(info.get("DescSlotTwoValue"));
	   controlRoom.itemPrefs.setInfo3Title(info.get("DescSlotThreeTitle"));
	   controlRoom.itemPrefs.setInfo3Value(info.get("DescSlotThreeValue"));
	   controlRoom.itemPrefs.setName(info.get("ItemName"));
		
		return;
		
	}

}
