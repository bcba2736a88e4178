/*
 * Declares the binding for the cash pickup fraud warning layout. It exposes the layout's named
 * views as final fields and holds a FraudWarningViewModel that subclasses set. The static inflate
 * and bind methods resolve to ViewDataBinding with R.layout.fragment_cash_pickup_fraud_warning,
 * using the default binding component when none is given.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCashPickupFraudWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button cashPickupFraudWarningNextButton;

  @NonNull
  public final TextView contactSupportText;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final ScrollView fraudScroll;

  @NonNull
  public final WebView fraudWebview;

  @NonNull
  public final RelativeLayout nextButtonContent;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @Bindable
  protected FraudWarningViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount sizes the observer slots that
   * the superclass keeps.
   */
  protected FragmentCashPickupFraudWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cashPickupFraudWarningNextButton, TextView contactSupportText,
      ScrollView fraudScroll, WebView fraudWebview, AppBarLayout idAppbar,
      RelativeLayout nextButtonContent, CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPickupFraudWarningNextButton = cashPickupFraudWarningNextButton;
    this.contactSupportText = contactSupportText;
    this.fraudScroll = fraudScroll;
    this.fraudWebview = fraudWebview;
    this.idAppbar = idAppbar;
    this.nextButtonContent = nextButtonContent;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * Left to the subclass, which decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FraudWarningViewModel viewModel);

  @Nullable
  public FraudWarningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashPickupFraudWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent get
    // the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupFraudWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds its binding; attachToRoot behaves as it does
    // for LayoutInflater.
    return ViewDataBinding.<FragmentCashPickupFraudWarningBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_fraud_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashPickupFraudWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupFraudWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentCashPickupFraudWarningBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_fraud_warning, null, false, component);
  }

  public static FragmentCashPickupFraudWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashPickupFraudWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from that layout.
    return (FragmentCashPickupFraudWarningBinding)bind(component, view, R.layout.fragment_cash_pickup_fraud_warning);
  }
}
