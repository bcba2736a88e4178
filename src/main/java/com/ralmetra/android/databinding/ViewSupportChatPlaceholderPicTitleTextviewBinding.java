/*
 * Binds the placeholder title layout, whose root view is itself a TextView, so the binding keeps
 * no other references. Callers get it from inflate or bind and read the view through getRoot.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewSupportChatPlaceholderPicTitleTextviewBinding implements ViewBinding {
  private final TextView rootView;

  private ViewSupportChatPlaceholderPicTitleTextviewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewSupportChatPlaceholderPicTitleTextviewBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container and is left
    // detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  public static ViewSupportChatPlaceholderPicTitleTextviewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_support_chat_placeholder_pic_title_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportChatPlaceholderPicTitleTextviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSupportChatPlaceholderPicTitleTextviewBinding((TextView) rootView);
  }
}
