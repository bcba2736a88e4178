/*
 * Binds the transaction-details field layout, a LinearLayout root with no child views exposed, to
 * a ViewBinding. Callers either inflate it, which ends in bind, or pass an existing view straight
 * to bind.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewMoneyTransferTransactionDetailsFieldLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ViewMoneyTransferTransactionDetailsFieldLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewMoneyTransferTransactionDetailsFieldLayoutBinding inflate(
      LayoutInflater inflater) {
    // Shortcut for a detached view: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ViewMoneyTransferTransactionDetailsFieldLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root; attaching
    // depends on attachToParent, and a true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_money_transfer__transaction_details_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMoneyTransferTransactionDetailsFieldLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ViewMoneyTransferTransactionDetailsFieldLayoutBinding((LinearLayout) rootView);
  }
}
