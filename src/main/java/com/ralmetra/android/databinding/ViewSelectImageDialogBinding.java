/*
 * Binds the select-image dialog layout, a LinearLayout root with one required Button exposed as
 * selectImageChatGallery. bind looks up that button by id and throws NullPointerException naming
 * the id if it is absent. The inflate overloads create the view and pass it to bind.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ViewSelectImageDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button selectImageChatGallery;

  private ViewSelectImageDialogBinding(LinearLayout rootView,
      Button selectImageChatGallery) {
    this.rootView = rootView;
    this.selectImageChatGallery = selectImageChatGallery;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSelectImageDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the dialog view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static ViewSelectImageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; the addView below attaches the view when the flag is
    // set and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_select_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSelectImageDialogBinding bind(View rootView) {
    // Holds the id being looked up so the error after the block can name it; with a single lookup,
    // the error always names select_image_chat_gallery.
    int id;
    missingId: {
      id = R.id.select_image_chat_gallery;
      Button selectImageChatGallery = ViewBindings.findChildViewById(rootView, R.id.select_image_chat_gallery);
      if (selectImageChatGallery == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the button is
      // found.
      return new ViewSelectImageDialogBinding((LinearLayout) rootView, selectImageChatGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
