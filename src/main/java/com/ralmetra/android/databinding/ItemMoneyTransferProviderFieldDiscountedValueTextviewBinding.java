/*
 * Wraps the item_money_transfer_provider_field_discounted_value_textview layout, whose root must
 * itself be a TextView and which binds no other views. inflate inflates without attaching, adds
 * the root to the parent when asked, and hands the root to bind, which checks it for null and
 * casts it.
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

public final class ItemMoneyTransferProviderFieldDiscountedValueTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMoneyTransferProviderFieldDiscountedValueTextviewBinding(
      @NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyTransferProviderFieldDiscountedValueTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyTransferProviderFieldDiscountedValueTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the TextView itself and not the parent.
    View root = inflater.inflate(R.layout.item_money_transfer_provider_field_discounted_value_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyTransferProviderFieldDiscountedValueTextviewBinding bind(
      @NonNull View rootView) {
    // Checked explicitly because @NonNull does not stop a null at run time; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; a root that is not a TextView fails here with ClassCastException.
    return new ItemMoneyTransferProviderFieldDiscountedValueTextviewBinding((TextView) rootView);
  }
}
