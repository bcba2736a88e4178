/*
 * Holds direct references to the views of the cash pickup payout dropdowns layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.fragment_cash_pickup_payout_dropdowns
 * and passes it to bind. bind looks up each required id under the root and either constructs the
 * binding or throws with the name of the first id it could not find. Nothing is observed or
 * rebound; the references are fixed at construction.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.widget.field.OptionInputField;

public final class FragmentCashPickupPayoutDropdownsBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot, and typed as ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptionInputField cityDropDown;

  @NonNull
  public final Button disabledButton;

  @NonNull
  public final ImageView goBackCasPickup;

  @NonNull
  public final ImageView buttonArrow;

  @NonNull
  public final ImageView buttonArrowDisabled;

  @NonNull
  public final Button goNext;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final OptionInputField networkDropDown;

  @NonNull
  public final OptionInputField stateDropDown;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private FragmentCashPickupPayoutDropdownsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionInputField cityDropDown, @NonNull Button disabledButton,
      @NonNull ImageView goBackCasPickup, @NonNull ImageView buttonArrow,
      @NonNull ImageView buttonArrowDisabled, @NonNull Button goNext, @NonNull TextView labelText,
      @NonNull OptionInputField networkDropDown, @NonNull OptionInputField stateDropDown,
      @NonNull TextView titleText, @NonNull View toolbarDivider, @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.cityDropDown = cityDropDown;
    this.disabledButton = disabledButton;
    this.goBackCasPickup = goBackCasPickup;
    this.buttonArrow = buttonArrow;
    this.buttonArrowDisabled = buttonArrowDisabled;
    this.goNext = goNext;
    this.labelText = labelText;
    this.networkDropDown = networkDropDown;
    this.stateDropDown = stateDropDown;
    this.titleText = titleText;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashPickupPayoutDropdownsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters from a container are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashPickupPayoutDropdownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards, so bind and getRoot get the
    // layout's own root and not the parent, which LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.fragment_cash_pickup_payout_dropdowns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashPickupPayoutDropdownsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the error after the block can name it.
    int id;
    // Each lookup breaks out of this labelled block at the first null; reaching the return means
    // all twelve views exist.
    missingId: {
      id = R.id.buttonArrow;
      // findChildViewById searches the root's descendants by id. The result is cast to the
      // variable's type, so a view of another class throws ClassCastException instead of returning
      // null.
      ImageView buttonArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrow == null) {
        break missingId;
      }

      id = R.id.buttonArrowDisabled;
      ImageView buttonArrowDisabled = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrowDisabled == null) {
        break missingId;
      }

      id = R.id.cityDropDown;
      OptionInputField cityDropDown = ViewBindings.findChildViewById(rootView, id);
      if (cityDropDown == null) {
        break missingId;
      }

      id = R.id.disabledButton;
      Button disabledButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledButton == null) {
        break missingId;
      }

      id = R.id.goBackCasPickup;
      ImageView goBackCasPickup = ViewBindings.findChildViewById(rootView, id);
      if (goBackCasPickup == null) {
        break missingId;
      }

      id = R.id.goNext;
      Button goNext = ViewBindings.findChildViewById(rootView, id);
      if (goNext == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.networkDropDown;
      OptionInputField networkDropDown = ViewBindings.findChildViewById(rootView, id);
      if (networkDropDown == null) {
        break missingId;
      }

      id = R.id.stateDropDown;
      OptionInputField stateDropDown = ViewBindings.findChildViewById(rootView, id);
      if (stateDropDown == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root view of another type throws
      // ClassCastException.
      return new FragmentCashPickupPayoutDropdownsBinding((ConstraintLayout) rootView, cityDropDown,
          disabledButton, goBackCasPickup, buttonArrow, buttonArrowDisabled, goNext, labelText,
          networkDropDown, stateDropDown, titleText, toolbarDivider, toolbarTitleText);
    }
    // Example: if stateDropDown is absent, id still holds R.id.stateDropDown, and the message ends
    // with that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
