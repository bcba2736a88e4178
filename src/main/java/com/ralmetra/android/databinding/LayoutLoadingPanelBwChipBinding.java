/*
 * Binds a loading panel whose root FrameLayout doubles as containerLoading and which holds one
 * TextView for a loading message. inflate builds the tree from the layout resource and passes its
 * root to bind. bind casts the root, looks up the message view by ID, and either returns the
 * binding or throws NullPointerException naming text_loading_message.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class LayoutLoadingPanelBwChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final TextView textLoadingMessage;

  private LayoutLoadingPanelBwChipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLoading, @NonNull TextView textLoadingMessage) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.textLoadingMessage = textLoadingMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPanelBwChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but added to it only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static LayoutLoadingPanelBwChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_panel_bw_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPanelBwChipBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    FrameLayout containerLoading = (FrameLayout) rootView;

    // The root cast above runs before the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException rather than a missing-ID error.
    int id;
    missingId: {
      TextView textLoadingMessage = ViewBindings.findChildViewById(rootView, R.id.text_loading_message);
      if (textLoadingMessage == null) {
        id = R.id.text_loading_message;
        break missingId;
      }

      return new LayoutLoadingPanelBwChipBinding((FrameLayout) rootView, containerLoading,
          textLoadingMessage);
    }
    // text_loading_message is the only lookup, so it is the only ID that can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
