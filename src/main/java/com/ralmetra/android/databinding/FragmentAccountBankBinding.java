/*
 * Declares the data-binding surface for the bank account form: its text inputs, buttons,
 * instruction texts, layout containers and a bindable EditAccountBankViewModel. Static helpers
 * inflate or bind the fragment_account_bank layout, and the overloads without a component use the
 * default binding component. The concrete subclass supplies setViewModel and the binding logic.
 * The constructor stores each view handed to it in the matching public field, so the fields are
 * fixed once the binding exists.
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
import com.ralmetra.android.ui.settings.accounts.EditAccountBankViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAccountBankBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressText;

  @NonNull
  public final LinearLayout bankAccountLayout;

  @NonNull
  public final TextInputEditText bankBranchName;

  @NonNull
  public final TextInputEditText bankName;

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
  public final Button intermediaryBankButton;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextInputEditText phoneText;

  @NonNull
  public final TextInputEditText referenceText;

  @NonNull
  public final ScrollView scrollviewForm;

  @NonNull
  public final TextInputEditText stateText;

  @NonNull
  public final Button updateOrCreateBankButton;

  @NonNull
  public final TextInputEditText zipText;

  /**
   * Read through getViewModel. Only subclasses assign it, through setViewModel, so it may be null
   * before a view model is set.
   */
  @Bindable
  protected EditAccountBankViewModel mViewModel;

  protected FragmentAccountBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressText, LinearLayout bankAccountLayout,
      TextInputEditText bankBranchName, TextInputEditText bankName,
      TextInputEditText beneficiaryTaxId, TextInputEditText cityText, AppBarLayout idAppbar,
      TextInputEditText idNumberText, TextView instructionsBody, TextView instructionsHeader,
      Button intermediaryBankButton, CoordinatorLayout mainContent, TextInputEditText phoneText,
      TextInputEditText referenceText, ScrollView scrollviewForm, TextInputEditText stateText,
      Button updateOrCreateBankButton, TextInputEditText zipText) {
    // The local field count tells the base class how many observable objects this binding may
    // register for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.bankAccountLayout = bankAccountLayout;
    this.bankBranchName = bankBranchName;
    this.bankName = bankName;
    this.beneficiaryTaxId = beneficiaryTaxId;
    this.cityText = cityText;
    this.idAppbar = idAppbar;
    this.idNumberText = idNumberText;
    this.instructionsBody = instructionsBody;
    this.instructionsHeader = instructionsHeader;
    this.intermediaryBankButton = intermediaryBankButton;
    this.mainContent = mainContent;
    this.phoneText = phoneText;
    this.referenceText = referenceText;
    this.scrollviewForm = scrollviewForm;
    this.stateText = stateText;
    this.updateOrCreateBankButton = updateOrCreateBankButton;
    this.zipText = zipText;
  }

  /**
   * Accepts null, as its annotation allows; the subclass decides how the form reacts to the new
   * model.
   */
  public abstract void setViewModel(@Nullable EditAccountBankViewModel viewModel);

  @Nullable
  public EditAccountBankViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. Root may be null when the view is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, which maps the fragment_account_bank views into this
    // binding type.
    return ViewDataBinding.<FragmentAccountBankBinding>inflateInternal(inflater, R.layout.fragment_account_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the caller must place the
    // returned root itself.
    return ViewDataBinding.<FragmentAccountBankBinding>inflateInternal(inflater, R.layout.fragment_account_bank, null, false, component);
  }

  public static FragmentAccountBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_account_bank, the layout
    // whose binding is looked up here.
    return (FragmentAccountBankBinding)bind(component, view, R.layout.fragment_account_bank);
  }
}
