/*
 * Binds the enrollment-info dialog layout, a ConstraintLayout holding title, subtitle and bullet
 * TextViews and two TextViews named as go-back and start-enrollment buttons. The inflate overloads
 * build the tree and pass its root to bind. bind resolves all five children before it constructs
 * the binding, so a returned instance never holds a null field. Callers set text and click
 * handling through these references.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class DialogEnrollmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonGoBack;

  @NonNull
  public final TextView buttonStartEnrollment;

  @NonNull
  public final TextView textBullets;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DialogEnrollmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonGoBack, @NonNull TextView buttonStartEnrollment,
      @NonNull TextView textBullets, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonGoBack = buttonGoBack;
    this.buttonStartEnrollment = buttonStartEnrollment;
    this.textBullets = textBullets;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnrollmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnrollmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_enrollment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnrollmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button_go_back, button_start_enrollment, text_bullets, text_subtitle,
    // text_title, and each stores its id first. So if text_bullets is the first one absent, the
    // exception names text_bullets even when later ids are also missing.
    missingId: {
      id = R.id.button_go_back;
      TextView buttonGoBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoBack == null) {
        break missingId;
      }

      id = R.id.button_start_enrollment;
      TextView buttonStartEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartEnrollment == null) {
        break missingId;
      }

      id = R.id.text_bullets;
      TextView textBullets = ViewBindings.findChildViewById(rootView, id);
      if (textBullets == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogEnrollmentInfoBinding((ConstraintLayout) rootView, buttonGoBack,
          buttonStartEnrollment, textBullets, textSubtitle, textTitle);
    }
    // Only a break from the block above reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
