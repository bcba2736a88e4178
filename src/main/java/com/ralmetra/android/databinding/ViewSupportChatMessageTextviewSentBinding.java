/*
 * Wraps the sent-message layout, one TextView root, in a ViewBinding exposing only getRoot(). The
 * inflate overloads build the view and pass it to bind, which checks it and wraps it.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewSupportChatMessageTextviewSentBinding implements ViewBinding {
  private final TextView rootView;

  private ViewSupportChatMessageTextviewSentBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Detached inflation; adding the view to a container is left to the caller.
   */
  public static ViewSupportChatMessageTextviewSentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSupportChatMessageTextviewSentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching; addView attaches when asked, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_support_chat_message_textview_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportChatMessageTextviewSentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or this cast throws ClassCastException.
    return new ViewSupportChatMessageTextviewSentBinding((TextView) rootView);
  }
}
