/*
 * Wraps the cash pick-up confirm-review layout so a screen can reach its views through typed
 * fields instead of repeated ID lookups. One of the two inflate overloads inflates the layout and
 * hands the root to bind. bind resolves every required child by ID, in a fixed order, and only
 * then calls the private constructor. As a result, a binding object exists only when every field
 * holds a view. The first missing ID stops the process with a NullPointerException that names that
 * resource.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralmetra.android.ui.androidview.NavigatorCheckBox;

public final class FragmentCashPickUpConfirmReviewBinding implements ViewBinding {
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final NavigatorCheckBox checkBox;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so
   * showing or hiding this group changes several views together. The same applies to the other
   * Group fields.
   */
  @NonNull
  public final Group checkBoxGroup;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final ConstraintLayout containerHolder;

  @NonNull
  public final TextView dateOfTransactionLabel;

  @NonNull
  public final TextView dateOfTransactionValue;

  @NonNull
  public final RecyclerView disclaimerList;

  @NonNull
  public final RecyclerView displaySectionList;

  @NonNull
  public final TextView editInfoText;

  @NonNull
  public final TextView editInfoText2;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ProgressBar gifImageView;

  @NonNull
  public final ImageView goBackCasPickup;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final CardView infoCardView2;

  @NonNull
  public final Group infoTextVisibilityGroup;

  @NonNull
  public final Group infoTextVisibilityGroup2;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final LinearLayout loadingContent;

  @NonNull
  public final TextView loadingText;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView senderAddressInfo;

  @NonNull
  public final TextView senderAddressInfo2;

  @NonNull
  public final ImageView senderAddressInfoIcon;

  @NonNull
  public final ImageView senderAddressInfoIcon2;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView termsConditionWebView;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root that the other
   * fields were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCashPickUpConfirmReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptBtn, @NonNull NavigatorCheckBox checkBox,
      @NonNull Group checkBoxGroup, @NonNull TextView checkBoxText,
      @NonNull ConstraintLayout containerHolder, @NonNull TextView dateOfTransactionLabel,
      @NonNull TextView dateOfTransactionValue, @NonNull RecyclerView disclaimerList,
      @NonNull RecyclerView displaySectionList, @NonNull TextView editInfoText,
      @NonNull TextView editInfoText2, @NonNull TextView footerText,
      @NonNull ProgressBar gifImageView, @NonNull ImageView goBackCasPickup,
      @NonNull CardView infoCardView, @NonNull CardView infoCardView2,
      @NonNull Group infoTextVisibilityGroup, @NonNull Group infoTextVisibilityGroup2,
      @NonNull View loadingBackground, @NonNull LinearLayout loadingContent,
      @NonNull TextView loadingText, @NonNull ConstraintLayout mainContainer,
      @NonNull Group progressGroup, @NonNull TextView senderAddressInfo,
      @NonNull TextView senderAddressInfo2, @NonNull ImageView senderAddressInfoIcon,
      @NonNull ImageView senderAddressInfoIcon2, @NonNull TextView subTitleText,
      @NonNull TextView termsConditionWebView, @NonNull TextView titleSubText,
      @NonNull TextView titleText, @NonNull View toolbarDivider,
      @NonNull TextView toolbarTitleText, @NonNull Guideline verticalGuideline) {
    // Fields are final and set once here, so a binding stays tied to one inflated view tree for
    // its whole life.
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.checkBox = checkBox;
    this.checkBoxGroup = checkBoxGroup;
    this.checkBoxText = checkBoxText;
    this.containerHolder = containerHolder;
    this.dateOfTransactionLabel = dateOfTransactionLabel;
    this.dateOfTransactionValue = dateOfTransactionValue;
    this.disclaimerList = disclaimerList;
    this.displaySectionList = displaySectionList;
    this.editInfoText = editInfoText;
    this.editInfoText2 = editInfoText2;
    this.footerText = footerText;
    this.gifImageView = gifImageView;
    this.goBackCasPickup = goBackCasPickup;
    this.infoCardView = infoCardView;
    this.infoCardView2 = infoCardView2;
    this.infoTextVisibilityGroup = infoTextVisibilityGroup;
    this.infoTextVisibilityGroup2 = infoTextVisibilityGroup2;
    this.loadingBackground = loadingBackground;
    this.loadingContent = loadingContent;
    this.loadingText = loadingText;
    this.mainContainer = mainContainer;
    this.progressGroup = progressGroup;
    this.senderAddressInfo = senderAddressInfo;
    this.senderAddressInfo2 = senderAddressInfo2;
    this.senderAddressInfoIcon = senderAddressInfoIcon;
    this.senderAddressInfoIcon2 = senderAddressInfoIcon2;
    this.subTitleText = subTitleText;
    this.termsConditionWebView = termsConditionWebView;
    this.titleSubText = titleSubText;
    this.titleText = titleText;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Returns the top-level ConstraintLayout of the inflated tree, which is the view a host adds to
   * its hierarchy or returns as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashPickUpConfirmReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container. Callers
    // that need them should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashPickUpConfirmReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. LayoutInflater
    // returns the parent instead of the new root when it attaches, and bind needs the layout's own
    // root. Passing parent still lets the inflater build layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_cash_pick_up_confirm_review, parent, false);
    // Attaching is done here by hand after inflation, so the returned root is the layout's root in
    // both cases. A true attachToParent needs a non-null parent, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required ID, bind throws, and with attachToParent true the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Checks the IDs in the order written, so when several are missing, only the first one in this
   * sequence is reported. Each lookup's result type is inferred from the local variable. If a view
   * in the layout has a different class than declared here, the assignment throws a
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public static FragmentCashPickUpConfirmReviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read which ID was being looked
    // up when a break occurred.
    int id;
    // Any failed lookup breaks out of this block and skips the return at its end. Control then
    // falls through to the error path below, so one throw site serves every view.
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id holding the failing
      // resource. For example, if checkBox is absent, id holds R.id.checkBox when the break at the
      // checkBox step jumps to the error path.
      id = R.id.acceptBtn;
      // ViewBindings.findChildViewById searches below rootView and does not match rootView itself,
      // which is why the root container is handled separately further down.
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.checkBox;
      NavigatorCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxGroup;
      Group checkBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGroup == null) {
        break missingId;
      }

      id = R.id.checkBoxText;
      TextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.containerHolder;
      ConstraintLayout containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.dateOfTransactionLabel;
      TextView dateOfTransactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateOfTransactionLabel == null) {
        break missingId;
      }

      id = R.id.dateOfTransactionValue;
      TextView dateOfTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (dateOfTransactionValue == null) {
        break missingId;
      }

      id = R.id.disclaimerList;
      RecyclerView disclaimerList = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerList == null) {
        break missingId;
      }

      id = R.id.displaySectionList;
      RecyclerView displaySectionList = ViewBindings.findChildViewById(rootView, id);
      if (displaySectionList == null) {
        break missingId;
      }

      id = R.id.editInfoText;
      TextView editInfoText = ViewBindings.findChildViewById(rootView, id);
      if (editInfoText == null) {
        break missingId;
      }

      id = R.id.editInfoText2;
      TextView editInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (editInfoText2 == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.gifImageView;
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

      id = R.id.infoCardView2;
      CardView infoCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView2 == null) {
        break missingId;
      }

      id = R.id.infoTextVisibilityGroup;
      Group infoTextVisibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoTextVisibilityGroup == null) {
        break missingId;
      }

      id = R.id.infoTextVisibilityGroup2;
      Group infoTextVisibilityGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextVisibilityGroup2 == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      // Typed as a plain View, so any view class with this ID is accepted. The same is true of
      // toolbarDivider.
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.loadingContent;
      LinearLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is taken by a direct cast rather than a lookup, because the child search skips
      // the root. If the inflated root is not a ConstraintLayout, this throws a ClassCastException
      // before any later ID is checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // Lookups resume after the cast. IDs after this point are only checked once everything above
      // has been found.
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

      id = R.id.senderAddressInfo2;
      TextView senderAddressInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressInfo2 == null) {
        break missingId;
      }

      id = R.id.senderAddressInfoIcon;
      ImageView senderAddressInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressInfoIcon == null) {
        break missingId;
      }

      id = R.id.senderAddressInfoIcon2;
      ImageView senderAddressInfoIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (senderAddressInfoIcon2 == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.termsConditionWebView;
      TextView termsConditionWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionWebView == null) {
        break missingId;
      }

      id = R.id.titleSubText;
      TextView titleSubText = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText == null) {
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

      id = R.id.verticalGuideline;
      // This is the last required view. Once it is found, every local is non-null and the
      // constructor below can run.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so mainContainer and getRoot() end up
      // referring to the same object.
      return new FragmentCashPickUpConfirmReviewBinding((ConstraintLayout) rootView, acceptBtn,
          checkBox, checkBoxGroup, checkBoxText, containerHolder, dateOfTransactionLabel,
          dateOfTransactionValue, disclaimerList, displaySectionList, editInfoText, editInfoText2,
          footerText, gifImageView, goBackCasPickup, infoCardView, infoCardView2,
          infoTextVisibilityGroup, infoTextVisibilityGroup2, loadingBackground, loadingContent,
          loadingText, mainContainer, progressGroup, senderAddressInfo, senderAddressInfo2,
          senderAddressInfoIcon, senderAddressInfoIcon2, subTitleText, termsConditionWebView,
          titleSubText, titleText, toolbarDivider, toolbarTitleText, verticalGuideline);
    }
    // Turns the numeric ID into its resource name, in the package:id/entry form, so the message
    // shows a readable name such as the one for checkBox instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to match the non-null contract of the fields. Callers of
    // bind and inflate see this rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
