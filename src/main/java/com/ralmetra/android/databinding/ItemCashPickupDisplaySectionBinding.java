/*
 * Binds a display section card: a CardView root holding a RecyclerView of fields, a header
 * background View and a title TextView. Both inflate overloads inflate the card detached and pass
 * it to bind. bind exposes the root again as cardView and looks up the three children in order,
 * throwing with the name of the first one absent.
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

public final class ItemCashPickupDisplaySectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView fieldRecyclerView;

  /**
   * Exposed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView titleText;

  private ItemCashPickupDisplaySectionBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull RecyclerView fieldRecyclerView,
      @NonNull View headerBackground, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fieldRecyclerView = fieldRecyclerView;
    this.headerBackground = headerBackground;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPickupDisplaySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickupDisplaySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the card, which bind needs. A parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_cash_pickup_display_section, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickupDisplaySectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only below the view it is given, so the root card is taken by
      // cast. A non-CardView root throws ClassCastException before any lookup.
      CardView cardView = (CardView) rootView;

      // The order here decides which id is reported. With both fieldRecyclerView and titleText
      // missing, only fieldRecyclerView is named.
      id = R.id.fieldRecyclerView;
      RecyclerView fieldRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fieldRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemCashPickupDisplaySectionBinding((CardView) rootView, cardView,
          fieldRecyclerView, headerBackground, titleText);
    }
    // Converts the id from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
