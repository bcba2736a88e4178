/*
 * Wraps one inflated layout, pairing a NavigatorCheckBox with a TextView under a LinearLayout
 * root. Callers go through inflate, which hands the root to bind. bind finds the checkbox and then
 * the text view, and only after that calls the private constructor, so both public fields are set
 * in every instance.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.androidview.NavigatorCheckBox;

/**
 * A view binding class to bind a view representing a boolean data field.
 */
public final class ViewCalvovioFieldBooleanBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NavigatorCheckBox booleanFieldCheckbox;

  public final TextView booleanFieldTextview;

  private ViewCalvovioFieldBooleanBinding(LinearLayout rootView,
      NavigatorCheckBox booleanFieldCheckbox, TextView booleanFieldTextview) {
    this.rootView = rootView;
    this.booleanFieldCheckbox = booleanFieldCheckbox;
    this.booleanFieldTextview = booleanFieldTextview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCalvovioFieldBooleanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCalvovioFieldBooleanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, so bind receives the
    // view it casts; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.view_calvovio_field_boolean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCalvovioFieldBooleanBinding bind(View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The checkbox is looked up first, so if both views are missing the exception names
      // boolean_field_checkbox.
      id = R.id.boolean_field_checkbox;
      NavigatorCheckBox booleanFieldCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (booleanFieldCheckbox == null) {
        break missingId;
      }

      id = R.id.boolean_field_textview;
      TextView booleanFieldTextview = ViewBindings.findChildViewById(rootView, id);
      if (booleanFieldTextview == null) {
        break missingId;
      }

      return new ViewCalvovioFieldBooleanBinding((LinearLayout) rootView, booleanFieldCheckbox,
          booleanFieldTextview);
    }
    // The message joins a fixed prefix with the resource name of the ID that id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
