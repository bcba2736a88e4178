/*
 * Declares the typed data binding for the transaction header layout, holding the current
 * TransactionHeaderViewModel in a bindable field that the concrete subclass reads when it
 * refreshes its views. The inflate and bind entry points without a component argument fetch the
 * default component from DataBindingUtil. They then forward to deprecated overloads that take an
 * explicit component, and these pass the layout resource to ViewDataBinding to inflate a new view
 * or bind an existing one.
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
import com.ralmetra.android.ui.transactions.TransactionHeaderViewModel;

public abstract class ItemTransactionHeaderBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it as stored, so it is null
   * until a model is set.
   */
  @Bindable
  protected TransactionHeaderViewModel mViewModel;

  protected ItemTransactionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation also registers for the model's change notifications and schedules a rebind,
   * so assigning mViewModel directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable TransactionHeaderViewModel viewModel);

  @Nullable
  public TransactionHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false yields a detached view tree, which is how the
    // single-argument overload below calls it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHeaderBinding>inflateInternal(inflater, R.layout.item_transaction_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHeaderBinding>inflateInternal(inflater, R.layout.item_transaction_header, null, false, component);
  }

  @NonNull
  public static ItemTransactionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout ID is cast to this type.
    return (ItemTransactionHeaderBinding)bind(component, view, R.layout.item_transaction_header);
  }
}
