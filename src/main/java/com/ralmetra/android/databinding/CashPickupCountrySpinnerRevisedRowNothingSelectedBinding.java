/*
 * Binds a layout whose root is itself a TextView, exposing that one view both through getRoot and
 * as text1.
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

public final class CashPickupCountrySpinnerRevisedRowNothingSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CashPickupCountrySpinnerRevisedRowNothingSelectedBinding(@NonNull TextView rootView,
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
  public static CashPickupCountrySpinnerRevisedRowNothingSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPickupCountrySpinnerRevisedRowNothingSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_pickup_country_spinner_revised_row_nothing_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPickupCountrySpinnerRevisedRowNothingSelectedBinding bind(
      @NonNull View rootView) {
    // Annotations are not enforced at runtime, so a null argument is rejected here with a
    // NullPointerException naming the parameter, instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: text1 and the root are the same object, so setting text through
    // either changes the one view. The cast throws ClassCastException for a root that is not a
    // TextView.
    TextView text1 = (TextView) rootView;

    return new CashPickupCountrySpinnerRevisedRowNothingSelectedBinding((TextView) rootView, text1);
  }
}
