/*
 * Data binding base for the fragment_dashboard layout: it holds eleven view references plus a
 * bindable DashboardViewModel, and leaves setViewModel to a subclass. The static inflate and bind
 * overloads pass the layout ID to ViewDataBinding's inflateInternal or bind and cast the result to
 * this type. They use DataBindingUtil's default component unless a component is passed explicitly.
 * Views are supplied to the protected constructor rather than looked up here.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.dashboard.DashboardViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView currentBalanceTextView;

  @NonNull
  public final RecyclerView dashboardFragmentRecyclerView;

  @NonNull
  public final CoordinatorLayout dashboardParentLayout;

  @NonNull
  public final FrameLayout satisfactionSurveyContainer;

  @NonNull
  public final LinearLayout satisfactionSurveyContent;

  @NonNull
  public final TextView satisfactionSurveyMessage;

  @NonNull
  public final TextView satisfactionSurveyTitle;

  @NonNull
  public final Button sendMoneyButton;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DashboardViewModel mViewModel;

  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView currentBalanceTextView,
      RecyclerView dashboardFragmentRecyclerView, CoordinatorLayout dashboardParentLayout,
      FrameLayout satisfactionSurveyContainer, LinearLayout satisfactionSurveyContent,
      TextView satisfactionSurveyMessage, TextView satisfactionSurveyTitle, Button sendMoneyButton,
      SwipeRefreshLayout swiperefresh, Toolbar toolbar) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; only the view
    // references are stored in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.currentBalanceTextView = currentBalanceTextView;
    this.dashboardFragmentRecyclerView = dashboardFragmentRecyclerView;
    this.dashboardParentLayout = dashboardParentLayout;
    this.satisfactionSurveyContainer = satisfactionSurveyContainer;
    this.satisfactionSurveyContent = satisfactionSurveyContent;
    this.satisfactionSurveyMessage = satisfactionSurveyMessage;
    this.satisfactionSurveyTitle = satisfactionSurveyTitle;
    this.sendMoneyButton = sendMoneyButton;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dashboard, attaching to root only when
    // attachToRoot is true, and returns the binding typed as FragmentDashboardBinding.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated two-argument overload, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind binds view as the root of fragment_dashboard and returns a
    // ViewDataBinding, which is cast back to this type here.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
