/*
 * Declares the base binding for the forgot-password layout. Its public fields expose the email and
 * username inputs, their TextInputLayouts, the app bar, the root coordinator and the progress
 * submit button, and mViewModel holds the bound ForgotPasswordViewModel. All the static inflate
 * and bind factories resolve to R.layout.fragment_forgot_password, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.forgot.ForgotPasswordViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailText;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutUsername;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CircularProgressButton submitButton;

  @NonNull
  public final EditText usernameText;

  /**
   * Only this class and its subclasses can write this field, so getViewModel returns null until a
   * subclass's setViewModel fills it.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the binding uses.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailText, AppBarLayout idAppbar, TextInputLayout inputLayoutEmail,
      TextInputLayout inputLayoutUsername, CoordinatorLayout mainContent,
      CircularProgressButton submitButton, EditText usernameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailText = emailText;
    this.idAppbar = idAppbar;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutUsername = inputLayoutUsername;
    this.mainContent = mainContent;
    this.submitButton = submitButton;
    this.usernameText = usernameText;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding as this type; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from
    // fragment_forgot_password.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
