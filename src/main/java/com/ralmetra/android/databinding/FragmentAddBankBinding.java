/*
 * Binds the fragment_add_bank layout, whose root is a CoordinatorLayout, to typed fields for its
 * continue button, app bar and two OptionInputField selectors. inflate creates the layout and
 * passes the root to bind. bind looks up each child by id, stops with a named exception at the
 * first one that is missing, and otherwise stores the references through the private constructor,
 * after which they never change.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.widget.field.OptionInputField;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAddBankBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final AppBarLayout idAppbar;

  /**
   * Typed as the app's OptionInputField, so the view with this id in the layout must be that class
   * or a subclass of it for the cast in bind to succeed.
   */
  @NonNull
  public final OptionInputField inputCountrySelector;

  @NonNull
  public final OptionInputField inputCurrencySelector;

  private FragmentAddBankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonContinue, @NonNull AppBarLayout idAppbar,
      @NonNull OptionInputField inputCountrySelector,
      @NonNull OptionInputField inputCurrencySelector) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.idAppbar = idAppbar;
    this.inputCountrySelector = inputCountrySelector;
    this.inputCurrencySelector = inputCurrencySelector;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBankBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order button_continue, id_appbar, input_country_selector,
    // input_currency_selector. If several views are missing, the first of these is the one
    // reported.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.id_appbar;
      AppBarLayout idAppbar = ViewBindings.findChildViewById(rootView, id);
      if (idAppbar == null) {
        break missingId;
      }

      id = R.id.input_country_selector;
      OptionInputField inputCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (inputCountrySelector == null) {
        break missingId;
      }

      id = R.id.input_currency_selector;
      OptionInputField inputCurrencySelector = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrencySelector == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of any other type throws
      // ClassCastException here.
      return new FragmentAddBankBinding((CoordinatorLayout) rootView, buttonContinue, idAppbar,
          inputCountrySelector, inputCurrencySelector);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
