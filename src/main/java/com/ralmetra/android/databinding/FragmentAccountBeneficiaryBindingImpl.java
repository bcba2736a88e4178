/*
 * Binds the beneficiary edit form to an EditAccountBeneficiaryViewModel in both directions.
 * Changes from four observed objects arrive in onFieldChange, which picks an onChange method by
 * registration slot; that method sets bits in mDirtyFlags, and the next executeBindings pass reads
 * the view model and rewrites only the views whose mask overlaps those bits. FieldValidation
 * entries set each input's visibility, hint and required marker, and ValidationResult entries set
 * its error text and first-error focus. Inverse listeners copy the user's text, toggle state and
 * spinner positions back into the model, and the submit button ends in
 * viewModel.submitOnClickListener().
 */
package com.ralmetra.android.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableMap;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmetra.android.R;
import com.ralmetra.android.binding.DataBindingAdapters;
import com.ralmetra.android.models.BankAccount;
import com.ralmetra.android.models.FieldValidation;
import com.ralmetra.android.models.PaymentPurpose;
import com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel;
import com.ralmetra.android.utilities.Formatters;

import java.util.List;
import java.util.Map;

/**
 * The class implements the click-callback Listener so the single OnClickListener built in the
 * constructor can route its clicks back to _internalCallbackOnClick with its source id.
 */
