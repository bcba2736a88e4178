/*
 * Binds four text views of the direct-pay changes-not-saved alert to fields on a CardView root.
 * Instances are created through inflate or bind. bind checks each view in turn and throws with the
 * missing resource name at the first gap.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class AlertDirectPayChangesNotSavedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView exitWithOutSaving;

  @NonNull
  public final TextView saveExit;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private AlertDirectPayChangesNotSavedBinding(@NonNull CardView rootView,
      @NonNull TextView alertDescription, @NonNull TextView alertTitle,
      @NonNull TextView exitWithOutSaving, @NonNull TextView saveExit) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.exitWithOutSaving = exitWithOutSaving;
    this.saveExit = saveExit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDirectPayChangesNotSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDirectPayChangesNotSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the alert's own root is what gets bound; attachToParent set to
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.alert_direct_pay_changes_not_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDirectPayChangesNotSavedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A miss breaks out with id holding the missing view's id, so the code after the block can
    // name it; only the first missing view in this order is reported.
    missingId: {
      id = R.id.alertDescription;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.exitWithOutSaving;
      TextView exitWithOutSaving = ViewBindings.findChildViewById(rootView, id);
      if (exitWithOutSaving == null) {
        break missingId;
      }

      id = R.id.saveExit;
      TextView saveExit = ViewBindings.findChildViewById(rootView, id);
      if (saveExit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a CardView or the cast
      // throws ClassCastException.
      return new AlertDirectPayChangesNotSavedBinding((CardView) rootView, alertDescription,
          alertTitle, exitWithOutSaving, saveExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
