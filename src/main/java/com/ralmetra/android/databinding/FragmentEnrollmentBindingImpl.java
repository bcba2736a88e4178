/*
 * Binds the enrollment form views to an EnrollmentViewModel, copying its properties into the text,
 * error and visibility state of those views, and sending edits and clicks back into it. The view
 * model is observed as local field 0. Each property change sets one bit in mDirtyFlags through
 * onChangeViewModel, and requestRebind schedules a pass. executeBindings then takes and clears
 * those bits, rereads only the properties whose masks match, writes them to the views, and ends by
 * binding the included toolbar. Typed text returns through two inverse listeners, and clicks and
 * focus changes reach the view model through numbered callbacks.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

/**
 * Implements both callback Listener interfaces so that the small OnClickListener and
 * OnFocusChangeListener objects made in the constructor can call back into this instance with a
 * source id, instead of needing one class per view.
 */
public class FragmentEnrollmentBindingImpl extends FragmentEnrollmentBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener, com.ralmetra.android.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Static layout maps shared by every instance and read by mapBindings when the root view is
     * walked; they fix which slot of the bindings array each view lands in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 matches the count passed to mapBindings, so slots 0 through 24 of the bindings
        // array exist; the constructor casts each filled slot to its expected view type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The toolbar include sits inside the view at slot 1 (cast to AppBarLayout below), and its
        // own binding object is stored at slot 22, later read as mboundView1.
        sIncludes.setIncludes(1
            , new String[] {"view_toolbar_icon"}
            , new int[] {22}
            , new int[] {com.ralmetra.android.R.layout.view_toolbar_icon});
        // Views that have an id but no bound expression still get fixed slots here: the progress
        // bar goes to 23 and the country selector to 24, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.top_linear_progress, 23);
        sViewsWithIds.put(com.ralmetra.android.R.id.countrySelector, 24);
    }
    // views
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarIconBinding mboundView1;
    /**
     * The mboundViewN fields hold views without ids that carry bindings; N is the slot in the
     * bindings array they were read from, so a renumbered layout must change these casts too.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.ScrollView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Cached listener holders, created lazily in executeBindings and reused on later passes, so
     * each pass rebinds the same object to the current view model rather than allocating a new
     * one.
     */
    private OnClickListenerImpl1 mViewModelOnContactSupportClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnRetryLoadingPressedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener employeeIdTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employeeId
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employeeIdText);
            // mViewModel is read once into a local, so a view model swapped on another thread
            // between the null check and the setter call cannot cause a null dereference; when no
            // view model is set, the typed text is dropped.
            com.ralmetra.android.ui.enrollment.EnrollmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmployeeId(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the employee id listener, pushing the passport field's text into
     * setPassportNumber; both listeners are installed only on a full rebind, under bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener etPassportandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passportNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassport);
            com.ralmetra.android.ui.enrollment.EnrollmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassportNumber(callbackArg_0);
            }
        }
    };

    /**
     * Walks the root view once with the static maps to fill the 25-slot bindings array, then hands
     * that array to the private constructor, which casts and stores each slot.
     */
    public FragmentEnrollmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class how many observable local fields this binding tracks; only
        // the view model is tracked, as local field 0, which is why onFieldChange handles case 0
        // alone.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags that mapBindings used to find views returns them to a null tag; four
        // views instead get a tag read from string resources, so code elsewhere may look those
        // tags up.
        this.cashPickupSummaryNextLoader.setTag(null);
        this.employeeIdText.setTag(employeeIdText.getResources().getString(R.string.tag_input));
        this.enrollmentNextButton.setTag(null);
        this.etDob.setTag(etDob.getResources().getString(R.string.tag_input));
        this.etPassport.setTag(etPassport.getResources().getString(R.string.tag_input));
        this.idAppbar.setTag(null);
        this.mainContent.setTag(null);
        // The included toolbar binding is registered as a contained binding so the base class
        // treats it as a child; invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings also forward to it explicitly.
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarIconBinding) bindings[22];
        setContainedBinding(this.mboundView1);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.tilDob.setTag(tilDob.getResources().getString(R.string.tag_date_input));
        this.tilEmployeeId.setTag(null);
        this.tilPassport.setTag(null);
        this.tvCountryError.setTag(null);
        this.tvSelectedCountry.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralmetra.android.generated.callback.OnClickListener(this, 4);
        // The integer passed to each callback is the sourceId later switched on: 1 is the
        // date-of-birth click, 2 its focus change, 3 the country selector and 4 the next button,
        // as wired in executeBindings.
        mCallback5 = new com.ralmetra.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralmetra.android.generated.callback.OnFocusChangeListener(this, 2);
        mCallback3 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // Must run last in the constructor, after every view and callback field is assigned,
        // because it requests a rebind that will read all of them.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of the included toolbar binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2000 is the full-rebind bit, and every mask tested
                // in executeBindings includes it, so setting it alone makes the next pass reread
                // and rewrite every property and also install the text watchers and click
                // listeners that are set only on a full rebind.
                mDirtyFlags = 0x2000L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has unconsumed dirty bits or when the included toolbar
     * binding still has work pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted and routed to setViewModel; any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.enrollment.EnrollmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.enrollment.EnrollmentViewModel ViewModel) {
        // Moves the property-change observer from the old view model to the new one under local
        // field 0, so later property changes reach onFieldChange; a null argument leaves nothing
        // observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the view model object itself changed; every mask in executeBindings
            // except the bare full-rebind check includes it, so every property is reread from the
            // new object.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its own viewModel variable changed, then
        // schedules the rebind.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so its own observers follow the same
        // lifecycle as this layout's.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration; only slot 0 exists, and
        // any other slot returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.enrollment.EnrollmentViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a view model property id into one dirty bit and returns true so the base class
     * schedules a rebind; fieldId 0 means the whole object changed and sets 0x1, while each other
     * recognised id sets a bit from 0x2 to 0x1000.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.enrollment.EnrollmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // Example: a change with this id sets 0x40; executeBindings tests the mask 0x2041, so
            // only getDobError is reread and only the tilDob error message is rewritten, leaving
            // the other views untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 44) {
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
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids return false without marking anything dirty, so changes to
        // properties this layout does not bind cause no rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means that a property change arriving
        // during this pass sets fresh bits for the next pass instead of being wiped out by a late
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] viewModelCountryNames = null;
        int viewModelCountryPos = 0;
        java.lang.String viewModelSelectedCountry = null;
        boolean viewModelDisplayContactSupportError = false;
        OnClickListenerImpl viewModelOnRetryLoadingPressedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPassportNumber = null;
        OnClickListenerImpl1 viewModelOnContactSupportClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPassportNumberError = null;
        com.ralmetra.android.ui.enrollment.EnrollmentViewModel viewModel = mViewModel;
        java.lang.String viewModelDobError = null;
        java.lang.String viewModelContactSupportErrorMessage = null;
        java.lang.String viewModelEmployeeId = null;
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;
        boolean viewModelCountryErrorEmpty = false;
        int viewModelCountryErrorEmptyBooleanViewGoneViewVisible = 0;
        boolean viewModelCountryErrorJavaLangObjectNull = false;
        boolean viewModelCountryErrorNotEmpty = false;
        boolean viewModelCountryErrorJavaLangObjectNullViewModelCountryErrorNotEmptyBooleanFalse = false;
        boolean viewModelErrorLoading = false;
        java.lang.String viewModelCountryError = null;
        java.lang.String viewModelDob = null;
        boolean viewModelIsLoadingData = false;
        boolean viewModelIsLoadingDataNot = false;
        java.lang.String viewModelEmployeeIdError = null;
        boolean viewModelErrorLoadingNot = false;
        boolean viewModelIsLoadingDataNotViewModelErrorLoadingNotBooleanFalse = false;

        // 0x3fff covers the fourteen bits 0x1 through 0x2000 that can be set from outside this
        // method; bits from 0x4000 upward are only ORed into the local copy below, to carry
        // results between the read and write phases.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Reads the country list and position together because the selected label depends on
            // both; with a null list or null view model the label stays null.
            if ((dirtyFlags & 0x2601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countryNames
                        viewModelCountryNames = viewModel.getCountryNames();
                        // read viewModel.countryPos
                        viewModelCountryPos = viewModel.getCountryPos();
                    }
                    // getFromArray returns null instead of throwing when the index is outside the
                    // array; for example, a position of 5 with a three-name list leaves the
                    // selected-country text null.
                    if (viewModelCountryNames != null) {
                        // read viewModel.countryNames[viewModel.countryPos]
                        viewModelSelectedCountry = getFromArray(viewModelCountryNames, viewModelCountryPos);
                    }
            }
            // safeUnbox turns a null Boolean, or a missing view model, into false, so the
            // contact-support panel stays hidden until the view model reports true.
            if ((dirtyFlags & 0x2009L) != 0) {
                    // read viewModel.displayContactSupportError
                    viewModelDisplayContactSupportError = androidx.databinding.ViewDataBinding.safeUnbox((viewModel != null) ? viewModel.getDisplayContactSupportError() : null);
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dobError
                        viewModelDobError = viewModel.getDobError();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contactSupportErrorMessage
                        viewModelContactSupportErrorMessage = viewModel.getContactSupportErrorMessage();
                    }
            }
            // The plain text values and both listener holders share this mask, so they are
            // refreshed only when the view model object changes or on a full rebind, not on any
            // single property change.
            if ((dirtyFlags & 0x2001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onRetryLoadingPressed
                        viewModelOnRetryLoadingPressedAndroidViewViewOnClickListener = (((mViewModelOnRetryLoadingPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnRetryLoadingPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRetryLoadingPressedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.passportNumber
                        viewModelPassportNumber = viewModel.getPassportNumber();
                        // read viewModel.employeeId
                        viewModelEmployeeId = viewModel.getEmployeeId();
                        // read viewModel::onContactSupportClicked
                        viewModelOnContactSupportClickedAndroidViewViewOnClickListener = (((mViewModelOnContactSupportClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnContactSupportClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnContactSupportClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passportNumberError
                        viewModelPassportNumberError = viewModel.getPassportNumberError();
                    }
            }
            // Loading drives two views in opposite directions, so its negation is computed here
            // and both visibilities are written together later under the same mask.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }


                    // read !viewModel.loading
                    viewModelLoadingNot = !viewModelLoading;
            }
            // A null country error leaves the isEmpty result false, so in the write phase
            // tvCountryError becomes VISIBLE with null text while mboundView17, which needs a
            // non-null, non-empty error, stays hidden; an empty string instead hides both views.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryError
                        viewModelCountryError = viewModel.getCountryError();
                    }
                if (viewModelCountryError != null) {
                    // read viewModel.countryError.isEmpty()
                    viewModelCountryErrorEmpty = viewModelCountryError.isEmpty();
                }
                if((dirtyFlags & 0x2801L) != 0) {
                    if(viewModelCountryErrorEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.countryError != null
                viewModelCountryErrorJavaLangObjectNull = (viewModelCountryError) != (null);
                // Bit 0x8000 marks a non-null country error, so the negated isEmpty value computed
                // further down is used only when the error string actually exists.
                if((dirtyFlags & 0x2801L) != 0) {
                    if(viewModelCountryErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.countryError.isEmpty() ? View.GONE: View.VISIBLE
                    viewModelCountryErrorEmptyBooleanViewGoneViewVisible = ((viewModelCountryErrorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dob
                        viewModelDob = viewModel.getDob();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorLoading
                        viewModelErrorLoading = viewModel.getErrorLoading();
                    }
            }
            // isLoadingData and errorLoading combine into the scroll view visibility; its negation
            // is needed both for that combination and for showing mboundView18.
            if ((dirtyFlags & 0x2007L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingData
                        viewModelIsLoadingData = viewModel.isLoadingData();
                    }


                    // read !viewModel.isLoadingData()
                    viewModelIsLoadingDataNot = !viewModelIsLoadingData;
                // Bit 0x20000 is set only when data is not loading, so errorLoading is reread
                // below only in that case, since only then does it change the combined result.
                if((dirtyFlags & 0x2007L) != 0) {
                    if(viewModelIsLoadingDataNot) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.employeeIdError
                        viewModelEmployeeIdError = viewModel.getEmployeeIdError();
                    }
            }
        }
        // The reread here matters when the 0x2005 branch did not run; for example, an
        // isLoadingData change sets 0x2 alone, so errorLoading is fetched here instead.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorLoading
                    viewModelErrorLoading = viewModel.getErrorLoading();
                }

                // read !viewModel.errorLoading
                viewModelErrorLoadingNot = !viewModelErrorLoading;
        }
        // Left false when the error is null, which the ternary in the next step also maps to
        // false.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !viewModel.countryError.isEmpty()
                viewModelCountryErrorNotEmpty = !viewModelCountryErrorEmpty;
        }
        if ((dirtyFlags & 0x2801L) != 0) {

                // read viewModel.countryError != null ? !viewModel.countryError.isEmpty() : false
                viewModelCountryErrorJavaLangObjectNullViewModelCountryErrorNotEmptyBooleanFalse = ((viewModelCountryErrorJavaLangObjectNull) ? (viewModelCountryErrorNotEmpty) : (false));
        }
        // True only when neither flag is set; for example, isLoadingData false with errorLoading
        // true gives errorLoadingNot false, so the scroll view mboundView5 is hidden.
        if ((dirtyFlags & 0x2007L) != 0) {

                // read !viewModel.isLoadingData() ? !viewModel.errorLoading : false
                viewModelIsLoadingDataNotViewModelErrorLoadingNotBooleanFalse = ((viewModelIsLoadingDataNot) ? (viewModelErrorLoadingNot) : (false));
        }
        // The write phase starts here; each block tests the same mask as the read that produced
        // its values, so views are written only when their inputs were refreshed.
        if ((dirtyFlags & 0x3001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.cashPickupSummaryNextLoader, viewModelLoading);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView19, viewModelLoadingNot);
        }
        // setText from the library adapter skips the write when the text has not changed, which
        // stops a value that came from an inverse listener from being set back on the field and
        // moving the cursor.
        if ((dirtyFlags & 0x2001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeIdText, viewModelEmployeeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassport, viewModelPassportNumber);
            // When the view model is null, setValue returned null, so both buttons lose their
            // click listeners instead of keeping a holder that points at no view model.
            this.mboundView4.setOnClickListener(viewModelOnRetryLoadingPressedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnContactSupportClickedAndroidViewViewOnClickListener);
        }
        // Installed only on a full rebind, because these listeners and callbacks are fixed objects
        // that read mViewModel when they fire, so they never need replacing when the view model
        // changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employeeIdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, employeeIdTextandroidTextAttrChanged);
            this.enrollmentNextButton.setOnClickListener(mCallback6);
            this.etDob.setOnClickListener(mCallback3);
            // The date-of-birth field has both a click callback and a focus callback, so the date
            // action can be triggered either by tapping or by focusing the field.
            com.ralmetra.android.binding.DataBindingAdapters.setOnFocusChange(this.etDob, mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassport, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassportandroidTextAttrChanged);
            this.tvSelectedCountry.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDob, viewModelDob);
        }
        // The same country error text is written to two views whose visibility rules differ; see
        // the read phase for the null and empty cases.
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCountryError);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView17, viewModelCountryErrorJavaLangObjectNullViewModelCountryErrorNotEmptyBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryError, viewModelCountryError);
            this.tvCountryError.setVisibility(viewModelCountryErrorEmptyBooleanViewGoneViewVisible);
        }
        // These two views show opposite states of isLoadingData: mboundView18 appears when not
        // loading and mboundView2 while loading.
        if ((dirtyFlags & 0x2003L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView18, viewModelIsLoadingDataNot);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView2, viewModelIsLoadingData);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView3, viewModelErrorLoading);
        }
        if ((dirtyFlags & 0x2007L) != 0) {
            // The form body in mboundView5 is visible only when data has finished loading and no
            // loading error is set.
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView5, viewModelIsLoadingDataNotViewModelErrorLoadingNotBooleanFalse);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView6, viewModelDisplayContactSupportError);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelContactSupportErrorMessage);
        }
        // Each field error goes to its TextInputLayout through the project adapter; a null view
        // model leaves the error values null.
        if ((dirtyFlags & 0x2041L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilDob, viewModelDobError);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilEmployeeId, viewModelEmployeeIdError);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.tilPassport, viewModelPassportNumberError);
        }
        if ((dirtyFlags & 0x2601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedCountry, viewModelSelectedCountry);
        }
        // The included toolbar binding is run last, inside this pass, so it updates in the same
        // frame as the rest of the layout.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmetra.android.ui.enrollment.EnrollmentViewModel viewModel = mViewModel;



        // No case for source 2 is needed here because that id belongs to the focus callback; a
        // null view model makes every click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDOBClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCountrySelectorClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitOnClickListener();
                }
                break;
            }
        }
    }
    /**
     * Only one focus callback exists, so sourceId is not checked; the new focus state is passed to
     * the view model, and nothing happens when no view model is set.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.ralmetra.android.ui.enrollment.EnrollmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDOBFocusChange(callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.enrollment.EnrollmentViewModel value;
        /**
         * Returns null for a null view model so the caller can pass the result straight to
         * setOnClickListener and clear the listener; otherwise it returns this same reused holder.
         */
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.enrollment.EnrollmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this holder is attached to a view, because setValue hands
            // the holder out only after a non-null assignment.
            this.value.onRetryLoadingPressed(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.enrollment.EnrollmentViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: a null view model yields null, so the
         * contact-support button ends up with no listener.
         */
        public OnClickListenerImpl1 setValue(com.ralmetra.android.ui.enrollment.EnrollmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContactSupportClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
