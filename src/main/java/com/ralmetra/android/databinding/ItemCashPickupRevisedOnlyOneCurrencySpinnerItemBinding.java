/*
 * Binds the layout item_cash_pickup_revised_only_one_currency_spinner_item, whose root is a
 * TextView, and exposes that view both as text1 and through getRoot. Each inflate call goes
 * through bind, so a null root throws NullPointerException and a root of another type throws
 * ClassCastException.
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

public final class ItemCashPickupRevisedOnlyOneCurrencySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemCashPickupRevisedOnlyOneCurrencySpinnerItemBinding(@NonNull TextView rootView,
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
  public static ItemCashPickupRevisedOnlyOneCurrencySpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view gets no layout params from a
    // parent and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickupRevisedOnlyOneCurrencySpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for that parent.
    // The addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.item_cash_pickup_revised_only_one_currency_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickupRevisedOnlyOneCurrencySpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new ItemCashPickupRevisedOnlyOneCurrencySpinnerItemBinding((TextView) rootView, text1);
  }
}
