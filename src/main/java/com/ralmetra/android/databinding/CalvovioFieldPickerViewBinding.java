/*
 * Binds the picker field layout, rooted in a RelativeLayout, which holds a Spinner alongside a
 * Material text input, a dropdown-arrow ImageView and a LinearLayout named loading_container.
 * inflate builds the tree and delegates to bind, which resolves the five children in a fixed order
 * and fails on the first one that is absent. The binding keeps only these final references; how
 * the spinner and text input interact is up to its callers.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CalvovioFieldPickerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final Spinner spinner;

  private CalvovioFieldPickerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout inputLayout, @NonNull LinearLayout loadingContainer,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.loadingContainer = loadingContainer;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalvovioFieldPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalvovioFieldPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout root rather than the
    // parent; attaching, if asked for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.calvovio_field_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalvovioFieldPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is dropdown_arrow, edit_text, input_layout, loading_container, spinner. id
    // is reassigned before each one, so a break leaves the missing id in it.
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      // R.id.edit_text is the same id that CalvovioFieldTextFieldBinding looks up. Each lookup
      // searches only under the rootView passed in, so each binding gets the view from its own
      // tree.
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CalvovioFieldPickerViewBinding((RelativeLayout) rootView, dropdownArrow,
          editText, inputLayout, loadingContainer, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
