/*
 * Binds the new crew banner, a ConstraintLayout with a description, two further text views and an
 * info icon. bind reuses the root as the container field, then finds the four children by id in a
 * fixed order. The first missing child stops the search and is reported by resource name in a
 * NullPointerException. inflate always goes through bind, so a layout lacking any of these ids
 * fails at inflation time.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ViewSupportLandingNewCrewBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the root ConstraintLayout, not to a separate child.
   */
  public final ConstraintLayout containerSupportLandingContactPanel;

  public final TextView descriptionText;

  public final TextView findAnswers;

  public final TextView linkText;

  public final ImageView moreInfoIcon;

  private ViewSupportLandingNewCrewBannerBinding(ConstraintLayout rootView,
      ConstraintLayout containerSupportLandingContactPanel, TextView descriptionText,
      TextView findAnswers, TextView linkText, ImageView moreInfoIcon) {
    this.rootView = rootView;
    this.containerSupportLandingContactPanel = containerSupportLandingContactPanel;
    this.descriptionText = descriptionText;
    this.findAnswers = findAnswers;
    this.linkText = linkText;
    this.moreInfoIcon = moreInfoIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSupportLandingNewCrewBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSupportLandingNewCrewBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_support_landing_new_crew_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportLandingNewCrewBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout containerSupportLandingContactPanel = (ConstraintLayout) rootView;

      id = R.id.descriptionText;
      // If descriptionText is absent, id still holds R.id.descriptionText when the block is left,
      // so that name ends up in the message. findAnswers, linkText and moreInfoIcon are then never
      // looked up.
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.findAnswers;
      TextView findAnswers = ViewBindings.findChildViewById(rootView, id);
      if (findAnswers == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.moreInfoIcon;
      ImageView moreInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoIcon == null) {
        break missingId;
      }

      return new ViewSupportLandingNewCrewBannerBinding((ConstraintLayout) rootView,
          containerSupportLandingContactPanel, descriptionText, findAnswers, linkText,
          moreInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
