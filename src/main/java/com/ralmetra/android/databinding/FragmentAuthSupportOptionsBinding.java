/*
 * Binds the auth support options layout, a CoordinatorLayout holding four Buttons (call us,
 * contact support, forgot password, forgot username) and a FrameLayout content container. inflate
 * builds the tree, and bind resolves all five children by id in one pass. It either returns a
 * binding whose fields are all non-null or throws for the first absent id. The binding holds
 * nothing but these final references and the root.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentAuthSupportOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonCallUs;

  @NonNull
  public final Button buttonContactSupport;

  @NonNull
  public final Button buttonForgotPassword;

  @NonNull
  public final Button buttonForgotUsername;

  @NonNull
  public final FrameLayout containerContent;

  private FragmentAuthSupportOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonCallUs, @NonNull Button buttonContactSupport,
      @NonNull Button buttonForgotPassword, @NonNull Button buttonForgotUsername,
      @NonNull FrameLayout containerContent) {
    this.rootView = rootView;
    this.buttonCallUs = buttonCallUs;
    this.buttonContactSupport = buttonContactSupport;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonForgotUsername = buttonForgotUsername;
    this.containerContent = containerContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSupportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSupportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns this layout's root and not the parent. Attaching,
    // when requested, is a separate addView call on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_auth_support_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSupportOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if button_forgot_password is absent, the
    // break fires with id still set to it and the remaining two lookups are skipped.
    missingId: {
      id = R.id.button_call_us;
      Button buttonCallUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallUs == null) {
        break missingId;
      }

      id = R.id.button_contact_support;
      Button buttonContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactSupport == null) {
        break missingId;
      }

      id = R.id.button_forgot_password;
      Button buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_forgot_username;
      Button buttonForgotUsername = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotUsername == null) {
        break missingId;
      }

      id = R.id.container_content;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      // The CoordinatorLayout cast fails with ClassCastException for any other root type.
      return new FragmentAuthSupportOptionsBinding((CoordinatorLayout) rootView, buttonCallUs,
          buttonContactSupport, buttonForgotPassword, buttonForgotUsername, containerContent);
    }
    // getResourceName maps the id left by the break to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
