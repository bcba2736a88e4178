package com.ralmetra.android.ui.base.adapter;

import java.util.List;

/**
 * Interface to provide base methods for creating a bindable RecyclerView.Adapter
 *
 * @param <T> - RecyclerView.Adapter item object type, i.e.: String, Integer, etc...
 */
public interface BindableAdapter<T> {

    /**
     * Interface listener to catch selection events
     *
     * @param <T> - RecyclerView.Adapter item object type, i.e.: String, Integer, etc...
     */
    interface OnItemSelectedChange<T> {

        /**
         * Called when a item in the list is selected
         *
         * @param pos  - position of the item selected
         * @param item - Object which was selected
         */
        void onItemSelected(final int pos, final T item);
    }

    /**
     * Set the data to be used by the implementing adapter
     *
     * @param data - List of data to use for this adapter
     */
    void setData(final List<T> data);

    /**
     * Set the listener to be used to return item selection changes
     *
     * @param listener - {@link OnItemSelectedChange}
     */
    void setOnItemSelectedListener(final OnItemSelectedChange<T> listener);
}
