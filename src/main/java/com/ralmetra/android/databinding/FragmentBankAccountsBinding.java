/*
 * Declares the data-binding class for fragment_bank_accounts: typed view fields plus a bindable
 * BankAccountsViewModel variable. The logic that pushes values into the views is left to a
 * subclass, which implements setViewModel. The static inflate and bind methods all route into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and these create
 * the concrete binding. The non-deprecated overloads pass DataBindingUtil's default component.
 * Callers set the view model after creating the binding, and the subclass then updates the views
 * from it.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.accounts.BankAccountsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentBankAccountsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBankAccount;

  @NonNull
  public final FloatingActionButton addBankButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final Group noAccountGroup;

  @NonNull
  public final TextView noAccountsText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBankAccounts;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final Guideline topGuideline;

  @Bindable
  protected BankAccountsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the base class tracks for change
   * notification; the subclass passes the count it registers.
   */
  protected FragmentBankAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBankAccount, FloatingActionButton addBankButton, Guideline endGuideline,
      ImageView goBack, Group noAccountGroup, TextView noAccountsText,
      SwipeRefreshLayout refreshLayout, RecyclerView rvBankAccounts, Guideline startGuideline,
      View toolbarDivider, TextView toolbarTitleText, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBankAccount = addBankAccount;
    this.addBankButton = addBankButton;
    this.endGuideline = endGuideline;
    this.goBack = goBack;
    this.noAccountGroup = noAccountGroup;
    this.noAccountsText = noAccountsText;
    this.refreshLayout = refreshLayout;
    this.rvBankAccounts = rvBankAccounts;
    this.startGuideline = startGuideline;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
    this.topGuideline = topGuideline;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so that the views
   * pick up its values.
   */
  public abstract void setViewModel(@Nullable BankAccountsViewModel viewModel);

  @Nullable
  public BankAccountsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it; the cast
    // relies on this layout id mapping to this class.
    return ViewDataBinding.<FragmentBankAccountsBinding>inflateInternal(inflater, R.layout.fragment_bank_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentBankAccountsBinding>inflateInternal(inflater, R.layout.fragment_bank_accounts, null, false, component);
  }

  public static FragmentBankAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_bank_accounts, otherwise the binding built for it is
    // not of this type.
    return (FragmentBankAccountsBinding)bind(component, view, R.layout.fragment_bank_accounts);
  }
}
