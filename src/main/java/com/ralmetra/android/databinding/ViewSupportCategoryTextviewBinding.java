/*
 * Binds a layout whose root is itself the TextView exposed as supportCategoryTextview, so
 * getRoot() and that field return the same object. bind checks for null, then casts once for the
 * field and again for the root.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewSupportCategoryTextviewBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same object as the root, so changes made through either reference affect the one TextView.
   */
  public final TextView supportCategoryTextview;

  private ViewSupportCategoryTextviewBinding(TextView rootView,
      TextView supportCategoryTextview) {
    this.rootView = rootView;
    this.supportCategoryTextview = supportCategoryTextview;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewSupportCategoryTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSupportCategoryTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; addView attaches the view when the flag is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_support_category_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportCategoryTextviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is this view; a root that is not a TextView throws
    // ClassCastException here.
    TextView supportCategoryTextview = (TextView) rootView;

    return new ViewSupportCategoryTextviewBinding((TextView) rootView, supportCategoryTextview);
  }
}
