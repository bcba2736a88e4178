/*
 * Binds the layout of the screen shown when a card is locked by support to typed references: a
 * back button and six text views. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up each required view by id and returns a binding only if all seven are
 * found; otherwise it throws with the name of the first missing id. The fields are final, so a
 * binding keeps the views it found at bind time.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

/**
 * Holds final references to the root, one image view and six text views. bind is the only path
 * that creates it.
 */
public final class FragmentLockedBySupportBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that type; getRoot
   * returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView supportActivateCardText;

  @NonNull
  public final TextView supportCardDeclinedText;

  @NonNull
  public final TextView supportCardLockedText;

  @NonNull
  public final TextView supportDamageExpiredText;

  @NonNull
  public final TextView supportLostStolenCardText;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private FragmentLockedBySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goBack, @NonNull TextView supportActivateCardText,
      @NonNull TextView supportCardDeclinedText, @NonNull TextView supportCardLockedText,
      @NonNull TextView supportDamageExpiredText, @NonNull TextView supportLostStolenCardText,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.supportActivateCardText = supportActivateCardText;
    this.supportCardDeclinedText = supportCardDeclinedText;
    this.supportCardLockedText = supportCardLockedText;
    this.supportDamageExpiredText = supportDamageExpiredText;
    this.supportLostStolenCardText = supportLostStolenCardText;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockedBySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a parent and the root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it without a check.
   */
  @NonNull
  public static FragmentLockedBySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root rather than the parent, while
    // parent still provides layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_locked_by_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a ClassCastException if rootView is not a ConstraintLayout, or if a found view does not
   * match the type of its field.
   */
  @NonNull
  public static FragmentLockedBySupportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves this block and lands on the throw below, with id set to the lookup that
    // has just failed.
    missingId: {
      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.supportActivateCardText;
      TextView supportActivateCardText = ViewBindings.findChildViewById(rootView, id);
      if (supportActivateCardText == null) {
        break missingId;
      }

      id = R.id.supportCardDeclinedText;
      TextView supportCardDeclinedText = ViewBindings.findChildViewById(rootView, id);
      if (supportCardDeclinedText == null) {
        break missingId;
      }

      id = R.id.supportCardLockedText;
      TextView supportCardLockedText = ViewBindings.findChildViewById(rootView, id);
      if (supportCardLockedText == null) {
        break missingId;
      }

      id = R.id.supportDamageExpiredText;
      TextView supportDamageExpiredText = ViewBindings.findChildViewById(rootView, id);
      if (supportDamageExpiredText == null) {
        break missingId;
      }

      id = R.id.supportLostStolenCardText;
      TextView supportLostStolenCardText = ViewBindings.findChildViewById(rootView, id);
      if (supportLostStolenCardText == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentLockedBySupportBinding((ConstraintLayout) rootView, goBack,
          supportActivateCardText, supportCardDeclinedText, supportCardLockedText,
          supportDamageExpiredText, supportLostStolenCardText, toolbarTitleText);
    }
    // For example, if supportCardLockedText is the first absent view, id holds
    // R.id.supportCardLockedText. getResourceName gives a name of the form
    // package:id/supportCardLockedText, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
