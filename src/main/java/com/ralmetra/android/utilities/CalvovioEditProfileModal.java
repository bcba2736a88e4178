/*
 * Full-screen dialog fragment that lets the user edit phone, email and address. The caller
 * supplies the profile, the country list, the ApiManager and optionally a view model and type
 * through setters before the modal is built. startModal turns the profile into
 * FieldGeneratorAdapter fields, grouped into a Contact and an Address section, with preset
 * validation errors taken from fieldErrors. On save the adapter's values are written back into the
 * fragment's UserProfile and sent through ApiManager. Success may notify a
 * SenderInformationViewModel and then dismisses; any failure hides the loading view and shows an
 * alert.
 */
package com.ralmetra.android.utilities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.models.CalvovioField;
import com.ralmetra.android.models.CalvovioFieldCategory;
import com.ralmetra.android.models.CalvovioSection;
import com.ralmetra.android.models.Country;
import com.ralmetra.android.models.FieldGeneratorDropdownObject;
import com.ralmetra.android.models.PhoneObject;
import com.ralmetra.android.models.Province;
import com.ralmetra.android.models.StateProvince;
import com.ralmetra.android.models.UserProfile;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.adapter.FieldGeneratorAdapter;
import com.ralmetra.android.ui.error.FailureExtKt;
import com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

// This class handles loading and styling the UI for the Edit profile modal.
// The fields are displayed by the FieldGeneratorAdapter.
public class CalvovioEditProfileModal extends DialogFragment {
    /**
     * Compared with type to decide whether a successful save is forwarded to the cash pickup view
     * model.
     */
    public static final String CASH_PICKUP = "CASH_PICKUP";
    public static String TAG = "FullScreenDialog";

    /**
     * These ids key both the adapter's value map and fieldErrors, so they must match the ids given
     * to each CalvovioField.
     */
    private static final String PHONE_NUMBER_ID = "phoneNumber";
    private static final String EMAIL_ID = "email";
    private static final String COUNTRY_ID = "profileCountryId";
    private static final String STATE_ID = "state";
    private static final String CITY_ID = "city";
    private static final String POSTAL_CODE_ID = "postal";
    private static final String STREET_ADDRESS_1_ID = "street1";
    private static final String STREET_ADDRESS_2_ID = "street2";

    private ApiManager apiManager;
    private LegacyBaseViewModel viewModel;

    private UserProfile userProfile;
    private List<StateProvince> stateProvinces;
    private View view;
    private FieldGeneratorAdapter adapter;
    private NestedScrollView scrollView;
    private LinearLayout loadingContentView;


    /**
     * Starts empty rather than null so the matches call on save never runs on null.
     */
    private String type = "";
    /**
     * Must be set before startModal, since the country options, phone fields and ISO lookup all
     * iterate this array.
     */
    private Country[] countries;

    /**
     * Guards the item decoration so rebuilding the modal does not stack extra spacing on the same
     * RecyclerView.
     */
    private boolean firstLoadSpacing = true;

    /**
     * Holds at most one preset error per field id, filled from the profile's validation errors.
     */
    private HashMap<String, List<com.ralmetra.android.core.Error>> fieldErrors = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Calvovio_FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        int layoutId = R.layout.view_calvovio_edit_profile_modal;
        view = inflater.inflate(layoutId, container, false);

        Button saveButton = view.findViewById(R.id.save_button);
        saveButton.setOnClickListener(v -> onSaveClicked());

        scrollView = view.findViewById(R.id.content_view);
        loadingContentView = view.findViewById(R.id.loading_view);

