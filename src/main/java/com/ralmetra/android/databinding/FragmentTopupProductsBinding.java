/*
 * Holds typed references to the views of the product top-up layout, such as the product list and
 * the description text, together with the view model bound to them. Static factories inflate
 * R.layout.fragment_topup_products or attach to a view already inflated from it, through
 * ViewDataBinding.inflateInternal or bind. The concrete subclass implements setViewModel and fills
 * these views from the model. The view fields are final and set once, so they stay valid for the
 * life of the binding.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTopupProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @NonNull
  public final TextView tvDesc;

  /**
   * Written only through the subclass's setViewModel; it stays null until a view model is
   * supplied, and getViewModel returns that null as is.
   */
  @Bindable
  protected TopUpProductViewModel mViewModel;

  /**
   * Receives views already resolved from the inflated hierarchy; _localFieldCount is the number of
   * observables the subclass tracks.
   */
  protected FragmentTopupProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout constraintLayout, FrameLayout containerContent,
      View divider, RecyclerView rvProducts, CoordinatorLayout transferParentLayout,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.constraintLayout = constraintLayout;
    this.containerContent = containerContent;
    this.divider = divider;
    this.rvProducts = rvProducts;
    this.transferParentLayout = transferParentLayout;
    this.tvDesc = tvDesc;
  }

  /**
   * The concrete subclass observes the new model and schedules a rebind, so the views change on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable TopUpProductViewModel viewModel);

  @Nullable
  public TopUpProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopupProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentTopupProductsBinding>inflateInternal(inflater, R.layout.fragment_topup_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<FragmentTopupProductsBinding>inflateInternal(inflater, R.layout.fragment_topup_products, null, false, component);
  }

  public static FragmentTopupProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_topup_products inflation for the cast to hold.
    return (FragmentTopupProductsBinding)bind(component, view, R.layout.fragment_topup_products);
  }
}
