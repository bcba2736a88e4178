/*
 * Binds TransferViewModel to the transfer layout, where the only bound value is the banner's
 * visibility, read from the model's shouldShowBannerMessage field. setViewModel and onFieldChange
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits and shows or hides the banner. The transfer-methods container is exposed to callers but
 * receives no bound values here.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public class FragmentTransferBindingImpl extends FragmentTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // transfer_methods_layout is located by its id and stored in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_methods_layout, 2);
    }

    public FragmentTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root coordinator, slot 1 the banner and slot 2 the methods container; the
        // leading 1 reserves one observable slot for the view model.
        super(bindingComponent, root, 1
            , (com.ralmetra.android.view.BannerMessageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.bannerMessage.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4, which falls inside mask 0x7, so the first
        // pass sets the banner's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 235: viewModel variable id
        if (com.ralmetra.android.BR.viewModel == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.TransferViewModel ViewModel) {
        // Moves the slot-0 observer to the new model, so notifications from an earlier model no
        // longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.TransferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.TransferViewModel ViewModel, int fieldId) {
        // Field id 0 reports a change to the whole model. The other accepted id sets bit 0x2,
        // which the flag mapping below lists as shouldShowBannerMessage, and any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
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
            // Reading and clearing the flags under the lock keeps a change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShouldShowBannerMessageViewVISIBLEViewGONE = 0;
        com.ralmetra.android.ui.transfer.TransferViewModel viewModel = mViewModel;
        boolean viewModelShouldShowBannerMessage = false;

        if ((dirtyFlags & 0x7L) != 0) {


                    // With no view model the value stays false, so the banner ends up GONE.
                    if (viewModel != null) {
                        // read viewModel.shouldShowBannerMessage
                        viewModelShouldShowBannerMessage = viewModel.shouldShowBannerMessage;
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShouldShowBannerMessage) {
                            // These bits only record, in the local copy, which arm of the
                            // condition was taken, as the flag mapping below lists.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.shouldShowBannerMessage ? View.VISIBLE : View.GONE
                    viewModelShouldShowBannerMessageViewVISIBLEViewGONE = ((viewModelShouldShowBannerMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Any of the three low bits triggers the update; for example, a model notifying bit 0x2
        // with the field true makes the banner VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.bannerMessage.setVisibility(viewModelShouldShowBannerMessageViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.shouldShowBannerMessage
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.shouldShowBannerMessage ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): viewModel.shouldShowBannerMessage ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
