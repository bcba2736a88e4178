/*
 * Wraps a layout whose only content is a TextView root in a ViewBinding, with no child views
 * exposed. inflate hands the new view to bind, which rejects null and casts it.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewSelectSupportConversationCategoryHeaderRootBinding implements ViewBinding {
  private final TextView rootView;

  private ViewSelectSupportConversationCategoryHeaderRootBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewSelectSupportConversationCategoryHeaderRootBinding inflate(
      LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static ViewSelectSupportConversationCategoryHeaderRootBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params without attaching it; attaching happens only
    // through the flag and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_select_support_conversation_category_header_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSelectSupportConversationCategoryHeaderRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a TextView.
    return new ViewSelectSupportConversationCategoryHeaderRootBinding((TextView) rootView);
  }
}
