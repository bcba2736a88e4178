/*
 * Ties the enrollment card form to an EnrollmentCardViewModel. Card number, card number
 * confirmation, PIN and PIN confirmation are two-way text fields. Error messages, visibility flags
 * and the selected month and year flow one way into the views, and the month selector, year
 * selector and submit button forward clicks. When the view model reports a property change,
 * onFieldChange and onChangeViewModel set a bit in mDirtyFlags and the framework schedules
 * executeBindings. executeBindings takes and clears those bits under a lock, calls only the
 * getters whose bits are set, and pushes the results to the views. Edits in the four text fields
 * return to the view model's setters through the InverseBindingListener fields, and clicks arrive
 * in _internalCallbackOnClick with source ids 1 to 3.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentEnrollmentCardBindingImpl extends FragmentEnrollmentCardBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null here and has no include
     * sections to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions, keyed by view id and placed in slots 17 to 45 of the
     * bindings array. The highest slot, 45, plus one gives the array size 46 that the public
     * constructor passes to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.toolbar, 17);
        sViewsWithIds.put(com.ralmetra.android.R.id.toolbar_icon, 18);
        sViewsWithIds.put(com.ralmetra.android.R.id.top_linear_progress, 19);
        sViewsWithIds.put(com.ralmetra.android.R.id.nestedScrollView, 20);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_card_details, 21);
        sViewsWithIds.put(com.ralmetra.android.R.id.layout, 22);
        sViewsWithIds.put(com.ralmetra.android.R.id.title, 23);
        sViewsWithIds.put(com.ralmetra.android.R.id.details, 24);
        sViewsWithIds.put(com.ralmetra.android.R.id.cardNumberLabel, 25);
        sViewsWithIds.put(com.ralmetra.android.R.id.cardNumberConfirmLabel, 26);
        sViewsWithIds.put(com.ralmetra.android.R.id.cardExpirationDate, 27);
        sViewsWithIds.put(com.ralmetra.android.R.id.layout_card_expiration_labels, 28);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_month_label, 29);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_year_label, 30);
        sViewsWithIds.put(com.ralmetra.android.R.id.til_exp, 31);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_set_pin, 32);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_pin_requirements, 33);
        sViewsWithIds.put(com.ralmetra.android.R.id.card_expandable, 34);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_expand_title, 35);
        sViewsWithIds.put(com.ralmetra.android.R.id.iv_expand_icon, 36);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_expand_detail, 37);
        sViewsWithIds.put(com.ralmetra.android.R.id.card_important, 38);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_important, 39);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_important_details, 40);
        sViewsWithIds.put(com.ralmetra.android.R.id.createPinLabel, 41);
        sViewsWithIds.put(com.ralmetra.android.R.id.confirmPinLabel, 42);
        sViewsWithIds.put(com.ralmetra.android.R.id.card_fraud, 43);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_fraud_title, 44);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_fraud_details, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root-level TextView in slot 16 that shows apiError. It is held only here, not as a public
     * field of the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Forwards clicks on btnSubmit with source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Forwards clicks on tvSelectedMonth with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the view tree under root and fills a 46-slot array with the views found by
     * tag or by the ids in sViewsWithIds.
     */
    public FragmentEnrollmentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed objects. Only the view model is observed, in
     * local field slot 0. Each slot is cast to the view type the layout is expected to hold, so a
     * layout whose views do not match fails here with a ClassCastException.
     */
    private FragmentEnrollmentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the binding tags that mapBindings used to find the bound views, now that they are
        // stored in fields.
        this.btnSubmit.setTag(null);
        this.cashPickupSummaryNextLoader.setTag(null);
        this.etCardNumber.setTag(null);
        this.etCardNumberVerify.setTag(null);
        this.etPin.setTag(null);
        this.etPinVerify.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.physicalCardGroup.setTag(null);
        this.tilCardNumber.setTag(null);
        this.tilCardNumberConfirm.setTag(null);
        this.tilPin.setTag(null);
        this.tilPinConfirm.setTag(null);
        this.tvExpError.setTag(null);
        this.tvPinInfo.setTag(null);
        this.tvSelectedMonth.setTag(null);
        this.tvSelectedYear.setTag(null);
        // Links root to this binding so the framework can look the binding up from its root view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ralmetra.android.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.ralmetra.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // The first pass must both install the listeners and read every property, so the
        // constructor ends by forcing a full refresh.
        invalidateAll();
    }
    /**
     * Pushes user edits in etCardNumber back into the view model. It is attached as a text watcher
     * only during a full refresh in executeBindings.
     */
    private InverseBindingListener cardNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber
            //         is viewModel.setCardNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCardNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When no view model is set yet, the edit is dropped instead of causing a
            // NullPointerException.
            if (viewModelJavaLangObjectNull) {




                // The field's current text, read through getTextString, is passed as a String.
                viewModel.setCardNumber(((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Same as cardNumberListener, but for etCardNumberVerify and setCardNumberConfirm.
     */
    private InverseBindingListener cardNumberConfirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumberConfirm
            //         is viewModel.setCardNumberConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCardNumberVerify);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCardNumberConfirm(((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Same as cardNumberListener, but for etPin and setPin.
     */
    private InverseBindingListener pinListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin
            //         is viewModel.setPin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPin(((java.lang.String)callbackArg_0));
            }
        }
    };
    /**
     * Same as cardNumberListener, but for etPinVerify and setPinConfirm.
     */
    private InverseBindingListener pinConfirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pinConfirm
            //         is viewModel.setPinConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinVerify);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPinConfirm(((java.lang.String)callbackArg_0));
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x10000 is part of every mask in
                // executeBindings, so any other pending bits are already covered.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the initial all-ones value and the full-refresh
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208: viewModel
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel ViewModel) {
        // Moves the observer in local field slot 0 onto the new view model, so its property
        // changes arrive in onFieldChange with localFieldId 0. Passing null removes the observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask of executeBindings, so a new view model re-reads all
            // of its properties. Listeners are not reattached, because bit 0x10000 is not set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so any other localFieldId is ignored and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel) object, fieldId);
        }
        return false;
    }
    // maps the view model's property ids to the dirty flags listed below
    private boolean onChangeViewModel(com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole object as changed, so it sets the same bit as replacing the
        // view model and every property is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once for the whole pass. If it is null, every local keeps its default
        // (null strings, false, position 0), so text fields clear and the bound views get false
        // visibility.
        com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel viewModel = mViewModel;
        // field element variables
        java.lang.String stringValueVmGetMonthsVmGetMonthsPos = null;
        java.lang.String[] viewModelGetMonths = null;
        int viewModelGetMonthsPos = 0;
        java.lang.String cardNumberConfirmError = null;
        java.lang.String stringValueVmGetYears = null;
        java.lang.String[] viewModelGetYears = null;
        int viewModelGetYearsPos = 0;
        boolean vmErrorApiError = false;
        boolean vmErrorApiErrorErrorIsEmpty = false;
        boolean vmErrorExpError = false;
        boolean errorExpErrorIsEmpty = false;
        java.lang.String pinConfirmError = null;
        java.lang.String pinError = null;
        java.lang.String apiError = null;
        java.lang.String pin = null;
        boolean viewModelIsLoading = false;
        java.lang.String viewModelGetPinConfirm = null;
        java.lang.String viewModelGetCardNumber = null;
        java.lang.Boolean viewModelIsPhysicalCard = null;
        boolean isPhysicalCard = false;
        java.lang.String viewModelGetCardNumberError = null;
        java.lang.String viewModelGetExpError = null;
        java.lang.String viewModelGetCardNumberConfirm = null;
        boolean mboundView16Visible = false;
        boolean tvExpErrorVisible = false;

        // Extract the data from ViewModel.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x10061 is bits 0, 5, 6 and 16, so the month text is recomputed when the months
            // array, its position, the view model or everything changes.
            if ((dirtyFlags & 0x10061L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.months
                        viewModelGetMonths = viewModel.getMonths();
                        // read viewModel.monthsPos
                        viewModelGetMonthsPos = viewModel.getMonthsPos();
                    }
                    // getFromArray returns null instead of throwing when monthsPos is out of
                    // range, for example -1 or the array's length.
                    if (viewModelGetMonths != null) {
                        // read viewModel.months[viewModel.monthsPos]
                        stringValueVmGetMonthsVmGetMonthsPos = getFromArray(viewModelGetMonths, viewModelGetMonthsPos);
                    }
            }
            if ((dirtyFlags & 0x10009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumberConfirmError
                        cardNumberConfirmError = viewModel.getCardNumberConfirmError();
                    }
            }
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinError
                        pinError = viewModel.getPinError();
                    }
            }
            // 0x10181 is bits 0, 7, 8 and 16 (years, yearsPos); it is handled the same way as the
            // months block above.
            if ((dirtyFlags & 0x10181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearsPos
                        viewModelGetYearsPos = viewModel.getYearsPos();
                        // read viewModel.years
                        viewModelGetYears = viewModel.getYears();
                    }
                    if (viewModelGetYears != null) {
                        // read viewModel.years[viewModel.yearsPos]
                        stringValueVmGetYears = getFromArray(viewModelGetYears, viewModelGetYearsPos);
                    }
            }
            // 0x18001 is bits 0, 15 and 16 (apiError).
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apiError
                        apiError = viewModel.getApiError();
                    }
                    // read viewModel.apiError != null
                    vmErrorApiError = (apiError) != (null);
                if ((dirtyFlags & 0x18001L) != 0) {
                    // Helper bits 0x100000 (not null) and 0x80000 (null) are set only in the local
                    // copy. Only 0x100000 leads to the isEmpty call below.
                    if (vmErrorApiError) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinConfirmError
                        pinConfirmError = viewModel.getPinConfirmError();
                    }
            }
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        pin = viewModel.getPin();
                    }
            }
            // isLoading feeds only the visibility of cashPickupSummaryNextLoader.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
            }
            // 0x10201 is bits 0, 9 and 16 (expError). Helper bits 0x40000 and 0x20000 play the
            // same role as the apiError helpers above.
            if ((dirtyFlags & 0x10201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expError
                        viewModelGetExpError = viewModel.getExpError();
                    }
                    // read viewModel.expError != null
                    vmErrorExpError = (viewModelGetExpError) != (null);
                if ((dirtyFlags & 0x10201L) != 0) {
                    if (vmErrorExpError) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinConfirm
                        viewModelGetPinConfirm = viewModel.getPinConfirm();
                    }
            }
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelGetCardNumber = viewModel.getCardNumber();
                    }
            }
            if ((dirtyFlags & 0x10001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhysicalCard
                        viewModelIsPhysicalCard = viewModel.isPhysicalCard();
                    }
                    // safeUnbox turns a null Boolean into false, so an unknown card type or a
                    // missing view model hides the physical-card views.
                    isPhysicalCard = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhysicalCard);
            }
            if ((dirtyFlags & 0x10003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumberError
                        viewModelGetCardNumberError = viewModel.getCardNumberError();
                    }
            }
            if ((dirtyFlags & 0x10011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumberConfirm
                        viewModelGetCardNumberConfirm = viewModel.getCardNumberConfirm();
                    }
            }
        }
        // read viewModel.expError.isEmpty()
        if ((dirtyFlags & 0x40000L) != 0) {
                // Only reached when expError was non-null in this pass; the null check repeats
                // that guard.
                if (viewModelGetExpError != null) {
                    errorExpErrorIsEmpty = viewModelGetExpError.isEmpty();
                }
        }
        // read viewModel.apiError.isEmpty()
        if ((dirtyFlags & 0x100000L) != 0) {
                if (apiError != null) {
                    vmErrorApiErrorErrorIsEmpty = apiError.isEmpty();
                }
        }
        if ((dirtyFlags & 0x10201L) != 0) {
                // read viewModel.expError != null ? !viewModel.expError.isEmpty() : false
                tvExpErrorVisible = ((vmErrorExpError) ? (!errorExpErrorIsEmpty) : (false));
        }
        if ((dirtyFlags & 0x18001L) != 0) {
                // read viewModel.apiError != null ? !viewModel.apiError.isEmpty() : false
                mboundView16Visible = ((vmErrorApiError) ? (!vmErrorApiErrorErrorIsEmpty) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

            // Click listeners and text watchers are installed only on a full refresh (bit
            // 0x10000). Replacing the view model with setViewModel reuses the ones already
            // attached.
            this.btnSubmit.setOnClickListener(mCallback6);
            // The null before-, on- and after-change arguments mean only the inverse listener
            // reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumber, null, null, null, cardNumberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumberVerify, null, null, null, cardNumberConfirmListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin, null, null, null, pinListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinVerify, null, null, null, pinConfirmListener);
            this.tvSelectedMonth.setOnClickListener(mCallback4);
            this.tvSelectedYear.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.cashPickupSummaryNextLoader, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the content is
            // unchanged. This keeps the cursor in place and stops the write from echoing back
            // through cardNumberListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, viewModelGetCardNumber);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumberVerify, viewModelGetCardNumberConfirm);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin, pin);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinVerify, viewModelGetPinConfirm);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // mboundView16 gets apiError's text and the visibility computed above; both are
            // updated together under the apiError mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, apiError);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView16, mboundView16Visible);
        }
        if ((dirtyFlags & 0x10001L) != 0) {

            // The physical-card group and the PIN info text both follow isPhysicalCard.
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.physicalCardGroup, isPhysicalCard);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.tvPinInfo, isPhysicalCard);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            // Each TextInputLayout takes its error text from the matching view model getter; a
            // null getter result, including when there is no view model, is passed through as it
            // is.
            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilCardNumber, viewModelGetCardNumberError);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilCardNumberConfirm, cardNumberConfirmError);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilPin, pinError);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilPinConfirm, pinConfirmError);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            // The expiration error text and its visibility are set together, so a stale message
            // cannot stay visible after expError clears.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpError, viewModelGetExpError);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.tvExpError, tvExpErrorVisible);
        }
        if ((dirtyFlags & 0x10061L) != 0) {

            // Shows the month string picked from the months array by monthsPos, or null when the
            // array is missing or the position is out of range.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedMonth, stringValueVmGetMonthsVmGetMonthsPos);
        }
        if ((dirtyFlags & 0x10181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedYear, stringValueVmGetYears);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 2 comes from mCallback5 on tvSelectedYear. As in every case, nothing
            // happens when no view model is set.
            case 2: {
                // viewModel
                com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onYearSelectorClicked();
                }
                break;
            }
            // Source id 3 comes from mCallback6 on btnSubmit.
            case 3: {
                // viewModel
                com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submitOnClickListener();
                }
                break;
            }
            // Source id 1 comes from mCallback4 on tvSelectedMonth.
            case 1: {
                // viewModel
                com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMonthSelectorClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.cardNumberError
        flag 2 (0x4L): viewModel.cardNumber
        flag 3 (0x8L): viewModel.cardNumberConfirmError
        flag 4 (0x10L): viewModel.cardNumberConfirm
        flag 5 (0x20L): viewModel.months
        flag 6 (0x40L): viewModel.monthsPos
        flag 7 (0x80L): viewModel.years
        flag 8 (0x100L): viewModel.yearsPos
        flag 9 (0x200L): viewModel.expError
        flag 10 (0x400L): viewModel.pinError
        flag 11 (0x800L): viewModel.pin
        flag 12 (0x1000L): viewModel.pinConfirmError
        flag 13 (0x2000L): viewModel.pinConfirm
        flag 14 (0x4000L): viewModel.isLoading
        flag 15 (0x8000L): viewModel.apiError
        flag 16 (0x10000L): all (invalidateAll)
        flag 17 (0x20000L): viewModel.expError == null
        flag 18 (0x40000L): viewModel.expError != null
        flag 19 (0x80000L): viewModel.apiError == null
        flag 20 (0x100000L): viewModel.apiError != null
    flag mapping end*/
}
