/*
 * Holds the views of the success detail panel layout under a LinearLayout root: title, subtitle,
 * description and content texts, plus a primary and a secondary button. inflate creates the tree,
 * and bind collects the six children by id. A binding therefore either has every field set or is
 * never returned. Callers fill the texts and set click listeners through the public fields, and
 * add getRoot to their hierarchy.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.ui.core.R;

public final class ViewSuccessDetailPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final Button buttonSecondaryAction;

  private ViewSuccessDetailPanelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTitle,
      @NonNull TextView textSubtitle,
      @NonNull TextView textDescription,
      @NonNull TextView textContent,
      @NonNull Button buttonAction,
      @NonNull Button buttonSecondaryAction) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textDescription = textDescription;
    this.textContent = textContent;
    this.buttonAction = buttonAction;
    this.buttonSecondaryAction = buttonSecondaryAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the panel detached and without a parent, so the caller decides where it goes, and the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. The flag is honoured by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_success_detail_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessDetailPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out at the first missing view, so id still holds that
    // view's id for the message.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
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

      return new ViewSuccessDetailPanelBinding((LinearLayout) rootView, textTitle, textSubtitle, textDescription, textContent, buttonAction, buttonSecondaryAction);
    }
    // Example: a layout without button_secondary_action passes the first five checks and breaks
    // with id = R.id.button_secondary_action. The exception then carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
