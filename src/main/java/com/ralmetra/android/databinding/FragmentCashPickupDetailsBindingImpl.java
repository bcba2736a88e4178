/*
 * Binds the cash pickup details screen's views to a CashPickupDetailsViewModel. The constructor
 * maps the inflated layout into an 18-slot array, keeps the text views and the PDF container, and
 * marks everything dirty. setViewModel and property-change callbacks set bit 0x1 in mDirtyFlags,
 * and invalidateAll sets 0x2. Each rebind request leads to executeBindings, which takes a snapshot
 * of the flags and clears them under the object lock, reads every string from the view model and
 * writes them into the views. The included toolbar binding is invalidated, given the lifecycle
 * owner, checked for pending work and executed along with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

public class FragmentCashPickupDetailsBindingImpl extends FragmentCashPickupDetailsBinding  {

    /**
     * Describes the one included layout: the toolbar included under slot 1 (the app bar) goes into
     * slot 14 of the binding array, whose size of 18 must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {14},
            new int[] {R.layout.view_toolbar});
        // Views that have ids but no bound expressions, mapped to array slots 15 to 17 so the
        // private constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdf_button_container, 15);
        sViewsWithIds.put(R.id.total_cost_container, 16);
        sViewsWithIds.put(R.id.cash_pickup_details_back_button, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView feeText;
    @NonNull
    private final android.widget.TextView pinText;
    @NonNull
    private final android.widget.TextView rateText;
    @NonNull
    private final android.widget.TextView receiveAmountText;
    @NonNull
    private final android.widget.TextView receiverMobileNumberText;
    @NonNull
    private final android.widget.TextView receiverNameText;
    @NonNull
    private final android.widget.TextView receivingCountryText;
    @NonNull
    private final android.widget.TextView sendAmountText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView totalAmountText;
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout locationsPdfContainer;
    // variables
    @Nullable
    private OnClickListenerImpl locationsPdfClickListener;
    // State
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root once and fills 18 slots, and the private constructor then picks
     * views by slot, so these indices must agree with the static tables above.
     */
    public FragmentCashPickupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCashPickupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Tags set during mapping are cleared on each bound view once it has been taken from its
        // slot; the text views come from slots 2 to 13.
        this.idAppbar.setTag(null);
        this.toolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[14];
        // Marks this binding as the toolbar binding's container so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.toolbarBinding);
        this.sendAmountText = (android.widget.TextView) bindings[10];
        this.sendAmountText.setTag(null);
        this.receiveAmountText = (android.widget.TextView) bindings[11];
        this.receiveAmountText.setTag(null);
        this.locationsPdfContainer = (LinearLayout) bindings[12];
        this.locationsPdfContainer.setTag(null);
        this.totalAmountText = (android.widget.TextView) bindings[13];
        this.totalAmountText.setTag(null);
        this.pinText = (android.widget.TextView) bindings[2];
        this.pinText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.receivingCountryText = (android.widget.TextView) bindings[5];
        this.receivingCountryText.setTag(null);
        this.receiverNameText = (android.widget.TextView) bindings[6];
        this.receiverNameText.setTag(null);
        this.receiverMobileNumberText = (android.widget.TextView) bindings[7];
        this.receiverMobileNumberText.setTag(null);
        this.rateText = (android.widget.TextView) bindings[8];
        this.rateText.setTag(null);
        this.feeText = (android.widget.TextView) bindings[9];
        this.feeText.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so the toolbar binds
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
            // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask in executeBindings, so
            // a full pass rereads every value.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; with no bits set, the answer depends on the toolbar
            // alone.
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
        // Only id 208 is recognised and routed to setViewModel; any other id leaves the binding
        // unchanged and returns false, so the caller knows the variable is not handled here.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.history.CashPickupDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.history.CashPickupDetailsViewModel ViewModel) {
        // Registers the new view model as local field 0 so that its change notifications reach
        // onFieldChange; the view model held before is unregistered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: if the first pass has not run yet, 0x2 becomes 0x3; if it has, 0 becomes
            // 0x1. Either value passes the 0x3 mask, so every view is rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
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
        // Local field 0 is the only observed field; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.history.CashPickupDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.history.CashPickupDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the view model bit and returns true so a rebind is requested; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReceiverMobileNumber = null;
        java.lang.String viewModelSendAmount = null;
        com.ralmetra.android.ui.history.CashPickupDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelReceiverName = null;
        java.lang.String viewModelRate = null;
        java.lang.String viewModelReceiveAmount = null;
        java.lang.String viewModelTotalAmount = null;
        com.ralmetra.android.databinding.FragmentCashPickupDetailsBindingImpl.OnClickListenerImpl locationsPdfListener = null;
        java.lang.String viewModelPin = null;
        java.lang.String viewModelReceivingCountry = null;
        java.lang.String viewModelFee = null;

        // Either bit, a changed view model or a full rebind, requires rereading every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model these reads are skipped, so every text below receives
                // null and the container's listener is set to null. Otherwise the single listener
                // instance is created on first use and pointed at the current view model.
                if (viewModel != null) {
                    // read viewModel.receiverMobileNumber
                    viewModelReceiverMobileNumber = viewModel.getReceiverMobileNumber();
                    // read viewModel::getLocationsPDF
                    locationsPdfListener = (((locationsPdfClickListener == null) ? (locationsPdfClickListener = new com.ralmetra.android.databinding.FragmentCashPickupDetailsBindingImpl.OnClickListenerImpl()) : locationsPdfClickListener).setValue(viewModel));
                    // read viewModel.sendAmount
                    viewModelSendAmount = viewModel.getSendAmount();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.receiverName
                    viewModelReceiverName = viewModel.getReceiverName();
                    // read viewModel.rate
                    viewModelRate = viewModel.getRate();
                    // read viewModel.receiveAmount
                    viewModelReceiveAmount = viewModel.getReceiveAmount();
                    // read viewModel.totalAmount
                    viewModelTotalAmount = viewModel.getTotalAmount();
                    // read viewModel.pin
                    viewModelPin = viewModel.getPin();
                    // read viewModel.receivingCountry
                    viewModelReceivingCountry = viewModel.getReceivingCountry();
                    // read viewModel.fee
                    viewModelFee = viewModel.getFee();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendAmountText, viewModelSendAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveAmountText, viewModelReceiveAmount);
            // Passing null here removes a listener left from an earlier view model.
            this.locationsPdfContainer.setOnClickListener(locationsPdfListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, viewModelTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinText, viewModelPin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivingCountryText, viewModelReceivingCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameText, viewModelReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverMobileNumberText, viewModelReceiverMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, viewModelRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, viewModelFee);
        }
        // Runs after this binding's own views, letting the toolbar apply whatever it has pending
        // even when this binding's flags were clear.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each rebind.
         */
        private com.ralmetra.android.ui.history.CashPickupDetailsViewModel value;
        /**
         * Returns null for a null view model so that no listener is installed; otherwise returns
         * this, so one instance serves every rebind.
         */
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.history.CashPickupDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while the listener is installed, which setValue allows only for a
            // non-null view model; the clicked view is passed on.
            this.value.getLocationsPDF(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
