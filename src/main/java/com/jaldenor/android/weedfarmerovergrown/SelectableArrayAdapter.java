package com.jaldenor.android.weedfarmerovergrown;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * An ArrayAdapter that does not have the annoying
 * yellowish highlight.  It changes background color
 * for the row that was touched.
 */
public final class SelectableArrayAdapter extends ArrayAdapter
{
    /**
     * -1 means no row is selected. No row position equals it, so every row is drawn white.
     */
    private int selectedPosition = -1;

    public SelectableArrayAdapter(Context ctx, int rowResId, List objects) {
        super(ctx, 0, objects);
    }

    public final void setSelectedPosition(int pos){
        selectedPosition = pos;
        // inform the view of this change
        notifyDataSetChanged();
    }

    public final int getSelectedPosition(){
        return selectedPosition;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A new row is inflated only when the list offers no recycled view.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.select_dialog_item3, null);
        }

        TextView tv = (TextView)v.findViewById(R.id.text1);

        // if this is the selected item, change background color
        if (selectedPosition == position){
            tv.setBackgroundColor(Color.CYAN);
        }
        else{
            // White is set explicitly because a recycled view may still be cyan from the row it
            // showed before.
            tv.setBackgroundColor(Color.WHITE);
        }
        // Items must be non-null, since toString() is called on each one.
        tv.setText(getItem(position).toString());

        return v;
    }
}
