/*
 * Binds a view model's loading, error and contact-support state to the enter-current-PIN screen.
 * Observable changes reach onFieldChange, which sets one bit per property in mDirtyFlags; a rebind
 * is then scheduled, and executeBindings snapshots and clears the bits and updates only the views
 * whose inputs changed. invalidateAll and setViewModel force a full or model-wide refresh. The
 * toolbar is an included child binding that receives the same lifecycle owner, rebinds with this
 * one and counts toward hasPendingBindings.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChangePinEnterCurrentPinBindingImpl extends FragmentChangePinEnterCurrentPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the view_toolbar include sits inside the view at slot 1, the app
        // bar, and its child binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {7},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        // more_info_button is found by resource id and put in slot 8, not by tag, so its tag is
        // never cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.more_info_button, 8);
    }
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.LinearLayout mboundView6;

    public FragmentChangePinEnterCurrentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array indexed as set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePinEnterCurrentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root coordinator layout, and slots 2 to 6 are tagged views; the count 1 is
        // the single observable slot used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (com.chaos.view.PinView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clearing each tagged view's tag releases the tag that was only used to locate the view
        // during mapBindings.
        this.contactSupportButton.setTag(null);
        this.forgotPinButton.setTag(null);
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[7];
        // Registers the toolbar binding as a child so that executeBindingsOn below can rebind it.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.pinView.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // Field initialisers have run by now, so this replaces the all-ones start value with 0x20,
        // which every mask in executeBindings contains, and the first bind touches all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the forced-refresh bit; replacing the flags rather than ORing is enough
                // because every mask in executeBindings includes this bit.
                mDirtyFlags = 0x20L;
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
        // Pending work in the toolbar child counts as well, so callers do not assume the screen is
        // settled while the toolbar is still dirty.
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
            setViewModel((com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINViewModel ViewModel) {
        // Moves the change listener in slot 0 from the old model to the new one, so the old
        // model's later changes no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every update mask, so a new model refreshes all bound views on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar can observe lifecycle-aware data with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINViewModel ViewModel, int fieldId) {
        // Field id 0 signals that the whole object changed, so it is treated like a new model and
        // sets the 0x1 bit.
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
        else if (fieldId == 58) {
            // displayContactSupportButton
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unrelated property of the model returns false and leaves the flags alone, so no
        // rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are updating sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDisplayErrorText = 0;
        java.lang.String viewModelErrorText = null;
        boolean viewModelDisplayContactSupportButton = false;
        boolean viewModelDisplayContactSupportButtonViewVISIBLEViewGONE = false;
        com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        boolean viewModelLoadingView8View = false;

        // 0x3f covers all six flag bits; with none set, no model getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is the forced-refresh, loading and model bits; for example, a loading change
            // alone sets 0x2, and 0x2 & 0x23 is nonzero while 0x2 & 0x25 is zero, so only the
            // loading views refresh.
            if ((dirtyFlags & 0x23L) != 0) {
                // read viewModel.loading
                viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getLoading() : null);
                // read !viewModel.loading
                viewModelLoadingView8View = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoading);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // With a null model, displayErrorText stays 0 and errorText stays null, and
                // safeUnbox turns a null Boolean into false.
                if (viewModel != null) {
                    // read viewModel.displayErrorText
                    viewModelDisplayErrorText = viewModel.getDisplayErrorText();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                 // read viewModel.displayContactSupportButton
                 viewModelDisplayContactSupportButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getDisplayContactSupportButton() : null);
                 // read !viewModel.displayContactSupportButton
                 viewModelDisplayContactSupportButtonViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelDisplayContactSupportButton);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The forgot-PIN button gets the negation of the contact-support flag, so the two
            // buttons always receive opposite values.
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.contactSupportButton, viewModelDisplayContactSupportButton);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.forgotPinButton, viewModelDisplayContactSupportButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // displayErrorText is an int passed straight to View.setVisibility.
            this.mboundView3.setVisibility(viewModelDisplayErrorText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView6, viewModelLoading);
            // The PIN entry is disabled while loading, and the view in slot 6 gets the loading
            // flag itself.
            this.pinView.setEnabled(viewModelLoadingView8View);
        }
        // The child toolbar binding runs its own pending updates after this layout's views.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.displayErrorText
        flag 3 (0x8L): viewModel.errorText
        flag 4 (0x10L): viewModel.displayContactSupportButton
        flag 5 (0x20L): null
    flag mapping end*/
}