public class FragmentAccountBeneficiaryBindingImpl extends FragmentAccountBeneficiaryBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which node hosts an included layout and which binding slot receives the
     * included binding object, so the toolbar gets its own binding instead of raw views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are captured and handed to the superclass but
     * take no bound expression, so they keep their slots past the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 79 is the size of the bindings array, and the same count is passed to mapBindings in the
        // public constructor. A new slot in one place without the other would shift or lose views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(79);
        // Node 1 (the AppBarLayout passed to super from bindings[1]) includes view_toolbar. Its
        // binding object lands in slot 75, which the constructor casts to ViewToolbarBinding and
        // stores as mboundView751.
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{75}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 76 to 78 come after the 76 slots used by bound views (0 to 75), which is why the
        // array size is 79.
        sViewsWithIds.put(R.id.account_beneficiary_layout, 76);
        sViewsWithIds.put(R.id.instructions_header, 77);
        sViewsWithIds.put(R.id.instructions_body, 78);
    }

    /**
     * Created once in the constructor with callback id 1 and attached to submitButton only in the
     * full-refresh pass of executeBindings. It stays null-annotated because the superclass field
     * layout allows it, but the constructor always assigns it.
     */
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs each time the text watcher attached in the full-refresh pass reports an edit to
        // addressText, and writes the new text into beneficiary.address. The write is a plain
        // field assignment, so it raises no dirty bit and does not trigger a rebind of the form.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.address
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // The chain viewModel, bankAccount, beneficiary is checked one link at a time. If any
            // link is null, for example when the user types before setViewModel has supplied a
            // model, the edit is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // This replaces the stored address even when the field has been emptied.
                        // executeBindings copies the field back into addressText only when a
                        // bankAccount, view-model or full refresh runs.
                        viewModelBankAccountBeneficiary.address = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for benContactNameText. It reads mViewModel at the moment the text changes
     * rather than capturing it when the watcher is attached, so after setViewModel swaps models,
     * the next keystroke goes into the new model's beneficiary.
     */
    private androidx.databinding.InverseBindingListener benContactNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.contactName
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(benContactNameText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // If there is no view model yet, the watcher still fires on every keystroke but
            // nothing is stored. The text lives only in the EditText until a bankAccount refresh
            // overwrites it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // The contact name is read back into benContactNameText in the 0x20044
                        // block. A refresh of that block after this write shows the same string,
                        // so the text adapter leaves the field untouched.
                        viewModelBankAccountBeneficiary.contactName = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for benPhoneText, writing beneficiary.phoneNumber. The text is stored
     * exactly as typed; no digit filtering or formatting happens in this binding.
     */
    private androidx.databinding.InverseBindingListener benPhoneTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.phoneNumber
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(benPhoneText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // The same three-level null guard as the other beneficiary listeners applies. A
            // missing beneficiary object on an existing bank account still discards the phone
            // edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // Because nothing here marks the binding dirty, validation state for the
                        // phone field changes only when the view model updates validationErrors
                        // itself.
                        viewModelBankAccountBeneficiary.phoneNumber = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for beneficiaryNameText into beneficiary.name. It fires for programmatic
     * text changes as well as typing, including the setText calls made by executeBindings when the
     * stored value differs from the view.
     */
    private androidx.databinding.InverseBindingListener beneficiaryNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.name
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(beneficiaryNameText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // Only a non-null view model lets the write proceed. The getBankAccount() call is made
            // again on every change, so a replaced bank account object receives later edits.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // After this assignment the model and the view hold the same text, which
                        // keeps the next 0x20044 refresh from moving the cursor in this field.
                        viewModelBankAccountBeneficiary.name = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for beneficiaryTaxId. Unlike most text fields, the tax ID lives on
     * BankAccount itself, so only viewModel and bankAccount need to be non-null for the edit to be
     * kept.
     */
    private androidx.databinding.InverseBindingListener beneficiaryTaxIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.taxIDNumber
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(beneficiaryTaxId);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // With a bank account whose beneficiary is null, tax ID, passport and RNC edits are
            // still stored, while the beneficiary-level fields are dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    // The tax ID is written to bankAccount.taxIDNumber. executeBindings reads it
                    // back from the same object into beneficiaryTaxId, so the two directions stay
                    // symmetric.
                    viewModelBankAccount.taxIDNumber = ((java.lang.String) (textString));
                }
            }
        }
    };
    /**
     * Inverse binding for cityText into beneficiary.city. It is attached once per invalidateAll
     * together with every other watcher, and is never detached by this class.
     */
    private androidx.databinding.InverseBindingListener cityTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.city
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // The null guards go from outer to inner object; any missing level ends the method
            // before a dereference.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // A plain assignment with no length or format check. Validation results
                        // for the city arrive only through the validationErrors map in the 0x20006
                        // block.
                        viewModelBankAccountBeneficiary.city = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for idNumberText into beneficiary.idNumber. The FieldValidation for this
     * field is looked up under its own key in executeBindings and decides whether the input is
     * even visible.
     */
    private androidx.databinding.InverseBindingListener idNumberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.idNumber
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // Hidden fields still carry their watcher, so a value set before a field was hidden
            // stays in the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // The text is stored verbatim. An ID typed with spaces keeps them.
                        viewModelBankAccountBeneficiary.idNumber = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for invoiceDateText. The date is kept as the raw string in
     * beneficiary.invoiceDate; no date parsing or formatting happens on either side of this
     * binding.
     */
    private androidx.databinding.InverseBindingListener invoiceDateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.invoiceDate
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invoiceDateText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // Edits made while the view model is absent are lost rather than queued.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // Whatever text the field holds, even a partly typed date, is stored on
                        // each change.
                        viewModelBankAccountBeneficiary.invoiceDate = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for invoiceNumberText into beneficiary.invoiceNumber, following the same
     * guarded path as the other beneficiary text fields.
     */
    private androidx.databinding.InverseBindingListener invoiceNumberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.invoiceNumber
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invoiceNumberText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // The view model is read fresh from mViewModel here, the field that setViewModel
            // assigns.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // The assignment happens on every keystroke, so the model always mirrors
                        // the field's current text.
                        viewModelBankAccountBeneficiary.invoiceNumber = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for the country spinner mboundView22. When the user picks an item, the
     * adapter position is passed to setCountryPos. With no selection, getSelectedItemPosition
     * returns AdapterView.INVALID_POSITION (-1), and that value is passed on unchanged.
     */
    private androidx.databinding.InverseBindingListener countrySpinnerSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryPos
            int countrySpinnerSelectedItemPos = mboundView22.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;



            // Only the view model must be non-null here, because the position is stored on the
            // view model rather than on the bank account.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Unlike the text listeners, this goes through a setter. Whether it notifies the
                // countryPos property (BR case 50, dirty bit 0x100) is up to the view model.
                viewModel.setCountryPos(countrySpinnerSelectedItemPos);
            }
        }
    };
    /**
     * Inverse binding for the beneficiary-type spinner mboundView44 into
     * setBeneficiaryTypeTitlesPos. The position indexes the beneficiaryTypeTitles array last given
     * to the spinner by setEntries.
     */
    private androidx.databinding.InverseBindingListener beneficiaryTypeSpinnerSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beneficiaryTypeTitlesPos
            int beneficiaryTypeSpinnerSelectedItemPos = mboundView44.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;



            // A missing view model discards the selection.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Selection changes caused by setSelectedItemPosition in executeBindings also
                // arrive here, so the setter receives the position it already holds.
                viewModel.setBeneficiaryTypeTitlesPos(beneficiaryTypeSpinnerSelectedItemPos);
            }
        }
    };
    /**
     * Inverse binding for the VAT ToggleButton mboundView47 into beneficiary.specifyVAT. It is
     * installed through CompoundButtonBindingAdapter.setListeners with no separate
     * OnCheckedChangeListener.
     */
    private androidx.databinding.InverseBindingListener specifyVatToggleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.specifyVAT
            boolean specifyVatToggleChecked = mboundView47.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // All three levels must exist for the toggle state to be stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // The checked state is copied as a boolean. A null beneficiary at read
                        // time yields false in executeBindings, which unchecks the toggle.
                        viewModelBankAccountBeneficiary.specifyVAT = ((boolean) (specifyVatToggleChecked));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for the residential-status spinner mboundView61 into
     * setResidentialStatusesPos. The position indexes the residentialStatuses array from the view
     * model.
     */
    private androidx.databinding.InverseBindingListener residentialSpinnerSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residentialStatusesPos
            int residentialSpinnerSelectedItemPos = mboundView61.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;



            // The only precondition is a non-null view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The value may be INVALID_POSITION (-1) if the spinner has no selection when it
                // reports.
                viewModel.setResidentialStatusesPos(residentialSpinnerSelectedItemPos);
            }
        }
    };
    /**
     * Inverse binding for the nature-of-relationship spinner mboundView65, passing its selected
     * position to setNatureOfRelationshipsPos.
     */
    private androidx.databinding.InverseBindingListener natureSpinnerSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.natureOfRelationshipsPos
            int natureSpinnerSelectedItemPos = mboundView65.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;



            // A null view model ends the call without storing the position.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The stored position is read back in the 0x24004 block and applied with
                // setSelectedItemPosition.
                viewModel.setNatureOfRelationshipsPos(natureSpinnerSelectedItemPos);
            }
        }
    };
    /**
     * Inverse binding for the payment-purpose spinner mboundView69. Its entries come from
     * bankAccount.paymentPurposes, but the selected index is stored on the view model through
     * setPaymentPurposesPos.
     */
    private androidx.databinding.InverseBindingListener purposeSpinnerSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentPurposesPos
            int purposeSpinnerSelectedItemPos = mboundView69.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;



            // Only the view model is checked, so a position can be stored even when the bank
            // account is null and the spinner has no entries.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // For example, selecting the third purpose stores 2. Any code that maps the index
                // back to a PaymentPurpose must use the same list the spinner was filled from.
                viewModel.setPaymentPurposesPos(purposeSpinnerSelectedItemPos);
            }
        }
    };
    /**
     * Inverse binding for passportNumberText. Like tax ID and RNC, the passport number lives on
     * BankAccount directly, not on its beneficiary.
     */
    private androidx.databinding.InverseBindingListener passportNumberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.passportNumber
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportNumberText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // Two-level guard: view model and bank account.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    // Written to bankAccount.passportNumber, which the 0x20044 block later reads
                    // into the same view.
                    viewModelBankAccount.passportNumber = ((java.lang.String) (textString));
                }
            }
        }
    };
    /**
     * Inverse binding for patronymicNameText into beneficiary.patronymicName. In executeBindings
     * this field's validation and error entries use the key "BeneficiaryContactName2".
     */
    private androidx.databinding.InverseBindingListener patronymicNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.patronymicName
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(patronymicNameText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // The same three-level null check as the other beneficiary fields.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // A plain string write with no notification.
                        viewModelBankAccountBeneficiary.patronymicName = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for referenceText, storing into beneficiary.paymentReference. The matching
     * validation key in executeBindings is "PaymentReference".
     */
    private androidx.databinding.InverseBindingListener referenceTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.paymentReference
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referenceText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // A null view model, bank account or beneficiary drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // Empty text replaces any earlier reference.
                        viewModelBankAccountBeneficiary.paymentReference = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for rncNumberText into bankAccount.rncNumber. It is a bank-account-level
     * field, guarded only by view model and bank account.
     */
    private androidx.databinding.InverseBindingListener rncNumberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.rncNumber
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rncNumberText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // If the view model is missing, nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    // The value is read back from the same field in the 0x20044 block.
                    viewModelBankAccount.rncNumber = ((java.lang.String) (textString));
                }
            }
        }
    };
    /**
     * Inverse binding for stateText into beneficiary.state. Its validation key is
     * "BeneficiaryStateProvince".
     */
    private androidx.databinding.InverseBindingListener stateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.state
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // Three-level guard as for the other beneficiary fields.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // A direct assignment; required-ness is shown separately by mboundView17.
                        viewModelBankAccountBeneficiary.state = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };
    /**
     * Inverse binding for zipText into beneficiary.postalCode. Its validation key is
     * "BeneficiaryPostalCode", and its required marker is mboundView20.
     */
    private androidx.databinding.InverseBindingListener zipTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankAccount.beneficiary.postalCode
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel viewModel = mViewModel;
            // viewModel.bankAccount != null
            boolean viewModelBankAccountJavaLangObjectNull = false;
            // viewModel.bankAccount.beneficiary
            com.ralmetra.android.models.BankAccount.Beneficiary viewModelBankAccountBeneficiary = null;
            // viewModel.bankAccount.beneficiary != null
            boolean viewModelBankAccountBeneficiaryJavaLangObjectNull = false;
            // viewModel.bankAccount
            com.ralmetra.android.models.BankAccount viewModelBankAccount = null;



            // Edits are dropped while any link of the chain is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.getBankAccount();

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {


                    viewModelBankAccountBeneficiary = viewModelBankAccount.beneficiary;

                    viewModelBankAccountBeneficiaryJavaLangObjectNull = (viewModelBankAccountBeneficiary) != (null);
                    if (viewModelBankAccountBeneficiaryJavaLangObjectNull) {




                        // The postal code is stored as typed text, so leading zeros are preserved.
                        viewModelBankAccountBeneficiary.postalCode = ((java.lang.String) (textString));
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 isLoadingData, 0x2 validationErrors, 0x4 view model, 0x8 isValid, 0x10
     * errorMessage, 0x20 fieldValidations, 0x40 bankAccount, 0x80 to 0x8000 spinner lists and
     * positions, 0x10000 loading, 0x20000 full refresh. Bits 0x40000 to 0x8000000 are set only on
     * the local copy inside executeBindings. The initial -1 is replaced by 0x20000 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included toolbar from slot 75. Every lifecycle call on this binding is
     * forwarded to it: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
     */
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView751;
    /**
     * Required marker for the address field. Its visibility follows addressRequired in the 0x20024
     * block.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Progress view whose visibility follows isLoadingData, the opposite of the form container
     * mboundView72 and scrollviewForm.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Country label. It shares countryShown with the spinner, its text is countryLabel, and it is
     * the focus target when the country has the first error.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Country spinner. It receives entries from viewModel.getCountries() and selection from
     * getCountryPos(), and reports back through countrySpinnerSelectedItemPositionAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Country error text. It is visible only when a country ValidationResult exists and its
     * message is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView42;
    /**
     * Beneficiary-type label. Its text, visibility and first-error focus mirror the country
     * label's handling.
     */
    @NonNull
    private final android.widget.TextView mboundView43;
    /**
     * Beneficiary-type spinner, filled from getBeneficiaryTypeTitles().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView44;
    @NonNull
    private final android.widget.TextView mboundView45;
    /**
     * Beneficiary-type error text, shown under the same result-and-non-empty rule as the country
     * error.
     */
    @NonNull
    private final android.widget.TextView mboundView46;
    /**
     * VAT ToggleButton. Its text is set to the formatted label, its checked state comes from
     * beneficiary.specifyVAT, and it has no required marker.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView47;
    /**
     * Its visibility follows isValid, the opposite of beneficiaryBankErrorMessage.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView56;
    @NonNull
    private final android.widget.TextView mboundView59;
    @NonNull
    private final android.widget.TextView mboundView60;
    /**
     * Residential-status spinner, filled from getResidentialStatuses().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView61;
    @NonNull
    private final android.widget.TextView mboundView62;
    @NonNull
    private final android.widget.TextView mboundView63;
    @NonNull
    private final android.widget.TextView mboundView64;
    /**
     * Nature-of-relationship spinner, filled from getNatureOfRelationships().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView65;
    @NonNull
    private final android.widget.TextView mboundView66;
    @NonNull
    private final android.widget.TextView mboundView67;
    @NonNull
    private final android.widget.TextView mboundView68;
    /**
     * Payment-purpose spinner. Its entries come from bankAccount.paymentPurposes, while its
     * position comes from getPaymentPurposesPos().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView69;
    @NonNull
    private final android.widget.TextView mboundView70;
    @NonNull
    private final android.widget.TextView mboundView71;
    /**
     * Container whose visibility follows isNotLoadingData, together with scrollviewForm.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView72;
    /**
     * Its visibility follows viewModel.isLoading(), while submitButton takes the opposite state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView74;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Public entry point. mapBindings walks the inflated root, fills a 79-slot array from the
     * layout's tags, sIncludes and sViewsWithIds, and hands it to the private constructor.
     */
    public FragmentAccountBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to super is the number of observable registration slots: 0 isLoadingData, 1
     * validationErrors, 2 view model, 3 isValid. The casts fix each superclass view field to its
     * slot, so the slot numbers must match the layout.
     */
    private FragmentAccountBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[76]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[32]
                , (com.google.android.material.textfield.TextInputEditText) bindings[29]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[41]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[40]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[48]
                , (com.google.android.material.textfield.TextInputLayout) bindings[51]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[37]
                , (com.google.android.material.textfield.TextInputLayout) bindings[57]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[54]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[77]
                , (com.google.android.material.textfield.TextInputEditText) bindings[49]
                , (com.google.android.material.textfield.TextInputEditText) bindings[52]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[38]
                , (com.google.android.material.textfield.TextInputEditText) bindings[58]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[55]
                , (android.widget.ScrollView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (android.widget.Button) bindings[73]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                );
        // Clearing the tags removes the binding markers mapBindings used to find each view, so the
        // views' tags are free for other uses.
        this.addressText.setTag(null);
        this.benContactNameText.setTag(null);
        this.benPhoneText.setTag(null);
        this.beneficiaryBankErrorMessage.setTag(null);
        this.beneficiaryNameText.setTag(null);
        this.beneficiaryTaxId.setTag(null);
        this.cityText.setTag(null);
        this.idAppbar.setTag(null);
        this.idNumberText.setTag(null);
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutBeneficiaryContactName.setTag(null);
        this.inputLayoutBeneficiaryTaxId.setTag(null);
        this.inputLayoutCity.setTag(null);
        this.inputLayoutIdNumber.setTag(null);
        this.inputLayoutInvoiceDate.setTag(null);
        this.inputLayoutInvoiceNumber.setTag(null);
        this.inputLayoutName.setTag(null);
        this.inputLayoutPassportNumber.setTag(null);
        this.inputLayoutPatronymicName.setTag(null);
        this.inputLayoutPhone.setTag(null);
        this.inputLayoutReference.setTag(null);
        this.inputLayoutRncNumber.setTag(null);
        this.inputLayoutState.setTag(null);
        this.inputLayoutZip.setTag(null);
        this.invoiceDateText.setTag(null);
        this.invoiceNumberText.setTag(null);
        this.mainContent.setTag(null);
        // Slot 75 holds a binding, not a view, because sIncludes declared it. setContainedBinding
        // links it as a child of this binding.
        this.mboundView751 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[75];
        setContainedBinding(this.mboundView751);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatSpinner) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (androidx.appcompat.widget.AppCompatSpinner) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.ToggleButton) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (androidx.appcompat.widget.AppCompatSpinner) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (androidx.appcompat.widget.AppCompatSpinner) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.TextView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (android.widget.TextView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (android.widget.TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (androidx.appcompat.widget.AppCompatSpinner) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView70 = (android.widget.TextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (android.widget.TextView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (android.widget.LinearLayout) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView74 = (android.widget.LinearLayout) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.passportNumberText.setTag(null);
        this.patronymicNameText.setTag(null);
        this.referenceText.setTag(null);
        this.rncNumberText.setTag(null);
        this.scrollviewForm.setTag(null);
        this.stateText.setTag(null);
        this.submitButton.setTag(null);
        this.zipText.setTag(null);
        // Associates this binding with the root view. The later invalidateAll replaces the -1
        // starting flags with a single full-refresh bit and schedules the first executeBindings.
        setRootTag(root);
        // listeners
        this.submitClickListener = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // Invalidate through binding in case of data already changed
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this form and the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20000 is part of every mask in executeBindings,
            // so any bits already pending are covered by the full refresh. It is also the only bit
            // that re-attaches the watchers and click listener.
            mDirtyFlags = 0x20000L;
        }
        // The toolbar is invalidated separately, since its dirty state lives in its own binding.
        mboundView751.invalidateAll();
        requestRebind();
    }

    /**
     * Handles slot 0, the view model's isLoadingData ObservableBoolean. A value change arrives
     * with fieldId 0 and sets 0x1. Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelIsLoadingData(androidx.databinding.ObservableBoolean ViewModelIsLoadingData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1. Any entry added, replaced or removed in the validation-error map arrives
     * with fieldId 0 and marks 0x2, which reruns the whole error block for all twenty fields.
     */
    private boolean onChangeViewModelValidationErrors(androidx.databinding.ObservableMap<java.lang.String, com.ralmetra.android.models.FieldValidation.ValidationResult> ViewModelValidationErrors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, the view model itself. fieldId is the BR id of the notified property named
     * in each case comment, and 0 means every property. Each case sets the bit that gates the
     * blocks using that property.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets the same 0x4 bit as setViewModel, which every read block includes, so
            // a notifyChange on the view model refreshes all of them.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // errorMessage
            case 83: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // isValid
            case 114: {
                // The isValid property maps to 0x8, the same bit onChangeViewModelIsValid sets.
                // Replacing the ObservableBoolean and flipping its value both rerun the validity
                // block.
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // fieldValidations
            case 89: {
                synchronized (this) {
                    // A new fieldValidations map reruns the labels, visibility and required
                    // markers (mask 0x20024).
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // validationErrors
            case 234: {
                synchronized (this) {
                    // Shares 0x2 with onChangeViewModelValidationErrors: a new map object and a
                    // change inside the current map lead to the same refresh and re-registration.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // bankAccount
            case 21: {
                synchronized (this) {
                    // A changed bankAccount reruns the 0x20044 block, which rewrites every text
                    // field, the VAT toggle and the payment-purpose entries.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // countries
            case 41: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // countryPos
            case 50: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // beneficiaryTypeTitles
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // beneficiaryTypeTitlesPos
            case 23: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // residentialStatuses
            case 175: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // residentialStatusesPos
            case 176: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // natureOfRelationships
            case 135: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // natureOfRelationshipsPos
            case 136: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // paymentPurposesPos
            case 155: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // loading
            case 121: {
                synchronized (this) {
                    // The loading property (0x10000) drives mboundView74 and submitButton. It is
                    // separate from isLoadingData (0x1), which swaps the progress view and the
                    // form.
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        // Properties this layout does not read return false, so their notifications cause no
        // rebind.
        return false;
    }

    /**
     * Handles slot 3, the isValid ObservableBoolean. It sets 0x8, which the 0x2000c block uses to
     * swap beneficiaryBankErrorMessage and mboundView5.
     */
    private boolean onChangeViewModelIsValid(androidx.databinding.ObservableBoolean ViewModelIsValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.viewModel variable and returns false for any other id. The cast throws
     * ClassCastException if a different type is supplied under that id.
     */
    @Override
    public boolean setVariable(int variableWhitelistId, @Nullable Object viewModelVariable) {
        boolean variableSet = true;
        if (com.ralmetra.android.BR.viewModel == variableWhitelistId) {
            setViewModel((com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel) viewModelVariable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Installs a new model, or null. With null, every read block falls back to defaults: empty
     * texts, hidden fields and false flags.
     */
    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel ViewModel) {
        // Registration comes first, so the old model's property listener is removed and the new
        // one is observed before any rebind reads it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in every read and write mask except the listener-attach block, so swapping
            // models refreshes all views but does not add watchers a second time.
            mDirtyFlags |= 0x4L;
        }
        // Tells anything observing this binding's viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reports pending work when this binding has unconsumed dirty bits or the included toolbar
     * does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView751.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The lifecycle owner is passed to the toolbar binding too, so LiveData expressions in the
     * included layout follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView751.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration slot. The returned boolean tells the framework whether to
     * schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoadingData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelValidationErrors((androidx.databinding.ObservableMap<java.lang.String, com.ralmetra.android.models.FieldValidation.ValidationResult>) object, fieldId);
            case 2:
                return onChangeViewModel((com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel) object, fieldId);
            case 3:
                return onChangeViewModelIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Two phases: first it reads view-model values for every block whose mask overlaps the
     * snapshot, then it writes views under the same masks. Locals keep their defaults (null,
     * false, 0) when a block is skipped, which is harmless because the matching write block is
     * skipped too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so all blocks of one pass use the same model even if
        // setViewModel runs during binding.
        EditAccountBeneficiaryViewModel viewModel = mViewModel;
        // field labels
        String addressLabel = null;
        String contactNameLabel = null;
        String taxIdLabel = null;
        String cityLabel = null;
        String idNumberLabel = null;
        String invoiceDateLabel = null;
        String invoiceNumberLabel = null;
        String nameLabel = null;
        String passportNumberLabel = null;
        String patronymicNameLabel = null;
        String phoneLabel = null;
        String referenceLabel = null;
        String rncNumberLabel = null;
        String stateLabel = null;
        String zipLabel = null;
        String countryLabel = null;
        String beneficiaryTypeLabel = null;
        String specifyVatLabel = null;
        String residentialStatusLabel = null;
        String natureOfRelationshipLabel = null;
        String paymentPurposeLabel = null;
        // field visibility
        boolean addressShown = false;
        boolean contactNameShown = false;
        boolean taxIdShown = false;
        boolean cityShown = false;
        boolean idNumberShown = false;
        boolean invoiceDateShown = false;
        boolean invoiceNumberShown = false;
        boolean nameShown = false;
        boolean passportNumberShown = false;
        boolean patronymicNameShown = false;
        boolean phoneShown = false;
        boolean referenceShown = false;
        boolean rncNumberShown = false;
        boolean stateShown = false;
        boolean zipShown = false;
        boolean countryShown = false;
        boolean beneficiaryTypeShown = false;
        boolean specifyVatShown = false;
        boolean residentialStatusShown = false;
        boolean natureOfRelationshipShown = false;
        boolean paymentPurposeShown = false;
        // required markers
        boolean addressRequired = false;
        boolean contactNameRequired = false;
        boolean taxIdRequired = false;
        boolean cityRequired = false;
        boolean idNumberRequired = false;
        boolean invoiceDateRequired = false;
        boolean invoiceNumberRequired = false;
        boolean nameRequired = false;
        boolean passportNumberRequired = false;
        boolean patronymicNameRequired = false;
        boolean phoneRequired = false;
        boolean referenceRequired = false;
        boolean rncNumberRequired = false;
        boolean stateRequired = false;
        boolean zipRequired = false;
        boolean countryRequired = false;
        boolean beneficiaryTypeRequired = false;
        boolean residentialStatusRequired = false;
        boolean natureOfRelationshipRequired = false;
        boolean paymentPurposeRequired = false;
        // validation results
        String addressErrorMessage = null;
        String contactNameErrorMessage = null;
        String taxIdErrorMessage = null;
        String cityErrorMessage = null;
        String idNumberErrorMessage = null;
        String invoiceDateErrorMessage = null;
        String invoiceNumberErrorMessage = null;
        String nameErrorMessage = null;
        String passportNumberErrorMessage = null;
        String patronymicNameErrorMessage = null;
        String phoneErrorMessage = null;
        String referenceErrorMessage = null;
        String rncNumberErrorMessage = null;
        String stateErrorMessage = null;
        String zipErrorMessage = null;
        String countryErrorMessage = null;
        String beneficiaryTypeErrorMessage = null;
        String residentialStatusErrorMessage = null;
        String natureOfRelationshipErrorMessage = null;
        String paymentPurposeErrorMessage = null;
        boolean addressFirstError = false;
        boolean contactNameFirstError = false;
        boolean taxIdFirstError = false;
        boolean cityFirstError = false;
        boolean idNumberFirstError = false;
        boolean invoiceDateFirstError = false;
        boolean invoiceNumberFirstError = false;
        boolean nameFirstError = false;
        boolean passportNumberFirstError = false;
        boolean patronymicNameFirstError = false;
        boolean phoneFirstError = false;
        boolean referenceFirstError = false;
        boolean rncNumberFirstError = false;
        boolean stateFirstError = false;
        boolean zipFirstError = false;
        boolean countryFirstError = false;
        boolean beneficiaryTypeFirstError = false;
        boolean residentialStatusFirstError = false;
        boolean natureOfRelationshipFirstError = false;
        boolean paymentPurposeFirstError = false;
        boolean hasCountryResult = false;
        boolean hasBeneficiaryTypeResult = false;
        boolean hasResidentialStatusResult = false;
        boolean hasNatureOfRelationshipResult = false;
        boolean hasPaymentPurposeResult = false;
        // view model state
        boolean isLoadingData = false;
        boolean isNotLoadingData = false;
        boolean isValid = false;
        boolean isNotValid = false;
        boolean isLoading = false;
        boolean isNotLoading = false;
        String errorMessage = null;
        String[] countries = null;
        String[] beneficiaryTypeTitles = null;
        String[] residentialStatuses = null;
        String[] natureOfRelationships = null;
        int countryPos = 0;
        int beneficiaryTypeTitlesPos = 0;
        int residentialStatusesPos = 0;
        int natureOfRelationshipsPos = 0;
        int paymentPurposesPos = 0;
        // bank account values
        String bankAccountRncNumber = null;
        String bankAccountPassportNumber = null;
        String bankAccountTaxIDNumber = null;
        List<PaymentPurpose> bankAccountPaymentPurposes = null;
        String beneficiaryPostalCode = null;
        String beneficiaryPhoneNumber = null;
        String beneficiaryIdNumber = null;
        String beneficiaryInvoiceDate = null;
        String beneficiaryPaymentReference = null;
        String beneficiaryCity = null;
        String beneficiaryName = null;
        String beneficiaryAddress = null;
        String beneficiaryInvoiceNumber = null;
        String beneficiaryState = null;
        String beneficiaryPatronymicName = null;
        String beneficiaryContactName = null;
        boolean beneficiarySpecifyVAT = false;

        // Bits 0x1 through 0x20000 (mask 0x3ffff) cover every source of change. When none is set,
        // the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Mask 0x20024 runs for a full refresh, a new view model or a new fieldValidations
            // map. For example, a notify on fieldValidations sets only 0x20, and this block runs
            // while the bankAccount block does not.
            if ((dirtyFlags & 0x20024L) != 0) {
                // With no view model or no map, every FieldValidation below stays null. Each field
                // then stays hidden and not required, since shown and required default to false.
                Map<String, FieldValidation> fieldValidations = null;
                if (viewModel != null) {
                    fieldValidations = viewModel.getFieldValidations();
                }
                FieldValidation referenceValidation = null;
                FieldValidation idNumberValidation = null;
                FieldValidation addressValidation = null;
                FieldValidation patronymicNameValidation = null;
                FieldValidation stateValidation = null;
                FieldValidation paymentPurposeValidation = null;
                FieldValidation specifyVatValidation = null;
                FieldValidation phoneValidation = null;
                FieldValidation cityValidation = null;
                FieldValidation passportNumberValidation = null;
                FieldValidation beneficiaryTypeValidation = null;
                FieldValidation nameValidation = null;
                FieldValidation zipValidation = null;
                FieldValidation contactNameValidation = null;
                FieldValidation invoiceDateValidation = null;
                FieldValidation residentialStatusValidation = null;
                FieldValidation taxIdValidation = null;
                FieldValidation countryValidation = null;
                FieldValidation rncNumberValidation = null;
                FieldValidation natureOfRelationshipValidation = null;
                FieldValidation invoiceNumberValidation = null;
                // Keys are the server-side field names. validationErrors below uses the same key
                // for each field, so renaming a key means changing both lookups.
                if (fieldValidations != null) {
                    referenceValidation = fieldValidations.get("PaymentReference");
                    idNumberValidation = fieldValidations.get("BeneficiaryIDCode");
                    addressValidation = fieldValidations.get("BeneficiaryStreetAddress");
                    patronymicNameValidation = fieldValidations.get("BeneficiaryContactName2");
                    stateValidation = fieldValidations.get("BeneficiaryStateProvince");
                    paymentPurposeValidation = fieldValidations.get("PurposeofPaymentDocument");
                    specifyVatValidation = fieldValidations.get("SpecifyVat");
                    phoneValidation = fieldValidations.get("BeneficiaryPhoneNumber");
                    cityValidation = fieldValidations.get("BeneficiaryCity");
                    passportNumberValidation = fieldValidations.get("BeneficiaryPassportNumber");
                    beneficiaryTypeValidation = fieldValidations.get("BeneficiaryTypeId");
                    nameValidation = fieldValidations.get("BeneficiaryName");
                    zipValidation = fieldValidations.get("BeneficiaryPostalCode");
                    contactNameValidation = fieldValidations.get("BeneficiaryContactName");
                    invoiceDateValidation = fieldValidations.get("InvoiceDate");
                    residentialStatusValidation = fieldValidations.get("ResidentialStatus");
                    taxIdValidation = fieldValidations.get("BeneficiaryTaxID");
                    countryValidation = fieldValidations.get("BeneficiaryCountry");
                    rncNumberValidation = fieldValidations.get("RNCNumber");
                    natureOfRelationshipValidation = fieldValidations.get("NatureofRelationship");
                    invoiceNumberValidation = fieldValidations.get("InvoiceNumber");
                }
                // Shown and required are read only through a null guard, while labels below are
                // formatted even from a null validation.
                if (referenceValidation != null) {
                    referenceShown = referenceValidation.getShowIt();
                    referenceRequired = referenceValidation.isRequired();
                }
                // formatFieldLabel receives the FieldValidation itself, possibly null, and its
                // result becomes a TextInputLayout hint or a label's text in the 0x20024 write
                // block.
                referenceLabel = Formatters.formatFieldLabel(referenceValidation);
                idNumberLabel = Formatters.formatFieldLabel(idNumberValidation);
                addressLabel = Formatters.formatFieldLabel(addressValidation);
                patronymicNameLabel = Formatters.formatFieldLabel(patronymicNameValidation);
                stateLabel = Formatters.formatFieldLabel(stateValidation);
                paymentPurposeLabel = Formatters.formatFieldLabel(paymentPurposeValidation);
                specifyVatLabel = Formatters.formatFieldLabel(specifyVatValidation);
                phoneLabel = Formatters.formatFieldLabel(phoneValidation);
                cityLabel = Formatters.formatFieldLabel(cityValidation);
                passportNumberLabel = Formatters.formatFieldLabel(passportNumberValidation);
                beneficiaryTypeLabel = Formatters.formatFieldLabel(beneficiaryTypeValidation);
                nameLabel = Formatters.formatFieldLabel(nameValidation);
                zipLabel = Formatters.formatFieldLabel(zipValidation);
                contactNameLabel = Formatters.formatFieldLabel(contactNameValidation);
                invoiceDateLabel = Formatters.formatFieldLabel(invoiceDateValidation);
                residentialStatusLabel = Formatters.formatFieldLabel(residentialStatusValidation);
                taxIdLabel = Formatters.formatFieldLabel(taxIdValidation);
                countryLabel = Formatters.formatFieldLabel(countryValidation);
                rncNumberLabel = Formatters.formatFieldLabel(rncNumberValidation);
                natureOfRelationshipLabel = Formatters.formatFieldLabel(natureOfRelationshipValidation);
                invoiceNumberLabel = Formatters.formatFieldLabel(invoiceNumberValidation);
                if (idNumberValidation != null) {
                    idNumberRequired = idNumberValidation.isRequired();
                    idNumberShown = idNumberValidation.getShowIt();
                }
                if (addressValidation != null) {
                    addressShown = addressValidation.getShowIt();
                    addressRequired = addressValidation.isRequired();
                }
                if (patronymicNameValidation != null) {
                    patronymicNameShown = patronymicNameValidation.getShowIt();
                    patronymicNameRequired = patronymicNameValidation.isRequired();
                }
                if (stateValidation != null) {
                    stateRequired = stateValidation.isRequired();
                    stateShown = stateValidation.getShowIt();
                }
                if (paymentPurposeValidation != null) {
                    paymentPurposeShown = paymentPurposeValidation.getShowIt();
                    paymentPurposeRequired = paymentPurposeValidation.isRequired();
                }
                // For VAT only visibility is read. The toggle has no required marker, and its
                // label is applied as the button's text.
                if (specifyVatValidation != null) {
                    specifyVatShown = specifyVatValidation.getShowIt();
                }
                if (phoneValidation != null) {
                    phoneShown = phoneValidation.getShowIt();
                    phoneRequired = phoneValidation.isRequired();
                }
                if (cityValidation != null) {
                    cityShown = cityValidation.getShowIt();
                    cityRequired = cityValidation.isRequired();
                }
                if (passportNumberValidation != null) {
                    passportNumberShown = passportNumberValidation.getShowIt();
                    passportNumberRequired = passportNumberValidation.isRequired();
                }
                if (beneficiaryTypeValidation != null) {
                    beneficiaryTypeRequired = beneficiaryTypeValidation.isRequired();
                    beneficiaryTypeShown = beneficiaryTypeValidation.getShowIt();
                }
                if (nameValidation != null) {
                    nameRequired = nameValidation.isRequired();
                    nameShown = nameValidation.getShowIt();
                }
                if (zipValidation != null) {
                    zipShown = zipValidation.getShowIt();
                    zipRequired = zipValidation.isRequired();
                }
                if (contactNameValidation != null) {
                    contactNameShown = contactNameValidation.getShowIt();
                    contactNameRequired = contactNameValidation.isRequired();
                }
                if (invoiceDateValidation != null) {
                    invoiceDateRequired = invoiceDateValidation.isRequired();
                    invoiceDateShown = invoiceDateValidation.getShowIt();
                }
                if (residentialStatusValidation != null) {
                    residentialStatusShown = residentialStatusValidation.getShowIt();
                    residentialStatusRequired = residentialStatusValidation.isRequired();
                }
                if (taxIdValidation != null) {
                    taxIdRequired = taxIdValidation.isRequired();
                    taxIdShown = taxIdValidation.getShowIt();
                }
                if (countryValidation != null) {
                    countryShown = countryValidation.getShowIt();
                    countryRequired = countryValidation.isRequired();
                }
                if (rncNumberValidation != null) {
                    rncNumberShown = rncNumberValidation.getShowIt();
                    rncNumberRequired = rncNumberValidation.isRequired();
                }
                if (natureOfRelationshipValidation != null) {
                    natureOfRelationshipShown = natureOfRelationshipValidation.getShowIt();
                    natureOfRelationshipRequired = natureOfRelationshipValidation.isRequired();
                }
                if (invoiceNumberValidation != null) {
                    invoiceNumberRequired = invoiceNumberValidation.isRequired();
                    invoiceNumberShown = invoiceNumberValidation.getShowIt();
                }
            }
            // Mask 0x20005: full refresh, new view model, or the isLoadingData value changing.
            if ((dirtyFlags & 0x20005L) != 0) {
                ObservableBoolean viewModelIsLoadingData = null;
                if (viewModel != null) {
                    viewModelIsLoadingData = viewModel.isLoadingData;
                }
                // Re-registering slot 0 on each run follows a replaced ObservableBoolean. Passing
                // null removes the listener from the previous one.
                updateRegistration(0, viewModelIsLoadingData);
                if (viewModelIsLoadingData != null) {
                    isLoadingData = viewModelIsLoadingData.get();
                }
                // Derived here so the write block can hide the form while data loads and show it
                // afterwards.
                isNotLoadingData = !isLoadingData;
            }
            // Each spinner list has its own bit plus 0x4 and 0x20000. A changed list re-sets only
            // that spinner's entries, not the others'.
            if ((dirtyFlags & 0x20204L) != 0) {
                if (viewModel != null) {
                    beneficiaryTypeTitles = viewModel.getBeneficiaryTypeTitles();
                }
            }
            if ((dirtyFlags & 0x22004L) != 0) {
                if (viewModel != null) {
                    natureOfRelationships = viewModel.getNatureOfRelationships();
                }
            }
            if ((dirtyFlags & 0x20084L) != 0) {
                if (viewModel != null) {
                    countries = viewModel.getCountries();
                }
            }
            // Country position is read separately from the country list, so a position change
            // alone does not reload entries.
            if ((dirtyFlags & 0x20104L) != 0) {
                if (viewModel != null) {
                    countryPos = viewModel.getCountryPos();
                }
            }
            // Mask 0x20006 covers a full refresh, a new view model, a new validationErrors map or
            // any change inside it.
            if ((dirtyFlags & 0x20006L) != 0) {
                ObservableMap<String, FieldValidation.ValidationResult> validationErrors = null;
                if (viewModel != null) {
                    validationErrors = viewModel.getValidationErrors();
                }
                // Slot 1 is re-registered here, so the listener moves with the map when the view
                // model supplies a new one.
                updateRegistration(1, validationErrors);
                FieldValidation.ValidationResult paymentPurposeResult = null;
                FieldValidation.ValidationResult natureOfRelationshipResult = null;
                FieldValidation.ValidationResult phoneResult = null;
                FieldValidation.ValidationResult zipResult = null;
                FieldValidation.ValidationResult referenceResult = null;
                FieldValidation.ValidationResult patronymicNameResult = null;
                FieldValidation.ValidationResult nameResult = null;
                FieldValidation.ValidationResult beneficiaryTypeResult = null;
                FieldValidation.ValidationResult rncNumberResult = null;
                FieldValidation.ValidationResult contactNameResult = null;
                FieldValidation.ValidationResult stateResult = null;
                FieldValidation.ValidationResult cityResult = null;
                FieldValidation.ValidationResult taxIdResult = null;
                FieldValidation.ValidationResult idNumberResult = null;
                FieldValidation.ValidationResult addressResult = null;
                FieldValidation.ValidationResult passportNumberResult = null;
                FieldValidation.ValidationResult residentialStatusResult = null;
                FieldValidation.ValidationResult countryResult = null;
                FieldValidation.ValidationResult invoiceNumberResult = null;
                FieldValidation.ValidationResult invoiceDateResult = null;
                // A missing key gives a null result, which clears that field's error and leaves
                // its focus flag false.
                if (validationErrors != null) {
                    paymentPurposeResult = validationErrors.get("PurposeofPaymentDocument");
                    natureOfRelationshipResult = validationErrors.get("NatureofRelationship");
                    phoneResult = validationErrors.get("BeneficiaryPhoneNumber");
                    zipResult = validationErrors.get("BeneficiaryPostalCode");
                    referenceResult = validationErrors.get("PaymentReference");
                    patronymicNameResult = validationErrors.get("BeneficiaryContactName2");
                    nameResult = validationErrors.get("BeneficiaryName");
                    beneficiaryTypeResult = validationErrors.get("BeneficiaryTypeId");
                    rncNumberResult = validationErrors.get("RNCNumber");
                    contactNameResult = validationErrors.get("BeneficiaryContactName");
                    stateResult = validationErrors.get("BeneficiaryStateProvince");
                    cityResult = validationErrors.get("BeneficiaryCity");
                    taxIdResult = validationErrors.get("BeneficiaryTaxID");
                    idNumberResult = validationErrors.get("BeneficiaryIDCode");
                    addressResult = validationErrors.get("BeneficiaryStreetAddress");
                    passportNumberResult = validationErrors.get("BeneficiaryPassportNumber");
                    residentialStatusResult = validationErrors.get("ResidentialStatus");
                    countryResult = validationErrors.get("BeneficiaryCountry");
                    invoiceNumberResult = validationErrors.get("InvoiceNumber");
                    invoiceDateResult = validationErrors.get("InvoiceDate");
                }
                if (paymentPurposeResult != null) {
                    paymentPurposeErrorMessage = paymentPurposeResult.getMessage();
                    paymentPurposeFirstError = paymentPurposeResult.getFirstError();
                }
                // The five spinner-type fields show errors in separate TextViews instead of a
                // TextInputLayout, so their visibility depends on whether a result exists.
                hasPaymentPurposeResult = paymentPurposeResult != null;
                hasNatureOfRelationshipResult = natureOfRelationshipResult != null;
                hasBeneficiaryTypeResult = beneficiaryTypeResult != null;
                hasResidentialStatusResult = residentialStatusResult != null;
                hasCountryResult = countryResult != null;
                // mark which error labels need their message length checked
                if ((dirtyFlags & 0x20006L) != 0) {
                    if (hasPaymentPurposeResult) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x20006L) != 0) {
                    if (hasNatureOfRelationshipResult) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x20006L) != 0) {
                    if (hasBeneficiaryTypeResult) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x20006L) != 0) {
                    if (hasResidentialStatusResult) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x20006L) != 0) {
                    if (hasCountryResult) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The remaining fields copy message and first-error flag only when a result
                // exists, so fields without a result get a null message and no focus request.
                if (natureOfRelationshipResult != null) {
                    natureOfRelationshipFirstError = natureOfRelationshipResult.getFirstError();
                    natureOfRelationshipErrorMessage = natureOfRelationshipResult.getMessage();
                }
                if (phoneResult != null) {
                    phoneFirstError = phoneResult.getFirstError();
                    phoneErrorMessage = phoneResult.getMessage();
                }
                if (zipResult != null) {
                    zipFirstError = zipResult.getFirstError();
                    zipErrorMessage = zipResult.getMessage();
                }
                if (referenceResult != null) {
                    referenceFirstError = referenceResult.getFirstError();
                    referenceErrorMessage = referenceResult.getMessage();
                }
                if (patronymicNameResult != null) {
                    patronymicNameErrorMessage = patronymicNameResult.getMessage();
                    patronymicNameFirstError = patronymicNameResult.getFirstError();
                }
                if (nameResult != null) {
                    nameErrorMessage = nameResult.getMessage();
                    nameFirstError = nameResult.getFirstError();
                }
                if (beneficiaryTypeResult != null) {
                    beneficiaryTypeFirstError = beneficiaryTypeResult.getFirstError();
                    beneficiaryTypeErrorMessage = beneficiaryTypeResult.getMessage();
                }
                if (rncNumberResult != null) {
                    rncNumberErrorMessage = rncNumberResult.getMessage();
                    rncNumberFirstError = rncNumberResult.getFirstError();
                }
                if (contactNameResult != null) {
                    contactNameFirstError = contactNameResult.getFirstError();
                    contactNameErrorMessage = contactNameResult.getMessage();
                }
                if (stateResult != null) {
                    stateErrorMessage = stateResult.getMessage();
                    stateFirstError = stateResult.getFirstError();
                }
                if (cityResult != null) {
                    cityErrorMessage = cityResult.getMessage();
                    cityFirstError = cityResult.getFirstError();
                }
                if (taxIdResult != null) {
                    taxIdErrorMessage = taxIdResult.getMessage();
                    taxIdFirstError = taxIdResult.getFirstError();
                }
                if (idNumberResult != null) {
                    idNumberFirstError = idNumberResult.getFirstError();
                    idNumberErrorMessage = idNumberResult.getMessage();
                }
                if (addressResult != null) {
                    addressErrorMessage = addressResult.getMessage();
                    addressFirstError = addressResult.getFirstError();
                }
                if (passportNumberResult != null) {
                    passportNumberFirstError = passportNumberResult.getFirstError();
                    passportNumberErrorMessage = passportNumberResult.getMessage();
                }
                if (residentialStatusResult != null) {
                    residentialStatusErrorMessage = residentialStatusResult.getMessage();
                    residentialStatusFirstError = residentialStatusResult.getFirstError();
                }
                if (countryResult != null) {
                    countryFirstError = countryResult.getFirstError();
                    countryErrorMessage = countryResult.getMessage();
                }
                if (invoiceNumberResult != null) {
                    invoiceNumberFirstError = invoiceNumberResult.getFirstError();
                    invoiceNumberErrorMessage = invoiceNumberResult.getMessage();
                }
                if (invoiceDateResult != null) {
                    invoiceDateErrorMessage = invoiceDateResult.getMessage();
                    invoiceDateFirstError = invoiceDateResult.getFirstError();
                }
            }
            // Mask 0x20014 covers full refresh, new view model and the errorMessage property.
            if ((dirtyFlags & 0x20014L) != 0) {
                if (viewModel != null) {
                    errorMessage = viewModel.getErrorMessage();
                }
            }
            if ((dirtyFlags & 0x24004L) != 0) {
                if (viewModel != null) {
                    natureOfRelationshipsPos = viewModel.getNatureOfRelationshipsPos();
                }
            }
            // Mask 0x20044 covers full refresh, new view model and a bankAccount property notify.
            // Direct field edits by the inverse listeners do not set 0x40.
            if ((dirtyFlags & 0x20044L) != 0) {
                BankAccount bankAccount = null;
                if (viewModel != null) {
                    bankAccount = viewModel.getBankAccount();
                }
                BankAccount.Beneficiary beneficiary = null;
                // With no bank account, every text and the purpose list stay null and the toggle
                // stays false. The write block then clears the fields and the purpose spinner's
                // entries.
                if (bankAccount != null) {
                    bankAccountRncNumber = bankAccount.rncNumber;
                    beneficiary = bankAccount.beneficiary;
                    bankAccountPaymentPurposes = bankAccount.paymentPurposes;
                    bankAccountPassportNumber = bankAccount.passportNumber;
                    bankAccountTaxIDNumber = bankAccount.taxIDNumber;
                }
                // A bank account without a beneficiary still fills tax ID, passport, RNC and
                // payment purposes, while all beneficiary-level fields are cleared.
                if (beneficiary != null) {
                    beneficiaryPostalCode = beneficiary.postalCode;
                    beneficiaryIdNumber = beneficiary.idNumber;
                    beneficiaryInvoiceDate = beneficiary.invoiceDate;
                    beneficiaryPaymentReference = beneficiary.paymentReference;
                    beneficiaryCity = beneficiary.city;
                    beneficiaryName = beneficiary.name;
                    beneficiaryAddress = beneficiary.address;
                    beneficiaryInvoiceNumber = beneficiary.invoiceNumber;
                    beneficiaryState = beneficiary.state;
                    beneficiaryPatronymicName = beneficiary.patronymicName;
                    beneficiaryContactName = beneficiary.contactName;
                    beneficiaryPhoneNumber = beneficiary.phoneNumber;
                    beneficiarySpecifyVAT = beneficiary.specifyVAT;
                }
            }
            if ((dirtyFlags & 0x20804L) != 0) {
                if (viewModel != null) {
                    residentialStatuses = viewModel.getResidentialStatuses();
                }
            }
            if ((dirtyFlags & 0x28004L) != 0) {
                if (viewModel != null) {
                    paymentPurposesPos = viewModel.getPaymentPurposesPos();
                }
            }
            // Mask 0x2000c: full refresh, new view model, or isValid changing either as a property
            // or as the ObservableBoolean's value.
            if ((dirtyFlags & 0x2000cL) != 0) {
                ObservableBoolean viewModelIsValid = null;
                if (viewModel != null) {
                    viewModelIsValid = viewModel.isValid;
                }
                // Slot 3 follows the current isValid ObservableBoolean in the same way slot 0
                // follows isLoadingData.
                updateRegistration(3, viewModelIsValid);
                if (viewModelIsValid != null) {
                    isValid = viewModelIsValid.get();
                }
                isNotValid = !isValid;
            }
            if ((dirtyFlags & 0x21004L) != 0) {
                if (viewModel != null) {
                    residentialStatusesPos = viewModel.getResidentialStatusesPos();
                }
            }
            // isLoading() is read through a getter on the view model, not an observable field, so
            // it updates only when the view model notifies the loading property or itself.
            if ((dirtyFlags & 0x30004L) != 0) {
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                }
                isNotLoading = !isLoading;
            }
            if ((dirtyFlags & 0x20404L) != 0) {
                if (viewModel != null) {
                    beneficiaryTypeTitlesPos = viewModel.getBeneficiaryTypeTitlesPos();
                }
            }
        }
        // Country error text counts only when the "has result" bit was set above and the message
        // is non-empty. For example, a result with message "x" gives length 1 > 0, so the flag is
        // true; a result with a null message gives 0, so it is false.
        boolean countryErrorHasText = (dirtyFlags & 0x80000L) != 0 && (countryErrorMessage != null ? countryErrorMessage.length() : 0) > 0;
        boolean paymentPurposeErrorHasText = (dirtyFlags & 0x2000000L) != 0 && (paymentPurposeErrorMessage != null ? paymentPurposeErrorMessage.length() : 0) > 0;
        boolean beneficiaryTypeErrorHasText = (dirtyFlags & 0x200000L) != 0 && (beneficiaryTypeErrorMessage != null ? beneficiaryTypeErrorMessage.length() : 0) > 0;
        boolean natureOfRelationshipErrorHasText = (dirtyFlags & 0x8000000L) != 0 && (natureOfRelationshipErrorMessage != null ? natureOfRelationshipErrorMessage.length() : 0) > 0;
        boolean residentialStatusErrorHasText = (dirtyFlags & 0x800000L) != 0 && (residentialStatusErrorMessage != null ? residentialStatusErrorMessage.length() : 0) > 0;
        boolean beneficiaryTypeErrorVisible = false;
        boolean paymentPurposeErrorVisible = false;
        boolean countryErrorVisible = false;
        boolean natureOfRelationshipErrorVisible = false;
        boolean residentialStatusErrorVisible = false;
        // Visibility is combined only on validation-error passes. Otherwise the flags stay false,
        // but the block that applies them is skipped as well.
        if ((dirtyFlags & 0x20006L) != 0) {
            beneficiaryTypeErrorVisible = hasBeneficiaryTypeResult ? beneficiaryTypeErrorHasText : false;
            paymentPurposeErrorVisible = hasPaymentPurposeResult ? paymentPurposeErrorHasText : false;
            countryErrorVisible = hasCountryResult ? countryErrorHasText : false;
            natureOfRelationshipErrorVisible = hasNatureOfRelationshipResult ? natureOfRelationshipErrorHasText : false;
            residentialStatusErrorVisible = hasResidentialStatusResult ? residentialStatusErrorHasText : false;
        }
        // batch finished
        if ((dirtyFlags & 0x20044L) != 0) {
            // Write phase. TextViewBindingAdapter.setText leaves a view alone when its text
            // already matches, so refreshing from the model does not reset the cursor or echo
            // edits back through the inverse listeners.
            TextViewBindingAdapter.setText(this.addressText, beneficiaryAddress);
            TextViewBindingAdapter.setText(this.benContactNameText, beneficiaryContactName);
            TextViewBindingAdapter.setText(this.benPhoneText, beneficiaryPhoneNumber);
            TextViewBindingAdapter.setText(this.beneficiaryNameText, beneficiaryName);
            TextViewBindingAdapter.setText(this.beneficiaryTaxId, bankAccountTaxIDNumber);
            TextViewBindingAdapter.setText(this.cityText, beneficiaryCity);
            TextViewBindingAdapter.setText(this.idNumberText, beneficiaryIdNumber);
            TextViewBindingAdapter.setText(this.invoiceDateText, beneficiaryInvoiceDate);
            TextViewBindingAdapter.setText(this.invoiceNumberText, beneficiaryInvoiceNumber);
            // setChecked skips when the state already matches, which stops the toggle's inverse
            // listener from firing on an unchanged value.
            CompoundButtonBindingAdapter.setChecked(this.mboundView47, beneficiarySpecifyVAT);
            // Purpose entries come from the bank account, but their selected position is applied
            // later, in the 0x28004 block. In a full or view-model refresh the entries are in
            // place before the position is set.
            AbsSpinnerBindingAdapter.setEntries(this.mboundView69, bankAccountPaymentPurposes);
            TextViewBindingAdapter.setText(this.passportNumberText, bankAccountPassportNumber);
            TextViewBindingAdapter.setText(this.patronymicNameText, beneficiaryPatronymicName);
            TextViewBindingAdapter.setText(this.referenceText, beneficiaryPaymentReference);
            TextViewBindingAdapter.setText(this.rncNumberText, bankAccountRncNumber);
            TextViewBindingAdapter.setText(this.stateText, beneficiaryState);
            TextViewBindingAdapter.setText(this.zipText, beneficiaryPostalCode);
        }
        // Only a full refresh attaches the watchers, spinner listeners, toggle listener and click
        // listener, so a new view model reuses the attached listeners, which read mViewModel when
        // they fire.
        if ((dirtyFlags & 0x20000L) != 0) {
            // The before, on and after callbacks are null; only the inverse-binding listener
            // receives text changes.
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(this.addressText, beforeTextChanged, onTextChanged, afterTextChanged, addressTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.benContactNameText, beforeTextChanged, onTextChanged, afterTextChanged, benContactNameTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.benPhoneText, beforeTextChanged, onTextChanged, afterTextChanged, benPhoneTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.beneficiaryNameText, beforeTextChanged, onTextChanged, afterTextChanged, beneficiaryNameTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.beneficiaryTaxId, beforeTextChanged, onTextChanged, afterTextChanged, beneficiaryTaxIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityText, beforeTextChanged, onTextChanged, afterTextChanged, cityTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idNumberText, beforeTextChanged, onTextChanged, afterTextChanged, idNumberTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.invoiceDateText, beforeTextChanged, onTextChanged, afterTextChanged, invoiceDateTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.invoiceNumberText, beforeTextChanged, onTextChanged, afterTextChanged, invoiceNumberTextandroidTextAttrChanged);
            AdapterViewBindingAdapter.OnItemSelected onItemSelected = (AdapterViewBindingAdapter.OnItemSelected) null;
            AdapterViewBindingAdapter.OnNothingSelected onNothingSelected = (AdapterViewBindingAdapter.OnNothingSelected) null;
            // Each spinner's selection is reported only through its inverse listener, since the
            // item-selected and nothing-selected callbacks are null.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView22, onItemSelected, onNothingSelected, countrySpinnerSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView44, onItemSelected, onNothingSelected, beneficiaryTypeSpinnerSelectedItemPositionAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView47, (CompoundButton.OnCheckedChangeListener) null, specifyVatToggleCheckedAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView61, onItemSelected, onNothingSelected, residentialSpinnerSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView65, onItemSelected, onNothingSelected, natureSpinnerSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView69, onItemSelected, onNothingSelected, purposeSpinnerSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passportNumberText, beforeTextChanged, onTextChanged, afterTextChanged, passportNumberTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.patronymicNameText, beforeTextChanged, onTextChanged, afterTextChanged, patronymicNameTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.referenceText, beforeTextChanged, onTextChanged, afterTextChanged, referenceTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.rncNumberText, beforeTextChanged, onTextChanged, afterTextChanged, rncNumberTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.stateText, beforeTextChanged, onTextChanged, afterTextChanged, stateTextandroidTextAttrChanged);
            // The same listener object is re-applied on each full refresh, so invalidateAll does
            // not stack click handlers.
            this.submitButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.zipText, beforeTextChanged, onTextChanged, afterTextChanged, zipTextandroidTextAttrChanged);
        }
        // The bank-level error text comes from getErrorMessage(). A null message clears the view.
        if ((dirtyFlags & 0x20014L) != 0) {
            TextViewBindingAdapter.setText(this.beneficiaryBankErrorMessage, errorMessage);
        }
        // The two views take opposite states from the same isValid value, so exactly one of them
        // is set visible.
        if ((dirtyFlags & 0x2000cL) != 0) {
            DataBindingAdapters.setVisibility(this.beneficiaryBankErrorMessage, isNotValid);
            DataBindingAdapters.setVisibility(this.mboundView5, isValid);
        }
        // Applies the field configuration from the 0x20024 read block. For each TextInputLayout,
        // visibility follows the shown flag and the hint is the formatted label.
        if ((dirtyFlags & 0x20024L) != 0) {
            DataBindingAdapters.setVisibility(this.inputLayoutAddress, addressShown);
            this.inputLayoutAddress.setHint(addressLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutBeneficiaryContactName, contactNameShown);
            this.inputLayoutBeneficiaryContactName.setHint(contactNameLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutBeneficiaryTaxId, taxIdShown);
            this.inputLayoutBeneficiaryTaxId.setHint(taxIdLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutCity, cityShown);
            this.inputLayoutCity.setHint(cityLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutIdNumber, idNumberShown);
            this.inputLayoutIdNumber.setHint(idNumberLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutInvoiceDate, invoiceDateShown);
            this.inputLayoutInvoiceDate.setHint(invoiceDateLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutInvoiceNumber, invoiceNumberShown);
            this.inputLayoutInvoiceNumber.setHint(invoiceNumberLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutName, nameShown);
            this.inputLayoutName.setHint(nameLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutPassportNumber, passportNumberShown);
            this.inputLayoutPassportNumber.setHint(passportNumberLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutPatronymicName, patronymicNameShown);
            this.inputLayoutPatronymicName.setHint(patronymicNameLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutPhone, phoneShown);
            this.inputLayoutPhone.setHint(phoneLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutReference, referenceShown);
            this.inputLayoutReference.setHint(referenceLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutRncNumber, rncNumberShown);
            this.inputLayoutRncNumber.setHint(rncNumberLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutState, stateShown);
            this.inputLayoutState.setHint(stateLabel);
            DataBindingAdapters.setVisibility(this.inputLayoutZip, zipShown);
            this.inputLayoutZip.setHint(zipLabel);
            // Required markers are separate TextViews next to each input; their visibility follows
            // the required flags read from FieldValidation.
            DataBindingAdapters.setVisibility(this.mboundView11, addressRequired);
            DataBindingAdapters.setVisibility(this.mboundView14, cityRequired);
            DataBindingAdapters.setVisibility(this.mboundView17, stateRequired);
            DataBindingAdapters.setVisibility(this.mboundView20, zipRequired);
            // For spinner-type fields the label and the spinner share one shown flag, so hiding a
            // field hides both together.
            DataBindingAdapters.setVisibility(this.mboundView21, countryShown);
            TextViewBindingAdapter.setText(this.mboundView21, countryLabel);
            DataBindingAdapters.setVisibility(this.mboundView22, countryShown);
            DataBindingAdapters.setVisibility(this.mboundView23, countryRequired);
            DataBindingAdapters.setVisibility(this.mboundView27, referenceRequired);
            DataBindingAdapters.setVisibility(this.mboundView30, phoneRequired);
            DataBindingAdapters.setVisibility(this.mboundView33, contactNameRequired);
            DataBindingAdapters.setVisibility(this.mboundView36, idNumberRequired);
            DataBindingAdapters.setVisibility(this.mboundView39, passportNumberRequired);
            DataBindingAdapters.setVisibility(this.mboundView42, taxIdRequired);
            DataBindingAdapters.setVisibility(this.mboundView43, beneficiaryTypeShown);
            TextViewBindingAdapter.setText(this.mboundView43, beneficiaryTypeLabel);
            DataBindingAdapters.setVisibility(this.mboundView44, beneficiaryTypeShown);
            DataBindingAdapters.setVisibility(this.mboundView45, beneficiaryTypeRequired);
            // The VAT toggle's text is replaced with the formatted label. Depending on how the
            // ToggleButton's on/off texts are set, the label may change again when the toggle
            // flips.
            DataBindingAdapters.setVisibility(this.mboundView47, specifyVatShown);
            TextViewBindingAdapter.setText(this.mboundView47, specifyVatLabel);
            DataBindingAdapters.setVisibility(this.mboundView50, invoiceDateRequired);
            DataBindingAdapters.setVisibility(this.mboundView53, invoiceNumberRequired);
            DataBindingAdapters.setVisibility(this.mboundView56, rncNumberRequired);
            DataBindingAdapters.setVisibility(this.mboundView59, patronymicNameRequired);
            DataBindingAdapters.setVisibility(this.mboundView60, residentialStatusShown);
            TextViewBindingAdapter.setText(this.mboundView60, residentialStatusLabel);
            DataBindingAdapters.setVisibility(this.mboundView61, residentialStatusShown);
            DataBindingAdapters.setVisibility(this.mboundView62, residentialStatusRequired);
            DataBindingAdapters.setVisibility(this.mboundView64, natureOfRelationshipShown);
            TextViewBindingAdapter.setText(this.mboundView64, natureOfRelationshipLabel);
            DataBindingAdapters.setVisibility(this.mboundView65, natureOfRelationshipShown);
            DataBindingAdapters.setVisibility(this.mboundView66, natureOfRelationshipRequired);
            DataBindingAdapters.setVisibility(this.mboundView68, paymentPurposeShown);
            TextViewBindingAdapter.setText(this.mboundView68, paymentPurposeLabel);
            DataBindingAdapters.setVisibility(this.mboundView69, paymentPurposeShown);
            DataBindingAdapters.setVisibility(this.mboundView70, paymentPurposeRequired);
            DataBindingAdapters.setVisibility(this.mboundView8, nameRequired);
        }
        // Applies validation results. Text fields put the message on their TextInputLayout and may
        // request focus; spinner fields use the label for focus and a separate TextView for the
        // message.
        if ((dirtyFlags & 0x20006L) != 0) {
            // A null message, from a missing result, is passed through as well, so fields whose
            // errors were removed from the map are cleared.
            DataBindingAdapters.setErrorMessage(this.inputLayoutAddress, addressErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutAddress, addressFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutBeneficiaryContactName, contactNameErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutBeneficiaryContactName, contactNameFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutBeneficiaryTaxId, taxIdErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutBeneficiaryTaxId, taxIdFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutCity, cityErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutCity, cityFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutIdNumber, idNumberErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutIdNumber, idNumberFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutInvoiceDate, invoiceDateErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutInvoiceDate, invoiceDateFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutInvoiceNumber, invoiceNumberErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutInvoiceNumber, invoiceNumberFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutName, nameErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutName, nameFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutPassportNumber, passportNumberErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutPassportNumber, passportNumberFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutPatronymicName, patronymicNameErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutPatronymicName, patronymicNameFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutPhone, phoneErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutPhone, phoneFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutReference, referenceErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutReference, referenceFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutRncNumber, rncNumberErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutRncNumber, rncNumberFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutState, stateErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutState, stateFirstError);
            DataBindingAdapters.setErrorMessage(this.inputLayoutZip, zipErrorMessage);
            DataBindingAdapters.setFocus(this.inputLayoutZip, zipFirstError);
            // The country field has no TextInputLayout, so a first-error focus request goes to its
            // label, mboundView21.
            DataBindingAdapters.setFocus(this.mboundView21, countryFirstError);
            // The error TextView is set visible only when a result exists with non-empty text. The
            // text is set every time, even when the view is hidden.
            DataBindingAdapters.setVisibility(this.mboundView24, countryErrorVisible);
            TextViewBindingAdapter.setText(this.mboundView24, countryErrorMessage);
            DataBindingAdapters.setFocus(this.mboundView43, beneficiaryTypeFirstError);
            DataBindingAdapters.setVisibility(this.mboundView46, beneficiaryTypeErrorVisible);
            TextViewBindingAdapter.setText(this.mboundView46, beneficiaryTypeErrorMessage);
            DataBindingAdapters.setFocus(this.mboundView60, residentialStatusFirstError);
            DataBindingAdapters.setVisibility(this.mboundView63, residentialStatusErrorVisible);
            TextViewBindingAdapter.setText(this.mboundView63, residentialStatusErrorMessage);
            DataBindingAdapters.setFocus(this.mboundView64, natureOfRelationshipFirstError);
            DataBindingAdapters.setVisibility(this.mboundView67, natureOfRelationshipErrorVisible);
            TextViewBindingAdapter.setText(this.mboundView67, natureOfRelationshipErrorMessage);
            DataBindingAdapters.setFocus(this.mboundView68, paymentPurposeFirstError);
            DataBindingAdapters.setVisibility(this.mboundView71, paymentPurposeErrorVisible);
            TextViewBindingAdapter.setText(this.mboundView71, paymentPurposeErrorMessage);
        }
        // While data loads, the progress view replaces both the container and the scroll view of
        // the form.
        if ((dirtyFlags & 0x20005L) != 0) {
            DataBindingAdapters.setVisibility(this.mboundView2, isLoadingData);
            DataBindingAdapters.setVisibility(this.mboundView72, isNotLoadingData);
            DataBindingAdapters.setVisibility(this.scrollviewForm, isNotLoadingData);
        }
        // Entries are replaced before the country position below is applied, so in the same pass
        // the position indexes the new list. For example, after a new list of 5 countries, a
        // position of 3 selects the fourth entry.
        if ((dirtyFlags & 0x20084L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.mboundView22, countries);
        }
        if ((dirtyFlags & 0x20104L) != 0) {
            // The position is applied even when it is out of range for the current entries, since
            // no range check is made here.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView22, countryPos);
        }
        if ((dirtyFlags & 0x20204L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.mboundView44, beneficiaryTypeTitles);
        }
        if ((dirtyFlags & 0x20404L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView44, beneficiaryTypeTitlesPos);
        }
        if ((dirtyFlags & 0x20804L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.mboundView61, residentialStatuses);
        }
        if ((dirtyFlags & 0x21004L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView61, residentialStatusesPos);
        }
        if ((dirtyFlags & 0x22004L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.mboundView65, natureOfRelationships);
        }
        if ((dirtyFlags & 0x24004L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView65, natureOfRelationshipsPos);
        }
        // The purpose position is applied whenever its own bit, the view model or a full refresh
        // fires, independently of whether the purpose list was reloaded in this pass.
        if ((dirtyFlags & 0x28004L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView69, paymentPurposesPos);
        }
        // While isLoading is true, mboundView74 is shown and submitButton is hidden, so the submit
        // action cannot be repeated during that time.
        if ((dirtyFlags & 0x30004L) != 0) {
            DataBindingAdapters.setVisibility(this.mboundView74, isLoading);
            DataBindingAdapters.setVisibility(this.submitButton, isNotLoading);
        }
        // The included toolbar is bound last, after this binding's own views, with its own dirty
        // flags.
        executeBindingsOn(mboundView751);
    }

    /**
     * Receives clicks from submitClickListener. sourceId is not checked because the constructor
     * creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // viewModel
        EditAccountBeneficiaryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model does nothing. Otherwise it calls submitOnClickListener() on
        // whatever model mViewModel holds at click time.
        if (viewModelJavaLangObjectNull) {
            viewModel.submitOnClickListener();
        }
    }
}
