/*
 * Wraps the success-detail screen layout: a CoordinatorLayout root holding a
 * SuccessDetailPanelView and a Toolbar, exposed as public final fields. Callers get an instance
 * from inflate, which builds the tree, or from bind on an existing root. bind resolves both
 * children by id and throws NullPointerException naming the first one it cannot find.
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
import com.ralmetra.android.ui.core.view.SuccessDetailPanelView;

public final class FragmentSuccessDetailPanelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SuccessDetailPanelView panelSuccess;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSuccessDetailPanelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SuccessDetailPanelView panelSuccess, @NonNull Toolbar toolbar) {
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
  public static FragmentSuccessDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_success_detail_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessDetailPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the view that is missing. Lookups run panel first, then toolbar, so when both are absent the
    // panel is the one reported.
    missingId: {
      id = R.id.panel_success;
      SuccessDetailPanelView panelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (panelSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentSuccessDetailPanelBinding((CoordinatorLayout) rootView, panelSuccess,
          toolbar);
    }
    // Turns the numeric id into its package:type/entry name, so the message ends in id/toolbar,
    // not a raw integer, when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
