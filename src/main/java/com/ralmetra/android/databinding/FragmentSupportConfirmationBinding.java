/*
 * Gives typed access to the fragment_support_confirmation layout's app bar, return button and
 * coordinator layout, and holds a SupportConfirmationViewModel variable that a subclass binds
 * through setViewModel. Instances come from the inflate methods, which build the layout, or from
 * bind on an existing view. The overloads without a component argument use DataBindingUtil's
 * default component.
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
import com.ralmetra.android.ui.support.SupportConfirmationViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSupportConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Null until something assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected SupportConfirmationViewModel mViewModel;

  /**
   * The three views are copied into final fields once and are not changed afterwards.
   */
  protected FragmentSupportConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout idAppbar, Button returnButton,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAppbar = idAppbar;
    this.returnButton = returnButton;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * Left to the subclass, and null is allowed.
   */
  public abstract void setViewModel(@Nullable SupportConfirmationViewModel viewModel);

  @Nullable
  public SupportConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is given it supplies layout parameters, and attachToRoot decides whether the view is
   * also added under it.
   */
  @NonNull
  public static FragmentSupportConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_support_confirmation and returns its binding typed as this class.
    return ViewDataBinding.<FragmentSupportConfirmationBinding>inflateInternal(inflater, R.layout.fragment_support_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportConfirmationBinding>inflateInternal(inflater, R.layout.fragment_support_confirmation, null, false, component);
  }

  /**
   * The view must come from fragment_support_confirmation for the cast below to succeed.
   */
  public static FragmentSupportConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through the given component.
    return (FragmentSupportConfirmationBinding)bind(component, view, R.layout.fragment_support_confirmation);
  }
}
