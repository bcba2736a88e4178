/*
 * Holds the label and value text views of the item_topup_transaction_field layout and the Field
 * they show, and supplies static factories that inflate that layout or bind to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default one and
 * delegate to the deprecated overloads that accept it. The Field is assigned through the abstract
 * setViewModel and read back through getViewModel.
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
import com.ralmetra.android.models.dynamic.Field;

/**
 * Data binding for item_topup_transaction_field; the concrete subclass implements setViewModel and fills in the
 * bound views.
 */
public abstract class ItemTopupTransactionFieldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fieldLabel;

  @NonNull
  public final android.widget.TextView fieldValue;

  /**
   * Set by the subclass's setViewModel and read on each bind pass; null until a Field is assigned.
   */
  @Bindable
  protected Field mViewModel;

  /**
   * The two text views come in already found in the inflated hierarchy; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ItemTopupTransactionFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fieldLabel, android.widget.TextView fieldValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldLabel = fieldLabel;
    this.fieldValue = fieldValue;
  }

  public abstract void setViewModel(@Nullable Field viewModel);

  @Nullable
  public Field getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTopupTransactionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupTransactionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent is used only for layout params, so the caller must add
    // the root to it.
    return ViewDataBinding.<ItemTopupTransactionFieldBinding>inflateInternal(inflater, R.layout.item_topup_transaction_field, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTopupTransactionFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupTransactionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemTopupTransactionFieldBinding>inflateInternal(inflater, R.layout.item_topup_transaction_field, null, false, component);
  }

  @NonNull
  public static ItemTopupTransactionFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupTransactionFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Only for a view inflated from item_topup_transaction_field; the lookup is by that layout id
    // and the cast relies on it matching.
    return (ItemTopupTransactionFieldBinding)bind(component, view, R.layout.item_topup_transaction_field);
  }
}
