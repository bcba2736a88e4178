/*
 * Gives typed access to the views of the enrollment card layout and to the view model shown in it.
 * The static inflate and bind factories pass the layout resource to the data binding runtime,
 * which creates a concrete subclass and fills every view field through the protected constructor.
 * The forms without a component look up the default binding component, then hand off to the forms
 * that take one. Callers then give an EnrollmentCardViewModel to setViewModel, which the subclass
 * implements, and can read it back through getViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.enrollment.EnrollmentCardViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances come from the inflate and bind factories below rather than from callers
 * constructing it directly.
 */
public abstract class FragmentEnrollmentCardBinding extends ViewDataBinding {
  /**
   * Each view field below is final and marked non-null, and is assigned exactly once in the
   * constructor from the inflated layout.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CardView cardExpandable;

  @NonNull
  public final TextView cardExpirationDate;

  @NonNull
  public final CardView cardFraud;

  @NonNull
  public final CardView cardImportant;

  @NonNull
  public final TextView cardNumberConfirmLabel;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final LinearLayout cashPickupSummaryNextLoader;

  @NonNull
  public final TextView confirmPinLabel;

  @NonNull
  public final TextView createPinLabel;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etCardNumberVerify;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputEditText etPinVerify;

  @NonNull
  public final ImageView ivExpandIcon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutCardExpirationLabels;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group physicalCardGroup;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilCardNumberConfirm;

  @NonNull
  public final LinearLayout tilExp;

  @NonNull
  public final TextInputLayout tilPin;

  @NonNull
  public final TextInputLayout tilPinConfirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final ProgressBar topLinearProgress;

  @NonNull
  public final CardView tvCardDetails;

  @NonNull
  public final TextView tvExpError;

  @NonNull
  public final TextView tvExpandDetail;

  @NonNull
  public final TextView tvExpandTitle;

  @NonNull
  public final TextView tvFraudDetails;

  @NonNull
  public final TextView tvFraudTitle;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvImportantDetails;

  @NonNull
  public final TextView tvMonthLabel;

  @NonNull
  public final TextView tvPinInfo;

  @NonNull
  public final TextView tvPinRequirements;

  @NonNull
  public final TextView tvSelectedMonth;

  @NonNull
  public final TextView tvSelectedYear;

  @NonNull
  public final TextView tvSetPin;

  @NonNull
  public final TextView tvYearLabel;

  @Bindable
  protected EnrollmentCardViewModel mViewModel;

  protected FragmentEnrollmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, CardView cardExpandable, TextView cardExpirationDate,
      CardView cardFraud, CardView cardImportant, TextView cardNumberConfirmLabel,
      TextView cardNumberLabel, LinearLayout cashPickupSummaryNextLoader, TextView confirmPinLabel,
      TextView createPinLabel, TextView details, TextInputEditText etCardNumber,
      TextInputEditText etCardNumberVerify, TextInputEditText etPin, TextInputEditText etPinVerify,
      ImageView ivExpandIcon, LinearLayout layout, LinearLayout layoutCardExpirationLabels,
      NestedScrollView nestedScrollView, Group physicalCardGroup, TextInputLayout tilCardNumber,
      TextInputLayout tilCardNumberConfirm, LinearLayout tilExp, TextInputLayout tilPin,
      TextInputLayout tilPinConfirm, TextView title, Toolbar toolbar, ImageView toolbarIcon,
      ProgressBar topLinearProgress, CardView tvCardDetails, TextView tvExpError,
      TextView tvExpandDetail, TextView tvExpandTitle, TextView tvFraudDetails,
      TextView tvFraudTitle, TextView tvImportant, TextView tvImportantDetails,
      TextView tvMonthLabel, TextView tvPinInfo, TextView tvPinRequirements,
      TextView tvSelectedMonth, TextView tvSelectedYear, TextView tvSetPin, TextView tvYearLabel) {
    // The superclass must record the binding component, the root view and the count of locally
    // observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardExpandable = cardExpandable;
    this.cardExpirationDate = cardExpirationDate;
    this.cardFraud = cardFraud;
    this.cardImportant = cardImportant;
    this.cardNumberConfirmLabel = cardNumberConfirmLabel;
    this.cardNumberLabel = cardNumberLabel;
    this.cashPickupSummaryNextLoader = cashPickupSummaryNextLoader;
    this.confirmPinLabel = confirmPinLabel;
    this.createPinLabel = createPinLabel;
    this.details = details;
    this.etCardNumber = etCardNumber;
    this.etCardNumberVerify = etCardNumberVerify;
    this.etPin = etPin;
    this.etPinVerify = etPinVerify;
    this.ivExpandIcon = ivExpandIcon;
    this.layout = layout;
    this.layoutCardExpirationLabels = layoutCardExpirationLabels;
    this.nestedScrollView = nestedScrollView;
    this.physicalCardGroup = physicalCardGroup;
    this.tilCardNumber = tilCardNumber;
    this.tilCardNumberConfirm = tilCardNumberConfirm;
    this.tilExp = tilExp;
    this.tilPin = tilPin;
    this.tilPinConfirm = tilPinConfirm;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.topLinearProgress = topLinearProgress;
    this.tvCardDetails = tvCardDetails;
    this.tvExpError = tvExpError;
    this.tvExpandDetail = tvExpandDetail;
    this.tvExpandTitle = tvExpandTitle;
    this.tvFraudDetails = tvFraudDetails;
    this.tvFraudTitle = tvFraudTitle;
    this.tvImportant = tvImportant;
    this.tvImportantDetails = tvImportantDetails;
    this.tvMonthLabel = tvMonthLabel;
    this.tvPinInfo = tvPinInfo;
    this.tvPinRequirements = tvPinRequirements;
    this.tvSelectedMonth = tvSelectedMonth;
    this.tvSelectedYear = tvSelectedYear;
    this.tvSetPin = tvSetPin;
    this.tvYearLabel = tvYearLabel;
  }

  /**
   * Abstract here, so storing the model and any refresh of bound expressions are left to the
   * concrete subclass. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable EnrollmentCardViewModel viewModel);

  @Nullable
  public EnrollmentCardViewModel getViewModel() {
    // Returns the stored reference unchanged, which is null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the new view to root. With false,
    // root only provides layout parameters, and the caller must add the binding's root view
    // itself. A null root leaves the view without parent-derived layout parameters.
    return ViewDataBinding.<FragmentEnrollmentCardBinding>inflateInternal(inflater, R.layout.fragment_enrollment_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The returned binding's root view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view stays detached and takes its
    // layout parameters from whatever container the caller later adds it to.
    return ViewDataBinding.<FragmentEnrollmentCardBinding>inflateInternal(inflater, R.layout.fragment_enrollment_card, null, false, component);
  }

  @NonNull
  public static FragmentEnrollmentCardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one, again
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollmentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class registered for this layout id, so the cast holds when
    // the view really comes from fragment_enrollment_card.
    return (FragmentEnrollmentCardBinding)bind(component, view, R.layout.fragment_enrollment_card);
  }
}
