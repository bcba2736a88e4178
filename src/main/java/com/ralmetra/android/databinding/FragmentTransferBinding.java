/*
 * Declares the typed binding for the transfer screen. It exposes the banner message view, the
 * transfer-methods container and the root coordinator, along with the bound TransferViewModel. A
 * subclass finds the views and implements setViewModel. Callers create instances through inflate
 * or bind, which all resolve to fragment_transfer and fall back to the default data binding
 * component.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.TransferViewModel;
import com.ralmetra.android.view.BannerMessageView;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final BannerMessageView bannerMessage;

  @NonNull
  public final LinearLayout transferMethodsLayout;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * getViewModel reads this and only the subclass's setViewModel writes it, so it is null until
   * then.
   */
  @Bindable
  protected TransferViewModel mViewModel;

  /**
   * The views come in already located, and _localFieldCount sets how many observable slots the
   * base class tracks.
   */
  protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerMessageView bannerMessage, LinearLayout transferMethodsLayout,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMessage = bannerMessage;
    this.transferMethodsLayout = transferMethodsLayout;
    this.transferParentLayout = transferParentLayout;
  }

  public abstract void setViewModel(@Nullable TransferViewModel viewModel);

  @Nullable
  public TransferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, null, false, component);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_transfer; the cast narrows the base bind result.
    return (FragmentTransferBinding)bind(component, view, R.layout.fragment_transfer);
  }
}
