/*
 * Wraps the success-panel screen layout: a CoordinatorLayout root holding a SuccessPanelView and a
 * Toolbar, exposed as public final fields. inflate builds the tree and passes its root to bind.
 * bind looks up both children by id and throws NullPointerException naming the first missing one,
 * so every returned instance has both fields set.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.ui.core.R;
import com.ralmetra.android.ui.core.view.SuccessPanelView;

public final class FragmentSuccessPanelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SuccessPanelView panelSuccess;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSuccessPanelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SuccessPanelView panelSuccess, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.panelSuccess = panelSuccess;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // without adding the view. Attaching happens separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_success_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // The panel is checked before the toolbar, so it is reported first if both are absent.
    missingId: {
      id = R.id.panel_success;
      SuccessPanelView panelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (panelSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentSuccessPanelBinding((CoordinatorLayout) rootView, panelSuccess, toolbar);
    }
    // The resource name, in package:type/entry form, makes the message readable, for example
    // ending in id/panel_success rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
