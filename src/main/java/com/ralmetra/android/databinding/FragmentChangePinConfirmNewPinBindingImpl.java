/*
 * Concrete binding for the change PIN confirmation layout. It keeps the error text, the loading
 * container and the PinView in step with a ConfirmNewPINViewModel. setViewModel, change
 * notifications from the model and invalidateAll each set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears the mask and updates only the views whose inputs changed.
 * The included toolbar binding shares the lifecycle owner and is invalidated and rebound together
 * with this one.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralmetra.android.R;

public class FragmentChangePinConfirmNewPinBindingImpl extends FragmentChangePinConfirmNewPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: view_toolbar is included inside the app bar at index 1, and its
        // binding sits at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the cancel button is found by id, at slot 6; slots 0 to 4 are tagged views.
        sViewsWithIds.put(R.id.cancel_button, 6);
    }
    // views
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    // included toolbar layout
    private ViewToolbarBinding toolbarBinding;
    /**
     * Every bit starts set, but the constructor's invalidateAll call narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangePinConfirmNewPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePinConfirmNewPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types at these slots: 6 is the cancel button, 1 the app
        // bar, 2 the PinView and 0 the root.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.chaos.view.PinView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears binding tags on the views this binding owns, once the views have been captured.
        this.idAppbar.setTag(null);
        this.toolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[5];
        setContainedBinding(this.toolbarBinding);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pinView.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x13, 0x15, 0x19), so the
                // first pass sets all three bound views.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 is the id that routes to setViewModel; any other id returns false.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINViewModel ViewModel) {
        // Moves observation to the new model in slot 0 before storing it, so later notifications
        // from it mark fields dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, which covers every bound view.
        // The loading, displayErrorText and errorText ids each set their own bit, and unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            // loading
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // displayErrorText
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // errorText
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means any change that comes in during this
        // pass sets bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetLoading = false;
        int viewModelDisplayErrorText = 0;
        java.lang.String viewModelErrorText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoading = false;
        com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x1, 0x2 or 0x10. A null model or a null Boolean gives loading false, so the
            // negated value used for the PinView is true.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.getLoading()
                    viewModelGetLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getLoading() : null);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoading = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoading));
            }
            // 0x15 covers displayErrorText. A null model yields 0, and setVisibility reads 0 as
            // View.VISIBLE.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.getDisplayErrorText()
                    viewModelDisplayErrorText = viewModel != null ? viewModel.getDisplayErrorText() : 0;
            }
            // 0x19 covers errorText, which is null when there is no model. For example, a change
            // to errorText alone gives a mask of 0x8, so only the text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.getErrorText()
                    viewModelErrorText = viewModel != null ? viewModel.getErrorText() : null;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The model's int is used directly as a View visibility constant, so it has to be one
            // of those values.
            this.mboundView3.setVisibility(viewModelDisplayErrorText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The loading container's visibility follows the same flag that disables input: while
            // loading is true, the PinView is not enabled.
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView4, viewModelGetLoading);
            this.pinView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoading);
        }
        // Runs any pending toolbar bindings after this binding's own updates.
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getLoading()
        flag 2 (0x4L): viewModel.getDisplayErrorText()
        flag 3 (0x8L): viewModel.getErrorText()
        flag 4 (0x10L): null
    flag mapping end*/
}
