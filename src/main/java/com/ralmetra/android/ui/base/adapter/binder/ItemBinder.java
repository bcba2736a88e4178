package com.ralmetra.android.ui.base.adapter.binder;

/**
 * Base interface to handle the binding of the layout contained in the passed in viewModel
 * @param <T> - Object passed into the binder normally a "ViewModel"
 */
public interface ItemBinder<T> {

    /**
     * Get layout associated with callee
     * @param viewModel - Object passed into the binder normally a "ViewModel"
     * @return layout to be used
     */
    int getLayoutRes(final T viewModel);

    /**
     * Get's the binding variable associated with the passed in viewModel
     * @param viewModel - Object passed into the binder normally a "ViewModel"
     * @return binding variable for viewModel
     */
    int getBindingVariable(final T viewModel);
}
