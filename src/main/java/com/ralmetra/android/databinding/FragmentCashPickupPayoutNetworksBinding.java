/*
 * Holds typed references to the views of the cash pickup payout networks screen and to the view
 * model set on it. It also offers static factories that either inflate that layout or attach to a
 * view that is already inflated. Each factory ends in a ViewDataBinding helper called with this
 * layout's resource id, and the result is cast to this type. Callers reach the next button, app
 * bar, instructions container, recycler list and root coordinator through the final fields, and
 * hand over a view model through setViewModel.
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
import com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCashPickupPayoutNetworksBinding extends ViewDataBinding {
  @NonNull
  public final Button cashPickupPayoutNetworkNextButton;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final LinearLayout instructionsContent;

  @NonNull
  public final RecyclerView payoutNetworkFieldsRecyclerLayout;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @Bindable
  protected PayoutNetworksViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount sizes the observer slots
   * the base class keeps for observed objects.
   */
  protected FragmentCashPickupPayoutNetworksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cashPickupPayoutNetworkNextButton, AppBarLayout idAppbar,
      LinearLayout instructionsContent, RecyclerView payoutNetworkFieldsRecyclerLayout,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPickupPayoutNetworkNextButton = cashPickupPayoutNetworkNextButton;
    this.idAppbar = idAppbar;
    this.instructionsContent = instructionsContent;
    this.payoutNetworkFieldsRecyclerLayout = payoutNetworkFieldsRecyclerLayout;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * The subclass decides whether storing the model also registers observers or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PayoutNetworksViewModel viewModel);

  @Nullable
  public PayoutNetworksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashPickupPayoutNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupPayoutNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashPickupPayoutNetworksBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_payout_networks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashPickupPayoutNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupPayoutNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<FragmentCashPickupPayoutNetworksBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_payout_networks, null, false, component);
  }

  @NonNull
  public static FragmentCashPickupPayoutNetworksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupPayoutNetworksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base helper returns the general ViewDataBinding type for the
    // binding it finds for this layout id.
    return (FragmentCashPickupPayoutNetworksBinding)bind(component, view, R.layout.fragment_cash_pickup_payout_networks);
  }
}
