/*
 * Wraps a layout whose root is a single TextView, either by inflating that layout or by binding a
 * view the caller already has, and exposes the TextView through getRoot. Both inflate overloads
 * funnel into bind, so the null check and type check happen in one place.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewSupportChatMessageTextviewSentWithAttachmentBinding implements ViewBinding {
  private final TextView rootView;

  private ViewSupportChatMessageTextviewSentWithAttachmentBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewSupportChatMessageTextviewSentWithAttachmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSupportChatMessageTextviewSentWithAttachmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater uses parent only for layout params and
    // attaching is done separately below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_support_chat_message_textview_sent_with_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportChatMessageTextviewSentWithAttachmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSupportChatMessageTextviewSentWithAttachmentBinding((TextView) rootView);
  }
}
