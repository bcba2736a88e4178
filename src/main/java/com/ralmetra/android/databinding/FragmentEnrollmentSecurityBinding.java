/*
 * Holds typed references to the views of the fragment_enrollment_security layout, including custom
 * field widgets, an image list and an error panel, together with the bound
 * EnrollmentSecurityViewModel. Instances come only from the static inflate and bind methods, which
 * all resolve fragment_enrollment_security through ViewDataBinding. Views are fixed in the
 * constructor, while the view model is stored through the abstract setViewModel and read with
 * getViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.ErrorPanelView;
import com.ralmetra.android.ui.core.widget.field.DateSpinnerInputField;
import com.ralmetra.android.ui.core.widget.field.SpinnerInputField;
import com.ralmetra.android.ui.core.widget.field.TextInputField;
import com.ralmetra.android.ui.enrollment.EnrollmentSecurityViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract with a protected constructor, so the static factories below are the way to get an
 * instance.
 */
public abstract class FragmentEnrollmentSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashPickupSummaryNextLoader;

  @NonNull
  public final ErrorPanelView containerError;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextInputField inputAnswer1;

  @NonNull
  public final TextInputField inputAnswer2;

  @NonNull
  public final DateSpinnerInputField inputAnswer3;

  @NonNull
  public final TextInputField inputImageName;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final NestedScrollView scrollviewForm;

  @NonNull
  public final SpinnerInputField securityQuestionSpinner1;

  @NonNull
  public final SpinnerInputField securityQuestionSpinner2;

  @NonNull
  public final SpinnerInputField securityQuestionSpinner3;

  @NonNull
  public final ProgressBar topLinearProgress;

  @Bindable
  protected EnrollmentSecurityViewModel mViewModel;

  /**
   * Three SpinnerInputField and three TextInputField parameters sit side by side, so a swapped
   * argument compiles silently yet points a field at the wrong widget; callers must follow this
   * exact order.
   */
  protected FragmentEnrollmentSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cashPickupSummaryNextLoader, ErrorPanelView containerError,
      AppBarLayout idAppbar, TextInputField inputAnswer1, TextInputField inputAnswer2,
      DateSpinnerInputField inputAnswer3, TextInputField inputImageName,
      CoordinatorLayout mainContent, RecyclerView rvImages, NestedScrollView scrollviewForm,
      SpinnerInputField securityQuestionSpinner1, SpinnerInputField securityQuestionSpinner2,
      SpinnerInputField securityQuestionSpinner3, ProgressBar topLinearProgress) {
    // Must come first under Java rules; ViewDataBinding receives the root view and how many
    // observable local fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPickupSummaryNextLoader = cashPickupSummaryNextLoader;
    this.containerError = containerError;
    this.idAppbar = idAppbar;
    this.inputAnswer1 = inputAnswer1;
    this.inputAnswer2 = inputAnswer2;
    this.inputAnswer3 = inputAnswer3;
    this.inputImageName = inputImageName;
    this.mainContent = mainContent;
    this.rvImages = rvImages;
    this.scrollviewForm = scrollviewForm;
    this.securityQuestionSpinner1 = securityQuestionSpinner1;
    this.securityQuestionSpinner2 = securityQuestionSpinner2;
    this.securityQuestionSpinner3 = securityQuestionSpinner3;
    this.topLinearProgress = topLinearProgress;
  }

  public abstract void setViewModel(@Nullable EnrollmentSecurityViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, which may be null.
   */
  @Nullable
  public EnrollmentSecurityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default binding component is fetched here; root provides layout parameters and, only when
   * attachToRoot is true, also becomes the inflated view's parent.
   */
  @NonNull
  public static FragmentEnrollmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_enrollment_security, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, leaving the view unattached for the caller
   * to place.
   */
  @NonNull
  public static FragmentEnrollmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_enrollment_security, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_enrollment_security, using the default
   * component.
   */
  @NonNull
  public static FragmentEnrollmentSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the superclass returning a binding created for this layout id.
    return (FragmentEnrollmentSecurityBinding)bind(component, view, R.layout.fragment_enrollment_security);
  }
}
