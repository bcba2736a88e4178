/*
 * Ties the change PIN confirmation layout to a ConfirmNewPINViewModel by keeping its cancel
 * button, app bar, PinView and root layout in final fields, along with one bindable view model
 * field. The static inflate and bind overloads create an instance from
 * fragment_change_pin_confirm_new_pin through ViewDataBinding. That call supplies the concrete
 * subclass, which passes the located views to the protected constructor and implements
 * setViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.changePIN.ConfirmNewPINViewModel;
import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Callers depend on this abstract type; rebinding and change tracking live in the subclass.
 */
public abstract class FragmentChangePinConfirmNewPinBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppBarLayout idAppbar;

  /**
   * PinView comes from an outside library; the subclass changes its enabled state while the model
   * is loading.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected ConfirmNewPINViewModel mViewModel;

  /**
   * Stores the views that were already found in the inflated hierarchy; the subclass passes 1 as
   * the local field count, for the observed view model.
   */
  protected FragmentChangePinConfirmNewPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, AppBarLayout idAppbar, PinView pinView,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.idAppbar = idAppbar;
    this.pinView = pinView;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * Implementations observe the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ConfirmNewPINViewModel viewModel);

  @Nullable
  public ConfirmNewPINViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentChangePinConfirmNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePinConfirmNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePinConfirmNewPinBinding>inflateInternal(inflater, R.layout.fragment_change_pin_confirm_new_pin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the deprecated overload below fixes those
   * values to null and false.
   */
  @NonNull
  public static FragmentChangePinConfirmNewPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePinConfirmNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePinConfirmNewPinBinding>inflateInternal(inflater, R.layout.fragment_change_pin_confirm_new_pin, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it is expected to come from the same layout, because
   * the cast depends on it.
   */
  public static FragmentChangePinConfirmNewPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePinConfirmNewPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePinConfirmNewPinBinding)bind(component, view, R.layout.fragment_change_pin_confirm_new_pin);
  }
}
