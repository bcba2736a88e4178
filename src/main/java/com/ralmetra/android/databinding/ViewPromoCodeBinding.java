/*
 * Binds the promo code entry view: a LinearLayout root with an EditText for the code, a
 * ProgressBar, and TextViews named for validating and invalid-code states. Construction goes
 * through bind, which resolves the four children by id one after another. It returns a binding
 * only when every lookup succeeds and otherwise throws NullPointerException naming the first
 * missing id. The public fields are final references to the views found at bind time.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ViewPromoCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText promoEditText;

  public final TextView promoInvalidPromo;

  public final ProgressBar promoLoading;

  public final TextView promoValidatingCode;

  private ViewPromoCodeBinding(LinearLayout rootView, EditText promoEditText,
      TextView promoInvalidPromo, ProgressBar promoLoading,
      TextView promoValidatingCode) {
    this.rootView = rootView;
    this.promoEditText = promoEditText;
    this.promoInvalidPromo = promoInvalidPromo;
    this.promoLoading = promoLoading;
    this.promoValidatingCode = promoValidatingCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller must add getRoot() to a container itself.
   */
  public static ViewPromoCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPromoCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the flag; a true flag needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPromoCodeBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are absent: with
    // promo_invalid_promo and promo_loading both missing, only promo_invalid_promo is named,
    // because the first break exits the block before promo_loading is searched.
    missingId: {
      id = R.id.promo_edit_text;
      EditText promoEditText = ViewBindings.findChildViewById(rootView, R.id.promo_edit_text);
      if (promoEditText == null) {
        break missingId;
      }

      id = R.id.promo_invalid_promo;
      TextView promoInvalidPromo = ViewBindings.findChildViewById(rootView, R.id.promo_invalid_promo);
      if (promoInvalidPromo == null) {
        break missingId;
      }

      id = R.id.promo_loading;
      ProgressBar promoLoading = ViewBindings.findChildViewById(rootView, R.id.promo_loading);
      if (promoLoading == null) {
        break missingId;
      }

      id = R.id.promo_validating_code;
      TextView promoValidatingCode = ViewBindings.findChildViewById(rootView, R.id.promo_validating_code);
      if (promoValidatingCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // are found.
      return new ViewPromoCodeBinding((LinearLayout) rootView, promoEditText, promoInvalidPromo,
          promoLoading, promoValidatingCode);
    }
    // Reached only through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
