/*
 * Declares the typed handle for the fragment_change_pin_pin_changed_successfully layout: four
 * public view fields plus a slot for the view model. A concrete subclass fills that slot. Every
 * static inflate and bind factory ends in ViewDataBinding, which selects the concrete binding
 * registered for this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers then hand a PinChangedSuccessfullyViewModel to
 * setViewModel, and getViewModel reads it back.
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
import com.ralmetra.android.ui.settings.changePIN.PinChangedSuccessfullyViewModel;

/**
 * Data binding for fragment_change_pin_pin_changed_successfully; the concrete subclass implements setViewModel and fills in the
 * bound views.
 */
public abstract class FragmentChangePinPinChangedSuccessfullyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button backToDashboardButton;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout idAppbar;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Starts as null, so a fresh binding returns null from getViewModel. The subclass's setViewModel
   * is what stores a model here.
   */
  @Bindable
  protected PinChangedSuccessfullyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views arrive
   * already cast by the subclass and are kept in final fields, so they cannot be swapped after
   * construction.
   */
  protected FragmentChangePinPinChangedSuccessfullyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button backToDashboardButton, android.widget.TextView description, com.google.android.material.appbar.AppBarLayout idAppbar, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToDashboardButton = backToDashboardButton;
    this.description = description;
    this.idAppbar = idAppbar;
    this.title = title;
  }

  /**
   * In the subclass this does three things: stores the model, registers it for change callbacks
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PinChangedSuccessfullyViewModel viewModel);

  @Nullable
  public PinChangedSuccessfullyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePinPinChangedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with the default component, so the result is the same
    // binding type the four-argument call returns.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePinPinChangedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast is to this abstract type, but the object returned is whichever subclass
    // ViewDataBinding has mapped to this layout id.
    return ViewDataBinding.<FragmentChangePinPinChangedSuccessfullyBinding>inflateInternal(inflater, R.layout.fragment_change_pin_pin_changed_successfully, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentChangePinPinChangedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePinPinChangedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached. The caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentChangePinPinChangedSuccessfullyBinding>inflateInternal(inflater, R.layout.fragment_change_pin_pin_changed_successfully, null, false, component);
  }

  @NonNull
  public static FragmentChangePinPinChangedSuccessfullyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePinPinChangedSuccessfullyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one. The view must come from this
    // layout, because the lookup is keyed by the layout id and the result is cast to this type.
    return (FragmentChangePinPinChangedSuccessfullyBinding)bind(component, view, R.layout.fragment_change_pin_pin_changed_successfully);
  }
}
