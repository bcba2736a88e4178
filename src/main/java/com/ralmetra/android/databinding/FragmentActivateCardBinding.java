/*
 * Holds typed references to the views of the fragment_activate_card layout, so callers can reach
 * each child without their own findViewById calls. inflate builds the layout from
 * R.layout.fragment_activate_card and hands the root to bind. bind looks up each required child by
 * id and passes them all to the private constructor. bind can also be called on its own for a view
 * inflated elsewhere. The root is kept as a ConstraintLayout and every child as a final public
 * field, so the references stay fixed for the life of the binding. If a child is missing, binding
 * stops with an exception that names its resource.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentActivateCardBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the generic View API from this field, such as
   * setOnClickListener, and no widget-specific methods.
   */
  @NonNull
  public final View activateCardBtn;

  @NonNull
  public final TextView activateCardBtnText;

  @NonNull
  public final TextView activateCardFooter;

  @NonNull
  public final TextView activateCardHeading;

  @NonNull
  public final TextView cardExpirationLabel;

  @NonNull
  public final TextView cardNumberErrorText;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final EditText cardNumberValue;

  @NonNull
  public final TextView createPinErrorText;

  @NonNull
  public final TextView createPinLabel;

  @NonNull
  public final EditText createPinValue;

  @NonNull
  public final ImageView goBack;

  /**
   * A ConstraintLayout Guideline draws nothing and only serves as a positioning reference for
   * other views, so it rarely needs touching from code.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View loadingBackground;

  /**
   * A ConstraintLayout Group applies its visibility to every view it lists in the layout, so
   * changing this one field's visibility shows or hides that whole set together.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView misMatchPinError;

  @NonNull
  public final TextView mismatchCardNumberErrorText;

  /**
   * Only the reference is held here; the adapter and the selection for this spinner and for
   * yearDropDown must be supplied by the caller.
   */
  @NonNull
  public final AppCompatSpinner monthsDropDown;

  @NonNull
  public final TextView numberDateErrorText;

  @NonNull
  public final TextView reCardNumberErrorText;

  @NonNull
  public final TextView reCardNumberLabel;

  @NonNull
  public final EditText reCardNumberValue;

  @NonNull
  public final TextView rePinErrorText;

  @NonNull
  public final TextView rePinLabel;

  @NonNull
  public final EditText rePinValue;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final AppCompatSpinner yearDropDown;

  private FragmentActivateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activateCardBtn, @NonNull TextView activateCardBtnText,
      @NonNull TextView activateCardFooter, @NonNull TextView activateCardHeading,
      @NonNull TextView cardExpirationLabel, @NonNull TextView cardNumberErrorText,
      @NonNull TextView cardNumberLabel, @NonNull EditText cardNumberValue,
      @NonNull TextView createPinErrorText, @NonNull TextView createPinLabel,
      @NonNull EditText createPinValue, @NonNull ImageView goBack, @NonNull Guideline guideline,
      @NonNull View loadingBackground, @NonNull Group loadingGroup,
      @NonNull ProgressBar loadingProgressbar, @NonNull TextView misMatchPinError,
      @NonNull TextView mismatchCardNumberErrorText, @NonNull AppCompatSpinner monthsDropDown,
      @NonNull TextView numberDateErrorText, @NonNull TextView reCardNumberErrorText,
      @NonNull TextView reCardNumberLabel, @NonNull EditText reCardNumberValue,
      @NonNull TextView rePinErrorText, @NonNull TextView rePinLabel, @NonNull EditText rePinValue,
      @NonNull View toolbarDivider, @NonNull TextView toolbarTitleText,
      @NonNull AppCompatSpinner yearDropDown) {
    this.rootView = rootView;
    this.activateCardBtn = activateCardBtn;
    this.activateCardBtnText = activateCardBtnText;
    this.activateCardFooter = activateCardFooter;
    this.activateCardHeading = activateCardHeading;
    this.cardExpirationLabel = cardExpirationLabel;
    this.cardNumberErrorText = cardNumberErrorText;
    this.cardNumberLabel = cardNumberLabel;
    this.cardNumberValue = cardNumberValue;
    this.createPinErrorText = createPinErrorText;
    this.createPinLabel = createPinLabel;
    this.createPinValue = createPinValue;
    this.goBack = goBack;
    this.guideline = guideline;
    this.loadingBackground = loadingBackground;
    this.loadingGroup = loadingGroup;
    this.loadingProgressbar = loadingProgressbar;
    this.misMatchPinError = misMatchPinError;
    this.mismatchCardNumberErrorText = mismatchCardNumberErrorText;
    this.monthsDropDown = monthsDropDown;
    this.numberDateErrorText = numberDateErrorText;
    this.reCardNumberErrorText = reCardNumberErrorText;
    this.reCardNumberLabel = reCardNumberLabel;
    this.reCardNumberValue = reCardNumberValue;
    this.rePinErrorText = rePinErrorText;
    this.rePinLabel = rePinLabel;
    this.rePinValue = rePinValue;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
    this.yearDropDown = yearDropDown;
  }

  /**
   * Returns the same ConstraintLayout object for the whole life of the binding, so it can be
   * handed to a fragment or container as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so both cases go
    // through a single path. A non-null parent still supplies layout params, and passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it sees the same view tree whether or not the root was added
    // to a parent.
    return bind(root);
  }

  /**
   * Works on a view inflated by any means, as long as it is the root of this layout.
   */
  @NonNull
  public static FragmentActivateCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each step sets id first and breaks out of this block when the lookup returns null; reaching
    // the return means all lookups succeeded. The order of the steps decides which id is reported:
    // if goBack and guideline are both absent, the message names goBack, because it is checked
    // first.
    missingId: {
      id = R.id.activateCardBtn;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no child has the id.
      View activateCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateCardBtn == null) {
        break missingId;
      }

      id = R.id.activateCardBtnText;
      TextView activateCardBtnText = ViewBindings.findChildViewById(rootView, id);
      if (activateCardBtnText == null) {
        break missingId;
      }

      id = R.id.activateCardFooter;
      TextView activateCardFooter = ViewBindings.findChildViewById(rootView, id);
      if (activateCardFooter == null) {
        break missingId;
      }

      id = R.id.activateCardHeading;
      TextView activateCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (activateCardHeading == null) {
        break missingId;
      }

      id = R.id.cardExpirationLabel;
      TextView cardExpirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationLabel == null) {
        break missingId;
      }

      id = R.id.cardNumberErrorText;
      TextView cardNumberErrorText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberErrorText == null) {
        break missingId;
      }

      id = R.id.cardNumberLabel;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.cardNumberValue;
      // The generic result is cast to the declared local type, so an id that belongs to a view of
      // another type fails here with ClassCastException rather than with the missing-view message.
      EditText cardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberValue == null) {
        break missingId;
      }

      id = R.id.createPinErrorText;
      TextView createPinErrorText = ViewBindings.findChildViewById(rootView, id);
      if (createPinErrorText == null) {
        break missingId;
      }

      id = R.id.createPinLabel;
      TextView createPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (createPinLabel == null) {
        break missingId;
      }

      id = R.id.createPinValue;
      EditText createPinValue = ViewBindings.findChildViewById(rootView, id);
      if (createPinValue == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.misMatchPinError;
      TextView misMatchPinError = ViewBindings.findChildViewById(rootView, id);
      if (misMatchPinError == null) {
        break missingId;
      }

      id = R.id.mismatchCardNumberErrorText;
      TextView mismatchCardNumberErrorText = ViewBindings.findChildViewById(rootView, id);
      if (mismatchCardNumberErrorText == null) {
        break missingId;
      }

      id = R.id.monthsDropDown;
      AppCompatSpinner monthsDropDown = ViewBindings.findChildViewById(rootView, id);
      if (monthsDropDown == null) {
        break missingId;
      }

      id = R.id.numberDateErrorText;
      TextView numberDateErrorText = ViewBindings.findChildViewById(rootView, id);
      if (numberDateErrorText == null) {
        break missingId;
      }

      id = R.id.reCardNumberErrorText;
      TextView reCardNumberErrorText = ViewBindings.findChildViewById(rootView, id);
      if (reCardNumberErrorText == null) {
        break missingId;
      }

      id = R.id.reCardNumberLabel;
      TextView reCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (reCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.reCardNumberValue;
      EditText reCardNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (reCardNumberValue == null) {
        break missingId;
      }

      id = R.id.rePinErrorText;
      TextView rePinErrorText = ViewBindings.findChildViewById(rootView, id);
      if (rePinErrorText == null) {
        break missingId;
      }

      id = R.id.rePinLabel;
      TextView rePinLabel = ViewBindings.findChildViewById(rootView, id);
      if (rePinLabel == null) {
        break missingId;
      }

      id = R.id.rePinValue;
      EditText rePinValue = ViewBindings.findChildViewById(rootView, id);
      if (rePinValue == null) {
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

      id = R.id.yearDropDown;
      AppCompatSpinner yearDropDown = ViewBindings.findChildViewById(rootView, id);
      if (yearDropDown == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of any other type throws ClassCastException
      // even when every child was found.
      return new FragmentActivateCardBinding((ConstraintLayout) rootView, activateCardBtn,
          activateCardBtnText, activateCardFooter, activateCardHeading, cardExpirationLabel,
          cardNumberErrorText, cardNumberLabel, cardNumberValue, createPinErrorText, createPinLabel,
          createPinValue, goBack, guideline, loadingBackground, loadingGroup, loadingProgressbar,
          misMatchPinError, mismatchCardNumberErrorText, monthsDropDown, numberDateErrorText,
          reCardNumberErrorText, reCardNumberLabel, reCardNumberValue, rePinErrorText, rePinLabel,
          rePinValue, toolbarDivider, toolbarTitleText, yearDropDown);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a log shows exactly which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
