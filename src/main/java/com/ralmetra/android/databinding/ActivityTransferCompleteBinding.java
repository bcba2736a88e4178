/*
 * Declares the typed binding for the transfer-complete layout. It exposes the button for another
 * transfer and a bindable ResultViewModel, and its static inflate and bind entry points all
 * resolve against R.layout.activity_transfer_complete. Subclasses supply setViewModel, while
 * getViewModel returns the stored field.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.result.ResultViewModel;

public abstract class ActivityTransferCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button anotherTransferButton;

  @Bindable
  protected ResultViewModel mViewModel;

  protected ActivityTransferCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button anotherTransferButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anotherTransferButton = anotherTransferButton;
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload passes DataBindingUtil's default component to its deprecated
    // counterpart, which does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferCompleteBinding>inflateInternal(inflater, R.layout.activity_transfer_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferCompleteBinding>inflateInternal(inflater, R.layout.activity_transfer_complete, null, false, component);
  }

  @NonNull
  public static ActivityTransferCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (ActivityTransferCompleteBinding)bind(component, view, R.layout.activity_transfer_complete);
  }
}
