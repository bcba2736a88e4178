/*
 * Wraps the item_money_transfer_provider_field_title_textview layout, whose root must be a single
 * TextView with no other bound views. inflate inflates without attaching, adds the root to the
 * parent when asked, and passes it to bind, which rejects null and casts.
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

public final class ItemMoneyTransferProviderFieldTitleTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMoneyTransferProviderFieldTitleTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyTransferProviderFieldTitleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyTransferProviderFieldTitleTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the TextView itself; adding to the parent happens next.
    View root = inflater.inflate(R.layout.item_money_transfer_provider_field_title_textview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyTransferProviderFieldTitleTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here, since no lookup by id is
    // made.
    return new ItemMoneyTransferProviderFieldTitleTextviewBinding((TextView) rootView);
  }
}
