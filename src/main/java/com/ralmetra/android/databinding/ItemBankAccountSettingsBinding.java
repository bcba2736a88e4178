/*
 * Exposes the four ID-named views of one bank-account settings item and holds the BankAccount
 * bound to it. The static inflate and bind methods pass the item_bank_account_settings layout to
 * the data binding library, which builds ItemBankAccountSettingsBindingImpl. That subclass
 * implements setViewModel and fills these views, and further views, from the account's fields.
 * Callers inflate or bind once, then call setViewModel each time the item should show a different
 * account.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.models.BankAccount;

public abstract class ItemBankAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerMoreInfo;

  @NonNull
  public final ImageView iconAccountStatus;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView textAccountStatus;

  /**
   * Null until setViewModel is called; the subclass reads it at the start of each binding pass.
   */
  @Bindable
  protected BankAccount mViewModel;

  /**
   * Views arrive in declaration order from the subclass bindings array; the item's text views that
   * have no ID are kept only in the subclass.
   */
  protected ItemBankAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerMoreInfo, ImageView iconAccountStatus,
      ImageView nextIcon, TextView textAccountStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMoreInfo = containerMoreInfo;
    this.iconAccountStatus = iconAccountStatus;
    this.nextIcon = nextIcon;
    this.textAccountStatus = textAccountStatus;
  }

  public abstract void setViewModel(@Nullable BankAccount viewModel);

  @Nullable
  public BankAccount getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBankAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBankAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false still lets root supply layout parameters for the item
    // without adding it; with true the item is added to root.
    return ViewDataBinding.<ItemBankAccountSettingsBinding>inflateInternal(inflater, R.layout.item_bank_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBankAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the item root is returned detached and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<ItemBankAccountSettingsBinding>inflateInternal(inflater, R.layout.item_bank_account_settings, null, false, component);
  }

  @NonNull
  public static ItemBankAccountSettingsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBankAccountSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_bank_account_settings, whose layout id is
    // passed for the lookup.
    return (ItemBankAccountSettingsBinding)bind(component, view, R.layout.item_bank_account_settings);
  }
}
