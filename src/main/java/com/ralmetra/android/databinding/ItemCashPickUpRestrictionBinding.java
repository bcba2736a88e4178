/*
 * Binds a restriction row: a ConstraintLayout root holding a description TextView and a status
 * ImageView. Both inflate overloads inflate the row without letting the inflater attach it, then
 * pass the root to bind. bind checks for the two children in order and throws with the name of the
 * first missing id. Nothing here sets text or images; the fields only give callers direct access
 * to the views.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemCashPickUpRestrictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invalidDescription;

  @NonNull
  public final ImageView statusLogo;

  private ItemCashPickUpRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invalidDescription, @NonNull ImageView statusLogo) {
    this.rootView = rootView;
    this.invalidDescription = invalidDescription;
    this.statusLogo = statusLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPickUpRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickUpRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the row rather than the parent. A supplied
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.item_cash_pick_up_restriction, parent, false);
    // parent must be non-null when attachToParent is true; otherwise the next call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickUpRestrictionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If invalidDescription is missing the break happens here, and statusLogo is never looked
      // up, so only this id is reported.
      id = R.id.invalidDescription;
      TextView invalidDescription = ViewBindings.findChildViewById(rootView, id);
      if (invalidDescription == null) {
        break missingId;
      }

      id = R.id.statusLogo;
      ImageView statusLogo = ViewBindings.findChildViewById(rootView, id);
      if (statusLogo == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new ItemCashPickUpRestrictionBinding((ConstraintLayout) rootView, invalidDescription,
          statusLogo);
    }
    // The failing id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
