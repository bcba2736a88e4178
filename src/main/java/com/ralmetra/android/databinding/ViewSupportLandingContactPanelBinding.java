/*
 * Binds the support landing contact panel, a ConstraintLayout holding call and message icons with
 * their labels. bind looks up each required child by id in a fixed order and keeps the id it is
 * currently looking for. If any lookup returns null, it breaks out of the labeled block and
 * reports that id's resource name in a NullPointerException. The container field points at the
 * root layout itself, not at a child.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ViewSupportLandingContactPanelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView buttonCall;

  public final ImageView buttonMessage;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by looking up a child.
   */
  public final ConstraintLayout containerSupportLandingContactPanel;

  public final TextView textCallLabel;

  public final TextView textMessageLabel;

  private ViewSupportLandingContactPanelBinding(ConstraintLayout rootView, ImageView buttonCall,
      ImageView buttonMessage, ConstraintLayout containerSupportLandingContactPanel,
      TextView textCallLabel, TextView textMessageLabel) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonMessage = buttonMessage;
    this.containerSupportLandingContactPanel = containerSupportLandingContactPanel;
    this.textCallLabel = textCallLabel;
    this.textMessageLabel = textMessageLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSupportLandingContactPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSupportLandingContactPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.view_support_landing_contact_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSupportLandingContactPanelBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id holds the first id not found. For
    // example, if button_call exists but button_message does not, the exception names
    // button_message and the later ids are never checked.
    missingId: {
      id = R.id.button_call;
      ImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_message;
      ImageView buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      ConstraintLayout containerSupportLandingContactPanel = (ConstraintLayout) rootView;

      id = R.id.text_call_label;
      TextView textCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCallLabel == null) {
        break missingId;
      }

      id = R.id.text_message_label;
      TextView textMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLabel == null) {
        break missingId;
      }

      return new ViewSupportLandingContactPanelBinding((ConstraintLayout) rootView, buttonCall,
          buttonMessage, containerSupportLandingContactPanel, textCallLabel, textMessageLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
