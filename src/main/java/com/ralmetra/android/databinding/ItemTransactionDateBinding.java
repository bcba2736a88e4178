/*
 * Binds a ConstraintLayout row that holds a header TextView, a nested RecyclerView and a plain
 * View, so callers get typed references instead of repeated ID lookups. The inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind finds each child by
 * ID and either returns a complete binding or throws, naming the first ID it could not find. The
 * only state is the final view references, set once in the constructor.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemTransactionDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * A nested list inside the row; this class exposes it but sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView transactionDetails;

  @NonNull
  public final View view;

  private ItemTransactionDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull RecyclerView transactionDetails, @NonNull View view) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.transactionDetails = transactionDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can give the root layout params, but attaching waits
   * until after inflation; attachToParent true therefore needs a non-null parent, since
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ItemTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionDateBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.transactionDetails;
      RecyclerView transactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemTransactionDateBinding((ConstraintLayout) rootView, headerText,
          transactionDetails, view);
    }
    // Reached only through a break, so id holds the first ID that failed, checked in the order
    // headerText, transactionDetails, view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
