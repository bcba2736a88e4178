/*
 * Binds the money transfer transaction details layout to a MoneyTransferDetailsViewModel: it maps
 * the layout's views into slots, listens for changes on the view model, and pushes three Boolean
 * flags and a click handler into the views. Changes never touch views directly. setViewModel and
 * onChangeViewModel only set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits under the object lock and updates only the views whose bits are set. The
 * toolbar is an included binding held in mboundView1, and this binding forwards its invalidation,
 * pending state, lifecycle owner and bindings to it.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

public class FragmentMoneyTransferTransactionDetailsBindingImpl extends FragmentMoneyTransferTransactionDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The app bar in slot 1 contains the view_toolbar layout, and that layout's binding lands
        // in slot 7 of the 25-entry array that mapBindings fills.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {7},
            new int[] {R.layout.view_toolbar});
        // Views that have an id but no binding expression are listed here with the slot they get,
        // 8 through 24, so the constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transaction_date_title, 8);
        sViewsWithIds.put(R.id.transaction_date_value, 9);
        sViewsWithIds.put(R.id.provider_logo_loading_spinner, 10);
        sViewsWithIds.put(R.id.backup_text, 11);
        sViewsWithIds.put(R.id.provider_image, 12);
        sViewsWithIds.put(R.id.reference_number_title, 13);
        sViewsWithIds.put(R.id.reference_number_value, 14);
        sViewsWithIds.put(R.id.cancelTransactionLayout, 15);
        sViewsWithIds.put(R.id.infoCardView, 16);
        sViewsWithIds.put(R.id.senderAddressInfoIcon, 17);
        sViewsWithIds.put(R.id.senderAddressInfo, 18);
        sViewsWithIds.put(R.id.actionText, 19);
        sViewsWithIds.put(R.id.transaction_fields_layout, 20);
        sViewsWithIds.put(R.id.disclaimer_text, 21);
        sViewsWithIds.put(R.id.show_pickup_instructions_layout, 22);
        sViewsWithIds.put(R.id.pickup_instructions_arrow, 23);
        sViewsWithIds.put(R.id.pickup_instructions_summary, 24);
    }
    // views
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ScrollView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnClipboardCopyPressedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 25-slot array using sIncludes and sViewsWithIds;
     * the private constructor then unpacks that array.
     */
    public FragmentMoneyTransferTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyTransferTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used for the view model. Each cast assumes its slot holds that view type, so a layout
        // change that moves a view to another slot fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Tags are cleared on the views whose tags held binding markers, so once mapping is done
        // those tags are free for other use.
        this.buttonDownloadReceipt.setTag(null);
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[7];
        // Registers the toolbar binding as a child, so it follows this binding's lifecycle and
        // rebinds with it.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.pickupInstructionsContent.setTag(null);
        this.transferParentLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from the view, then
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of every mask tested in executeBindings (0x1f, 0x19, 0x15,
                // 0x13, 0x11), so this bit alone makes the next pass refresh every bound view. The
                // value replaces the old flags instead of ORing with them, which drops pending
                // bits that the full refresh covers anyway.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar tracks its own dirty state, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding has dirty bits or the toolbar binding has
            // pending work of its own.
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
        // Only the id labelled viewModel (208) is accepted. Any other id leaves the binding
        // untouched and returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // viewModel
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel ViewModel) {
        // Registers the new view model, or null, under local field id 0, so its property-change
        // callbacks come back through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a replaced view model rereads all three flags and
            // rebuilds the click listener on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the viewModel id (208) to callbacks registered on this
        // binding, then schedules the rebind.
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
        // Local field 0 is the view model registered in setViewModel and is the only local field,
        // so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to its dirty bit. An id of 0 means all properties and sets
     * 0x1, which forces every read. loadingHistory sets 0x2, displayDownloadReceipt sets 0x4 and
     * displayPickupInstructions sets 0x8. Any other id returns false, so properties this layout
     * does not show request no rebind.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // loadingHistory
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // displayDownloadReceipt
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // displayPickupInstructions
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean displayDownloadReceiptGet = null;
        java.lang.Boolean loadingHistoryGet = null;
        com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel viewModel = mViewModel;
        boolean displayDownloadReceiptGetValue = false;
        View.OnClickListener viewModelOnClipboardCopyPressedAndroidViewViewOnClickListener = null;
        boolean loadingHistoryGetValue = false;
        boolean loadingHistoryNot = false;
        java.lang.Boolean displayPickupInstructionsGet = null;
        boolean displayPickupInstructionsGetValue = false;

        // Each read is gated by a mask made of its own property bit plus 0x1 (view model replaced)
        // and 0x10 (full invalidate). For example, a loadingHistory change alone gives dirtyFlags
        // 0x2, which matches only 0x13, so only the two loading containers are updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayPickupInstructions
                        displayPickupInstructionsGet = viewModel.getDisplayPickupInstructions();
                    }
                    // safeUnbox turns a null Boolean into false, whether it came from a null view
                    // model or a null getter result.
                    displayPickupInstructionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(displayPickupInstructionsGet);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayDownloadReceipt
                        displayDownloadReceiptGet = viewModel.getDisplayDownloadReceipt();
                    }
                    displayDownloadReceiptGetValue = androidx.databinding.ViewDataBinding.safeUnbox(displayDownloadReceiptGet);
            }
            // A single OnClickListenerImpl is created once and reused, with only its view model
            // reference replaced. With no view model the local stays null, so the clipboard button
            // ends up with no listener.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClipboardCopyPressed(View)
                        viewModelOnClipboardCopyPressedAndroidViewViewOnClickListener = (((mViewModelOnClipboardCopyPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnClipboardCopyPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClipboardCopyPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingHistory
                        loadingHistoryGet = viewModel.getLoadingHistory();
                    }
                    // loadingHistoryNot is the negation of the unboxed value, so mboundView2 and
                    // mboundView3 always receive opposite flags. With a null view model the
                    // loading flag is false and its negation true.
                    loadingHistoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingHistoryGet);
                    // read !viewModel.loadingHistory
                    loadingHistoryNot = androidx.databinding.ViewDataBinding.safeUnbox(!loadingHistoryGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.buttonDownloadReceipt, displayDownloadReceiptGetValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView2, loadingHistoryGetValue);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView3, loadingHistoryNot);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null listener, set when there is no view model, detaches the previous handler so a
            // click cannot reach a replaced view model.
            this.mboundView4.setOnClickListener(viewModelOnClipboardCopyPressedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.pickupInstructionsContent, displayPickupInstructionsGetValue);
        }
        // Runs the toolbar binding's pending work in the same pass, after this binding's own views
        // are set.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel value;
        /**
         * Returns null for a null view model, so the caller sets no listener rather than one that
         * would throw on click. Otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the binding attaches this listener only after
            // setValue received a view model.
            this.value.onClipboardCopyPressed(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loadingHistory
        flag 2 (0x4L): viewModel.displayDownloadReceipt
        flag 3 (0x8L): viewModel.displayPickupInstructions
        flag 4 (0x10L): null
    flag mapping end*/
}
