/*
 * Holds typed references to the views of the item_sender_non_edit_filed layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind finds each required
 * child by id in a fixed order and passes them all to the private constructor. Every reference is
 * final and set once, so a binding always points into the one tree it was built from.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemSenderNonEditFiledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group fields like this one let callers change the visibility of every view the Group
   * references with a single call.
   */
  @NonNull
  public final Group basicTextGroup;

  @NonNull
  public final TextView digitalReceiptSubTitle;

  @NonNull
  public final TextView digitalReceiptTitle;

  @NonNull
  public final Group displaySectionGroup;

  /**
   * A Guideline is a positioning aid for constraints and shows no content of its own.
   */
  @NonNull
  public final Guideline displaySectionGuideLine;

  @NonNull
  public final TextView displaySectionLabel;

  @NonNull
  public final TextView displaySectionValue;

  @NonNull
  public final View horizontalRule;

  @NonNull
  public final TextView justLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final Group otherDualGroup;

  @NonNull
  public final TextView otherDualLabel;

  @NonNull
  public final TextView otherDualValue;

  @NonNull
  public final TextView receiptInstructions;

  @NonNull
  public final Group trackingGroup;

  @NonNull
  public final TextView trackingLabel;

  @NonNull
  public final TextView trackingValue;

  /**
   * Private, so instances come only from bind, after every one of the 18 views has been found
   * non-null.
   */
  private ItemSenderNonEditFiledBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group basicTextGroup, @NonNull TextView digitalReceiptSubTitle,
      @NonNull TextView digitalReceiptTitle, @NonNull Group displaySectionGroup,
      @NonNull Guideline displaySectionGuideLine, @NonNull TextView displaySectionLabel,
      @NonNull TextView displaySectionValue, @NonNull View horizontalRule,
      @NonNull TextView justLabel, @NonNull TextView nameLabel, @NonNull TextView nameValue,
      @NonNull Group otherDualGroup, @NonNull TextView otherDualLabel,
      @NonNull TextView otherDualValue, @NonNull TextView receiptInstructions,
      @NonNull Group trackingGroup, @NonNull TextView trackingLabel, @NonNull TextView trackingValue) {
    this.rootView = rootView;
    this.basicTextGroup = basicTextGroup;
    this.digitalReceiptSubTitle = digitalReceiptSubTitle;
    this.digitalReceiptTitle = digitalReceiptTitle;
    this.displaySectionGroup = displaySectionGroup;
    this.displaySectionGuideLine = displaySectionGuideLine;
    this.displaySectionLabel = displaySectionLabel;
    this.displaySectionValue = displaySectionValue;
    this.horizontalRule = horizontalRule;
    this.justLabel = justLabel;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.otherDualGroup = otherDualGroup;
    this.otherDualLabel = otherDualLabel;
    this.otherDualValue = otherDualValue;
    this.receiptInstructions = receiptInstructions;
    this.trackingGroup = trackingGroup;
    this.trackingLabel = trackingLabel;
    this.trackingValue = trackingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSenderNonEditFiledBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout attributes have no parent to
    // produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSenderNonEditFiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // the branch below. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_sender_non_edit_filed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSenderNonEditFiledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; reaching
    // the return means all 18 lookups succeeded.
    missingId: {
      id = R.id.basicTextGroup;
      // The found view is cast to the field's type on assignment, so a view with the right id but
      // the wrong type fails with ClassCastException rather than the missing-view error.
      Group basicTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (basicTextGroup == null) {
        break missingId;
      }

      id = R.id.digitalReceiptSubTitle;
      TextView digitalReceiptSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (digitalReceiptSubTitle == null) {
        break missingId;
      }

      id = R.id.digitalReceiptTitle;
      TextView digitalReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (digitalReceiptTitle == null) {
        break missingId;
      }

      id = R.id.displaySectionGroup;
      Group displaySectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (displaySectionGroup == null) {
        break missingId;
      }

      id = R.id.displaySectionGuideLine;
      Guideline displaySectionGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (displaySectionGuideLine == null) {
        break missingId;
      }

      id = R.id.displaySectionLabel;
      TextView displaySectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (displaySectionLabel == null) {
        break missingId;
      }

      id = R.id.displaySectionValue;
      TextView displaySectionValue = ViewBindings.findChildViewById(rootView, id);
      if (displaySectionValue == null) {
        break missingId;
      }

      id = R.id.horizontalRule;
      View horizontalRule = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRule == null) {
        break missingId;
      }

      id = R.id.justLabel;
      TextView justLabel = ViewBindings.findChildViewById(rootView, id);
      if (justLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameValue;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.otherDualGroup;
      Group otherDualGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherDualGroup == null) {
        break missingId;
      }

      id = R.id.otherDualLabel;
      TextView otherDualLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherDualLabel == null) {
        break missingId;
      }

      id = R.id.otherDualValue;
      TextView otherDualValue = ViewBindings.findChildViewById(rootView, id);
      if (otherDualValue == null) {
        break missingId;
      }

      id = R.id.receiptInstructions;
      TextView receiptInstructions = ViewBindings.findChildViewById(rootView, id);
      if (receiptInstructions == null) {
        break missingId;
      }

      id = R.id.trackingGroup;
      Group trackingGroup = ViewBindings.findChildViewById(rootView, id);
      if (trackingGroup == null) {
        break missingId;
      }

      id = R.id.trackingLabel;
      TextView trackingLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackingLabel == null) {
        break missingId;
      }

      id = R.id.trackingValue;
      TextView trackingValue = ViewBindings.findChildViewById(rootView, id);
      if (trackingValue == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new ItemSenderNonEditFiledBinding((ConstraintLayout) rootView, basicTextGroup,
          digitalReceiptSubTitle, digitalReceiptTitle, displaySectionGroup, displaySectionGuideLine,
          displaySectionLabel, displaySectionValue, horizontalRule, justLabel, nameLabel, nameValue,
          otherDualGroup, otherDualLabel, otherDualValue, receiptInstructions, trackingGroup,
          trackingLabel, trackingValue);
    }
    // id still holds the id of the first lookup that returned null. For example, if nameLabel is
    // absent the message names its resource, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
