/*
 * Declares the data-binding contract for the money transfer transaction details layout: public
 * final fields for its views and a bindable view model slot that a concrete subclass fills through
 * setViewModel. The static inflate and bind methods delegate to ViewDataBinding, which builds or
 * wraps the tree for this layout resource and returns the matching binding instance. Overloads
 * without a component argument pass DataBindingUtil's default component. Because the class is
 * abstract, callers obtain instances from these factory methods rather than by construction.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.history.MoneyTransferDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMoneyTransferTransactionDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changed, so it keeps pointing at
   * the view of the tree this binding was created for.
   */
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView backupText;

  @NonNull
  public final Button buttonDownloadReceipt;

  @NonNull
  public final LinearLayout cancelTransactionLayout;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final ImageView pickupInstructionsArrow;

  @NonNull
  public final LinearLayout pickupInstructionsContent;

  @NonNull
  public final TextView pickupInstructionsSummary;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final ProgressBar providerLogoLoadingSpinner;

  @NonNull
  public final TextView referenceNumberTitle;

  @NonNull
  public final TextView referenceNumberValue;

  @NonNull
  public final TextView senderAddressInfo;

  @NonNull
  public final ImageView senderAddressInfoIcon;

  @NonNull
  public final LinearLayout showPickupInstructionsLayout;

  @NonNull
  public final TextView transactionDateTitle;

  @NonNull
  public final TextView transactionDateValue;

  @NonNull
  public final LinearLayout transactionFieldsLayout;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  @Bindable
  protected MoneyTransferDetailsViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding, which uses the count to size its
   * tracking of observable values read by the layout; the views are only stored here.
   */
  protected FragmentMoneyTransferTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText, TextView backupText, Button buttonDownloadReceipt,
      LinearLayout cancelTransactionLayout, TextView disclaimerText, AppBarLayout idAppbar,
      CardView infoCardView, ImageView pickupInstructionsArrow,
      LinearLayout pickupInstructionsContent, TextView pickupInstructionsSummary,
      ImageView providerImage, ProgressBar providerLogoLoadingSpinner,
      TextView referenceNumberTitle, TextView referenceNumberValue, TextView senderAddressInfo,
      ImageView senderAddressInfoIcon, LinearLayout showPickupInstructionsLayout,
      TextView transactionDateTitle, TextView transactionDateValue,
      LinearLayout transactionFieldsLayout, CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.backupText = backupText;
    this.buttonDownloadReceipt = buttonDownloadReceipt;
    this.cancelTransactionLayout = cancelTransactionLayout;
    this.disclaimerText = disclaimerText;
    this.idAppbar = idAppbar;
    this.infoCardView = infoCardView;
    this.pickupInstructionsArrow = pickupInstructionsArrow;
    this.pickupInstructionsContent = pickupInstructionsContent;
    this.pickupInstructionsSummary = pickupInstructionsSummary;
    this.providerImage = providerImage;
    this.providerLogoLoadingSpinner = providerLogoLoadingSpinner;
    this.referenceNumberTitle = referenceNumberTitle;
    this.referenceNumberValue = referenceNumberValue;
    this.senderAddressInfo = senderAddressInfo;
    this.senderAddressInfoIcon = senderAddressInfoIcon;
    this.showPickupInstructionsLayout = showPickupInstructionsLayout;
    this.transactionDateTitle = transactionDateTitle;
    this.transactionDateValue = transactionDateValue;
    this.transactionFieldsLayout = transactionFieldsLayout;
    this.transferParentLayout = transferParentLayout;
  }

  public abstract void setViewModel(@Nullable MoneyTransferDetailsViewModel viewModel);

  @Nullable
  public MoneyTransferDetailsViewModel getViewModel() {
    // Returns the current mViewModel, which is null while no model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentMoneyTransferTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component do not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyTransferTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout into root according to attachToRoot and returns its
    // binding; the explicit type argument fixes the result type to this class.
    return ViewDataBinding.<FragmentMoneyTransferTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_money_transfer_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyTransferTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyTransferTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is detached and receives no parent layout
    // params.
    return ViewDataBinding.<FragmentMoneyTransferTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_money_transfer_transaction_details, null, false, component);
  }

  @NonNull
  public static FragmentMoneyTransferTransactionDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyTransferTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to build for view; the cast to this
    // type relies on view having come from this layout.
    return (FragmentMoneyTransferTransactionDetailsBinding)bind(component, view, R.layout.fragment_money_transfer_transaction_details);
  }
}
