/*
 * Declares the typed view fields and the inflate and bind entry points for the currency exchange
 * screen. That screen's layout is data-bound to a CurrencyExchangeViewModel. Each inflate and bind
 * call goes through the data binding base class, which builds the concrete subclass for this
 * layout. The subclass stores the view model in mViewModel, and getViewModel reads it back.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.accounts.CurrencyExchangeViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so the concrete subclass supplies setViewModel and the rebind logic; this class only
 * fixes the fields and the entry points.
 */
public abstract class FragmentCurrencyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalServeFeeText;

  @NonNull
  public final Button confirmCurrencyExchangeInfoButton;

  @NonNull
  public final TextView currencyExchangeTopText;

  @NonNull
  public final TextView foreignExchangeChargeText;

  @NonNull
  public final AppBarLayout idAppbar;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  protected CurrencyExchangeViewModel mViewModel;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * its own count.
   */
  protected FragmentCurrencyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalServeFeeText, Button confirmCurrencyExchangeInfoButton,
      TextView currencyExchangeTopText, TextView foreignExchangeChargeText,
      AppBarLayout idAppbar, CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalServeFeeText = additionalServeFeeText;
    this.confirmCurrencyExchangeInfoButton = confirmCurrencyExchangeInfoButton;
    this.currencyExchangeTopText = currencyExchangeTopText;
    this.foreignExchangeChargeText = foreignExchangeChargeText;
    this.idAppbar = idAppbar;
    this.transferParentLayout = transferParentLayout;
  }

  public abstract void setViewModel(@Nullable CurrencyExchangeViewModel viewModel);

  @Nullable
  public CurrencyExchangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil; the overload that takes an
    // explicit component is deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and creates the binding through the data binding
    // machinery, so the object returned is the concrete subclass.
    return ViewDataBinding.<FragmentCurrencyExchangeBinding>inflateInternal(inflater, R.layout.fragment_currency_exchange, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencyExchangeBinding>inflateInternal(inflater, R.layout.fragment_currency_exchange, null, false, component);
  }

  public static FragmentCurrencyExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrencyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout, because the binding is resolved by the
    // layout resource id passed here.
    return (FragmentCurrencyExchangeBinding)bind(component, view, R.layout.fragment_currency_exchange);
  }
}
