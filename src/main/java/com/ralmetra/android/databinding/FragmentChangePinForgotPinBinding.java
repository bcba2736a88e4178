/*
 * Gives typed access to the views of the forgot-PIN layout, which are a next button, a recycler
 * view of input fields, an instructions block, the app bar and the root coordinator, and holds its
 * ForgotPINViewModel. The static inflate methods inflate that layout through ViewDataBinding, and
 * bind wraps an already inflated root. A subclass must implement setViewModel; the getter returns
 * null until a model is set.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.changePIN.ForgotPINViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The view fields are final and non-null, so a binding always refers to the views found when it
 * was created.
 */
public abstract class FragmentChangePinForgotPinBinding extends ViewDataBinding {
  @NonNull
  public final Button changePinForgotPinNextBtn;

  @NonNull
  public final RecyclerView forgotPinFieldsRecyclerView;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final LinearLayout instructionsContent;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ForgotPINViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register for change
   * tracking.
   */
  protected FragmentChangePinForgotPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePinForgotPinNextBtn, RecyclerView forgotPinFieldsRecyclerView,
      AppBarLayout idAppbar, LinearLayout instructionsContent,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePinForgotPinNextBtn = changePinForgotPinNextBtn;
    this.forgotPinFieldsRecyclerView = forgotPinFieldsRecyclerView;
    this.idAppbar = idAppbar;
    this.instructionsContent = instructionsContent;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * Abstract so the concrete binding can register the model for change callbacks and mark its
   * views for rebinding.
   */
  public abstract void setViewModel(@Nullable ForgotPINViewModel viewModel);

  @Nullable
  public ForgotPINViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePinForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePinForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and a
    // null root gives none.
    return ViewDataBinding.<FragmentChangePinForgotPinBinding>inflateInternal(inflater, R.layout.fragment_change_pin_forgot_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePinForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePinForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentChangePinForgotPinBinding>inflateInternal(inflater, R.layout.fragment_change_pin_forgot_pin, null, false, component);
  }

  public static FragmentChangePinForgotPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePinForgotPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the forgot-PIN layout; the base result is cast to this type.
    return (FragmentChangePinForgotPinBinding)bind(component, view, R.layout.fragment_change_pin_forgot_pin);
  }
}
