/*
 * Wraps a layout whose root is a Spinner, with no children bound. inflate creates the Spinner and
 * passes it to bind, which rejects null and casts it. getRoot returns that Spinner.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.ui.core.R;

public final class InputFieldSpinnerBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  private InputFieldSpinnerBinding(@NonNull Spinner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the next step, which needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.input_field_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Spinner throws ClassCastException here, so bind suits only views from
    // this layout.
    return new InputFieldSpinnerBinding((Spinner) rootView);
  }
}
