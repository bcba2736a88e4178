/*
 * Sends the collected transfer fields for server-side validation and turns the result into calls
 * on the attached fragment. validateWorkflow raises the bindable validatingFields flag and
 * receives the API result on the main thread. Each outcome clears the flag, then either advances
 * with the quote details, marks field errors and shows error codes from an invalid quote, or
 * reports the failure. setFragment must be called before validateWorkflow, because every callback
 * goes through the fragment field.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.CalvovioField;
import com.ralmetra.android.models.CalvovioFieldCategory;
import com.ralmetra.android.models.CalvovioSection;
import com.ralmetra.android.models.Country;
import com.ralmetra.android.network.models.MoneyTransferValidation;
import com.ralmetra.android.network.models.ValidateMoneyTransferWorkflowBody;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kotlin.Unit;

public class ReceiverInformationRevisedViewModel extends LegacyBaseViewModel {
  private final SessionManager sessionManager;
  private final ApiManager apiManager;
  private ReceiverInformationRevisedFragment fragment;

  @Bindable
  private Boolean validatingFields = false;

  public ReceiverInformationRevisedViewModel(ApiManager apiManager, SessionManager sessionManager) {
    this.sessionManager = sessionManager;
    this.apiManager = apiManager;
  }

  public void validateWorkflow(String quoteId, List<ValidateMoneyTransferWorkflowBody.Field> fields) {
    setValidatingFields(true);
    // Results are delivered on the main thread because the callbacks update views; a stream error
    // goes to the Throwable overload instead of a Result failure.
    apiManager.validateMoneyTransferWorkflow(quoteId, fields).observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onValidateWorkflowCompleted, this::onValidateWorkflowFailed);
  }

  private void onValidateWorkflowCompleted(Result<MoneyTransferValidation> result) {
    setValidatingFields(false);

    // A success of any subtype other than ValidQuote or InvalidQuote leads to no further callback.
    result.doOnSuccess(validateMoneyTransferSuccess -> {
      if (validateMoneyTransferSuccess instanceof MoneyTransferValidation.ValidQuote) {
        onValidateWorkflowHasValidQuote((MoneyTransferValidation.ValidQuote) validateMoneyTransferSuccess);
      } else if (validateMoneyTransferSuccess instanceof MoneyTransferValidation.InvalidQuote) {
        onValidateWorkflowInvalidQuote((MoneyTransferValidation.InvalidQuote) validateMoneyTransferSuccess);
      }
      return Unit.INSTANCE;
    }).doOnFailure(failure -> {
      onValidateWorkflowFailed(failure);
      return Unit.INSTANCE;
    });
  }

  private void onValidateWorkflowHasValidQuote(MoneyTransferValidation.ValidQuote validQuote) {
    fragment.transitionToNextScreen(validQuote.getQuoteDetails());
    setValidatingFields(false);
  }

  private void onValidateWorkflowInvalidQuote(MoneyTransferValidation.InvalidQuote invalidQuote) {

    // Check field errors
    if (invalidQuote.getFieldErrors() != null) {
      List<CalvovioFieldCategory> fieldCategories = invalidQuote.getFieldErrors().getFieldCategories();

      // The activity receives the returned categories before they are checked here.
      fragment.updateFieldCategoriesAfterValidation(fieldCategories);
      validateFieldsFromResponse(fieldCategories);
    }

    // Check error codes
    List errors = invalidQuote.getErrors();
    if (errors != null && errors.size() > 0) {
      fragment.displayErrorFor(new Result.Failure.Errors(errors));
    }
  }

  private void onValidateWorkflowFailed(Throwable throwable) {
    setValidatingFields(false);
    // Wraps the throwable as a fatal failure, so stream errors and Result failures share one
    // display path.
    onValidateWorkflowFailed(new Result.Failure.Fatal(throwable));
  }

  private void onValidateWorkflowFailed(Result.Failure<?> failure) {
    fragment.displayErrorFor(failure);
  }

  /**
   * Process response for field categories in the validate money transfer workflow can be in Receiver Information category or Sender
   * information category or both
   */
  private Boolean validateFieldsFromResponse(List<CalvovioFieldCategory> fieldCategories) {
    // Stops at the first category with errors and returns true, or returns false when none is
    // found. For example, with [Receiver with errors, Sender with errors], only the receiver
    // fields are marked and the sender screen is not opened.
    for (CalvovioFieldCategory category : fieldCategories) {
      if (category.getName().equals("Sender information")) {
        // Sender errors are not displayed here; they only send the user back to the sender screen.
        if (!areFieldsValid(category, false)) {
          fragment.sendBackToSenderScreen();
          return true;
        }
      }
      if (category.getName().equals("Receiver information")) {
        if (!areFieldsValid(category, true)) {
          return true;
        }
      }
    }
    return false;
  }

  //Errors will display on fields within the Receiver Information
  private Boolean areFieldsValid(CalvovioFieldCategory category, Boolean hasErrors) {
    // Every field is checked, even after the first error, so each field with errors is marked; a
    // field shows only its first message.
    Boolean areFieldsValid = true;
    for (CalvovioSection section : category.getSections()) {
      for (CalvovioField field : section.getFields()) {
        if (field.getValidationErrors() != null && field.getValidationErrors().size() > 0) {
          areFieldsValid = false;
          if (hasErrors) {
            fragment.setErrorInFields(field.getServiceProviderFieldId(), field.getValidationErrors().get(0).getMessage());
          }
        }
      }
    }
    return areFieldsValid;
  }

  public void setFragment(ReceiverInformationRevisedFragment fragment) {
    this.fragment = fragment;
  }

  public List<Country> getCountriesFromSession() {
    return sessionManager.getListOfCountries();
  }

  public Boolean getValidatingFields() {
    return validatingFields;
  }

  public void setValidatingFields(Boolean validatingFields) {
    this.validatingFields = validatingFields;
    // BR.validatingFields ties the change to the bindable property, so bound views refresh.
    notifyPropertyChanged(BR.validatingFields);
  }
}
