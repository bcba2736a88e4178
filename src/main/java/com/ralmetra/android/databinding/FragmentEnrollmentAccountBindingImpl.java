/*
 * Binds the enrollment account screen's views to an EnrollmentAccountViewModel in both directions.
 * setViewModel registers the model for property notifications, and onChangeViewModel turns each
 * notified property id into one bit of mDirtyFlags. executeBindings later reads that bitmask,
 * fetches only the affected model values and writes them to text fields, checkboxes, error labels,
 * visibility and enabled state. The inverse listeners and the click callback carry user input the
 * other way: they push checkbox state, password, confirm password and username into the model, and
 * a button click calls submitOnClickListener. An included toolbar binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that mCallback18 can route button clicks back into
 * _internalCallbackOnClick. All binding state lives in mDirtyFlags and the model held in
 * mViewModel, and both are read and written under this object's monitor.
 */
public class FragmentEnrollmentAccountBindingImpl extends FragmentEnrollmentAccountBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout so that mapBindings can create its nested binding instead
     * of treating it as a plain view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 26 equals the bindings array size passed to mapBindings, so binding indices
        // run from 0 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The view_toolbar_icon layout is included inside the view at binding index 1 (the app
        // bar), and its binding object is stored at index 20.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_icon"},
            new int[] {20},
            new int[] {com.ralmetra.android.R.layout.view_toolbar_icon});
        // Views that have ids but no bound expressions, mapped to indices 21 to 25. They reach the
        // superclass fields through the bindings array and are never updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.top_linear_progress, 21);
        sViewsWithIds.put(com.ralmetra.android.R.id.scrollview_form, 22);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_username_label_new, 23);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_password_label_new, 24);
        sViewsWithIds.put(com.ralmetra.android.R.id.tv_password_confirm_label_new, 25);
    }
    // views
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarIconBinding mboundView1;
    /**
     * Shows acceptESignError, and is visible only when that error is non-null and non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows acceptDisclosuresError, with the same visibility rule as the e-sign error label.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Its visibility is the inverse of isLoading, so it is shown exactly when the loader is
     * hidden.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * Its only binding is the click listener mCallback18, attached during the full-invalidation
     * pass.
     */
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Shows apiError, visible only when the error is non-null and non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows usernameError and is toggled between VISIBLE and GONE directly, not through
     * DataBindingAdapters.setVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown or collapsed together with mboundView5 according to hasPasswordRules.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Holds passwordRulesText, and its visibility follows hasPasswordRules.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Password input, bound two-way with viewModel.password.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Confirm-password input, bound two-way with viewModel.confirmPassword.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbDisclosuresandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hasAcceptedDisclosures
            //         is viewModel.setHasAcceptedDisclosures((boolean) value)
            boolean checkedValue = com.ralmetra.android.ui.androidview.NavigatorCheckBoxKt.getCheckedValue(cbDisclosures);
            // localize variables for thread safety
            com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel viewModel = mViewModel;
            // With no model bound, the toggle is dropped. The checkbox keeps its visual state, but
            // nothing stores the value.
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setHasAcceptedDisclosures(((boolean) (checkedValue)));
            }
        }
    };
    /**
     * Mirrors the disclosures listener for the e-sign checkbox and writes through
     * setHasAcceptedESign.
     */
    private androidx.databinding.InverseBindingListener cbEsignandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hasAcceptedESign
            //         is viewModel.setHasAcceptedESign((boolean) value)
            boolean checkedValue = com.ralmetra.android.ui.androidview.NavigatorCheckBoxKt.getCheckedValue(cbEsign);
            // localize variables for thread safety
            com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setHasAcceptedESign(((boolean) (checkedValue)));
            }
        }
    };
    /**
     * Called from the text watcher on mboundView7 on each edit, so the model receives every
     * intermediate password string and not only the final one.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) value)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same as the password listener, but feeds confirmPassword from mboundView9.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.setConfirmPassword((java.lang.String) value)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setConfirmPassword(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Reads text from tilUsername, so that field must be a TextView subclass. The value goes to
     * setUsername on every edit.
     */
    private androidx.databinding.InverseBindingListener tilUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            //         is viewModel.setUsername((java.lang.String) value)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tilUsername);
            // localize variables for thread safety
            com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUsername(((java.lang.String) (textString)));
            }
        }
    };

    /**
     * Bits 0 to 15 mark single model properties, as listed in the flag mapping at the end, and bit
     * 16 (0x10000) marks a full rebind. The initial -1L sets every bit until the constructor's
     * invalidateAll narrows it to 0x10000. Bits 17 and above are set only in executeBindings'
     * local copy and are never stored here.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated hierarchy under root and fills a 26-slot array indexed by
     * binding index. The private constructor then picks views out of that array by fixed
     * positions.
     */
    public FragmentEnrollmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The views passed to super must be in the exact order the superclass constructor expects.
     * Moving an index here would assign a view to the wrong field or cause a ClassCastException.
     */
    private FragmentEnrollmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (com.ralmetra.android.ui.androidview.NavigatorCheckBox) bindings[13]
            , (com.ralmetra.android.ui.androidview.NavigatorCheckBox) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Each bound view gets a null tag. Only mboundView7 and mboundView9 below receive a
        // non-null tag instead.
        this.cashPickupSummaryNextLoader.setTag(null);
        this.cbDisclosures.setTag(null);
        this.cbEsign.setTag(null);
        this.idAppbar.setTag(null);
        this.linkTextDisclosures.setTag(null);
        this.linkTextEsign.setTag(null);
        this.mainContent.setTag(null);
        // Index 20 holds the nested toolbar binding from sIncludes, not a view.
        // setContainedBinding makes it a child of this binding.
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarIconBinding) bindings[20];
        setContainedBinding(this.mboundView1);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        // Both password inputs carry the tag_input string resource as their tag, so code that
        // looks views up by tag can find them.
        this.mboundView7.setTag(this.mboundView7.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(this.mboundView9.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.tilPassword.setTag(null);
        this.tilPasswordConfirm.setTag(null);
        this.tilUsername.setTag(null);
        // Attaches this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback18 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only bit 16 set, and that bit is what wires the checkbox
        // listeners, text watchers and click listener.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 16 rather than OR-ing into them. Every section mask in
     * executeBindings includes 0x10000, so the next pass rereads every model value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar binding still
     * has pending bindings.
     */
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

    /**
     * Only variable id 208 is accepted, and it is routed to setViewModel. Any other id returns
     * false and changes nothing, so a caller can tell that the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing null is allowed. The next pass then leaves every read at its default: null text,
     * unchecked boxes, loader hidden and username enabled.
     */
    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel ViewModel) {
        // Slot 0 is the only observed slot. Replacing the object here means later property
        // notifications from the new model arrive in onFieldChange with localFieldId 0, and the
        // old model's notifications stop being handled.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every section mask, so swapping the model refreshes every bound
            // view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 208, the same id setVariable accepts,
        // changed.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    /**
     * The included toolbar binding does not inherit the owner, so it has to be passed down
     * explicitly.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the slot registered in setViewModel. Any other slot is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property id to a single dirty bit and returns true when the id is known.
     * The mapping must stay in step with the section masks in executeBindings, or a property
     * change will mark a bit that no section reads.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the same bit as replacing the model, so every section reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // For example, a notification with fieldId 88 sets 0x10. The only sections whose masks
            // contain 0x10 are the 0x10011 ones, so only showOrCollapse on mboundView4 and
            // mboundView5 runs, along with any section that is already dirty.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 1) {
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
        // Unlisted property ids set no bit and return false.
        return false;
    }

    /**
     * Runs one pass over the pending bits. For each section whose mask intersects dirtyFlags, it
     * reads the matching model values, then applies them to the views guarded by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change notified while the pass runs sets
        // fresh bits for the next pass instead of being lost by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so all sections of this pass see the same model even if
        // setViewModel runs during it.
        com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null or when a section is
        // skipped. A skipped section's view is not written at all, so its default never reaches
        // the screen.
        java.lang.String viewModelAcceptDisclosuresError = null;
        boolean viewModelAcceptDisclosuresErrorJavaLangObjectNull = false;
        boolean viewModelHasAcceptedDisclosures = false;
        boolean viewModelHasAcceptedESign = false;
        java.lang.String viewModelApiError = null;
        boolean viewModelApiErrorJavaLangObjectNull = false;
        java.lang.String viewModelPasswordRulesText = null;
        boolean viewModelHasPasswordRules = false;
        java.lang.String viewModelPasswordErrorConfirm = null;
        boolean viewModelIsLoading = false;
        boolean viewModelIsLoadingNot = false;
        java.lang.String viewModelPassword = null;
        java.lang.CharSequence viewModelDisclosureText = null;
        java.lang.String viewModelConfirmPassword = null;
        boolean viewModelUsernameCreated = false;
        boolean viewModelUsernameCreatedNot = false;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelUsernameError = null;
        boolean viewModelUsernameErrorJavaLangObjectNull = false;
        java.lang.CharSequence viewModelESignText = null;
        java.lang.String viewModelPasswordError = null;
        java.lang.String viewModelAcceptESignError = null;
        boolean viewModelAcceptESignErrorJavaLangObjectNull = false;
        boolean viewModelAcceptDisclosuresErrorVisible = false;
        boolean viewModelUsernameErrorVisible = false;
        boolean viewModelAcceptESignErrorVisible = false;
        boolean viewModelApiErrorVisible = false;
        int viewModelUsernameErrorVISIBLEGONE = 0;

        // 0x1ffff covers bits 0 through 16, meaning the model, each tracked property and the
        // full-rebind bit.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x12001 is model bit 0, acceptDisclosuresError bit 13 (0x2000) and full-rebind bit
            // 16. The error is read as a field, not through a getter.
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptDisclosuresError
                        viewModelAcceptDisclosuresError = viewModel.acceptDisclosuresError;
                    }


                    // read viewModel.acceptDisclosuresError != null
                    viewModelAcceptDisclosuresErrorJavaLangObjectNull = (viewModelAcceptDisclosuresError) != (null);
                // Records whether the error is null in local bits 17 or 18. Bit 18 (0x40000) then
                // enables the emptiness check below, so isEmpty is never called on null.
                if((dirtyFlags & 0x12001L) != 0) {
                    if(viewModelAcceptDisclosuresErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
                // Neither checkbox property has its own bit, so only a new model, a fieldId 0
                // notification or a full invalidation rereads them. The checkbox listeners keep
                // the model current in the other direction.
                if ((dirtyFlags & 0x10001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasAcceptedDisclosures
                        viewModelHasAcceptedDisclosures = viewModel.hasAcceptedDisclosures();
                        // read viewModel.hasAcceptedESign
                        viewModelHasAcceptedESign = viewModel.hasAcceptedESign();
                    }
                }
            // apiError uses bit 15 (0x8000) and records its null state in local bits 25 and 26 for
            // the visibility step below.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apiError
                        viewModelApiError = viewModel.getApiError();
                    }


                    // read viewModel.apiError != null
                    viewModelApiErrorJavaLangObjectNull = (viewModelApiError) != (null);
                if((dirtyFlags & 0x18001L) != 0) {
                    if(viewModelApiErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Each of the following single-value reads follows the same pattern: model bit, one
            // property bit and the full-rebind bit. Any one of them set means the value is reread.
            if ((dirtyFlags & 0x10021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordRulesText
                        viewModelPasswordRulesText = viewModel.getPasswordRulesText();
                    }
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasPasswordRules
                        viewModelHasPasswordRules = viewModel.getHasPasswordRules();
                    }
            }
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordErrorConfirm
                        viewModelPasswordErrorConfirm = viewModel.getPasswordErrorConfirm();
                    }
            }
            // The loader and mboundView16 both depend on this one read, so the negation is
            // computed here instead of calling isLoading twice.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }


                    // read !viewModel.isLoading()
                    viewModelIsLoadingNot = !viewModelIsLoading;
            }
            if ((dirtyFlags & 0x10081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.disclosureText
                        viewModelDisclosureText = viewModel.getDisclosureText();
                    }
            }
            if ((dirtyFlags & 0x10201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
            }
            // usernameCreated is negated because the username field is enabled only while no
            // username has been created yet.
            if ((dirtyFlags & 0x10003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameCreated
                        viewModelUsernameCreated = viewModel.getUsernameCreated();
                    }


                    // read !viewModel.usernameCreated
                    viewModelUsernameCreatedNot = !viewModelUsernameCreated;
            }
            if ((dirtyFlags & 0x10005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
            }
            // Null state goes into local bits 21 and 22. Bit 22 (0x400000) gates the emptiness
            // test for the username error label.
            if ((dirtyFlags & 0x10009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameError
                        viewModelUsernameError = viewModel.getUsernameError();
                    }


                    // read viewModel.usernameError != null
                    viewModelUsernameErrorJavaLangObjectNull = (viewModelUsernameError) != (null);
                if((dirtyFlags & 0x10009L) != 0) {
                    if(viewModelUsernameErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eSignText
                        viewModelESignText = viewModel.getESignText();
                    }
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
            }
            // Read as a field like acceptDisclosuresError, and its null state lands in local bits
            // 23 and 24.
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptESignError
                        viewModelAcceptESignError = viewModel.acceptESignError;
                    }


                    // read viewModel.acceptESignError != null
                    viewModelAcceptESignErrorJavaLangObjectNull = (viewModelAcceptESignError) != (null);
                if((dirtyFlags & 0x10801L) != 0) {
                    if(viewModelAcceptESignErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40000L) != 0) {
                    // read !viewModel.acceptDisclosuresError.isEmpty()
                    viewModelAcceptDisclosuresErrorVisible = !((viewModelAcceptDisclosuresError) != (null) ? (viewModelAcceptDisclosuresError.isEmpty()) : false);
        }
        // Each error label is visible when its text is non-null and non-empty. For example,
        // "Required" makes the label visible, "" keeps it hidden because isEmpty is true, and null
        // skips this block so the value stays false.
        if ((dirtyFlags & 0x400000L) != 0) {
                    // read !viewModel.usernameError.isEmpty()
                    viewModelUsernameErrorVisible = !((viewModelUsernameError) != (null) ? (viewModelUsernameError.isEmpty()) : false);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
                    // read !viewModel.acceptESignError.isEmpty()
                    viewModelAcceptESignErrorVisible = !((viewModelAcceptESignError) != (null) ? (viewModelAcceptESignError.isEmpty()) : false);
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
                    // read !viewModel.apiError.isEmpty()
                    viewModelApiErrorVisible = !((viewModelApiError) != (null) ? (viewModelApiError.isEmpty()) : false);
        }
        // Forces the disclosures label hidden when its section is not dirty or its error is null.
        // This overrides any value left from the block above.
        if ((dirtyFlags & 0x12001L) == 0 || !viewModelAcceptDisclosuresErrorJavaLangObjectNull) {
                    viewModelAcceptDisclosuresErrorVisible = false;
        }
        // A null username error means the label is hidden. Local bits 19 and 20 record the result
        // but are not read again in this method. The boolean becomes VISIBLE or GONE because
        // mboundView3 uses setVisibility directly.
        if ((dirtyFlags & 0x10009L) != 0) {
                    if (!viewModelUsernameErrorJavaLangObjectNull) {
                        viewModelUsernameErrorVisible = false;
                    }
                if((dirtyFlags & 0x10009L) != 0) {
                    if(viewModelUsernameErrorVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read usernameError shown ? View.VISIBLE : View.GONE
                    viewModelUsernameErrorVISIBLEGONE = ((viewModelUsernameErrorVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Same rule as for disclosures: visible only when the section is dirty and the error is
        // non-null and non-empty.
        if ((dirtyFlags & 0x10801L) != 0) {
                    viewModelAcceptESignErrorVisible = viewModelAcceptESignErrorJavaLangObjectNull ? viewModelAcceptESignErrorVisible : false;
        }
        else {
                    viewModelAcceptESignErrorVisible = false;
        }
        // For example, an apiError of "Timeout" gives visible true, while "" or null gives false.
        if ((dirtyFlags & 0x18001L) != 0) {
                    viewModelApiErrorVisible = viewModelApiErrorJavaLangObjectNull ? viewModelApiErrorVisible : false;
        }
        else {
                    viewModelApiErrorVisible = false;
        }

        // The loader follows isLoading and mboundView16 gets the opposite, so exactly one of them
        // is shown when this section runs.
        if ((dirtyFlags & 0x14001L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.cashPickupSummaryNextLoader, viewModelIsLoading);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView16, viewModelIsLoadingNot);
        }
        // Writes the checkbox state. Because the checked-changed listener is attached, this write
        // can feed the same value back into the setters.
        if ((dirtyFlags & 0x10001L) != 0) {
            this.cbDisclosures.setChecked(viewModelHasAcceptedDisclosures);
            this.cbEsign.setChecked(viewModelHasAcceptedESign);
        }
        // Runs only on full invalidation, so each listener is attached once and is not re-added on
        // property updates.
        if ((dirtyFlags & 0x10000L) != 0) {
            com.ralmetra.android.ui.androidview.NavigatorCheckBoxKt.setCheckedAttrChangedListener(this.cbDisclosures, cbDisclosuresandroidCheckedAttrChanged);
            com.ralmetra.android.ui.androidview.NavigatorCheckBoxKt.setCheckedAttrChangedListener(this.cbEsign, cbEsignandroidCheckedAttrChanged);
            this.mboundView17.setOnClickListener(mCallback18);
            // Only the after-change callback is supplied, so every text edit in these three fields
            // calls the matching inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilUsername, null, null, null, tilUsernameandroidTextAttrChanged);
        }
        // Disclosure and e-sign texts are CharSequence values, so any spans they carry reach the
        // TextView.
        if ((dirtyFlags & 0x11001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTextDisclosures, viewModelDisclosureText);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTextEsign, viewModelESignText);
        }
        // Text and visibility are set together, so the label cannot show a stale message after the
        // error changes.
        if ((dirtyFlags & 0x10801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAcceptESignError);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView12, viewModelAcceptESignErrorVisible);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelAcceptDisclosuresError);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView15, viewModelAcceptDisclosuresErrorVisible);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelApiError);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView19, viewModelApiErrorVisible);
        }
        // With a null error, the text is cleared and the label becomes GONE.
        if ((dirtyFlags & 0x10009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUsernameError);
            this.mboundView3.setVisibility(viewModelUsernameErrorVISIBLEGONE);
        }
        // Both views collapse or expand together. With a null model, hasPasswordRules is false, so
        // both are collapsed.
        if ((dirtyFlags & 0x10011L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.mboundView4, viewModelHasPasswordRules);
            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.mboundView5, viewModelHasPasswordRules);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordRulesText);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
        // This keeps the watcher from echoing the same password back into the model and keeps the
        // cursor in place.
        if ((dirtyFlags & 0x10081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPassword);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilPassword, viewModelPasswordError);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilPasswordConfirm, viewModelPasswordErrorConfirm);
        }
        // Once usernameCreated becomes true, the username input is disabled. With no model, it
        // stays enabled.
        if ((dirtyFlags & 0x10003L) != 0) {
            this.tilUsername.setEnabled(viewModelUsernameCreatedNot);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tilUsername, viewModelUsername);
        }
        // Runs the included toolbar binding's pending work after this binding's views are updated.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel viewModel = mViewModel;
        // sourceId is not checked, because mCallback18 is the only callback and it is attached
        // only to mboundView17. A click with no model bound does nothing.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitOnClickListener();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.usernameCreated
        flag 2 (0x4L): viewModel.username
        flag 3 (0x8L): viewModel.usernameError
        flag 4 (0x10L): viewModel.hasPasswordRules
        flag 5 (0x20L): viewModel.passwordRulesText
        flag 6 (0x40L): viewModel.passwordError
        flag 7 (0x80L): viewModel.password
        flag 8 (0x100L): viewModel.passwordErrorConfirm
        flag 9 (0x200L): viewModel.confirmPassword
        flag 10 (0x400L): viewModel.eSignText
        flag 11 (0x800L): viewModel.acceptESignError
        flag 12 (0x1000L): viewModel.disclosureText
        flag 13 (0x2000L): viewModel.acceptDisclosuresError
        flag 14 (0x4000L): viewModel.isLoading()
        flag 15 (0x8000L): viewModel.apiError
        flag 16 (0x10000L): initial binding
        flag 17/18 (0x20000L/0x40000L): viewModel.acceptDisclosuresError != null
        flag 19/20 (0x80000L/0x100000L): username error shown
        flag 21/22 (0x200000L/0x400000L): viewModel.usernameError != null
        flag 23/24 (0x800000L/0x1000000L): viewModel.acceptESignError != null
        flag 25/26 (0x2000000L/0x4000000L): viewModel.apiError != null
    flag mapping end*/
}
