/*
 * Gives typed access to a layout consisting of a single TextView. inflate creates that view and
 * passes it to bind, which only checks it for null and casts it.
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

public final class ItemSupportHistoryTitleTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSupportHistoryTitleTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportHistoryTitleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportHistoryTitleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, so it is added at most once, by
    // the branch below. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_support_history_title_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportHistoryTitleTextviewBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException naming rootView; any other view type fails the
    // TextView cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSupportHistoryTitleTextviewBinding((TextView) rootView);
  }
}
