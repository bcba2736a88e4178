/*
 * Binds the send money layout: a ConstraintLayout root holding a progress bar, a ComposeView and a
 * toolbar title. bind finds the three children by id in a fixed order and throws with the first
 * missing id. Both inflate overloads end in bind, so a returned binding always has every field
 * set.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentSendMoneyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy. This class does not
   * set that content; it only holds the reference.
   */
  @NonNull
  public final ComposeView sendMoneyScreenComposeView;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentSendMoneyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull ComposeView sendMoneyScreenComposeView,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.sendMoneyScreenComposeView = sendMoneyScreenComposeView;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMoneyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMoneyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root; the parent only supplies layout
    // params until it is added below.
    View root = inflater.inflate(R.layout.fragment_send_money_screen, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMoneyScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups stop at the first missing view. If the progress bar is absent, the later two are
    // never searched.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.sendMoneyScreenComposeView;
      ComposeView sendMoneyScreenComposeView = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyScreenComposeView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass. A root of another type
      // raises ClassCastException here.
      return new FragmentSendMoneyScreenBinding((ConstraintLayout) rootView, progressbar,
          sendMoneyScreenComposeView, toolbarTitleText);
    }
    // The name comes back in package:type/entry form, for example ending in id/toolbarTitleText
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
