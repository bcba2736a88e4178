/*
 * Fills the completed top-up screen from a TopUpCompleteViewModel and routes three clicks back to
 * it. Changes are kept as bits in mDirtyFlags: 0x1 for a new view model or field id 0, 0x2 for
 * property 190, and 0x4 for a full invalidation. executeBindings takes and clears those bits under
 * the lock, reads only the values whose masks match, and writes them to the views. The included
 * toolbar binding is invalidated, checked and rebound together with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

public class FragmentTopupCompleteBindingImpl extends FragmentTopupCompleteBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (the appbar) contains one included view_toolbar layout, whose binding lands in slot 8
     * of the 19-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions go to slots 9 to 18, so mapBindings can find
     * them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {8},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.container_content, 9);
        sViewsWithIds.put(com.ralmetra.android.R.id.transfer_parent_layout, 10);
        sViewsWithIds.put(com.ralmetra.android.R.id.lav_status, 11);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_status, 12);
        sViewsWithIds.put(com.ralmetra.android.R.id.cl_summary, 13);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_summary_title, 14);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_reference_label, 15);
        sViewsWithIds.put(com.ralmetra.android.R.id.rv_fields, 16);
        sViewsWithIds.put(com.ralmetra.android.R.id.container_actions, 17);
        sViewsWithIds.put(com.ralmetra.android.R.id.divider, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Binding of the included toolbar; invalidation, the pending check, the lifecycle owner and
     * each rebind are forwarded to it.
     */
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding toolbarBinding;
    /**
     * Slot 5 TextView with no public field; it shows the transaction disclaimer.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The listeners carry callback ids 3, 1 and 2, and _internalCallbackOnClick switches on that
     * id: 3 calls onMakeAnother (btnAnother), 1 calls copyToClipboard (ivClipboard) and 2 calls
     * onDone (btnNext).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public FragmentTopupCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-slot array, indexed as in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTopupCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single registration made in setViewModel; slot 0, the root
        // CoordinatorLayout, is not passed up but kept in rootLayout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.appbar.setTag(null);
        this.btnAnother.setTag(null);
        this.btnNext.setTag(null);
        this.ivClipboard.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[8];
        // Links the toolbar as a child binding, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDesc.setTag(null);
        this.tvReferenceValue.setTag(null);
        // Stores this binding in the root view's tag, where a later bind or DataBindingUtil lookup
        // on that view finds it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralmetra.android.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.ralmetra.android.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets text and attaches listeners even before a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: only 0x4 ends up set, and because the masks
                // 0x7, 0x5 and 0x4 all contain it, every block of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or the included toolbar still has dirty bits.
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
        // 208 is the variable id this layout maps to the view model; for any other id it returns
        // false, so callers know the variable does not belong here.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel ViewModel) {
        // Moves the observer in local field 0 from the old view model to the new one, so its
        // change notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under variable id 208.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered; any other id reports no change.
                return onChangeViewModel((com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, the same bit as a new view model. Id 190 sets 0x2, which only the
        // 0x7 mask tests, so it refreshes the description but not the transaction views. Returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 190) {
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
        // Reading and zeroing the bits under the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopUpDataTransactionReferenceNumber = null;
        java.lang.String viewModelGetUserEmail = null;
        java.lang.String viewModelTopUpDataTransactionDisclaimer = null;
        com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel viewModel = mViewModel;
        com.ralmetra.android.models.TopUpData viewModelTopUpData = null;
        boolean viewModelTopUpDataTransactionHasDisclaimer = false;
        java.lang.String tvDescAndroidStringTopupSuccessDescViewModelGetUserEmail = null;
        com.ralmetra.android.models.TopUpData.Transaction viewModelTopUpDataTransaction = null;

        // Runs for any dirty bit; without a view model the email stays null and is still passed to
        // getString.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userEmail
                    viewModelGetUserEmail = viewModel.getUserEmail();
                }


                // read tvDesc.getResources().getString(R.string.topup_success_desc, viewModel.userEmail)
                tvDescAndroidStringTopupSuccessDescViewModelGetUserEmail = tvDesc.getResources().getString(R.string.topup_success_desc, viewModelGetUserEmail);
        }
        // Walks viewModel, then topUpData, then transaction, with a null check at each step; a
        // missing link leaves disclaimer and reference null and hasDisclaimer false. Property 190
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.topUpData
                    viewModelTopUpData = viewModel.getTopUpData();
                }


                if (viewModelTopUpData != null) {
                    // read viewModel.topUpData.transaction
                    viewModelTopUpDataTransaction = viewModelTopUpData.getTransaction();
                }


                if (viewModelTopUpDataTransaction != null) {
                    // read viewModel.topUpData.transaction.disclaimer
                    viewModelTopUpDataTransactionDisclaimer = viewModelTopUpDataTransaction.disclaimer;
                    // read viewModel.topUpData.transaction.referenceNumber
                    viewModelTopUpDataTransactionReferenceNumber = viewModelTopUpDataTransaction.referenceNumber;
                    // read viewModel.topUpData.transaction.hasDisclaimer
                    viewModelTopUpDataTransactionHasDisclaimer = viewModelTopUpDataTransaction.getHasDisclaimer();
                }
        }
        // Listeners are set only when bit 0x4 is set, that is after construction or a later
        // invalidateAll, not on view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAnother.setOnClickListener(mCallback6);
            this.btnNext.setOnClickListener(mCallback7);
            this.ivClipboard.setOnClickListener(mCallback5);
        }
        // With no transaction, the disclaimer text is null and showOrCollapse receives false.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTopUpDataTransactionDisclaimer);
            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.mboundView5, viewModelTopUpDataTransactionHasDisclaimer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferenceValue, viewModelTopUpDataTransactionReferenceNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, tvDescAndroidStringTopupSuccessDescViewModelGetUserEmail);
        }
        // The toolbar's bindings run after this binding's own, in the same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null test, so the test and the call
        // see the same object; a click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.copyToClipboard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDone();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMakeAnother();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
