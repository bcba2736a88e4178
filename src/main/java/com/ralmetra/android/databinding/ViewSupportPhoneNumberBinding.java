/*
 * Binds a layout listing two support phone entries under a LinearLayout root, each entry a
 * LinearLayout row with a title and a number TextView. bind fetches all six children by id, first
 * entry then second, taking each row's container, then number, then title. On the first null
 * lookup it leaves the labeled block and throws a NullPointerException naming that id, so a
 * binding object exists only if all six views were found.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ViewSupportPhoneNumberBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Row container for the first entry; its number and title views are separate fields found from
   * the root, not from this row.
   */
  public final LinearLayout supportPhoneNumber1;

  public final TextView supportPhoneNumber1Number;

  public final TextView supportPhoneNumber1Title;

  public final LinearLayout supportPhoneNumber2;

  public final TextView supportPhoneNumber2Number;

  public final TextView supportPhoneNumber2Title;

  private ViewSupportPhoneNumberBinding(LinearLayout rootView, LinearLayout supportPhoneNumber1,
      TextView supportPhoneNumber1Number, TextView supportPhoneNumber1Title,
      LinearLayout supportPhoneNumber2, TextView supportPhoneNumber2Number,
      TextView supportPhoneNumber2Title) {
    this.rootView = rootView;
    this.supportPhoneNumber1 = supportPhoneNumber1;
    this.supportPhoneNumber1Number = supportPhoneNumber1Number;
    this.supportPhoneNumber1Title = supportPhoneNumber1Title;
    this.supportPhoneNumber2 = supportPhoneNumber2;
    this.supportPhoneNumber2Number = supportPhoneNumber2Number;
    this.supportPhoneNumber2Title = supportPhoneNumber2Title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSupportPhoneNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSupportPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_support_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportPhoneNumberBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a break occurs it names the view that was
      // just searched for.
      id = R.id.support_phone_number_1;
      LinearLayout supportPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.support_phone_number_1_number;
      TextView supportPhoneNumber1Number = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneNumber1Number == null) {
        break missingId;
      }

      id = R.id.support_phone_number_1_title;
      TextView supportPhoneNumber1Title = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneNumber1Title == null) {
        break missingId;
      }

      // Second-entry lookups run only if all three first-entry views were found. For example, a
      // missing support_phone_number_1_title ends the search before any second-entry id is tried.
      id = R.id.support_phone_number_2;
      LinearLayout supportPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.support_phone_number_2_number;
      TextView supportPhoneNumber2Number = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneNumber2Number == null) {
        break missingId;
      }

      id = R.id.support_phone_number_2_title;
      TextView supportPhoneNumber2Title = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneNumber2Title == null) {
        break missingId;
      }

      return new ViewSupportPhoneNumberBinding((LinearLayout) rootView, supportPhoneNumber1,
          supportPhoneNumber1Number, supportPhoneNumber1Title, supportPhoneNumber2,
          supportPhoneNumber2Number, supportPhoneNumber2Title);
    }
    // Reached only through a break; the resource name in the message identifies which of the six
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
