/*
 * Gives typed, non-null access to the views of the fragment_cash_pick_up_provider_fraud_warning
 * layout, in the same way as the dynamic forms binding. Both inflate methods inflate the layout
 * and hand the root to bind. bind looks up 15 child views by id in a fixed order and throws,
 * naming the first one that is missing. The root must be a ConstraintLayout; it backs both getRoot
 * and the public containerHolder, and all fields are final once bound.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentCashPickUpProviderFraudWarningBinding implements ViewBinding {
  /**
   * The same object as containerHolder, because bind passes the one root to both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final Button cancelBtn;

  /**
   * Not looked up by id: it is the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerHolder;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView footerList;

  @NonNull
  public final ProgressBar gifImageView;

  @NonNull
  public final ImageView goBackCasPickup;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Only bind calls this, after all lookups succeed. Several parameters share the TextView, View
   * and Guideline types, so the call in bind must keep this exact order or fields would silently
   * point at the wrong views.
   */
  private FragmentCashPickUpProviderFraudWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptBtn, @NonNull Button cancelBtn,
      @NonNull ConstraintLayout containerHolder, @NonNull TextView contentTextView,
      @NonNull Guideline endGuideline, @NonNull RecyclerView footerList,
      @NonNull ProgressBar gifImageView, @NonNull ImageView goBackCasPickup,
      @NonNull View loadingBackground, @NonNull TextView loadingText,
      @NonNull Group progressGroup, @NonNull Guideline startGuideline,
      @NonNull TextView subTitleText, @NonNull TextView titleText, @NonNull View toolbarDivider,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.cancelBtn = cancelBtn;
    this.containerHolder = containerHolder;
    this.contentTextView = contentTextView;
    this.endGuideline = endGuideline;
    this.footerList = footerList;
    this.gifImageView = gifImageView;
    this.goBackCasPickup = goBackCasPickup;
    this.loadingBackground = loadingBackground;
    this.loadingText = loadingText;
    this.progressGroup = progressGroup;
    this.startGuideline = startGuideline;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashPickUpProviderFraudWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashPickUpProviderFraudWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent, which bind then
    // casts to ConstraintLayout; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cash_pick_up_provider_fraud_warning, parent, false);
    // Attaching happens only here, after inflation, so the returned root is the inflated view
    // whichever flag is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, or if a view under one of the
   * ids is not of the field's type.
   */
  @NonNull
  public static FragmentCashPickUpProviderFraudWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the failed view; success returns
    // from inside the block.
    missingId: {
      id = R.id.acceptBtn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.cancelBtn and only the cast can fail at
      // this step.
      ConstraintLayout containerHolder = (ConstraintLayout) rootView;

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.footerList;
      RecyclerView footerList = ViewBindings.findChildViewById(rootView, id);
      if (footerList == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      // The view under gifImageView must be a ProgressBar, because the assignment casts it.
      ProgressBar gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.goBackCasPickup;
      ImageView goBackCasPickup = ViewBindings.findChildViewById(rootView, id);
      if (goBackCasPickup == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Reached only after all 15 lookups return non-null. The second cast of rootView yields the
      // same object as containerHolder.
      return new FragmentCashPickUpProviderFraudWarningBinding((ConstraintLayout) rootView, acceptBtn,
          cancelBtn, containerHolder, contentTextView, endGuideline, footerList, gifImageView,
          goBackCasPickup, loadingBackground, loadingText, progressGroup, startGuideline,
          subTitleText, titleText, toolbarDivider, toolbarTitleText);
    }
    // Worked case: if acceptBtn and cancelBtn exist but contentTextView does not, control breaks
    // with id equal to R.id.contentTextView and the message ends with id/contentTextView. A later
    // missing view such as titleText is not reported in that run.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException at the bind call, rather than later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
