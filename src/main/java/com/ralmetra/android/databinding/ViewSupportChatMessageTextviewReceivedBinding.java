/*
 * Wraps the received-message layout, a single TextView root, in a ViewBinding with no other
 * members. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewSupportChatMessageTextviewReceivedBinding implements ViewBinding {
  private final TextView rootView;

  private ViewSupportChatMessageTextviewReceivedBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the view detached for the caller to place.
   */
  public static ViewSupportChatMessageTextviewReceivedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSupportChatMessageTextviewReceivedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens through addView when
    // requested, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_support_chat_message_textview_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportChatMessageTextviewReceivedBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ViewSupportChatMessageTextviewReceivedBinding((TextView) rootView);
  }
}
