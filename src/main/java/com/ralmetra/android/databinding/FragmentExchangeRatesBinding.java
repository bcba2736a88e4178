/*
 * Exposes the views of the fragment_exchange_rates layout and its viewModel variable, and leaves
 * setViewModel to a subclass that applies the binding. Every inflate and bind factory reaches
 * ViewDataBinding.inflateInternal or bind with the fragment_exchange_rates layout id. The returned
 * object is whatever binding the data binding runtime registers for that layout. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(); the overloads that take one are
 * deprecated.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.bank.ExchangeRatesViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentExchangeRatesBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final RecyclerView rvExhchangeRates;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Backing field for getViewModel; the subclass's setViewModel assigns it, and it stays null
   * until that runs.
   */
  @Bindable
  protected ExchangeRatesViewModel mViewModel;

  /**
   * Receives views the subclass has already mapped from the layout. _localFieldCount is the number
   * of observable slots the runtime tracks for this binding.
   */
  protected FragmentExchangeRatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout idAppbar, RecyclerView rvExhchangeRates,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAppbar = idAppbar;
    this.rvExhchangeRates = rvExhchangeRates;
    this.transferParentLayout = transferParentLayout;
  }

  public abstract void setViewModel(@Nullable ExchangeRatesViewModel viewModel);

  @Nullable
  public ExchangeRatesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExchangeRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeRatesBinding>inflateInternal(inflater, R.layout.fragment_exchange_rates, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentExchangeRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeRatesBinding>inflateInternal(inflater, R.layout.fragment_exchange_rates, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentExchangeRatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeRatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExchangeRatesBinding)bind(component, view, R.layout.fragment_exchange_rates);
  }
}
