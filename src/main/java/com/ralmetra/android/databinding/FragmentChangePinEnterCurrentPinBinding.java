/*
 * Gives typed access to the views of the layout for entering the current PIN, and holds the view
 * model that the layout's expressions read. The static inflate and bind methods all end in
 * ViewDataBinding with this layout's resource id, and the document's Impl subclass fills the view
 * fields and implements setViewModel. A caller inflates or binds first and then hands over a view
 * model, which the subclass registers and uses to schedule a rebind.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.changePIN.EnterCurrentPINViewModel;
import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every public view field is final and set once in the constructor, so a held binding always
 * points at the same view objects for its whole life.
 */
public abstract class FragmentChangePinEnterCurrentPinBinding extends ViewDataBinding {
  @NonNull
  public final Button contactSupportButton;

  @NonNull
  public final Button forgotPinButton;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final ImageButton moreInfoButton;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Written only by the subclass's setViewModel, which also notifies observers of the change;
   * until that is called the getter returns null.
   */
  @Bindable
  protected EnterCurrentPINViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the Impl passes
   * 1, used for the view model alone.
   */
  protected FragmentChangePinEnterCurrentPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button contactSupportButton, Button forgotPinButton,
      AppBarLayout idAppbar, ImageButton moreInfoButton, PinView pinView,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupportButton = contactSupportButton;
    this.forgotPinButton = forgotPinButton;
    this.idAppbar = idAppbar;
    this.moreInfoButton = moreInfoButton;
    this.pinView = pinView;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * Left abstract because registering the model for change callbacks and marking bindings dirty
   * depend on the concrete layout's flag scheme.
   */
  public abstract void setViewModel(@Nullable EnterCurrentPINViewModel viewModel);

  @Nullable
  public EnterCurrentPINViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePinEnterCurrentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePinEnterCurrentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentChangePinEnterCurrentPinBinding>inflateInternal(inflater, R.layout.fragment_change_pin_enter_current_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePinEnterCurrentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePinEnterCurrentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentChangePinEnterCurrentPinBinding>inflateInternal(inflater, R.layout.fragment_change_pin_enter_current_pin, null, false, component);
  }

  public static FragmentChangePinEnterCurrentPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePinEnterCurrentPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout; the result of the base bind is cast to
    // this type.
    return (FragmentChangePinEnterCurrentPinBinding)bind(component, view, R.layout.fragment_change_pin_enter_current_pin);
  }
}
