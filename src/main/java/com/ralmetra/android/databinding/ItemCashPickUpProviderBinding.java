/*
 * Binds the cash pick-up provider card: a CardView root holding fifteen required children. Among
 * them are a provider logo, a RecyclerView of providers, promo-code texts and icons, a next
 * Button, two Groups and two Guidelines. Callers reach bind through either inflate overload or
 * call it on a view they already inflated. bind looks up the children in a fixed order and
 * constructs the holder only when all of them are present. If any lookup fails it throws a
 * NullPointerException naming the first missing id in that order, so when several ids are absent
 * only the earliest is reported.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemCashPickUpProviderBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView, so callers can use card methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Group passes its visibility to the views it references, so setting it shows
   * or hides those views together.
   */
  @NonNull
  public final Group availableRatesViewGroup;

  /**
   * A Guideline draws nothing. Changing its guide position in code moves every view constrained to
   * it.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView enterPromoCode;

  @NonNull
  public final TextView enteredPromoCode;

  @NonNull
  public final Button goNext;

  /**
   * Exposed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View logoDivider;

  @NonNull
  public final TextView promoAppliedBottomDisplayed;

  @NonNull
  public final ImageView promoCodeAppliedIcon;

  @NonNull
  public final Group promoCodeAppliedViewGroup;

  @NonNull
  public final View promoCodeDivider;

  /**
   * Nothing in this class sets an adapter, so the list shows rows only after the caller attaches
   * one.
   */
  @NonNull
  public final RecyclerView providerList;

  @NonNull
  public final ImageView providerLogo;

  @NonNull
  public final TextView ratesNotAvailableText;

  @NonNull
  public final ImageView removePromoCodeIcon;

  @NonNull
  public final Guideline startGuideLine;

  private ItemCashPickUpProviderBinding(@NonNull CardView rootView,
      @NonNull Group availableRatesViewGroup, @NonNull Guideline endGuideline,
      @NonNull TextView enterPromoCode, @NonNull TextView enteredPromoCode, @NonNull Button goNext,
      @NonNull View logoDivider, @NonNull TextView promoAppliedBottomDisplayed,
      @NonNull ImageView promoCodeAppliedIcon, @NonNull Group promoCodeAppliedViewGroup,
      @NonNull View promoCodeDivider, @NonNull RecyclerView providerList,
      @NonNull ImageView providerLogo, @NonNull TextView ratesNotAvailableText,
      @NonNull ImageView removePromoCodeIcon, @NonNull Guideline startGuideLine) {
    this.rootView = rootView;
    this.availableRatesViewGroup = availableRatesViewGroup;
    this.endGuideline = endGuideline;
    this.enterPromoCode = enterPromoCode;
    this.enteredPromoCode = enteredPromoCode;
    this.goNext = goNext;
    this.logoDivider = logoDivider;
    this.promoAppliedBottomDisplayed = promoAppliedBottomDisplayed;
    this.promoCodeAppliedIcon = promoCodeAppliedIcon;
    this.promoCodeAppliedViewGroup = promoCodeAppliedViewGroup;
    this.promoCodeDivider = promoCodeDivider;
    this.providerList = providerList;
    this.providerLogo = providerLogo;
    this.ratesNotAvailableText = ratesNotAvailableText;
    this.removePromoCodeIcon = removePromoCodeIcon;
    this.startGuideLine = startGuideLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPickUpProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPickUpProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself, which bind needs. The
    // optional parent only provides layout params.
    View root = inflater.inflate(R.layout.item_cash_pick_up_provider, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPickUpProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both endGuideline and goNext are
      // missing, the break happens at endGuideline and the message names only that one.
      id = R.id.availableRatesViewGroup;
      Group availableRatesViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableRatesViewGroup == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.enterPromoCode;
      TextView enterPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCode == null) {
        break missingId;
      }

      id = R.id.enteredPromoCode;
      TextView enteredPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (enteredPromoCode == null) {
        break missingId;
      }

      id = R.id.goNext;
      // findChildViewById is generic over its return type, so the Button type rests on the layout.
      // A view of another class under this id throws ClassCastException at this assignment, not a
      // missing-view error.
      Button goNext = ViewBindings.findChildViewById(rootView, id);
      if (goNext == null) {
        break missingId;
      }

      id = R.id.logoDivider;
      View logoDivider = ViewBindings.findChildViewById(rootView, id);
      if (logoDivider == null) {
        break missingId;
      }

      id = R.id.promoAppliedBottomDisplayed;
      TextView promoAppliedBottomDisplayed = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedBottomDisplayed == null) {
        break missingId;
      }

      id = R.id.promoCodeAppliedIcon;
      ImageView promoCodeAppliedIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedIcon == null) {
        break missingId;
      }

      id = R.id.promoCodeAppliedViewGroup;
      Group promoCodeAppliedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedViewGroup == null) {
        break missingId;
      }

      id = R.id.promoCodeDivider;
      View promoCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDivider == null) {
        break missingId;
      }

      id = R.id.providerList;
      RecyclerView providerList = ViewBindings.findChildViewById(rootView, id);
      if (providerList == null) {
        break missingId;
      }

      id = R.id.providerLogo;
      ImageView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = R.id.ratesNotAvailableText;
      TextView ratesNotAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (ratesNotAvailableText == null) {
        break missingId;
      }

      id = R.id.removePromoCodeIcon;
      ImageView removePromoCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removePromoCodeIcon == null) {
        break missingId;
      }

      id = R.id.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the layout's root to be
      // a CardView, or it throws ClassCastException.
      return new ItemCashPickUpProviderBinding((CardView) rootView, availableRatesViewGroup,
          endGuideline, enterPromoCode, enteredPromoCode, goNext, logoDivider,
          promoAppliedBottomDisplayed, promoCodeAppliedIcon, promoCodeAppliedViewGroup,
          promoCodeDivider, providerList, providerLogo, ratesNotAvailableText, removePromoCodeIcon,
          startGuideLine);
    }
    // Converts the failing id into its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
