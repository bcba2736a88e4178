/*
 * Binds every view of the layout R.layout.fragment_cash_pick_up_receiver to a typed final field,
 * so callers get each view without their own findViewById calls. Both inflate overloads inflate
 * that layout and pass its root to bind, and callers that already hold an inflated root call bind
 * directly. bind finds each child by resource ID in a fixed order and builds the object only when
 * all of them are present. The first missing view stops it with an exception naming that ID. After
 * construction nothing changes, and getRoot returns the same ConstraintLayout that containerHolder
 * holds.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class FragmentCashPickUpReceiverBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts the given view to ConstraintLayout before most
   * lookups, so a root of any other type fails early with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final Button acceptBtnDisabled;

  @NonNull
  public final Button cancelBtn;

  /**
   * A Guideline is an invisible ConstraintLayout anchor. Views constrained to it move when its
   * position changes, and it never draws anything itself.
   */
  @NonNull
  public final Guideline cardGuideLine;

  /**
   * Not found by ID: bind assigns the root view itself to this field, so containerHolder and
   * getRoot() are one and the same object.
   */
  @NonNull
  public final ConstraintLayout containerHolder;

  /**
   * AppCompatSpinner shows nothing selectable until the caller sets an adapter. The binding only
   * holds the reference and never configures it.
   */
  @NonNull
  public final AppCompatSpinner countryPhoneCode;

  @NonNull
  public final ImageView countryPhoneCodeDropdownArrow;

  @NonNull
  public final TextView countryPhoneCodeLabel;

  @NonNull
  public final ImageView countryPhoneCodePlus;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText firstNameValue;

  /**
   * The binding attaches no LayoutManager or adapter, so this list stays empty until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView footerList;

  @NonNull
  public final EditText givenNameEditText;

  @NonNull
  public final TextView givenNameError;

  @NonNull
  public final TextView givenNameLabel;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final EditText lastNameValue;

  @NonNull
  public final EditText maternalEditText;

  @NonNull
  public final TextView maternalError;

  @NonNull
  public final TextView maternalLabel;

  @NonNull
  public final EditText middleNameEditText;

  @NonNull
  public final TextView middleNameError;

  @NonNull
  public final TextView middleNameLabel;

  @NonNull
  public final View nameFormatDivider;

  @NonNull
  public final ImageView nameFormatDropdownArrow;

  @NonNull
  public final TextView nameFormatError;

  @NonNull
  public final TextView nameFormatLabel;

  @NonNull
  public final AppCompatSpinner nameFormatSpinner;

  @NonNull
  public final EditText paternalEditText;

  @NonNull
  public final TextView paternalError;

  @NonNull
  public final TextView paternalLabel;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final EditText phoneNumberText;

  /**
   * A Group is a ConstraintLayout helper: visibility set on the Group applies to every view it
   * references. Callers can therefore show or hide a whole set of inputs through this one field.
   */
  @NonNull
  public final Group regularNameGroup;

  @NonNull
  public final Group secondaryNameGroup;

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
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The constructor itself only stores references and performs no checks.
   */
  private FragmentCashPickUpReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptBtn, @NonNull Button acceptBtnDisabled, @NonNull Button cancelBtn,
      @NonNull Guideline cardGuideLine, @NonNull ConstraintLayout containerHolder,
      @NonNull AppCompatSpinner countryPhoneCode,
      @NonNull ImageView countryPhoneCodeDropdownArrow, @NonNull TextView countryPhoneCodeLabel,
      @NonNull ImageView countryPhoneCodePlus, @NonNull Guideline endGuideline,
      @NonNull TextView firstNameError, @NonNull TextView firstNameLabel,
      @NonNull EditText firstNameValue, @NonNull RecyclerView footerList,
      @NonNull EditText givenNameEditText, @NonNull TextView givenNameError,
      @NonNull TextView givenNameLabel, @NonNull TextView lastNameError,
      @NonNull TextView lastNameLabel, @NonNull EditText lastNameValue,
      @NonNull EditText maternalEditText, @NonNull TextView maternalError,
      @NonNull TextView maternalLabel, @NonNull EditText middleNameEditText,
      @NonNull TextView middleNameError, @NonNull TextView middleNameLabel,
      @NonNull View nameFormatDivider, @NonNull ImageView nameFormatDropdownArrow,
      @NonNull TextView nameFormatError, @NonNull TextView nameFormatLabel,
      @NonNull AppCompatSpinner nameFormatSpinner, @NonNull EditText paternalEditText,
      @NonNull TextView paternalError, @NonNull TextView paternalLabel,
      @NonNull TextView phoneError, @NonNull EditText phoneNumberText,
      @NonNull Group regularNameGroup, @NonNull Group secondaryNameGroup,
      @NonNull Guideline startGuideline, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull View toolbarDivider,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.acceptBtnDisabled = acceptBtnDisabled;
    this.cancelBtn = cancelBtn;
    this.cardGuideLine = cardGuideLine;
    this.containerHolder = containerHolder;
    this.countryPhoneCode = countryPhoneCode;
    this.countryPhoneCodeDropdownArrow = countryPhoneCodeDropdownArrow;
    this.countryPhoneCodeLabel = countryPhoneCodeLabel;
    this.countryPhoneCodePlus = countryPhoneCodePlus;
    this.endGuideline = endGuideline;
    this.firstNameError = firstNameError;
    this.firstNameLabel = firstNameLabel;
    this.firstNameValue = firstNameValue;
    this.footerList = footerList;
    this.givenNameEditText = givenNameEditText;
    this.givenNameError = givenNameError;
    this.givenNameLabel = givenNameLabel;
    this.lastNameError = lastNameError;
    this.lastNameLabel = lastNameLabel;
    this.lastNameValue = lastNameValue;
    this.maternalEditText = maternalEditText;
    this.maternalError = maternalError;
    this.maternalLabel = maternalLabel;
    this.middleNameEditText = middleNameEditText;
    this.middleNameError = middleNameError;
    this.middleNameLabel = middleNameLabel;
    this.nameFormatDivider = nameFormatDivider;
    this.nameFormatDropdownArrow = nameFormatDropdownArrow;
    this.nameFormatError = nameFormatError;
    this.nameFormatLabel = nameFormatLabel;
    this.nameFormatSpinner = nameFormatSpinner;
    this.paternalEditText = paternalEditText;
    this.paternalError = paternalError;
    this.paternalLabel = paternalLabel;
    this.phoneError = phoneError;
    this.phoneNumberText = phoneNumberText;
    this.regularNameGroup = regularNameGroup;
    this.secondaryNameGroup = secondaryNameGroup;
    this.startGuideline = startGuideline;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
  }

  /**
   * Implements ViewBinding.getRoot, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashPickUpReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashPickUpReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. With false, inflate returns the
    // layout's own root rather than parent, and bind needs that root. A non-null parent still lets
    // the inflater build LayoutParams from the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_cash_pick_up_receiver, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because otherwise
      // addView runs on null and throws a NullPointerException.
      parent.addView(root);
    }
    // The root is already in parent by this point, so if bind throws, the half-built view stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCashPickUpReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits in this labeled block. A missing view breaks out to the error code after
    // the block, and only a full pass reaches the return inside it. id is written before each
    // lookup, so after a break it holds exactly the ID that failed.
    missingId: {
      id = R.id.acceptBtn;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // ID. Its generic result is cast to the declared type, so a view of another class under this
      // ID throws ClassCastException rather than reaching the missing-view error.
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed alphabetical order. When several views are missing, the error
      // names the first in the sequence: with both cancelBtn and phoneError absent, the message
      // names cancelBtn.
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.acceptBtnDisabled;
      Button acceptBtnDisabled = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtnDisabled == null) {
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

      // findChildViewById never matches the root itself, so this field takes the root by cast
      // instead of a lookup. It is the only step in the block that cannot break out.
      ConstraintLayout containerHolder = (ConstraintLayout) rootView;

      id = R.id.countryPhoneCode;
      AppCompatSpinner countryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCode == null) {
        break missingId;
      }

      id = R.id.countryPhoneCodeDropdownArrow;
      ImageView countryPhoneCodeDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodeDropdownArrow == null) {
        break missingId;
      }

      id = R.id.countryPhoneCodeLabel;
      TextView countryPhoneCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodeLabel == null) {
        break missingId;
      }

      id = R.id.countryPhoneCodePlus;
      ImageView countryPhoneCodePlus = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodePlus == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.firstNameError;
      TextView firstNameError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.firstNameValue;
      EditText firstNameValue = ViewBindings.findChildViewById(rootView, id);
      if (firstNameValue == null) {
        break missingId;
      }

      id = R.id.footerList;
      RecyclerView footerList = ViewBindings.findChildViewById(rootView, id);
      if (footerList == null) {
        break missingId;
      }

      id = R.id.givenNameEditText;
      EditText givenNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (givenNameEditText == null) {
        break missingId;
      }

      id = R.id.givenNameError;
      TextView givenNameError = ViewBindings.findChildViewById(rootView, id);
      if (givenNameError == null) {
        break missingId;
      }

      id = R.id.givenNameLabel;
      TextView givenNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (givenNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameError;
      TextView lastNameError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameError == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameValue;
      EditText lastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (lastNameValue == null) {
        break missingId;
      }

      id = R.id.maternalEditText;
      EditText maternalEditText = ViewBindings.findChildViewById(rootView, id);
      if (maternalEditText == null) {
        break missingId;
      }

      id = R.id.maternalError;
      TextView maternalError = ViewBindings.findChildViewById(rootView, id);
      if (maternalError == null) {
        break missingId;
      }

      id = R.id.maternalLabel;
      TextView maternalLabel = ViewBindings.findChildViewById(rootView, id);
      if (maternalLabel == null) {
        break missingId;
      }

      id = R.id.middleNameEditText;
      EditText middleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEditText == null) {
        break missingId;
      }

      id = R.id.middleNameError;
      TextView middleNameError = ViewBindings.findChildViewById(rootView, id);
      if (middleNameError == null) {
        break missingId;
      }

      id = R.id.middleNameLabel;
      TextView middleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleNameLabel == null) {
        break missingId;
      }

      id = R.id.nameFormatDivider;
      View nameFormatDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameFormatDivider == null) {
        break missingId;
      }

      id = R.id.nameFormatDropdownArrow;
      ImageView nameFormatDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (nameFormatDropdownArrow == null) {
        break missingId;
      }

      id = R.id.nameFormatError;
      TextView nameFormatError = ViewBindings.findChildViewById(rootView, id);
      if (nameFormatError == null) {
        break missingId;
      }

      id = R.id.nameFormatLabel;
      TextView nameFormatLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameFormatLabel == null) {
        break missingId;
      }

      id = R.id.nameFormatSpinner;
      // A spinner found here still needs an adapter from the caller. Only its presence and type
      // are checked.
      AppCompatSpinner nameFormatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nameFormatSpinner == null) {
        break missingId;
      }

      id = R.id.paternalEditText;
      EditText paternalEditText = ViewBindings.findChildViewById(rootView, id);
      if (paternalEditText == null) {
        break missingId;
      }

      id = R.id.paternalError;
      TextView paternalError = ViewBindings.findChildViewById(rootView, id);
      if (paternalError == null) {
        break missingId;
      }

      id = R.id.paternalLabel;
      TextView paternalLabel = ViewBindings.findChildViewById(rootView, id);
      if (paternalLabel == null) {
        break missingId;
      }

      id = R.id.phoneError;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      EditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.regularNameGroup;
      // Group is a helper view and is found by ID like any other child, so a layout that drops
      // either group fails here.
      Group regularNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (regularNameGroup == null) {
        break missingId;
      }

      id = R.id.secondaryNameGroup;
      Group secondaryNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNameGroup == null) {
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
      // Last lookup. Past this check, every local is non-null, which is what the constructor's
      // @NonNull parameters rely on.
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order, since many share a type and a swap
      // would still compile. rootView appears twice, once cast as the root and once as
      // containerHolder.
      return new FragmentCashPickUpReceiverBinding((ConstraintLayout) rootView, acceptBtn,
          acceptBtnDisabled, cancelBtn, cardGuideLine, containerHolder, countryPhoneCode,
          countryPhoneCodeDropdownArrow, countryPhoneCodeLabel, countryPhoneCodePlus, endGuideline,
          firstNameError, firstNameLabel, firstNameValue, footerList, givenNameEditText,
          givenNameError, givenNameLabel, lastNameError, lastNameLabel, lastNameValue,
          maternalEditText, maternalError, maternalLabel, middleNameEditText, middleNameError,
          middleNameLabel, nameFormatDivider, nameFormatDropdownArrow, nameFormatError,
          nameFormatLabel, nameFormatSpinner, paternalEditText, paternalError, paternalLabel,
          phoneError, phoneNumberText, regularNameGroup, secondaryNameGroup, startGuideline,
          subTitleText, titleText, toolbarDivider, toolbarTitleText);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Callers that want to handle a mismatched layout must
    // catch NullPointerException specifically.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
