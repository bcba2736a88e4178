/*
 * Declares a data binding for view_bank_account that holds a BankAccount as its view model, and
 * the concrete subclass writes that model into the views. The inflate and bind overloads without a
 * component use DataBindingUtil's default component. They pass through to the deprecated overloads
 * that take one.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.models.BankAccount;

public abstract class ViewBankAccountBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; may be null.
   */
  @Bindable
  protected BankAccount mViewModel;

  protected ViewBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable BankAccount viewModel);

  @Nullable
  public BankAccount getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_bank_account and returns its binding. With attachToRoot true,
    // the view is also added to root.
    return ViewDataBinding.<ViewBankAccountBinding>inflateInternal(inflater, R.layout.view_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root gets no layout params from a parent.
    return ViewDataBinding.<ViewBankAccountBinding>inflateInternal(inflater, R.layout.view_bank_account, null, false, component);
  }

  public static ViewBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding is built for view_bank_account; the result is cast to
    // this type.
    return (ViewBankAccountBinding)bind(component, view, R.layout.view_bank_account);
  }
}
