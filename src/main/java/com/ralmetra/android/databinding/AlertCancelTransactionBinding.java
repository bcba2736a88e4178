/*
 * Holds direct references to the views of the cancel-transaction alert, whose root is a CardView.
 * inflate creates the layout and hands it to bind. bind looks up each required view by id in a
 * fixed order and either builds the binding or throws as soon as one is missing. Three
 * ConstraintLayout Group fields (regularBtnCroup, statusGroup, transactionCancelFailedBtnGroup)
 * are exposed next to the text views and the status logo. Each Group controls the visibility of
 * the views it references as one set.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class AlertCancelTransactionBinding implements ViewBinding {
  /**
   * Kept private and returned typed by getRoot, so callers get the CardView without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertDescriptionText;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView goBackBtn;

  @NonNull
  public final Group regularBtnCroup;

  @NonNull
  public final TextView regularTitle;

  @NonNull
  public final Group statusGroup;

  @NonNull
  public final ImageView statusLogo;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final Group transactionCancelFailedBtnGroup;

  @NonNull
  public final TextView tryAgainBtn;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private AlertCancelTransactionBinding(@NonNull CardView rootView,
      @NonNull TextView alertDescriptionText, @NonNull TextView applyBtn,
      @NonNull TextView cancelBtn, @NonNull TextView closeBtn, @NonNull TextView goBackBtn,
      @NonNull Group regularBtnCroup, @NonNull TextView regularTitle, @NonNull Group statusGroup,
      @NonNull ImageView statusLogo, @NonNull TextView statusTitle,
      @NonNull Group transactionCancelFailedBtnGroup, @NonNull TextView tryAgainBtn) {
    this.rootView = rootView;
    this.alertDescriptionText = alertDescriptionText;
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.goBackBtn = goBackBtn;
    this.regularBtnCroup = regularBtnCroup;
    this.regularTitle = regularTitle;
    this.statusGroup = statusGroup;
    this.statusLogo = statusLogo;
    this.statusTitle = statusTitle;
    this.transactionCancelFailedBtnGroup = transactionCancelFailedBtnGroup;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCancelTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCancelTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always the alert's own view rather than
    // the parent. Attaching happens through addView afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_cancel_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCancelTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // below with id still holding the missing view's id. Lookups stop at the first miss, so only
    // one missing view is named even if several are absent.
    missingId: {
      id = R.id.alertDescriptionText;
      TextView alertDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (alertDescriptionText == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      TextView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.regularBtnCroup;
      Group regularBtnCroup = ViewBindings.findChildViewById(rootView, id);
      if (regularBtnCroup == null) {
        break missingId;
      }

      id = R.id.regularTitle;
      TextView regularTitle = ViewBindings.findChildViewById(rootView, id);
      if (regularTitle == null) {
        break missingId;
      }

      id = R.id.statusGroup;
      Group statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.statusLogo;
      ImageView statusLogo = ViewBindings.findChildViewById(rootView, id);
      if (statusLogo == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.transactionCancelFailedBtnGroup;
      Group transactionCancelFailedBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionCancelFailedBtnGroup == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type fails with
      // ClassCastException, even after every lookup has succeeded.
      return new AlertCancelTransactionBinding((CardView) rootView, alertDescriptionText, applyBtn,
          cancelBtn, closeBtn, goBackBtn, regularBtnCroup, regularTitle, statusGroup, statusLogo,
          statusTitle, transactionCancelFailedBtnGroup, tryAgainBtn);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
