/*
 * Declares the typed view holder for the top-up review screen. Each public final field is a view
 * from R.layout.fragment_topup_review, and mViewModel is the TopUpReviewViewModel the layout
 * reads. Callers get an instance from one of the static inflate or bind methods, which pass that
 * layout id on to ViewDataBinding, and then call setViewModel, which a subclass implements. The
 * constructor only stores the views it is handed, so the subclass decides which located view goes
 * into which field.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.androidview.NavigatorCheckBox;
import com.ralmetra.android.ui.transfer.topup.TopUpReviewViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTopupReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final NavigatorCheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final View divider;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTopupSubtitle;

  @NonNull
  public final TextView tvTopupTitle;

  /**
   * Holds the view model last passed to setViewModel. It stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected TopUpReviewViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable objects the
   * subclass can register for change tracking.
   */
  protected FragmentTopupReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnNext, NavigatorCheckBox cbTerms, ConstraintLayout clActions,
      FrameLayout containerContent, View divider, View line2, RecyclerView rvFields,
      CoordinatorLayout transferParentLayout, TextView tvDesc, TextView tvTerms,
      TextView tvTopupSubtitle, TextView tvTopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.cbTerms = cbTerms;
    this.clActions = clActions;
    this.containerContent = containerContent;
    this.divider = divider;
    this.line2 = line2;
    this.rvFields = rvFields;
    this.transferParentLayout = transferParentLayout;
    this.tvDesc = tvDesc;
    this.tvTerms = tvTerms;
    this.tvTopupSubtitle = tvTopupSubtitle;
    this.tvTopupTitle = tvTopupTitle;
  }

  public abstract void setViewModel(@Nullable TopUpReviewViewModel viewModel);

  @Nullable
  public TopUpReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, so a custom component only takes effect when
   * passed to the deprecated overload.
   */
  @NonNull
  public static FragmentTopupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopupReviewBinding>inflateInternal(inflater, R.layout.fragment_topup_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentTopupReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopupReviewBinding>inflateInternal(inflater, R.layout.fragment_topup_review, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_topup_review instead of inflating a new one.
   */
  @NonNull
  public static FragmentTopupReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopupReviewBinding)bind(component, view, R.layout.fragment_topup_review);
  }
}
