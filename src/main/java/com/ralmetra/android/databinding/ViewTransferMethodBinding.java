/*
 * Binds view_transfer_method, a RelativeLayout row with a title text and a transfer icon, and
 * gives typed access to both. inflate inflates detached and attaches by hand when asked. bind
 * finds the two views and throws, naming the first one missing, if either is absent.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewTransferMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView transferIcon;

  private ViewTransferMethodBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull ImageView transferIcon) {
    this.rootView = rootView;
    this.title = title;
    this.transferIcon = transferIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransferMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransferMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false borrows its layout parameters; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_transfer_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransferMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      // title is checked before transfer_icon, so when both are missing the error names title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transfer_icon;
      ImageView transferIcon = rootView.findViewById(id);
      if (transferIcon == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ViewTransferMethodBinding((RelativeLayout) rootView, title, transferIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
