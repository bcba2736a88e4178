/*
 * Binds the provider selection screen's layout, holding seventeen required child views under a
 * ConstraintLayout root. Among them are two RecyclerViews, two ConstraintLayout Group helpers and
 * two Guidelines. inflate inflates the layout and passes the root to bind. bind resolves each view
 * by id in declaration order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentProviderSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to the views the layout lists as its
   * members, so hiding this one hides all of them together.
   */
  @NonNull
  public final Group appliedPromoCodeGroup;

  @NonNull
  public final ImageView appliedPromoCodeImage;

  @NonNull
  public final ImageView appliedPromoCodeViewClose;

  @NonNull
  public final RecyclerView disclaimerList;

  /**
   * Guidelines are zero-size helpers that are never drawn and only position other views, but bind
   * still requires them by id like any other view.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView goBackCasPickup;

  @NonNull
  public final View loadingBackground;

  /**
   * Like appliedPromoCodeGroup, a visibility change on this group carries over to each of its
   * member views.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView moneySendingDetails;

  @NonNull
  public final View promoAppliedBackground;

  @NonNull
  public final TextView promoAppliedText;

  @NonNull
  public final RecyclerView providerList;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null.
   */
  private FragmentProviderSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group appliedPromoCodeGroup, @NonNull ImageView appliedPromoCodeImage,
      @NonNull ImageView appliedPromoCodeViewClose, @NonNull RecyclerView disclaimerList,
      @NonNull Guideline endGuideline, @NonNull ImageView goBackCasPickup,
      @NonNull View loadingBackground, @NonNull Group loadingGroup,
      @NonNull ProgressBar loadingProgressbar, @NonNull TextView moneySendingDetails,
      @NonNull View promoAppliedBackground, @NonNull TextView promoAppliedText,
      @NonNull RecyclerView providerList, @NonNull Guideline startGuideline,
      @NonNull TextView titleText, @NonNull View toolbarDivider,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.appliedPromoCodeGroup = appliedPromoCodeGroup;
    this.appliedPromoCodeImage = appliedPromoCodeImage;
    this.appliedPromoCodeViewClose = appliedPromoCodeViewClose;
    this.disclaimerList = disclaimerList;
    this.endGuideline = endGuideline;
    this.goBackCasPickup = goBackCasPickup;
    this.loadingBackground = loadingBackground;
    this.loadingGroup = loadingGroup;
    this.loadingProgressbar = loadingProgressbar;
    this.moneySendingDetails = moneySendingDetails;
    this.promoAppliedBackground = promoAppliedBackground;
    this.promoAppliedText = promoAppliedText;
    this.providerList = providerList;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is typed as ConstraintLayout because bind casts the view it receives to that type.
    return rootView;
  }

  @NonNull
  public static FragmentProviderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view stays detached and gets no parent-derived layout params, so the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_provider_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProviderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that failed. For example, if
    // loadingGroup is missing, the seven ids before it resolve, id is left as R.id.loadingGroup,
    // and the break skips straight to the error.
    missingId: {
      id = R.id.appliedPromoCodeGroup;
      Group appliedPromoCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (appliedPromoCodeGroup == null) {
        break missingId;
      }

      id = R.id.appliedPromoCodeImage;
      ImageView appliedPromoCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (appliedPromoCodeImage == null) {
        break missingId;
      }

      id = R.id.appliedPromoCodeViewClose;
      ImageView appliedPromoCodeViewClose = ViewBindings.findChildViewById(rootView, id);
      if (appliedPromoCodeViewClose == null) {
        break missingId;
      }

      id = R.id.disclaimerList;
      RecyclerView disclaimerList = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerList == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.moneySendingDetails;
      TextView moneySendingDetails = ViewBindings.findChildViewById(rootView, id);
      if (moneySendingDetails == null) {
        break missingId;
      }

      id = R.id.promoAppliedBackground;
      View promoAppliedBackground = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedBackground == null) {
        break missingId;
      }

      id = R.id.promoAppliedText;
      TextView promoAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedText == null) {
        break missingId;
      }

      id = R.id.providerList;
      RecyclerView providerList = ViewBindings.findChildViewById(rootView, id);
      if (providerList == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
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

      // Every lookup has succeeded at this point. The root is cast to ConstraintLayout, so a
      // layout with another root type fails here with ClassCastException.
      return new FragmentProviderSelectionBinding((ConstraintLayout) rootView,
          appliedPromoCodeGroup, appliedPromoCodeImage, appliedPromoCodeViewClose, disclaimerList,
          endGuideline, goBackCasPickup, loadingBackground, loadingGroup, loadingProgressbar,
          moneySendingDetails, promoAppliedBackground, promoAppliedText, providerList,
          startGuideline, titleText, toolbarDivider, toolbarTitleText);
    }
    // Reached only through a break. The message ends with the full package:type/entry resource
    // name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
