/*
 * Provides a typed handle on a single-TextView layout. Both inflate paths end in bind, which
 * validates and casts the root.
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

public final class ItemSupportStatusTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSupportStatusTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportStatusTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportStatusTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated for the parent's layout params only; the addView below attaches it when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_support_status_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportStatusTextviewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException("rootView"), and a non-TextView root throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSupportStatusTextviewBinding((TextView) rootView);
  }
}
