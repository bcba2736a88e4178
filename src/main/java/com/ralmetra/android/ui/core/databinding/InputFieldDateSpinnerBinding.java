/*
 * Wraps a layout whose root view is itself a DateSpinner, with no child views bound. inflate
 * builds the view and passes it to bind, which rejects null and casts it. getRoot returns the
 * spinner itself, so callers use it directly.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.ui.core.R;
import com.ralmetra.android.ui.core.widget.DateSpinner;

public final class InputFieldDateSpinnerBinding implements ViewBinding {
  @NonNull
  private final DateSpinner rootView;

  private InputFieldDateSpinnerBinding(@NonNull DateSpinner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DateSpinner getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldDateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFieldDateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. The explicit addView that follows
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_field_date_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldDateSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a DateSpinner, for example when bind is given a
    // view from another layout.
    return new InputFieldDateSpinnerBinding((DateSpinner) rootView);
  }
}
