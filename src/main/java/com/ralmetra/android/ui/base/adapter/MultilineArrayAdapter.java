/*
 * Array adapter whose drop-down rows are TextViews allowed to wrap onto several lines;
 * getDropDownView reuses or creates the TextView, writes the item's string form and posts a switch
 * to multi-line.
 */
package com.ralmetra.android.ui.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class MultilineArrayAdapter<T> extends ArrayAdapter<T> {

    private final Context mContext;

    public MultilineArrayAdapter(final Context context,
                         final int resource) {
        super(context, resource);
        mContext = context;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        // The cast holds for views this method returned earlier, since it only ever returns
        // TextViews.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(mContext);
        }
        final TextView finalItem = view;
        // String.valueOf shows a null item as the text null.
        finalItem.setText(String.valueOf(getItem(position)));
        finalItem.post(new Runnable() {
            @Override
            public void run() {
                finalItem.setSingleLine(false);
            }
        });
        return finalItem;
    }
}
