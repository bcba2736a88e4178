/*
 * Declares the typed binding for the cash pickup review screen. It holds final references to the
 * views of layout fragment_cash_pickup_review and the bound ReviewViewModel, and offers static
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass hands in the view references through
 * the constructor and implements setViewModel to push model values into the views, while
 * getViewModel only reads back the field that setViewModel fills.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.ralmetra.android.ui.transfer.cashpickup.ReviewViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that a subclass supplies setViewModel and the binding logic; every public view field
 * is final and assigned exactly once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCashPickupReviewBinding extends ViewDataBinding {
  @NonNull
  public final NavigatorCheckBox agreeTermsCheckbox;

  @NonNull
  public final Button cashPickupReviewSendButton;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final ScrollView fraudScroll;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final LinearLayout nextButtonContent;

  @NonNull
  public final TextView receiveDisclaimerText;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final LinearLayout receivingInformationBlock;

  @NonNull
  public final TextView sendDisclaimerText;

  @NonNull
  public final TextView senderEmail;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNumber;

  @NonNull
  public final LinearLayout sendingInformationBlock;

  @NonNull
  public final TextView termsAndConditionsText;

  @NonNull
  public final WebView termsAndConditionsWebview;

  @NonNull
  public final LinearLayout termsContainerView;

  @NonNull
  public final TextView totalCostValue;

  @NonNull
  public final TextView totalReceivedFieldLabel;

  @NonNull
  public final TextView totalReceivedValue;

  @NonNull
  public final TextView transactionDateTextfield;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @Bindable
  protected ReviewViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass may register.
   */
  protected FragmentCashPickupReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigatorCheckBox agreeTermsCheckbox, Button cashPickupReviewSendButton, TextView checkboxText,
      ScrollView fraudScroll, AppBarLayout idAppbar, LinearLayout nextButtonContent,
      TextView receiveDisclaimerText, TextView receiverName, LinearLayout receivingInformationBlock,
      TextView sendDisclaimerText, TextView senderEmail, TextView senderName, TextView senderNumber,
      LinearLayout sendingInformationBlock, TextView termsAndConditionsText,
      WebView termsAndConditionsWebview, LinearLayout termsContainerView, TextView totalCostValue,
      TextView totalReceivedFieldLabel, TextView totalReceivedValue, TextView transactionDateTextfield,
      CoordinatorLayout transferParentLayout) {
    // The super call must come first, so the base binding state is ready before any view field is
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTermsCheckbox = agreeTermsCheckbox;
    this.cashPickupReviewSendButton = cashPickupReviewSendButton;
    this.checkboxText = checkboxText;
    this.fraudScroll = fraudScroll;
    this.idAppbar = idAppbar;
    this.nextButtonContent = nextButtonContent;
    this.receiveDisclaimerText = receiveDisclaimerText;
    this.receiverName = receiverName;
    this.receivingInformationBlock = receivingInformationBlock;
    this.sendDisclaimerText = sendDisclaimerText;
    this.senderEmail = senderEmail;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.sendingInformationBlock = sendingInformationBlock;
    this.termsAndConditionsText = termsAndConditionsText;
    this.termsAndConditionsWebview = termsAndConditionsWebview;
    this.termsContainerView = termsContainerView;
    this.totalCostValue = totalCostValue;
    this.totalReceivedFieldLabel = totalReceivedFieldLabel;
    this.totalReceivedValue = totalReceivedValue;
    this.transactionDateTextfield = transactionDateTextfield;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * Left abstract because registering the model as an observable and scheduling a rebind depends
   * on the subclass's own dirty-flag bookkeeping.
   */
  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

  @Nullable
  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned root view stays detached.
   */
  @NonNull
  public static FragmentCashPickupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component object; the other overloads forward here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentCashPickupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashPickupReviewBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static FragmentCashPickupReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view hierarchy unattached.
    return ViewDataBinding.<FragmentCashPickupReviewBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_review, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentCashPickupReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding created for
    // fragment_cash_pickup_review, because that layout id is passed alongside the view.
    return (FragmentCashPickupReviewBinding)bind(component, view, R.layout.fragment_cash_pickup_review);
  }
}
