/*
 * Wraps the money-transfer success line-break layout, whose root must be a LinearLayout, in a
 * ViewBinding that exposes only that root. Both inflate overloads lead into bind, so the null
 * check and cast there apply however the binding is made.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewMoneyTransferSuccessFieldLineBreakBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ViewMoneyTransferSuccessFieldLineBreakBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container
   * until the caller adds it somewhere.
   */
  public static ViewMoneyTransferSuccessFieldLineBreakBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMoneyTransferSuccessFieldLineBreakBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params for the root, but false stops it from
    // attaching; attaching happens only in addView below, and a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_money_transfer_success_field_line_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMoneyTransferSuccessFieldLineBreakBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMoneyTransferSuccessFieldLineBreakBinding((LinearLayout) rootView);
  }
}
