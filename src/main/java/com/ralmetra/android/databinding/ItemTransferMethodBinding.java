/*
 * Wraps the views of the item_transfer_method layout: a ConstraintLayout row with two icons, two
 * texts, two guidelines and a bottom border. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws with the first id it
 * could not find. The root itself serves as methodContainer, so getRoot and methodContainer return
 * the same view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

/**
 * Instances are created only through bind, which checks every looked-up view for null. Every
 * public field is therefore non-null once a binding exists.
 */
public final class ItemTransferMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cellBottomBorder;

  @NonNull
  public final Guideline chevronGuideline;

  @NonNull
  public final Guideline iconGuideline;

  @NonNull
  public final ConstraintLayout methodContainer;

  @NonNull
  public final ImageView methodIcon;

  @NonNull
  public final TextView methodSubText;

  @NonNull
  public final TextView methodText;

  @NonNull
  public final ImageView nextIcon;

  private ItemTransferMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cellBottomBorder, @NonNull Guideline chevronGuideline,
      @NonNull Guideline iconGuideline, @NonNull ConstraintLayout methodContainer,
      @NonNull ImageView methodIcon, @NonNull TextView methodSubText,
      @NonNull TextView methodText, @NonNull ImageView nextIcon) {
    this.rootView = rootView;
    this.cellBottomBorder = cellBottomBorder;
    this.chevronGuideline = chevronGuideline;
    this.iconGuideline = iconGuideline;
    this.methodContainer = methodContainer;
    this.methodIcon = methodIcon;
    this.methodSubText = methodSubText;
    this.methodText = methodText;
    this.nextIcon = nextIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches the view afterwards. The layout params still come
    // from parent, and the binding wraps the layout's own root.
    View root = inflater.inflate(R.layout.item_transfer_method, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id.
    // Only a complete set of views reaches the return.
    missingId: {
      id = R.id.cellBottomBorder;
      View cellBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (cellBottomBorder == null) {
        break missingId;
      }

      id = R.id.chevronGuideline;
      Guideline chevronGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chevronGuideline == null) {
        break missingId;
      }

      id = R.id.iconGuideline;
      Guideline iconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconGuideline == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the container. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout methodContainer = (ConstraintLayout) rootView;

      id = R.id.methodIcon;
      ImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.methodSubText;
      TextView methodSubText = ViewBindings.findChildViewById(rootView, id);
      if (methodSubText == null) {
        break missingId;
      }

      id = R.id.methodText;
      TextView methodText = ViewBindings.findChildViewById(rootView, id);
      if (methodText == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      return new ItemTransferMethodBinding((ConstraintLayout) rootView, cellBottomBorder,
          chevronGuideline, iconGuideline, methodContainer, methodIcon, methodSubText, methodText,
          nextIcon);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
