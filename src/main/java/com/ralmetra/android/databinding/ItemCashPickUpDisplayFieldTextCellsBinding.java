/*
 * Wraps one field row: a ConstraintLayout root holding a label, a superscript label, a value, a
 * sub-title text, a Group and a vertical Guideline, and hands callers typed references to them.
 * Both inflate overloads end in bind, which looks up the six children by id in a fixed order. It
 * builds the holder only when every one is found, and otherwise throws naming the first id that is
 * missing. The fields are final and set once in the private constructor, so a holder always points
 * at the views of the single tree it was bound to.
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

public final class ItemCashPickUpDisplayFieldTextCellsBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView fieldLabelSuperScript;

  @NonNull
  public final TextView fieldValue;

  @NonNull
  public final Group regularFieldGroup;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final Guideline verticalGuideline;

  private ItemCashPickUpDisplayFieldTextCellsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fieldLabel, @NonNull TextView fieldLabelSuperScript,
      @NonNull TextView fieldValue, @NonNull Group regularFieldGroup,
      @NonNull TextView titleSubText, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.fieldLabel = fieldLabel;
    this.fieldLabelSuperScript = fieldLabelSuperScript;
    this.fieldValue = fieldValue;
    this.regularFieldGroup = regularFieldGroup;
    this.titleSubText = titleSubText;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPickUpDisplayFieldTextCellsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickUpDisplayFieldTextCellsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the new row, and bind must receive the row itself. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_cash_pick_up_display_field_text_cells, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickUpDisplayFieldTextCellsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id holding the id that failed.
      // For example, a missing fieldValue leaves id equal to R.id.fieldValue for the message
      // below.
      id = R.id.fieldLabel;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      id = R.id.fieldLabelSuperScript;
      TextView fieldLabelSuperScript = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelSuperScript == null) {
        break missingId;
      }

      id = R.id.fieldValue;
      TextView fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      id = R.id.regularFieldGroup;
      Group regularFieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (regularFieldGroup == null) {
        break missingId;
      }

      id = R.id.titleSubText;
      TextView titleSubText = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ItemCashPickUpDisplayFieldTextCellsBinding((ConstraintLayout) rootView, fieldLabel,
          fieldLabelSuperScript, fieldValue, regularFieldGroup, titleSubText, verticalGuideline);
    }
    // getResourceName turns the numeric id into its package:type/name text so the exception names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
