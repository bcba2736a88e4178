/*
 * Declares the views of the fragment_topup_complete layout as final fields and holds a nullable
 * TopUpCompleteViewModel that a concrete subclass reads when it rebinds. The static inflate
 * methods build that layout through ViewDataBinding.inflateInternal, and the bind methods wrap a
 * view that is already inflated. Any factory not given a component uses DataBindingUtil's default
 * component. setViewModel is abstract, so the subclass decides which views refresh and when.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.topup.TopUpCompleteViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTopupCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAnother;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final LinearLayout containerActions;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClipboard;

  @NonNull
  public final LottieAnimationView lavStatus;

  @NonNull
  public final RecyclerView rvFields;

  /**
   * In the implementation this scrolling container is a view found by id, not the root; the root
   * CoordinatorLayout is held separately there.
   */
  @NonNull
  public final NestedScrollView transferParentLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReferenceLabel;

  @NonNull
  public final TextView tvReferenceValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSummaryTitle;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected TopUpCompleteViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register;
   * the implementation passes 1, for the view model alone.
   */
  protected FragmentTopupCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnAnother, Button btnNext, ConstraintLayout clSummary,
      LinearLayout containerActions, ConstraintLayout containerContent, View divider,
      ImageView ivClipboard, LottieAnimationView lavStatus, RecyclerView rvFields,
      NestedScrollView transferParentLayout, TextView tvDesc, TextView tvReferenceLabel,
      TextView tvReferenceValue, TextView tvStatus, TextView tvSummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnAnother = btnAnother;
    this.btnNext = btnNext;
    this.clSummary = clSummary;
    this.containerActions = containerActions;
    this.containerContent = containerContent;
    this.divider = divider;
    this.ivClipboard = ivClipboard;
    this.lavStatus = lavStatus;
    this.rvFields = rvFields;
    this.transferParentLayout = transferParentLayout;
    this.tvDesc = tvDesc;
    this.tvReferenceLabel = tvReferenceLabel;
    this.tvReferenceValue = tvReferenceValue;
    this.tvStatus = tvStatus;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  public abstract void setViewModel(@Nullable TopUpCompleteViewModel viewModel);

  @Nullable
  public TopUpCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one; the four-argument
    // overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentTopupCompleteBinding>inflateInternal(inflater, R.layout.fragment_topup_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentTopupCompleteBinding>inflateInternal(inflater, R.layout.fragment_topup_complete, null, false, component);
  }

  public static FragmentTopupCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding.bind with this layout's id and casts the result; the view is expected
    // to be the root of a fragment_topup_complete layout.
    return (FragmentTopupCompleteBinding)bind(component, view, R.layout.fragment_topup_complete);
  }
}
