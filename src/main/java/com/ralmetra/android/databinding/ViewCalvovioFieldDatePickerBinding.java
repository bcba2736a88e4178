/*
 * Gives typed access to a date-picker field's Material edit text and its input layout under a
 * RelativeLayout root. inflate creates the view tree and passes it to bind, which resolves the
 * edit text and then the input layout before calling the private constructor. If either lookup
 * fails, bind throws instead of returning a partly filled binding.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of view_calvovio_field_date_picker; the root is a RelativeLayout with a
 * required edit text and input layout.
 */
public final class ViewCalvovioFieldDatePickerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextInputEditText editText;

  public final TextInputLayout inputLayout;

  private ViewCalvovioFieldDatePickerBinding(RelativeLayout rootView,
      TextInputEditText editText, TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewCalvovioFieldDatePickerBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the layout file are not applied and
    // nothing is attached, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static ViewCalvovioFieldDatePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calvovio_field_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCalvovioFieldDatePickerBinding bind(View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // edit_text is checked before input_layout, so it is the one reported when both are absent.
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes the child checks but fails here with a
      // ClassCastException.
      return new ViewCalvovioFieldDatePickerBinding((RelativeLayout) rootView, editText,
          inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
