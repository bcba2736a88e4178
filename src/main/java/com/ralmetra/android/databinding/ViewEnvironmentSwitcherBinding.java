/*
 * Holds direct references to the root LinearLayout and the seven environment buttons of
 * view_environment_switcher, with no data binding or observation. inflate always inflates detached
 * and then, if asked, adds the root to the parent itself. Both paths end in bind, which looks up
 * each button by id and either builds the binding or throws when a button is missing. Instances do
 * not change after construction.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewEnvironmentSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button environmentSwitcherButtonDevelop;

  @NonNull
  public final Button environmentSwitcherButtonProduction;

  @NonNull
  public final Button environmentSwitcherButtonQa1;

  @NonNull
  public final Button environmentSwitcherButtonQa2;

  @NonNull
  public final Button environmentSwitcherButtonQa4;

  @NonNull
  public final Button environmentSwitcherButtonQa5;

  @NonNull
  public final Button environmentSwitcherButtonStaging;

  /**
   * The constructor is private, so bind is the only way in, and bind has already checked that
   * every button exists.
   */
  private ViewEnvironmentSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull Button environmentSwitcherButtonDevelop,
      @NonNull Button environmentSwitcherButtonProduction, @NonNull Button environmentSwitcherButtonQa1,
      @NonNull Button environmentSwitcherButtonQa2, @NonNull Button environmentSwitcherButtonQa4,
      @NonNull Button environmentSwitcherButtonQa5, @NonNull Button environmentSwitcherButtonStaging) {
    this.rootView = rootView;
    this.environmentSwitcherButtonDevelop = environmentSwitcherButtonDevelop;
    this.environmentSwitcherButtonProduction = environmentSwitcherButtonProduction;
    this.environmentSwitcherButtonQa1 = environmentSwitcherButtonQa1;
    this.environmentSwitcherButtonQa2 = environmentSwitcherButtonQa2;
    this.environmentSwitcherButtonQa4 = environmentSwitcherButtonQa4;
    this.environmentSwitcherButtonQa5 = environmentSwitcherButtonQa5;
    this.environmentSwitcherButtonStaging = environmentSwitcherButtonStaging;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnvironmentSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnvironmentSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from it without
    // attaching, so the add happens once, below.
    View root = inflater.inflate(R.layout.view_environment_switcher, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnvironmentSwitcherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return inside the block; a break skips that
    // return and leaves id holding the button that was not found.
    missingId: {
      // Lookup order decides which id is reported: if both develop and staging are missing, the
      // exception names develop's resource.
      id = R.id.environment_switcher_button_develop;
      Button environmentSwitcherButtonDevelop = rootView.findViewById(id);
      if (environmentSwitcherButtonDevelop == null) {
        break missingId;
      }

      id = R.id.environment_switcher_button_production;
      Button environmentSwitcherButtonProduction = rootView.findViewById(id);
      if (environmentSwitcherButtonProduction == null) {
        break missingId;
      }

      id = R.id.environment_switcher_button_qa_1;
      Button environmentSwitcherButtonQa1 = rootView.findViewById(id);
      if (environmentSwitcherButtonQa1 == null) {
        break missingId;
      }

      id = R.id.environment_switcher_button_qa_2;
      Button environmentSwitcherButtonQa2 = rootView.findViewById(id);
      if (environmentSwitcherButtonQa2 == null) {
        break missingId;
      }

      id = R.id.environment_switcher_button_qa_4;
      Button environmentSwitcherButtonQa4 = rootView.findViewById(id);
      if (environmentSwitcherButtonQa4 == null) {
        break missingId;
      }

      id = R.id.environment_switcher_button_qa_5;
      Button environmentSwitcherButtonQa5 = rootView.findViewById(id);
      if (environmentSwitcherButtonQa5 == null) {
        break missingId;
      }

      id = R.id.environment_switcher_button_staging;
      Button environmentSwitcherButtonStaging = rootView.findViewById(id);
      if (environmentSwitcherButtonStaging == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ViewEnvironmentSwitcherBinding((LinearLayout) rootView,
          environmentSwitcherButtonDevelop, environmentSwitcherButtonProduction,
          environmentSwitcherButtonQa1, environmentSwitcherButtonQa2, environmentSwitcherButtonQa4,
          environmentSwitcherButtonQa5, environmentSwitcherButtonStaging);
    }
    // Turns the numeric id into its resource name so the failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
