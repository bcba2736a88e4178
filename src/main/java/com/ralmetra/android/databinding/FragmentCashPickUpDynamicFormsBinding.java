/*
 * Gives typed, non-null access to every view with an id in the fragment_cash_pick_up_dynamic_forms
 * layout, so callers never look views up themselves. Both inflate methods inflate that layout and
 * end in bind, and bind can also take a root inflated elsewhere. bind looks up 34 child views by
 * id in a fixed order. It builds the object only when all of them exist, and otherwise throws with
 * the name of the first missing id. The root must be a ConstraintLayout and is stored twice, as
 * the private root behind getRoot and as the public containerHolder. All fields are final, so an
 * instance reflects only the views found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentCashPickUpDynamicFormsBinding implements ViewBinding {
  /**
   * The inflated root, and the same object as containerHolder, since bind passes the one root view
   * to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * acceptBtn and acceptBtnDisabled are two distinct Buttons found under their own ids; nothing in
   * this binding ties their state together.
   */
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final Button acceptBtnDisabled;

  /**
   * A ConstraintLayout Group is a helper view: changing its visibility changes the visibility of
   * the views it references in the layout, so each Group field here controls several views at
   * once.
   */
  @NonNull
  public final Group additionalInfoGroup;

  @NonNull
  public final TextView additionalInfoTitle;

  @NonNull
  public final Button cancelBtn;

  /**
   * Guidelines are ConstraintLayout helpers that other views are constrained to; they are not
   * drawn themselves.
   */
  @NonNull
  public final Guideline cardGuideLine;

  @NonNull
  public final RecyclerView cardListFields;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardView;

  /**
   * Not found by id: it is the root view, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerHolder;

  /**
   * The four dynamicFieldsList RecyclerViews are separate views found under separate ids; the
   * binding sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView dynamicFieldsList;

  @NonNull
  public final RecyclerView dynamicFieldsListAdditionalInfo;

  @NonNull
  public final RecyclerView dynamicFieldsListNotificationInfo;

  @NonNull
  public final RecyclerView dynamicFieldsListSender;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView footerList;

  /**
   * Typed as ProgressBar, matching how bind looks it up, so only ProgressBar and View methods are
   * available on it.
   */
  @NonNull
  public final ProgressBar gifImageView;

  @NonNull
  public final ImageView goBackCasPickup;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final Group infoTextVisibilityGroup;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final Group notificationInfoGroup;

  @NonNull
  public final TextView notificationInfoTitle;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView senderAddressInfo;

  @NonNull
  public final Group senderAddressInfoGroup;

  @NonNull
  public final ImageView senderAddressInfoIcon;

  @NonNull
  public final TextView senderAddressTitle;

  @NonNull
  public final Group senderInfoGroup;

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
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * view was found. Many parameters share a type, so the argument order in bind must match this
   * list exactly; swapping two TextViews would still compile but bind each field to the other's
   * view.
   */
  private FragmentCashPickUpDynamicFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptBtn, @NonNull Button acceptBtnDisabled,
      @NonNull Group additionalInfoGroup, @NonNull TextView additionalInfoTitle,
      @NonNull Button cancelBtn, @NonNull Guideline cardGuideLine,
      @NonNull RecyclerView cardListFields, @NonNull TextView cardTitle, @NonNull CardView cardView,
      @NonNull ConstraintLayout containerHolder, @NonNull RecyclerView dynamicFieldsList,
      @NonNull RecyclerView dynamicFieldsListAdditionalInfo,
      @NonNull RecyclerView dynamicFieldsListNotificationInfo,
      @NonNull RecyclerView dynamicFieldsListSender, @NonNull Guideline endGuideline,
      @NonNull RecyclerView footerList, @NonNull ProgressBar gifImageView,
      @NonNull ImageView goBackCasPickup, @NonNull CardView infoCardView,
      @NonNull Group infoTextVisibilityGroup, @NonNull View loadingBackground,
      @NonNull TextView loadingText, @NonNull Group notificationInfoGroup,
      @NonNull TextView notificationInfoTitle, @NonNull Group progressGroup,
      @NonNull TextView senderAddressInfo, @NonNull Group senderAddressInfoGroup,
      @NonNull ImageView senderAddressInfoIcon, @NonNull TextView senderAddressTitle,
      @NonNull Group senderInfoGroup, @NonNull Guideline startGuideline,
      @NonNull TextView subTitleText, @NonNull TextView titleText, @NonNull View toolbarDivider,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.acceptBtnDisabled = acceptBtnDisabled;
    this.additionalInfoGroup = additionalInfoGroup;
    this.additionalInfoTitle = additionalInfoTitle;
    this.cancelBtn = cancelBtn;
    this.cardGuideLine = cardGuideLine;
    this.cardListFields = cardListFields;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.containerHolder = containerHolder;
    this.dynamicFieldsList = dynamicFieldsList;
    this.dynamicFieldsListAdditionalInfo = dynamicFieldsListAdditionalInfo;
    this.dynamicFieldsListNotificationInfo = dynamicFieldsListNotificationInfo;
    this.dynamicFieldsListSender = dynamicFieldsListSender;
    this.endGuideline = endGuideline;
    this.footerList = footerList;
    this.gifImageView = gifImageView;
    this.goBackCasPickup = goBackCasPickup;
    this.infoCardView = infoCardView;
    this.infoTextVisibilityGroup = infoTextVisibilityGroup;
    this.loadingBackground = loadingBackground;
    this.loadingText = loadingText;
    this.notificationInfoGroup = notificationInfoGroup;
    this.notificationInfoTitle = notificationInfoTitle;
    this.progressGroup = progressGroup;
    this.senderAddressInfo = senderAddressInfo;
    this.senderAddressInfoGroup = senderAddressInfoGroup;
    this.senderAddressInfoIcon = senderAddressInfoIcon;
    this.senderAddressTitle = senderAddressTitle;
    this.senderInfoGroup = senderInfoGroup;
    this.startGuideline = startGuideline;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
  }

  /**
   * Implements ViewBinding by returning the root ConstraintLayout, the same view held in
   * containerHolder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static FragmentCashPickUpDynamicFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashPickUpDynamicFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs to cast to ConstraintLayout. Passing parent still lets
    // LayoutInflater give the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_cash_pick_up_dynamic_forms, parent, false);
    // Attaching is done by hand after inflation, which keeps the returned root the inflated view
    // whichever flag is given.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with the exception from bind if the layout lacks any required view.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a ConstraintLayout or the cast throws
   * ClassCastException, and every id below must be present under it.
   */
  @NonNull
  public static FragmentCashPickUpDynamicFormsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so on break the variable names the view that just
    // failed. A successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.acceptBtn;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to the declared type, so a view of another class under that id throws
      // ClassCastException instead of the missing-view error.
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.acceptBtnDisabled;
      Button acceptBtnDisabled = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtnDisabled == null) {
        break missingId;
      }

      id = R.id.additionalInfoGroup;
      Group additionalInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoGroup == null) {
        break missingId;
      }

      id = R.id.additionalInfoTitle;
      TextView additionalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTitle == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardGuideLine;
      Guideline cardGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (cardGuideLine == null) {
        break missingId;
      }

      id = R.id.cardListFields;
      RecyclerView cardListFields = ViewBindings.findChildViewById(rootView, id);
      if (cardListFields == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // No lookup and no id change happen here, because containerHolder is the root itself; at
      // this point id still holds R.id.cardView.
      ConstraintLayout containerHolder = (ConstraintLayout) rootView;

      id = R.id.dynamicFieldsList;
      RecyclerView dynamicFieldsList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFieldsList == null) {
        break missingId;
      }

      id = R.id.dynamicFieldsListAdditionalInfo;
      RecyclerView dynamicFieldsListAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFieldsListAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.dynamicFieldsListNotificationInfo;
      RecyclerView dynamicFieldsListNotificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFieldsListNotificationInfo == null) {
        break missingId;
      }

      id = R.id.dynamicFieldsListSender;
      RecyclerView dynamicFieldsListSender = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFieldsListSender == null) {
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
      // The view under this id must be a ProgressBar or a subclass for the assignment's cast to
      // pass.
      ProgressBar gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.goBackCasPickup;
      ImageView goBackCasPickup = ViewBindings.findChildViewById(rootView, id);
      if (goBackCasPickup == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.infoTextVisibilityGroup;
      Group infoTextVisibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoTextVisibilityGroup == null) {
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

      id = R.id.notificationInfoGroup;
      Group notificationInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfoGroup == null) {
        break missingId;
      }

      id = R.id.notificationInfoTitle;
      TextView notificationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfoTitle == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.senderAddressInfo;
      TextView senderAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressInfo == null) {
        break missingId;
      }

      id = R.id.senderAddressInfoGroup;
      Group senderAddressInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressInfoGroup == null) {
        break missingId;
      }

      id = R.id.senderAddressInfoIcon;
      ImageView senderAddressInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressInfoIcon == null) {
        break missingId;
      }

      id = R.id.senderAddressTitle;
      TextView senderAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressTitle == null) {
        break missingId;
      }

      id = R.id.senderInfoGroup;
      Group senderInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (senderInfoGroup == null) {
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

      // This is the last check. The order of checks, not the field order, decides which id is
      // reported when several views are missing.
      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null. rootView is cast again for the private
      // root, giving the same object as containerHolder.
      return new FragmentCashPickUpDynamicFormsBinding((ConstraintLayout) rootView, acceptBtn,
          acceptBtnDisabled, additionalInfoGroup, additionalInfoTitle, cancelBtn, cardGuideLine,
          cardListFields, cardTitle, cardView, containerHolder, dynamicFieldsList,
          dynamicFieldsListAdditionalInfo, dynamicFieldsListNotificationInfo,
          dynamicFieldsListSender, endGuideline, footerList, gifImageView, goBackCasPickup,
          infoCardView, infoTextVisibilityGroup, loadingBackground, loadingText, notificationInfoGroup,
          notificationInfoTitle, progressGroup, senderAddressInfo, senderAddressInfoGroup,
          senderAddressInfoIcon, senderAddressTitle, senderInfoGroup, startGuideline, subTitleText,
          titleText, toolbarDivider, toolbarTitleText);
    }
    // The id is turned into its full resource name, of the form package:id/name. Because checks
    // run in the order above, if both loadingText and titleText are absent, loadingText is
    // reported and the message ends with id/loadingText.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a mismatched layout fails at the bind call like
    // a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
