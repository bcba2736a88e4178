/*
 * Binds a create-new-PIN view model's error text and its visibility to one text view on the
 * new-PIN screen. Model changes arrive in onFieldChange and set bits in mDirtyFlags;
 * executeBindings takes and clears those bits and updates the text and visibility separately. The
 * included toolbar is a child binding that shares the lifecycle owner, rebinds with this one and
 * counts toward pending work. The PIN view and cancel button are found by id and get no bound
 * values.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChangePinEnterNewPinBindingImpl extends FragmentChangePinEnterNewPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the view_toolbar include inside the app bar in slot 1 has its child binding
        // stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        // pin_view and cancel_button are looked up by resource id into slots 4 and 5, so their
        // tags are left as they are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.pin_view, 4);
        sViewsWithIds.put(com.ralmetra.android.R.id.cancel_button, 5);
    }
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @Nullable
    private final android.widget.TextView mboundView2;

    public FragmentChangePinEnterNewPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePinEnterNewPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root coordinator layout; the count 1 is the observable slot for the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.chaos.view.PinView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[3];
        // Registered as a child so that executeBindingsOn can rebind the toolbar.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x8, which both update masks contain, so the
        // first pass sets the error text and its visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the forced-refresh bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the toolbar child also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.settings.changePIN.CreateNewPINViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.settings.changePIN.CreateNewPINViewModel ViewModel) {
        // Moves the slot-0 listener to the new model, so changes from the old model no longer
        // reach onFieldChange.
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
        // The included toolbar gets the same owner for lifecycle-aware data.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.settings.changePIN.CreateNewPINViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.settings.changePIN.CreateNewPINViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the model bit, which both masks
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // displayErrorText
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // errorText
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other model property return false and set no bits, so nothing is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; changes that land during the update set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDisplayErrorText = 0;
        com.ralmetra.android.ui.settings.changePIN.CreateNewPINViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is the refresh, displayErrorText and model bits; for example, an errorText
            // change alone sets 0x4, and 0x4 & 0xb is 0, so visibility is not re-read.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayErrorText
                    viewModelDisplayErrorText = viewModel.getDisplayErrorText();
                }
            }
            // 0xd is the refresh, errorText and model bits; with a null model the text is set to
            // null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // displayErrorText is an int handed directly to View.setVisibility, and it is 0 when
            // there is no model.
            this.mboundView2.setVisibility(viewModelDisplayErrorText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorText);
        }
        // The toolbar child runs its own pending updates after this layout's views.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.displayErrorText
        flag 2 (0x4L): viewModel.errorText
        flag 3 (0x8L): null
    flag mapping end*/
}
