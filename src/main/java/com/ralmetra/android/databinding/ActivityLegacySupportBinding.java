/*
 * Binds the legacy-support layout, whose FrameLayout root also serves as the fragment container,
 * by inflating it or by wrapping an existing root.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ActivityLegacySupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityLegacySupportBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegacySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegacySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without a parent attachment and added only when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_legacy_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegacySupportBinding bind(@NonNull View rootView) {
    // The null check reports the bad argument as rootView before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the root itself. Passing a view that is not a FrameLayout throws
    // ClassCastException.
    return new ActivityLegacySupportBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
