/*
 * Wraps the promo-code alert layout, whose root is a CardView, and gives callers direct references
 * to its two action TextViews, three text labels and the EditText where the code is typed. Both
 * inflate overloads build the view tree and then delegate to bind. bind can also be called alone
 * on a tree inflated elsewhere. bind resolves every child once, so later access needs no lookups,
 * and it fails at once if the layout lacks any of the six ids.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class AlertEnterPromoCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView enterPromoCode;

  @NonNull
  public final TextView promoCodeError;

  @NonNull
  public final TextView promoCodeLabel;

  @NonNull
  public final EditText promoCodeValue;

  private AlertEnterPromoCodeBinding(@NonNull CardView rootView, @NonNull TextView applyBtn,
      @NonNull TextView cancelBtn, @NonNull TextView enterPromoCode,
      @NonNull TextView promoCodeError, @NonNull TextView promoCodeLabel,
      @NonNull EditText promoCodeValue) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.enterPromoCode = enterPromoCode;
    this.promoCodeError = promoCodeError;
    this.promoCodeLabel = promoCodeLabel;
    this.promoCodeValue = promoCodeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEnterPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEnterPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent even though attaching is deferred, so LayoutInflater can build layout params
    // that match that parent. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_enter_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEnterPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // id that was not found, and the exception below names it. Lookups run in field order, so the
    // first absent id is the one reported.
    missingId: {
      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.enterPromoCode;
      TextView enterPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCode == null) {
        break missingId;
      }

      id = R.id.promoCodeError;
      TextView promoCodeError = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeError == null) {
        break missingId;
      }

      id = R.id.promoCodeLabel;
      TextView promoCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLabel == null) {
        break missingId;
      }

      id = R.id.promoCodeValue;
      EditText promoCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new AlertEnterPromoCodeBinding((CardView) rootView, applyBtn, cancelBtn,
          enterPromoCode, promoCodeError, promoCodeLabel, promoCodeValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
