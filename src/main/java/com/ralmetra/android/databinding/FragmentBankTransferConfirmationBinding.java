/*
 * Declares the typed view references and the view-model slot for the bank-transfer confirmation
 * layout. It also provides static factories that either inflate that layout or bind an existing
 * view, and return the typed binding. A subclass supplies setViewModel; getViewModel only returns
 * the stored field.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.bank.BankTransferConfirmationViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBankTransferConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Null when the inflated layout has no banner view; the subclass wraps that view in its own
   * binding only when it is present.
   */
  @Nullable
  public final ViewVikingWarningBannerBinding vikingUserBanner;

  /**
   * Bindable field read back by getViewModel; within this document only the subclass's
   * setViewModel assigns it.
   */
  @Bindable
  protected BankTransferConfirmationViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable objects this binding can
   * register.
   */
  protected FragmentBankTransferConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button doneButton, AppBarLayout idAppbar,
      CoordinatorLayout transferParentLayout, ViewVikingWarningBannerBinding vikingUserBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.idAppbar = idAppbar;
    this.transferParentLayout = transferParentLayout;
    this.vikingUserBanner = vikingUserBanner;
  }

  public abstract void setViewModel(@Nullable BankTransferConfirmationViewModel viewModel);

  @Nullable
  public BankTransferConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot has the usual LayoutInflater
   * meaning: when true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentBankTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankTransferConfirmationBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentBankTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankTransferConfirmationBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer_confirmation, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_bank_transfer_confirmation instead of inflating a
   * new one.
   */
  public static FragmentBankTransferConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankTransferConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBankTransferConfirmationBinding)bind(component, view, R.layout.fragment_bank_transfer_confirmation);
  }
}
