/*
 * Gives typed access to the item_money_transfer layout through data binding. It holds the nextIcon
 * view and a bindable String, mViewModel, that a subclass fills through setViewModel. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * casts the result of ViewDataBinding.bind, so callers see this abstract type while the subclass
 * decides how the string reaches the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public abstract class ItemMoneyTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextIcon;

  /**
   * Read by getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected String mViewModel;

  /**
   * nextIcon is supplied by the subclass, which reads it from slot 2 of its mapped views.
   */
  protected ItemMoneyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextIcon = nextIcon;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyTransferBinding>inflateInternal(inflater, R.layout.item_money_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new views unattached, so the caller must add the root
    // itself.
    return ViewDataBinding.<ItemMoneyTransferBinding>inflateInternal(inflater, R.layout.item_money_transfer, null, false, component);
  }

  public static ItemMoneyTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoneyTransferBinding)bind(component, view, R.layout.item_money_transfer);
  }
}
