/*
 * Binds the card lock and unlock screen's layout to typed view references. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up twenty required child views by id
 * and stores them, with the root, in a binding whose fields never change afterwards. If any
 * required view is absent, bind throws instead of returning a partly filled binding, so callers
 * can use every field without null checks.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

/**
 * Holds final references to the root and twenty child views. The private constructor sets them
 * once, so a binding always points at the views found when bind ran.
 */
public final class FragmentCardLockUnlockUserBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout because bind casts the passed root view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calvovioCardIcon;

  @NonNull
  public final TextView cardIs;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardStatusChangedAlert;

  @NonNull
  public final ImageView cardStatusIcon;

  /**
   * Typed as a plain View, so only View members such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View changeCardStatus;

  @NonNull
  public final TextView changeCardStatusText;

  @NonNull
  public final ImageView closeCardStatusChangedAlert;

  @NonNull
  public final View faqBackground;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final ImageView goBackLock;

  @NonNull
  public final View loadingBackground;

  /**
   * A ConstraintLayout Group. Changing its visibility also changes the visibility of the views it
   * references in the layout, not just the Group itself.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final ImageView lockedCardIcon;

  @NonNull
  public final Group lockedCardOverlayGroup;

  @NonNull
  public final View opacityForLockedCard;

  @NonNull
  public final Group statusChangedAlertGroup;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentCardLockUnlockUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calvovioCardIcon, @NonNull TextView cardIs,
      @NonNull TextView cardStatus, @NonNull TextView cardStatusChangedAlert,
      @NonNull ImageView cardStatusIcon, @NonNull View changeCardStatus,
      @NonNull TextView changeCardStatusText, @NonNull ImageView closeCardStatusChangedAlert,
      @NonNull View faqBackground, @NonNull RecyclerView faqList, @NonNull TextView faqText,
      @NonNull ImageView goBackLock, @NonNull View loadingBackground, @NonNull Group loadingGroup,
      @NonNull ProgressBar loadingProgressbar, @NonNull ImageView lockedCardIcon,
      @NonNull Group lockedCardOverlayGroup, @NonNull View opacityForLockedCard,
      @NonNull Group statusChangedAlertGroup, @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.calvovioCardIcon = calvovioCardIcon;
    this.cardIs = cardIs;
    this.cardStatus = cardStatus;
    this.cardStatusChangedAlert = cardStatusChangedAlert;
    this.cardStatusIcon = cardStatusIcon;
    this.changeCardStatus = changeCardStatus;
    this.changeCardStatusText = changeCardStatusText;
    this.closeCardStatusChangedAlert = closeCardStatusChangedAlert;
    this.faqBackground = faqBackground;
    this.faqList = faqList;
    this.faqText = faqText;
    this.goBackLock = goBackLock;
    this.loadingBackground = loadingBackground;
    this.loadingGroup = loadingGroup;
    this.loadingProgressbar = loadingProgressbar;
    this.lockedCardIcon = lockedCardIcon;
    this.lockedCardOverlayGroup = lockedCardOverlayGroup;
    this.opacityForLockedCard = opacityForLockedCard;
    this.statusChangedAlertGroup = statusChangedAlertGroup;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentCardLockUnlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCardLockUnlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent. It
    // also makes inflate return the new root rather than the parent, which is the view bind needs;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_card_lock_unlock_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout. It throws a ClassCastException if
   * rootView is not a ConstraintLayout, or if a found view does not match its field's type.
   */
  @NonNull
  public static FragmentCardLockUnlockUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: each break skips the return and jumps to the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.calvovio_card_icon;
      // findChildViewById searches the views below rootView, so these lookups depend only on ids
      // and not on how deeply a view is nested.
      ImageView calvovioCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (calvovioCardIcon == null) {
        break missingId;
      }

      id = R.id.cardIs;
      TextView cardIs = ViewBindings.findChildViewById(rootView, id);
      if (cardIs == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.cardStatusChangedAlert;
      TextView cardStatusChangedAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusChangedAlert == null) {
        break missingId;
      }

      id = R.id.cardStatusIcon;
      ImageView cardStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusIcon == null) {
        break missingId;
      }

      id = R.id.changeCardStatus;
      View changeCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeCardStatus == null) {
        break missingId;
      }

      id = R.id.changeCardStatusText;
      TextView changeCardStatusText = ViewBindings.findChildViewById(rootView, id);
      if (changeCardStatusText == null) {
        break missingId;
      }

      id = R.id.closeCardStatusChangedAlert;
      ImageView closeCardStatusChangedAlert = ViewBindings.findChildViewById(rootView, id);
      if (closeCardStatusChangedAlert == null) {
        break missingId;
      }

      id = R.id.faqBackground;
      View faqBackground = ViewBindings.findChildViewById(rootView, id);
      if (faqBackground == null) {
        break missingId;
      }

      id = R.id.faqList;
      RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.faqText;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.goBackLock;
      ImageView goBackLock = ViewBindings.findChildViewById(rootView, id);
      if (goBackLock == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.loadingGroup;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.lockedCardIcon;
      ImageView lockedCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedCardIcon == null) {
        break missingId;
      }

      id = R.id.lockedCardOverlayGroup;
      Group lockedCardOverlayGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockedCardOverlayGroup == null) {
        break missingId;
      }

      id = R.id.opacityForLockedCard;
      View opacityForLockedCard = ViewBindings.findChildViewById(rootView, id);
      if (opacityForLockedCard == null) {
        break missingId;
      }

      id = R.id.statusChangedAlertGroup;
      Group statusChangedAlertGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusChangedAlertGroup == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, in the order written above.
      return new FragmentCardLockUnlockUserBinding((ConstraintLayout) rootView, calvovioCardIcon,
          cardIs, cardStatus, cardStatusChangedAlert, cardStatusIcon, changeCardStatus,
          changeCardStatusText, closeCardStatusChangedAlert, faqBackground, faqList, faqText,
          goBackLock, loadingBackground, loadingGroup, loadingProgressbar, lockedCardIcon,
          lockedCardOverlayGroup, opacityForLockedCard, statusChangedAlertGroup, toolbarTitleText);
    }
    // For example, if faqList is absent, id is R.id.faqList at this point. getResourceName turns
    // it into a name of the form package:id/faqList, which becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
