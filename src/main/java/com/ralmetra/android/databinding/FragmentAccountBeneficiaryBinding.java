/*
 * Holds final, typed references to the views of the fragment_account_beneficiary layout and the
 * EditAccountBeneficiaryViewModel bound to it. The views are text inputs, their TextInputLayout
 * wrappers, instruction and error texts, a progress bar, a scroll view and a submit button.
 * Callers get an instance only through the static inflate or bind factories, which hand the layout
 * resource id to ViewDataBinding and cast the result to this type. The constructor just stores the
 * views it receives. A concrete subclass implements setViewModel, and getViewModel returns
 * whatever ends up in mViewModel, which is null until then.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.accounts.EditAccountBeneficiaryViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentAccountBeneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountBeneficiaryLayout;

  @NonNull
  public final TextInputEditText addressText;

  @NonNull
  public final TextInputEditText benContactNameText;

  @NonNull
  public final TextInputEditText benPhoneText;

  @NonNull
  public final TextView beneficiaryBankErrorMessage;

  @NonNull
  public final TextInputEditText beneficiaryNameText;

  @NonNull
  public final TextInputEditText beneficiaryTaxId;

  @NonNull
  public final TextInputEditText cityText;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextInputEditText idNumberText;

  /**
   * The TextInputLayout wrappers are held apart from the TextInputEditText fields, because
   * Material places hint and error text on the wrapper while the entered text is read from the
   * edit text.
   */
  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutBeneficiaryContactName;

  @NonNull
  public final TextInputLayout inputLayoutBeneficiaryTaxId;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutIdNumber;

  @NonNull
  public final TextInputLayout inputLayoutInvoiceDate;

  @NonNull
  public final TextInputLayout inputLayoutInvoiceNumber;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPassportNumber;

  @NonNull
  public final TextInputLayout inputLayoutPatronymicName;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputLayout inputLayoutReference;

  @NonNull
  public final TextInputLayout inputLayoutRncNumber;

  @NonNull
  public final TextInputLayout inputLayoutState;

  @NonNull
  public final TextInputLayout inputLayoutZip;

  @NonNull
  public final TextView instructionsBody;

  @NonNull
  public final TextView instructionsHeader;

  @NonNull
  public final TextInputEditText invoiceDateText;

  @NonNull
  public final TextInputEditText invoiceNumberText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextInputEditText passportNumberText;

  @NonNull
  public final TextInputEditText patronymicNameText;

  @NonNull
  public final TextInputEditText referenceText;

  @NonNull
  public final TextInputEditText rncNumberText;

  @NonNull
  public final ScrollView scrollviewForm;

  @NonNull
  public final TextInputEditText stateText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText zipText;

  @Bindable
  protected EditAccountBeneficiaryViewModel mViewModel;

  /**
   * Parameters arrive in the same alphabetical order as the fields, so a caller that swaps two
   * views of the same type, such as two TextInputEditText arguments, compiles but wires the wrong
   * widget.
   */
  protected FragmentAccountBeneficiaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountBeneficiaryLayout,
      TextInputEditText addressText, TextInputEditText benContactNameText,
      TextInputEditText benPhoneText, TextView beneficiaryBankErrorMessage,
      TextInputEditText beneficiaryNameText, TextInputEditText beneficiaryTaxId,
      TextInputEditText cityText, AppBarLayout idAppbar, TextInputEditText idNumberText,
      TextInputLayout inputLayoutAddress, TextInputLayout inputLayoutBeneficiaryContactName,
      TextInputLayout inputLayoutBeneficiaryTaxId, TextInputLayout inputLayoutCity,
      TextInputLayout inputLayoutIdNumber, TextInputLayout inputLayoutInvoiceDate,
      TextInputLayout inputLayoutInvoiceNumber, TextInputLayout inputLayoutName,
      TextInputLayout inputLayoutPassportNumber, TextInputLayout inputLayoutPatronymicName,
      TextInputLayout inputLayoutPhone, TextInputLayout inputLayoutReference,
      TextInputLayout inputLayoutRncNumber, TextInputLayout inputLayoutState,
      TextInputLayout inputLayoutZip, TextView instructionsBody, TextView instructionsHeader,
      TextInputEditText invoiceDateText, TextInputEditText invoiceNumberText,
      ProgressBar loadingIndicator, CoordinatorLayout mainContent,
      TextInputEditText passportNumberText, TextInputEditText patronymicNameText,
      TextInputEditText referenceText, TextInputEditText rncNumberText, ScrollView scrollviewForm,
      TextInputEditText stateText, Button submitButton, TextInputEditText zipText) {
    // The superclass must be initialised before any field is set, and _localFieldCount tells
    // ViewDataBinding how many observable local fields it has to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBeneficiaryLayout = accountBeneficiaryLayout;
    this.addressText = addressText;
    this.benContactNameText = benContactNameText;
    this.benPhoneText = benPhoneText;
    this.beneficiaryBankErrorMessage = beneficiaryBankErrorMessage;
    this.beneficiaryNameText = beneficiaryNameText;
    this.beneficiaryTaxId = beneficiaryTaxId;
    this.cityText = cityText;
    this.idAppbar = idAppbar;
    this.idNumberText = idNumberText;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutBeneficiaryContactName = inputLayoutBeneficiaryContactName;
    this.inputLayoutBeneficiaryTaxId = inputLayoutBeneficiaryTaxId;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutIdNumber = inputLayoutIdNumber;
    this.inputLayoutInvoiceDate = inputLayoutInvoiceDate;
    this.inputLayoutInvoiceNumber = inputLayoutInvoiceNumber;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPassportNumber = inputLayoutPassportNumber;
    this.inputLayoutPatronymicName = inputLayoutPatronymicName;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutReference = inputLayoutReference;
    this.inputLayoutRncNumber = inputLayoutRncNumber;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZip = inputLayoutZip;
    this.instructionsBody = instructionsBody;
    this.instructionsHeader = instructionsHeader;
    this.invoiceDateText = invoiceDateText;
    this.invoiceNumberText = invoiceNumberText;
    this.loadingIndicator = loadingIndicator;
    this.mainContent = mainContent;
    this.passportNumberText = passportNumberText;
    this.patronymicNameText = patronymicNameText;
    this.referenceText = referenceText;
    this.rncNumberText = rncNumberText;
    this.scrollviewForm = scrollviewForm;
    this.stateText = stateText;
    this.submitButton = submitButton;
    this.zipText = zipText;
  }

  /**
   * Abstract here, so storing the model and refreshing the views is left to the concrete subclass;
   * getViewModel only reflects a model that the implementation writes into mViewModel.
   */
  public abstract void setViewModel(@Nullable EditAccountBeneficiaryViewModel viewModel);

  @Nullable
  public EditAccountBeneficiaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Typical fragment use is inflate(inflater, container, false), which returns a binding whose
   * root is not yet attached, so the fragment returns getRoot() and the framework adds it; passing
   * true instead adds the root to the given parent immediately.
   */
  @NonNull
  public static FragmentAccountBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload funnels into inflateInternal with
   * R.layout.fragment_account_beneficiary; the component argument is the binding component passed
   * on to that call, and the non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
   * for it.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBeneficiaryBinding>inflateInternal(inflater, R.layout.fragment_account_beneficiary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot resolve the layout_ attributes of the
   * layout's root element against a parent; use the three-argument overload when a container is
   * available.
   */
  @NonNull
  public static FragmentAccountBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBeneficiaryBinding>inflateInternal(inflater, R.layout.fragment_account_beneficiary, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_account_beneficiary, for example one
   * inflated by a Fragment constructor that takes a layout id, rather than inflating a new one.
   */
  public static FragmentAccountBeneficiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBeneficiaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout id and returns the base type, so the
    // cast is what gives callers the typed view fields.
    return (FragmentAccountBeneficiaryBinding)bind(component, view, R.layout.fragment_account_beneficiary);
  }
}
