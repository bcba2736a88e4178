/*
 * Declares the data binding for the fragment_enrollment_account layout: final references to its
 * views and a bindable EnrollmentAccountViewModel slot. Concrete subclasses implement
 * setViewModel, while getViewModel only reads the protected field. The inflate overloads all lead
 * to ViewDataBinding.inflateInternal, and the bind overloads lead to ViewDataBinding.bind, both
 * with this layout's id fixed. Overloads that take no component pass DataBindingUtil's default
 * component to the deprecated ones that accept it.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ralmetra.android.ui.androidview.NavigatorCheckBox;
import com.ralmetra.android.ui.enrollment.EnrollmentAccountViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEnrollmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashPickupSummaryNextLoader;

  @NonNull
  public final NavigatorCheckBox cbDisclosures;

  @NonNull
  public final NavigatorCheckBox cbEsign;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextView linkTextDisclosures;

  @NonNull
  public final TextView linkTextEsign;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ScrollView scrollviewForm;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final EditText tilUsername;

  @NonNull
  public final ProgressBar topLinearProgress;

  @NonNull
  public final TextView tvPasswordConfirmLabelNew;

  @NonNull
  public final TextView tvPasswordLabelNew;

  @NonNull
  public final TextView tvUsernameLabelNew;

  @Bindable
  protected EnrollmentAccountViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields; each
   * view argument is stored in the public field of the same name.
   */
  protected FragmentEnrollmentAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cashPickupSummaryNextLoader,
      NavigatorCheckBox cbDisclosures, NavigatorCheckBox cbEsign, AppBarLayout idAppbar,
      TextView linkTextDisclosures, TextView linkTextEsign, CoordinatorLayout mainContent,
      ScrollView scrollviewForm, TextInputLayout tilPassword, TextInputLayout tilPasswordConfirm,
      EditText tilUsername, ProgressBar topLinearProgress, TextView tvPasswordConfirmLabelNew,
      TextView tvPasswordLabelNew, TextView tvUsernameLabelNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPickupSummaryNextLoader = cashPickupSummaryNextLoader;
    this.cbDisclosures = cbDisclosures;
    this.cbEsign = cbEsign;
    this.idAppbar = idAppbar;
    this.linkTextDisclosures = linkTextDisclosures;
    this.linkTextEsign = linkTextEsign;
    this.mainContent = mainContent;
    this.scrollviewForm = scrollviewForm;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.tilUsername = tilUsername;
    this.topLinearProgress = topLinearProgress;
    this.tvPasswordConfirmLabelNew = tvPasswordConfirmLabelNew;
    this.tvPasswordLabelNew = tvPasswordLabelNew;
    this.tvUsernameLabelNew = tvUsernameLabelNew;
  }

  /**
   * Abstract, so how the model is stored and how the views are refreshed is left to the subclass;
   * nothing here writes mViewModel.
   */
  public abstract void setViewModel(@Nullable EnrollmentAccountViewModel viewModel);

  @Nullable
  public EnrollmentAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and root and attachToRoot go to the inflation unchanged.
    return ViewDataBinding.<FragmentEnrollmentAccountBinding>inflateInternal(inflater, R.layout.fragment_enrollment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentEnrollmentAccountBinding>inflateInternal(inflater, R.layout.fragment_enrollment_account, null, false, component);
  }

  @NonNull
  public static FragmentEnrollmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollmentAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view as the root of this layout and casts the result to this
    // binding type.
    return (FragmentEnrollmentAccountBinding)bind(component, view, R.layout.fragment_enrollment_account);
  }
}
