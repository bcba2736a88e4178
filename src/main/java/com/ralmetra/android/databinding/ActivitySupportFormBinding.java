/*
 * View binding for the activity_support_form layout: bind looks up fifteen child views by ID below
 * the root. Among them are a submit LoadingButton, a scrolling form container, a success panel,
 * and name, email, employee ID and passport text fields. There are also a birth date field,
 * category and subcategory option fields, a problem description area, and an extra-info container
 * with its title and error texts. inflate creates the tree and passes its root to bind. Lookups
 * run in a fixed order and the first failure aborts with an exception, so a constructed binding
 * has every field non-null.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.SuccessDetailPanelView;
import com.ralmetra.android.ui.core.widget.LoadingButton;
import com.ralmetra.android.ui.core.widget.field.DateSpinnerInputField;
import com.ralmetra.android.ui.core.widget.field.OptionInputField;
import com.ralmetra.android.ui.core.widget.field.TextAreaInputField;
import com.ralmetra.android.ui.core.widget.field.TextInputField;

/**
 * Fields are assigned once in the private constructor and never reassigned; callers obtain
 * instances only through inflate or bind.
 */
public final class ActivitySupportFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton buttonSubmit;

  @NonNull
  public final LinearLayout containerExtraInfo;

  @NonNull
  public final NestedScrollView containerForm;

  @NonNull
  public final SuccessDetailPanelView containerSuccess;

  @NonNull
  public final DateSpinnerInputField inputBirthDate;

  @NonNull
  public final TextInputField inputEmailAddress;

  @NonNull
  public final TextInputField inputEmployeeId;

  @NonNull
  public final TextInputField inputFirstName;

  @NonNull
  public final TextInputField inputLastName;

  @NonNull
  public final OptionInputField inputOptionCategory;

  @NonNull
  public final OptionInputField inputOptionSubcategory;

  @NonNull
  public final TextInputField inputPassportNumber;

  @NonNull
  public final TextAreaInputField inputProblemDescription;

  @NonNull
  public final TextView textExtraInfoSectionError;

  @NonNull
  public final TextView textExtraInfoSectionTitle;

  /**
   * Private so that an instance exists only after bind has resolved every view; the arguments
   * follow the field order.
   */
  private ActivitySupportFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton buttonSubmit, @NonNull LinearLayout containerExtraInfo,
      @NonNull NestedScrollView containerForm, @NonNull SuccessDetailPanelView containerSuccess,
      @NonNull DateSpinnerInputField inputBirthDate, @NonNull TextInputField inputEmailAddress,
      @NonNull TextInputField inputEmployeeId, @NonNull TextInputField inputFirstName,
      @NonNull TextInputField inputLastName, @NonNull OptionInputField inputOptionCategory,
      @NonNull OptionInputField inputOptionSubcategory, @NonNull TextInputField inputPassportNumber,
      @NonNull TextAreaInputField inputProblemDescription,
      @NonNull TextView textExtraInfoSectionError, @NonNull TextView textExtraInfoSectionTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.containerExtraInfo = containerExtraInfo;
    this.containerForm = containerForm;
    this.containerSuccess = containerSuccess;
    this.inputBirthDate = inputBirthDate;
    this.inputEmailAddress = inputEmailAddress;
    this.inputEmployeeId = inputEmployeeId;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputOptionCategory = inputOptionCategory;
    this.inputOptionSubcategory = inputOptionSubcategory;
    this.inputPassportNumber = inputPassportNumber;
    this.inputProblemDescription = inputProblemDescription;
    this.textExtraInfoSectionError = textExtraInfoSectionError;
    this.textExtraInfoSectionTitle = textExtraInfoSectionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root rather than parent; it is
    // added manually afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the missing view. For
    // example, if input_first_name is absent, the button, container, birth date, email and
    // employee ID lookups succeed, and the message reports input_first_name.
    missingId: {
      id = R.id.button_submit;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the layout.
      LoadingButton buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.container_extra_info;
      LinearLayout containerExtraInfo = rootView.findViewById(id);
      if (containerExtraInfo == null) {
        break missingId;
      }

      id = R.id.container_form;
      NestedScrollView containerForm = rootView.findViewById(id);
      if (containerForm == null) {
        break missingId;
      }

      id = R.id.container_success;
      SuccessDetailPanelView containerSuccess = rootView.findViewById(id);
      if (containerSuccess == null) {
        break missingId;
      }

      // The custom field types are checked only by the cast on assignment; a view with this ID but
      // a different class fails with ClassCastException rather than the missing-ID error.
      id = R.id.input_birth_date;
      DateSpinnerInputField inputBirthDate = rootView.findViewById(id);
      if (inputBirthDate == null) {
        break missingId;
      }

      id = R.id.input_email_address;
      TextInputField inputEmailAddress = rootView.findViewById(id);
      if (inputEmailAddress == null) {
        break missingId;
      }

      id = R.id.input_employee_id;
      TextInputField inputEmployeeId = rootView.findViewById(id);
      if (inputEmployeeId == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      TextInputField inputFirstName = rootView.findViewById(id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      TextInputField inputLastName = rootView.findViewById(id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.input_option_category;
      OptionInputField inputOptionCategory = rootView.findViewById(id);
      if (inputOptionCategory == null) {
        break missingId;
      }

      id = R.id.input_option_subcategory;
      OptionInputField inputOptionSubcategory = rootView.findViewById(id);
      if (inputOptionSubcategory == null) {
        break missingId;
      }

      id = R.id.input_passport_number;
      TextInputField inputPassportNumber = rootView.findViewById(id);
      if (inputPassportNumber == null) {
        break missingId;
      }

      id = R.id.input_problem_description;
      TextAreaInputField inputProblemDescription = rootView.findViewById(id);
      if (inputProblemDescription == null) {
        break missingId;
      }

      id = R.id.text_extra_info_section_error;
      TextView textExtraInfoSectionError = rootView.findViewById(id);
      if (textExtraInfoSectionError == null) {
        break missingId;
      }

      id = R.id.text_extra_info_section_title;
      TextView textExtraInfoSectionTitle = rootView.findViewById(id);
      if (textExtraInfoSectionTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout; it is reached only after all fifteen lookups succeed.
      return new ActivitySupportFormBinding((CoordinatorLayout) rootView, buttonSubmit,
          containerExtraInfo, containerForm, containerSuccess, inputBirthDate, inputEmailAddress,
          inputEmployeeId, inputFirstName, inputLastName, inputOptionCategory,
          inputOptionSubcategory, inputPassportNumber, inputProblemDescription,
          textExtraInfoSectionError, textExtraInfoSectionTitle);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
