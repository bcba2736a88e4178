/*
 * Gives typed access to the views of the fragment_support layout and holds a SupportViewModel
 * variable for that layout. The static inflate methods build the view tree from the layout and
 * return its binding. The bind methods wrap a view tree that already exists. Each overload without
 * a component argument forwards to a deprecated overload, passing DataBindingUtil's default
 * component. A concrete subclass must implement setViewModel and pass every view into the
 * protected constructor; after that, the view references stay fixed for the binding's life.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.support.SupportViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because setViewModel, and whatever binding logic it triggers, has to come from a
 * subclass.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null. It is assigned once in the constructor from
   * the view found in the inflated layout, so it can be used without null checks while the binding
   * exists.
   */
  @NonNull
  public final EditText cardNumberText;

  @NonNull
  public final EditText confirmEmailText;

  @NonNull
  public final EditText dobText;

  @NonNull
  public final EditText emailText;

  @NonNull
  public final EditText employeeIdText;

  @NonNull
  public final EditText firstNameText;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutConfirmEmail;

  @NonNull
  public final TextInputLayout inputLayoutDob;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmployeeId;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutLocation;

  @NonNull
  public final TextInputLayout inputLayoutPassportCountry;

  @NonNull
  public final TextInputLayout inputLayoutPassportNumber;

  @NonNull
  public final TextInputLayout inputLayoutQuestion;

  @NonNull
  public final EditText lastNameText;

  @NonNull
  public final EditText locationText;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final EditText passportCountryText;

  @NonNull
  public final EditText passportNumberText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText supportQuestionText;

  @NonNull
  public final AppCompatSpinner supportTopicSpinner;

  @Bindable
  protected SupportViewModel mViewModel;

  /**
   * The view parameters after _localFieldCount come in alphabetical field order and are copied one
   * for one. Most are EditText or TextInputLayout, so swapping two arguments of the same type
   * would still compile but point a field at the wrong view.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardNumberText, EditText confirmEmailText, EditText dobText, EditText emailText,
      EditText employeeIdText, EditText firstNameText, AppBarLayout idAppbar,
      TextInputLayout inputLayoutCardNumber, TextInputLayout inputLayoutConfirmEmail,
      TextInputLayout inputLayoutDob, TextInputLayout inputLayoutEmail,
      TextInputLayout inputLayoutEmployeeId, TextInputLayout inputLayoutFirstName,
      TextInputLayout inputLayoutLastName, TextInputLayout inputLayoutLocation,
      TextInputLayout inputLayoutPassportCountry, TextInputLayout inputLayoutPassportNumber,
      TextInputLayout inputLayoutQuestion, EditText lastNameText, EditText locationText,
      CoordinatorLayout mainContent, EditText passportCountryText, EditText passportNumberText,
      Button submitButton, EditText supportQuestionText, AppCompatSpinner supportTopicSpinner) {
    // _localFieldCount tells the base class how many observable objects the subclass may register
    // change listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberText = cardNumberText;
    this.confirmEmailText = confirmEmailText;
    this.dobText = dobText;
    this.emailText = emailText;
    this.employeeIdText = employeeIdText;
    this.firstNameText = firstNameText;
    this.idAppbar = idAppbar;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutConfirmEmail = inputLayoutConfirmEmail;
    this.inputLayoutDob = inputLayoutDob;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutEmployeeId = inputLayoutEmployeeId;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutLocation = inputLayoutLocation;
    this.inputLayoutPassportCountry = inputLayoutPassportCountry;
    this.inputLayoutPassportNumber = inputLayoutPassportNumber;
    this.inputLayoutQuestion = inputLayoutQuestion;
    this.lastNameText = lastNameText;
    this.locationText = locationText;
    this.mainContent = mainContent;
    this.passportCountryText = passportCountryText;
    this.passportNumberText = passportNumberText;
    this.submitButton = submitButton;
    this.supportQuestionText = supportQuestionText;
    this.supportTopicSpinner = supportTopicSpinner;
  }

  /**
   * Left to the subclass. The annotation allows null, so an implementation has to handle the view
   * model being cleared.
   */
  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  @Nullable
  public SupportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is given it supplies layout parameters for the new root view, and attachToRoot
   * decides whether the new view is also added under it.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_support through the given component and returns
    // the binding created for that layout, typed as this class.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root view is detached and has no
    // container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  /**
   * The view must be the root of a fragment_support tree, because the overload below casts the
   * looked-up binding to this type.
   */
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind helper resolves the binding for this layout id. The cast assumes the
    // view really came from fragment_support.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
