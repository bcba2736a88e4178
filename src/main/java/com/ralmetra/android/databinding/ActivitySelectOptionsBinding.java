/*
 * View binding for the activity_select_options layout: bind resolves an error panel, a loading
 * frame and an options RecyclerView under the given root. The root itself, cast to
 * CoordinatorLayout, serves as both getRoot and containerContent. inflate creates the tree and
 * feeds its root to bind, and a missing ID ends binding with an exception that names it.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.ErrorPanelView;

public final class ActivitySelectOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerContent;

  @NonNull
  public final ErrorPanelView containerError;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final RecyclerView recyclerOptions;

  private ActivitySelectOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerContent, @NonNull ErrorPanelView containerError,
      @NonNull FrameLayout containerLoading, @NonNull RecyclerView recyclerOptions) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.containerLoading = containerLoading;
    this.recyclerOptions = recyclerOptions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, then added to parent by hand;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_select_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOptionsBinding bind(@NonNull View rootView) {
    // The root view doubles as the content container.
    CoordinatorLayout containerContent = (CoordinatorLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before a missing ID can be reported.
    int id;
    // Views are checked in the order error panel, loading frame, options list; when several are
    // missing, only the first of these is reported.
    missingId: {
      id = R.id.container_error;
      ErrorPanelView containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_loading;
      FrameLayout containerLoading = rootView.findViewById(id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = rootView.findViewById(id);
      if (recyclerOptions == null) {
        break missingId;
      }

      return new ActivitySelectOptionsBinding((CoordinatorLayout) rootView, containerContent,
          containerError, containerLoading, recyclerOptions);
    }
    // Reached only through a break; getResourceName gives the full package:type/name form, so the
    // message identifies the missing ID precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
