package com.ralmetra.android.ui.base.adapter;

import androidx.databinding.BaseObservable;

/**
 * Base BaseObservable model intended to interact with an passed in data object
 * @param <T> - Object to pass into this view model
 */
public class HolderItemViewModel<T> extends BaseObservable {

    /**
     * Set once in the constructor. There is no setter, so the wrapped object reference never
     * changes for this view model.
     */
    private T data;

    public HolderItemViewModel(final T data) {
        this.data = data;
    }

    /**
     * @return - Object from this view model
     */
    public T getData() {
        return this.data;
    }

}
