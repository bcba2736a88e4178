/*
 * Exposes the views of the fragment_forgot_username layout together with a ForgotUsernameViewModel
 * variable. Those views are an email field inside a TextInputLayout, a submit button, the app bar
 * and the coordinator root. setViewModel is abstract, so a subclass stores the model and applies
 * the binding, while this class holds the fields and the factories. Each factory reaches
 * ViewDataBinding.inflateInternal or bind with the fragment_forgot_username layout id. It uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.forgot.ForgotUsernameViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentForgotUsernameBinding extends ViewDataBinding {

  @NonNull
  public final EditText emailText;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Button submitButton;

  /**
   * Read by getViewModel; null until setViewModel has run.
   */
  @Bindable
  protected ForgotUsernameViewModel mViewModel;

  /**
   * Receives views already mapped from the layout; _localFieldCount is the number of observable
   * slots the runtime tracks.
   */
  protected FragmentForgotUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText emailText, AppBarLayout idAppbar,
      TextInputLayout inputLayoutEmail, CoordinatorLayout mainContent, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailText = emailText;
    this.idAppbar = idAppbar;
    this.inputLayoutEmail = inputLayoutEmail;
    this.mainContent = mainContent;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ForgotUsernameViewModel viewModel);

  @Nullable
  public ForgotUsernameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, yet the binding returned is still
    // for the layout's own root view.
    return ViewDataBinding.<FragmentForgotUsernameBinding>inflateInternal(inflater, R.layout.fragment_forgot_username, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentForgotUsernameBinding>inflateInternal(inflater, R.layout.fragment_forgot_username, null, false, component);
  }

  public static FragmentForgotUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class registered for the layout id, and the cast assumes the
    // view was inflated from fragment_forgot_username.
    return (FragmentForgotUsernameBinding)bind(component, view, R.layout.fragment_forgot_username);
  }
}
