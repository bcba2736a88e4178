/*
 * Binds the security question screen's layout to typed fields. The root is a CoordinatorLayout
 * holding a ConstraintLayout content container with a header, text and date answer fields, submit
 * and support buttons, and an error icon and text. Both inflate overloads end in bind, which must
 * find all ten required children by id before the private constructor runs. A built instance
 * therefore never has a missing field.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.widget.LoadingButton;
import com.ralmetra.android.ui.core.widget.field.DateSpinnerInputField;
import com.ralmetra.android.ui.core.widget.field.TextInputField;

public final class FragmentSecurityQuestionAuthBinding implements ViewBinding {
  /**
   * Root is a CoordinatorLayout, not the content container. bind casts the passed view to this
   * type, so another root type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers that place an edge past the views they reference. They
   * draw nothing, but they must still exist under these ids or bind throws.
   */
  @NonNull
  public final Barrier barrierInputBottom;

  @NonNull
  public final Barrier barrierInputRight;

  @NonNull
  public final Button buttonRequestSupport;

  @NonNull
  public final LoadingButton buttonSubmit;

  /**
   * A separate view from the root: it is looked up as a child by its own id, while the root is the
   * CoordinatorLayout.
   */
  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ImageView imageErrorIcon;

  /**
   * Both answer fields are required by bind, so the layout must contain each of them.
   */
  @NonNull
  public final DateSpinnerInputField inputAnswerDate;

  @NonNull
  public final TextInputField inputAnswerText;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textScreenError;

  /**
   * Private, so instances come only from bind once all ten views are found.
   */
  private FragmentSecurityQuestionAuthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierInputBottom, @NonNull Barrier barrierInputRight,
      @NonNull Button buttonRequestSupport, @NonNull LoadingButton buttonSubmit,
      @NonNull ConstraintLayout containerContent, @NonNull ImageView imageErrorIcon,
      @NonNull DateSpinnerInputField inputAnswerDate, @NonNull TextInputField inputAnswerText,
      @NonNull TextView textHeader, @NonNull TextView textScreenError) {
    this.rootView = rootView;
    this.barrierInputBottom = barrierInputBottom;
    this.barrierInputRight = barrierInputRight;
    this.buttonRequestSupport = buttonRequestSupport;
    this.buttonSubmit = buttonSubmit;
    this.containerContent = containerContent;
    this.imageErrorIcon = imageErrorIcon;
    this.inputAnswerDate = inputAnswerDate;
    this.inputAnswerText = inputAnswerText;
    this.textHeader = textHeader;
    this.textScreenError = textScreenError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityQuestionAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityQuestionAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of the parent.
    // The parent still supplies layout params, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.fragment_security_question_auth, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups follow a fixed order and stop at the first missing view. If both barriers were
    // absent, only barrier_input_bottom would be reported.
    missingId: {
      id = R.id.barrier_input_bottom;
      Barrier barrierInputBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierInputBottom == null) {
        break missingId;
      }

      id = R.id.barrier_input_right;
      Barrier barrierInputRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierInputRight == null) {
        break missingId;
      }

      id = R.id.button_request_support;
      Button buttonRequestSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestSupport == null) {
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

      id = R.id.input_answer_date;
      DateSpinnerInputField inputAnswerDate = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswerDate == null) {
        break missingId;
      }

      id = R.id.input_answer_text;
      TextInputField inputAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswerText == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_screen_error;
      TextView textScreenError = ViewBindings.findChildViewById(rootView, id);
      if (textScreenError == null) {
        break missingId;
      }

      // The cast is done only after every lookup passes. A root that is not a CoordinatorLayout
      // then raises ClassCastException here rather than the missing-view exception.
      return new FragmentSecurityQuestionAuthBinding((CoordinatorLayout) rootView,
          barrierInputBottom, barrierInputRight, buttonRequestSupport, buttonSubmit,
          containerContent, imageErrorIcon, inputAnswerDate, inputAnswerText, textHeader,
          textScreenError);
    }
    // getResourceName gives a package:type/entry name. A layout lacking text_header fails after
    // nine successful lookups with a message ending in id/text_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
