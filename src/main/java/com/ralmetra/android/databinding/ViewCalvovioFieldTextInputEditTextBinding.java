/*
 * Wraps a layout whose root view is itself a TextInputEditText, so the binding exposes only that
 * view through getRoot and has no child fields. inflate produces the view and bind checks that it
 * is non-null and casts it. A root of any other type fails the cast with a ClassCastException.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ViewCalvovioFieldTextInputEditTextBinding implements ViewBinding {
  private final TextInputEditText rootView;

  private ViewCalvovioFieldTextInputEditTextBinding(TextInputEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextInputEditText getRoot() {
    return rootView;
  }

  public static ViewCalvovioFieldTextInputEditTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCalvovioFieldTextInputEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calvovio_field_text_input_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCalvovioFieldTextInputEditTextBinding bind(View rootView) {
    // With no children to look up, this explicit check is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCalvovioFieldTextInputEditTextBinding((TextInputEditText) rootView);
  }
}
