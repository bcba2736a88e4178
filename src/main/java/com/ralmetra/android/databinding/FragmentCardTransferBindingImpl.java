/*
 * Implements the card-transfer fragment binding with a bitmask of dirty inputs, so each pass
 * applies only the view updates that are affected. Setting a view model, or a change notification
 * from it, sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the mask, derives the click listener and enabled state from the model, and passes them to
 * the transfer button and to the included card-transfer binding. Two included layouts, a toolbar
 * and the card-transfer view, are wired in as child bindings. Invalidation, pending-binding
 * checks, the lifecycle owner and execution are all forwarded to them.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.ui.transfer.card.CardTransferViewModel;

public class FragmentCardTransferBindingImpl extends FragmentCardTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at 0, the app bar at 1, the LinearLayout at 2, the transfer
        // button at 3, and the two included bindings at 4 and 5, matching the indices the
        // constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included inside the view in slot 1 and its binding fills slot 4;
        // likewise view_card_transfer sits inside slot 2 and fills slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"view_card_transfer"},
            new int[] {5},
            new int[] {com.ralmetra.android.R.layout.view_card_transfer});
        // No extra id-only view lookups are registered.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.ralmetra.android.databinding.ViewCardTransferBinding mboundView21;
    // listeners
    private OnClickListenerImpl mViewModelTransferClickedAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentCardTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCardTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the view model, registered at local slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tags the layout uses to mark bound views, so these views no longer carry
        // binding markers.
        this.idAppbar.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralmetra.android.databinding.ViewCardTransferBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.transferButton.setTag(null);
        setRootTag(root);
        // Schedules a first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and 0x7 checks in executeBindings, so every
                // view update runs.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings count too, so any child with pending work makes this binding pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208: binding id of viewModel
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.card.CardTransferViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so nothing is set, and false tells
            // the caller the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.card.CardTransferViewModel ViewModel) {
        // Moves the observer to the new model and off the old one, so the new model's changes
        // reach onFieldChange as local field 0.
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
        // Included bindings get the same owner so they observe under the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.card.CardTransferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CardTransferViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 185: binding id of transferEnabled
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property changes on the model do not affect this layout and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock, so a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTransferEnabled = false;
        com.ralmetra.android.ui.transfer.card.CardTransferViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelTransferClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // 0x5 means the model was replaced or everything was invalidated; only then is the
                // click listener rebuilt, and one listener instance is reused across models.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read (viewModel::transferClicked)
                        viewModelTransferClickedAndroidViewViewOnClickListener = (((mViewModelTransferClickedAndroidViewViewOnClickListener == null) ? (mViewModelTransferClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelTransferClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
                // Read for any dirty bit; with no model the default stays false, so the button
                // ends up disabled.
                if (viewModel != null) {
                    // read viewModel.transferEnabled
                    viewModelTransferEnabled = viewModel.getTransferEnabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The included card-transfer view receives the same model.
            this.mboundView21.setViewModel(viewModel);
            // With a null model the listener is also null, so the button's click handler is
            // removed.
            this.transferButton.setOnClickListener(viewModelTransferClickedAndroidViewViewOnClickListener);
        }
        // Example: a transferEnabled notification sets only 0x2; 0x2 & 0x5 is 0, so the listener
        // is left alone, while 0x2 & 0x7 is nonzero, so only setEnabled runs.
        if ((dirtyFlags & 0x7L) != 0) {

            this.transferButton.setEnabled(viewModelTransferEnabled);
        }
        // Children run their own pending bindings after this layout's updates.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.transfer.card.CardTransferViewModel value;
        /**
         * Returning null for a null model means the button gets no listener at all.
         */
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.transfer.card.CardTransferViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's transferClicked.
            this.value.transferClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.transferEnabled
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
