/*
 * View binding for the activity_external_western_union layout: inflate builds the view tree and
 * passes its root to bind. bind looks up a continue button, a content container, an error panel, a
 * divider and a disclaimer text by ID, and stores them in final fields. The root itself must be a
 * CoordinatorLayout, which getRoot returns. Any ID missing from the tree aborts binding with an
 * exception, so a constructed binding always holds all five views.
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

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.ErrorPanelView;

public final class ActivityExternalWesternUnionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ErrorPanelView containerError;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textDisclaimer;

  private ActivityExternalWesternUnionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonContinue, @NonNull ConstraintLayout containerContent,
      @NonNull ErrorPanelView containerError, @NonNull View divider,
      @NonNull TextView textDisclaimer) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.divider = divider;
    this.textDisclaimer = textDisclaimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalWesternUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalWesternUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, so bind receives the right view, and attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_external_western_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalWesternUnionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found;
    // for example, a missing divider leaves id equal to R.id.divider.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_error;
      ErrorPanelView containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_disclaimer;
      TextView textDisclaimer = rootView.findViewById(id);
      if (textDisclaimer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout; it runs only after all five lookups succeed.
      return new ActivityExternalWesternUnionBinding((CoordinatorLayout) rootView, buttonContinue,
          containerContent, containerError, divider, textDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
