/*
 * Gives typed access to the fragment_facecheck layout's views, including custom panel views and an
 * included app bar wrapped in ViewAppbarBinding. inflate builds the tree without attaching it and
 * passes the root to bind. bind resolves nine children in declaration order. It returns a binding
 * only when all nine are present, and otherwise throws NullPointerException naming the first
 * absent id. The rootView is cast to CoordinatorLayout, so a different root type fails with
 * ClassCastException instead.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.ErrorOptionsPanelView;
import com.ralmetra.android.ui.core.view.SuccessDetailPanelView;
import com.ralmetra.android.ui.core.view.SuccessPanelView;

public final class FragmentFacecheckBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included app bar layout; its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ViewAppbarBinding appBar;

  @NonNull
  public final Button buttonRequestSupport;

  @NonNull
  public final Button buttonSetup;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ErrorOptionsPanelView panelError;

  @NonNull
  public final SuccessPanelView panelSuccess;

  @NonNull
  public final SuccessDetailPanelView panelSupportSuccess;

  @NonNull
  public final TextView textFacecheckDescription;

  @NonNull
  public final TextView textFacecheckTitle;

  private FragmentFacecheckBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewAppbarBinding appBar, @NonNull Button buttonRequestSupport,
      @NonNull Button buttonSetup, @NonNull ConstraintLayout containerContent,
      @NonNull ErrorOptionsPanelView panelError, @NonNull SuccessPanelView panelSuccess,
      @NonNull SuccessDetailPanelView panelSupportSuccess,
      @NonNull TextView textFacecheckDescription, @NonNull TextView textFacecheckTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonRequestSupport = buttonRequestSupport;
    this.buttonSetup = buttonSetup;
    this.containerContent = containerContent;
    this.panelError = panelError;
    this.panelSuccess = panelSuccess;
    this.panelSupportSuccess = panelSupportSuccess;
    this.textFacecheckDescription = textFacecheckDescription;
    this.textFacecheckTitle = textFacecheckTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacecheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_facecheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacecheckBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the labelled block can name the view
    // that stopped the binding.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Bound right away, before the remaining lookups, so any failure it raises surfaces ahead of
      // theirs.
      ViewAppbarBinding binding_appBar = ViewAppbarBinding.bind(appBar);

      id = R.id.button_request_support;
      Button buttonRequestSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestSupport == null) {
        break missingId;
      }

      id = R.id.button_setup;
      Button buttonSetup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetup == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.panel_error;
      ErrorOptionsPanelView panelError = ViewBindings.findChildViewById(rootView, id);
      if (panelError == null) {
        break missingId;
      }

      id = R.id.panel_success;
      SuccessPanelView panelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (panelSuccess == null) {
        break missingId;
      }

      id = R.id.panel_support_success;
      SuccessDetailPanelView panelSupportSuccess = ViewBindings.findChildViewById(rootView, id);
      if (panelSupportSuccess == null) {
        break missingId;
      }

      id = R.id.text_facecheck_description;
      TextView textFacecheckDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFacecheckDescription == null) {
        break missingId;
      }

      id = R.id.text_facecheck_title;
      TextView textFacecheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFacecheckTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentFacecheckBinding((CoordinatorLayout) rootView, binding_appBar,
          buttonRequestSupport, buttonSetup, containerContent, panelError, panelSuccess,
          panelSupportSuccess, textFacecheckDescription, textFacecheckTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this path
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
