/*
 * Binds a currency spinner item whose layout is a single TextView. bind checks the root for null,
 * casts it, and stores it both as the root and as text1, so both always point to one view. There
 * is no child lookup, so no missing-id error can occur.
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

public final class ItemCashPickupCurrencySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemCashPickupCurrencySpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPickupCurrencySpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the TextView receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickupCurrencySpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind sees the TextView itself.
    View root = inflater.inflate(R.layout.item_cash_pickup_currency_spinner_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickupCurrencySpinnerItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so this explicit check raises a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself. A root of any other type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemCashPickupCurrencySpinnerItemBinding((TextView) rootView, text1);
  }
}
