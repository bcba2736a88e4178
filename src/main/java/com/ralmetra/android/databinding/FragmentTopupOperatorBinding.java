/*
 * Declares the views of the fragment_topup_operator layout as final fields, holds the
 * TopUpOperatorViewModel that the concrete subclass binds from, and offers static inflate and bind
 * entry points for that layout. The inflate overloads differ only in whether a parent and a
 * component are given. A missing parent becomes null with attachToRoot false, and a missing
 * component becomes DataBindingUtil's default component.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.widget.field.OptionInputField;
import com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTopupOperatorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout containerContent;

  /**
   * A custom option field; the subclass sets its selected option and its error text.
   */
  @NonNull
  public final OptionInputField inputOperatorOption;

  /**
   * Also the root of the inflated tree, because the implementation fills it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @NonNull
  public final TextView tvDesc;

  /**
   * Set only through the subclass's setViewModel and null until then.
   */
  @Bindable
  protected TopUpOperatorViewModel mViewModel;

  /**
   * The implementation passes 1 for _localFieldCount, one slot for the observed view model.
   */
  protected FragmentTopupOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnNext, FrameLayout containerContent,
      OptionInputField inputOperatorOption, CoordinatorLayout transferParentLayout, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.containerContent = containerContent;
    this.inputOperatorOption = inputOperatorOption;
    this.transferParentLayout = transferParentLayout;
    this.tvDesc = tvDesc;
  }

  public abstract void setViewModel(@Nullable TopUpOperatorViewModel viewModel);

  @Nullable
  public TopUpOperatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopupOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentTopupOperatorBinding>inflateInternal(inflater, R.layout.fragment_topup_operator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentTopupOperatorBinding>inflateInternal(inflater, R.layout.fragment_topup_operator, null, false, component);
  }

  public static FragmentTopupOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id on the given view.
    return (FragmentTopupOperatorBinding)bind(component, view, R.layout.fragment_topup_operator);
  }
}
