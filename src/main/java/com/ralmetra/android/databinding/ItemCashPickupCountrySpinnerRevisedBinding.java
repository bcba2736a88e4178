/*
 * Binds a spinner row whose whole layout is a single TextView. bind casts the root and exposes it
 * twice, as getRoot and as textview1, so both refer to the same view. Unlike bindings with
 * children, there are no lookups here, and the only failures are a null or non-TextView root.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ItemCashPickupCountrySpinnerRevisedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textview1;

  private ItemCashPickupCountrySpinnerRevisedBinding(@NonNull TextView rootView,
      @NonNull TextView textview1) {
    this.rootView = rootView;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPickupCountrySpinnerRevisedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the TextView gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickupCountrySpinnerRevisedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the TextView rather than the parent.
    View root = inflater.inflate(R.layout.item_cash_pickup_country_spinner_revised, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickupCountrySpinnerRevisedBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so textview1 is the same object as rootView. A non-TextView root
    // throws ClassCastException here.
    TextView textview1 = (TextView) rootView;

    return new ItemCashPickupCountrySpinnerRevisedBinding((TextView) rootView, textview1);
  }
}
