/*
 * Wraps a layout that is a single TextView. The same view is exposed both as the root and as
 * inputField. inflate builds it and hands it to bind, which rejects null and casts once for each
 * reference.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.ui.core.R;

public final class InputFieldOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object getRoot returns, not a child, since the layout's only view is the root.
   */
  @NonNull
  public final TextView inputField;

  private InputFieldOptionBinding(@NonNull TextView rootView, @NonNull TextView inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFieldOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but unattached; the add below needs parent to be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.input_field_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children, so the root itself serves as the field. A non-TextView root
    // throws ClassCastException here.
    TextView inputField = (TextView) rootView;

    return new InputFieldOptionBinding((TextView) rootView, inputField);
  }
}
