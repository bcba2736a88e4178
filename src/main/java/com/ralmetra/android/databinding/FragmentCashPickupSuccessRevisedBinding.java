/*
 * Ties the cash pickup success screen's layout to a SuccessViewModel by holding references to the
 * layout's views and one bindable view model field. The static inflate and bind methods create an
 * instance from the fragment_cash_pickup_success_revised layout. Each of them hands off to
 * ViewDataBinding, which supplies the concrete subclass that fills the view fields through the
 * protected constructor. Callers read the views directly from the public fields and hand over the
 * model through setViewModel, which this class leaves abstract.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.ralmetra.android.ui.transfer.cashpickup.SuccessViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract type that callers use; the concrete subclass supplies setViewModel and the rebinding
 * logic.
 */
public abstract class FragmentCashPickupSuccessRevisedBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set exactly once in the constructor, so a field refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final Button buttonDownloadReceipt;

  @NonNull
  public final Button cashPickupSuccessDoneButton;

  @NonNull
  public final Button cashPickupSuccessMakeAnotherTransferButton;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ScrollView fraudScroll;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final ImageView pickupInstructionsArrow;

  @NonNull
  public final LinearLayout pickupInstructionsContent;

  @NonNull
  public final TextView pickupInstructionsSummary;

  @NonNull
  public final TextView referenceNumberValue;

  @NonNull
  public final LinearLayout showPickupInstructionsLayout;

  @NonNull
  public final TextView successSubtitle;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final LinearLayout transactionFieldsLayout;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Current view model. Only the subclass's setViewModel assigns it; getViewModel returns it as is
   * and may return null before a model is set.
   */
  @Bindable
  protected SuccessViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy and stores them in the matching
   * fields without checking them.
   */
  protected FragmentCashPickupSuccessRevisedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDownloadReceipt, Button cashPickupSuccessDoneButton,
      Button cashPickupSuccessMakeAnotherTransferButton, TextView disclaimerText,
      ScrollView fraudScroll, AppBarLayout idAppbar, ImageView pickupInstructionsArrow,
      LinearLayout pickupInstructionsContent, TextView pickupInstructionsSummary,
      TextView referenceNumberValue, LinearLayout showPickupInstructionsLayout,
      TextView successSubtitle, TextView successTitle, LinearLayout transactionFieldsLayout,
      CoordinatorLayout transferParentLayout) {
    // _localFieldCount tells the base class how many observable slots to keep; the subclass passes
    // 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownloadReceipt = buttonDownloadReceipt;
    this.cashPickupSuccessDoneButton = cashPickupSuccessDoneButton;
    this.cashPickupSuccessMakeAnotherTransferButton = cashPickupSuccessMakeAnotherTransferButton;
    this.disclaimerText = disclaimerText;
    this.fraudScroll = fraudScroll;
    this.idAppbar = idAppbar;
    this.pickupInstructionsArrow = pickupInstructionsArrow;
    this.pickupInstructionsContent = pickupInstructionsContent;
    this.pickupInstructionsSummary = pickupInstructionsSummary;
    this.referenceNumberValue = referenceNumberValue;
    this.showPickupInstructionsLayout = showPickupInstructionsLayout;
    this.successSubtitle = successSubtitle;
    this.successTitle = successTitle;
    this.transactionFieldsLayout = transactionFieldsLayout;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * Implementations store the model, watch it for changes and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SuccessViewModel viewModel);

  @Nullable
  public SuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; attachToRoot has the usual LayoutInflater meaning
   * for the given parent.
   */
  @NonNull
  public static FragmentCashPickupSuccessRevisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in its sibling, passing the fixed layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentCashPickupSuccessRevisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashPickupSuccessRevisedBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_success_revised, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  public static FragmentCashPickupSuccessRevisedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupSuccessRevisedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false here match an inflate(inflater, null, false) call.
    return ViewDataBinding.<FragmentCashPickupSuccessRevisedBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_success_revised, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * come from this same layout.
   */
  public static FragmentCashPickupSuccessRevisedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashPickupSuccessRevisedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind call producing a binding for this layout id.
    return (FragmentCashPickupSuccessRevisedBinding)bind(component, view, R.layout.fragment_cash_pickup_success_revised);
  }
}
