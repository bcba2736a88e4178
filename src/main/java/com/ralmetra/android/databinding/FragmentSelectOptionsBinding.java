/*
 * Binds the option selection layout: a CoordinatorLayout root with an error panel, a loading
 * FrameLayout and a RecyclerView of options. bind reuses the root as containerContent and finds
 * the other three children by id in that order. It throws with the first id it cannot find. Both
 * inflate overloads route through bind, so every instance has all four view fields set.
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
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.ErrorPanelView;

public final class FragmentSelectOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root; bind casts the root rather than looking this up, so the layout needs
   * no separate id for it.
   */
  @NonNull
  public final CoordinatorLayout containerContent;

  @NonNull
  public final ErrorPanelView containerError;

  /**
   * Required like the others, so the layout must contain the loading container even when it is
   * hidden.
   */
  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final RecyclerView recyclerOptions;

  private FragmentSelectOptionsBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentSelectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not the parent, for bind. The
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_select_options, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // A root that is not a CoordinatorLayout fails here with ClassCastException before any id
      // lookup.
      CoordinatorLayout containerContent = (CoordinatorLayout) rootView;

      // Order matters for reporting: with the error panel and list both missing, only
      // container_error is named.
      id = R.id.container_error;
      ErrorPanelView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_loading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as containerContent.
      return new FragmentSelectOptionsBinding((CoordinatorLayout) rootView, containerContent,
          containerError, containerLoading, recyclerOptions);
    }
    // getResourceName turns the failing id into a package:type/entry name, for example one ending
    // in id/recycler_options when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
