/*
 * Binds a ConstraintLayout row that holds three guidelines, two images and three text views, so
 * the row can be filled through typed fields. inflate creates the view tree from the layout
 * resource and passes its root to bind. bind looks up each child by ID in a fixed order and either
 * returns a complete binding or throws NullPointerException naming the first ID it could not find.
 * The root itself also serves as transactionItemHolder, so that field needs no lookup.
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

public final class ItemTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Guideline fields are layout anchors that carry no content, yet bind still requires
   * each of them to exist in the layout.
   */
  @NonNull
  public final Guideline chevronGuideline;

  @NonNull
  public final Guideline iconGuideline;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final Guideline statusGuideline;

  @NonNull
  public final TextView transactionDetail;

  @NonNull
  public final ImageView transactionIcon;

  /**
   * The same object as the root that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout transactionItemHolder;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView transactionValue;

  private ItemTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline chevronGuideline, @NonNull Guideline iconGuideline,
      @NonNull ImageView nextIcon, @NonNull Guideline statusGuideline,
      @NonNull TextView transactionDetail, @NonNull ImageView transactionIcon,
      @NonNull ConstraintLayout transactionItemHolder, @NonNull TextView transactionStatus,
      @NonNull TextView transactionValue) {
    this.rootView = rootView;
    this.chevronGuideline = chevronGuideline;
    this.iconGuideline = iconGuideline;
    this.nextIcon = nextIcon;
    this.statusGuideline = statusGuideline;
    this.transactionDetail = transactionDetail;
    this.transactionIcon = transactionIcon;
    this.transactionItemHolder = transactionItemHolder;
    this.transactionStatus = transactionStatus;
    this.transactionValue = transactionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent so the inflater can size it from the parent's layout
   * params, and it is added only afterwards; attachToParent true with a null parent throws at
   * parent.addView.
   */
  @NonNull
  public static ItemTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with id set to the missing view.
    int id;
    missingId: {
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

      id = R.id.nextIcon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.statusGuideline;
      Guideline statusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (statusGuideline == null) {
        break missingId;
      }

      id = R.id.transactionDetail;
      TextView transactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetail == null) {
        break missingId;
      }

      id = R.id.transactionIcon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the reported missing ID; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the last two
      // lookups run.
      ConstraintLayout transactionItemHolder = (ConstraintLayout) rootView;

      id = R.id.transactionStatus;
      TextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.transactionValue;
      TextView transactionValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionValue == null) {
        break missingId;
      }

      return new ItemTransactionDetailsBinding((ConstraintLayout) rootView, chevronGuideline,
          iconGuideline, nextIcon, statusGuideline, transactionDetail, transactionIcon,
          transactionItemHolder, transactionStatus, transactionValue);
    }
    // id holds the first failing ID in the order chevronGuideline, iconGuideline, nextIcon,
    // statusGuideline, transactionDetail, transactionIcon, transactionStatus, transactionValue;
    // for example, a layout lacking both nextIcon and transactionValue reports only nextIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
