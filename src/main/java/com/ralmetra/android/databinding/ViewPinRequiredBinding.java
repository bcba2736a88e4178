/*
 * Binds the PIN entry view: a LinearLayout holding an EditText for the PIN, a ProgressBar, and two
 * TextViews named for validating and invalid states. inflate builds the view tree and passes its
 * root to bind. bind looks up each of the four children by id in a fixed order and throws on the
 * first one absent. The fields are final, so a binding keeps the views found at bind time, and
 * picking up a different tree needs a new bind call.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ViewPinRequiredBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Non-null in every binding bind returns, since the private constructor is only reached after
   * all four lookups succeed.
   */
  public final EditText pinEditText;

  public final TextView pinInvalidText;

  public final ProgressBar pinLoading;

  public final TextView pinValidatingText;

  private ViewPinRequiredBinding(LinearLayout rootView, EditText pinEditText,
      TextView pinInvalidText, ProgressBar pinLoading,
      TextView pinValidatingText) {
    this.rootView = rootView;
    this.pinEditText = pinEditText;
    this.pinInvalidText = pinInvalidText;
    this.pinLoading = pinLoading;
    this.pinValidatingText = pinValidatingText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPinRequiredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPinRequiredBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other inflate paths: parent is used for layout params only and attaching
    // is done by hand; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_pin_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPinRequiredBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping construction and leaving id
    // on the missing view; for example, if pin_loading is absent, the edit text and invalid text
    // already found are dropped and the error names pin_loading.
    missingId: {
      id = R.id.pin_edit_text;
      EditText pinEditText = ViewBindings.findChildViewById(rootView, R.id.pin_edit_text);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.pin_invalid_text;
      TextView pinInvalidText = ViewBindings.findChildViewById(rootView, R.id.pin_invalid_text);
      if (pinInvalidText == null) {
        break missingId;
      }

      id = R.id.pin_loading;
      ProgressBar pinLoading = ViewBindings.findChildViewById(rootView, R.id.pin_loading);
      if (pinLoading == null) {
        break missingId;
      }

      id = R.id.pin_validating_text;
      TextView pinValidatingText = ViewBindings.findChildViewById(rootView, R.id.pin_validating_text);
      if (pinValidatingText == null) {
        break missingId;
      }

      // The cast runs only after all four children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ViewPinRequiredBinding((LinearLayout) rootView, pinEditText, pinInvalidText,
          pinLoading, pinValidatingText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
