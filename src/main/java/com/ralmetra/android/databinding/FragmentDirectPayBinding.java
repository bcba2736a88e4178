/*
 * Binds the fragment_direct_pay layout to 33 typed, non-null view fields, so fragment code can
 * reach its views without id lookups. inflate builds the tree from the layout and hands the root
 * to bind. bind checks 32 child ids one after another and takes the root itself as mainContainer.
 * Only when every id is found does it call the private constructor, which just stores the
 * references. A failing lookup ends bind with an exception naming the missing id, so no partly
 * filled binding is ever returned. All fields are final and the class keeps no other state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

/**
 * The view fields are public and final: callers read views straight off the binding, and nothing
 * can reassign them once bind has checked them.
 */
public final class FragmentDirectPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group only ties together the visibility of the views it references and draws nothing itself,
   * so hiding it hides that whole set at once.
   */
  @NonNull
  public final Group addNewAccountGroup;

  @NonNull
  public final View addNewBankDivider;

  @NonNull
  public final Button addNewButton;

  @NonNull
  public final TextView addNewButtonSubtitle;

  @NonNull
  public final Group availableAccountGroup;

  @NonNull
  public final TextView availableAccountHeader;

  /**
   * bind only locates this RecyclerView and sets nothing on it. Any adapter it shows has to be
   * attached by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView availableAccountsList;

  @NonNull
  public final TextView cardAmountPercentage;

  @NonNull
  public final View cardAmountPercentageDivider;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardLastDigits;

  @NonNull
  public final ConstraintLayout dashConstraint;

  @NonNull
  public final TextView description;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final Button directPaySubmitButton;

  /**
   * A Guideline is an invisible anchor that other views are positioned against. bind still treats
   * it as required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fixedAllocation;

  @NonNull
  public final SwipeRefreshLayout getAccountsSwipeRefresh;

  /**
   * Declared as ProgressBar, whatever its name. A view with this id of any other type fails the
   * cast in bind with ClassCastException.
   */
  @NonNull
  public final ProgressBar gifImageView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final View mainAccountDivider;

  /**
   * This is the root view itself, filled by a cast in bind rather than by a search among its
   * children.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView moreInfoIcon;

  @NonNull
  public final TextView percentageSign;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final Group unAvailableAccountGroup;

  @NonNull
  public final TextView unAvailableAccountHeader;

  @NonNull
  public final RecyclerView unAvailableAccountsList;

  /**
   * The parameter order must match the single call in bind exactly. With 34 arguments of repeating
   * types, such as many TextView and View parameters, swapping two of the same type would still
   * compile but bind the wrong views, so keep both lists aligned.
   */
  private FragmentDirectPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addNewAccountGroup, @NonNull View addNewBankDivider,
      @NonNull Button addNewButton, @NonNull TextView addNewButtonSubtitle,
      @NonNull Group availableAccountGroup, @NonNull TextView availableAccountHeader,
      @NonNull RecyclerView availableAccountsList, @NonNull TextView cardAmountPercentage,
      @NonNull View cardAmountPercentageDivider, @NonNull ImageView cardIcon,
      @NonNull TextView cardLastDigits, @NonNull ConstraintLayout dashConstraint,
      @NonNull TextView description, @NonNull View descriptionDivider,
      @NonNull Button directPaySubmitButton, @NonNull Guideline endGuideline,
      @NonNull TextView fixedAllocation, @NonNull SwipeRefreshLayout getAccountsSwipeRefresh,
      @NonNull ProgressBar gifImageView, @NonNull ImageView goBack, @NonNull View loadingBackground,
      @NonNull TextView loadingText, @NonNull View mainAccountDivider,
      @NonNull ConstraintLayout mainContainer, @NonNull ImageView moreInfoIcon,
      @NonNull TextView percentageSign, @NonNull Group progressGroup,
      @NonNull Guideline startGuideline, @NonNull View toolbarDivider,
      @NonNull TextView toolbarTitleText, @NonNull Group unAvailableAccountGroup,
      @NonNull TextView unAvailableAccountHeader,
      @NonNull RecyclerView unAvailableAccountsList) {
    this.rootView = rootView;
    this.addNewAccountGroup = addNewAccountGroup;
    this.addNewBankDivider = addNewBankDivider;
    this.addNewButton = addNewButton;
    this.addNewButtonSubtitle = addNewButtonSubtitle;
    this.availableAccountGroup = availableAccountGroup;
    this.availableAccountHeader = availableAccountHeader;
    this.availableAccountsList = availableAccountsList;
    this.cardAmountPercentage = cardAmountPercentage;
    this.cardAmountPercentageDivider = cardAmountPercentageDivider;
    this.cardIcon = cardIcon;
    this.cardLastDigits = cardLastDigits;
    this.dashConstraint = dashConstraint;
    this.description = description;
    this.descriptionDivider = descriptionDivider;
    this.directPaySubmitButton = directPaySubmitButton;
    this.endGuideline = endGuideline;
    this.fixedAllocation = fixedAllocation;
    this.getAccountsSwipeRefresh = getAccountsSwipeRefresh;
    this.gifImageView = gifImageView;
    this.goBack = goBack;
    this.loadingBackground = loadingBackground;
    this.loadingText = loadingText;
    this.mainAccountDivider = mainAccountDivider;
    this.mainContainer = mainContainer;
    this.moreInfoIcon = moreInfoIcon;
    this.percentageSign = percentageSign;
    this.progressGroup = progressGroup;
    this.startGuideline = startGuideline;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
    this.unAvailableAccountGroup = unAvailableAccountGroup;
    this.unAvailableAccountHeader = unAvailableAccountHeader;
    this.unAvailableAccountsList = unAvailableAccountsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_direct_pay, parent, false);
    // Attaching after inflation keeps root as the layout's own root. Letting the inflater attach
    // would make it return parent, and bind would then be given the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing id leaves the inflated tree inside
    // parent even though the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentDirectPayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is written before each search so that the code
    // after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.addNewAccountGroup;
      // Yields null when no view below rootView has this id. A view that exists with an
      // incompatible type fails the cast on assignment with ClassCastException instead of reaching
      // the missing-id path.
      Group addNewAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (addNewAccountGroup == null) {
        break missingId;
      }

      id = R.id.addNewBankDivider;
      View addNewBankDivider = ViewBindings.findChildViewById(rootView, id);
      if (addNewBankDivider == null) {
        break missingId;
      }

      id = R.id.addNewButton;
      Button addNewButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.addNewButtonSubtitle;
      TextView addNewButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.availableAccountGroup;
      Group availableAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableAccountGroup == null) {
        break missingId;
      }

      id = R.id.availableAccountHeader;
      TextView availableAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (availableAccountHeader == null) {
        break missingId;
      }

      id = R.id.availableAccountsList;
      RecyclerView availableAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (availableAccountsList == null) {
        break missingId;
      }

      id = R.id.cardAmountPercentage;
      TextView cardAmountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountPercentage == null) {
        break missingId;
      }

      id = R.id.cardAmountPercentageDivider;
      View cardAmountPercentageDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountPercentageDivider == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardLastDigits;
      TextView cardLastDigits = ViewBindings.findChildViewById(rootView, id);
      if (cardLastDigits == null) {
        break missingId;
      }

      id = R.id.dashConstraint;
      ConstraintLayout dashConstraint = ViewBindings.findChildViewById(rootView, id);
      if (dashConstraint == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionDivider;
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = R.id.directPaySubmitButton;
      Button directPaySubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (directPaySubmitButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fixedAllocation;
      TextView fixedAllocation = ViewBindings.findChildViewById(rootView, id);
      if (fixedAllocation == null) {
        break missingId;
      }

      id = R.id.getAccountsSwipeRefresh;
      SwipeRefreshLayout getAccountsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (getAccountsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ProgressBar gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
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

      id = R.id.mainAccountDivider;
      View mainAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountDivider == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById only scans below the root
      // and would never match the root's own id. A root of any other type throws
      // ClassCastException here, even though the 21 lookups before it already passed.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.moreInfoIcon;
      ImageView moreInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoIcon == null) {
        break missingId;
      }

      id = R.id.percentageSign;
      TextView percentageSign = ViewBindings.findChildViewById(rootView, id);
      if (percentageSign == null) {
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

      id = R.id.unAvailableAccountGroup;
      Group unAvailableAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (unAvailableAccountGroup == null) {
        break missingId;
      }

      id = R.id.unAvailableAccountHeader;
      TextView unAvailableAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (unAvailableAccountHeader == null) {
        break missingId;
      }

      id = R.id.unAvailableAccountsList;
      RecyclerView unAvailableAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (unAvailableAccountsList == null) {
        break missingId;
      }

      // Reached only after all 32 lookups found a view. The root is cast again for the rootView
      // argument, so rootView and mainContainer are one object.
      return new FragmentDirectPayBinding((ConstraintLayout) rootView, addNewAccountGroup,
          addNewBankDivider, addNewButton, addNewButtonSubtitle, availableAccountGroup,
          availableAccountHeader, availableAccountsList, cardAmountPercentage,
          cardAmountPercentageDivider, cardIcon, cardLastDigits, dashConstraint, description,
          descriptionDivider, directPaySubmitButton, endGuideline, fixedAllocation,
          getAccountsSwipeRefresh, gifImageView, goBack, loadingBackground, loadingText,
          mainAccountDivider, mainContainer, moreInfoIcon, percentageSign, progressGroup,
          startGuideline, toolbarDivider, toolbarTitleText, unAvailableAccountGroup,
          unAvailableAccountHeader, unAvailableAccountsList);
    }
    // Resolves the failing id to a name of the form package:id/entry for the message. For example,
    // if only unAvailableAccountsList is missing, every other check passes first and the message
    // ends with id/unAvailableAccountsList.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never need to null-check
    // the binding or any of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
