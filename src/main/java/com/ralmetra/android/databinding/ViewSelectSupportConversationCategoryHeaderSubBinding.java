/*
 * Binds a FrameLayout holding an ImageView exposed as icon and a TextView exposed as textLabel.
 * bind looks up icon first and then textLabel. It throws NullPointerException with the resource
 * name of the first one not found. The inflate overloads create the view tree and pass its root to
 * bind. The fields are final and set once from those lookups.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ViewSelectSupportConversationCategoryHeaderSubBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView icon;

  public final TextView textLabel;

  private ViewSelectSupportConversationCategoryHeaderSubBinding(FrameLayout rootView,
      ImageView icon, TextView textLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.textLabel = textLabel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewSelectSupportConversationCategoryHeaderSubBinding inflate(
      LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static ViewSelectSupportConversationCategoryHeaderSubBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, so the view is not yet in parent; addView attaches it
    // when asked and needs parent non-null.
    View root = inflater.inflate(R.layout.view_select_support_conversation_category_header_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSelectSupportConversationCategoryHeaderSubBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // If icon is missing, the block exits before textLabel is searched, so the message names icon
    // even when both are absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, R.id.text_label);
      if (textLabel == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found; any other root type throws
      // ClassCastException.
      return new ViewSelectSupportConversationCategoryHeaderSubBinding((FrameLayout) rootView, icon,
          textLabel);
    }
    // id still holds whichever lookup failed, which gives the resource name reported below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
