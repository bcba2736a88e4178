/*
 * Declares the data-binding class for the fragment_wage_statements layout: typed view fields, a
 * bindable WageStatementsViewModel slot and static factories. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout's id. When no component is given, it
 * passes DataBindingUtil's default component. The library returns a concrete subclass that
 * implements setViewModel, and callers read the model back through getViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.document.WageStatementsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentWageStatementsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLoadingView;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @NonNull
  public final LinearLayout wageStatementsList;

  @NonNull
  public final LinearLayout wageStatementsLoading;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it directly, so it reads as null
   * before any model is set.
   */
  @Bindable
  protected WageStatementsViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable objects this binding may
   * register for change callbacks.
   */
  protected FragmentWageStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLoadingView, AppBarLayout idAppbar, CoordinatorLayout transferParentLayout,
      LinearLayout wageStatementsList, LinearLayout wageStatementsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLoadingView = errorLoadingView;
    this.idAppbar = idAppbar;
    this.transferParentLayout = transferParentLayout;
    this.wageStatementsList = wageStatementsList;
    this.wageStatementsLoading = wageStatementsLoading;
  }

  public abstract void setViewModel(@Nullable WageStatementsViewModel viewModel);

  @Nullable
  public WageStatementsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWageStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWageStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWageStatementsBinding>inflateInternal(inflater, R.layout.fragment_wage_statements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWageStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWageStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWageStatementsBinding>inflateInternal(inflater, R.layout.fragment_wage_statements, null, false, component);
  }

  @NonNull
  public static FragmentWageStatementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWageStatementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a binding of this type, so view is
    // expected to be the root of an inflated fragment_wage_statements layout.
    return (FragmentWageStatementsBinding)bind(component, view, R.layout.fragment_wage_statements);
  }
}
