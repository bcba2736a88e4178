/*
 * Binds a ReviewViewModel to the cash pickup review views by means of a bit set of dirty flags.
 * Bit 0x1 marks the whole model as changed, bits 0x2, 0x4 and 0x8 mark submittingTransaction,
 * displayTermsAndConditions and sendButtonEnabled, and bit 0x10 marks a full refresh. setViewModel
 * and the model's property callbacks set these bits under a lock and request a rebind.
 * executeBindings then takes and clears the bits, reads only the getters that the set bits
 * require, and updates the send button, three layouts and the included toolbar binding. Because
 * the toolbar binding is nested, invalidation, pending checks, lifecycle owner and execution are
 * all forwarded to it.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public class FragmentCashPickupReviewBindingImpl extends FragmentCashPickupReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 26 matches the bindings array built in the constructor, with slots 0 to
        // 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The view in slot 1 contains the view_toolbar include, and its child binding is placed in
        // slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {6},
            new int[] {R.layout.view_toolbar});
        // Maps each view id to its slot in the bindings array; slots 0 to 5 are absent because
        // those views are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_button_content, 7);
        sViewsWithIds.put(R.id.agree_terms_checkbox, 8);
        sViewsWithIds.put(R.id.terms_container_view, 9);
        sViewsWithIds.put(R.id.checkbox_text, 10);
        sViewsWithIds.put(R.id.terms_and_conditions_text, 11);
        sViewsWithIds.put(R.id.fraud_scroll, 12);
        sViewsWithIds.put(R.id.transaction_date_textfield, 13);
        sViewsWithIds.put(R.id.sending_information_block, 14);
        sViewsWithIds.put(R.id.sender_name, 15);
        sViewsWithIds.put(R.id.sender_number, 16);
        sViewsWithIds.put(R.id.sender_email, 17);
        sViewsWithIds.put(R.id.total_cost_value, 18);
        sViewsWithIds.put(R.id.send_disclaimer_text, 19);
        sViewsWithIds.put(R.id.receiving_information_block, 20);
        sViewsWithIds.put(R.id.receiver_name, 21);
        sViewsWithIds.put(R.id.total_received_field_label, 22);
        sViewsWithIds.put(R.id.total_received_value, 23);
        sViewsWithIds.put(R.id.receive_disclaimer_text, 24);
        sViewsWithIds.put(R.id.terms_and_conditions_webview, 25);
    }
    // views
    @NonNull
    private final RelativeLayout submittingLayout;
    @NonNull
    private final LinearLayout termsContainerLayout;
    @NonNull
    private final RelativeLayout processingLayout;
    /**
     * Binding of the included toolbar layout; every method below that touches this binding's state
     * also forwards to it.
     */
    @NonNull
    private final ViewToolbarBinding toolbarBinding;

    public FragmentCashPickupReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 26-slot array, using the include
        // table and the id-to-slot map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCashPickupReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only the view model (local field 0) is observed; the
        // casts assume the slot layout described in the static block, with slot 0 as the root
        // CoordinatorLayout.
        super(bindingComponent, root, 1
            , (com.ralmetra.android.ui.androidview.NavigatorCheckBox) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags cannot
        // be mistaken for app data later.
        this.cashPickupReviewSendButton.setTag(null);
        this.idAppbar.setTag(null);
        this.toolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[6];
        // Registering the toolbar as a contained binding ties its lifecycle and rebinding to this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.submittingLayout = (android.widget.RelativeLayout) bindings[2];
        this.submittingLayout.setTag(null);
        this.termsContainerLayout = (android.widget.LinearLayout) bindings[3];
        this.termsContainerLayout.setTag(null);
        this.processingLayout = (android.widget.RelativeLayout) bindings[4];
        this.processingLayout.setTag(null);
        this.transferParentLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Forces a first full pass of executeBindings even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just the
                // full-refresh bit; 0x10 is contained in every mask that executeBindings tests, so
                // every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so it is refreshed in the same pass.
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
        // Pending work in the toolbar counts as pending for this binding as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208: viewModel
        if (208 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under id
            // 208.
            setViewModel((com.ralmetra.android.ui.transfer.cashpickup.ReviewViewModel) variable);
        }
        else {
            // Any other id is reported back as not handled rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.cashpickup.ReviewViewModel ViewModel) {
        // Moves the observer of local field 0 from the previous model to the new one, so property
        // changes on the old model stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that its viewModel property changed.
        notifyPropertyChanged(208);
        // Schedules executeBindings instead of running it here, so several updates before the next
        // frame are merged.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData or observable fields in the toolbar binding follow the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id is ignored.
                return onChangeViewModel((com.ralmetra.android.ui.transfer.cashpickup.ReviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.cashpickup.ReviewViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 174: submittingTransaction
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 63: displayTermsAndConditions
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 161: sendButtonEnabled
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unknown property returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while the
            // views are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean submittingTransactionInversGet = false;
        boolean sendBtnEnable = false;
        boolean displayTermsAndConditionsGet = false;
        boolean termsContainerVisible = false;
        com.ralmetra.android.ui.transfer.cashpickup.ReviewViewModel viewModel = mViewModel;
        boolean submittingTransactionGet = false;

        // Mask 0x1f covers bits 0x1 to 0x10; if none is set, no getter is called at all.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is model, sendButtonEnabled or full refresh; safeUnbox turns a null
            // Boolean or a missing model into false.
            if ((dirtyFlags & 0x19L) != 0) {
                sendBtnEnable = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getSendButtonEnabled() : null);
            }
            // Mask 0x17 is model, submittingTransaction, displayTermsAndConditions or full
            // refresh, because the terms container depends on both values.
            if ((dirtyFlags & 0x17L) != 0) {
                submittingTransactionGet = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getSubmittingTransaction() : null);
                submittingTransactionInversGet = !submittingTransactionGet;
                if(submittingTransactionInversGet) {
                        // Bit 0x40 is local to this pass and asks for displayTermsAndConditions
                        // only when no submission is running; bit 0x20 records the other branch
                        // and is not read later.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // For example, with submittingTransaction false and only bit 0x4 set, 0x17 matches, bit
        // 0x40 is added, and a true displayTermsAndConditions makes termsContainerVisible true.
        if ((dirtyFlags & 0x40L) != 0) {
            displayTermsAndConditionsGet = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getDisplayTermsAndConditions() : null);
        }
        // the terms are only shown while no transaction is being submitted
        termsContainerVisible = ((dirtyFlags & 0x17L) != 0 && submittingTransactionInversGet) ? displayTermsAndConditionsGet : false;
        if ((dirtyFlags & 0x19L) != 0) {
            // The button is only touched when its own inputs changed, so unrelated changes do not
            // overwrite its state.
            this.cashPickupReviewSendButton.setEnabled(sendBtnEnable);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The two layouts always get opposite booleans; mask 0x13 leaves out
            // displayTermsAndConditions, which neither of them depends on.
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.submittingLayout, submittingTransactionGet);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.processingLayout, submittingTransactionInversGet);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.termsContainerLayout, termsContainerVisible);
        }
        // Runs the toolbar's pending bindings after this binding's own bindings, in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
