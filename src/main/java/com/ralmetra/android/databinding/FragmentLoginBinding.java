/*
 * Holds typed references to the views of the login screen layout so callers reach them without
 * their own lookups. Either inflate overload turns the layout resource into a view tree and hands
 * its root to bind. bind looks up each required child by resource id and stops at the first absent
 * one with an exception naming it. Once every lookup succeeds, the private constructor stores the
 * root and each child in final fields, so one instance stays tied to the one tree it was bound
 * from.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.androidview.NavigatorCheckBox;
import com.ralmetra.android.ui.core.widget.LoadingButton;
import com.ralmetra.android.ui.core.widget.field.TextInputField;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrierUsernameOptions;

  @NonNull
  public final TextView buttonEnroll;

  @NonNull
  public final Button buttonForgotUsername;

  @NonNull
  public final LoadingButton buttonSubmit;

  @NonNull
  public final ImageView byCalvoVioLogo;

  @NonNull
  public final NavigatorCheckBox checkboxSaveUsername;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final TextView editInfoText;

  @NonNull
  public final ImageView imageCalvovioLogo;

  @NonNull
  public final TextInputField inputUsername;

  @NonNull
  public final ImageView senderAddressInfoIcon;

  @NonNull
  public final TextView textEnrollHeader;

  @NonNull
  public final CardView vcasInfoCardView;

  @NonNull
  public final Group vcasInfoGroup;

  @NonNull
  public final TextView vcasNotificationSubtitle;

  @NonNull
  public final TextView version;

  /**
   * Private so instances come only from bind, which has already confirmed each argument was found;
   * the constructor itself does no checks.
   */
  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierUsernameOptions, @NonNull TextView buttonEnroll,
      @NonNull Button buttonForgotUsername, @NonNull LoadingButton buttonSubmit,
      @NonNull ImageView byCalvoVioLogo, @NonNull NavigatorCheckBox checkboxSaveUsername,
      @NonNull ConstraintLayout containerContent, @NonNull TextView editInfoText,
      @NonNull ImageView imageCalvovioLogo, @NonNull TextInputField inputUsername,
      @NonNull ImageView senderAddressInfoIcon, @NonNull TextView textEnrollHeader,
      @NonNull CardView vcasInfoCardView, @NonNull Group vcasInfoGroup,
      @NonNull TextView vcasNotificationSubtitle, @NonNull TextView version) {
    this.rootView = rootView;
    this.barrierUsernameOptions = barrierUsernameOptions;
    this.buttonEnroll = buttonEnroll;
    this.buttonForgotUsername = buttonForgotUsername;
    this.buttonSubmit = buttonSubmit;
    this.byCalvoVioLogo = byCalvoVioLogo;
    this.checkboxSaveUsername = checkboxSaveUsername;
    this.containerContent = containerContent;
    this.editInfoText = editInfoText;
    this.imageCalvovioLogo = imageCalvovioLogo;
    this.inputUsername = inputUsername;
    this.senderAddressInfoIcon = senderAddressInfoIcon;
    this.textEnrollHeader = textEnrollHeader;
    this.vcasInfoCardView = vcasInfoCardView;
    this.vcasInfoGroup = vcasInfoGroup;
    this.vcasNotificationSubtitle = vcasNotificationSubtitle;
    this.version = version;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested: the parent only supplies layout params for
    // the root, and the addView below attaches it afterwards, so bind sees the same
    // detached-then-added tree either way.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, so lookups stay inside this layout even after
    // it joins a larger tree.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit to the error path below; id holds the
    // id of the most recent lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.barrier_username_options;
      // findChildViewById searches beneath rootView, not rootView itself; a root that is not a
      // ViewGroup yields null here and ends in the error for this first id.
      Barrier barrierUsernameOptions = ViewBindings.findChildViewById(rootView, id);
      if (barrierUsernameOptions == null) {
        break missingId;
      }

      id = R.id.button_enroll;
      TextView buttonEnroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnroll == null) {
        break missingId;
      }

      id = R.id.button_forgot_username;
      Button buttonForgotUsername = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotUsername == null) {
        break missingId;
      }

      id = R.id.button_submit;
      LoadingButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.byCalvoVioLogo;
      ImageView byCalvoVioLogo = ViewBindings.findChildViewById(rootView, id);
      if (byCalvoVioLogo == null) {
        break missingId;
      }

      id = R.id.checkbox_save_username;
      NavigatorCheckBox checkboxSaveUsername = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSaveUsername == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.editInfoText;
      TextView editInfoText = ViewBindings.findChildViewById(rootView, id);
      if (editInfoText == null) {
        break missingId;
      }

      id = R.id.image_calvovio_logo;
      ImageView imageCalvovioLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCalvovioLogo == null) {
        break missingId;
      }

      id = R.id.input_username;
      TextInputField inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.senderAddressInfoIcon;
      ImageView senderAddressInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressInfoIcon == null) {
        break missingId;
      }

      id = R.id.text_enroll_header;
      TextView textEnrollHeader = ViewBindings.findChildViewById(rootView, id);
      if (textEnrollHeader == null) {
        break missingId;
      }

      id = R.id.vcasInfoCardView;
      CardView vcasInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (vcasInfoCardView == null) {
        break missingId;
      }

      id = R.id.vcasInfoGroup;
      Group vcasInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (vcasInfoGroup == null) {
        break missingId;
      }

      id = R.id.vcasNotificationSubtitle;
      TextView vcasNotificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vcasNotificationSubtitle == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; a root of another type
      // throws ClassCastException here after all lookups succeed.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, barrierUsernameOptions,
          buttonEnroll, buttonForgotUsername, buttonSubmit, byCalvoVioLogo, checkboxSaveUsername,
          containerContent, editInfoText, imageCalvovioLogo, inputUsername,
          senderAddressInfoIcon, textEnrollHeader, vcasInfoCardView, vcasInfoGroup,
          vcasNotificationSubtitle, version);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into its package:type/entry name, so a missing version view gives a message
    // ending in id/version.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in field order and stop at the first null, so if both button_enroll and version
    // are absent, only button_enroll is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
