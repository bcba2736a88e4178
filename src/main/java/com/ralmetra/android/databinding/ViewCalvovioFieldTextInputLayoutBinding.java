/*
 * Wraps a layout whose single root view is a TextInputLayout, with getRoot as its only accessor.
 * inflate creates the view and passes it to bind. bind rejects null with a NullPointerException
 * naming rootView and otherwise casts, so a view of another type fails with a ClassCastException.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewCalvovioFieldTextInputLayoutBinding implements ViewBinding {
  private final TextInputLayout rootView;

  private ViewCalvovioFieldTextInputLayoutBinding(TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  public static ViewCalvovioFieldTextInputLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCalvovioFieldTextInputLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the TextInputLayout itself; with true, inflate would
    // return parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.view_calvovio_field_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCalvovioFieldTextInputLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCalvovioFieldTextInputLayoutBinding((TextInputLayout) rootView);
  }
}
