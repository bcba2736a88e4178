/*
 * Holds typed references to the views of the fragment_facecheck_enrollment_landing layout, among
 * them a ViewPager2 for slides and a ViewPagerIndicator. inflate creates the view tree and passes
 * its root to bind. bind resolves five required children and fails with NullPointerException
 * naming the first one it cannot find. Nothing here connects the pager to the indicator; that is
 * left to whoever uses the binding.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.widget.viewpager2.ViewPagerIndicator;

public final class FragmentFacecheckEnrollmentLandingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonSetup;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ViewPager2 pagerSlides;

  @NonNull
  public final ViewPagerIndicator viewpagerIndicatorSlides;

  private FragmentFacecheckEnrollmentLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonSetup, @NonNull Button buttonSkip,
      @NonNull ConstraintLayout containerContent, @NonNull ViewPager2 pagerSlides,
      @NonNull ViewPagerIndicator viewpagerIndicatorSlides) {
    this.rootView = rootView;
    this.buttonSetup = buttonSetup;
    this.buttonSkip = buttonSkip;
    this.containerContent = containerContent;
    this.pagerSlides = pagerSlides;
    this.viewpagerIndicatorSlides = viewpagerIndicatorSlides;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacecheckEnrollmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacecheckEnrollmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root itself is returned. It is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_facecheck_enrollment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacecheckEnrollmentLandingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.button_setup;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      Button buttonSetup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetup == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.pager_slides;
      ViewPager2 pagerSlides = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlides == null) {
        break missingId;
      }

      id = R.id.viewpager_indicator_slides;
      ViewPagerIndicator viewpagerIndicatorSlides = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicatorSlides == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, so binding a view of another type throws
      // ClassCastException rather than the missing-id error.
      return new FragmentFacecheckEnrollmentLandingBinding((CoordinatorLayout) rootView,
          buttonSetup, buttonSkip, containerContent, pagerSlides, viewpagerIndicatorSlides);
    }
    // Only reached through a break, with id naming the absent view; getResourceName gives a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
