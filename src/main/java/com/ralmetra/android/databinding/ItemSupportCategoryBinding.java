/*
 * Holds typed references to a LinearLayout row with an image and a title. inflate builds the view
 * tree and passes it to bind, which finds the two children by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemSupportCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout itemSupportLayout;

  @NonNull
  public final ImageView supportCategoryImage;

  @NonNull
  public final TextView supportCategoryTitle;

  private ItemSupportCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSupportLayout, @NonNull ImageView supportCategoryImage,
      @NonNull TextView supportCategoryTitle) {
    this.rootView = rootView;
    this.itemSupportLayout = itemSupportLayout;
    this.supportCategoryImage = supportCategoryImage;
    this.supportCategoryTitle = supportCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params for it. Attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_support_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportCategoryBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails here with
    // ClassCastException before the missing-view checks run.
    LinearLayout itemSupportLayout = (LinearLayout) rootView;

    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.support_category_image;
      ImageView supportCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (supportCategoryImage == null) {
        break missingId;
      }

      id = R.id.support_category_title;
      TextView supportCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportCategoryTitle == null) {
        break missingId;
      }

      return new ItemSupportCategoryBinding((LinearLayout) rootView, itemSupportLayout,
          supportCategoryImage, supportCategoryTitle);
    }
    // id holds the id of the failed lookup; for example, it is support_category_title when only
    // the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
