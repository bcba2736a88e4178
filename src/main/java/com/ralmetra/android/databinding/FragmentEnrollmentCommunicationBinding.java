/*
 * Base binding for the enrollment communication preferences layout. It holds final references to
 * six views of that layout and a bindable EnrollmentCommunicationsViewModel that subclasses set
 * through setViewModel. The static inflate overloads build the layout
 * R.layout.fragment_enrollment_communication, and bind wraps a view that has already been
 * inflated.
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
import com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentEnrollmentCommunicationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashPickupSummaryNextLoader;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvPreferences;

  @NonNull
  public final NestedScrollView scrollviewForm;

  @NonNull
  public final ProgressBar topLinearProgress;

  /**
   * Null until a subclass's setViewModel stores a view model; getViewModel returns this field
   * directly.
   */
  @Bindable
  protected EnrollmentCommunicationsViewModel mViewModel;

  protected FragmentEnrollmentCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cashPickupSummaryNextLoader, AppBarLayout idAppbar,
      CoordinatorLayout mainContent, RecyclerView rvPreferences, NestedScrollView scrollviewForm,
      ProgressBar topLinearProgress) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
    // subclass's registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPickupSummaryNextLoader = cashPickupSummaryNextLoader;
    this.idAppbar = idAppbar;
    this.mainContent = mainContent;
    this.rvPreferences = rvPreferences;
    this.scrollviewForm = scrollviewForm;
    this.topLinearProgress = topLinearProgress;
  }

  public abstract void setViewModel(@Nullable EnrollmentCommunicationsViewModel viewModel);

  @Nullable
  public EnrollmentCommunicationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollmentCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollmentCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollmentCommunicationBinding>inflateInternal(inflater, R.layout.fragment_enrollment_communication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollmentCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollmentCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentEnrollmentCommunicationBinding>inflateInternal(inflater, R.layout.fragment_enrollment_communication, null, false, component);
  }

  public static FragmentEnrollmentCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollmentCommunicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_enrollment_communication layout; the
    // result is cast to this type.
    return (FragmentEnrollmentCommunicationBinding)bind(component, view, R.layout.fragment_enrollment_communication);
  }
}
