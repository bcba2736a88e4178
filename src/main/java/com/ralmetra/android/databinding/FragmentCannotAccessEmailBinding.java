/*
 * Holds typed references to the views of the fragment_cannot_access_email layout: a submit button,
 * an email input field, a success panel, title and description text, an app bar and a content
 * container. Both inflate methods create the layout and pass its root to bind. Bind looks up each
 * required child by id and fails with the resource name of the first one it cannot find. The root
 * must be a CoordinatorLayout, and it is stored twice, as the root and as mainContent.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.SuccessDetailPanelView;
import com.ralmetra.android.ui.core.widget.LoadingButton;
import com.ralmetra.android.ui.core.widget.field.TextInputField;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCannotAccessEmailBinding implements ViewBinding {
  /**
   * Same object as mainContent, because bind casts the inflated root to CoordinatorLayout for
   * both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton buttonSubmit;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextInputField inputEmail;

  /**
   * Refers to the root view itself rather than a child, so getRoot and this field return the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final SuccessDetailPanelView panelSupportSuccess;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private FragmentCannotAccessEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton buttonSubmit, @NonNull ConstraintLayout containerContent,
      @NonNull AppBarLayout idAppbar, @NonNull TextInputField inputEmail,
      @NonNull CoordinatorLayout mainContent, @NonNull SuccessDetailPanelView panelSupportSuccess,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.containerContent = containerContent;
    this.idAppbar = idAppbar;
    this.inputEmail = inputEmail;
    this.mainContent = mainContent;
    this.panelSupportSuccess = panelSupportSuccess;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCannotAccessEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCannotAccessEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cannot_access_email, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCannotAccessEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Each break jumps past the return to the error path, so the binding is built only when all
    // seven lookups succeed.
    missingId: {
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

      id = R.id.id_appbar;
      AppBarLayout idAppbar = ViewBindings.findChildViewById(rootView, id);
      if (idAppbar == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputField inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check; a root of another
      // type throws ClassCastException here.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.panel_support_success;
      SuccessDetailPanelView panelSupportSuccess = ViewBindings.findChildViewById(rootView, id);
      if (panelSupportSuccess == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentCannotAccessEmailBinding((CoordinatorLayout) rootView, buttonSubmit,
          containerContent, idAppbar, inputEmail, mainContent, panelSupportSuccess,
          textDescription, textTitle);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so a missing
    // title view gives a message ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
