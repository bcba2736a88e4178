/*
 * Declares the view references and the view-model slot for the enrollment-complete layout, plus
 * static entry points that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one, which calls ViewDataBinding
 * with R.layout.fragment_enrollment_complete. Subclasses receive the resolved views through the
 * constructor and must implement setViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.enrollment.EnrollmentCompleteViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEnrollmentCompleteBinding extends ViewDataBinding {
  public final CardView bannerFacecheck;

  public final TextView bannerText;

  public final TextView bannerTitle;

  public final MaterialButton btnLogin;

  public final ImageView iconCheck;

  public final ImageView imgFaceCheck;

  public final ConstraintLayout mainContent;

  public final Group physicalCardGroup;

  public final Toolbar toolbar;

  public final TextView tvCardWaiting;

  public final TextView tvEnrolledSuccessfully;

  /**
   * Holds the bound view model; it stays null until a subclass's setViewModel stores one, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected EnrollmentCompleteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. Each view is stored once in
   * a final field, so references stay fixed for the binding's life.
   */
  protected FragmentEnrollmentCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bannerFacecheck, TextView bannerText, TextView bannerTitle,
      MaterialButton btnLogin, ImageView iconCheck, ImageView imgFaceCheck,
      ConstraintLayout mainContent, Group physicalCardGroup, Toolbar toolbar,
      TextView tvCardWaiting, TextView tvEnrolledSuccessfully) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFacecheck = bannerFacecheck;
    this.bannerText = bannerText;
    this.bannerTitle = bannerTitle;
    this.btnLogin = btnLogin;
    this.iconCheck = iconCheck;
    this.imgFaceCheck = imgFaceCheck;
    this.mainContent = mainContent;
    this.physicalCardGroup = physicalCardGroup;
    this.toolbar = toolbar;
    this.tvCardWaiting = tvCardWaiting;
    this.tvEnrolledSuccessfully = tvEnrolledSuccessfully;
  }

  public abstract void setViewModel(EnrollmentCompleteViewModel viewModel);

  public EnrollmentCompleteViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentEnrollmentCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollmentCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEnrollmentCompleteBinding>inflateInternal(inflater, R.layout.fragment_enrollment_complete, root, attachToRoot, component);
  }

  public static FragmentEnrollmentCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollmentCompleteBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the views are detached and have no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentEnrollmentCompleteBinding>inflateInternal(inflater, R.layout.fragment_enrollment_complete, null, false, component);
  }

  public static FragmentEnrollmentCompleteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollmentCompleteBinding bind(View view,
      Object component) {
    // The view must come from fragment_enrollment_complete; the result is cast to this type.
    return (FragmentEnrollmentCompleteBinding)bind(component, view, R.layout.fragment_enrollment_complete);
  }
}
