/*
 * Holds a ViewBinding for a cash pick-up disclaimer row, a ConstraintLayout with two required
 * TextViews for the detail and the number. Inflation never attaches the view itself; the root is
 * added to the parent only when asked, then handed to bind, which looks the children up one at a
 * time and throws on the first one it cannot find.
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

public final class ItemCashPickUpDisclaimerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimeDetail;

  @NonNull
  public final TextView disclaimerNumber;

  private ItemCashPickUpDisclaimerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclaimeDetail, @NonNull TextView disclaimerNumber) {
    this.rootView = rootView;
    this.disclaimeDetail = disclaimeDetail;
    this.disclaimerNumber = disclaimerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPickUpDisclaimerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickUpDisclaimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root itself, and the parent only supplies layout
    // parameters; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_cash_pick_up_disclaimer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickUpDisclaimerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if a view is missing the error names that view; the
      // detail view is checked before the number.
      id = R.id.disclaimeDetail;
      TextView disclaimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (disclaimeDetail == null) {
        break missingId;
      }

      id = R.id.disclaimerNumber;
      TextView disclaimerNumber = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerNumber == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCashPickUpDisclaimerListBinding((ConstraintLayout) rootView, disclaimeDetail,
          disclaimerNumber);
    }
    // Control reaches here only by breaking out of the labeled block, with id holding the first
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
