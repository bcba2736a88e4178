/*
 * Binds the phone-number field layout: a LinearLayout holding a country-code input and a
 * phone-number input, each a Material TextInputLayout paired with its TextInputEditText. The
 * inflate overloads create the tree and pass it to bind, which looks up all four children by id
 * and stores them in final fields. Callers read or change these views directly through the fields;
 * the binding holds no other state.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CalvovioFieldPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText countryCodeEditText;

  @NonNull
  public final TextInputLayout countryCodeInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  private CalvovioFieldPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText countryCodeEditText,
      @NonNull TextInputLayout countryCodeInputLayout,
      @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberInputLayout) {
    this.rootView = rootView;
    this.countryCodeEditText = countryCodeEditText;
    this.countryCodeInputLayout = countryCodeInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalvovioFieldPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalvovioFieldPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calvovio_field_phone_number, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalvovioFieldPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break exits with the id of the missing view. Lookups
    // stop at the first miss: a layout lacking both country_code_edit_text and
    // phone_number_input_layout reports only country_code_edit_text.
    missingId: {
      id = R.id.country_code_edit_text;
      TextInputEditText countryCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeEditText == null) {
        break missingId;
      }

      id = R.id.country_code_input_layout;
      TextInputLayout countryCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phone_number_input_layout;
      TextInputLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new CalvovioFieldPhoneNumberBinding((LinearLayout) rootView, countryCodeEditText,
          countryCodeInputLayout, phoneNumberEditText, phoneNumberInputLayout);
    }
    // Reached only after a break. The message carries the full resource name of the id held at
    // that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
