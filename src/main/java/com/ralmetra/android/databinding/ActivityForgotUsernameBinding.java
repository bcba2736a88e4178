/*
 * Binds the forgot-username layout, whose FrameLayout root is also the fragment container, either
 * by inflating it or by wrapping a root view already on screen.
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

public final class ActivityForgotUsernameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityForgotUsernameBinding(@NonNull FrameLayout rootView,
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
  public static ActivityForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true it is added to parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.activity_forgot_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotUsernameBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView instead of failing later in a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same FrameLayout fills both fields, since the container is the root. A root of another
    // type throws ClassCastException.
    return new ActivityForgotUsernameBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
