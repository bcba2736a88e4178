/*
 * Holds the icon and description views of the item_transaction layout and the
 * TransactionItemViewModel they show, with static factories that inflate that layout or attach to
 * a view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * one to the deprecated overloads that take it. The model is set through the abstract setViewModel
 * and read through getViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transactions.TransactionItemViewModel;

/**
 * Data binding for item_transaction; the concrete subclass implements setViewModel and fills in the
 * bound views.
 */
public abstract class ItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView transactionIcon;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Assigned by the subclass's setViewModel and read on every bind pass; null until a model is
   * set.
   */
  @Bindable
  protected TransactionItemViewModel mViewModel;

  /**
   * The icon and description views are already located in the inflated hierarchy; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView transactionIcon, android.widget.TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionIcon = transactionIcon;
    this.description = description;
  }

  public abstract void setViewModel(@Nullable TransactionItemViewModel viewModel);

  @Nullable
  public TransactionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout params, and the caller is
    // responsible for adding the root.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is left detached and without parent layout params.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, null, false, component);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_transaction; the binding is looked up by that layout id
    // and the cast depends on it matching.
    return (ItemTransactionBinding)bind(component, view, R.layout.item_transaction);
  }
}
