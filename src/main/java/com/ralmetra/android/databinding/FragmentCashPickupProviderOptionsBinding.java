/*
 * Exposes the provider options screen's views as final fields and keeps the
 * ProviderOptionsViewModel set on it. The static factories either inflate the provider options
 * layout or bind a view that is already inflated. Each one ends in a ViewDataBinding helper keyed
 * by that layout's resource id. The disclaimers text, subtitle, providers container, app bar and
 * root coordinator are reached through the fields, and the model is handed over through
 * setViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCashPickupProviderOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclaimersTextview;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextView providerOptionsSubtitle;

  @NonNull
  public final LinearLayout providersScroll;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Model stored by the subclass's setViewModel, read back by getViewModel; null until set.
   */
  @Bindable
  protected ProviderOptionsViewModel mViewModel;

  /**
   * The subclass looks the views up first and passes them in; _localFieldCount sizes the base
   * class's observer slots.
   */
  protected FragmentCashPickupProviderOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView disclaimersTextview, AppBarLayout idAppbar,
      TextView providerOptionsSubtitle, LinearLayout providersScroll,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimersTextview = disclaimersTextview;
    this.idAppbar = idAppbar;
    this.providerOptionsSubtitle = providerOptionsSubtitle;
    this.providersScroll = providersScroll;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * The subclass stores the model and decides how a rebind is triggered.
   */
  public abstract void setViewModel(@Nullable ProviderOptionsViewModel viewModel);

  @Nullable
  public ProviderOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashPickupProviderOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupProviderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's id, so the result is the binding mapped to
    // that layout.
    return ViewDataBinding.<FragmentCashPickupProviderOptionsBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_provider_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashPickupProviderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupProviderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentCashPickupProviderOptionsBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_provider_options, null, false, component);
  }

  @NonNull
  public static FragmentCashPickupProviderOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupProviderOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the base helper returns for this layout id.
    return (FragmentCashPickupProviderOptionsBinding)bind(component, view, R.layout.fragment_cash_pickup_provider_options);
  }
}
