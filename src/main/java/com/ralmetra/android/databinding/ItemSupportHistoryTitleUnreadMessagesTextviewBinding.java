/*
 * Wraps a layout whose whole content is one TextView. inflate creates it, optionally adds it to a
 * parent, and hands it to bind, which checks it for null and casts it before wrapping it.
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

public final class ItemSupportHistoryTitleUnreadMessagesTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSupportHistoryTitleUnreadMessagesTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportHistoryTitleUnreadMessagesTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportHistoryTitleUnreadMessagesTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params while attaching only when asked. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_support_history_title_unread_messages_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportHistoryTitleUnreadMessagesTextviewBinding bind(@NonNull View rootView) {
    // The null check runs first, so a missing root reports rootView rather than failing inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSupportHistoryTitleUnreadMessagesTextviewBinding((TextView) rootView);
  }
}
