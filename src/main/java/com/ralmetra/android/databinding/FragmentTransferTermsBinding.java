/*
 * Declares the typed view holder for the bank transfer terms layout. It exposes five views of
 * R.layout.fragment_transfer_terms as fields and keeps the BankTransferTermsViewModel the layout
 * reads. The static inflate and bind methods all pass that layout id to ViewDataBinding, and
 * setViewModel is left for a subclass to implement.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.bank.BankTransferTermsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTransferTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Null until setViewModel runs. getViewModel returns it unchanged.
   */
  @Bindable
  protected BankTransferTermsViewModel mViewModel;

  /**
   * Stores the views the subclass has already located. _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected FragmentTransferTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout idAppbar, LinearLayout llActions, LinearLayout llTitle,
      Button submitButton, CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAppbar = idAppbar;
    this.llActions = llActions;
    this.llTitle = llTitle;
    this.submitButton = submitButton;
    this.transferParentLayout = transferParentLayout;
  }

  public abstract void setViewModel(@Nullable BankTransferTermsViewModel viewModel);

  @Nullable
  public BankTransferTermsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil to the deprecated four-argument form.
   */
  @NonNull
  public static FragmentTransferTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferTermsBinding>inflateInternal(inflater, R.layout.fragment_transfer_terms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentTransferTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferTermsBinding>inflateInternal(inflater, R.layout.fragment_transfer_terms, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_transfer_terms rather than inflating a new one.
   */
  @NonNull
  public static FragmentTransferTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransferTermsBinding)bind(component, view, R.layout.fragment_transfer_terms);
  }
}
