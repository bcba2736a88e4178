/*
 * Binds the success panel layout, a LinearLayout with a title, a description and one action
 * button. inflate inflates the layout and passes the root to bind. bind finds the three children
 * by id and throws a NullPointerException naming the first one that is absent.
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

public final class ViewSuccessPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final Button buttonAction;

  private ViewSuccessPanelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTitle,
      @NonNull TextView textDescription,
      @NonNull Button buttonAction) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.buttonAction = buttonAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent, so the root's layout_ attributes are dropped until
    // the caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_success_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessPanelBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the code after the block report which view was missing.
    // The title is checked first, then the description, then the button.
    missingId: {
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

      // The root view must be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new ViewSuccessPanelBinding((LinearLayout) rootView, textTitle, textDescription, buttonAction);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
