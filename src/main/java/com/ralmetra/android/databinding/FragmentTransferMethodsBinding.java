/*
 * View binding for the transfer-methods layout: a ScrollView root holding a heading, a toolbar
 * title and a RecyclerView. inflate loads the layout and bind resolves the three child views by
 * ID. If any view is absent, bind fails at once with that view's resource name. It holds no model
 * and never rebinds; the fields are plain references to the views.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentTransferMethodsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RecyclerView transferMethods;

  private FragmentTransferMethodsBinding(@NonNull ScrollView rootView,
      @NonNull TextView headingText, @NonNull TextView toolbarTitleText,
      @NonNull RecyclerView transferMethods) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.toolbarTitleText = toolbarTitleText;
    this.transferMethods = transferMethods;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself; attachToParent true with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_transfer_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break id still names the view that was
    // not found, e.g. a missing title reports the toolbarTitleText resource name.
    missingId: {
      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.transferMethods;
      RecyclerView transferMethods = ViewBindings.findChildViewById(rootView, id);
      if (transferMethods == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ScrollView.
      return new FragmentTransferMethodsBinding((ScrollView) rootView, headingText,
          toolbarTitleText, transferMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
