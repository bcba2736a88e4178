/*
 * Holds direct references to the views of the support form layout, made either by inflating that
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order. At the first child it cannot find, bind
 * stops and throws with that id's resource name. The private constructor only stores what bind
 * found, so every public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.SuccessDetailPanelView;
import com.ralmetra.android.ui.core.widget.LoadingButton;
import com.ralmetra.android.ui.core.widget.field.DateSpinnerInputField;
import com.ralmetra.android.ui.core.widget.field.OptionInputField;
import com.ralmetra.android.ui.core.widget.field.TextAreaInputField;
import com.ralmetra.android.ui.core.widget.field.TextInputField;

public final class FragmentSupportFormBinding implements ViewBinding {
  /**
   * The top of the layout, kept private and reached through getRoot.
   */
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
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private FragmentSupportFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton buttonSubmit, @NonNull LinearLayout containerExtraInfo,
      @NonNull NestedScrollView containerForm, @NonNull SuccessDetailPanelView containerSuccess,
      @NonNull DateSpinnerInputField inputBirthDate, @NonNull TextInputField inputEmailAddress,
      @NonNull TextInputField inputEmployeeId, @NonNull TextInputField inputFirstName,
      @NonNull TextInputField inputLastName, @NonNull OptionInputField inputOptionCategory,
      @NonNull OptionInputField inputOptionSubcategory,
      @NonNull TextInputField inputPassportNumber,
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
  public static FragmentSupportFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it supplies layout params while the attaching is done by
    // the step below; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_support_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether the view was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentSupportFormBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break out of the labeled block it still names the
    // view that was missing.
    int id;
    missingId: {
      // Ids are checked in field order and only the first missing one is reported; for example, if
      // both container_form and input_first_name are absent, the message names container_form.
      id = R.id.button_submit;
      LoadingButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.container_extra_info;
      LinearLayout containerExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerExtraInfo == null) {
        break missingId;
      }

      id = R.id.container_form;
      NestedScrollView containerForm = ViewBindings.findChildViewById(rootView, id);
      if (containerForm == null) {
        break missingId;
      }

      id = R.id.container_success;
      SuccessDetailPanelView containerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccess == null) {
        break missingId;
      }

      id = R.id.input_birth_date;
      DateSpinnerInputField inputBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthDate == null) {
        break missingId;
      }

      id = R.id.input_email_address;
      TextInputField inputEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailAddress == null) {
        break missingId;
      }

      id = R.id.input_employee_id;
      TextInputField inputEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (inputEmployeeId == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      TextInputField inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      TextInputField inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.input_option_category;
      OptionInputField inputOptionCategory = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionCategory == null) {
        break missingId;
      }

      id = R.id.input_option_subcategory;
      OptionInputField inputOptionSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionSubcategory == null) {
        break missingId;
      }

      id = R.id.input_passport_number;
      TextInputField inputPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPassportNumber == null) {
        break missingId;
      }

      id = R.id.input_problem_description;
      TextAreaInputField inputProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputProblemDescription == null) {
        break missingId;
      }

      id = R.id.text_extra_info_section_error;
      TextView textExtraInfoSectionError = ViewBindings.findChildViewById(rootView, id);
      if (textExtraInfoSectionError == null) {
        break missingId;
      }

      id = R.id.text_extra_info_section_title;
      TextView textExtraInfoSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExtraInfoSectionTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentSupportFormBinding((CoordinatorLayout) rootView, buttonSubmit,
          containerExtraInfo, containerForm, containerSuccess, inputBirthDate, inputEmailAddress,
          inputEmployeeId, inputFirstName, inputLastName, inputOptionCategory,
          inputOptionSubcategory, inputPassportNumber, inputProblemDescription,
          textExtraInfoSectionError, textExtraInfoSectionTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message, and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
