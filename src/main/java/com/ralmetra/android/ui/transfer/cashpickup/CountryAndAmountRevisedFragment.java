/*
 * Hosts the cash-pickup step where the user picks a receiving country, a currency and a send
 * amount, acting as the view half of CountryAndAmountRevisedViewModel. The injected view model is
 * bound to the layout and handed this fragment in onCreateView. It then calls back here to build
 * the country picker, fill the currency spinner, read or flag the amount field, show the retry
 * dialog and move on. Choices shared with later screens live in the hosting CashPickupActivity's
 * MoneyTransferData, which onCreateView either restores from or, when no countries are stored yet,
 * replaces with a network fetch.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCashPickupCountryAndAmountRevisedBinding;
import com.ralmetra.android.network.models.Disclaimer;
import com.ralmetra.android.models.MoneyTransferCountry;
import com.ralmetra.android.models.MoneyTransferData;
import com.ralmetra.android.models.MoneyTransferProvider;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.CalvovioPicker;
import com.ralmetra.android.utilities.MonetaryEditTextUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * Use the {@link CountryAndAmountRevisedFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CountryAndAmountRevisedFragment extends LegacyBaseFragment {

    public static final int OVER_BALANCE = 1;
    public static final int OVER_LIMIT = 2;

    @Inject
    public CountryAndAmountRevisedViewModel viewModel;

    /**
     * Root of the inflated layout, kept so the picker and spinner setup methods, called later by
     * the view model, can look up their widgets.
     */
    private View view;
    private EditText amountEditText;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectCountryAndAmountRevisedFragment(this);
    }

    /**
     * Callers must host this fragment in CashPickupActivity, since the activity is cast without a
     * check. The view model gets this fragment before any step that makes it call back, and the
     * amount field is looked up before any restore runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        CashPickupActivity cashPickupActivity = (CashPickupActivity) getActivity();

        FragmentCashPickupCountryAndAmountRevisedBinding binding =
            DataBindingUtil.bind(inflater.inflate(R.layout.fragment_cash_pickup_country_and_amount_revised,
                container, false));

        this.view = binding.getRoot();
        binding.setViewModel(viewModel);

        // setFragment must run before the fetch or restore below, because every view model
        // callback goes through the stored fragment reference.
        viewModel.onViewCreated(this);
        viewModel.setFragment(this);

        setupToolbar(view);

        amountEditText = view.findViewById(R.id.cashpickup_send_amount);
        // Limits typed input to two decimal places, matching the two-decimal scale the view model
        // uses for the transfer limit.
        MonetaryEditTextUtil.setDecimalPlaces(amountEditText,2);

        MoneyTransferData moneyTransferData = cashPickupActivity.getMoneyTransferData();
        List<MoneyTransferCountry> listOfCountriesForTransfer =
            moneyTransferData.getMoneyTransferCountries();

        // A null country list means this screen has not loaded countries yet, so they are fetched.
        // Otherwise the user came back to it and the earlier state is replayed.
        if (listOfCountriesForTransfer == null) {

            viewModel.fetchCountriesForCashPickup();
        } else{

            // This call needs amountEditText already set, because it ends in currencyChanged,
            // which reads the amount text to decide whether Next is enabled.
            viewModel.onScreenReturnedTo(moneyTransferData.getMoneyTransferCountries(),
                moneyTransferData.getSendAmount(), moneyTransferData.getSelectedCountry(),
                moneyTransferData.getRecieveCurrencyPosition());

            // Assumes a stored send amount exists whenever countries are stored; a null amount
            // here would throw.
            amountEditText.setText(moneyTransferData.getSendAmount().toString());

            // Runs after onScreenReturnedTo because it reads the country list that call just
            // stored in the view model.
            viewModel.handleListOfCountries();

            // Restores the transfer limit, which the view model needs when it validates the amount
            // on Next.
            viewModel.setLimits(moneyTransferData.getSendLimit());
        }

        return view;
    }

    public static CountryAndAmountRevisedFragment newInstance() {
        CountryAndAmountRevisedFragment fragment = new CountryAndAmountRevisedFragment();

        return fragment;
    }

    @Override
    protected void setupToolbar(View view) {
        setupToolbarNoBack(view);
    }

    /**
     * Shown when the country fetch fails, returns an empty list, or the chosen country has no
     * currencies.
     */
    public void onFetchingCountriesErrorPromptRetry() {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        // Not cancelable, so the user must either retry or leave the screen.
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(R.string.cash_pickup_country_amount_fetching_countries_error_message);
        alertBuilder.setPositiveButton(R.string.cash_pickup_country_amount_fetching_countries_error_retry,
            (dialog, which) -> {
                viewModel.fetchCountriesForCashPickup();
            });
        alertBuilder.setNegativeButton(R.string.cancel,
            (dialog, which) -> {
                // Cancel leaves this step entirely rather than keeping the user on a screen with
                // no countries.
                getActivity().onNavigateUp();
            });
        alertBuilder.show();
    }

    /**
     * Builds a new picker over the given country names each time it is called, and wires the
     * country row to open it.
     */
    public void setupCountryPicker(List<String> countryList){

        LinearLayout countryButton = view.findViewById(R.id.country_picker);

        CalvovioPicker calvovioPicker = new CalvovioPicker(getContext(), viewModel,
            getString(R.string.cash_pickup_country_amount_receiving_country_title), countryList,"CASH_PICKUP",
            getString(R.string.calvovio_picker_all_countries));

        countryButton.setOnClickListener(v -> calvovioPicker.displayOptions());
    }

    /**
     * Called once a country with currencies is selected or restored. The view null check makes it
     * do nothing before onCreateView has set the view.
     */
    public void setupCurrencyPicker(){

        // Each selection change reports the spinner position to the view model, which maps it back
        // to a currency through the same ordered array used for the adapter.
        if (view != null) {
            AppCompatSpinner nativeSpinner = view.findViewById(R.id.currency_picker);
            nativeSpinner.setEnabled(true);
            nativeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    viewModel.currencyChanged(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            setupCurrencyAdapter(nativeSpinner);
        }
    }

    /**
     * The adapter order comes from getCurrenciesFromCountry, which also caches that array in the
     * view model, so spinner positions line up with the view model's indexes.
     */
    private void setupCurrencyAdapter(AppCompatSpinner spinner) {
        String[] currencies = viewModel.getCurrenciesFromCountry();

        // For example, a country with only one currency gets the single-option layout, while two
        // or more, or none, get the regular layout.
        int spinnerLayout = getSpinnerItemLayout(currencies.length);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(),
                spinnerLayout, currencies);
        spinner.setAdapter(adapter);

        // Set the first item in the list as default
        viewModel.currencyChanged(0);
    }

    /**
     * Also tells the view model whether only one option exists, so the bound layout can react to
     * it.
     */
    private int getSpinnerItemLayout(int currenciesNumber) {
        if (currenciesNumber == 1) {
            viewModel.setOnlyOneCurrencyOption(true);
            return R.layout.item_cash_pickup_revised_only_one_currency_spinner_item;
        } else {
            viewModel.setOnlyOneCurrencyOption(false);
            return R.layout.item_cash_pickup_revised_currency_spinner_item;
        }
    }

    /**
     * Read by the view model both for the Next-button check and for parsing the amount on submit.
     */
    public String getAmountEditTextValue() {
        return amountEditText.getText().toString();
    }

    public void setAmountEditTextError(String error) {
        amountEditText.setError(error);
    }

    /**
     * Any failure while moving to the next screen is reported to Crashlytics and shown as a short
     * toast, and the user stays on this screen.
     */
    public void onNext() {
        try{

            CashPickupActivity activity = (CashPickupActivity) requireActivity();
            activity.goToNextScreen();

        } catch (Exception e){

            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(requireContext(),"Error transitioning to new screen",
                Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the chosen country, currency, amount, providers, disclaimers and limit into the
     * activity so later screens and a return to this one can use them.
     */
    public void updateActivityProviders(List<MoneyTransferProvider> moneyTransfersProviders,
                                        String countryTitle,
                                        String currencyIso,
                                        BigDecimal sendAmount,
                                        List<MoneyTransferCountry> listOfCountriesForTransfer,
                                        MoneyTransferCountry selectedCountry,
                                        int currencyPosition,
                                        List<Disclaimer> disclaimers,
                                        double moneyTransferLimit){
        final CashPickupActivity cashPickupActivity = (CashPickupActivity) getActivity();
        // When the fragment is no longer attached there is no activity, and these values are
        // dropped.
        if (cashPickupActivity != null) {
            // The eight trailing nulls leave the remaining activity values unset at this step.
            cashPickupActivity.setCountryAmountScreenValues(moneyTransfersProviders, countryTitle,
                currencyIso, sendAmount, listOfCountriesForTransfer, selectedCountry,
                currencyPosition, disclaimers, moneyTransferLimit, null, null, null, null,
                null, null, null, null);
        }
    }
}
