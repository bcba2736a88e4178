/*
 * Declares the typed handle for fragment_reset_password. It exposes the two password inputs, their
 * TextInputLayouts, the app bar and the submit button as public fields. It also holds a slot for
 * the ResetPasswordViewModel that a concrete subclass fills. The inflate and bind factories
 * resolve through ViewDataBinding by layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). After inflating, a caller passes the model to
 * setViewModel, and the subclass keeps the fields and the model in sync.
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
import com.ralmetra.android.ui.forgot.ResetPasswordViewModel;

/**
 * Data binding for fragment_reset_password; the concrete subclass implements setViewModel and fills in the
 * bound views.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText confirmPasswordText;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout idAppbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText passwordText;

  @NonNull
  public final br.com.simplepass.loading_button_lib.customViews.CircularProgressButton submitButton;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * The constructor parameter order differs from the slot order in the layout, so the subclass
   * must pass each cast view to the matching parameter. For example, confirmPasswordText comes
   * from slot 5 and passwordText from slot 3.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText confirmPasswordText, com.google.android.material.appbar.AppBarLayout idAppbar, com.google.android.material.textfield.TextInputLayout inputLayoutConfirmPassword, com.google.android.material.textfield.TextInputLayout inputLayoutPassword, com.google.android.material.textfield.TextInputEditText passwordText, br.com.simplepass.loading_button_lib.customViews.CircularProgressButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordText = confirmPasswordText;
    this.idAppbar = idAppbar;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.passwordText = passwordText;
    this.submitButton = submitButton;
  }

  /**
   * The subclass registers the model in observable slot 0, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument call with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned object is the subclass mapped to R.layout.fragment_reset_password, typed as
    // this abstract class.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout; the lookup is by layout id and the result
    // is cast to this type.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
