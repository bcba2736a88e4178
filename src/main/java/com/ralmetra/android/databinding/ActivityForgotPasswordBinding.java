package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

/**
 * A view binding class that provides direct references to all the views or view groups in
 * {@code activity_forgot_password.xml}.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the given layout resource file without a parent.
   *
   * @return A new instance of ActivityForgotPasswordBinding for the inflated root view.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given layout resource file and attaches it to
   * the given {@code ViewGroup} optionally.
   *
   * @param parent The view group that the inflated view hierarchy will be
   *     attached to.
   * @param attachToParent Whether the inflated view hierarchy will be attached
   *     to {@code parent}.
   * @return A new instance of ActivityForgotPasswordBinding for the inflated root view.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment, if asked, happens after, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} with this binding.
   * <p>
   * The root {@link View} of the layout file must also be the root view of this binding.
   *
   * @param rootView
   *     Root view of this binding to bind to.
   *
   * @return An inflated binding class for the layout.
   *
   * @throws NullPointerException
   *     Thrown if the given {@code rootView} is null.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation alone does not stop a null caller.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the fragment container, so no lookup is done and both fields hold
    // the same view.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    // A root that is not a FrameLayout throws ClassCastException at the cast above.
    return new ActivityForgotPasswordBinding((FrameLayout) rootView, fragmentContainer);
  }
}
