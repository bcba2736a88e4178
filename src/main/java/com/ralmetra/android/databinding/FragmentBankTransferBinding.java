/*
 * Declares the data-binding holder for the fragment_bank_transfer layout, exposing five views, one
 * of them itself a binding object of type ViewVikingWarningBannerBinding, plus a bindable
 * BankTransferViewModel. The class is abstract, so setViewModel has no body here. Every inflate
 * and bind overload funnels into ViewDataBinding with this layout's ID. Each passes
 * DataBindingUtil's default component unless the caller supplies one through a deprecated
 * overload.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.bank.BankTransferViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBankTransferBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final Button odtAddBankButton;

  @NonNull
  public final RecyclerView rvBankAccounts;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @NonNull
  public final ViewVikingWarningBannerBinding vikingUsersBanner;

  @Bindable
  protected BankTransferViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view fields
   * are final and set only here.
   */
  protected FragmentBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout idAppbar, Button odtAddBankButton, RecyclerView rvBankAccounts,
      CoordinatorLayout transferParentLayout, ViewVikingWarningBannerBinding vikingUsersBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAppbar = idAppbar;
    this.odtAddBankButton = odtAddBankButton;
    this.rvBankAccounts = rvBankAccounts;
    this.transferParentLayout = transferParentLayout;
    this.vikingUsersBanner = vikingUsersBanner;
  }

  public abstract void setViewModel(@Nullable BankTransferViewModel viewModel);

  @Nullable
  public BankTransferViewModel getViewModel() {
    // May return null, since nothing in this class assigns mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bank_transfer and returns it typed by the explicit type
    // argument; attachToRoot is forwarded unchanged, so attaching is left to the base class.
    return ViewDataBinding.<FragmentBankTransferBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentBankTransferBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer, null, false, component);
  }

  public static FragmentBankTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast depends on view having been
    // inflated from fragment_bank_transfer.
    return (FragmentBankTransferBinding)bind(component, view, R.layout.fragment_bank_transfer);
  }
}
