/*
 * Binds the review display-fields card: a CardView root holding a RecyclerView and a title
 * TextView. Both inflate overloads inflate the card detached and hand it to bind. bind finds the
 * list and then the title, and throws naming the first of the two that is absent. No adapter or
 * text is set here; callers fill the views through the public fields.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemCashPickUpReviewDisplayFieldsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Starts with no adapter from this class, so it shows rows only after the caller sets one.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView senderAddressTitle;

  private ItemCashPickUpReviewDisplayFieldsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView list, @NonNull TextView senderAddressTitle) {
    this.rootView = rootView;
    this.list = list;
    this.senderAddressTitle = senderAddressTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPickUpReviewDisplayFieldsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickUpReviewDisplayFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind gets the card itself. A non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_cash_pick_up_review_display_fields, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickUpReviewDisplayFieldsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list is checked first, so with both children missing the message names list, not
      // senderAddressTitle.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.senderAddressTitle;
      TextView senderAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressTitle == null) {
        break missingId;
      }

      // Casting to CardView requires the layout root to be a CardView, or this throws
      // ClassCastException.
      return new ItemCashPickUpReviewDisplayFieldsBinding((CardView) rootView, list,
          senderAddressTitle);
    }
    // Turns the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
