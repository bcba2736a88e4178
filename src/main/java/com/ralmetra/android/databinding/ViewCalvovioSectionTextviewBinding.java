/*
 * Wraps a layout that consists of one TextView, and the binding holds nothing but that root.
 * inflate produces the view, attaches it to parent only when asked, and hands it to bind. bind
 * throws a NullPointerException for null and casts otherwise.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewCalvovioSectionTextviewBinding implements ViewBinding {
  private final TextView rootView;

  private ViewCalvovioSectionTextviewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewCalvovioSectionTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCalvovioSectionTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calvovio_section_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCalvovioSectionTextviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view is not a TextView, for instance if the
    // layout's root changes type.
    return new ViewCalvovioSectionTextviewBinding((TextView) rootView);
  }
}
