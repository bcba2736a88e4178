/*
 * Returns the layout resource and binding variable id fixed at construction for every item,
 * whatever item is passed in, so all rows bound through one instance share a single layout.
 */
package com.ralmetra.android.ui.base.adapter.binder;

/**
 * An {@link ItemBinder} that binds every item to one layout under one binding variable.
 * @param <T> - Object passed into the binder normally a "ViewModel"
 */
public class ItemBinderBase<T> implements ItemBinder<T> {

    private final int bindingVariable;
    private final int layoutId;

    public ItemBinderBase(final int bindingVariable, final int layoutId) {
        this.bindingVariable = bindingVariable;
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutRes(final T viewModel) {
        // The item argument is never read, so any item, including null, gets the same layout.
        return layoutId;
    }

    @Override
    public int getBindingVariable(final T viewModel) {
        return bindingVariable;
    }
}
