/*
 * Holds direct references to the views of the item_provider_field layout, whose root is expected
 * to be a ConstraintLayout. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks up every required child by id and either builds the holder or throws, naming the
 * first id it could not find. No data is bound and nothing is observed; each field is set once in
 * the private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

/**
 * Final view holder: its fields are public and final, so callers read views directly and cannot
 * swap them.
 */
public final class ItemProviderFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ecbLink;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView fieldLabelSuperScript;

  @NonNull
  public final TextView fieldValue;

  @NonNull
  public final Group moneyInMinGroup;

  @NonNull
  public final TextView moneyInMinLabel;

  @NonNull
  public final TextView moneyInMinLabelSuperScript;

  @NonNull
  public final View moneyInMinutesBackground;

  @NonNull
  public final ImageView moneyMinutesIcon;

  @NonNull
  public final Group regularFieldGroup;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemProviderFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ecbLink,
      @NonNull TextView fieldLabel, @NonNull TextView fieldLabelSuperScript,
      @NonNull TextView fieldValue, @NonNull Group moneyInMinGroup,
      @NonNull TextView moneyInMinLabel, @NonNull TextView moneyInMinLabelSuperScript,
      @NonNull View moneyInMinutesBackground, @NonNull ImageView moneyMinutesIcon,
      @NonNull Group regularFieldGroup, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.ecbLink = ecbLink;
    this.fieldLabel = fieldLabel;
    this.fieldLabelSuperScript = fieldLabelSuperScript;
    this.fieldValue = fieldValue;
    this.moneyInMinGroup = moneyInMinGroup;
    this.moneyInMinLabel = moneyInMinLabel;
    this.moneyInMinLabelSuperScript = moneyInMinLabelSuperScript;
    this.moneyInMinutesBackground = moneyInMinutesBackground;
    this.moneyMinutesIcon = moneyMinutesIcon;
    this.regularFieldGroup = regularFieldGroup;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is created standalone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the returned view is the layout
    // root rather than the parent; the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_provider_field, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first
    // missing view's id, in the order written here.
    missingId: {
      id = R.id.ecbLink;
      // Searches inside the root's children; a null result means this layout lacks the view.
      TextView ecbLink = ViewBindings.findChildViewById(rootView, id);
      if (ecbLink == null) {
        break missingId;
      }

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

      id = R.id.moneyInMinGroup;
      // Group and Guideline are ConstraintLayout helper views and are required like any other
      // child.
      Group moneyInMinGroup = ViewBindings.findChildViewById(rootView, id);
      if (moneyInMinGroup == null) {
        break missingId;
      }

      id = R.id.moneyInMinLabel;
      TextView moneyInMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyInMinLabel == null) {
        break missingId;
      }

      id = R.id.moneyInMinLabelSuperScript;
      TextView moneyInMinLabelSuperScript = ViewBindings.findChildViewById(rootView, id);
      if (moneyInMinLabelSuperScript == null) {
        break missingId;
      }

      id = R.id.moneyInMinutesBackground;
      View moneyInMinutesBackground = ViewBindings.findChildViewById(rootView, id);
      if (moneyInMinutesBackground == null) {
        break missingId;
      }

      id = R.id.moneyMinutesIcon;
      ImageView moneyMinutesIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyMinutesIcon == null) {
        break missingId;
      }

      id = R.id.regularFieldGroup;
      Group regularFieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (regularFieldGroup == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all eleven children were found; a root of
      // any other type throws ClassCastException here.
      return new ItemProviderFieldBinding((ConstraintLayout) rootView, ecbLink, fieldLabel,
          fieldLabelSuperScript, fieldValue, moneyInMinGroup, moneyInMinLabel,
          moneyInMinLabelSuperScript, moneyInMinutesBackground, moneyMinutesIcon,
          regularFieldGroup, verticalGuideline);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
