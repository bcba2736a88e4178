/*
 * Gives typed access to the transaction-details field title, a layout whose whole content is a
 * single TextView root. inflate creates that view and hands it to bind, which checks it and wraps
 * it.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewMoneyTransferTransactionDetailsFieldTitleBinding implements ViewBinding {
  private final TextView rootView;

  private ViewMoneyTransferTransactionDetailsFieldTitleBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewMoneyTransferTransactionDetailsFieldTitleBinding inflate(
      LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  public static ViewMoneyTransferTransactionDetailsFieldTitleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without letting the inflater attach means addView below is the only
    // place the view joins parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_money_transfer_transaction_details_field_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMoneyTransferTransactionDetailsFieldTitleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TextView; anything else throws ClassCastException.
    return new ViewMoneyTransferTransactionDetailsFieldTitleBinding((TextView) rootView);
  }
}
