/*
 * Keeps a support-confirmation screen's heading text and return button in step with a
 * SupportConfirmationViewModel. Setting the model, or a change the model reports, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * object's lock and redraws only what they cover. The heading is picked from two string resources
 * by the model's ticketAlreadyInCategory value, and a click on the return button goes through
 * mCallback1 to _internalCallbackOnClick, which forwards it to the model. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed from here.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

public class FragmentSupportConfirmationBindingImpl extends FragmentSupportConfirmationBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped from the layout; slot 1, the AppBarLayout handed to the
        // superclass, holds the view_toolbar include, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSupportConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSupportConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that
        // updateRegistration uses for the view model; mapped slots 1, 3 and 0 become the app bar,
        // the return button and the root layout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.returnButton.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the heading and click listener are set even if no view
        // model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings still redraws the heading because that
                // check masks 0x7; this bit alone is what attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, because its bindings run inside this binding's
        // executeBindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, which tells the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 208: viewModel
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.support.SupportConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.support.SupportConfirmationViewModel ViewModel) {
        // Moves the slot-0 observer from the old model to the new one, so onFieldChange hears only
        // the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.support.SupportConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the change as handled, which makes the superclass ask for a rebind; any
     * other field id returns false and changes nothing.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.support.SupportConfirmationViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 182: ticketAlreadyInCategory
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change marked while this pass
            // runs sets a fresh bit and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTicketAlreadyInCategory = false;
        com.ralmetra.android.ui.support.SupportConfirmationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the flag stays false, so the default heading is shown.
                if (viewModel != null) {
                    // read viewModel.ticketAlreadyInCategory
                    viewModelTicketAlreadyInCategory = viewModel.getTicketAlreadyInCategory();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTicketAlreadyInCategory) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel with a model whose ticketAlreadyInCategory is true,
            // dirtyFlags is 0x1, 0x1 & 0x7 is non-zero, and support_confirmation_existing_heading
            // is shown; when it is false, support_confirmation_heading is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((mboundView2.getResources().getString(viewModelTicketAlreadyInCategory ? R.string.support_confirmation_existing_heading : R.string.support_confirmation_heading))));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll sets 0x4, because mCallback1 is one final object that
            // does not change with the model.
            this.returnButton.setOnClickListener(mCallback1);
        }
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmetra.android.ui.support.SupportConfirmationViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one callback, id 1, is created, so sourceId is not checked; the model is read into
        // a local once, and a click while no model is set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.returnOnClickListener();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.ticketAlreadyInCategory
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.ticketAlreadyInCategory ? R.string.support_confirmation_existing_heading : R.string.support_confirmation_heading
        flag 4 (0x10L): viewModel.ticketAlreadyInCategory ? R.string.support_confirmation_existing_heading : R.string.support_confirmation_heading
    flag mapping end*/
}
