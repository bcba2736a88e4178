/*
 * Shows the cash pickup sender step: the signed-in user's profile, bound through
 * SenderInformationViewModel, plus any extra "Sender information" fields the hosting
 * CashPickupActivity supplies, drawn by a FieldGeneratorAdapter in a RecyclerView. onCreateView
 * wires the view model both ways: the binding reads from it, and setFragment lets it call back
 * into presentEditModal and transitionScreens. On Next, a profile with validation errors stops the
 * flow with an alert. Otherwise any extra field values are checked and written back into the
 * activity's category, and the view model moves the activity to its next screen.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCashPickupSenderInformationBinding;
import com.ralmetra.android.models.CalvovioFieldCategory;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.adapter.FieldGeneratorAdapter;
import com.ralmetra.android.utilities.CalvovioAlerts;
import com.ralmetra.android.utilities.CalvovioEditProfileModal;

import java.util.Map;

import javax.inject.Inject;

public class SenderInformationFragment extends LegacyBaseFragment {

    @Inject
    public SenderInformationViewModel viewModel;
    @Inject
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    /**
     * Stays null when the activity has no sender category with sections, so onNextClicked and
     * saveFieldValues test for null before using it.
     */
    private FieldGeneratorAdapter adapter;

    /**
     * Set in onCreateView by a cast, so the fragment must be hosted by CashPickupActivity or a
     * ClassCastException is thrown.
     */
    private CashPickupActivity activity;

    private View view;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectSenderInformationFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCashPickupSenderInformationBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_cash_pickup_sender_information, container, false));
        view = binding.getRoot();
        binding.setViewModel(viewModel);

        viewModel.onViewCreated(this);
        // The view model keeps this reference and needs it before the edit button or the Next flow
        // can reach presentEditModal and transitionScreens.
        viewModel.setFragment(this);

        setupToolbarNoBack(view);

        activity = (CashPickupActivity) getActivity();

        //Resize screen when keyboard appears
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Must run after view and activity are set, since it reads the category from the activity
        // and finds the RecyclerView in the inflated view.
        handleAdditionalFieldsIfThere();

        Button nextButton = view.findViewById(R.id.cash_pickup_sender_information_next_button);
        nextButton.setOnClickListener(view -> SenderInformationFragment.this.onNextClicked());

        return view;
    }

    public static SenderInformationFragment newInstance() {
        return new SenderInformationFragment();
    }

    /**
     * Only a non-null category with at least one section gets an adapter; otherwise the form shows
     * the profile data alone and adapter stays null.
     */
    private void handleAdditionalFieldsIfThere() {
        //Grab the category
        CalvovioFieldCategory category =
                activity.getFieldsForCategory("Sender information");

        //If we have a category with fields, we display them in the form.
        if (category != null && category.getSections().size() > 0) {
            populateAdditionalInformationFields(category);
        }
    }

    private void populateAdditionalInformationFields(CalvovioFieldCategory category) {
        //Grab the recyclerview
        RecyclerView additionalInformationFieldsRecyclerView = view.findViewById(R.id.additional_information_fields_recycler_layout);
        additionalInformationFieldsRecyclerView.addItemDecoration(new FieldGeneratorAdapter.VerticalSpaceItemDecoration(
                Math.round(getResources().getDimension(R.dimen.field_generator_vertical_space_between_fields))
                )
        );

        //Now setup the adapter
        adapter = new FieldGeneratorAdapter(category);
        // Phone-number fields choose their country from the same session country list that the
        // edit modal receives.
        adapter.setMapOfCountriesForPhoneNumberFields(viewModel.getCountriesFromSession());

        //Add to recyclerview
        additionalInformationFieldsRecyclerView.setAdapter(adapter);
        additionalInformationFieldsRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    /**
     * The profile-error check comes first, so a flagged profile blocks progress even when the
     * extra fields are valid. The analytics event is logged before field validation, so it fires
     * on every press that gets past the profile check, valid or not.
     */
    private void onNextClicked() {
        if (viewModel.getUserProfileErrors()) {
            CalvovioAlerts.displayGenericAlert(
                    getContext(),
                    getResources().getString(R.string.cash_pickup_sender_information_invalid_user_profile_modal_title),
                    getResources().getString(R.string.cash_pickup_sender_information_invalid_user_profile_modal_message)
            );
            return;
        }

        //Track sender details submitted
        firebaseAnalyticsUtil
                .getFirebaseAnalytics()
                .logEvent("cash_pickup_sender_details_submitted", null);

        Boolean areFieldsValid = true; //Set default to true so we can pass this by if there are no fields
        if (adapter != null) {
            areFieldsValid = adapter.areFieldsValid();
        }
        if (areFieldsValid) {
            // Values are stored before validateCurrentFields, which calls transitionScreens and so
            // leaves this screen.
            saveFieldValues();
            viewModel.validateCurrentFields(String.valueOf(activity.getQuoteId()), activity.getFieldsToValidate());
        }
    }

    /**
     * Puts the message on the field whose key matches, using the adapter built in
     * populateAdditionalInformationFields.
     */
    public void setErrorInFields(String key, String errorMessage) {
        adapter.setErrorForField(key, errorMessage);
    }

    /**
     * Called back by the view model once the fields pass, to hand control to the activity's screen
     * sequence.
     */
    public void transitionScreens() {
        activity.goToNextScreen();
    }

    /**
     * Merges the adapter's key-to-value map into the activity's "Sender information" category and
     * hands the category back, so later steps read the entered values. The adapter exists only
     * when that category was found, so the category is non-null here.
     */
    private void saveFieldValues() {
        if (adapter != null) {
            Map<String, Object> keyValuePairOfFields = adapter.getAllValues();

            //Grab category
            CalvovioFieldCategory category = activity.getFieldsForCategory("Sender information");
            category.updateValuesInCategory(keyValuePairOfFields);
            activity.updateFieldsForCategory(category);
        }
    }

    /**
     * Reached through the view model's onEditClicked. The modal receives the profile, API manager,
     * view model and countries before it is shown, and its state/province list is requested only
     * after show.
     */
    public void presentEditModal() {
        //Create modal
        CalvovioEditProfileModal modal = new CalvovioEditProfileModal();

        //Set state variables
        modal.setUserProfile(viewModel.getUserProfile());
        modal.setApiManager(viewModel.getApiManager());
        modal.setType("CASH_PICKUP");
        modal.setViewModel(viewModel);
        modal.setCountries(viewModel.getCountriesFromSession());

        //Present modal
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        modal.show(ft, CalvovioEditProfileModal.TAG);

        //Now populate state/provinces
        modal.getStateProvincesForCountry();
    }

}
