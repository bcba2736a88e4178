/*
 * Holds typed references to the views of the phone top-up layout and to the view model bound to
 * them, and offers static factories that either inflate R.layout.fragment_topup_phone or attach to
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind,
 * which return a concrete subclass. That subclass implements setViewModel and pushes view model
 * values into the views declared here. The view fields are final and set once in the constructor,
 * so they stay valid for the life of the binding.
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
import com.ralmetra.android.ui.core.widget.field.TextInputField;
import com.ralmetra.android.ui.transfer.topup.TopUpPhoneViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTopupPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final OptionInputField inputCountryCodeOption;

  @NonNull
  public final TextInputField inputPhoneNumber;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @NonNull
  public final TextView tvDesc;

  /**
   * Written only through the subclass's setViewModel; it stays null until a view model is
   * supplied, and getViewModel returns that null as is.
   */
  @Bindable
  protected TopUpPhoneViewModel mViewModel;

  /**
   * Receives views already looked up from the inflated hierarchy; _localFieldCount tells the base
   * class how many observable values the subclass tracks.
   */
  protected FragmentTopupPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnNext, FrameLayout containerContent,
      OptionInputField inputCountryCodeOption, TextInputField inputPhoneNumber,
      CoordinatorLayout transferParentLayout, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.containerContent = containerContent;
    this.inputCountryCodeOption = inputCountryCodeOption;
    this.inputPhoneNumber = inputPhoneNumber;
    this.transferParentLayout = transferParentLayout;
    this.tvDesc = tvDesc;
  }

  /**
   * The concrete subclass registers for the view model's property changes and schedules a rebind,
   * so the views update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable TopUpPhoneViewModel viewModel);

  @Nullable
  public TopUpPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentTopupPhoneBinding>inflateInternal(inflater, R.layout.fragment_topup_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentTopupPhoneBinding>inflateInternal(inflater, R.layout.fragment_topup_phone, null, false, component);
  }

  public static FragmentTopupPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_topup_phone inflation; the cast relies on bind
    // returning this layout's binding class.
    return (FragmentTopupPhoneBinding)bind(component, view, R.layout.fragment_topup_phone);
  }
}
