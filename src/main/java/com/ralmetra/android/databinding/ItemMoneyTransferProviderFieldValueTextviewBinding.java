/*
 * Wraps the item_money_transfer_provider_field_value_textview layout, whose root must be a lone
 * TextView. inflate inflates without attaching, adds the root to the parent when asked, and calls
 * bind, which checks for null and casts the root to TextView.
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

public final class ItemMoneyTransferProviderFieldValueTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMoneyTransferProviderFieldValueTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyTransferProviderFieldValueTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyTransferProviderFieldValueTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated TextView as the return value instead of the parent.
    View root = inflater.inflate(R.layout.item_money_transfer_provider_field_value_textview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyTransferProviderFieldValueTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view; any other class than TextView throws ClassCastException.
    return new ItemMoneyTransferProviderFieldValueTextviewBinding((TextView) rootView);
  }
}
