/*
 * Wraps one inflated alert layout and hands out typed references to its image, message and title
 * views. Both inflate overloads go through the three-argument form, which inflates the layout and
 * passes the root to bind. bind looks up each child and calls the private constructor only when
 * all three are found, so every public field is non-null in any instance.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

/**
 * Holds the views of view_calvovio_alert_with_image; the root is a LinearLayout and the image,
 * message and title children are all required.
 */
public final class ViewCalvovioAlertWithImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView alertImage;

  public final TextView alertMessage;

  public final TextView alertTitle;

  private ViewCalvovioAlertWithImageBinding(LinearLayout rootView, ImageView alertImage,
      TextView alertMessage, TextView alertTitle) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCalvovioAlertWithImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCalvovioAlertWithImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts. Attaching
    // is then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_calvovio_alert_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCalvovioAlertWithImageBinding bind(View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The checks run image, message, title, so when several views are missing the exception names
    // the first in that order; for example, with message and title both absent it reports
    // alert_message.
    missingId: {
      id = R.id.alert_image;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      return new ViewCalvovioAlertWithImageBinding((LinearLayout) rootView, alertImage,
          alertMessage, alertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
