/*
 * Declares the data-binding base for the fragment_card_transfer layout: three view references, the
 * bindable card-transfer view model and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. They use the default DataBindingUtil component unless the caller passes
 * one. Applying a view model is left to the subclass's setViewModel, and getViewModel only returns
 * what that method stored.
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
import com.ralmetra.android.ui.transfer.card.CardTransferViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCardTransferBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Button transferButton;

  /**
   * Written by the subclass's setViewModel, and null until a model is set.
   */
  @Bindable
  protected CardTransferViewModel mViewModel;

  protected FragmentCardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout idAppbar, CoordinatorLayout mainContent, Button transferButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAppbar = idAppbar;
    this.mainContent = mainContent;
    this.transferButton = transferButton;
  }

  /**
   * Implementations store the model in mViewModel and schedule the views to rebind.
   */
  public abstract void setViewModel(@Nullable CardTransferViewModel viewModel);

  @Nullable
  public CardTransferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardTransferBinding>inflateInternal(inflater, R.layout.fragment_card_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentCardTransferBinding>inflateInternal(inflater, R.layout.fragment_card_transfer, null, false, component);
  }

  public static FragmentCardTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id, so the view must have been
    // inflated from fragment_card_transfer for this cast to hold.
    return (FragmentCardTransferBinding)bind(component, view, R.layout.fragment_card_transfer);
  }
}
