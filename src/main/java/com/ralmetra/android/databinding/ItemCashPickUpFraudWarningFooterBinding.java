/*
 * Binds the fraud-warning footer row: a ConstraintLayout root with two TextViews, exposed as typed
 * final fields. Both inflate overloads end in bind, which checks for each text view in turn and
 * throws with the resource name of the first one absent. The root is also exposed as
 * footerItemContainer, so that field and getRoot return the same object.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemCashPickUpFraudWarningFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the cast root in bind rather than found by a lookup.
   */
  @NonNull
  public final ConstraintLayout footerItemContainer;

  @NonNull
  public final TextView footerItemText;

  @NonNull
  public final TextView footerItemTextStart;

  private ItemCashPickUpFraudWarningFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footerItemContainer, @NonNull TextView footerItemText,
      @NonNull TextView footerItemTextStart) {
    this.rootView = rootView;
    this.footerItemContainer = footerItemContainer;
    this.footerItemText = footerItemText;
    this.footerItemTextStart = footerItemTextStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPickUpFraudWarningFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickUpFraudWarningFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the inflated row. A given
    // parent only supplies its layout params.
    View root = inflater.inflate(R.layout.item_cash_pick_up_fraud_warning_footer, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickUpFraudWarningFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself, and findChildViewById searches only below the view it is
      // given, so the container is taken by cast. A root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs.
      ConstraintLayout footerItemContainer = (ConstraintLayout) rootView;

      id = R.id.footerItemText;
      TextView footerItemText = ViewBindings.findChildViewById(rootView, id);
      if (footerItemText == null) {
        break missingId;
      }

      id = R.id.footerItemTextStart;
      TextView footerItemTextStart = ViewBindings.findChildViewById(rootView, id);
      if (footerItemTextStart == null) {
        break missingId;
      }

      return new ItemCashPickUpFraudWarningFooterBinding((ConstraintLayout) rootView,
          footerItemContainer, footerItemText, footerItemTextStart);
    }
    // The id left by the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
