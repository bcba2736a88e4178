/*
 * Binds an options row: a ConstraintLayout root holding a TextView and a divider View. The root is
 * exposed both through getRoot and as itemContainer. Both inflate overloads inflate the row
 * detached and pass it to bind, which finds the text and then the divider, and throws naming the
 * first that is absent.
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

public final class ItemCashPickupOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView itemText;

  /**
   * Exposed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View toolbarDivider;

  private ItemCashPickupOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView itemText,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemText = itemText;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPickupOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickupOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the row itself. A non-null parent only sets
    // its layout params.
    View root = inflater.inflate(R.layout.item_cash_pickup_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickupOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root, which findChildViewById would not match, so it is cast
      // directly. A root of another type throws ClassCastException before the lookups.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new ItemCashPickupOptionsBinding((ConstraintLayout) rootView, itemContainer, itemText,
          toolbarDivider);
    }
    // The id from the failed step becomes its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
