/*
 * Wraps a layout whose root is a single TextView; getRoot returns it and no other view is held.
 * inflate creates the view, adds it to parent only when asked, and passes it to bind, which
 * null-checks and casts it.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewCalvovioFieldTitleTextviewBinding implements ViewBinding {
  private final TextView rootView;

  private ViewCalvovioFieldTitleTextviewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewCalvovioFieldTitleTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCalvovioFieldTitleTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calvovio_field_title_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does no child lookup, so it fails only on a null view or a root that is not a TextView.
    return bind(root);
  }

  public static ViewCalvovioFieldTitleTextviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCalvovioFieldTitleTextviewBinding((TextView) rootView);
  }
}
