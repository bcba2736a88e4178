/*
 * Binds the forgot-password layout: a FrameLayout root that must contain a WebView found by id.
 * The binding comes from inflation or an existing view, and a missing WebView is reported by its
 * resource name.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ActivityForgotPasswordWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView forgotPasswordWebView;

  private ActivityForgotPasswordWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView forgotPasswordWebView) {
    this.rootView = rootView;
    this.forgotPasswordWebView = forgotPasswordWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a true attachToParent adds the view afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordWebviewBinding bind(@NonNull View rootView) {
    // A missing required child view is reported by its resource name.
    int id;
    // Breaking out of the labeled block skips construction and reaches the single error path for
    // the missing child.
    missingId: {
      id = R.id.forgotPasswordWebView;
      // findChildViewById returns null when no child with this id exists, which takes the break
      // below.
      WebView forgotPasswordWebView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordWebView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityForgotPasswordWebviewBinding((FrameLayout) rootView, forgotPasswordWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's resource name, not its number, so a layout mismatch is easy to
    // spot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
