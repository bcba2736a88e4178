/*
 * Holds typed references to the views of the fragment_enrollment layout together with the
 * EnrollmentViewModel they display. An instance comes either from inflating that layout through
 * one of the static inflate methods or from attaching to an already inflated root view with bind.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. setViewModel is abstract, so a concrete
 * subclass supplies it, while getViewModel only reads mViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.enrollment.EnrollmentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEnrollmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashPickupSummaryNextLoader;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final TextInputEditText employeeIdText;

  @NonNull
  public final Button enrollmentNextButton;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etPassport;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilEmployeeId;

  @NonNull
  public final TextInputLayout tilPassport;

  @NonNull
  public final ProgressBar topLinearProgress;

  @NonNull
  public final TextView tvCountryError;

  @NonNull
  public final TextView tvSelectedCountry;

  @Bindable
  protected EnrollmentViewModel mViewModel;

  /**
   * Each view reference is stored once into a final field, so a binding instance points at the
   * same views for its whole lifetime; _bindingComponent, _root and _localFieldCount go to the
   * superclass unchanged.
   */
  protected FragmentEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cashPickupSummaryNextLoader, LinearLayout countrySelector,
      TextInputEditText employeeIdText, Button enrollmentNextButton, TextInputEditText etDob,
      TextInputEditText etPassport, AppBarLayout idAppbar, CoordinatorLayout mainContent,
      TextInputLayout tilDob, TextInputLayout tilEmployeeId, TextInputLayout tilPassport,
      ProgressBar topLinearProgress, TextView tvCountryError, TextView tvSelectedCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPickupSummaryNextLoader = cashPickupSummaryNextLoader;
    this.countrySelector = countrySelector;
    this.employeeIdText = employeeIdText;
    this.enrollmentNextButton = enrollmentNextButton;
    this.etDob = etDob;
    this.etPassport = etPassport;
    this.idAppbar = idAppbar;
    this.mainContent = mainContent;
    this.tilDob = tilDob;
    this.tilEmployeeId = tilEmployeeId;
    this.tilPassport = tilPassport;
    this.topLinearProgress = topLinearProgress;
    this.tvCountryError = tvCountryError;
    this.tvSelectedCountry = tvSelectedCountry;
  }

  /**
   * Null is accepted here, so a binding may exist with no model attached.
   */
  public abstract void setViewModel(@Nullable EnrollmentViewModel viewModel);

  @Nullable
  public EnrollmentViewModel getViewModel() {
    // Can be null, since setViewModel accepts null and nothing in this class assigns the field.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added to root.
    return ViewDataBinding.<FragmentEnrollmentBinding>inflateInternal(inflater, R.layout.fragment_enrollment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is unattached
    // and its layout parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentEnrollmentBinding>inflateInternal(inflater, R.layout.fragment_enrollment, null, false, component);
  }

  @NonNull
  public static FragmentEnrollmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_enrollment layout, since that layout id is
    // what the binding is created for.
    return (FragmentEnrollmentBinding)bind(component, view, R.layout.fragment_enrollment);
  }
}
