/*
 * Wraps a layout that is a single TextView. It is exposed both as the root and as textInput, so
 * there is no child lookup. inflate builds the view and passes it to bind, which rejects null and
 * casts it.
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

public final class ViewDateSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as getRoot, since the layout's only view is its root.
   */
  @NonNull
  public final TextView textInput;

  private ViewDateSpinnerBinding(@NonNull TextView rootView, @NonNull TextView textInput) {
    this.rootView = rootView;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but unattached. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as textInput. A root that is not a TextView throws ClassCastException here,
    // before the constructor runs.
    TextView textInput = (TextView) rootView;

    return new ViewDateSpinnerBinding((TextView) rootView, textInput);
  }
}
