/*
 * Wraps a layout whose root is an EditText used as a text area, with no child views bound. inflate
 * builds the EditText and passes it to bind, which rejects null and casts it. Callers reach the
 * EditText through getRoot.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.ui.core.R;

public final class InputFieldTextAreaBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private InputFieldTextAreaBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached. The addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.input_field_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldTextAreaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an EditText.
    return new InputFieldTextAreaBinding((EditText) rootView);
  }
}
