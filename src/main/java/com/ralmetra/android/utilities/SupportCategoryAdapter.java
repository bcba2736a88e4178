/*
 * Feeds a list with one row per SupportCategoryObject, each showing that object's title and its
 * image's drawable. New rows inflate item_support_category, and recycled rows are rebound in
 * place. The count is the array's length. getItem always returns null and getItemId always 0, so
 * callers cannot tell rows apart through the adapter's item or id methods.
 */
package com.ralmetra.android.utilities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmetra.android.R;
import com.ralmetra.android.models.SupportCategoryObject;

public class SupportCategoryAdapter extends BaseAdapter {

    private SupportCategoryObject[] categoryObjects;
    private Context context;

    public SupportCategoryAdapter(Context context, SupportCategoryObject[] categoryObjects) {

        this.context = context;
        this.categoryObjects = categoryObjects;
    }

    @Override
    public int getCount() {
        // The array is read on each call, so its length is the row count at the moment the list
        // asks.
        return this.categoryObjects.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so item lookups through the adapter get nothing.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The inflater is fetched from the context on every call, including for recycled rows.
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View currentView;

        // Views are filled when first inflated. A recycled view is filled again with this
        // position's title and image.
        if (view == null) {

            currentView = new View(context);

            currentView = inflator.inflate(R.layout.item_support_category, null);

            TextView title = (TextView) currentView.findViewById(R.id.support_category_title);

            title.setText(this.categoryObjects[position].title);

            ImageView image = (ImageView) currentView.findViewById(R.id.support_category_image);

            // The row shows whatever drawable the category's image holds when this row is bound.
            image.setImageDrawable(this.categoryObjects[position].image.getDrawable());

            LinearLayout backgroundLinearLayout = (LinearLayout) currentView.findViewById(R.id.item_support_layout);

        } else {

            // A recycled row looks both views up again with findViewById on each bind.
            currentView = (View) view;

            ((TextView) currentView.findViewById(R.id.support_category_title)).setText(this.categoryObjects[position].title);

            ((ImageView) currentView.findViewById(R.id.support_category_image)).setImageDrawable(this.categoryObjects[position].image.getDrawable());
        }

        return currentView;
    }
}
