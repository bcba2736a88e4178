/*
 * Binds the support-conversation list item layout. `inflate` builds the view tree from the layout
 * resource and passes it to `bind`, which finds the single ItemMetaView child and wraps both views
 * in this holder. Callers read `viewSupportConversation` directly and use `getRoot` as the item's
 * view.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.ui.core.view.item.ItemMetaView;
import com.ralmetra.android.R;

public final class ViewItemSupportConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemMetaView viewSupportConversation;

  private ViewItemSupportConversationBinding(@NonNull FrameLayout rootView,
      @NonNull ItemMetaView viewSupportConversation) {
    this.rootView = rootView;
    this.viewSupportConversation = viewSupportConversation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSupportConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSupportConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so `parent` only supplies layout params.
    // Adding to the parent happens below, and passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_support_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSupportConversationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path. `bind` also
    // casts rootView to FrameLayout, so a root of any other type throws ClassCastException.
    missingId: {
      id = R.id.view_support_conversation;
      ItemMetaView viewSupportConversation = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportConversation == null) {
        break missingId;
      }

      return new ViewItemSupportConversationBinding((FrameLayout) rootView, viewSupportConversation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
