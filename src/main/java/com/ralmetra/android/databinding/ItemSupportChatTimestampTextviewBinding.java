/*
 * Wraps a layout whose root is a single TextView, so the binding's only reference is that root and
 * bind needs no child lookups.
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

public final class ItemSupportChatTimestampTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSupportChatTimestampTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportChatTimestampTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportChatTimestampTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_support_chat_timestamp_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportChatTimestampTextviewBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a NullPointerException naming rootView, while a
    // non-null root that is not a TextView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSupportChatTimestampTextviewBinding((TextView) rootView);
  }
}
