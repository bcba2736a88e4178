/*
 * Gives typed access to a bank allocation row, all under a ConstraintLayout root that is also
 * exposed as cellContainer. The row holds account and beneficiary texts, an editable amount or
 * percentage field with its text and divider, currency, fee, error text, a more-info icon, text
 * and group, and a bottom divider. Inflation ends in bind, which fetches the thirteen children by
 * id in field order inside a labeled block. The binding is built only when all of them are
 * present. The first missing id ends the block and is reported by resource name, and later ids are
 * never checked.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemDirectPayBankAllocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView beneficiaryName;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText cardAmountPercentage;

  @NonNull
  public final View cardAmountPercentageDivider;

  @NonNull
  public final TextView cardAmountPercentageText;

  /**
   * This is the root itself, not a child; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout cellContainer;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView errorWarning;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views the layout lists as its
   * members, so those views are shown or hidden through the group.
   */
  @NonNull
  public final Group moreInfoGroup;

  @NonNull
  public final ImageView moreInfoIcon;

  @NonNull
  public final TextView moreInfoText;

  @NonNull
  public final TextView serviceFee;

  private ItemDirectPayBankAllocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountName, @NonNull TextView accountNumber,
      @NonNull TextView beneficiaryName, @NonNull View bottomDivider,
      @NonNull EditText cardAmountPercentage, @NonNull View cardAmountPercentageDivider,
      @NonNull TextView cardAmountPercentageText, @NonNull ConstraintLayout cellContainer,
      @NonNull TextView currencyCode, @NonNull TextView errorWarning,
      @NonNull Group moreInfoGroup, @NonNull ImageView moreInfoIcon,
      @NonNull TextView moreInfoText, @NonNull TextView serviceFee) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.beneficiaryName = beneficiaryName;
    this.bottomDivider = bottomDivider;
    this.cardAmountPercentage = cardAmountPercentage;
    this.cardAmountPercentageDivider = cardAmountPercentageDivider;
    this.cardAmountPercentageText = cardAmountPercentageText;
    this.cellContainer = cellContainer;
    this.currencyCode = currencyCode;
    this.errorWarning = errorWarning;
    this.moreInfoGroup = moreInfoGroup;
    this.moreInfoIcon = moreInfoIcon;
    this.moreInfoText = moreInfoText;
    this.serviceFee = serviceFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectPayBankAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectPayBankAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only. The view is attached by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_direct_pay_bank_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectPayBankAllocationBinding bind(@NonNull View rootView) {
    // Any missing child view ends in a NullPointerException naming its id.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view just missed. For
      // example, if accountNumber is absent, the message names accountNumber and the remaining
      // eleven lookups never run.
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.beneficiaryName;
      TextView beneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryName == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cardAmountPercentage;
      // The lookup's type is inferred from the variable, so a view with this id that is not an
      // EditText fails with ClassCastException rather than the missing-view message.
      EditText cardAmountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountPercentage == null) {
        break missingId;
      }

      id = R.id.cardAmountPercentageDivider;
      View cardAmountPercentageDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountPercentageDivider == null) {
        break missingId;
      }

      id = R.id.cardAmountPercentageText;
      TextView cardAmountPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountPercentageText == null) {
        break missingId;
      }

      // This cast sits between the lookups and runs before currencyCode is searched. A root that
      // is not a ConstraintLayout therefore throws ClassCastException even when later children are
      // absent.
      ConstraintLayout cellContainer = (ConstraintLayout) rootView;

      id = R.id.currencyCode;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.errorWarning;
      TextView errorWarning = ViewBindings.findChildViewById(rootView, id);
      if (errorWarning == null) {
        break missingId;
      }

      id = R.id.moreInfoGroup;
      Group moreInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoGroup == null) {
        break missingId;
      }

      id = R.id.moreInfoIcon;
      ImageView moreInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoIcon == null) {
        break missingId;
      }

      id = R.id.moreInfoText;
      TextView moreInfoText = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoText == null) {
        break missingId;
      }

      id = R.id.serviceFee;
      TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      // All thirteen children were found. The root is passed twice, as rootView and as
      // cellContainer.
      return new ItemDirectPayBankAllocationBinding((ConstraintLayout) rootView, accountName,
          accountNumber, beneficiaryName, bottomDivider, cardAmountPercentage,
          cardAmountPercentageDivider, cardAmountPercentageText, cellContainer, currencyCode,
          errorWarning, moreInfoGroup, moreInfoIcon, moreInfoText, serviceFee);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
