/*
 * Keeps a bank-account edit form in step with an EditAccountBankViewModel in both directions.
 * Setting the view model, the view model's own property notifications, and changes to three
 * objects it exposes (the field-validation map, the isValid flag and the validation-error map)
 * each set bits in mDirtyFlags, either directly or through onFieldChange. executeBindings later
 * takes a snapshot of those bits, reads only the view-model values they cover, and pushes them
 * into text fields, hints, visibility, error and focus adapters. In the other direction, text
 * watchers copy each edited field back into the view model or its BankAccount, and three click
 * callbacks reach view-model methods through _internalCallbackOnClick. An included toolbar binding
 * is invalidated, given the lifecycle owner, checked for pending work and executed together with
 * this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmetra.android.binding.DataBindingAdapters;
import com.ralmetra.android.models.BankAccount;
import com.ralmetra.android.models.FieldValidation;
import com.ralmetra.android.ui.settings.accounts.EditAccountBankViewModel;
import com.ralmetra.android.utilities.Formatters;

/**
 * Implements the click Listener interface so that each of its three OnClickListener instances can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentAccountBankBindingImpl extends FragmentAccountBankBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the toolbar, placed inside the view at binding slot 1,
     * whose binding is stored at slot 42 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots for views that are found only by id. Here four views land
     * in slots 43 to 46, and the constructor hands all four to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 47 must match the count passed to mapBindings. It covers slots 0 to 46, from
        // the root CoordinatorLayout at 0 to the last id-only view at 46.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // Index 1 is the parent view that contains the include, the 42 is the slot that receives
        // the included binding, and the layout id tells mapBindings what to inflate there.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {42},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        // Only ids whose views need a slot are listed. Views without an id entry are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.bank_account_layout, 43);
        sViewsWithIds.put(com.ralmetra.android.R.id.scrollview_form, 44);
        sViewsWithIds.put(com.ralmetra.android.R.id.instructions_header, 45);
        sViewsWithIds.put(com.ralmetra.android.R.id.instructions_body, 46);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    /**
     * Each bound child is named by its slot in the bindings array. The TextInputLayouts receive
     * hints, errors, focus and visibility. Most plain TextViews next to them only get a visibility
     * value from a field's required flag, while a few (slots 2, 22, 24, 26) also receive text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Binding of the included toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all pass their work on to it, so the toolbar refreshes together with this
     * layout.
     */
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Like mCallback30 above, these carry their own source ids, 1 and 2. executeBindings attaches
     * mCallback28 to mboundView25 and mCallback29 to intermediaryBankButton.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit to addressText. mViewModel is copied into a local so that the
            // null check and the setter call use the same object even if setViewModel runs in
            // between.
            String textString = TextViewBindingAdapter.getTextString(addressText);
            EditAccountBankViewModel viewModel = mViewModel;
            // With no view model bound, the typed text is dropped. Nothing holds it for a view
            // model set later.
            if (viewModel != null) {
                // The value comes back through getBankAccountAddress under bit 0x800, which
                // onChangeViewModel sets for property id 21, so a notification from the setter
                // refreshes only this field.
                viewModel.setBankAccountAddress(textString);
            }
        }
    };
    /**
     * This listener does not call a view-model setter. It assigns the BankAccount field
     * bankBranchName directly, so this path sends no property notification of its own.
     */
    private InverseBindingListener bankBranchNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(bankBranchName);
            EditAccountBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                BankAccount bankAccount = viewModel.getBankAccount();
                // Both the view model and its BankAccount must be non-null. If the account is
                // null, the text is discarded.
                if (bankAccount != null) {
                    bankAccount.bankBranchName = textString;
                }
            }
        }
    };
    /**
     * Edits to bankName go through setBankAccountName. executeBindings reads the value back from
     * getBankAccountName under bit 0x80, which onChangeViewModel sets for property id 31.
     */
    private InverseBindingListener bankNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(bankName);
            EditAccountBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankAccountName(textString);
            }
        }
    };
    /**
     * The beneficiaryTaxId field feeds setBankAccountAccountNumber. executeBindings fills it from
     * getBankAccountAccountNumber when bit 0x20000000 (property id 20), bit 0x8 or the
     * full-refresh bit is pending.
     */
    private InverseBindingListener beneficiaryTaxIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(beneficiaryTaxId);
            EditAccountBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankAccountAccountNumber(textString);
            }
        }
    };
    /**
     * cityText writes through setBankAccountCity and is read back from getBankAccountCity under
     * bit 0x4000, which property id 30 sets.
     */
    private InverseBindingListener cityTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(cityText);
            EditAccountBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankAccountCity(textString);
            }
        }
    };
    /**
     * idNumberText is stored in the BankAccount field swiftBranchDetails. It is read back from
     * getBankAccount() under bit 0x100 (property id 19), together with the branch name and
     * destination country.
     */
    private InverseBindingListener idNumberTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(idNumberText);
            EditAccountBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                BankAccount bankAccount = viewModel.getBankAccount();
                if (bankAccount != null) {
                    // Direct field assignment, as with bankBranchName above. A null account
                    // discards the text.
                    bankAccount.swiftBranchDetails = textString;
                }
            }
        }
    };
    /**
     * phoneText writes through setBankAccountSwiftCode and is refilled from
     * getBankAccountSwiftCode under bit 0x4000000, which property id 34 sets.
     */
    private InverseBindingListener phoneTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(phoneText);
            EditAccountBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankAccountSwiftCode(textString);
            }
        }
    };
    /**
     * referenceText writes through setBankAccountBeneficiaryLocalRoutingNumber and is refilled
     * under bit 0x800000, which property id 25 sets.
     */
    private InverseBindingListener referenceTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(referenceText);
            EditAccountBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankAccountBeneficiaryLocalRoutingNumber(textString);
            }
        }
    };
    /**
     * stateText writes through setBankAccountStateOrProvince and is refilled from
     * getBankAccountStateOrProvince under bit 0x20000 (property id 33).
     */
    private InverseBindingListener stateTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(stateText);
            EditAccountBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankAccountStateOrProvince(textString);
            }
        }
    };
    /**
     * zipText writes through setBankAccountPostalCode and is refilled from
     * getBankAccountPostalCode under bit 0x100000 (property id 32).
     */
    private InverseBindingListener zipTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(zipText);
            EditAccountBankViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setBankAccountPostalCode(textString);
            }
        }
    };

    /**
     * mapBindings walks the inflated root with sIncludes and sViewsWithIds and returns the 47
     * views and included bindings indexed by slot. The private constructor then unpacks that
     * array.
     */
    public FragmentAccountBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array filled by mapBindings. Every slot it casts must hold a view of that type, or
     * construction fails with a ClassCastException.
     */
    private FragmentAccountBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange. The casts hand the named views, such as the edit
        // texts, buttons, app bar and scroll view, to the base constructor in the order it takes
        // them.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.Button) bindings[39]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (android.widget.ScrollView) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.Button) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the tags no longer
        // point at binding slots once the views are stored.
        this.addressText.setTag(null);
        this.bankBranchName.setTag(null);
        this.bankName.setTag(null);
        this.beneficiaryTaxId.setTag(null);
        this.cityText.setTag(null);
        this.idAppbar.setTag(null);
        this.idNumberText.setTag(null);
        this.intermediaryBankButton.setTag(null);
        this.mainContent.setTag(null);
        // Slot 42 holds the toolbar's binding object, not a view. setContainedBinding links it to
        // this binding as its parent.
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[42];
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.google.android.material.textfield.TextInputLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.google.android.material.textfield.TextInputLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.google.android.material.textfield.TextInputLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.google.android.material.textfield.TextInputLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneText.setTag(null);
        this.referenceText.setTag(null);
        this.stateText.setTag(null);
        this.updateOrCreateBankButton.setTag(null);
        this.zipText.setTag(null);
        // Links the root view to this binding, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.ralmetra.android.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on. The
        // field numbers differ from the ids: mCallback28 carries 1, mCallback29 carries 2 and
        // mCallback30 carries 3.
        mCallback28 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.ralmetra.android.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first pass. Until that pass runs, no view-model
        // value, watcher or click listener is attached to the views.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. It replaces all pending bits with the single full-refresh bit
     * 0x100000000, which every update block in executeBindings tests, and then invalidates the
     * toolbar as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because the full-refresh bit alone causes
                // every block to run.
                mDirtyFlags = 0x100000000L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        mboundView1.invalidateAll();
        // Only schedules the rebind. The views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    /**
     * Reports work outstanding either in this binding or in the toolbar. Either one alone makes
     * the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no bits pending, so the toolbar's answer decides the
        // result.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by its BR id. Only viewModel is recognised. Any other id leaves
     * everything unchanged and returns false, and a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralmetra.android.BR.viewModel == variableId) {
            setViewModel((com.ralmetra.android.ui.settings.accounts.EditAccountBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and sets bit 0x8, which every update block tests, so every
     * view is recomputed from the new object. With null, every local in executeBindings keeps its
     * default of null or false, and those defaults are what reach the views.
     */
    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.settings.accounts.EditAccountBankViewModel ViewModel) {
        // Moves the slot-3 observer from the previous view model to this one, so the new object's
        // property notifications reach onChangeViewModel and the old object's no longer do.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
            // monitor.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property. This is separate from the
        // rebind requested on the next line.
        notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from one of the four registered observables by its local slot: 0 is the
     * field-validation map, 1 is isValid, 2 is the validation-error map and 3 is the view model.
     * Returning true tells the base class that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFieldValidations((androidx.databinding.ObservableMap<java.lang.String, com.ralmetra.android.models.FieldValidation>) object, fieldId);
            case 1 :
                return onChangeViewModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValidationErrors((androidx.databinding.ObservableMap<java.lang.String, com.ralmetra.android.models.FieldValidation.ValidationResult>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.ralmetra.android.ui.settings.accounts.EditAccountBankViewModel) object, fieldId);
        }
        // An unknown slot causes no rebind.
        return false;
    }
    /**
     * Changes to an ObservableMap arrive with field id 0, so any put or remove on the
     * field-validation map sets bit 0x1, and executeBindings then re-reads all eleven
     * FieldValidation entries.
     */
    private boolean onChangeViewModelFieldValidations(androidx.databinding.ObservableMap<java.lang.String, com.ralmetra.android.models.FieldValidation> ViewModelFieldValidations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to isValid sets bit 0x2. Property id 120 on the view model sets the same bit, so
     * both paths refresh the visibility of mboundView2 and mboundView3.
     */
    private boolean onChangeViewModelIsValid(androidx.databinding.ObservableBoolean ViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the error map sets bit 0x4, shared with view-model property id 237. That bit
     * refreshes the branch-name, swift-branch-details and country error views.
     */
    private boolean onChangeViewModelValidationErrors(androidx.databinding.ObservableMap<java.lang.String, com.ralmetra.android.models.FieldValidation.ValidationResult> ViewModelValidationErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property id to one dirty bit. Id 0, used for a change of all
     * properties, sets 0x8, which every update block tests. Each other id sets a narrower bit read
     * by the one getter block and the one write block that share its mask. An id not listed
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.settings.accounts.EditAccountBankViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits, reads the view-model values each set bit covers into
     * locals, and then writes them to the views. A block's mask is its own bit plus 0x8 and
     * 0x100000000. For example, a notification for property id 32 sets 0x100000, so only
     * getBankAccountPostalCode runs and only zipText is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a change notified while this pass runs sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once keeps this pass on a single object even if setViewModel runs
        // meanwhile.
        EditAccountBankViewModel viewModel = mViewModel;
        // Every local starts as null or false. When the view model or a value is missing, those
        // defaults are what the write blocks below pass to the views and adapters.
        boolean viewModelValidationErrorsBankSwiftAddressFirstError = false;
        String viewModelBankAccountBeneficiaryLocalRoutingNumber = null;
        String viewModelValidationErrorsBankStateProvinceMessage = null;
        boolean viewModelValidationErrorsBankStreetAddressFirstError = false;
        String viewModelBankAccountPostalCode = null;
        String viewModelValidationErrorsBankCityMessage = null;
        String bankCityLabel = null;
        String bankCountryLabel = null;
        String swiftBranchDetailsLabel = null;
        String bankRoutingCodeLabel = null;
        String bankStreetAddressLabel = null;
        String bankStateProvinceLabel = null;
        String bankAccountLabel = null;
        String bankNameLabel = null;
        String bankBranchNameLabel = null;
        String bankPostalCodeLabel = null;
        String bankSwiftAddressLabel = null;
        boolean bankCityShowIt = false;
        boolean bankCityRequired = false;
        boolean bankCountryShowIt = false;
        boolean swiftBranchDetailsShowIt = false;
        boolean swiftBranchDetailsRequired = false;
        boolean bankRoutingCodeShowIt = false;
        boolean bankRoutingCodeRequired = false;
        boolean bankStreetAddressShowIt = false;
        boolean bankStreetAddressRequired = false;
        boolean bankStateProvinceShowIt = false;
        boolean bankStateProvinceRequired = false;
        boolean bankAccountShowIt = false;
        boolean bankAccountRequired = false;
        boolean bankNameShowIt = false;
        boolean bankNameRequired = false;
        boolean bankBranchNameShowIt = false;
        boolean bankBranchNameRequired = false;
        boolean bankPostalCodeShowIt = false;
        boolean bankPostalCodeRequired = false;
        boolean bankSwiftAddressShowIt = false;
        boolean bankSwiftAddressRequired = false;
        String viewModelValidationErrorsBankStreetAddressMessage = null;
        String viewModelBankAccountAddress = null;
        String viewModelBankAccountStateOrProvince = null;
        boolean viewModelValidationErrorsBankStateProvinceFirstError = false;
        String viewModelBankAccountCity = null;
        String viewModelValidationErrorsBankRoutingCodeMessage = null;
        boolean viewModelValidationErrorsBankRoutingCodeFirstError = false;
        boolean viewModelValidationErrorsBankAccountFirstError = false;
        String viewModelValidationErrorsBankPostalCodeMessage = null;
        boolean viewModelValidationErrorsBankCityFirstError = false;
        boolean viewModelValidationErrorsAllValid = false;
        String viewModelValidationErrorsBankAccountMessage = null;
        boolean viewModelValidationErrorsBankNameFirstError = false;
        String viewModelBankAccountName = null;
        boolean viewModelIsValidGet = false;
        boolean notViewModelIsValid = false;
        String viewModelValidationErrorsBankNameMessage = null;
        boolean viewModelIsLoading = false;
        boolean notViewModelIsLoading = false;
        String bankBranchNameErrorMessage = null;
        boolean bankBranchNameFirstError = false;
        String swiftBranchDetailsErrorMessage = null;
        boolean swiftBranchDetailsFirstError = false;
        String bankCountryErrorMessage = null;
        boolean bankCountryResultPresent = false;
        String viewModelBankAccountAccountNumber = null;
        String viewModelBankAccountSwiftCode = null;
        String viewModelValidationErrorsBankSwiftAddressMessage = null;
        String viewModelErrorMessage = null;
        boolean viewModelValidationErrorsBankPostalCodeFirstError = false;
        String viewModelBankAccountSwiftBranchDetails = null;
        String viewModelBankAccountBankBranchName = null;
        String viewModelBankAccountDestinationCountry = null;

        // safeUnbox turns a null Boolean from the getter into false, so a missing first-error flag
        // becomes false instead of failing to unbox.
        if ((dirtyFlags & 0x102000008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankSwiftAddressFirstError = ViewDataBinding.safeUnbox(viewModel.getValidationErrorsBankSwiftAddressFirstError());
            }
        }
        if ((dirtyFlags & 0x100800008L) != 0) {
            if (viewModel != null) {
                viewModelBankAccountBeneficiaryLocalRoutingNumber = viewModel.getBankAccountBeneficiaryLocalRoutingNumber();
            }
        }
        if ((dirtyFlags & 0x100008008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankStateProvinceMessage = viewModel.getValidationErrorsBankStateProvinceMessage();
            }
        }
        if ((dirtyFlags & 0x100000408L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankStreetAddressFirstError = ViewDataBinding.safeUnbox(viewModel.getValidationErrorsBankStreetAddressFirstError());
            }
        }
        if ((dirtyFlags & 0x100100008L) != 0) {
            if (viewModel != null) {
                viewModelBankAccountPostalCode = viewModel.getBankAccountPostalCode();
            }
        }
        if ((dirtyFlags & 0x100001008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankCityMessage = viewModel.getValidationErrorsBankCityMessage();
            }
        }
        // Bit 0x1 or 0x8 re-fetches the field-validation map. updateRegistration(0, ...) then
        // moves the slot-0 listener to whatever map is returned, or drops it when the result is
        // null.
        if ((dirtyFlags & 0x100000009L) != 0) {
            ObservableMap<String, FieldValidation> viewModelFieldValidations = null;
            if (viewModel != null) {
                viewModelFieldValidations = viewModel.getFieldValidations();
            }
            updateRegistration(0, viewModelFieldValidations);
            FieldValidation bankCityValidation = null;
            FieldValidation bankCountryValidation = null;
            FieldValidation swiftBranchDetailsValidation = null;
            FieldValidation bankRoutingCodeValidation = null;
            FieldValidation bankStreetAddressValidation = null;
            FieldValidation bankStateProvinceValidation = null;
            FieldValidation bankAccountValidation = null;
            FieldValidation bankNameValidation = null;
            FieldValidation bankBranchNameValidation = null;
            FieldValidation bankPostalCodeValidation = null;
            FieldValidation bankSwiftAddressValidation = null;
            // The keys are fixed strings. A key missing from the map gives a null FieldValidation,
            // which leaves that field's showIt and required flags false.
            if (viewModelFieldValidations != null) {
                bankCityValidation = viewModelFieldValidations.get("BankCity");
                bankCountryValidation = viewModelFieldValidations.get("BankCountry");
                swiftBranchDetailsValidation = viewModelFieldValidations.get("SwiftBranchDetails");
                bankRoutingCodeValidation = viewModelFieldValidations.get("BankRoutingCode");
                bankStreetAddressValidation = viewModelFieldValidations.get("BankStreetAddress");
                bankStateProvinceValidation = viewModelFieldValidations.get("BankStateProvince");
                bankAccountValidation = viewModelFieldValidations.get("BankAccount");
                bankNameValidation = viewModelFieldValidations.get("BankName");
                bankBranchNameValidation = viewModelFieldValidations.get("BankBranchName");
                bankPostalCodeValidation = viewModelFieldValidations.get("BankPostalCode");
                bankSwiftAddressValidation = viewModelFieldValidations.get("BankSwiftAddress");
            }
            // showIt and required are read only when the entry exists. Otherwise both stay at
            // their false defaults.
            if (bankCityValidation != null) {
                bankCityShowIt = bankCityValidation.getShowIt();
                bankCityRequired = bankCityValidation.isRequired();
            }
            // Labels are formatted for all eleven fields even when an entry is null, so
            // Formatters.formatFieldLabel also receives null for absent keys.
            bankCityLabel = Formatters.formatFieldLabel(bankCityValidation);
            bankCountryLabel = Formatters.formatFieldLabel(bankCountryValidation);
            swiftBranchDetailsLabel = Formatters.formatFieldLabel(swiftBranchDetailsValidation);
            bankRoutingCodeLabel = Formatters.formatFieldLabel(bankRoutingCodeValidation);
            bankStreetAddressLabel = Formatters.formatFieldLabel(bankStreetAddressValidation);
            bankStateProvinceLabel = Formatters.formatFieldLabel(bankStateProvinceValidation);
            bankAccountLabel = Formatters.formatFieldLabel(bankAccountValidation);
            bankNameLabel = Formatters.formatFieldLabel(bankNameValidation);
            bankBranchNameLabel = Formatters.formatFieldLabel(bankBranchNameValidation);
            bankPostalCodeLabel = Formatters.formatFieldLabel(bankPostalCodeValidation);
            bankSwiftAddressLabel = Formatters.formatFieldLabel(bankSwiftAddressValidation);
            // For the country entry only showIt is read. No required flag for country is computed
            // or bound.
            if (bankCountryValidation != null) {
                bankCountryShowIt = bankCountryValidation.getShowIt();
            }
            if (swiftBranchDetailsValidation != null) {
                swiftBranchDetailsRequired = swiftBranchDetailsValidation.isRequired();
                swiftBranchDetailsShowIt = swiftBranchDetailsValidation.getShowIt();
            }
            if (bankRoutingCodeValidation != null) {
                bankRoutingCodeRequired = bankRoutingCodeValidation.isRequired();
                bankRoutingCodeShowIt = bankRoutingCodeValidation.getShowIt();
            }
            if (bankStreetAddressValidation != null) {
                bankStreetAddressRequired = bankStreetAddressValidation.isRequired();
                bankStreetAddressShowIt = bankStreetAddressValidation.getShowIt();
            }
            if (bankStateProvinceValidation != null) {
                bankStateProvinceShowIt = bankStateProvinceValidation.getShowIt();
                bankStateProvinceRequired = bankStateProvinceValidation.isRequired();
            }
            if (bankAccountValidation != null) {
                bankAccountRequired = bankAccountValidation.isRequired();
                bankAccountShowIt = bankAccountValidation.getShowIt();
            }
            if (bankNameValidation != null) {
                bankNameRequired = bankNameValidation.isRequired();
                bankNameShowIt = bankNameValidation.getShowIt();
            }
            if (bankBranchNameValidation != null) {
                bankBranchNameShowIt = bankBranchNameValidation.getShowIt();
                bankBranchNameRequired = bankBranchNameValidation.isRequired();
            }
            if (bankPostalCodeValidation != null) {
                bankPostalCodeShowIt = bankPostalCodeValidation.getShowIt();
                bankPostalCodeRequired = bankPostalCodeValidation.isRequired();
            }
            if (bankSwiftAddressValidation != null) {
                bankSwiftAddressShowIt = bankSwiftAddressValidation.getShowIt();
                bankSwiftAddressRequired = bankSwiftAddressValidation.isRequired();
            }
        }
        // The street-address error message has its own bit, 0x200, separate from its focus bit
        // 0x400. Either one can refresh without the other.
        if ((dirtyFlags & 0x100000208L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankStreetAddressMessage = viewModel.getValidationErrorsBankStreetAddressMessage();
            }
        }
        if ((dirtyFlags & 0x100000808L) != 0) {
            if (viewModel != null) {
                viewModelBankAccountAddress = viewModel.getBankAccountAddress();
            }
        }
        if ((dirtyFlags & 0x100020008L) != 0) {
            if (viewModel != null) {
                viewModelBankAccountStateOrProvince = viewModel.getBankAccountStateOrProvince();
            }
        }
        if ((dirtyFlags & 0x100010008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankStateProvinceFirstError = ViewDataBinding.safeUnbox(viewModel.getValidationErrorsBankStateProvinceFirstError());
            }
        }
        if ((dirtyFlags & 0x100004008L) != 0) {
            if (viewModel != null) {
                viewModelBankAccountCity = viewModel.getBankAccountCity();
            }
        }
        if ((dirtyFlags & 0x100200008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankRoutingCodeMessage = viewModel.getValidationErrorsBankRoutingCodeMessage();
            }
        }
        if ((dirtyFlags & 0x100400008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankRoutingCodeFirstError = ViewDataBinding.safeUnbox(viewModel.getValidationErrorsBankRoutingCodeFirstError());
            }
        }
        if ((dirtyFlags & 0x110000008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankAccountFirstError = ViewDataBinding.safeUnbox(viewModel.getValidationErrorsBankAccountFirstError());
            }
        }
        if ((dirtyFlags & 0x100040008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankPostalCodeMessage = viewModel.getValidationErrorsBankPostalCodeMessage();
            }
        }
        if ((dirtyFlags & 0x100002008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankCityFirstError = ViewDataBinding.safeUnbox(viewModel.getValidationErrorsBankCityFirstError());
            }
        }
        // The all-valid result is re-read on bit 0x80000000 and used only for the submit button's
        // enabled state.
        if ((dirtyFlags & 0x180000008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsAllValid = viewModel.isValidationErrorsAllValid();
            }
        }
        if ((dirtyFlags & 0x108000008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankAccountMessage = viewModel.getValidationErrorsBankAccountMessage();
            }
        }
        if ((dirtyFlags & 0x100000048L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankNameFirstError = ViewDataBinding.safeUnbox(viewModel.getValidationErrorsBankNameFirstError());
            }
        }
        if ((dirtyFlags & 0x100000088L) != 0) {
            if (viewModel != null) {
                viewModelBankAccountName = viewModel.getBankAccountName();
            }
        }
        // Bit 0x2 (isValid changed, or property id 120) or 0x8 re-reads the isValid field. A null
        // field leaves the value false and its negation true.
        if ((dirtyFlags & 0x10000000aL) != 0) {
            ObservableBoolean viewModelIsValid = null;
            if (viewModel != null) {
                viewModelIsValid = viewModel.isValid;
            }
            // Following the current ObservableBoolean means that replacing the field on the view
            // model, and then notifying id 120, keeps later flips observed.
            updateRegistration(1, viewModelIsValid);
            if (viewModelIsValid != null) {
                viewModelIsValidGet = viewModelIsValid.get();
            }
            // The negation is kept separately because mboundView2 and mboundView3 receive opposite
            // values.
            notViewModelIsValid = !viewModelIsValidGet;
        }
        if ((dirtyFlags & 0x100000028L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankNameMessage = viewModel.getValidationErrorsBankNameMessage();
            }
        }
        // isLoading and its negation are computed together, so the loading container and both
        // buttons change in the same pass.
        if ((dirtyFlags & 0x140000008L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            notViewModelIsLoading = !viewModelIsLoading;
        }
        // Only three fields take their errors from this map: branch name, swift branch details and
        // country. The other fields use per-field getters on the view model.
        if ((dirtyFlags & 0x10000000cL) != 0) {
            ObservableMap<String, FieldValidation.ValidationResult> viewModelValidationErrors = null;
            if (viewModel != null) {
                viewModelValidationErrors = viewModel.getValidationErrors();
            }
            // Slot 2 follows whichever error map the view model currently returns, and is dropped
            // when that map is null.
            updateRegistration(2, viewModelValidationErrors);
            FieldValidation.ValidationResult bankBranchNameResult = null;
            FieldValidation.ValidationResult swiftBranchDetailsResult = null;
            FieldValidation.ValidationResult bankCountryResult = null;
            if (viewModelValidationErrors != null) {
                bankBranchNameResult = viewModelValidationErrors.get("BankBranchName");
                swiftBranchDetailsResult = viewModelValidationErrors.get("SwiftBranchDetails");
                bankCountryResult = viewModelValidationErrors.get("BankCountry");
            }
            if (bankBranchNameResult != null) {
                bankBranchNameErrorMessage = bankBranchNameResult.getMessage();
                bankBranchNameFirstError = bankBranchNameResult.getFirstError();
            }
            if (swiftBranchDetailsResult != null) {
                swiftBranchDetailsErrorMessage = swiftBranchDetailsResult.getMessage();
                swiftBranchDetailsFirstError = swiftBranchDetailsResult.getFirstError();
            }
            // Country reads only the message. Its visibility is decided below from whether a
            // result exists.
            if (bankCountryResult != null) {
                bankCountryErrorMessage = bankCountryResult.getMessage();
            }
            // The local copy of the flags records which branch the country result took:
            // 0x400000000 marks present and 0x200000000 marks absent. Both lie above every bit
            // that onFieldChange and invalidateAll set, so they only steer the test below.
            bankCountryResultPresent = bankCountryResult != null;
            if (bankCountryResultPresent) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }
        if ((dirtyFlags & 0x120000008L) != 0) {
            if (viewModel != null) {
                viewModelBankAccountAccountNumber = viewModel.getBankAccountAccountNumber();
            }
        }
        if ((dirtyFlags & 0x104000008L) != 0) {
            if (viewModel != null) {
                viewModelBankAccountSwiftCode = viewModel.getBankAccountSwiftCode();
            }
        }
        if ((dirtyFlags & 0x101000008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankSwiftAddressMessage = viewModel.getValidationErrorsBankSwiftAddressMessage();
            }
        }
        if ((dirtyFlags & 0x100000018L) != 0) {
            if (viewModel != null) {
                viewModelErrorMessage = viewModel.getErrorMessage();
            }
        }
        if ((dirtyFlags & 0x100080008L) != 0) {
            if (viewModel != null) {
                viewModelValidationErrorsBankPostalCodeFirstError = ViewDataBinding.safeUnbox(viewModel.getValidationErrorsBankPostalCodeFirstError());
            }
        }
        // Bit 0x100 (property id 19) or 0x8 re-reads the BankAccount and copies three of its
        // fields. A null account leaves all three null, and those nulls are written to
        // bankBranchName, idNumberText and mboundView24.
        if ((dirtyFlags & 0x100000108L) != 0) {
            BankAccount viewModelBankAccount = null;
            if (viewModel != null) {
                viewModelBankAccount = viewModel.getBankAccount();
            }
            // destinationCountry is only displayed. No watcher writes it back.
            if (viewModelBankAccount != null) {
                viewModelBankAccountSwiftBranchDetails = viewModelBankAccount.swiftBranchDetails;
                viewModelBankAccountBankBranchName = viewModelBankAccount.bankBranchName;
                viewModelBankAccountDestinationCountry = viewModelBankAccount.destinationCountry;
            }
        }

        // the country error is only shown when a result exists and its message is not empty
        boolean bankCountryErrorMessageNotEmpty = (dirtyFlags & 0x400000000L) != 0
                && (bankCountryErrorMessage != null ? bankCountryErrorMessage.length() : 0) > 0;
        // For example, a country result whose message is "Required" sets 0x400000000 and passes
        // the length test, so this becomes true. A null or empty message, or no result at all,
        // gives false.
        boolean showBankCountryError = false;
        // The value is recomputed only when bit 0x4, bit 0x8 or the full-refresh bit is set.
        // Otherwise it stays false, but its only write below is gated by the same mask.
        if ((dirtyFlags & 0x10000000cL) != 0) {
            showBankCountryError = bankCountryResultPresent ? bankCountryErrorMessageNotEmpty : false;
        }

        // The writes follow all reads and use the same bit groups. TextViewBindingAdapter.setText
        // does not replace text that equals what the view already shows, which stops a watcher's
        // write-back from echoing in a loop.
        if ((dirtyFlags & 0x100000808L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelBankAccountAddress);
        }
        // Only the full-refresh bit installs the watchers and click listeners. They are attached
        // on the first pass and again after each invalidateAll, never on ordinary property
        // changes. The nulls leave the before, on and after text callbacks unset.
        if ((dirtyFlags & 0x100000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.addressText, null, null, null, addressTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankBranchName, null, null, null, bankBranchNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bankName, null, null, null, bankNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.beneficiaryTaxId, null, null, null, beneficiaryTaxIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityText, null, null, null, cityTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idNumberText, null, null, null, idNumberTextandroidTextAttrChanged);
            // The intermediary button dispatches source id 2, mboundView25 dispatches id 1 and the
            // submit button dispatches id 3.
            this.intermediaryBankButton.setOnClickListener(mCallback29);
            this.mboundView25.setOnClickListener(mCallback28);
            TextViewBindingAdapter.setTextWatcher(this.phoneText, null, null, null, phoneTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.referenceText, null, null, null, referenceTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.stateText, null, null, null, stateTextandroidTextAttrChanged);
            this.updateOrCreateBankButton.setOnClickListener(mCallback30);
            TextViewBindingAdapter.setTextWatcher(this.zipText, null, null, null, zipTextandroidTextAttrChanged);
        }
        // All three values come from one BankAccount read, so they refresh together under bit
        // 0x100.
        if ((dirtyFlags & 0x100000108L) != 0) {
            TextViewBindingAdapter.setText(this.bankBranchName, viewModelBankAccountBankBranchName);
            TextViewBindingAdapter.setText(this.idNumberText, viewModelBankAccountSwiftBranchDetails);
            TextViewBindingAdapter.setText(this.mboundView24, viewModelBankAccountDestinationCountry);
        }
        if ((dirtyFlags & 0x100000088L) != 0) {
            TextViewBindingAdapter.setText(this.bankName, viewModelBankAccountName);
        }
        if ((dirtyFlags & 0x120000008L) != 0) {
            TextViewBindingAdapter.setText(this.beneficiaryTaxId, viewModelBankAccountAccountNumber);
        }
        if ((dirtyFlags & 0x100004008L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, viewModelBankAccountCity);
        }
        // While loading, the intermediary button is disabled, mboundView41 is given true and the
        // submit button is given false. When loading ends, the values swap.
        if ((dirtyFlags & 0x140000008L) != 0) {
            this.intermediaryBankButton.setEnabled(notViewModelIsLoading);
            DataBindingAdapters.setVisibility(this.mboundView41, viewModelIsLoading);
            DataBindingAdapters.setVisibility(this.updateOrCreateBankButton, notViewModelIsLoading);
        }
        // Each optional field's layout gets visibility from showIt and a hint from its label, and
        // the marker TextView next to it gets visibility from required. Country has no hint: its
        // label is shown as text in mboundView22, and mboundView23 follows the same showIt.
        if ((dirtyFlags & 0x100000009L) != 0) {
            DataBindingAdapters.setVisibility(this.mboundView10, bankStreetAddressShowIt);
            this.mboundView10.setHint(bankStreetAddressLabel);
            DataBindingAdapters.setVisibility(this.mboundView12, bankStreetAddressRequired);
            DataBindingAdapters.setVisibility(this.mboundView13, bankCityShowIt);
            this.mboundView13.setHint(bankCityLabel);
            DataBindingAdapters.setVisibility(this.mboundView15, bankCityRequired);
            DataBindingAdapters.setVisibility(this.mboundView16, bankStateProvinceShowIt);
            this.mboundView16.setHint(bankStateProvinceLabel);
            DataBindingAdapters.setVisibility(this.mboundView18, bankStateProvinceRequired);
            // For the postal code layout the hint is set before the visibility, unlike the other
            // layouts. The two writes are independent, so the order has no effect.
            this.mboundView19.setHint(bankPostalCodeLabel);
            DataBindingAdapters.setVisibility(this.mboundView19, bankPostalCodeShowIt);
            DataBindingAdapters.setVisibility(this.mboundView21, bankPostalCodeRequired);
            // mboundView22 and mboundView23 both take bankCountryShowIt, so the country label and
            // its row change visibility together.
            DataBindingAdapters.setVisibility(this.mboundView22, bankCountryShowIt);
            TextViewBindingAdapter.setText(this.mboundView22, bankCountryLabel);
            DataBindingAdapters.setVisibility(this.mboundView23, bankCountryShowIt);
            DataBindingAdapters.setVisibility(this.mboundView27, bankRoutingCodeShowIt);
            this.mboundView27.setHint(bankRoutingCodeLabel);
            DataBindingAdapters.setVisibility(this.mboundView29, bankRoutingCodeRequired);
            DataBindingAdapters.setVisibility(this.mboundView30, bankSwiftAddressShowIt);
            this.mboundView30.setHint(bankSwiftAddressLabel);
            DataBindingAdapters.setVisibility(this.mboundView32, bankSwiftAddressRequired);
            DataBindingAdapters.setVisibility(this.mboundView33, swiftBranchDetailsShowIt);
            this.mboundView33.setHint(swiftBranchDetailsLabel);
            DataBindingAdapters.setVisibility(this.mboundView35, swiftBranchDetailsRequired);
            DataBindingAdapters.setVisibility(this.mboundView36, bankAccountShowIt);
            this.mboundView36.setHint(bankAccountLabel);
            DataBindingAdapters.setVisibility(this.mboundView38, bankAccountRequired);
            DataBindingAdapters.setVisibility(this.mboundView4, bankNameShowIt);
            this.mboundView4.setHint(bankNameLabel);
            DataBindingAdapters.setVisibility(this.mboundView6, bankNameRequired);
            DataBindingAdapters.setVisibility(this.mboundView7, bankBranchNameShowIt);
            this.mboundView7.setHint(bankBranchNameLabel);
            DataBindingAdapters.setVisibility(this.mboundView9, bankBranchNameRequired);
        }
        // Each layout's error text and focus come from separate view-model getters guarded by
        // separate bits, so one can update without the other.
        if ((dirtyFlags & 0x100000208L) != 0) {
            DataBindingAdapters.setErrorMessage(this.mboundView10, viewModelValidationErrorsBankStreetAddressMessage);
        }
        if ((dirtyFlags & 0x100000408L) != 0) {
            DataBindingAdapters.setFocus(this.mboundView10, viewModelValidationErrorsBankStreetAddressFirstError);
        }
        if ((dirtyFlags & 0x100001008L) != 0) {
            DataBindingAdapters.setErrorMessage(this.mboundView13, viewModelValidationErrorsBankCityMessage);
        }
        if ((dirtyFlags & 0x100002008L) != 0) {
            DataBindingAdapters.setFocus(this.mboundView13, viewModelValidationErrorsBankCityFirstError);
        }
        if ((dirtyFlags & 0x100008008L) != 0) {
            DataBindingAdapters.setErrorMessage(this.mboundView16, viewModelValidationErrorsBankStateProvinceMessage);
        }
        if ((dirtyFlags & 0x100010008L) != 0) {
            DataBindingAdapters.setFocus(this.mboundView16, viewModelValidationErrorsBankStateProvinceFirstError);
        }
        if ((dirtyFlags & 0x100040008L) != 0) {
            DataBindingAdapters.setErrorMessage(this.mboundView19, viewModelValidationErrorsBankPostalCodeMessage);
        }
        if ((dirtyFlags & 0x100080008L) != 0) {
            DataBindingAdapters.setFocus(this.mboundView19, viewModelValidationErrorsBankPostalCodeFirstError);
        }
        if ((dirtyFlags & 0x100000018L) != 0) {
            // mboundView2 shows the view model's error message, re-read on bit 0x10.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorMessage);
        }
        // mboundView2 is passed !isValid and mboundView3 is passed isValid, so the two always get
        // opposite values.
        if ((dirtyFlags & 0x10000000aL) != 0) {
            DataBindingAdapters.setVisibility(this.mboundView2, notViewModelIsValid);
            DataBindingAdapters.setVisibility(this.mboundView3, viewModelIsValidGet);
        }
        if ((dirtyFlags & 0x10000000cL) != 0) {
            // Country uses its own TextView for the error, driven by the computed flag. Branch
            // name and swift branch details get error and focus on their layouts from the error
            // map.
            DataBindingAdapters.setVisibility(this.mboundView26, showBankCountryError);
            TextViewBindingAdapter.setText(this.mboundView26, bankCountryErrorMessage);
            DataBindingAdapters.setErrorMessage(this.mboundView33, swiftBranchDetailsErrorMessage);
            DataBindingAdapters.setFocus(this.mboundView33, swiftBranchDetailsFirstError);
            DataBindingAdapters.setErrorMessage(this.mboundView7, bankBranchNameErrorMessage);
            DataBindingAdapters.setFocus(this.mboundView7, bankBranchNameFirstError);
        }
        if ((dirtyFlags & 0x100200008L) != 0) {
            DataBindingAdapters.setErrorMessage(this.mboundView27, viewModelValidationErrorsBankRoutingCodeMessage);
        }
        if ((dirtyFlags & 0x100400008L) != 0) {
            DataBindingAdapters.setFocus(this.mboundView27, viewModelValidationErrorsBankRoutingCodeFirstError);
        }
        if ((dirtyFlags & 0x101000008L) != 0) {
            DataBindingAdapters.setErrorMessage(this.mboundView30, viewModelValidationErrorsBankSwiftAddressMessage);
        }
        if ((dirtyFlags & 0x102000008L) != 0) {
            DataBindingAdapters.setFocus(this.mboundView30, viewModelValidationErrorsBankSwiftAddressFirstError);
        }
        if ((dirtyFlags & 0x108000008L) != 0) {
            DataBindingAdapters.setErrorMessage(this.mboundView36, viewModelValidationErrorsBankAccountMessage);
        }
        if ((dirtyFlags & 0x110000008L) != 0) {
            DataBindingAdapters.setFocus(this.mboundView36, viewModelValidationErrorsBankAccountFirstError);
        }
        if ((dirtyFlags & 0x100000028L) != 0) {
            DataBindingAdapters.setErrorMessage(this.mboundView4, viewModelValidationErrorsBankNameMessage);
        }
        if ((dirtyFlags & 0x100000048L) != 0) {
            DataBindingAdapters.setFocus(this.mboundView4, viewModelValidationErrorsBankNameFirstError);
        }
        if ((dirtyFlags & 0x104000008L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelBankAccountSwiftCode);
        }
        if ((dirtyFlags & 0x100800008L) != 0) {
            TextViewBindingAdapter.setText(this.referenceText, viewModelBankAccountBeneficiaryLocalRoutingNumber);
        }
        if ((dirtyFlags & 0x100020008L) != 0) {
            TextViewBindingAdapter.setText(this.stateText, viewModelBankAccountStateOrProvince);
        }
        // The submit button is enabled from the all-valid result, independent of the
        // loading-driven visibility set above.
        if ((dirtyFlags & 0x180000008L) != 0) {
            this.updateOrCreateBankButton.setEnabled(viewModelValidationErrorsAllValid);
        }
        if ((dirtyFlags & 0x100100008L) != 0) {
            TextViewBindingAdapter.setText(this.zipText, viewModelBankAccountPostalCode);
        }
        // Runs the toolbar's pending bindings last, within the same pass as this layout.
        executeBindingsOn(mboundView1);
    }

    /**
     * Called by the three click listeners with the source id each was built with. An id outside 1
     * to 3 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to mboundView25, the country row's clickable image.
            case 1: {
                // localize variables for thread safety
                com.ralmetra.android.ui.settings.accounts.EditAccountBankViewModel viewModel = mViewModel;
                // Without a view model, the click does nothing.
                if (viewModel != null) {
                    viewModel.countryInfoClickListener();
                }
                break;
            }
            // Source id 2 belongs to intermediaryBankButton, which is disabled while isLoading is
            // true.
            case 2: {
                // localize variables for thread safety
                com.ralmetra.android.ui.settings.accounts.EditAccountBankViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.intermediaryOnClickListener();
                }
                break;
            }
            // Source id 3 belongs to updateOrCreateBankButton, whose enabled state follows
            // isValidationErrorsAllValid and whose visibility follows !isLoading.
            case 3: {
                // localize variables for thread safety
                com.ralmetra.android.ui.settings.accounts.EditAccountBankViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitOnClickListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
