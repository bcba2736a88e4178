/*
 * Gives typed access to the views of the layout for entering a new PIN, and holds the
 * create-new-PIN view model that the layout reads. The static inflate and bind methods all end in
 * ViewDataBinding with this layout's resource id; the document's Impl subclass fills the four view
 * fields and implements setViewModel. The view model is null until setViewModel is called.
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
import com.ralmetra.android.ui.settings.changePIN.CreateNewPINViewModel;
import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The view fields are final and are assigned once from the subclass's mapped binding array.
 */
public abstract class FragmentChangePinEnterNewPinBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Written only through the subclass's setViewModel; the getter returns null before that.
   */
  @Bindable
  protected CreateNewPINViewModel mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, one observable slot for the view model.
   */
  protected FragmentChangePinEnterNewPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, AppBarLayout idAppbar, PinView pinView,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.idAppbar = idAppbar;
    this.pinView = pinView;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * Abstract because registering the model and setting dirty bits belong to the concrete layout's
   * flag scheme.
   */
  public abstract void setViewModel(@Nullable CreateNewPINViewModel viewModel);

  @Nullable
  public CreateNewPINViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePinEnterNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers only pass the inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePinEnterNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentChangePinEnterNewPinBinding>inflateInternal(inflater, R.layout.fragment_change_pin_enter_new_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePinEnterNewPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePinEnterNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentChangePinEnterNewPinBinding>inflateInternal(inflater, R.layout.fragment_change_pin_enter_new_pin, null, false, component);
  }

  public static FragmentChangePinEnterNewPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePinEnterNewPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the base result is cast to this type.
    return (FragmentChangePinEnterNewPinBinding)bind(component, view, R.layout.fragment_change_pin_enter_new_pin);
  }
}
