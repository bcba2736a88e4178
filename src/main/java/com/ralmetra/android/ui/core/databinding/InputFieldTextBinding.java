/*
 * Wraps a text input layout: a ConstraintLayout root with an EditText and an ImageView toggle.
 * Both are exposed as public final fields. inflate builds the tree and passes its root to bind.
 * bind finds each child by id and throws NullPointerException naming the first absent one, so a
 * returned binding has both fields set.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.ui.core.R;

public final class InputFieldTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageToggle;

  private InputFieldTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imageToggle) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageToggle = imageToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching keeps the parent's layout params on the root. The separate
    // add step needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.input_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it identifies the view that was not found.
    // The EditText is checked first, so it is the one named if both are absent.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_toggle;
      ImageView imageToggle = ViewBindings.findChildViewById(rootView, id);
      if (imageToggle == null) {
        break missingId;
      }

      // Both lookups succeeded. The root cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new InputFieldTextBinding((ConstraintLayout) rootView, editText, imageToggle);
    }
    // The resource name makes the exception message readable, for example ending in
    // id/image_toggle when only the toggle is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
