/*
 * Binds a support form's views to a SupportViewModel in both directions: view model values flow
 * into text fields, error labels, a topic spinner and loading views, and user edits flow back
 * through listeners into the view model's setters. Each observed view model property maps to one
 * bit of mDirtyFlags in onChangeViewModel, and executeBindings later takes and clears those bits
 * and refreshes only the views whose mask matches. Bit 0x1 (a new or wholly changed view model)
 * and bit 0x2000000 (set by invalidateAll) refresh every value, and only 0x2000000 attaches the
 * text watchers and click listeners. Clicks on the date-of-birth field and the submit button reach
 * the view model through _internalCallbackOnClick. The included toolbar binding is invalidated,
 * checked, given the lifecycle owner and executed along with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

/**
 * The view fields and mViewModel used below are not declared here, so they come from
 * FragmentSupportBinding. Implementing the Listener interface lets both click listeners built in
 * the constructor call back into _internalCallbackOnClick on this instance.
 */
public class FragmentSupportBindingImpl extends FragmentSupportBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the view in bindings slot 1 (the app bar) contains
     * view_toolbar, and its binding goes into slot 26.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for views found by id rather than by binding tag;
     * mapBindings uses it to fill slots 27, 28 and 29 with the date of birth, card number and
     * location input layouts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 must match the count passed to mapBindings in the public constructor,
        // because slots 0 through 29 are all addressed in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The 1 is the slot of the parent view that holds the include, and 26 is where the toolbar
        // binding is stored; the private constructor casts slot 26 to ViewToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {26},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.input_layout_dob, 27);
        sViewsWithIds.put(com.ralmetra.android.R.id.input_layout_card_number, 28);
        sViewsWithIds.put(com.ralmetra.android.R.id.input_layout_location, 29);
    }
    // views
    private final com.ralmetra.android.databinding.ViewToolbarBinding toolbarBinding;
    /**
     * Slot 10 is not passed to the base constructor, so this label is held here; executeBindings
     * sets its visibility from the length of the contact method error.
     */
    private final android.widget.TextView contactMethodErrorText;
    /**
     * Label for the support topic error from slot 12; executeBindings hides it only when that
     * error is exactly an empty string.
     */
    private final android.widget.TextView supportTopicErrorText;
    /**
     * Loading indicator from slot 25; it receives the view model's loading flag while the submit
     * button receives the opposite value.
     */
    private final android.widget.LinearLayout loadingLayout;
    // listeners
    private final android.view.View.OnClickListener submitButtonClickListener;
    /**
     * Created with source id 1 and set on dobText; its clicks arrive in case 1 of
     * _internalCallbackOnClick, which calls onDOBClick.
     */
    private final android.view.View.OnClickListener dobTextClickListener;

    /**
     * mapBindings walks the root view and fills a 30-slot array from the binding tags, sIncludes
     * and sViewsWithIds; the private constructor then unpacks that array by slot number.
     */
    public FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. Any change to the layout's slot numbering has to be
     * matched here, in sIncludes and in sViewsWithIds, or a cast fails or the wrong view is bound.
     */
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the view model is the only one, registered
        // as local field id 0 in setViewModel and handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            );
        // Clears the binding tags that mapBindings read to locate each view. The three input
        // layouts found through sViewsWithIds are found by id, so they are absent from this list.
        this.cardNumberText.setTag(null);
        this.confirmEmailText.setTag(null);
        this.dobText.setTag(null);
        this.emailText.setTag(null);
        this.employeeIdText.setTag(null);
        this.firstNameText.setTag(null);
        this.idAppbar.setTag(null);
        this.inputLayoutConfirmEmail.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.inputLayoutEmployeeId.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutPassportCountry.setTag(null);
        this.inputLayoutPassportNumber.setTag(null);
        this.inputLayoutQuestion.setTag(null);
        this.lastNameText.setTag(null);
        this.locationText.setTag(null);
        this.mainContent.setTag(null);
        // Slot 26 holds the included toolbar's binding rather than a view; setContainedBinding
        // registers this binding as its containing binding.
        this.toolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[26];
        setContainedBinding(this.toolbarBinding);
        // Slots 10, 12 and 25 are not given to the base constructor, so these views are kept as
        // private fields of this class.
        this.contactMethodErrorText = (android.widget.TextView) bindings[10];
        this.contactMethodErrorText.setTag(null);
        this.supportTopicErrorText = (android.widget.TextView) bindings[12];
        this.supportTopicErrorText.setTag(null);
        this.loadingLayout = (android.widget.LinearLayout) bindings[25];
        this.loadingLayout.setTag(null);
        this.passportCountryText.setTag(null);
        this.passportNumberText.setTag(null);
        this.submitButton.setTag(null);
        this.supportQuestionText.setTag(null);
        this.supportTopicSpinner.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        submitButtonClickListener = new com.ralmetra.android.generated.callback.OnClickListener(this, 2);
        dobTextClickListener = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2000000 and requests a pass, so the first executeBindings reads every value
        // and attaches all watchers and click listeners.
        invalidateAll();
    }

    /**
     * Marks everything for refresh in this binding and in the toolbar binding, then schedules a
     * pass rather than binding immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending per-property bits need not survive because
                // every mask in executeBindings includes 0x2000000. In the constructor this
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2000000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is still set or if the toolbar binding has its own;
     * mDirtyFlags is read under the same lock that executeBindings uses to take and clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 208, which setViewModel also notifies with; any other id returns
     * false so the caller can tell the variable was not taken. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ralmetra.android.ui.support.SupportViewModel ViewModel) {
        // Observes the new view model under local field id 0, replacing any earlier registration;
        // passing null stops observation, and the next pass then writes null text, spinner
        // position 0 and loading false.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every value mask in executeBindings, so a new view model re-reads
            // and rewrites all values, but it does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 208 changed, then requests a pass so
        // the views catch up on the next frame instead of now.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar binding so both bindings observe with the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a property change. Local id 0 is the view model
     * registered in setViewModel; any other local id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.support.SupportViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into its dirty bit and returns true so a rebind is scheduled.
     * For example, field 82 sets 0x4, and in executeBindings the only mask containing 0x4 is
     * 0x2000005, so just the first name is re-read and written to firstNameText.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.support.SupportViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            // Each bit is set under the lock on this binding, so a change cannot be lost between
            // executeBindings reading mDirtyFlags and clearing it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // firstNameError
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // firstName
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // lastNameError
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // lastName
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // emailError
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // email
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // confirmEmailError
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // confirmEmail
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // contactMethodError
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // supportTopics
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // supportTopicsPos
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // supportTopicError
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // supportQuestionError
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // supportQuestion
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // employeeIdError
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // employeeId
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // dob
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // passportNumberError
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // passportNumber
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // passportCountryError
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // passportCountry
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // cardNumber
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // location
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // loading
        else if (fieldId == 105) {
            // 0x1000000 is the last per-property bit; bits 0x1 through 0x1000000 plus 0x2000000
            // make up the 0x3ffffff that executeBindings tests first.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // Property ids not listed leave the flags unchanged and return false, so changes to
        // properties no view shows cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and resets mDirtyFlags in one locked step. The rest of the pass
        // works on this local copy, so a change reported during the pass sets fresh bits for the
        // next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a mask matches but the view model is
        // null. When a mask does not match, the value is neither read nor written.
        int viewModelSupportTopicsPos = 0;
        java.lang.String viewModelContactMethodError = null;
        java.lang.String viewModelPassportCountry = null;
        java.lang.String viewModelEmailError = null;
        int viewModelSupportTopicErrorVisibility = 0;
        boolean viewModelSupportTopicErrorEmpty = false;
        java.lang.String viewModelSupportQuestion = null;
        java.lang.String viewModelConfirmEmail = null;
        boolean viewModelLoading = false;
        java.lang.String viewModelLocation = null;
        java.lang.String viewModelDob = null;
        java.lang.String viewModelSupportTopicError = null;
        // Reads mViewModel once, so every getter in this pass goes to the same object even if
        // setViewModel runs meanwhile.
        com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
        int viewModelContactMethodErrorLength = 0;
        boolean viewModelContactMethodErrorNotEmpty = false;
        java.lang.String[] viewModelSupportTopics = null;
        int viewModelContactMethodErrorVisibility = 0;
        java.lang.String viewModelPassportNumber = null;
        java.lang.String viewModelPassportNumberError = null;
        java.lang.String viewModelLastNameError = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelConfirmEmailError = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelCardNumber = null;
        boolean viewModelNotLoading = false;
        java.lang.String viewModelFirstNameError = null;
        java.lang.String viewModelEmployeeId = null;
        java.lang.String viewModelPassportCountryError = null;
        java.lang.String viewModelEmployeeIdError = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelSupportQuestionError = null;

        // 0x3ffffff covers every bit set outside this method. If none is set, the whole read phase
        // is skipped, and since every write mask below shares these bits, only the toolbar binding
        // is run.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each read tests its own property bit together with 0x1 and 0x2000000. A passport
            // country change (field 127) sets 0x200000, and 0x200000 & 0x2200001 is nonzero; an
            // email change (0x40) gives 0 here and skips this getter.
            if (((dirtyFlags & 0x2200001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.passportCountry
                    viewModelPassportCountry = viewModel.getPassportCountry();
                }
            }
            if (((dirtyFlags & 0x2004001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.supportQuestion
                    viewModelSupportQuestion = viewModel.getSupportQuestion();
                }
            }
            // Only an exact empty string counts as empty and gives INVISIBLE; null or any text
            // gives VISIBLE. So a null topic error leaves the label visible with no text, while an
            // empty string hides it.
            if (((dirtyFlags & 0x2001001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.supportTopicError
                    viewModelSupportTopicError = viewModel.getSupportTopicError();
                }


                // read viewModel.supportTopicError.equals("")
                viewModelSupportTopicErrorEmpty = (viewModelSupportTopicError) != null && (viewModelSupportTopicError).equals("");
                // Records which branch was taken in extra bits of the local copy only, 0x8000000
                // for empty and 0x4000000 otherwise; these lie outside 0x3ffffff and are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x2001001L) != 0) {
                    if(viewModelSupportTopicErrorEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.supportTopicError.equals("") ? View.INVISIBLE : View.VISIBLE
                    viewModelSupportTopicErrorVisibility = viewModelSupportTopicErrorEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if (((dirtyFlags & 0x2000021L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                }
            }
            if (((dirtyFlags & 0x2000101L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.confirmEmail
                    viewModelConfirmEmail = viewModel.getConfirmEmail();
                }
            }
            if (((dirtyFlags & 0x2000041L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if (((dirtyFlags & 0x2000009L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.lastNameError
                    viewModelLastNameError = viewModel.getLastNameError();
                }
            }
            if (((dirtyFlags & 0x2040001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.passportNumberError
                    viewModelPassportNumberError = viewModel.getPassportNumberError();
                }
            }
            // Loading and its negation are derived together because the single bit 0x1000000
            // drives both the loading layout and the submit button. With a null view model,
            // loading stays false and notLoading becomes true.
            if (((dirtyFlags & 0x3000001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }


                    // read !viewModel.loading
                    viewModelNotLoading = !viewModelLoading;
            }
            if (((dirtyFlags & 0x2800001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
            }
            if (((dirtyFlags & 0x2020001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.dob
                    viewModelDob = viewModel.getDob();
                }
            }
            // Unlike the topic error, this visibility comes from the length. Null gives length 0
            // and INVISIBLE, an empty string also gives INVISIBLE, and a message like "abc"
            // (length 3) gives VISIBLE.
            if (((dirtyFlags & 0x2000201L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.contactMethodError
                    viewModelContactMethodError = viewModel.getContactMethodError();
                }


                // read (viewModel.contactMethodError) != null ? (viewModel.contactMethodError).length() : 0
                viewModelContactMethodErrorLength = ((viewModelContactMethodError) != null) ? (viewModelContactMethodError).length() : 0;
                // read (viewModel.contactMethodError) != null ? (viewModel.contactMethodError).length() : 0 > 0
                viewModelContactMethodErrorNotEmpty = (viewModelContactMethodErrorLength) > (0);
                // Same branch recording as for the topic error: 0x20000000 for a nonempty message
                // and 0x10000000 for an empty one, kept in the local copy only.
                if((dirtyFlags & 0x2000201L) != 0) {
                    if(viewModelContactMethodErrorNotEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.contactMethodError.length() > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelContactMethodErrorVisibility = viewModelContactMethodErrorNotEmpty ? View.VISIBLE : View.INVISIBLE;
            }
            // The topic list (0x400) and the selected position (0x800) have separate bits, so a
            // new list can be applied without re-reading the position, and the reverse.
            if (((dirtyFlags & 0x2000401L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.supportTopics
                    viewModelSupportTopics = viewModel.getSupportTopics();
                }
            }
            if (((dirtyFlags & 0x2080001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.passportNumber
                    viewModelPassportNumber = viewModel.getPassportNumber();
                }
            }
            if (((dirtyFlags & 0x2000011L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
            }
            // With a null view model the position stays 0, and that 0 is what the spinner receives
            // when this mask matches.
            if (((dirtyFlags & 0x2000801L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.supportTopicsPos
                    viewModelSupportTopicsPos = viewModel.getSupportTopicsPos();
                }
            }
            if (((dirtyFlags & 0x2000005L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
            }
            if (((dirtyFlags & 0x2400001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
            }
            // Each error getter pairs with one input layout in the write phase; the first name
            // error bit 0x2 appears only in mask 0x2000003.
            if (((dirtyFlags & 0x2000003L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.firstNameError
                    viewModelFirstNameError = viewModel.getFirstNameError();
                }
            }
            if (((dirtyFlags & 0x2000081L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.confirmEmailError
                    viewModelConfirmEmailError = viewModel.getConfirmEmailError();
                }
            }
            if (((dirtyFlags & 0x2008001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.employeeIdError
                    viewModelEmployeeIdError = viewModel.getEmployeeIdError();
                }
            }
            if (((dirtyFlags & 0x2100001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.passportCountryError
                    viewModelPassportCountryError = viewModel.getPassportCountryError();
                }
            }
            if (((dirtyFlags & 0x2010001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.employeeId
                    viewModelEmployeeId = viewModel.getEmployeeId();
                }
            }
            if (((dirtyFlags & 0x2002001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.supportQuestionError
                    viewModelSupportQuestionError = viewModel.getSupportQuestionError();
                }
            }
        }
        // The write phase reuses the read masks, so a view is written only when its value was read
        // in this pass; the card number is written only when 0x400000, 0x1 or 0x2000000 is set.
        if ((dirtyFlags & 0x2400001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, viewModelCardNumber);
        }
        // Watchers and click listeners are attached only on a full invalidation (0x2000000), as
        // from the constructor. After setViewModel they stay in place and still reach the new
        // model, because each reads mViewModel when it fires.
        if ((dirtyFlags & 0x2000000L) != 0) {

            // Only the after-text-changed slot is filled. Each edit then calls the matching
            // inverse listener, which pushes the field's text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEmailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmEmailTextChanged);
            // dobText gets both a click listener (source id 1) and a text watcher, so a tap and a
            // change of its text reach the view model by separate paths.
            this.dobText.setOnClickListener(dobTextClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dobText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dobTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employeeIdText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, employeeIdTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportCountryText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passportCountryTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportNumberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passportNumberTextChanged);
            // The submit listener carries source id 2, handled in _internalCallbackOnClick; its
            // visibility is driven separately by the loading mask below.
            this.submitButton.setOnClickListener(submitButtonClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.supportQuestionText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, supportQuestionTextChanged);
            // Selection changes on the spinner go through supportTopicSpinnerPositionChanged,
            // which writes the position back with setSupportTopicsPos.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.supportTopicSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, supportTopicSpinnerPositionChanged);
        }
        // The library's setText leaves the view unchanged when the new text equals the shown text.
        // That stops the two-way loop in which an edit updates the view model and the view model's
        // change rewrites the same text.
        if ((dirtyFlags & 0x2000101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEmailText, viewModelConfirmEmail);
        }
        if ((dirtyFlags & 0x2020001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobText, viewModelDob);
        }
        if ((dirtyFlags & 0x2000041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmail);
        }
        if ((dirtyFlags & 0x2010001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeIdText, viewModelEmployeeId);
        }
        if ((dirtyFlags & 0x2000005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameText, viewModelFirstName);
        }
        // Error messages go to the TextInputLayout wrappers through
        // DataBindingAdapters.setErrorMessage, each gated by its own error bit, such as 0x80 for
        // the confirm email error.
        if ((dirtyFlags & 0x2000081L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutConfirmEmail, viewModelConfirmEmailError);
        }
        if ((dirtyFlags & 0x2000021L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutEmail, viewModelEmailError);
        }
        if ((dirtyFlags & 0x2008001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutEmployeeId, viewModelEmployeeIdError);
        }
        if ((dirtyFlags & 0x2000003L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutFirstName, viewModelFirstNameError);
        }
        if ((dirtyFlags & 0x2000009L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutLastName, viewModelLastNameError);
        }
        if ((dirtyFlags & 0x2100001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutPassportCountry, viewModelPassportCountryError);
        }
        if ((dirtyFlags & 0x2040001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutPassportNumber, viewModelPassportNumberError);
        }
        if ((dirtyFlags & 0x2002001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutQuestion, viewModelSupportQuestionError);
        }
        if ((dirtyFlags & 0x2000011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameText, viewModelLastName);
        }
        if ((dirtyFlags & 0x2800001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelLocation);
        }
        // Visibility and text come from the same read of the contact method error in this pass, so
        // the two cannot disagree.
        if ((dirtyFlags & 0x2000201L) != 0) {

            this.contactMethodErrorText.setVisibility(viewModelContactMethodErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactMethodErrorText, viewModelContactMethodError);
        }
        // Gated by the topic error bit 0x1000 plus 0x1 and 0x2000000; a null message here leaves
        // the label visible, as derived in the read phase.
        if ((dirtyFlags & 0x2001001L) != 0) {

            this.supportTopicErrorText.setVisibility(viewModelSupportTopicErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportTopicErrorText, viewModelSupportTopicError);
        }
        // The loading layout receives loading and the submit button its negation; while loading is
        // true, the layout gets true and the button false.
        if ((dirtyFlags & 0x3000001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.loadingLayout, viewModelLoading);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.submitButton, viewModelNotLoading);
        }
        if ((dirtyFlags & 0x2200001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportCountryText, viewModelPassportCountry);
        }
        if ((dirtyFlags & 0x2080001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportNumberText, viewModelPassportNumber);
        }
        if ((dirtyFlags & 0x2004001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportQuestionText, viewModelSupportQuestion);
        }
        // Entries are set before the selected position below, so on a full pass the spinner has
        // its list before a position is applied to it.
        if ((dirtyFlags & 0x2000401L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.supportTopicSpinner, viewModelSupportTopics);
        }
        // When the view model is null but this mask matches, position 0 is applied.
        if ((dirtyFlags & 0x2000801L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.supportTopicSpinner, viewModelSupportTopicsPos);
        }
        // Runs the included toolbar binding's own pending work after this binding's views are
        // updated.
        executeBindingsOn(toolbarBinding);
    }
    // inverse binding event handlers
    private androidx.databinding.InverseBindingListener cardNumberTextChanged = new androidx.databinding.InverseBindingListener() {
        // Reads cardNumberText as a String and hands it to setCardNumber. The view model is read
        // once so the null check and the call use the same reference; while it is null the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber
            //         is viewModel.setCardNumber((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberText);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setCardNumber(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener confirmEmailTextChanged = new androidx.databinding.InverseBindingListener() {
        // Feeds confirmEmailText into setConfirmEmail. If the view model then reports field 31,
        // bit 0x100 and mask 0x2000101 rewrite the same text, which setText skips.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmEmail
            //         is viewModel.setConfirmEmail((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmEmailText);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setConfirmEmail(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener dobTextChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher on dobText whenever its text changes, including when the view
        // model's dob is written into the field, and passes that text to setDob.
        @Override
        public void onChange() {
            // Inverse of viewModel.dob
            //         is viewModel.setDob((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dobText);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setDob(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailTextChanged = new androidx.databinding.InverseBindingListener() {
        // Edits made while mViewModel is null are dropped; once setViewModel runs, bit 0x1
        // rewrites emailText with the new model's email, replacing the unsaved text.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailText);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setEmail(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener employeeIdTextChanged = new androidx.databinding.InverseBindingListener() {
        // Sends employeeIdText to setEmployeeId; a change reported back as field 72 sets 0x10000,
        // which only mask 0x2010001 contains.
        @Override
        public void onChange() {
            // Inverse of viewModel.employeeId
            //         is viewModel.setEmployeeId((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employeeIdText);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setEmployeeId(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstNameTextChanged = new androidx.databinding.InverseBindingListener() {
        // Sends firstNameText to setFirstName; a change reported back as field 82 sets 0x4 and
        // re-reads the first name through mask 0x2000005.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.setFirstName((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameText);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setFirstName(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameTextChanged = new androidx.databinding.InverseBindingListener() {
        // Sends lastNameText to setLastName; a change reported back as field 100 sets 0x10, which
        // maps to mask 0x2000011.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.setLastName((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameText);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setLastName(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener locationTextChanged = new androidx.databinding.InverseBindingListener() {
        // Sends locationText to setLocation; a change reported back as field 112 sets 0x800000 and
        // refreshes through mask 0x2800001.
        @Override
        public void onChange() {
            // Inverse of viewModel.location
            //         is viewModel.setLocation((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(locationText);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setLocation(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener passportCountryTextChanged = new androidx.databinding.InverseBindingListener() {
        // Sends passportCountryText to setPassportCountry; a change reported back as field 127
        // sets 0x200000 and refreshes through mask 0x2200001.
        @Override
        public void onChange() {
            // Inverse of viewModel.passportCountry
            //         is viewModel.setPassportCountry((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportCountryText);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPassportCountry(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener passportNumberTextChanged = new androidx.databinding.InverseBindingListener() {
        // Sends passportNumberText to setPassportNumber; the flag and the view model are read in
        // the other order here, which does not change the result.
        @Override
        public void onChange() {
            // Inverse of viewModel.passportNumber
            //         is viewModel.setPassportNumber((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportNumberText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPassportNumber(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener supportQuestionTextChanged = new androidx.databinding.InverseBindingListener() {
        // Sends supportQuestionText to setSupportQuestion; a change reported back as field 175
        // sets 0x4000 and refreshes through mask 0x2004001.
        @Override
        public void onChange() {
            // Inverse of viewModel.supportQuestion
            //         is viewModel.setSupportQuestion((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(supportQuestionText);
            // localize variables for thread safety
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSupportQuestion(((java.lang.String) text));
            }
        }
    };
    private androidx.databinding.InverseBindingListener supportTopicSpinnerPositionChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the spinner's selected position, which is AdapterView.INVALID_POSITION (-1) when
        // nothing is selected, and passes it unchanged to setSupportTopicsPos.
        @Override
        public void onChange() {
            // Inverse of viewModel.supportTopicsPos
            //         is viewModel.setSupportTopicsPos((int) position)
            int position = supportTopicSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSupportTopicsPos(((int) position));
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches on the source id given to each OnClickListener in the constructor; ids other
        // than 1 and 2 do nothing.
        switch(sourceId) {
            // Submit click, source id 2.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Called only when a view model is set; with none, the submit click is
                    // ignored.
                    viewModel.submitOnClickListener();
                }
                break;
            }
            // Date-of-birth click, source id 1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralmetra.android.ui.support.SupportViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Called under the same null check, so a tap on dobText before a view model is
                    // set does nothing.
                    viewModel.onDOBClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