        // The form stays hidden behind the loading view until startModal finishes building it.
        setLoading(true);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Done in onStart, when the dialog window exists, so the dialog fills the whole
            // screen.
            dialog.getWindow().setLayout(width, height);
        }
    }

    public void setCountries(Country[] countries) {
        this.countries = countries;
    }

    /**
     * Only switches to the loading view when the profile's country has a non-empty ISO code;
     * nothing else is started here.
     */
    public void getStateProvincesForCountry() {
        if (userProfile.getAddress().getCountry() != null && !userProfile.getAddress().getCountry().getIso().equals("")) {
            setLoading(true);
        }
    }

    private void onGetStateProvinceCompleted(Result<List<StateProvince>> result) {
        // Only the success case is handled: the list is stored and the whole form is rebuilt from
        // userProfile.
        result.doOnSuccess(stateProvinceListResult -> {
            stateProvinces = stateProvinceListResult;
            startModal(userProfile);
            return Unit.INSTANCE;
        });
    }

    private void onGetStateProvinceFail(Throwable throwable) {
    }

    // Setup the Modal
    private void startModal(UserProfile profile) {
        TextView usernameLabelText = view.findViewById(R.id.username_information_label);
        // The label format receives first and last name in that order.
        String text = String.format(getResources().getString(R.string.calvovio_edit_profile_information_modal_username_label), profile.getFirstName(), profile.getLastName());
        usernameLabelText.setText(text);

        RecyclerView recyclerView = view.findViewById(R.id.profile_information_recycler_view);

        if (firstLoadSpacing) {
            int spaceHeight = Math.round(getResources().getDimension(R.dimen.field_generator_vertical_space_between_fields));
            recyclerView.addItemDecoration(new FieldGeneratorAdapter.VerticalSpaceItemDecoration(spaceHeight));
            firstLoadSpacing = false;
        }

        // A fresh adapter is built each time, so the form shows what userProfile holds at this
        // point, not earlier unsaved adapter state.
        adapter = new FieldGeneratorAdapter(getFieldsToDisplay());
        adapter.setMapOfCountriesForPhoneNumberFields(countries);
        adapter.setCalvovioEditProfileModal(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Runs after the adapter exists, because it pushes the profile's country ISO into it.
        checkToSetCountryInFieldGenerator();

        setLoading(false);
    }

    private void checkToSetCountryInFieldGenerator() {
        if (userProfile != null && userProfile.getAddress().getCountry() != null &&
                userProfile.getAddress().getCountry().getIso() != null) {
            adapter.setCountryValueForEditProfile(userProfile.getAddress().getCountry().getIso());
        }
    }

    public void setUserProfile(UserProfile profile) {
        // The fragment keeps its own UserProfile instance; the preset errors are read from the
        // argument.
        userProfile = new UserProfile(profile);
        setFieldErrors(profile.getValidationErrors());
    }

    private void setFieldErrors(List<com.ralmetra.android.core.Error> userErrors) {
        // Each known code maps to one field id, for example "US105" to CITY_ID; unknown codes are
        // skipped, and a later error for the same field replaces the earlier one.
        for (com.ralmetra.android.core.Error error : userErrors) {
            List<com.ralmetra.android.core.Error> presetErrors = new ArrayList<com.ralmetra.android.core.Error>();
            presetErrors.add(error);
            switch (error.getCode()) {
                case "US100": fieldErrors.put(EMAIL_ID, presetErrors); break;
                case "US101": fieldErrors.put(POSTAL_CODE_ID, presetErrors); break;
                case "US102": fieldErrors.put(COUNTRY_ID, presetErrors); break;
                case "US103": fieldErrors.put(STREET_ADDRESS_1_ID, presetErrors); break;
                case "US104": fieldErrors.put(STREET_ADDRESS_2_ID, presetErrors); break;
                case "US105": fieldErrors.put(CITY_ID, presetErrors); break;
                case "US106": fieldErrors.put(STATE_ID, presetErrors); break;
                case "US107": fieldErrors.put(PHONE_NUMBER_ID, presetErrors); break;
            }
        }
    }

    public void setApiManager(ApiManager apiManager) {
        this.apiManager = apiManager;
    }


    public void setViewModel(LegacyBaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setType(String type) {
        this.type = type;
    }

    private void onSaveClicked() {
        // When validation fails nothing is submitted and the modal stays open.
        if (adapter.areFieldsValid()) {
            submitNewProfile(getUserProfileFromFieldValues());
        }
    }

    // Generate the "Fields" you can see in the field generator recycler view
    private CalvovioFieldCategory getFieldsToDisplay() {
        List<CalvovioSection> sections = Arrays.asList(
                new CalvovioSection("Contact", getContactInformation()),
                new CalvovioSection("Address", getAddressInformation())
        );

        String title = "editProfileSections";
        return new CalvovioFieldCategory(title, sections);
    }

    // Fields: Phone number and email
    private List<CalvovioField> getContactInformation() {
        // The phone field gets a new empty error list instead of an entry from fieldErrors, and
        // its value comes from getPhoneValue.
        return Arrays.asList(
                new CalvovioField("Phone number", "Phone number", 1, 0, 0, false, true, new ArrayList<>(), "",null, PHONE_NUMBER_ID, getPhoneValue()),
                new CalvovioField("Email", getResources().getString(R.string.calvovio_edit_profile_field_placeholder_email), 9, 0, 0, true, true, fieldErrors.get(EMAIL_ID), "",null, EMAIL_ID, userProfile.getEmail())
        );
    }

    private PhoneObject getPhoneValue() {
        // Only the first phone number is used, and only when both its number and its country phone
        // code are non-empty; otherwise the field starts empty.
        if (userProfile.getPhoneNumbers().size() > 0 &&
                userProfile.getPhoneNumbers().get(0).getNumber() != null &&
                !userProfile.getPhoneNumbers().get(0).getNumber().equals("") &&
                userProfile.getPhoneNumbers().get(0).getPhoneCountry() != null &&
                userProfile.getPhoneNumbers().get(0).getPhoneCountry().getPhoneCode() != null &&
                !userProfile.getPhoneNumbers().get(0).getPhoneCountry().getPhoneCode().equals("")) {
            return userProfile.getPhoneNumbers().get(0);
        }
        return null;
    }

    private List<CalvovioField> getAddressInformation() {
        UserProfile.Address address = userProfile.getAddress();

        String countryName = "";
        if (address.getCountry() != null) {
            countryName = address.getCountry().getName();
        }

        FieldGeneratorDropdownObject provinceValue = null;
        String provinceName = "";
        if (address.getProvince() != null) {
            // Needs stateProvinces already set. With no known states the province is shown by name
            // as free text; otherwise it becomes a dropdown value with name and ISO.
            if (stateProvinces.size() == 0) {
                provinceName = address.getProvince().getName();
            } else {
                provinceValue = new FieldGeneratorDropdownObject(address.getProvince().getName(), address.getProvince().getIso());
            }
        }

        String city = address.getCity();
        String postalCode = address.getPostalCode();
        String street1 = address.getLine1();
        String street2 = address.getLine2();

        CalvovioField stateInputField;

        // The same empty-list test picks the field kind: a plain text state field, or one carrying
        // the state options and the dropdown value.
        if (stateProvinces.size() == 0) {
            stateInputField = new CalvovioField("State", getResources().getString(R.string.calvovio_edit_profile_field_placeholder_state), 10, 0, 0, true, true, fieldErrors.get(STATE_ID), "", null, STATE_ID, provinceName);
        } else {
            stateInputField = new CalvovioField("State", getResources().getString(R.string.calvovio_edit_profile_field_placeholder_state), 7, 0, 0, true, true, fieldErrors.get(STATE_ID), "", getStateProvinceOptions(), STATE_ID, provinceValue);
        }

        return Arrays.asList(
                new CalvovioField("Country", getResources().getString(R.string.calvovio_edit_profile_field_placeholder_country), 8, 0, 0, true, true, fieldErrors.get(COUNTRY_ID), "", getCountryOptions(), COUNTRY_ID, countryName),
                stateInputField,
                new CalvovioField("City", getResources().getString(R.string.city), 10, 0, 0, true, true, fieldErrors.get(CITY_ID), "", null, CITY_ID, city),
                new CalvovioField("Postal code", getResources().getString(R.string.calvovio_edit_profile_field_placeholder_postal_code), 5, 0, 0, true, true, fieldErrors.get(POSTAL_CODE_ID), "", null, POSTAL_CODE_ID, postalCode),
                new CalvovioField("Street address 1", getResources().getString(R.string.calvovio_edit_profile_field_placeholder_street_address_1), 10, 1, 60, true, true, fieldErrors.get(STREET_ADDRESS_1_ID), "", null, STREET_ADDRESS_1_ID, street1),
                new CalvovioField("Street address 2", getResources().getString(R.string.calvovio_edit_profile_field_placeholder_street_address_2), 10, 1, 60, false, true, fieldErrors.get(STREET_ADDRESS_2_ID), "", null, STREET_ADDRESS_2_ID, street2)
        );
    }

    private List<CalvovioField.Option> getCountryOptions() {
        List<CalvovioField.Option> options = new ArrayList<>(countries.length);
        for (Country country : countries) {
            // Options show the country name and carry the ISO code as their value.
            CalvovioField.Option option = new CalvovioField.Option(country.getName(), country.getIso());
            options.add(option);
        }
        return options;
    }

    private List<CalvovioField.Option> getStateProvinceOptions() {
        List<CalvovioField.Option> options = new ArrayList<>(stateProvinces.size());
        for (StateProvince stateProvince : stateProvinces) {
            // State options carry the code, which getStateProvinceFromName later matches against.
            CalvovioField.Option option = new CalvovioField.Option(stateProvince.getName(), stateProvince.getCode());
            options.add(option);
        }
        return options;
    }

    private void submitNewProfile(UserProfile userProfile) {
        // Shows the loading view first; the completion or fail handler is what hides it again.
        setLoading(true);
        apiManager.updateUserProfile(userProfile)
                .subscribe(this::updateUserProfileCompleted, this::updateUserProfileFail);
    }

    private void updateUserProfileCompleted(Result<UserProfile> result) {
        result.doOnSuccess(profile -> {
                    // Forwarded only when a view model was given and type is CASH_PICKUP; the cast
                    // requires that view model to be a SenderInformationViewModel.
                    if (viewModel != null && type.matches(CASH_PICKUP)) {
                        SenderInformationViewModel senderInformationViewModel = ((SenderInformationViewModel) viewModel);
                        senderInformationViewModel.onUserProfileUpdated(profile);
                    }
                    dismiss();
                    return Unit.INSTANCE;
                }
        ).doOnFailure(failure -> {
            // A failure result takes the same path as an error thrown by the request.
            updateUserProfileFail(failure);
            return Unit.INSTANCE;
        });
    }

    private void updateUserProfileFail(Throwable throwable) {
        // Wraps the throwable as a fatal failure so both error paths share one handler.
        updateUserProfileFail(new Result.Failure.Fatal(throwable));
    }

    private void updateUserProfileFail(Result.Failure<?> failure) {
        // Skipped when the view or its context is gone, so no alert is shown for a detached modal.
        if (view != null && view.getContext() != null) {
            setLoading(false);
            String message = FailureExtKt.extractErrorMessage(failure, view.getContext());

            CalvovioAlerts.displayGenericAlert(view.getContext(), message);
        }
    }

    private UserProfile getUserProfileFromFieldValues() {
        Map<String, Object> mappedValues = adapter.getAllValues();

        // An empty phone field clears the number list, the phone country id and the phone.
        if (mappedValues.get(PHONE_NUMBER_ID) == null) {
            userProfile.setPhoneNumbers(new ArrayList<>());
            userProfile.setPhoneCountryId(null);
            userProfile.setPhone(null);
        } else {
            PhoneObject phoneObject = (PhoneObject) mappedValues.get(PHONE_NUMBER_ID);
            // The phone list becomes this single entry, replacing any others the profile held.
            userProfile.setPhoneNumbers(Arrays.asList(phoneObject));
        }

        userProfile.setEmail((String) mappedValues.get(EMAIL_ID));
        UserProfile.Address address = userProfile.getAddress();
        // Country is stored as the object matching the chosen ISO, or null when none matches.
        address.setCountry(getCountryFromIso(getValueFromMappedValuesBasedOnKey(mappedValues, COUNTRY_ID)));
        // Province is rebuilt from the selected code or the typed text.
        address.setProvince(getStateProvinceFromName(getValueFromMappedValuesBasedOnKey(mappedValues, STATE_ID)));
        address.setCity(getValueFromMappedValuesBasedOnKey(mappedValues, CITY_ID));
        address.setPostalCode(getValueFromMappedValuesBasedOnKey(mappedValues, POSTAL_CODE_ID));
        address.setLine1(getValueFromMappedValuesBasedOnKey(mappedValues, STREET_ADDRESS_1_ID));
        address.setLine2(getValueFromMappedValuesBasedOnKey(mappedValues, STREET_ADDRESS_2_ID));
        // The fields are written into userProfile itself, which is both updated here and returned.
        userProfile.setAddress(address);
        return userProfile;
    }

    private String getValueFromMappedValuesBasedOnKey(Map<String, Object> mappedValues, String key) {
        // Strings come back as typed, dropdown objects give their value such as an ISO code, and
        // anything else, null included, gives "".
        if (mappedValues.get(key) instanceof String) {
            return (String) mappedValues.get(key);
        } else if (mappedValues.get(key) instanceof FieldGeneratorDropdownObject) {
            return ((FieldGeneratorDropdownObject) mappedValues.get(key)).getValue();
        } else {
            return "";
        }
    }

    private Country getCountryFromIso(String iso) {
        for (Country country1 : countries) {
            // matches takes iso as a pattern; "US" matches only "US", and "" from an empty field
            // matches no non-empty ISO.
            if (country1.getIso().matches(iso)) {
                return country1;
            }
        }
        return null;
    }

    private Province getStateProvinceFromName(String name) {
        for (StateProvince sp : stateProvinces) {
            // Despite the method's name the lookup compares codes, so a dropdown value "ON" yields
            // that entry's name with code "ON".
            if (sp.getCode().matches(name)) {
                return new Province(sp.getName(), sp.getCode());
            }
        }
        // With no match, such as free text "Ontario", the text is used as both name and code:
        // Province("Ontario", "Ontario").
        return new Province(name, name);
    }


    public void onCountryChanged() {
            // Saves current entries into the profile first so a rebuild keeps them, then clears
            // the province because it belonged to the previous country.
            userProfile = getUserProfileFromFieldValues();
            userProfile.getAddress().setProvince(null);
            getStateProvincesForCountry();
    }

    private void setLoading(Boolean loading) {
        // Does nothing until onCreateView has found both views.
        if (scrollView != null && loadingContentView != null) {
            if (loading) {
                scrollView.setVisibility(View.GONE);
                loadingContentView.setVisibility(View.VISIBLE);
            } else {
                scrollView.setVisibility(View.VISIBLE);
                loadingContentView.setVisibility(View.GONE);
            }
        }
    }
}
