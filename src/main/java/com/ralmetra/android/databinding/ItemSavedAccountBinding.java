/*
 * Declares the data-binding type for the item_saved_account layout: the deleteButton and
 * savedAccountView LinearLayouts as public fields, plus a nullable SavedAccountViewModel.
 * Overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overload, which calls inflateInternal or bind with R.layout.item_saved_account.
 * Storing the view model is left to setViewModel in a subclass.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.destination.SavedAccountViewModel;

public abstract class ItemSavedAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final LinearLayout savedAccountView;

  /**
   * Written by the subclass's setViewModel; null until one is set.
   */
  @Bindable
  protected SavedAccountViewModel mViewModel;

  /**
   * The two layouts arrive already found by the caller and stay fixed for the life of the binding.
   */
  protected ItemSavedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteButton, LinearLayout savedAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.savedAccountView = savedAccountView;
  }

  public abstract void setViewModel(@Nullable SavedAccountViewModel viewModel);

  @Nullable
  public SavedAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSavedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedAccountBinding>inflateInternal(inflater, R.layout.item_saved_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached.
    return ViewDataBinding.<ItemSavedAccountBinding>inflateInternal(inflater, R.layout.item_saved_account, null, false, component);
  }

  public static ItemSavedAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for this view and layout id.
    return (ItemSavedAccountBinding)bind(component, view, R.layout.item_saved_account);
  }
}
