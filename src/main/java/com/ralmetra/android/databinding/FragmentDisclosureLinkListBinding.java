/*
 * Holds typed references to the views of the fragment_disclosure_link_list layout so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order, then either builds the
 * binding or throws, naming the first view it could not find. getRoot returns the ConstraintLayout
 * root.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentDisclosureLinkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView disclosureLinkComposeView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  private FragmentDisclosureLinkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView disclosureLinkComposeView, @NonNull ImageView goBack,
      @NonNull View toolbarDivider, @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.disclosureLinkComposeView = disclosureLinkComposeView;
    this.goBack = goBack;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisclosureLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisclosureLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so root is the layout's own
    // top view, not the parent; bind depends on this. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_disclosure_link_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisclosureLinkListBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each step stores its id before searching, so breaking out skips the return and reaches the
    // error path with the id of the first absent view; for example, if goBack and toolbarTitleText
    // are both absent, the message names goBack.
    missingId: {
      id = R.id.disclosureLinkComposeView;
      ComposeView disclosureLinkComposeView = ViewBindings.findChildViewById(rootView, R.id.disclosureLinkComposeView);
      if (disclosureLinkComposeView == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, R.id.goBack);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, R.id.toolbarDivider);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, R.id.toolbarTitleText);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new FragmentDisclosureLinkListBinding((ConstraintLayout) rootView,
          disclosureLinkComposeView, goBack, toolbarDivider, toolbarTitleText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
