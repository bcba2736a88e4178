/*
 * Gives typed access to the views of the cash pickup dropdown alert: a close icon, a header title,
 * a list title, a SearchView and a RecyclerView, all on a CardView root. inflate always inflates
 * detached, optionally adds the root to the parent, and then calls bind. bind resolves every view
 * by id in a fixed order and throws on the first one that is absent.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class AlertCashPickupDropdownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeAlert;

  @NonNull
  public final RecyclerView dropDownList;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView recyclerViewTitle;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so a binding only exists once bind has found all five views.
   */
  private AlertCashPickupDropdownBinding(@NonNull CardView rootView, @NonNull ImageView closeAlert,
      @NonNull RecyclerView dropDownList, @NonNull TextView headerTitle,
      @NonNull TextView recyclerViewTitle, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.closeAlert = closeAlert;
    this.dropDownList = dropDownList;
    this.headerTitle = headerTitle;
    this.recyclerViewTitle = recyclerViewTitle;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCashPickupDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCashPickupDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means the method returns the alert's root, not
    // the parent; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_cash_pickup_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCashPickupDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A miss breaks out before the constructor, leaving id at the missing view's id for the
    // message below; if several views are missing, only the first one checked is named.
    missingId: {
      id = R.id.closeAlert;
      ImageView closeAlert = ViewBindings.findChildViewById(rootView, id);
      if (closeAlert == null) {
        break missingId;
      }

      id = R.id.dropDownList;
      RecyclerView dropDownList = ViewBindings.findChildViewById(rootView, id);
      if (dropDownList == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewTitle;
      TextView recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a CardView for this cast.
      return new AlertCashPickupDropdownBinding((CardView) rootView, closeAlert, dropDownList,
          headerTitle, recyclerViewTitle, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
