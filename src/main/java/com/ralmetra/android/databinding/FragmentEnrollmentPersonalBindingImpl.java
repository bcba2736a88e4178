/*
 * Connects a form of name, address, phone and email inputs to an EnrollmentPersonalViewModel in
 * both directions: view-model getters fill the text fields, error labels, radio buttons and
 * visibility states, while text watchers and click callbacks push typed text and taps back into
 * the view model. Pending work is tracked as bits in mDirtyFlags; setViewModel, invalidateAll and
 * onChangeViewModel set bits under a lock, and executeBindings takes and clears them, re-reading
 * only the properties whose bits are set and updating only the views those properties drive. The
 * text watchers and click listeners are installed only on the invalidate-all bit, so the
 * constructor has to call invalidateAll for the first pass to wire them. Watchers and callbacks
 * read mViewModel when they fire, so they follow a later setViewModel and do nothing while it is
 * null. The included toolbar binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements OnClickListener.Listener so that the six click callbacks built in the constructor
 * report back into _internalCallbackOnClick with their numeric id. The named views such as etCity
 * and tilZip, and mViewModel, are fields of the abstract parent; this class assigns the unnamed
 * views and reads mViewModel.
 */
public class FragmentEnrollmentPersonalBindingImpl extends FragmentEnrollmentPersonalBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout, view_toolbar_icon, so that mapBindings returns its
     * child binding instead of a plain view. It is static because the layout structure is the same
     * for every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array, for views that mapBindings locates by
     * their android:id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 is the size of the bindings array that mapBindings fills, and the public constructor
        // passes the same count. The private constructor reads every index from 0 to 46, either
        // into the parent's fields or into the mboundView fields.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // The include sits inside the view at index 1, the app bar cast from bindings[1]. Its
        // binding goes to index 39, which the constructor reads back as mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_icon"},
            new int[] {39},
            new int[] {com.ralmetra.android.R.layout.view_toolbar_icon});
        // The ids map to slots 40 to 46, and each of these slots is passed to the parent
        // constructor as one of its named views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.top_linear_progress, 40);
        sViewsWithIds.put(com.ralmetra.android.R.id.firstNameLabel, 41);
        sViewsWithIds.put(com.ralmetra.android.R.id.lastNameLabel, 42);
        sViewsWithIds.put(com.ralmetra.android.R.id.streetOneLabel, 43);
        sViewsWithIds.put(com.ralmetra.android.R.id.streetTwoLabel, 44);
        sViewsWithIds.put(com.ralmetra.android.R.id.til_line2, 45);
        sViewsWithIds.put(com.ralmetra.android.R.id.countrySelector, 46);
    }
    /**
     * Binding of the included toolbar layout. Its invalidation, pending state, lifecycle owner and
     * execution all follow this binding's own.
     */
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarIconBinding mboundView1;
    /**
     * Label showing countryError. It is visible only when the error is non-null and non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Zip code input. It is filled from viewModel.zipCode and read back by
     * mboundView15androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView15;
    /**
     * Container whose visibility follows isStatesVisible. It is the counterpart of tilCustomState,
     * which gets the negated value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * Progress indicator whose visibility follows isLoadingData.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Label for stateError. It is visible only while states are visible and the error is non-null
     * and non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Label for provinceError. It is visible only while states are hidden and the error is
     * non-null and non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Label for countryCodeError, shown under the same non-null and non-empty rule.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Phone number input, two-way bound to viewModel.phoneNumber.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView27;
    /**
     * Radio button checked from isMobileNumber. A click on it sets isMobileNumber to true through
     * callback id 4.
     */
    @NonNull
    private final android.widget.RadioButton mboundView28;
    /**
     * Radio button checked from the negation of isMobileNumber. A click on it sets isMobileNumber
     * to false through callback id 5.
     */
    @NonNull
    private final android.widget.RadioButton mboundView29;
    /**
     * Email input, two-way bound to viewModel.email.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView31;
    /**
     * Email confirmation input, two-way bound to viewModel.emailConfirm. Nothing here compares it
     * with email; only emailConfirmError is displayed.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView33;
    /**
     * Layout hidden while isLoadingData is true, together with scrollviewForm.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    /**
     * Layout whose visibility is the negation of isLoading, opposite to
     * cashPickupSummaryNextLoader.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView35;
    /**
     * Button whose click goes through callback id 6 to submitOnClickListener.
     */
    @NonNull
    private final android.widget.Button mboundView36;
    /**
     * Label for apiError, visible only when the error is non-null and non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView38;
    /**
     * First name input, two-way bound to viewModel.firstName.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Last name input, two-way bound to viewModel.lastName.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * First address line input, two-way bound to viewModel.line1.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    /**
     * Each callback is built with this binding and a source id: 15 uses 6 (mboundView36), 13 uses
     * 4 (mboundView28), 14 uses 5 (mboundView29), 11 uses 2 (spinnerStates), 12 uses 3
     * (tvPhoneCountryCode) and 10 uses 1 (tvSelectedCountry). These ids are the cases handled in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Inverse binding for etCity. When the text watcher installed in executeBindings reports an
     * edit, the current text is passed to viewModel.setCity.
     */
    private InverseBindingListener etCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            //         is viewModel.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model set, the typed text stays only in the view. It is not replayed
            // when a view model is attached later, because setViewModel pushes the view model's
            // values into the fields instead.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If setCity raises a property change, the city bit is set and the next pass calls
                // setText on etCity with the same string. TextViewBindingAdapter.setText skips
                // text equal to what is already shown, so the round trip does not reset the field.
                viewModel.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etCustomState, whose text is stored as customProvince. Its wrapper
     * tilCustomState gets the negation of isStatesVisible.
     */
    private InverseBindingListener etCustomStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customProvince
            //         is viewModel.setCustomProvince((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomState);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCustomProvince(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etLine2, whose text is stored as line2. No error property is bound to this
     * field.
     */
    private InverseBindingListener etLine2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.line2
            //         is viewModel.setLine2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLine2);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLine2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the zip input, whose text is stored as zipCode. Its error is shown on
     * tilZip.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode
            //         is viewModel.setZipCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setZipCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the phone input, whose text is stored as phoneNumber. The country code is
     * chosen separately through tvPhoneCountryCode.
     */
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView27);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the email input, whose text is stored as email.
     */
    private InverseBindingListener mboundView31androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView31);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the email confirmation input, whose text is stored as emailConfirm.
     */
    private InverseBindingListener mboundView33androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailConfirm
            //         is viewModel.setEmailConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView33);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmailConfirm(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the first name input, whose text is stored as firstName.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the last name input, whose text is stored as lastName.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the first address line input, whose text is stored as line1.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.line1
            //         is viewModel.setLine1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLine1(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Inflation entry. mapBindings walks root once and collects 47 entries into an array, using
     * sIncludes for the toolbar include and sViewsWithIds for the id-matched views; the private
     * constructor then assigns them.
     */
    public FragmentEnrollmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * mboundView1 has to be assigned before invalidateAll runs at the end, because invalidateAll
     * calls mboundView1.invalidateAll(). The callbacks are also created before that call, so the
     * first pass has listeners to install.
     */
    private FragmentEnrollmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots. Slot 0 holds the view model: setViewModel
        // registers it there and onFieldChange handles it. The remaining arguments are the
        // parent's named views, each cast from its bindings slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            );
        // Views found through the layout get a null tag after lookup. The text inputs instead get
        // the tag_input string, which stays on them after binding.
        this.cashPickupSummaryNextLoader.setTag(null);
        this.etCity.setTag(etCity.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.etCustomState.setTag(etCustomState.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.etLine2.setTag(etLine2.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.idAppbar.setTag(null);
        this.mainContent.setTag(null);
        // The toolbar include arrives as its own binding rather than a view. setContainedBinding
        // links it to this binding as its container.
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarIconBinding) bindings[39];
        setContainedBinding(this.mboundView1);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(mboundView15.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.google.android.material.textfield.TextInputEditText) bindings[27];
        this.mboundView27.setTag(mboundView27.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.mboundView28 = (android.widget.RadioButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RadioButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (com.google.android.material.textfield.TextInputEditText) bindings[31];
        this.mboundView31.setTag(mboundView31.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.mboundView33 = (com.google.android.material.textfield.TextInputEditText) bindings[33];
        this.mboundView33.setTag(mboundView33.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.FrameLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.Button) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(mboundView5.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(mboundView7.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(mboundView9.getResources().getString(com.ralmetra.android.R.string.tag_input));
        this.scrollviewForm.setTag(null);
        this.spinnerStates.setTag(null);
        this.tilCity.setTag(null);
        this.tilCustomState.setTag(null);
        this.tilEmail.setTag(null);
        this.tilEmailConfirm.setTag(null);
        this.tilFirstName.setTag(null);
        this.tilLastName.setTag(null);
        this.tilLine1.setTag(null);
        this.tilPhone.setTag(null);
        this.tilZip.setTag(null);
        this.tvCountryError.setTag(null);
        this.tvPhoneCountryCode.setTag(null);
        this.tvSelectedCountry.setTag(null);
        // Records this binding on root so that the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ralmetra.android.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.ralmetra.android.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.ralmetra.android.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.ralmetra.android.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.ralmetra.android.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // Starts from the invalidate-all bit alone, so the first pass sets every value and
        // installs every watcher and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any flag bit is set here or the included toolbar has pending work.
     * The flag check uses the same lock as every writer of mDirtyFlags.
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
     * Accepts only variable id 208, the same id that setViewModel reports through
     * notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. A value
     * of the wrong type for id 208 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel ViewModel) {
        // Moves the observation in slot 0 to the new view model. Changes from the old one stop
        // reaching onFieldChange, and changes from the new one arrive there; passing null only
        // drops the old observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every group mask, so the next pass re-reads every property and updates
            // every bound view. It does not reinstall the listeners, which already read mViewModel
            // when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included toolbar, so its own observations follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0 is registered, so any other localFieldId returns false. A false result means the
     * change was not handled and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel, int fieldId) {
        // Field id 0 sets bit 0, the same bit setViewModel uses, so a change reported under id 0
        // re-reads every property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            // Each other recognized field id sets exactly one bit, as listed in the flag mapping
            // at the end of the class. For example, 107 sets 0x2 (flag 1, isLoadingData); the next
            // pass then re-reads isLoadingData and updates only mboundView2, mboundView34 and
            // scrollviewForm.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        // Unrecognized field ids return false, so changes to properties this layout does not use
        // trigger no rebind.
        return false;
    }

    /**
     * Works in three stages. First it reads the properties of the dirty groups into locals. Then
     * it derives visibility booleans, OR-ing extra branch bits into the local dirtyFlags copy to
     * steer later steps. Finally it applies each value to its views under the same masks. Locals
     * start as null, false or 0, and those are the values views receive when viewModel is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits. That change is then handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedPhoneCountryCode = null;
        boolean viewModelIsMobileNumber = false;
        boolean viewModelMobileNumberNotViewModelIsMobileNumber = false;
        java.lang.String viewModelEmailError = null;
        java.lang.String viewModelApiError = null;
        boolean viewModelApiErrorNotNull = false;
        java.lang.String viewModelCityError = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelLastNameError = null;
        java.lang.String viewModelEmailConfirmError = null;
        java.lang.String viewModelCountryError = null;
        boolean viewModelCountryErrorEmpty = false;
        boolean viewModelCountryErrorNotNull = false;
        int viewModelCountryErrorEmptyViewGoneViewVisible = 0;
        java.lang.String viewModelZipError = null;
        java.lang.String viewModelZipCode = null;
        java.lang.String viewModelStateError = null;
        java.lang.String viewModelCountryCodeError = null;
        boolean viewModelCountryCodeErrorNotNull = false;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelStatesViewModelStatePos = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelCustomProvince = null;
        boolean viewModelLoadingData = false;
        boolean viewModelLoadingDataNotViewModelIsLoadingData = false;
        java.lang.String viewModelLine1 = null;
        boolean viewModelStatesVisible = false;
        boolean viewModelStatesVisibleNotViewModelIsStatesVisible = false;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberError = null;
        java.lang.String viewModelLine2 = null;
        int viewModelNextCityFocus = 0;
        java.lang.String viewModelEmailConfirm = null;
        java.lang.String viewModelCountriesViewModelCountryPos = null;
        boolean viewModelLoading = false;
        boolean viewModelLoadingNotViewModelIsLoading = false;
        java.lang.String viewModelLine1Error = null;
        java.lang.String viewModelFirstNameError = null;
        java.lang.String viewModelProvinceError = null;
        java.lang.String viewModelCity = null;

        // 0x7ffffffffL covers bits 0 to 34, which are all the bits that can be stored in
        // mDirtyFlags. Each group mask below is bit 34, bit 0 and the property's own bit. For
        // example, 0x400800001 is invalidate-all, viewModel and flag 23, selectedPhoneCountryCode.
        if ((dirtyFlags & 0x7ffffffffL) != 0) {


            if ((dirtyFlags & 0x400800001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedPhoneCountryCode
                        viewModelSelectedPhoneCountryCode = viewModel.getSelectedPhoneCountryCode();
                    }
            }
            // isMobileNumber and its negation are computed from one read, so the two radio buttons
            // receive opposite checked values in the same pass.
            if ((dirtyFlags & 0x408000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMobileNumber
                        viewModelIsMobileNumber = viewModel.getIsMobileNumber();
                    }


                    // read !viewModel.isMobileNumber
                    viewModelMobileNumberNotViewModelIsMobileNumber = !viewModelIsMobileNumber;
            }
            if ((dirtyFlags & 0x410000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
            }
            // apiError is read under flag 33 (0x200000000). Its non-null test also decides which
            // branch bit is marked below.
            if ((dirtyFlags & 0x600000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.apiError
                        viewModelApiError = viewModel.getApiError();
                    }


                    // read (viewModel.apiError) != (null)
                    viewModelApiErrorNotNull = (viewModelApiError) != (null);
                // Marks 0x100000000000 when apiError is non-null, or 0x80000000000 otherwise. Only
                // the first is tested later, where it decides whether isEmpty is checked.
                if((dirtyFlags & 0x600000001L) != 0) {
                    if(viewModelApiErrorNotNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400004001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cityError
                        viewModelCityError = viewModel.getCityError();
                    }
            }
            if ((dirtyFlags & 0x420000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x400000011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
            }
            if ((dirtyFlags & 0x440000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailConfirmError
                        viewModelEmailConfirmError = viewModel.getEmailConfirmError();
                    }
            }
            // countryError feeds two views with different rules. mboundView13 uses
            // countryErrorVisible (non-null and non-empty), while tvCountryError gets GONE only
            // for an empty string. A null countryError leaves the empty flag false, so
            // tvCountryError is VISIBLE with no text.
            if ((dirtyFlags & 0x400000801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countryError
                        viewModelCountryError = viewModel.getCountryError();
                    }


                    // read viewModel.countryError.isEmpty()
                    if (viewModelCountryError != null) {
                        viewModelCountryErrorEmpty = viewModelCountryError.isEmpty();
                    }
                if((dirtyFlags & 0x400000801L) != 0) {
                    if(viewModelCountryErrorEmpty) {
                            // 1125899906842624 is 2^50 and 562949953421312 is 2^49. Both lie above
                            // the stored bits 0 to 34, so they exist only in this local copy, and
                            // neither is tested later in this pass.
                            dirtyFlags |= 1125899906842624L;
                    }
                    else {
                            dirtyFlags |= 562949953421312L;
                    }
                }


                    // read (viewModel.countryError) != (null)
                    viewModelCountryErrorNotNull = (viewModelCountryError) != (null);
                if((dirtyFlags & 0x400000801L) != 0) {
                    if(viewModelCountryErrorNotNull) {
                            // Marks 0x40000000000 when countryError is non-null. That bit later
                            // gates countryErrorNotEmpty, so the empty check counts only for a
                            // non-null string.
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read viewModel.countryError.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelCountryErrorEmptyViewGoneViewVisible = ((viewModelCountryErrorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x400001001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zipError
                        viewModelZipError = viewModel.getZipError();
                    }
            }
            if ((dirtyFlags & 0x400002001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
            }
            if ((dirtyFlags & 0x400100001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateError
                        viewModelStateError = viewModel.getStateError();
                    }
            }
            // When countryCodeError is non-null, the branch bit 0x1000000000000 is set and the
            // later step computes its negated isEmpty. When it is null, both booleans stay false
            // and mboundView25 receives false.
            if ((dirtyFlags & 0x401000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countryCodeError
                        viewModelCountryCodeError = viewModel.getCountryCodeError();
                    }


                    // read (viewModel.countryCodeError) != (null)
                    viewModelCountryCodeErrorNotNull = (viewModelCountryCodeError) != (null);
                if((dirtyFlags & 0x401000001L) != 0) {
                    if(viewModelCountryCodeErrorNotNull) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400000021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
            }
            // Both reads sit under one mask covering flag 18 (states) and flag 19 (statePos), so a
            // change to either re-evaluates the selected label.
            if ((dirtyFlags & 0x4000c0001L) != 0) {
                    java.lang.String[] viewModelStates = null;
                    int viewModelStatePos = 0;
                    if (viewModel != null) {
                        // read viewModel.states
                        viewModelStates = viewModel.getStates();
                        // read viewModel.statePos
                        viewModelStatePos = viewModel.getStatePos();
                    }


                    // read viewModel.states[viewModel.statePos]
                    if (viewModelStates != null) {
                        // getFromArray returns null for an index outside the array. A statePos of
                        // -1 or past the end therefore gives spinnerStates empty text instead of
                        // throwing.
                        viewModelStatesViewModelStatePos = getFromArray(viewModelStates, viewModelStatePos);
                    }
            }
            if ((dirtyFlags & 0x400000009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x400400001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.customProvince
                        viewModelCustomProvince = viewModel.getCustomProvince();
                    }
            }
            // isLoadingData drives three views: mboundView2 gets its value, while mboundView34 and
            // scrollviewForm get its negation.
            if ((dirtyFlags & 0x400000003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoadingData
                        viewModelLoadingData = viewModel.isLoadingData();
                    }


                    // read !viewModel.isLoadingData
                    viewModelLoadingDataNotViewModelIsLoadingData = !viewModelLoadingData;
            }
            if ((dirtyFlags & 0x400000081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.line1
                        viewModelLine1 = viewModel.getLine1();
                    }
            }
            // isStatesVisible is read when it, stateError (flag 20) or provinceError (flag 21)
            // changed, because both error labels depend on it. 0x400320001 is the union of the
            // state-side mask 0x400120001 and the province-side mask 0x400220001.
            if ((dirtyFlags & 0x400320001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isStatesVisible
                        viewModelStatesVisible = viewModel.isStatesVisible();
                    }
                // When states are visible, 0x400000000000 is marked, so stateError is read again
                // and null-checked further down. Otherwise 0x200000000000 is marked; it is never
                // tested, so stateError visibility ends up false.
                if((dirtyFlags & 0x400120001L) != 0) {
                    if(viewModelStatesVisible) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x400220001L) != 0) {

                    // read !viewModel.isStatesVisible
                    viewModelStatesVisibleNotViewModelIsStatesVisible = !viewModelStatesVisible;
                    // The province side is the mirror. Hidden states mark 0x1000000000, which
                    // later triggers reading provinceError, while visible states mark 0x800000000,
                    // which is not tested again.
                    if(!viewModelStatesVisible) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x404000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x402000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumberError
                        viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                    }
            }
            if ((dirtyFlags & 0x400000101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.line2
                        viewModelLine2 = viewModel.getLine2();
                    }
            }
            if ((dirtyFlags & 0x400008001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextCityFocus
                        viewModelNextCityFocus = viewModel.getNextCityFocus();
                    }
            }
            if ((dirtyFlags & 0x480000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailConfirm
                        viewModelEmailConfirm = viewModel.getEmailConfirm();
                    }
            }
            // Same pattern as states: flags 9 (countries) and 10 (countryPos) choose the label for
            // tvSelectedCountry. An out-of-range countryPos or a null array gives null text.
            if ((dirtyFlags & 0x400000601L) != 0) {
                    java.lang.String[] viewModelCountries = null;
                    int viewModelCountryPos = 0;
                    if (viewModel != null) {
                        // read viewModel.countries
                        viewModelCountries = viewModel.getCountries();
                        // read viewModel.countryPos
                        viewModelCountryPos = viewModel.getCountryPos();
                    }


                    // read viewModel.countries[viewModel.countryPos]
                    if (viewModelCountries != null) {
                        viewModelCountriesViewModelCountryPos = getFromArray(viewModelCountries, viewModelCountryPos);
                    }
            }
            // isLoading is separate from isLoadingData. It drives cashPickupSummaryNextLoader, and
            // its negation drives mboundView35.
            if ((dirtyFlags & 0x500000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoading = viewModel.isLoading();
                    }


                    // read !viewModel.isLoading
                    viewModelLoadingNotViewModelIsLoading = !viewModelLoading;
            }
            if ((dirtyFlags & 0x400000041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.line1Error
                        viewModelLine1Error = viewModel.getLine1Error();
                    }
            }
            if ((dirtyFlags & 0x400000005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
            }
            if ((dirtyFlags & 0x400200001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.provinceError
                        viewModelProvinceError = viewModel.getProvinceError();
                    }
            }
            if ((dirtyFlags & 0x400010001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
            }
        }

        // read !viewModel.countryCodeError.isEmpty()
        boolean viewModelCountryCodeErrorNotEmpty = (dirtyFlags & 0x1000000000000L) != 0
                ? !(viewModelCountryCodeError != null ? viewModelCountryCodeError.isEmpty() : false) : false;
        // Each compound condition is built in steps, and a later step runs only when the matching
        // earlier branch bit was set. isEmpty is therefore consulted only after the non-null
        // branch was taken.
        boolean viewModelStateErrorNotNull = false;
        // Re-reads stateError whenever the visible branch was taken, even if flag 20 was not
        // dirty. If only isStatesVisible changed, the earlier stateError read was skipped and the
        // local would still be null.
        if ((dirtyFlags & 0x400000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateError
                        viewModelStateError = viewModel.getStateError();
                    }

                    // read viewModel.stateError != null
                    viewModelStateErrorNotNull = (viewModelStateError) != (null);
        }
        // read !viewModel.countryError.isEmpty()
        boolean viewModelCountryErrorNotEmpty = (dirtyFlags & 0x40000000000L) != 0 ? !viewModelCountryErrorEmpty : false;
        // read !viewModel.apiError.isEmpty()
        boolean viewModelApiErrorNotEmpty = (dirtyFlags & 0x100000000000L) != 0
                ? !(viewModelApiError != null ? viewModelApiError.isEmpty() : false) : false;
        boolean viewModelProvinceErrorNotNull = false;
        // Same re-read for provinceError when states are hidden. It covers a pass where only
        // isStatesVisible changed and the earlier provinceError read was skipped.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.provinceError
                        viewModelProvinceError = viewModel.getProvinceError();
                    }

                    // read viewModel.provinceError != null
                    viewModelProvinceErrorNotNull = (viewModelProvinceError) != (null);
        }
        // Combines !isStatesVisible with provinceError != null; when states are visible, the
        // non-null result is forced to false. A true outcome then marks 1099511627776
        // (0x10000000000), which lets the isEmpty check run. A false outcome marks 549755813888
        // (0x8000000000), which is not tested again.
        if ((dirtyFlags & 0x400220001L) != 0) {

                    // read !viewModel.isStatesVisible && viewModel.provinceError != null
                    if (!viewModelStatesVisibleNotViewModelIsStatesVisible) {
                        viewModelProvinceErrorNotNull = false;
                    }
                if((dirtyFlags & 0x400220001L) != 0) {
                    if(viewModelProvinceErrorNotNull) {
                            dirtyFlags |= 1099511627776L;
                    }
                    else {
                            dirtyFlags |= 549755813888L;
                    }
                }
        }
        else {
                    viewModelProvinceErrorNotNull = false;
        }
        boolean countryErrorVisible = false;
        // countryErrorVisible is countryError != null && !countryError.isEmpty(). For example, an
        // empty string gives false and any non-empty message gives true.
        if ((dirtyFlags & 0x400000801L) != 0) {

                    // read viewModel.countryError != null && !viewModel.countryError.isEmpty()
                    countryErrorVisible = viewModelCountryErrorNotNull ? viewModelCountryErrorNotEmpty : false;
        }
        // read viewModel.apiError != null && !viewModel.apiError.isEmpty()
        boolean apiErrorVisible = (dirtyFlags & 0x600000001L) != 0 ? (viewModelApiErrorNotNull ? viewModelApiErrorNotEmpty : false) : false;
        // Mirrors the province step: stateErrorNotNull is forced false unless states are visible.
        // A true result marks 274877906944 (0x4000000000), so the isEmpty check below runs;
        // 137438953472 (0x2000000000) is not tested again.
        if ((dirtyFlags & 0x400120001L) != 0) {

                    // read viewModel.isStatesVisible && viewModel.stateError != null
                    if (!viewModelStatesVisible) {
                        viewModelStateErrorNotNull = false;
                    }
                if((dirtyFlags & 0x400120001L) != 0) {
                    if(viewModelStateErrorNotNull) {
                            dirtyFlags |= 274877906944L;
                    }
                    else {
                            dirtyFlags |= 137438953472L;
                    }
                }
        }
        else {
                    viewModelStateErrorNotNull = false;
        }
        // Saved once because the same mask both computes countryCodeErrorVisible and decides
        // whether mboundView25 is updated.
        long countryCodeErrorDirtyFlags = dirtyFlags & 0x401000001L;
        boolean countryCodeErrorVisible = false;
        if (countryCodeErrorDirtyFlags != 0) {

                    // read viewModel.countryCodeError != null && !viewModel.countryCodeError.isEmpty()
                    countryCodeErrorVisible = viewModelCountryCodeErrorNotNull ? viewModelCountryCodeErrorNotEmpty : false;
        }
        boolean viewModelStateErrorNotEmpty = false;
        // Runs only when states are visible and stateError is non-null, and reads stateError again
        // so the empty test uses the current value.
        if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stateError
                        viewModelStateError = viewModel.getStateError();
                    }

                    // read !viewModel.stateError.isEmpty()
                    viewModelStateErrorNotEmpty = !(viewModelStateError != null ? viewModelStateError.isEmpty() : false);
        }
        boolean viewModelProvinceErrorNotEmpty = false;
        // Runs only when states are hidden and provinceError is non-null, and reads provinceError
        // again for the empty test.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.provinceError
                        viewModelProvinceError = viewModel.getProvinceError();
                    }

                    // read !viewModel.provinceError.isEmpty()
                    viewModelProvinceErrorNotEmpty = !(viewModelProvinceError != null ? viewModelProvinceError.isEmpty() : false);
        }
        // stateErrorVisible is isStatesVisible && stateError != null && !stateError.isEmpty(). For
        // example, visible states with an empty error give false, and hidden states give false
        // whatever the error.
        long stateErrorVisibilityDirtyFlags = dirtyFlags & 0x400120001L;
        boolean stateErrorVisible = false;
        if (stateErrorVisibilityDirtyFlags != 0) {
                    stateErrorVisible = viewModelStateErrorNotNull ? viewModelStateErrorNotEmpty : false;
        }
        // provinceErrorVisible is !isStatesVisible && provinceError != null &&
        // !provinceError.isEmpty(). The two labels need opposite values of isStatesVisible, so a
        // pass that evaluates both never makes both true.
        long provinceErrorVisibilityDirtyFlags = dirtyFlags & 0x400220001L;
        boolean provinceErrorVisible = false;
        if (provinceErrorVisibilityDirtyFlags != 0) {
                    provinceErrorVisible = viewModelProvinceErrorNotNull ? viewModelProvinceErrorNotEmpty : false;
        }

        // Each view update below is guarded by the same mask as its read, so an unrelated property
        // change leaves the view untouched.
        if ((dirtyFlags & 0x500000001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.cashPickupSummaryNextLoader, viewModelLoading);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView35, viewModelLoadingNotViewModelIsLoading);
        }
        if ((dirtyFlags & 0x400008001L) != 0) {

            // setNextFocusForwardId needs API level 11, hence the build check. nextCityFocus is
            // passed as the id of the next view in forward focus order from etCity.
            if (getBuildSdkInt() >= 11) {

                    this.etCity.setNextFocusForwardId(viewModelNextCityFocus);
            }
        }
        // City text is set on its own mask, separate from cityError, which goes to tilCity.
        if ((dirtyFlags & 0x400010001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelCity);
        }
        // Only the invalidate-all bit installs the watchers and click listeners. This happens on
        // the first pass after construction and after any invalidateAll, but not after
        // setViewModel. The before, on and after callbacks are null; only the inverse listener is
        // attached, which writes the text back to the view model.
        if ((dirtyFlags & 0x400000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLine2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLine2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView27, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
            // Radio button clicks go through mCallback13 (id 4) and mCallback14 (id 5). Their
            // checked states are set separately, from isMobileNumber.
            this.mboundView28.setOnClickListener(mCallback13);
            this.mboundView29.setOnClickListener(mCallback14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView31, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView31androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView33, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView33androidTextAttrChanged);
            this.mboundView36.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            // Taps on the three selectors call into the view model. The text they show comes only
            // from the states, countries and selectedPhoneCountryCode reads.
            this.spinnerStates.setOnClickListener(mCallback11);
            this.tvPhoneCountryCode.setOnClickListener(mCallback12);
            this.tvSelectedCountry.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x400400001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomState, viewModelCustomProvince);
        }
        if ((dirtyFlags & 0x400000101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLine2, viewModelLine2);
        }
        // The same countryError text goes to both mboundView13 and tvCountryError, each with its
        // own visibility rule.
        if ((dirtyFlags & 0x400000801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCountryError);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView13, countryErrorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryError, viewModelCountryError);
            // tvCountryError gets a plain View constant instead of the boolean adapter: GONE for
            // an empty string, VISIBLE otherwise, including null.
            this.tvCountryError.setVisibility(viewModelCountryErrorEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x400002001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelZipCode);
        }
        // mboundView18 and tilCustomState receive opposite values of isStatesVisible from one
        // read.
        if ((dirtyFlags & 0x400020001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView18, viewModelStatesVisible);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.tilCustomState, viewModelStatesVisibleNotViewModelIsStatesVisible);
        }
        // The loading indicator and the two form containers receive opposite values of
        // isLoadingData from one read.
        if ((dirtyFlags & 0x400000003L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView2, viewModelLoadingData);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView34, viewModelLoadingDataNotViewModelIsLoadingData);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.scrollviewForm, viewModelLoadingDataNotViewModelIsLoadingData);
        }
        if ((dirtyFlags & 0x400100001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelStateError);
        }
        // Visibility uses its own saved mask, which is wider than the text mask above. A change in
        // isStatesVisible alone re-evaluates visibility without resetting the text.
        if (stateErrorVisibilityDirtyFlags != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView20, stateErrorVisible);
        }
        if ((dirtyFlags & 0x400200001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelProvinceError);
        }
        // Same split for provinceError: the text follows flag 21 only, while visibility also
        // follows isStatesVisible.
        if (provinceErrorVisibilityDirtyFlags != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView21, provinceErrorVisible);
        }
        // Text and visibility of mboundView25 share one mask, so both follow countryCodeError
        // together.
        if (countryCodeErrorDirtyFlags != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelCountryCodeError);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView25, countryCodeErrorVisible);
        }
        if ((dirtyFlags & 0x404000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelPhoneNumber);
        }
        // Both radio buttons are set from the same read, the second with the negated value.
        if ((dirtyFlags & 0x408000001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView28, viewModelIsMobileNumber);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView29, viewModelMobileNumberNotViewModelIsMobileNumber);
        }
        if ((dirtyFlags & 0x420000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelEmail);
        }
        if ((dirtyFlags & 0x480000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelEmailConfirm);
        }
        // The apiError text is always set when dirty, even when the label receives false for
        // visibility.
        if ((dirtyFlags & 0x600000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, viewModelApiError);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView38, apiErrorVisible);
        }
        if ((dirtyFlags & 0x400000009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFirstName);
        }
        if ((dirtyFlags & 0x400000021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLastName);
        }
        if ((dirtyFlags & 0x400000081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLine1);
        }
        // spinnerStates shows states[statePos] as text, or nothing when the array is null or the
        // index is out of range.
        if ((dirtyFlags & 0x4000c0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerStates, viewModelStatesViewModelStatePos);
        }
        // Field errors go through DataBindingAdapters.setErrorMessage on the TextInputLayout
        // wrappers rather than on the edit texts.
        if ((dirtyFlags & 0x400004001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilCity, viewModelCityError);
        }
        if ((dirtyFlags & 0x410000001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilEmail, viewModelEmailError);
        }
        if ((dirtyFlags & 0x440000001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilEmailConfirm, viewModelEmailConfirmError);
        }
        if ((dirtyFlags & 0x400000005L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilFirstName, viewModelFirstNameError);
        }
        if ((dirtyFlags & 0x400000011L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilLastName, viewModelLastNameError);
        }
        if ((dirtyFlags & 0x400000041L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilLine1, viewModelLine1Error);
        }
        if ((dirtyFlags & 0x402000001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilPhone, viewModelPhoneNumberError);
        }
        if ((dirtyFlags & 0x400001001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilZip, viewModelZipError);
        }
        // tvPhoneCountryCode only displays selectedPhoneCountryCode. A tap on it goes to
        // onPhoneCountryCodeClicked.
        if ((dirtyFlags & 0x400800001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCountryCode, viewModelSelectedPhoneCountryCode);
        }
        // tvSelectedCountry shows countries[countryPos]. A tap on it goes to
        // onCountrySelectorClicked.
        if ((dirtyFlags & 0x400000601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedCountry, viewModelCountriesViewModelCountryPos);
        }
        // Runs the included toolbar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(mboundView1);
    }

    /**
     * Receives clicks from the six callbacks built in the constructor, identified by their source
     * id. The clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull_1 = false;



        // Every case checks viewModel for null first, so a tap while no view model is set does
        // nothing. Any id outside 1 to 6 falls through with no effect.
        switch(sourceId) {
            // Id 6 comes from the button mboundView36 and hands control to submitOnClickListener.
            case 6: {

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel.submitOnClickListener();
                }
                break;
            }
            // Ids 4 and 5 come from the radio buttons mboundView28 and mboundView29 and set
            // isMobileNumber to true or false. The checked states update on the next pass if the
            // view model reports the change.
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setMobileNumber(true);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setMobileNumber(false);
                }
                break;
            }
            // Id 2 comes from spinnerStates and calls onStateSelectorClicked.
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStateSelectorClicked();
                }
                break;
            }
            // Id 3 comes from tvPhoneCountryCode and calls onPhoneCountryCodeClicked.
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoneCountryCodeClicked();
                }
                break;
            }
            // Id 1 comes from tvSelectedCountry and calls onCountrySelectorClicked.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCountrySelectorClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts as -1L, with all bits set, but the constructor's invalidateAll replaces it with bit
     * 34 before any pass runs. Only bits 0 to 34 are ever stored here; the higher branch bits
     * exist only in the local copy inside executeBindings. Every later write happens under
     * synchronized(this).
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoadingData
        flag 2 (0x4L): viewModel.firstNameError
        flag 3 (0x8L): viewModel.firstName
        flag 4 (0x10L): viewModel.lastNameError
        flag 5 (0x20L): viewModel.lastName
        flag 6 (0x40L): viewModel.line1Error
        flag 7 (0x80L): viewModel.line1
        flag 8 (0x100L): viewModel.line2
        flag 9 (0x200L): viewModel.countries
        flag 10 (0x400L): viewModel.countryPos
        flag 11 (0x800L): viewModel.countryError
        flag 12 (0x1000L): viewModel.zipError
        flag 13 (0x2000L): viewModel.zipCode
        flag 14 (0x4000L): viewModel.cityError
        flag 15 (0x8000L): viewModel.nextCityFocus
        flag 16 (0x10000L): viewModel.city
        flag 17 (0x20000L): viewModel.isStatesVisible
        flag 18 (0x40000L): viewModel.states
        flag 19 (0x80000L): viewModel.statePos
        flag 20 (0x100000L): viewModel.stateError
        flag 21 (0x200000L): viewModel.provinceError
        flag 22 (0x400000L): viewModel.customProvince
        flag 23 (0x800000L): viewModel.selectedPhoneCountryCode
        flag 24 (0x1000000L): viewModel.countryCodeError
        flag 25 (0x2000000L): viewModel.phoneNumberError
        flag 26 (0x4000000L): viewModel.phoneNumber
        flag 27 (0x8000000L): viewModel.isMobileNumber
        flag 28 (0x10000000L): viewModel.emailError
        flag 29 (0x20000000L): viewModel.email
        flag 30 (0x40000000L): viewModel.emailConfirmError
        flag 31 (0x80000000L): viewModel.emailConfirm
        flag 32 (0x100000000L): viewModel.isLoading
        flag 33 (0x200000000L): viewModel.apiError
        flag 34 (0x400000000L): invalidate all
    flag mapping end*/
}
