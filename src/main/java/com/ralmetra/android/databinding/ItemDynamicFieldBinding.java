/*
 * Connects the views of the item_dynamic_field layout to typed fields, so callers can reach each
 * control without doing their own lookups. The static inflate methods build the view tree from the
 * layout and pass its root to bind. bind looks up twenty-nine required descendants by resource id
 * and only then calls the private constructor. The first lookup that finds nothing stops bind with
 * a NullPointerException naming that id, so a returned instance always holds every view. The
 * fields are final and set once, so an instance stays tied to the one tree it was bound to.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.androidview.NavigatorCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so getRoot can be used wherever a generic binding is expected; it holds
 * no state besides the view references.
 */
public final class ItemDynamicFieldBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, but it is still a
   * required view here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline cardGuideLine;

  @NonNull
  public final NavigatorCheckBox checkBox;

  /**
   * Group fields are ConstraintLayout helpers: visibility set on a Group applies to every view it
   * references in the layout, so a whole set of controls can be shown or hidden with one call.
   */
  @NonNull
  public final Group checkBoxGroup;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final TextView countryPhoneCode;

  @NonNull
  public final ImageView countryPhoneCodeDropdownArrow;

  @NonNull
  public final TextView countryPhoneCodeLabel;

  @NonNull
  public final ImageView countryPhoneCodePlus;

  @NonNull
  public final TextView dropDownError;

  @NonNull
  public final LinearLayout dropDownSelector;

  @NonNull
  public final TextView dropDownTextLabel;

  @NonNull
  public final TextView dropDownTextValue;

  /**
   * One of four dynamicForm groups; like checkBoxGroup and phoneGroup, which of them is visible is
   * decided by code that uses this binding, not by this class.
   */
  @NonNull
  public final Group dynamicFormDropDownGroup;

  @NonNull
  public final Group dynamicFormReceiverTextGroup;

  @NonNull
  public final Group dynamicFormTextGroup;

  @NonNull
  public final Group dynamicFormTextGroupForInt;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView fieldLabelForInt;

  /**
   * The declared widget types must match the layout: findChildViewById's result is cast to each
   * local's type in bind, so changing a view to an incompatible class fails with
   * ClassCastException at bind time.
   */
  @NonNull
  public final AppCompatEditText fieldValue;

  @NonNull
  public final TextView fieldValueError;

  @NonNull
  public final TextView fieldValueErrorForInt;

  @NonNull
  public final AppCompatEditText fieldValueForInt;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final EditText phoneNumberText;

  @NonNull
  public final TextInputEditText receiverFieldValue;

  /**
   * Looked up separately from receiverFieldValue, so each needs its own id in the layout.
   */
  @NonNull
  public final TextInputLayout receiverFieldValueLayout;

  @NonNull
  public final TextView receiverLabel;

  @NonNull
  public final TextView receiverValueError;

  /**
   * Private so instances come only from bind, which passes a non-null view for every parameter;
   * the constructor checks nothing and only stores the references.
   */
  private ItemDynamicFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline cardGuideLine, @NonNull NavigatorCheckBox checkBox,
      @NonNull Group checkBoxGroup, @NonNull TextView checkBoxText,
      @NonNull TextView countryPhoneCode, @NonNull ImageView countryPhoneCodeDropdownArrow,
      @NonNull TextView countryPhoneCodeLabel, @NonNull ImageView countryPhoneCodePlus,
      @NonNull TextView dropDownError, @NonNull LinearLayout dropDownSelector,
      @NonNull TextView dropDownTextLabel, @NonNull TextView dropDownTextValue,
      @NonNull Group dynamicFormDropDownGroup, @NonNull Group dynamicFormReceiverTextGroup,
      @NonNull Group dynamicFormTextGroup, @NonNull Group dynamicFormTextGroupForInt,
      @NonNull TextView fieldLabel, @NonNull TextView fieldLabelForInt,
      @NonNull AppCompatEditText fieldValue, @NonNull TextView fieldValueError,
      @NonNull TextView fieldValueErrorForInt, @NonNull AppCompatEditText fieldValueForInt,
      @NonNull TextView phoneError, @NonNull Group phoneGroup, @NonNull EditText phoneNumberText,
      @NonNull TextInputEditText receiverFieldValue,
      @NonNull TextInputLayout receiverFieldValueLayout, @NonNull TextView receiverLabel,
      @NonNull TextView receiverValueError) {
    this.rootView = rootView;
    this.cardGuideLine = cardGuideLine;
    this.checkBox = checkBox;
    this.checkBoxGroup = checkBoxGroup;
    this.checkBoxText = checkBoxText;
    this.countryPhoneCode = countryPhoneCode;
    this.countryPhoneCodeDropdownArrow = countryPhoneCodeDropdownArrow;
    this.countryPhoneCodeLabel = countryPhoneCodeLabel;
    this.countryPhoneCodePlus = countryPhoneCodePlus;
    this.dropDownError = dropDownError;
    this.dropDownSelector = dropDownSelector;
    this.dropDownTextLabel = dropDownTextLabel;
    this.dropDownTextValue = dropDownTextValue;
    this.dynamicFormDropDownGroup = dynamicFormDropDownGroup;
    this.dynamicFormReceiverTextGroup = dynamicFormReceiverTextGroup;
    this.dynamicFormTextGroup = dynamicFormTextGroup;
    this.dynamicFormTextGroupForInt = dynamicFormTextGroupForInt;
    this.fieldLabel = fieldLabel;
    this.fieldLabelForInt = fieldLabelForInt;
    this.fieldValue = fieldValue;
    this.fieldValueError = fieldValueError;
    this.fieldValueErrorForInt = fieldValueErrorForInt;
    this.fieldValueForInt = fieldValueForInt;
    this.phoneError = phoneError;
    this.phoneGroup = phoneGroup;
    this.phoneNumberText = phoneNumberText;
    this.receiverFieldValue = receiverFieldValue;
    this.receiverFieldValueLayout = receiverFieldValueLayout;
    this.receiverLabel = receiverLabel;
    this.receiverValueError = receiverValueError;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view a caller places in its
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container;
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemDynamicFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static ItemDynamicFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: with attachToRoot true, LayoutInflater returns the
    // parent instead of the new view, and bind needs the inflated item root. Passing parent still
    // lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.item_dynamic_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view is reported only after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, such as one inflated elsewhere from
   * the same layout; it inflates nothing itself.
   */
  @NonNull
  public static ItemDynamicFieldBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so on a break
    // it names exactly the view that was not found.
    int id;
    // The labeled block lets every failed lookup jump with break to the single error path below.
    // Normal completion of the block never happens, because it ends in return.
    missingId: {
      id = R.id.cardGuideLine;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when no view has the id.
      Guideline cardGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (cardGuideLine == null) {
        // Lookups run in field order, so when several views are absent only the first is reported.
        // For example, with dropDownSelector and receiverLabel both gone, the message names
        // dropDownSelector.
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

      id = R.id.countryPhoneCode;
      TextView countryPhoneCode = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.dropDownError;
      TextView dropDownError = ViewBindings.findChildViewById(rootView, id);
      if (dropDownError == null) {
        break missingId;
      }

      id = R.id.dropDownSelector;
      LinearLayout dropDownSelector = ViewBindings.findChildViewById(rootView, id);
      if (dropDownSelector == null) {
        break missingId;
      }

      id = R.id.dropDownTextLabel;
      TextView dropDownTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTextLabel == null) {
        break missingId;
      }

      id = R.id.dropDownTextValue;
      TextView dropDownTextValue = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTextValue == null) {
        break missingId;
      }

      id = R.id.dynamicFormDropDownGroup;
      Group dynamicFormDropDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormDropDownGroup == null) {
        break missingId;
      }

      id = R.id.dynamicFormReceiverTextGroup;
      Group dynamicFormReceiverTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormReceiverTextGroup == null) {
        break missingId;
      }

      id = R.id.dynamicFormTextGroup;
      Group dynamicFormTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormTextGroup == null) {
        break missingId;
      }

      id = R.id.dynamicFormTextGroupForInt;
      Group dynamicFormTextGroupForInt = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormTextGroupForInt == null) {
        break missingId;
      }

      id = R.id.fieldLabel;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      id = R.id.fieldLabelForInt;
      TextView fieldLabelForInt = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelForInt == null) {
        break missingId;
      }

      id = R.id.fieldValue;
      AppCompatEditText fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      id = R.id.fieldValueError;
      TextView fieldValueError = ViewBindings.findChildViewById(rootView, id);
      if (fieldValueError == null) {
        break missingId;
      }

      id = R.id.fieldValueErrorForInt;
      TextView fieldValueErrorForInt = ViewBindings.findChildViewById(rootView, id);
      if (fieldValueErrorForInt == null) {
        break missingId;
      }

      id = R.id.fieldValueForInt;
      AppCompatEditText fieldValueForInt = ViewBindings.findChildViewById(rootView, id);
      if (fieldValueForInt == null) {
        break missingId;
      }

      id = R.id.phoneError;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      EditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.receiverFieldValue;
      TextInputEditText receiverFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (receiverFieldValue == null) {
        break missingId;
      }

      id = R.id.receiverFieldValueLayout;
      TextInputLayout receiverFieldValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverFieldValueLayout == null) {
        break missingId;
      }

      id = R.id.receiverLabel;
      TextView receiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiverLabel == null) {
        break missingId;
      }

      id = R.id.receiverValueError;
      TextView receiverValueError = ViewBindings.findChildViewById(rootView, id);
      if (receiverValueError == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout shows up as ClassCastException rather than as the missing-view error.
      return new ItemDynamicFieldBinding((ConstraintLayout) rootView, cardGuideLine, checkBox,
          checkBoxGroup, checkBoxText, countryPhoneCode, countryPhoneCodeDropdownArrow,
          countryPhoneCodeLabel, countryPhoneCodePlus, dropDownError, dropDownSelector,
          dropDownTextLabel, dropDownTextValue, dynamicFormDropDownGroup,
          dynamicFormReceiverTextGroup, dynamicFormTextGroup, dynamicFormTextGroupForInt, fieldLabel,
          fieldLabelForInt, fieldValue, fieldValueError, fieldValueErrorForInt, fieldValueForInt,
          phoneError, phoneGroup, phoneNumberText, receiverFieldValue, receiverFieldValueLayout,
          receiverLabel, receiverValueError);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // an id these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with this message, rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
