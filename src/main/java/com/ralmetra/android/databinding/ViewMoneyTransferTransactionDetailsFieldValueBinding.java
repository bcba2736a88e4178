/*
 * Wraps the transaction-details field value layout, a lone TextView, in a ViewBinding whose only
 * member is that root. Both inflate overloads pass through bind, so its checks apply however the
 * binding is made.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewMoneyTransferTransactionDetailsFieldValueBinding implements ViewBinding {
  private final TextView rootView;

  private ViewMoneyTransferTransactionDetailsFieldValueBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewMoneyTransferTransactionDetailsFieldValueBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding whether or not the view was attached; with attachToParent false the caller
   * must add getRoot() to a container.
   */
  public static ViewMoneyTransferTransactionDetailsFieldValueBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the inflater from attaching; a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_money_transfer_transaction_details_field_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMoneyTransferTransactionDetailsFieldValueBinding bind(View rootView) {
    // Checked explicitly so a null view fails with a message naming the argument, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMoneyTransferTransactionDetailsFieldValueBinding((TextView) rootView);
  }
}
