/*
 * Holds the typed view references and the view-model slot for the bank-transfer details layout. It
 * also provides static factories that inflate fragment_bank_transfer_details or bind an already
 * inflated view and return this type. A subclass must implement setViewModel; getViewModel returns
 * the field that subclass stores.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.bank.BankTransferDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBankTransferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEntryEdittextBankToBank;

  @NonNull
  public final EditText bankTransferReasonEdittext;

  @NonNull
  public final LinearLayout containerErrorBanner;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Bindable, so a property change notified for the view model reaches bound observers;
   * getViewModel reads it and the subclass's setViewModel is expected to write it.
   */
  @Bindable
  protected BankTransferDetailsViewModel mViewModel;

  /**
   * Every view reference is declared non-null, so the layout is expected to contain each of these
   * views.
   */
  protected FragmentBankTransferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText amountEntryEdittextBankToBank,
      EditText bankTransferReasonEdittext, LinearLayout containerErrorBanner, AppBarLayout idAppbar,
      Button submitButton, CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEntryEdittextBankToBank = amountEntryEdittextBankToBank;
    this.bankTransferReasonEdittext = bankTransferReasonEdittext;
    this.containerErrorBanner = containerErrorBanner;
    this.idAppbar = idAppbar;
    this.submitButton = submitButton;
    this.transferParentLayout = transferParentLayout;
  }

  public abstract void setViewModel(
      @Nullable BankTransferDetailsViewModel viewModel);

  @Nullable
  public BankTransferDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; the deprecated overload below takes a
   * component explicitly.
   */
  @NonNull
  public static FragmentBankTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankTransferDetailsBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static FragmentBankTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankTransferDetailsBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer_details, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_bank_transfer_details; the cast assumes the view
   * comes from that layout.
   */
  public static FragmentBankTransferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankTransferDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBankTransferDetailsBinding)bind(component, view, R.layout.fragment_bank_transfer_details);
  }
}
