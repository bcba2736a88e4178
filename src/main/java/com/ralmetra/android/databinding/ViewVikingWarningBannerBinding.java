/*
 * Gives typed access to the warning banner layout. inflate inflates the layout and defers to bind,
 * which looks up the description and answers TextViews by id under the root. A binding is returned
 * only when both lookups succeed. The root ConstraintLayout also serves as
 * containerSupportLandingContactPanel, so that field and rootView are the same view. A missing
 * child ends in a NullPointerException that names its resource id.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ViewVikingWarningBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerSupportLandingContactPanel;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView findAnswers;

  private ViewVikingWarningBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSupportLandingContactPanel,
      @NonNull TextView descriptionText, @NonNull TextView findAnswers) {
    this.rootView = rootView;
    this.containerSupportLandingContactPanel = containerSupportLandingContactPanel;
    this.descriptionText = descriptionText;
    this.findAnswers = findAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVikingWarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVikingWarningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; when attachToParent is true
    // the parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.view_viking_warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVikingWarningBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out of the block on failure, so after the
    // block id names the view that was absent. For example, if descriptionText is found but
    // findAnswers is not, id equals R.id.findAnswers when the break happens.
    missingId: {
      ConstraintLayout containerSupportLandingContactPanel =
          (ConstraintLayout) rootView;

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.findAnswers;
      TextView findAnswers = ViewBindings.findChildViewById(rootView, R.id.findAnswers);
      if (findAnswers == null) {
        break missingId;
      }

      return new ViewVikingWarningBannerBinding((ConstraintLayout) rootView,
          containerSupportLandingContactPanel, descriptionText, findAnswers);
    }
    // Reached only through a break; converts the numeric id into its full resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
