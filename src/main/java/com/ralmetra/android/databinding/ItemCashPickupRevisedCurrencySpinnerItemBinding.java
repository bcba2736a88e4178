/*
 * Holds the layout item_cash_pickup_revised_currency_spinner_item, whose root is one TextView, as
 * the typed field text1. inflate builds the view using parent only for layout params, attaches it
 * when asked, and hands it to bind, which null-checks and casts the root.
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

public final class ItemCashPickupRevisedCurrencySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemCashPickupRevisedCurrencySpinnerItemBinding(@NonNull TextView rootView,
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
  public static ItemCashPickupRevisedCurrencySpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickupRevisedCurrencySpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_pickup_revised_currency_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickupRevisedCurrencySpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so a root that is not a TextView throws ClassCastException here. A
    // null root has already been rejected above with an exception naming rootView.
    TextView text1 = (TextView) rootView;

    return new ItemCashPickupRevisedCurrencySpinnerItemBinding((TextView) rootView, text1);
  }
}
