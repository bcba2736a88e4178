/*
 * Binds a single-TextView layout in which the root is the view itself, so getRoot and text1 return
 * the same instance.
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

public final class CashPickupCountrySpinnerRowNothingSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CashPickupCountrySpinnerRowNothingSelectedBinding(@NonNull TextView rootView,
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
  public static CashPickupCountrySpinnerRowNothingSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-specific layout params until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPickupCountrySpinnerRowNothingSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_pickup_country_spinner_row_nothing_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPickupCountrySpinnerRowNothingSelectedBinding bind(@NonNull View rootView) {
    // Explicit null check, since @NonNull alone does not stop a null from arriving at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as text1, so there is no findChildViewById call and no missing-id failure
    // path. A root of any other type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new CashPickupCountrySpinnerRowNothingSelectedBinding((TextView) rootView, text1);
  }
}
