/*
 * Gives typed access to the dashboard notification item: a warning icon and a message text inside
 * a ConstraintLayout root, which is also exposed as itemContainer. Both inflate overloads end in
 * bind, which looks up each child by id inside a labeled block. The first lookup that comes back
 * empty jumps out of the block, and its id is turned into a resource name for the exception. A
 * successful bind returns one object holding the root and both children.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemDashboardNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertWarningIcon;

  @NonNull
  public final TextView inActiveCardMessage;

  /**
   * This is the same object as the root view; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  private ItemDashboardNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertWarningIcon, @NonNull TextView inActiveCardMessage,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.alertWarningIcon = alertWarningIcon;
    this.inActiveCardMessage = inActiveCardMessage;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view ends in a NullPointerException naming its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.alert_warning_icon;
      ImageView alertWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertWarningIcon == null) {
        break missingId;
      }

      id = R.id.inActiveCardMessage;
      TextView inActiveCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (inActiveCardMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // children were already found.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      return new ItemDashboardNotificationBinding((ConstraintLayout) rootView, alertWarningIcon,
          inActiveCardMessage, itemContainer);
    }
    // getResourceName turns the int id into its package:type/name form. For example, a missing
    // message text gives a name ending in id/inActiveCardMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
