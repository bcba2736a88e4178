/*
 * Declares the typed binding for the security-question screen. It exposes public handles to the
 * answer field, app bar, answer input layout, root coordinator and submit button, along with the
 * bound view model. A subclass finds the views, passes them to the constructor and implements
 * setViewModel. Callers get an instance through the inflate or bind factories, which all resolve
 * to fragment_security_question and use the default data binding component when none is given.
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
import com.ralmetra.android.ui.forgot.SecurityQuestionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText answerText;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextInputLayout inputLayoutAnswer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CircularProgressButton submitButton;

  /**
   * Holds the current view model. getViewModel reads it and only the subclass's setViewModel
   * writes it, so it is null until that call.
   */
  @Bindable
  protected SecurityQuestionViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy, and _localFieldCount tells the base
   * class how many observable slots to reserve for change tracking.
   */
  protected FragmentSecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText answerText, AppBarLayout idAppbar, TextInputLayout inputLayoutAnswer,
      CoordinatorLayout mainContent, CircularProgressButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
    this.idAppbar = idAppbar;
    this.inputLayoutAnswer = inputLayoutAnswer;
    this.mainContent = mainContent;
    this.submitButton = submitButton;
  }

  /**
   * Null is accepted here; implementations register the model for change observation and schedule
   * a rebind.
   */
  public abstract void setViewModel(@Nullable SecurityQuestionViewModel viewModel);

  @Nullable
  public SecurityQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, using root for layout parameters and attaching to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSecurityQuestionBinding>inflateInternal(inflater, R.layout.fragment_security_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view gets no parent-derived layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentSecurityQuestionBinding>inflateInternal(inflater, R.layout.fragment_security_question, null, false, component);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast is needed because the base bind
    // returns the general binding type.
    return (FragmentSecurityQuestionBinding)bind(component, view, R.layout.fragment_security_question);
  }
}
