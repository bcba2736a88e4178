/*
 * Wraps the fragment_cash_pick_up_country_amount_revised layout and exposes its views as typed
 * final fields. Callers either inflate the layout through inflate, which then hands the new root
 * to bind, or pass an existing root straight to bind. bind finds each required child by resource
 * id and passes all of them to the private constructor. If any one is absent, nothing is built and
 * an exception names the missing id. Because every field is final and set once, a binding instance
 * always points at the same view tree it was created from.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.widget.field.OptionInputField;

/**
 * Instances can only be obtained through inflate or bind, since the constructor is private; each
 * field below is therefore non-null once an instance exists.
 */
public final class FragmentCashPickUpCountryAmountRevisedBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the same object as containerHolder, so the two can be used
   * interchangeably.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline amountGuideline;

  @NonNull
  public final TextView baseCurrency;

  @NonNull
  public final Guideline baseCurrencyGuideline;

  @NonNull
  public final ImageView buttonArrow;

  @NonNull
  public final ImageView buttonArrowDisabled;

  /**
   * Declared with the project's own OptionInputField widget type rather than a platform view;
   * countryDropDown and stateDropDown share that type.
   */
  @NonNull
  public final OptionInputField cityDropDown;

  /**
   * Not found by id: bind casts the root view itself into this field, so it refers to the layout's
   * top-level ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerHolder;

  @NonNull
  public final ImageView conversionArrow;

  @NonNull
  public final Guideline convertCurrencyGuideline;

  @NonNull
  public final OptionInputField countryDropDown;

  @NonNull
  public final ImageView currencyDropdownArrow;

  /**
   * Typed as AppCompatSpinner, so the layout's view with this id must be that class or a subclass,
   * or the assignment in bind fails at run time.
   */
  @NonNull
  public final AppCompatSpinner currencyPicker;

  @NonNull
  public final Button disabledButton;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references as one unit;
   * invalidPassportGroup and loadingGroup work the same way.
   */
  @NonNull
  public final Group dropDownGroup;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Typed as ProgressBar despite its name, so only ProgressBar methods are available through this
   * field.
   */
  @NonNull
  public final ProgressBar gifImageView;

  @NonNull
  public final ImageView goBackCasPickup;

  @NonNull
  public final Button goNext;

  @NonNull
  public final Group invalidPassportGroup;

  @NonNull
  public final TextView invalidTitle;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView ratesNotAvailableText;

  @NonNull
  public final RecyclerView restrictionsList;

  @NonNull
  public final EditText sendAmount;

  @NonNull
  public final TextView sendAmountLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final OptionInputField stateDropDown;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Only stores the references it receives. The non-null guarantee comes from bind, which checks
   * every lookup before calling here.
   */
  private FragmentCashPickUpCountryAmountRevisedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline amountGuideline, @NonNull TextView baseCurrency,
      @NonNull Guideline baseCurrencyGuideline, @NonNull ImageView buttonArrow,
      @NonNull ImageView buttonArrowDisabled, @NonNull OptionInputField cityDropDown,
      @NonNull ConstraintLayout containerHolder, @NonNull ImageView conversionArrow,
      @NonNull Guideline convertCurrencyGuideline, @NonNull OptionInputField countryDropDown,
      @NonNull ImageView currencyDropdownArrow, @NonNull AppCompatSpinner currencyPicker,
      @NonNull Button disabledButton, @NonNull Group dropDownGroup,
      @NonNull Guideline endGuideline, @NonNull ProgressBar gifImageView,
      @NonNull ImageView goBackCasPickup, @NonNull Button goNext,
      @NonNull Group invalidPassportGroup, @NonNull TextView invalidTitle,
      @NonNull TextView labelText, @NonNull View loadingBackground, @NonNull Group loadingGroup,
      @NonNull TextView loadingText, @NonNull TextView ratesNotAvailableText,
      @NonNull RecyclerView restrictionsList, @NonNull EditText sendAmount,
      @NonNull TextView sendAmountLabel, @NonNull Guideline startGuideline,
      @NonNull OptionInputField stateDropDown, @NonNull TextView titleText,
      @NonNull View toolbarDivider, @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.amountGuideline = amountGuideline;
    this.baseCurrency = baseCurrency;
    this.baseCurrencyGuideline = baseCurrencyGuideline;
    this.buttonArrow = buttonArrow;
    this.buttonArrowDisabled = buttonArrowDisabled;
    this.cityDropDown = cityDropDown;
    this.containerHolder = containerHolder;
    this.conversionArrow = conversionArrow;
    this.convertCurrencyGuideline = convertCurrencyGuideline;
    this.countryDropDown = countryDropDown;
    this.currencyDropdownArrow = currencyDropdownArrow;
    this.currencyPicker = currencyPicker;
    this.disabledButton = disabledButton;
    this.dropDownGroup = dropDownGroup;
    this.endGuideline = endGuideline;
    this.gifImageView = gifImageView;
    this.goBackCasPickup = goBackCasPickup;
    this.goNext = goNext;
    this.invalidPassportGroup = invalidPassportGroup;
    this.invalidTitle = invalidTitle;
    this.labelText = labelText;
    this.loadingBackground = loadingBackground;
    this.loadingGroup = loadingGroup;
    this.loadingText = loadingText;
    this.ratesNotAvailableText = ratesNotAvailableText;
    this.restrictionsList = restrictionsList;
    this.sendAmount = sendAmount;
    this.sendAmountLabel = sendAmountLabel;
    this.startGuideline = startGuideline;
    this.stateDropDown = stateDropDown;
    this.titleText = titleText;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is also the view that inflate created
   * when that path was used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root gets no layout params from a container
   * and is not attached to anything.
   */
  @NonNull
  public static FragmentCashPickUpCountryAmountRevisedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashPickUpCountryAmountRevisedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still lets the inflater build layout params for that container, and any attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_cash_pick_up_country_amount_revised, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null. The view
    // is added before bind runs, so a missing-id failure in bind still leaves the new root inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree passes the same id checks as a tree
    // passed to bind directly.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every id below; otherwise it throws.
   * For example, if all lookups succeed up to goNext but invalidPassportGroup is absent, no
   * binding is built and the message names invalidPassportGroup.
   */
  @NonNull
  public static FragmentCashPickUpCountryAmountRevisedBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies exactly which
    // view was not found.
    int id;
    // Every failed check breaks out of this labelled block, skipping the constructor call and
    // falling through to the error code after it. The checks run in field order, so only the first
    // absent id is reported even if several are missing.
    missingId: {
      id = R.id.amountGuideline;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The returned view is assigned to whatever type the local variable declares.
      Guideline amountGuideline = ViewBindings.findChildViewById(rootView, id);
      if (amountGuideline == null) {
        break missingId;
      }

      id = R.id.baseCurrency;
      TextView baseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrency == null) {
        break missingId;
      }

      id = R.id.baseCurrencyGuideline;
      Guideline baseCurrencyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (baseCurrencyGuideline == null) {
        break missingId;
      }

      id = R.id.buttonArrow;
      ImageView buttonArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrow == null) {
        break missingId;
      }

      id = R.id.buttonArrowDisabled;
      ImageView buttonArrowDisabled = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrowDisabled == null) {
        break missingId;
      }

      id = R.id.cityDropDown;
      OptionInputField cityDropDown = ViewBindings.findChildViewById(rootView, id);
      if (cityDropDown == null) {
        break missingId;
      }

      // A cast instead of a lookup, placed between lookups. A root that is not a ConstraintLayout
      // fails here with a ClassCastException after the six checks above have passed, and before
      // any later id is tried.
      ConstraintLayout containerHolder = (ConstraintLayout) rootView;

      id = R.id.conversionArrow;
      ImageView conversionArrow = ViewBindings.findChildViewById(rootView, id);
      if (conversionArrow == null) {
        break missingId;
      }

      id = R.id.convertCurrencyGuideline;
      Guideline convertCurrencyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (convertCurrencyGuideline == null) {
        break missingId;
      }

      id = R.id.countryDropDown;
      OptionInputField countryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (countryDropDown == null) {
        break missingId;
      }

      id = R.id.currencyDropdownArrow;
      ImageView currencyDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (currencyDropdownArrow == null) {
        break missingId;
      }

      id = R.id.currencyPicker;
      AppCompatSpinner currencyPicker = ViewBindings.findChildViewById(rootView, id);
      if (currencyPicker == null) {
        break missingId;
      }

      id = R.id.disabledButton;
      Button disabledButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledButton == null) {
        break missingId;
      }

      id = R.id.dropDownGroup;
      Group dropDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (dropDownGroup == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.goNext;
      Button goNext = ViewBindings.findChildViewById(rootView, id);
      if (goNext == null) {
        break missingId;
      }

      id = R.id.invalidPassportGroup;
      Group invalidPassportGroup = ViewBindings.findChildViewById(rootView, id);
      if (invalidPassportGroup == null) {
        break missingId;
      }

      id = R.id.invalidTitle;
      TextView invalidTitle = ViewBindings.findChildViewById(rootView, id);
      if (invalidTitle == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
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

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.ratesNotAvailableText;
      TextView ratesNotAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (ratesNotAvailableText == null) {
        break missingId;
      }

      id = R.id.restrictionsList;
      RecyclerView restrictionsList = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsList == null) {
        break missingId;
      }

      id = R.id.sendAmount;
      EditText sendAmount = ViewBindings.findChildViewById(rootView, id);
      if (sendAmount == null) {
        break missingId;
      }

      id = R.id.sendAmountLabel;
      TextView sendAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendAmountLabel == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.stateDropDown;
      OptionInputField stateDropDown = ViewBindings.findChildViewById(rootView, id);
      if (stateDropDown == null) {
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

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // field, so rootView and containerHolder end up as the same object.
      return new FragmentCashPickUpCountryAmountRevisedBinding((ConstraintLayout) rootView,
          amountGuideline, baseCurrency, baseCurrencyGuideline, buttonArrow, buttonArrowDisabled,
          cityDropDown, containerHolder, conversionArrow, convertCurrencyGuideline,
          countryDropDown, currencyDropdownArrow, currencyPicker, disabledButton, dropDownGroup,
          endGuideline, gifImageView, goBackCasPickup, goNext, invalidPassportGroup, invalidTitle,
          labelText, loadingBackground, loadingGroup, loadingText, ratesNotAvailableText,
          restrictionsList, sendAmount, sendAmountLabel, startGuideline, stateDropDown, titleText,
          toolbarDivider, toolbarTitleText);
    }
    // Turns the failing numeric id back into its resource name, so the message shows a readable id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so a layout that lacks any
    // required id fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
