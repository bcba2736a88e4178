/*
 * Holds typed references to a support conversation layout: its root CoordinatorLayout and six
 * required child containers. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up every child by id and either returns a filled binding or
 * throws naming the first id not found.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.ErrorPanelView;

public final class FragmentStartSupportConversationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerCategories;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final ErrorPanelView containerError;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final FrameLayout containerSubmitting;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentStartSupportConversationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout containerCategories, @NonNull FrameLayout containerContent,
      @NonNull ErrorPanelView containerError, @NonNull FrameLayout containerLoading,
      @NonNull FrameLayout containerSubmitting, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.containerCategories = containerCategories;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.containerLoading = containerLoading;
    this.containerSubmitting = containerSubmitting;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartSupportConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartSupportConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added with
    // addView afterwards, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_start_support_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartSupportConversationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside a labeled block. The first null lookup breaks out with
    // id still holding that child's id, and the code after the block reports it.
    missingId: {
      id = R.id.container_categories;
      FrameLayout containerCategories = ViewBindings.findChildViewById(rootView, id);
      if (containerCategories == null) {
        break missingId;
      }

      id = R.id.container_content;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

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

      id = R.id.container_submitting;
      FrameLayout containerSubmitting = ViewBindings.findChildViewById(rootView, id);
      if (containerSubmitting == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reaching this point means all six children were found. The root is cast to
      // CoordinatorLayout, which fails if the layout's root is another view type.
      return new FragmentStartSupportConversationBinding((CoordinatorLayout) rootView,
          containerCategories, containerContent, containerError, containerLoading,
          containerSubmitting, fragmentContainer);
    }
    // Converts the numeric id into its full resource name so the exception message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
