package com.ralmetra.android.ui.base.adapter;

/**
 * Interface to globally handle onclick events
 * @param <T> - type of the clicked item
 */
public interface ClickHandler<T> {

    /**
     * Handle onclick event
     * @param item Object clicked (typically the object associated with a model or view model)
     */
    void onClick(T item);
}
