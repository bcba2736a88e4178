/*
 * Gives typed access to the edit-profile modal's scroll content, loading view, recycler view, save
 * button and username label. inflate builds the view tree and hands its root to bind. bind
 * resolves the five children one by one and passes them with the CoordinatorLayout root to the
 * private constructor. No instance exists unless every lookup succeeded, so callers can use the
 * fields without null checks.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

/**
 * Holds the views of view_calvovio_edit_profile_modal; the root is a CoordinatorLayout and all
 * five children are required.
 */
public final class ViewCalvovioEditProfileModalBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final NestedScrollView contentView;

  public final LinearLayout loadingView;

  public final RecyclerView profileInformationRecyclerView;

  public final Button saveButton;

  public final TextView usernameInformationLabel;

  private ViewCalvovioEditProfileModalBinding(CoordinatorLayout rootView,
      NestedScrollView contentView, LinearLayout loadingView,
      RecyclerView profileInformationRecyclerView, Button saveButton,
      TextView usernameInformationLabel) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.loadingView = loadingView;
    this.profileInformationRecyclerView = profileInformationRecyclerView;
    this.saveButton = saveButton;
    this.usernameInformationLabel = usernameInformationLabel;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ViewCalvovioEditProfileModalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCalvovioEditProfileModalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies the layout params of the root. Inflating with attach set to false
    // returns the layout root itself rather than parent, and bind relies on that.
    View root = inflater.inflate(R.layout.view_calvovio_edit_profile_modal, parent, false);
    // A null parent fails at addView when attachToParent is true, so parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCalvovioEditProfileModalBinding bind(View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the ID that failed,
      // which the code after the block turns into a name.
      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.profile_information_recycler_view;
      RecyclerView profileInformationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileInformationRecyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.username_information_label;
      TextView usernameInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameInformationLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if a root of another type is passed in, even when all
      // five children exist.
      return new ViewCalvovioEditProfileModalBinding((CoordinatorLayout) rootView, contentView,
          loadingView, profileInformationRecyclerView, saveButton, usernameInformationLabel);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which resource was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
