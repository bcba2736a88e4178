/*
 * Holds the TextView that makes up the whole placeholder subtitle layout. The binding is created
 * either by inflating the layout or by wrapping a view the caller already has. inflate hands its
 * result to bind, which does the null check and the cast.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewSupportChatPlaceholderPicSubtitleTextviewBinding implements ViewBinding {
  private final TextView rootView;

  private ViewSupportChatPlaceholderPicSubtitleTextviewBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewSupportChatPlaceholderPicSubtitleTextviewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSupportChatPlaceholderPicSubtitleTextviewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_support_chat_placeholder_pic_subtitle_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportChatPlaceholderPicSubtitleTextviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a TextView fails here with a ClassCastException, because the
    // layout root is expected to be the TextView itself.
    return new ViewSupportChatPlaceholderPicSubtitleTextviewBinding((TextView) rootView);
  }
}
