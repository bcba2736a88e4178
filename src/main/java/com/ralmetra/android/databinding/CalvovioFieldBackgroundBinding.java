/*
 * Binds the background layout, whose root is a RelativeLayout with no child views referenced, so
 * the binding only holds and returns that root.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class CalvovioFieldBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CalvovioFieldBackgroundBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalvovioFieldBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalvovioFieldBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calvovio_field_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalvovioFieldBackgroundBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this explicit test turns a null
    // argument into a NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RelativeLayout.
    return new CalvovioFieldBackgroundBinding((RelativeLayout) rootView);
  }
}
