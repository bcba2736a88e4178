/*
 * Typed handles to the views of the retry error panel layout: an icon, a title and a description
 * text, a primary and a secondary button, and a help link. inflate builds the layout and then
 * calls bind. bind looks up each required child by id and either returns a binding holding all of
 * them or throws. Callers reach the panel through getRoot and its children through the public
 * final fields.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.ui.core.R;

public final class ViewRetryErrorPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final Button buttonSecondaryAction;

  @NonNull
  public final TextView helpRedirectLink;

  private ViewRetryErrorPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull TextView textTitle,
      @NonNull TextView textDescription,
      @NonNull Button buttonAction,
      @NonNull Button buttonSecondaryAction,
      @NonNull TextView helpRedirectLink) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.buttonAction = buttonAction;
    this.buttonSecondaryAction = buttonSecondaryAction;
    this.helpRedirectLink = helpRedirectLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetryErrorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams. Use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRetryErrorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build LayoutParams.
    // Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_retry_error_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRetryErrorPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break id names the first missing
    // view, checked in field order.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_secondary_action;
      Button buttonSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryAction == null) {
        break missingId;
      }

      id = R.id.help_redirect_link;
      TextView helpRedirectLink = ViewBindings.findChildViewById(rootView, id);
      if (helpRedirectLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewRetryErrorPanelBinding((LinearLayout) rootView, ivIcon, textTitle, textDescription, buttonAction, buttonSecondaryAction, helpRedirectLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if text_title is absent, id still holds R.id.text_title, and getResourceName
    // appends its full package:id/text_title name to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
