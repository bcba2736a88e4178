/*
 * Holds typed references to the views of the fragment_enrollment_personal layout, plus the
 * EnrollmentPersonalViewModel bound to it, so a fragment can reach form fields and labels without
 * looking them up by id. An instance is obtained through the static inflate or bind methods, and
 * every one of them resolves the same layout resource through ViewDataBinding. The view fields are
 * assigned once in the constructor and never change afterwards. The view model arrives later
 * through the abstract setViewModel and is read back with getViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.enrollment.EnrollmentPersonalViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract with a protected constructor, so callers get instances only from the static factories
 * below, which return a concrete subclass.
 */
public abstract class FragmentEnrollmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashPickupSummaryNextLoader;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCustomState;

  @NonNull
  public final TextInputEditText etLine2;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ScrollView scrollviewForm;

  @NonNull
  public final TextView spinnerStates;

  @NonNull
  public final TextView streetOneLabel;

  @NonNull
  public final TextView streetTwoLabel;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCustomState;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEmailConfirm;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilLine1;

  @NonNull
  public final TextInputLayout tilLine2;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilZip;

  @NonNull
  public final ProgressBar topLinearProgress;

  @NonNull
  public final TextView tvCountryError;

  @NonNull
  public final TextView tvPhoneCountryCode;

  @NonNull
  public final TextView tvSelectedCountry;

  @Bindable
  protected EnrollmentPersonalViewModel mViewModel;

  /**
   * Many parameters share a type, such as the TextInputLayout and TextView groups, so a caller
   * that swaps two of them still compiles but wires the wrong view to a field; keep the argument
   * order identical to this signature.
   */
  protected FragmentEnrollmentPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cashPickupSummaryNextLoader, LinearLayout countrySelector,
      TextInputEditText etCity, TextInputEditText etCustomState, TextInputEditText etLine2,
      TextView firstNameLabel, AppBarLayout idAppbar, TextView lastNameLabel,
      CoordinatorLayout mainContent, ScrollView scrollviewForm, TextView spinnerStates,
      TextView streetOneLabel, TextView streetTwoLabel, TextInputLayout tilCity,
      TextInputLayout tilCustomState, TextInputLayout tilEmail, TextInputLayout tilEmailConfirm,
      TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilLine1,
      TextInputLayout tilLine2, TextInputLayout tilPhone, TextInputLayout tilZip,
      ProgressBar topLinearProgress, TextView tvCountryError, TextView tvPhoneCountryCode,
      TextView tvSelectedCountry) {
    // Java requires the superclass call first; it hands ViewDataBinding the root view and the
    // count of observable local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPickupSummaryNextLoader = cashPickupSummaryNextLoader;
    this.countrySelector = countrySelector;
    this.etCity = etCity;
    this.etCustomState = etCustomState;
    this.etLine2 = etLine2;
    this.firstNameLabel = firstNameLabel;
    this.idAppbar = idAppbar;
    this.lastNameLabel = lastNameLabel;
    this.mainContent = mainContent;
    this.scrollviewForm = scrollviewForm;
    this.spinnerStates = spinnerStates;
    this.streetOneLabel = streetOneLabel;
    this.streetTwoLabel = streetTwoLabel;
    this.tilCity = tilCity;
    this.tilCustomState = tilCustomState;
    this.tilEmail = tilEmail;
    this.tilEmailConfirm = tilEmailConfirm;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilLine1 = tilLine1;
    this.tilLine2 = tilLine2;
    this.tilPhone = tilPhone;
    this.tilZip = tilZip;
    this.topLinearProgress = topLinearProgress;
    this.tvCountryError = tvCountryError;
    this.tvPhoneCountryCode = tvPhoneCountryCode;
    this.tvSelectedCountry = tvSelectedCountry;
  }

  public abstract void setViewModel(@Nullable EnrollmentPersonalViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has not been called yet or was given
   * null.
   */
  @Nullable
  public EnrollmentPersonalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Here root only supplies layout parameters unless attachToRoot is true, in which case the
   * inflated view is also added to root; the binding component comes from DataBindingUtil's
   * default.
   */
  @NonNull
  public static FragmentEnrollmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_enrollment_personal, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated view has no parent and no container layout
   * parameters; the caller must attach it.
   */
  @NonNull
  public static FragmentEnrollmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_enrollment_personal, null, false, component);
  }

  /**
   * For a view already inflated from fragment_enrollment_personal, for example one returned by a
   * fragment's own inflation; binding a view from another layout cannot yield this class.
   */
  @NonNull
  public static FragmentEnrollmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the superclass returns a binding made for this layout id.
    return (FragmentEnrollmentPersonalBinding)bind(component, view, R.layout.fragment_enrollment_personal);
  }
}
