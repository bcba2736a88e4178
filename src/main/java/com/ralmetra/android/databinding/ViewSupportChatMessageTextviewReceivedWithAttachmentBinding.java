/*
 * Wraps the received-message-with-attachment layout in a ViewBinding; the layout is a single
 * TextView root and nothing else is bound. Every inflate path ends in bind, so a null or
 * non-TextView root fails there.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewSupportChatMessageTextviewReceivedWithAttachmentBinding implements ViewBinding {
  private final TextView rootView;

  private ViewSupportChatMessageTextviewReceivedWithAttachmentBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewSupportChatMessageTextviewReceivedWithAttachmentBinding inflate(
      LayoutInflater inflater) {
    // No parent, so the returned root is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ViewSupportChatMessageTextviewReceivedWithAttachmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is only for layout params here; with attachToParent true, addView attaches the root
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.view_support_chat_message_textview_received_with_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportChatMessageTextviewReceivedWithAttachmentBinding bind(View rootView) {
    // Without this check a null view would pass the cast without error and yield a binding with no
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new ViewSupportChatMessageTextviewReceivedWithAttachmentBinding((TextView) rootView);
  }
}
