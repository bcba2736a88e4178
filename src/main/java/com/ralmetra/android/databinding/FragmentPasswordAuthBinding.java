/*
 * Binds the password authentication screen's layout, holding eight required child views under a
 * CoordinatorLayout root, including the project's LoadingButton and TextInputField widgets.
 * inflate inflates the layout without attaching it, optionally adds the root to the parent, and
 * calls bind. bind looks up each view by id in a fixed order and returns a binding only when all
 * of them are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.widget.LoadingButton;
import com.ralmetra.android.ui.core.widget.field.TextInputField;

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points at. Callers obtain one only through inflate or bind.
 */
public final class FragmentPasswordAuthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonForgotPassword;

  @NonNull
  public final LoadingButton buttonSubmit;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ImageView imageErrorIcon;

  @NonNull
  public final TextInputField inputPassword;

  @NonNull
  public final TextView textLabelUsername;

  @NonNull
  public final TextView textScreenError;

  @NonNull
  public final TextView textUsername;

  private FragmentPasswordAuthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonForgotPassword, @NonNull LoadingButton buttonSubmit,
      @NonNull ConstraintLayout containerContent, @NonNull ImageView imageErrorIcon,
      @NonNull TextInputField inputPassword, @NonNull TextView textLabelUsername,
      @NonNull TextView textScreenError, @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonSubmit = buttonSubmit;
    this.containerContent = containerContent;
    this.imageErrorIcon = imageErrorIcon;
    this.inputPassword = inputPassword;
    this.textLabelUsername = textLabelUsername;
    this.textScreenError = textScreenError;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, which is either the view passed to bind or
    // the one inflate created.
    return rootView;
  }

  @NonNull
  public static FragmentPasswordAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. addView then attaches it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_password_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to that view's id. The
    // checks stop at the first gap, so if both text_screen_error and text_username are missing,
    // only text_screen_error is reported.
    missingId: {
      id = R.id.button_forgot_password;
      Button buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_submit;
      LoadingButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.image_error_icon;
      ImageView imageErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorIcon == null) {
        break missingId;
      }

      // The lookup's type comes from the local variable, so a view with this id that is not a
      // TextInputField fails with ClassCastException rather than the missing-view error.
      id = R.id.input_password;
      TextInputField inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.text_label_username;
      TextView textLabelUsername = ViewBindings.findChildViewById(rootView, id);
      if (textLabelUsername == null) {
        break missingId;
      }

      id = R.id.text_screen_error;
      TextView textScreenError = ViewBindings.findChildViewById(rootView, id);
      if (textScreenError == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      return new FragmentPasswordAuthBinding((CoordinatorLayout) rootView, buttonForgotPassword,
          buttonSubmit, containerContent, imageErrorIcon, inputPassword, textLabelUsername,
          textScreenError, textUsername);
    }
    // getResourceName gives the id's full package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
