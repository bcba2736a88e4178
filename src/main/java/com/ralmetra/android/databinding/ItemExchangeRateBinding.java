/*
 * Declares typed access to the item_exchange_rate layout through the data binding library: one
 * named Button and a bindable ExchangeRateItemListWrapper. Writing that model into views is left
 * to a subclass that implements setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.models.ExchangeRateItemListWrapper;

public abstract class ItemExchangeRateBinding extends ViewDataBinding {
  @NonNull
  public final Button itemButton;

  /**
   * Protected so the implementing subclass can read it while writing values into views;
   * getViewModel returns whatever was last set, null included.
   */
  @Bindable
  protected ExchangeRateItemListWrapper mViewModel;

  protected ItemExchangeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button itemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemButton = itemButton;
  }

  public abstract void setViewModel(@Nullable ExchangeRateItemListWrapper viewModel);

  @Nullable
  public ExchangeRateItemListWrapper getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is handed straight to the library, which does
    // the attaching itself.
    return ViewDataBinding.<ItemExchangeRateBinding>inflateInternal(inflater, R.layout.item_exchange_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExchangeRateBinding>inflateInternal(inflater, R.layout.item_exchange_rate, null, false, component);
  }

  @NonNull
  public static ItemExchangeRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library creates for this layout id is an
    // ItemExchangeRateBinding subclass.
    return (ItemExchangeRateBinding)bind(component, view, R.layout.item_exchange_rate);
  }
}
