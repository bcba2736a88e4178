/*
 * Wraps the empty-state panel: a FrameLayout root holding one TextView for the message. inflate
 * builds the tree and passes its root to bind, which looks up the message view by id. A binding is
 * returned only if that view exists; otherwise NullPointerException names the missing id.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.ui.core.R;

public final class ViewEmptyPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The message view found under the root by id. bind guarantees it is non-null.
   */
  @NonNull
  public final TextView textEmptyMessage;

  private ViewEmptyPanelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textEmptyMessage) {
    this.rootView = rootView;
    this.textEmptyMessage = textEmptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the new root its layout params without attaching it. Attaching is a separate
    // step that needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required view, a break here always means text_empty_message was not found, and
    // id still holds its value for the message.
    missingId: {
      id = R.id.text_empty_message;
      TextView textEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewEmptyPanelBinding((FrameLayout) rootView, textEmptyMessage);
    }
    // Converts the id to its package:type/entry name, so the message ends in id/text_empty_message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
