/*
 * Data-binding entry point for the item_no_transactions layout; it declares no views or variables
 * of its own and only supplies factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id and each bind overload in
 * ViewDataBinding.bind, with the forms lacking a component passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass in this package is what those calls
 * produce for this layout.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public abstract class ItemNoTransactionsBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
   * observes nothing.
   */
  protected ItemNoTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNoTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, which must then be non-null.
    return ViewDataBinding.<ItemNoTransactionsBinding>inflateInternal(inflater, R.layout.item_no_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the views unattached; the caller adds the root.
    return ViewDataBinding.<ItemNoTransactionsBinding>inflateInternal(inflater, R.layout.item_no_transactions, null, false, component);
  }

  public static ItemNoTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoTransactionsBinding)bind(component, view, R.layout.item_no_transactions);
  }
}
