/*
 * Keeps the top-up review views in step with a TopUpReviewViewModel and routes user input back to
 * it. setViewModel and property-change callbacks set bits in mDirtyFlags, and executeBindings
 * takes and clears those bits and rewrites only the views whose masks match. Clicks on the terms
 * text and the next button reach _internalCallbackOnClick through numbered callback listeners, and
 * toggling the terms check box writes viewModel.checked through an inverse listener. The included
 * toolbar binding is held as a child, so invalidation, pending checks, the lifecycle owner and
 * each binding pass are forwarded to it.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTopupReviewBindingImpl extends FragmentTopupReviewBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has fifteen slots. Slot 1 (the app bar) contains the view_toolbar
        // include, whose binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {8},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        // Views located by id alone go into slots 9 to 14. Unlike slots 0 to 7, their tags are not
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.container_content, 9);
        sViewsWithIds.put(com.ralmetra.android.R.id.line_2, 10);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_topup_title, 11);
        sViewsWithIds.put(com.ralmetra.android.R.id.rv_fields, 12);
        sViewsWithIds.put(com.ralmetra.android.R.id.cl_actions, 13);
        sViewsWithIds.put(com.ralmetra.android.R.id.divider, 14);
    }
    // views
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Runs when the listener attached to cbTerms through
     * NavigatorCheckBoxKt.setCheckedAttrChangedListener fires. It reads the box's value with
     * getCheckedValue and writes it to the view model, and drops the value when no view model is
     * set.
     */
    private androidx.databinding.InverseBindingListener cbTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the check box state back into viewModel.checked
            boolean viewModelChecked = com.ralmetra.android.ui.androidview.NavigatorCheckBoxKt.getCheckedValue(cbTerms);
            boolean viewModelJavaLangObjectNull = false;
            com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setChecked(((boolean) (viewModelChecked)));
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns the fifteen-slot array that the
     * private constructor unpacks. Slot 8 holds the toolbar binding rather than a view.
     */
    public FragmentTopupReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTopupReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.ralmetra.android.ui.androidview.NavigatorCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that the mapping step read from these views.
        this.appbar.setTag(null);
        this.btnNext.setTag(null);
        this.cbTerms.setTag(null);
        // Registers the toolbar binding as a child so that it follows this binding's rebinds.
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[8];
        setContainedBinding(this.mboundView1);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.transferParentLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTerms.setTag(null);
        this.tvTopupSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick. Both listeners must
        // exist before invalidateAll, because the first binding pass attaches them.
        mCallback2 = new com.ralmetra.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which replaces the field's starting value of -1. Every mask tested in
     * executeBindings includes 0x40, so the next pass rewrites every bound view and attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 208: viewModel variable id
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the change registration from the old view model to the new one, so property changes on
     * a replaced model stop reaching this binding. Bit 0x1 then makes every view re-read the new
     * model.
     */
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel ViewModel) {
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
        // Local field 0 is the view model registered in setViewModel. Changes reported for any
        // other local field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit: 0x2 phone, 0x4 date, 0x8 checked, 0x10 acceptanceText,
     * 0x20 loading. Id 0 sets only 0x1, but that bit is in every read mask, so all properties are
     * re-read. Unknown ids return false and schedule no rebind.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 136) {
            // viewModel.phone
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // viewModel.date
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // viewModel.checked
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // viewModel.acceptanceText
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 105) {
            // viewModel.loading
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and is applied by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelChecked = false;
        boolean viewModelLoading = false;
        com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptanceText = null;

        // Reads only the values that are needed. With a null view model, each value keeps its
        // default of null or false, and the writes below apply those defaults.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: after a loading change the flags are 0x20. Since 0x20 & 0x61 is non-zero,
            // loading is read, while 0x20 & 0x43 is zero, so the phone is not read.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // The description is formatted from a string resource with the phone as its
                    // argument, and it is rebuilt even when the view model is null.
                    viewModelDescription = this.tvDesc.getResources().getString(com.ralmetra.android.R.string.topup_review_desc, viewModelPhone);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.acceptanceText
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptanceText = viewModel.getAcceptanceText();
                    }
            }
        }
        // The checked value drives both the check box and the next button's enabled state, so the
        // button stays disabled while checked is false.
        if ((dirtyFlags & 0x49L) != 0) {
            this.btnNext.setEnabled(viewModelChecked);
            this.cbTerms.setChecked(viewModelChecked);
        }
        // The listeners do not depend on the view model, so they are attached only on a full
        // rebind. The click callbacks read mViewModel at the moment of the click.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnNext.setOnClickListener(mCallback2);
            com.ralmetra.android.ui.androidview.NavigatorCheckBoxKt.setCheckedAttrChangedListener(this.cbTerms, cbTermsandroidCheckedAttrChanged);
            this.tvTerms.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.mboundView7, viewModelLoading);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDescription);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerms, androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptanceText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopupSubtitle, viewModelDate);
        }
        // Runs the toolbar child's pending bindings after this binding's own views have been
        // written.
        executeBindingsOn(mboundView1);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the terms text listener and source 2 is the next button. A click with no
        // view model set does nothing.
        switch(sourceId) {
            case 1: {
                com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTermsClick();
                }
                break;
            }
            case 2: {
                com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmit();
                }
                break;
            }
        }
    }
}
