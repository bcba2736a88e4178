/*
 * Binds the slide_facecheck_enrollment_1 layout, a ConstraintLayout holding one ImageView and two
 * TextViews, and exposes them as typed fields. inflate creates the view tree from that layout and
 * passes its root to bind. bind resolves image_slide, text_slide_copy and text_slide_header in
 * that order and builds the binding only when all three exist. The first missing ID stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class SlideFacecheckEnrollment1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSlide;

  @NonNull
  public final TextView textSlideCopy;

  @NonNull
  public final TextView textSlideHeader;

  private SlideFacecheckEnrollment1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSlide, @NonNull TextView textSlideCopy,
      @NonNull TextView textSlideHeader) {
    this.rootView = rootView;
    this.imageSlide = imageSlide;
    this.textSlideCopy = textSlideCopy;
    this.textSlideHeader = textSlideHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideFacecheckEnrollment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * an inflation that does not attach.
   */
  @NonNull
  public static SlideFacecheckEnrollment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_facecheck_enrollment_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideFacecheckEnrollment1Binding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.image_slide;
      ImageView imageSlide = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide == null) {
        break missingId;
      }

      id = R.id.text_slide_copy;
      TextView textSlideCopy = ViewBindings.findChildViewById(rootView, id);
      if (textSlideCopy == null) {
        break missingId;
      }

      id = R.id.text_slide_header;
      TextView textSlideHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSlideHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SlideFacecheckEnrollment1Binding((ConstraintLayout) rootView, imageSlide,
          textSlideCopy, textSlideHeader);
    }
    // For example, a layout that has image_slide but lacks text_slide_copy reports
    // text_slide_copy, and text_slide_header is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
