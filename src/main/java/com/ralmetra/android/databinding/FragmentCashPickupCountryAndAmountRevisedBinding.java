/*
 * Connects the cash pickup country-and-amount screen's layout to typed view fields and a
 * CountryAndAmountRevisedViewModel. The static inflate overloads build the view tree from
 * R.layout.fragment_cash_pickup_country_and_amount_revised through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * sibling that takes one.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract because setViewModel has no body here, so any instance comes from a subclass that
 * implements it.
 */
public abstract class FragmentCashPickupCountryAndAmountRevisedBinding extends ViewDataBinding {
  @NonNull
  public final Button cashPickupCountryAmountNextButton;

  @NonNull
  public final EditText cashpickupSendAmount;

  @NonNull
  public final TextView cashpickupSendCurrencyTextview;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout cityPicker;

  @NonNull
  public final LinearLayout countryPicker;

  @NonNull
  public final ImageView currencyDropdownArrow;

  @NonNull
  public final AppCompatSpinner currencyPicker;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final LinearLayout statePicker;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @Bindable
  protected CountryAndAmountRevisedViewModel mViewModel;

  /**
   * The superclass receives the binding component, the root view and the local field count; each
   * view reference is then stored once in a final field, so it cannot be swapped after
   * construction.
   */
  protected FragmentCashPickupCountryAndAmountRevisedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cashPickupCountryAmountNextButton, EditText cashpickupSendAmount,
      TextView cashpickupSendCurrencyTextview, LinearLayout cityLayout, LinearLayout cityPicker,
      LinearLayout countryPicker, ImageView currencyDropdownArrow, AppCompatSpinner currencyPicker,
      AppBarLayout idAppbar, LinearLayout stateLayout, LinearLayout statePicker,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPickupCountryAmountNextButton = cashPickupCountryAmountNextButton;
    this.cashpickupSendAmount = cashpickupSendAmount;
    this.cashpickupSendCurrencyTextview = cashpickupSendCurrencyTextview;
    this.cityLayout = cityLayout;
    this.cityPicker = cityPicker;
    this.countryPicker = countryPicker;
    this.currencyDropdownArrow = currencyDropdownArrow;
    this.currencyPicker = currencyPicker;
    this.idAppbar = idAppbar;
    this.stateLayout = stateLayout;
    this.statePicker = statePicker;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * Takes a nullable model, so callers may clear the screen's model by passing null.
   */
  public abstract void setViewModel(@Nullable CountryAndAmountRevisedViewModel viewModel);

  @Nullable
  public CountryAndAmountRevisedViewModel getViewModel() {
    // May return null when no model has been assigned, so callers should check before use.
    return mViewModel;
  }

  @NonNull
  public static FragmentCashPickupCountryAndAmountRevisedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupCountryAndAmountRevisedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentCashPickupCountryAndAmountRevisedBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_country_and_amount_revised, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashPickupCountryAndAmountRevisedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupCountryAndAmountRevisedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is attached nowhere and gets no
    // parent-derived layout parameters; the caller must add it to a container.
    return ViewDataBinding.<FragmentCashPickupCountryAndAmountRevisedBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_country_and_amount_revised, null, false, component);
  }

  @NonNull
  public static FragmentCashPickupCountryAndAmountRevisedBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default binding component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupCountryAndAmountRevisedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is given this layout's id and its result is cast to this type, so the
    // view is expected to be the root of that layout.
    return (FragmentCashPickupCountryAndAmountRevisedBinding)bind(component, view, R.layout.fragment_cash_pickup_country_and_amount_revised);
  }
}
