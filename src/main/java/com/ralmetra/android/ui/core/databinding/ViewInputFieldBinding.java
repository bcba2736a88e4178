/*
 * Binds the labelled input-field layout. Unlike most bindings, it inflates straight into a
 * caller-supplied parent and treats that parent as its root. bind then finds six views by id under
 * the root: the header container, leading icon, a ViewStub for the input, and the error, label and
 * notation texts. If any is absent, bind throws NullPointerException naming the first one missing,
 * in that order.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.ui.core.R;

public final class ViewInputFieldBinding implements ViewBinding {
  /**
   * Typed as View, not a concrete layout, because inflate passes the caller's parent here rather
   * than a root inflated from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ImageView iconLabelLeading;

  /**
   * A ViewStub, which removes itself from the hierarchy when inflated, so after that this field
   * still refers to the detached stub, not the inflated input.
   */
  @NonNull
  public final ViewStub inputField;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textNotation;

  private ViewInputFieldBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerHeader, @NonNull ImageView iconLabelLeading,
      @NonNull ViewStub inputField, @NonNull TextView textError, @NonNull TextView textLabel,
      @NonNull TextView textNotation) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.iconLabelLeading = iconLabelLeading;
    this.inputField = inputField;
    this.textError = textError;
    this.textLabel = textLabel;
    this.textNotation = textNotation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and then becomes the binding's
    // root; there is no overload that creates a detached view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent. That is why
    // parent, not the returned view, is passed to bind.
    inflater.inflate(R.layout.view_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInputFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id naming the view not found.
    // The order is container_header, icon_label_leading, input_field, text_error, text_label,
    // text_notation, so, for example, missing text_error and text_label together reports
    // text_error.
    missingId: {
      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.icon_label_leading;
      ImageView iconLabelLeading = ViewBindings.findChildViewById(rootView, id);
      if (iconLabelLeading == null) {
        break missingId;
      }

      id = R.id.input_field;
      ViewStub inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_notation;
      TextView textNotation = ViewBindings.findChildViewById(rootView, id);
      if (textNotation == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any View that contains all six ids.
      return new ViewInputFieldBinding(rootView, containerHeader, iconLabelLeading, inputField,
          textError, textLabel, textNotation);
    }
    // Converts the recorded id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
