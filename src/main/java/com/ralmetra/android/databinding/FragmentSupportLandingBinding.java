/*
 * Holds direct references to the views of the support landing layout, including three nested
 * bindings for included sub-layouts. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order; for an included layout it hands the view it found to that
 * layout's own binding's bind before it goes on. The first missing id ends the lookup and is
 * reported by resource name in a NullPointerException. The root CoordinatorLayout is reached two
 * ways, through getRoot and through the supportLandingMain field.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.EmptyPanelView;
import com.ralmetra.android.ui.core.view.ErrorPanelView;

public final class FragmentSupportLandingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView buttonClosePhoneNumbers;

  @NonNull
  public final TextView callUs;

  @NonNull
  public final View callUsDivider;

  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final EmptyPanelView containerEmpty;

  @NonNull
  public final ErrorPanelView containerError;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerPhoneNumbers;

  @NonNull
  public final NestedScrollView containerSupportLanding;

  @NonNull
  public final TextView descriptionText;

  /**
   * A binding for an included layout rather than a single view; its root is the view found under
   * the loadingPanelBwChipBinding id, and its own views are reached through it.
   */
  @NonNull
  public final LayoutLoadingPanelBwChipBinding loadingPanelBwChipBinding;

  @NonNull
  public final Button local;

  @NonNull
  public final CardView notAvailableContainer;

  @NonNull
  public final RecyclerView recyclerSupportTickets;

  /**
   * Like loadingPanelBwChipBinding, this is the binding of an included layout, built from the view
   * that has this id.
   */
  @NonNull
  public final ViewSupportLandingContactPanelBinding supportLandingContactPanelBinding;

  /**
   * The same object as rootView, so code that uses this field and code that uses getRoot reach the
   * one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout supportLandingMain;

  /**
   * The third nested binding, built like the other two from the view that has its id.
   */
  @NonNull
  public final ViewSupportLandingNewCrewBannerBinding supportLandingNewCrewBanner;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Button tollFree;

  /**
   * Private, so only bind creates instances, after every lookup and nested bind has finished.
   */
  private FragmentSupportLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View background, @NonNull ImageView buttonClosePhoneNumbers,
      @NonNull TextView callUs, @NonNull View callUsDivider, @NonNull FrameLayout containerContent,
      @NonNull EmptyPanelView containerEmpty, @NonNull ErrorPanelView containerError,
      @NonNull LinearLayout containerHeader, @NonNull ConstraintLayout containerPhoneNumbers,
      @NonNull NestedScrollView containerSupportLanding, @NonNull TextView descriptionText,
      @NonNull LayoutLoadingPanelBwChipBinding loadingPanelBwChipBinding, @NonNull Button local,
      @NonNull CardView notAvailableContainer, @NonNull RecyclerView recyclerSupportTickets,
      @NonNull ViewSupportLandingContactPanelBinding supportLandingContactPanelBinding,
      @NonNull CoordinatorLayout supportLandingMain,
      @NonNull ViewSupportLandingNewCrewBannerBinding supportLandingNewCrewBanner,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Button tollFree) {
    this.rootView = rootView;
    this.background = background;
    this.buttonClosePhoneNumbers = buttonClosePhoneNumbers;
    this.callUs = callUs;
    this.callUsDivider = callUsDivider;
    this.containerContent = containerContent;
    this.containerEmpty = containerEmpty;
    this.containerError = containerError;
    this.containerHeader = containerHeader;
    this.containerPhoneNumbers = containerPhoneNumbers;
    this.containerSupportLanding = containerSupportLanding;
    this.descriptionText = descriptionText;
    this.loadingPanelBwChipBinding = loadingPanelBwChipBinding;
    this.local = local;
    this.notAvailableContainer = notAvailableContainer;
    this.recyclerSupportTickets = recyclerSupportTickets;
    this.supportLandingContactPanelBinding = supportLandingContactPanelBinding;
    this.supportLandingMain = supportLandingMain;
    this.supportLandingNewCrewBanner = supportLandingNewCrewBanner;
    this.swipeToRefresh = swipeToRefresh;
    this.tollFree = tollFree;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; when attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_support_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportLandingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      // Ids are checked in field order and only the first missing one is reported; a lookup fails
      // when no view below rootView has that id, because findChildViewById searches rootView's
      // children and not rootView itself.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonClosePhoneNumbers;
      ImageView buttonClosePhoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (buttonClosePhoneNumbers == null) {
        break missingId;
      }

      id = R.id.callUs;
      TextView callUs = ViewBindings.findChildViewById(rootView, id);
      if (callUs == null) {
        break missingId;
      }

      id = R.id.callUsDivider;
      View callUsDivider = ViewBindings.findChildViewById(rootView, id);
      if (callUsDivider == null) {
        break missingId;
      }

      id = R.id.container_content;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_empty;
      EmptyPanelView containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.container_error;
      ErrorPanelView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_phone_numbers;
      ConstraintLayout containerPhoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoneNumbers == null) {
        break missingId;
      }

      id = R.id.container_support_landing;
      NestedScrollView containerSupportLanding = ViewBindings.findChildViewById(rootView, id);
      if (containerSupportLanding == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.loadingPanelBwChipBinding;
      // The view under this id is the root of an included layout, so it is found as a plain View
      // and then wrapped in its binding.
      View loadingPanelBwChipBinding = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanelBwChipBinding == null) {
        break missingId;
      }
      // The wrapping happens at once, so the nested binding's bind runs before any of the later
      // ids here are checked.
      LayoutLoadingPanelBwChipBinding binding_loadingPanelBwChipBinding = LayoutLoadingPanelBwChipBinding.bind(loadingPanelBwChipBinding);

      id = R.id.local;
      Button local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.notAvailableContainer;
      CardView notAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableContainer == null) {
        break missingId;
      }

      id = R.id.recycler_support_tickets;
      RecyclerView recyclerSupportTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSupportTickets == null) {
        break missingId;
      }

      id = R.id.supportLandingContactPanelBinding;
      View supportLandingContactPanelBinding = ViewBindings.findChildViewById(rootView, id);
      if (supportLandingContactPanelBinding == null) {
        break missingId;
      }
      ViewSupportLandingContactPanelBinding binding_supportLandingContactPanelBinding = ViewSupportLandingContactPanelBinding.bind(supportLandingContactPanelBinding);

      // No lookup is made, since findChildViewById does not check rootView itself; the root is
      // taken directly by cast.
      CoordinatorLayout supportLandingMain = (CoordinatorLayout) rootView;

      id = R.id.supportLandingNewCrewBanner;
      View supportLandingNewCrewBanner = ViewBindings.findChildViewById(rootView, id);
      if (supportLandingNewCrewBanner == null) {
        break missingId;
      }
      ViewSupportLandingNewCrewBannerBinding binding_supportLandingNewCrewBanner = ViewSupportLandingNewCrewBannerBinding.bind(supportLandingNewCrewBanner);

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tollFree;
      Button tollFree = ViewBindings.findChildViewById(rootView, id);
      if (tollFree == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; rootView is cast to CoordinatorLayout
      // here just as it was for supportLandingMain, so both cast the same object.
      return new FragmentSupportLandingBinding((CoordinatorLayout) rootView, background,
          buttonClosePhoneNumbers, callUs, callUsDivider, containerContent, containerEmpty,
          containerError, containerHeader, containerPhoneNumbers, containerSupportLanding,
          descriptionText, binding_loadingPanelBwChipBinding, local, notAvailableContainer,
          recyclerSupportTickets, binding_supportLandingContactPanelBinding, supportLandingMain,
          binding_supportLandingNewCrewBanner, swipeToRefresh, tollFree);
    }
    // The id left over from the step that failed becomes the name in the message; for example, if
    // only the tollFree view is absent, the message names R.id.tollFree's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
