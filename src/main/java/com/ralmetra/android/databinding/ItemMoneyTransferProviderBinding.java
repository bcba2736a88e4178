/*
 * Gives typed, non-null references to the views of the item_money_transfer_provider layout, whose
 * root must be a LinearLayout. inflate always inflates without attaching, optionally adds the root
 * to the parent, and then calls bind. bind looks up each required child by id in a fixed order and
 * passes them all to the private constructor. If any lookup returns null, bind turns the failing
 * id into its resource name and throws NullPointerException, so an instance exists only when all
 * eighteen child views were found.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemMoneyTransferProviderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so when several views are absent the error names this id.
   */
  @NonNull
  public final Button cashPickupCountryAmountNextButton;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final ProgressBar gettingWorkflowLoader;

  @NonNull
  public final FrameLayout nextButtonContent;

  @NonNull
  public final LinearLayout providerContent;

  @NonNull
  public final TextView providerErrorText;

  @NonNull
  public final TextView providerExchangeRate;

  @NonNull
  public final TextView providerExchangeRateTitle;

  @NonNull
  public final TextView providerFieldReceiveAmountDiscountedValue;

  @NonNull
  public final TextView providerFieldReceiveAmountTitle;

  @NonNull
  public final TextView providerFieldReceiveAmountValue;

  @NonNull
  public final TextView providerFieldTotalCostDiscountedValue;

  @NonNull
  public final TextView providerFieldTotalCostTitle;

  @NonNull
  public final TextView providerFieldTotalCostValue;

  @NonNull
  public final ImageView providerLogo;

  @NonNull
  public final TextView providerLogoBackupTextview;

  @NonNull
  public final ProgressBar providerLogoLoadingSpinner;

  @NonNull
  public final TextView providerPromoCodeButton;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMoneyTransferProviderBinding(@NonNull LinearLayout rootView,
      @NonNull Button cashPickupCountryAmountNextButton, @NonNull LinearLayout fieldsLayout,
      @NonNull ProgressBar gettingWorkflowLoader, @NonNull FrameLayout nextButtonContent,
      @NonNull LinearLayout providerContent, @NonNull TextView providerErrorText,
      @NonNull TextView providerExchangeRate, @NonNull TextView providerExchangeRateTitle,
      @NonNull TextView providerFieldReceiveAmountDiscountedValue,
      @NonNull TextView providerFieldReceiveAmountTitle,
      @NonNull TextView providerFieldReceiveAmountValue,
      @NonNull TextView providerFieldTotalCostDiscountedValue,
      @NonNull TextView providerFieldTotalCostTitle, @NonNull TextView providerFieldTotalCostValue,
      @NonNull ImageView providerLogo, @NonNull TextView providerLogoBackupTextview,
      @NonNull ProgressBar providerLogoLoadingSpinner, @NonNull TextView providerPromoCodeButton) {
    this.rootView = rootView;
    this.cashPickupCountryAmountNextButton = cashPickupCountryAmountNextButton;
    this.fieldsLayout = fieldsLayout;
    this.gettingWorkflowLoader = gettingWorkflowLoader;
    this.nextButtonContent = nextButtonContent;
    this.providerContent = providerContent;
    this.providerErrorText = providerErrorText;
    this.providerExchangeRate = providerExchangeRate;
    this.providerExchangeRateTitle = providerExchangeRateTitle;
    this.providerFieldReceiveAmountDiscountedValue = providerFieldReceiveAmountDiscountedValue;
    this.providerFieldReceiveAmountTitle = providerFieldReceiveAmountTitle;
    this.providerFieldReceiveAmountValue = providerFieldReceiveAmountValue;
    this.providerFieldTotalCostDiscountedValue = providerFieldTotalCostDiscountedValue;
    this.providerFieldTotalCostTitle = providerFieldTotalCostTitle;
    this.providerFieldTotalCostValue = providerFieldTotalCostValue;
    this.providerLogo = providerLogo;
    this.providerLogoBackupTextview = providerLogoBackupTextview;
    this.providerLogoLoadingSpinner = providerLogoLoadingSpinner;
    this.providerPromoCodeButton = providerPromoCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyTransferProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyTransferProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies the root's
    // layout parameters, while attaching happens separately below so that bind receives the
    // inflated root itself rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_money_transfer_provider, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException; the
      // one-argument inflate avoids it by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyTransferProviderBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the missing view for the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the return inside
    // is reached only when every lookup succeeded.
    missingId: {
      id = R.id.cash_pickup_country_amount_next_button;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // its result is assigned to the declared type, so a view with this id but another class
      // fails with ClassCastException instead of taking the missing-view path.
      Button cashPickupCountryAmountNextButton = ViewBindings.findChildViewById(rootView, id);
      if (cashPickupCountryAmountNextButton == null) {
        break missingId;
      }

      id = R.id.fields_layout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.getting_workflow_loader;
      ProgressBar gettingWorkflowLoader = ViewBindings.findChildViewById(rootView, id);
      if (gettingWorkflowLoader == null) {
        break missingId;
      }

      id = R.id.next_button_content;
      FrameLayout nextButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContent == null) {
        break missingId;
      }

      id = R.id.provider_content;
      LinearLayout providerContent = ViewBindings.findChildViewById(rootView, id);
      if (providerContent == null) {
        break missingId;
      }

      id = R.id.provider_error_text;
      TextView providerErrorText = ViewBindings.findChildViewById(rootView, id);
      if (providerErrorText == null) {
        break missingId;
      }

      id = R.id.provider_exchange_rate;
      TextView providerExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (providerExchangeRate == null) {
        break missingId;
      }

      id = R.id.provider_exchange_rate_title;
      TextView providerExchangeRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerExchangeRateTitle == null) {
        break missingId;
      }

      id = R.id.provider_field_receive_amount_discounted_value;
      TextView providerFieldReceiveAmountDiscountedValue = ViewBindings.findChildViewById(rootView, id);
      if (providerFieldReceiveAmountDiscountedValue == null) {
        break missingId;
      }

      id = R.id.provider_field_receive_amount_title;
      TextView providerFieldReceiveAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerFieldReceiveAmountTitle == null) {
        break missingId;
      }

      id = R.id.provider_field_receive_amount_value;
      TextView providerFieldReceiveAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (providerFieldReceiveAmountValue == null) {
        break missingId;
      }

      id = R.id.provider_field_total_cost_discounted_value;
      TextView providerFieldTotalCostDiscountedValue = ViewBindings.findChildViewById(rootView, id);
      if (providerFieldTotalCostDiscountedValue == null) {
        break missingId;
      }

      id = R.id.provider_field_total_cost_title;
      TextView providerFieldTotalCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerFieldTotalCostTitle == null) {
        break missingId;
      }

      id = R.id.provider_field_total_cost_value;
      TextView providerFieldTotalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (providerFieldTotalCostValue == null) {
        break missingId;
      }

      // Lookups go on in field order; reordering them changes which id is reported when more than
      // one view is missing.
      id = R.id.provider_logo;
      ImageView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = R.id.provider_logo_backup_textview;
      TextView providerLogoBackupTextview = ViewBindings.findChildViewById(rootView, id);
      if (providerLogoBackupTextview == null) {
        break missingId;
      }

      id = R.id.provider_logo_loading_spinner;
      ProgressBar providerLogoLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (providerLogoLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.provider_promo_code_button;
      TextView providerPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (providerPromoCodeButton == null) {
        break missingId;
      }

      // All lookups have succeeded by now, so a root that is not a LinearLayout fails only at this
      // cast.
      return new ItemMoneyTransferProviderBinding((LinearLayout) rootView,
          cashPickupCountryAmountNextButton, fieldsLayout, gettingWorkflowLoader,
          nextButtonContent, providerContent, providerErrorText, providerExchangeRate,
          providerExchangeRateTitle, providerFieldReceiveAmountDiscountedValue,
          providerFieldReceiveAmountTitle, providerFieldReceiveAmountValue,
          providerFieldTotalCostDiscountedValue, providerFieldTotalCostTitle,
          providerFieldTotalCostValue, providerLogo, providerLogoBackupTextview,
          providerLogoLoadingSpinner, providerPromoCodeButton);
    }
    // Example: if provider_logo is absent, id still holds R.id.provider_logo, getResourceName
    // returns a name of the form package:id/provider_logo, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
