/*
 * Shows the receiver-information step of a cash pickup transfer. It reads the "Receiver
 * information" field category from the hosting CashPickupActivity and renders it as a list of
 * generated input fields. On Next it checks the fields locally, writes their values back to the
 * activity and asks the view model to validate the workflow against the quote. The view model then
 * calls back into the public methods here to mark field errors, refresh categories, show alerts,
 * return to the sender screen or advance. Most of these callbacks forward to the activity, so
 * onCreateView must set the activity and adapter fields before any of them run.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCashPickupReceiverInformationRevisedBinding;
import com.ralmetra.android.models.CalvovioFieldCategory;
import com.ralmetra.android.models.Country;
import com.ralmetra.android.network.models.MoneyTransferValidation;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.adapter.FieldGeneratorAdapter;
import com.ralmetra.android.utilities.CalvovioAlerts;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReceiverInformationRevisedFragment extends LegacyBaseFragment {

  @Inject
  public ReceiverInformationRevisedViewModel viewModel;
  public @Inject FirebaseAnalyticsUtil firebaseAnalyticsUtil;

  /**
   * Created in populateRecyclerView; it holds the field values and validity state that
   * onNextClicked, setErrorInFields and saveFieldValues read.
   */
  private FieldGeneratorAdapter adapter;
  /**
   * Host activity, cast once in onCreateView; it owns the field categories, the quote id and the
   * screen navigation that the callbacks below rely on.
   */
  private CashPickupActivity activity;
  /**
   * Root of the bound layout; populateRecyclerView looks up the list inside it, so it is assigned
   * before that call.
   */
  private View view;

  @Override
  public LegacyBaseViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void inject(FragmentComponent component) {
    component.injectReceiverInformationRevisedFragment(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentCashPickupReceiverInformationRevisedBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_cash_pickup_receiver_information_revised, container, false));
    view = binding.getRoot();
    binding.setViewModel(viewModel);
    viewModel.onViewCreated(this);
    // The view model keeps this fragment and uses it for every validation callback, so it must be
    // attached before the Next button can trigger validateWorkflow.
    viewModel.setFragment(this);
    setupToolbarNoBack(view);
    // The cast throws ClassCastException if any activity other than CashPickupActivity hosts this
    // fragment.
    activity = (CashPickupActivity) getActivity();

    CalvovioFieldCategory fieldCategory = activity.getFieldsForCategory("Receiver information");
    populateRecyclerView(fieldCategory);

    //onClick listener for next button
    Button nextButton = view.findViewById(R.id.cash_pickup_receiver_information_next_button);
    nextButton.setOnClickListener(v -> onNextClicked());

    return view;
  }

  public static ReceiverInformationRevisedFragment newInstance() {
    return new ReceiverInformationRevisedFragment();
  }

  private void populateRecyclerView(CalvovioFieldCategory fieldCategory) {
    RecyclerView receiverFields = view.findViewById(R.id.receiver_information_fields_recycler_layout);
    // Converts the spacing dimension to whole pixels for the item decoration; for example, 11.6 px
    // rounds to 12.
    receiverFields.addItemDecoration(new FieldGeneratorAdapter.VerticalSpaceItemDecoration(Math.round(getResources().getDimension(R.dimen.field_generator_vertical_space_between_fields))));

    adapter = new FieldGeneratorAdapter(fieldCategory);
    // The session's country list is passed as an array so that phone-number fields can offer
    // country choices.
    adapter.setMapOfCountriesForPhoneNumberFields(viewModel.getCountriesFromSession().toArray(new Country[0]));

    receiverFields.setAdapter(adapter);
    receiverFields.setLayoutManager(new LinearLayoutManager(view.getContext()));
  }

  private void onNextClicked() {
    // The event is logged on every tap, even when local validation then fails.
    firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("cash_pickup_receiver_details_submitted", null);
    // Only locally valid fields are saved and sent; otherwise nothing is submitted and the adapter
    // keeps showing its own errors.
    if (adapter.areFieldsValid()) {
      saveFieldValues();
      closeKeyboard();
      // The quote id is sent as its decimal string, and the activity supplies the full list of
      // fields to validate.
      viewModel.validateWorkflow(String.valueOf(activity.getQuoteId()), activity.getFieldsToValidate());
    }
  }

  public void setErrorInFields(String fieldId, String errorMessage) {
    adapter.setErrorForField(fieldId, errorMessage);
  }

  public void updateFieldCategoriesAfterValidation(List<CalvovioFieldCategory> fieldCategories) {
    activity.updateFieldCategoriesAfterValidation(fieldCategories);
  }

  public void sendBackToSenderScreen() {
    // Transition to sender screen
    activity.goToPreviousScreen();
  }

  public void displayErrorMessageModal(String errorMessage) {
    activity.displayErrorMessageAlert(errorMessage);
  }

  public void displayGenericMessage() {
    CalvovioAlerts.displayGenericAlertWithSupportOrDashboardOption(getContext(), getResources().getString(R.string.cash_pickup_receiver_information_generic_error_title),
        getResources().getString(R.string.cash_pickup_receiver_information_generic_error_message));
  }

  public void transitionToNextScreen(MoneyTransferValidation.QuoteDetails quoteDetails) {
    activity.setValidateWorkflowResult(quoteDetails);
    activity.goToNextScreen();
  }

  /**
   * Re-reads the category from the activity, merges the adapter's values into it and stores it
   * back, so later steps see the edited values.
   */
  private void saveFieldValues() {
    Map<String, Object> updatedFieldValues = adapter.getAllValues();
    CalvovioFieldCategory fieldCategory = activity.getFieldsForCategory("Receiver information");
    fieldCategory.updateValuesInCategory(updatedFieldValues);
    activity.updateFieldsForCategory(fieldCategory);
  }
}
