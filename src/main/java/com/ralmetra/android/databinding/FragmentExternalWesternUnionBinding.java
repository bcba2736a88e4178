/*
 * Holds typed references to the views of the fragment_external_western_union layout, whose root
 * must be a CoordinatorLayout. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and wraps the included loading
 * panel in its own LayoutLoadingPanelBinding. If any of them is absent, bind throws a
 * NullPointerException naming the first missing id. No state beyond these final references is
 * kept.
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
import com.ralmetra.android.ui.core.view.ErrorPanelView;

public final class FragmentExternalWesternUnionBinding implements ViewBinding {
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

  /**
   * Binding of an included layout, created from the view whose id is loadingPanelBinding.
   */
  @NonNull
  public final LayoutLoadingPanelBinding loadingPanelBinding;

  @NonNull
  public final TextView textDisclaimer;

  private FragmentExternalWesternUnionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonContinue, @NonNull ConstraintLayout containerContent,
      @NonNull ErrorPanelView containerError, @NonNull View divider,
      @NonNull LayoutLoadingPanelBinding loadingPanelBinding, @NonNull TextView textDisclaimer) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.divider = divider;
    this.loadingPanelBinding = loadingPanelBinding;
    this.textDisclaimer = textDisclaimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalWesternUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalWesternUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout root is returned while the parent's layout
    // params still apply. attachToParent true then adds the view, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_external_western_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalWesternUnionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break the id names exactly the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_error;
      ErrorPanelView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loadingPanelBinding;
      View loadingPanelBinding = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanelBinding == null) {
        break missingId;
      }
      // The included panel is bound through its own bind, which checks that layout's children in
      // turn.
      LayoutLoadingPanelBinding binding_loadingPanelBinding = LayoutLoadingPanelBinding.bind(loadingPanelBinding);

      id = R.id.text_disclaimer;
      TextView textDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentExternalWesternUnionBinding((CoordinatorLayout) rootView, buttonContinue,
          containerContent, containerError, divider, binding_loadingPanelBinding, textDisclaimer);
    }
    // For example, if button_continue and container_content are found but container_error is not,
    // id still holds R.id.container_error and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
