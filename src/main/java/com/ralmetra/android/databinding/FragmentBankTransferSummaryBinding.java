/*
 * Declares the bound views and the view-model slot for the bank transfer summary screen, and
 * provides the static entry points that inflate or bind that layout. The concrete subclass
 * supplies setViewModel and the binding logic. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with the summary layout id, using the default binding
 * component when none is given.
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
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.bank.BankTransferSummaryViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBankTransferSummaryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @Bindable
  protected BankTransferSummaryViewModel mViewModel;

  /**
   * The subclass passes in views it took from the mapped layout; _localFieldCount is the number of
   * observables it may register.
   */
  protected FragmentBankTransferSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout idAppbar, Button submitButton,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAppbar = idAppbar;
    this.submitButton = submitButton;
    this.transferParentLayout = transferParentLayout;
  }

  @Nullable
  public BankTransferSummaryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BankTransferSummaryViewModel viewModel);

  @NonNull
  public static FragmentBankTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the inflated root is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank_transfer_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankTransferSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank_transfer_summary, null, false, component);
  }

  public static FragmentBankTransferSummaryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankTransferSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the summary layout, since bind looks
    // up the binding for that layout id.
    return (FragmentBankTransferSummaryBinding) bind(component, view, R.layout.fragment_bank_transfer_summary);
  }
}
