/*
 * Binds the text-field layout: a LinearLayout root with a Material TextInputLayout and its
 * TextInputEditText, plus a container and an ImageButton named for more information. Either
 * inflate overload creates the tree and calls bind, which resolves the four children and returns
 * an object holding them in final fields. bind can also wrap a tree inflated elsewhere, as long as
 * it carries all four ids.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CalvovioFieldTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageButton moreInfoButton;

  @NonNull
  public final LinearLayout moreInfoContainer;

  @NonNull
  public final TextInputLayout textInput;

  private CalvovioFieldTextFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editText, @NonNull ImageButton moreInfoButton,
      @NonNull LinearLayout moreInfoContainer, @NonNull TextInputLayout textInput) {
    this.rootView = rootView;
    this.editText = editText;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoContainer = moreInfoContainer;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalvovioFieldTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalvovioFieldTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the returned view is always this layout's
    // root, and that root is what bind receives. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.calvovio_field_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalvovioFieldTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // The block label and the running id work together: a null lookup breaks straight to the error
    // below, with id still naming the view just searched for.
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.more_info_button;
      ImageButton moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.more_info_container;
      LinearLayout moreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContainer == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a LinearLayout root.
      return new CalvovioFieldTextFieldBinding((LinearLayout) rootView, editText, moreInfoButton,
          moreInfoContainer, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
