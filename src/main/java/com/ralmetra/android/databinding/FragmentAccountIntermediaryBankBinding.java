/*
 * Binds the fragment_account_intermediary_bank layout to an EditAccountIntermediaryBankViewModel
 * and exposes its views as final typed fields: text inputs including a SWIFT code field,
 * instruction texts, a scroll view and a submit button. Instances come only from the static
 * inflate or bind factories, which pass that layout id to ViewDataBinding and cast the result. A
 * concrete subclass implements setViewModel, and getViewModel reads back mViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.accounts.EditAccountIntermediaryBankViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("unchecked")
public abstract class FragmentAccountIntermediaryBankBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is set once in the constructor and never reassigned, so code
   * may cache any of these references for as long as the binding lives.
   */
  @NonNull
  public final LinearLayout accountInterBankLayout;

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

  @NonNull
  public final TextView instructionsBody;

  @NonNull
  public final TextView instructionsHeader;

  @NonNull
  public final TextInputEditText interSwiftCode;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextInputEditText referenceText;

  @NonNull
  public final ScrollView scrollviewForm;

  @NonNull
  public final TextInputEditText stateText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText zipText;

  @Bindable
  protected EditAccountIntermediaryBankViewModel mViewModel;

  /**
   * Arguments follow the field order, and since most share the TextInputEditText type, a
   * misordered call would still compile while binding the wrong widget.
   */
  protected FragmentAccountIntermediaryBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountInterBankLayout,
      TextInputEditText beneficiaryNameText, TextInputEditText beneficiaryTaxId,
      TextInputEditText cityText, AppBarLayout idAppbar, TextInputEditText idNumberText,
      TextView instructionsBody, TextView instructionsHeader, TextInputEditText interSwiftCode,
      CoordinatorLayout mainContent, TextInputEditText referenceText, ScrollView scrollviewForm,
      TextInputEditText stateText, Button submitButton, TextInputEditText zipText) {
    // Java requires the superclass call first; _localFieldCount sizes ViewDataBinding's tracking
    // of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInterBankLayout = accountInterBankLayout;
    this.beneficiaryNameText = beneficiaryNameText;
    this.beneficiaryTaxId = beneficiaryTaxId;
    this.cityText = cityText;
    this.idAppbar = idAppbar;
    this.idNumberText = idNumberText;
    this.instructionsBody = instructionsBody;
    this.instructionsHeader = instructionsHeader;
    this.interSwiftCode = interSwiftCode;
    this.mainContent = mainContent;
    this.referenceText = referenceText;
    this.scrollviewForm = scrollviewForm;
    this.stateText = stateText;
    this.submitButton = submitButton;
    this.zipText = zipText;
  }

  /**
   * Only the concrete subclass decides how the model is kept and when views refresh.
   */
  public abstract void setViewModel(@Nullable EditAccountIntermediaryBankViewModel viewModel);

  @Nullable
  public EditAccountIntermediaryBankViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Pass false for attachToRoot in fragment onCreateView, then return getRoot(), so the view is
   * not added to the container twice.
   */
  @NonNull
  public static FragmentAccountIntermediaryBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountIntermediaryBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with
    // R.layout.fragment_account_intermediary_bank.
    return ViewDataBinding.<FragmentAccountIntermediaryBankBinding>inflateInternal(inflater, R.layout.fragment_account_intermediary_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountIntermediaryBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountIntermediaryBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountIntermediaryBankBinding>inflateInternal(inflater, R.layout.fragment_account_intermediary_bank, null, false, component);
  }

  /**
   * Use on a view already inflated from fragment_account_intermediary_bank.
   */
  public static FragmentAccountIntermediaryBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountIntermediaryBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns to this type.
    return (FragmentAccountIntermediaryBankBinding)bind(component, view, R.layout.fragment_account_intermediary_bank);
  }
}
