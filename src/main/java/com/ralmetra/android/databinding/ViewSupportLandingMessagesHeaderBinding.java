/*
 * Binds the messages header layout, whose root is a LinearLayout, after a null check on the given
 * view. The single public field and getRoot both return that same root view, so nothing is looked
 * up by id.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewSupportLandingMessagesHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Alias of rootView, not a child view.
   */
  public final LinearLayout messageHistoryTitleBar;

  private ViewSupportLandingMessagesHeaderBinding(LinearLayout rootView,
      LinearLayout messageHistoryTitleBar) {
    this.rootView = rootView;
    this.messageHistoryTitleBar = messageHistoryTitleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSupportLandingMessagesHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSupportLandingMessagesHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_support_landing_messages_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportLandingMessagesHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a root that is not a LinearLayout throws ClassCastException; there is no id lookup
    // here that could fail.
    LinearLayout messageHistoryTitleBar = (LinearLayout) rootView;

    return new ViewSupportLandingMessagesHeaderBinding((LinearLayout) rootView,
        messageHistoryTitleBar);
  }
}
