/*
 * Drives the cash-pickup country and amount screen. It loads destination countries over the
 * network, feeds their names to the fragment's picker, tracks the chosen country and currency, and
 * enables Next once all three inputs are present. On Next it checks the amount against the card
 * balance and the transfer limit, then requests provider rates. A non-empty result is pushed
 * through the fragment to the activity before navigation. Every callback goes through the fragment
 * set by setFragment, so that must happen before any fetch, and the bindable fields notify the
 * layout through their setters.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.MoneyTransferCountry;
import com.ralmetra.android.network.models.GetProviderRatesRequestBody;
import com.ralmetra.android.network.models.MoneyTransferCountriesResponse;
import com.ralmetra.android.network.models.MoneyTransferProviderRatesResponse;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.CardUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

public class CountryAndAmountRevisedViewModel extends LegacyBaseViewModel {

    private final SessionManager sessionManager;
    private final ApiManager apiManager;
    private final FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    /**
     * Set from the parsed amount on submit or from the restored value, and read when logging and
     * requesting rates.
     */
    private BigDecimal sendAmount;
    private MoneyTransferCountry.Currency selectedCurrency;
    /**
     * Currency ISO codes of the selected country, in the same order as the spinner;
     * currencyChanged indexes into it by spinner position.
     */
    private String[] currencyISOsFromSelectedCountry;
    /**
     * The list countrySelected searches by name; filled by handleListOfCountries from
     * moneyTransferCountries.
     */
    private List<MoneyTransferCountry> listOfCountriesForTransfer;
    private MoneyTransferCountry selectedCountry;
    /**
     * Two-decimal limit from setLimits, compared against the amount and shown in the over-limit
     * message.
     */
    private BigDecimal moneyTransferLimit;
    private Disposable getProvidersDisposable;
    private Disposable fetchCountriesDisposable;
    private CountryAndAmountRevisedFragment fragment;
    private int currencyPosition;
    private List<MoneyTransferCountry> moneyTransferCountries;

    @Bindable
    private String sendCurrencyCode;

    @Bindable
    private Boolean amountAndCurrencyEnabled = false;

    @Bindable
    private Boolean loadingCountries = true;

    @Bindable
    private Boolean nextButtonEnabled = false;

    @Bindable
    private Boolean onlyOneCurrencyOption = false;

    @Bindable
    private Boolean gettingRates = false;

    @Bindable
    private String errorText = "";

    @Bindable
    private String ratesError;

    public CountryAndAmountRevisedViewModel(ApiManager apiManager, SessionManager sessionManager,
                                            FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        // The send currency comes from the stored card, so it is fixed for the life of this view
        // model.
        this.setSendCurrencyCode(CardUtils.safeCurrencyCodeFor(this.sessionManager.getStoredCard()));
    }

    @Override
    public void onViewDestroyed() {
        cancelFetchCountries();
        // The countries and providers requests are both disposed here, so no late result arrives.
        if (getProvidersDisposable != null) {
            getProvidersDisposable.dispose();
        }
        // Cleared after disposing so a later destroy does not dispose the same subscription again.
        getProvidersDisposable = null;
        super.onViewDestroyed();
    }

    /**
     * Disposes any request still in flight first, so repeated retries never leave two
     * subscriptions delivering results.
     */
    public void fetchCountriesForCashPickup() {
        cancelFetchCountries();
        fetchCountriesDisposable = apiManager.getMoneyTransferCountries(null)
            .subscribe(this::onCountriesFetchedCompleted, this::onCountriesFetchFailed);
    }

    private void cancelFetchCountries() {
        if (fetchCountriesDisposable != null) {
            fetchCountriesDisposable.dispose();
        }
        fetchCountriesDisposable = null;
    }

    /**
     * Result may carry success or failure, and each branch is handled here; a transport error goes
     * to onCountriesFetchFailed instead.
     */
    private void onCountriesFetchedCompleted(Result<MoneyTransferCountriesResponse> result) {
        result
            .doOnSuccess(response -> {
                final List<MoneyTransferCountry> moneyTransferCountriesList =
                    response.getMoneyTransferCountries();

                // An empty list is handled like a failure: the retry prompt is shown, and neither
                // the limit nor the country list changes.
                if (moneyTransferCountriesList.isEmpty()) {
                    fragment.onFetchingCountriesErrorPromptRetry();
                } else{

                    // Stored before handleListOfCountries, because that method reads this field
                    // rather than taking the list as an argument.
                    moneyTransferCountries = moneyTransferCountriesList;
                    setLimits(response.getSendLimit());

                    handleListOfCountries();
                }

                return Unit.INSTANCE;
            }).doOnFailure(failure -> {
            onCountriesFetchFailed(failure);
            return Unit.INSTANCE;
        });
    }

    /**
     * Also used on return to the screen after onScreenReturnedTo has stored the list. It turns off
     * the loading state only after the picker is built.
     */
    public void handleListOfCountries(){
        List<String> countryCurrency = getCountryNamesFromMoneyTransferCountries(moneyTransferCountries);
        fragment.setupCountryPicker(countryCurrency);
        listOfCountriesForTransfer = moneyTransferCountries;
        setLoadingCountries(false);
    }

    private void onCountriesFetchFailed(Throwable t) {
        fragment.onFetchingCountriesErrorPromptRetry();
    }

    private void onCountriesFetchFailed(Result.Failure<?> errors) {
        fragment.onFetchingCountriesErrorPromptRetry();
    }

    public void setFragment(CountryAndAmountRevisedFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requires a selected country. It rebuilds and caches the ISO array on every call, keeping the
     * currencies' own order so spinner position n means the n-th currency.
     */
    public String[] getCurrenciesFromCountry(){

        currencyISOsFromSelectedCountry = new String[selectedCountry.getCurrencies().size()];

        int x = 0;

        for (MoneyTransferCountry.Currency c : selectedCountry.getCurrencies()) {

            currencyISOsFromSelectedCountry[x] = c.getIso();

            x += 1;
        }

        return currencyISOsFromSelectedCountry;
    }

    /**
     * Matches by exact name and goes through the whole list, so if names repeat, every match is
     * handled in turn.
     */
    public void countrySelected(String selectedCountry){

        for (MoneyTransferCountry moneyTransferCountry : listOfCountriesForTransfer) {
            if (moneyTransferCountry.getName().equals(selectedCountry)) {

                if (moneyTransferCountry.getCurrencies().size() != 0) {

                    this.selectedCountry = moneyTransferCountry;
                    notifyPropertyChanged(BR.countryName);
                    setAmountAndCurrencyEnabled(true);
                    fragment.setupCurrencyPicker();
                } else{

                    // A country without currencies cannot be used, offer to reload the list
                    fragment.onFetchingCountriesErrorPromptRetry();
                }
            }
        }
    }

    /**
     * An out-of-range position is still recorded, but it leaves the earlier currency in place.
     * Within range, the last currency whose ISO matches the chosen code becomes selected, and Next
     * is re-evaluated either way.
     */
    public void currencyChanged(int position){
        currencyPosition = position;
        if (currencyISOsFromSelectedCountry.length > position) {
            String currency = currencyISOsFromSelectedCountry[position];
            for (MoneyTransferCountry.Currency c : selectedCountry.getCurrencies()) {
                if (c.getIso().matches(currency)) {

                    selectedCurrency = c;
                }
            }
        }

        checkIfReadyForNextPage();
    }

    public void setLimits(double limit) {

        // Rounds up to cents, so a limit of 1500.005 becomes 1500.01 and 250.0 becomes 250.00.
        moneyTransferLimit = BigDecimal.valueOf(limit).setScale(2, RoundingMode.CEILING);

    }

    public String getSendCurrencyCode() {
        return sendCurrencyCode;
    }

    private void setSendCurrencyCode(String sendCurrencyCode) {
        this.sendCurrencyCode = sendCurrencyCode;
        notifyPropertyChanged(BR.sendCurrencyCode);
    }

    public Boolean getAmountAndCurrencyEnabled() {
        return amountAndCurrencyEnabled;
    }

    private void setAmountAndCurrencyEnabled(Boolean amountAndCurrencyEnabled) {
        this.amountAndCurrencyEnabled = amountAndCurrencyEnabled;
        notifyPropertyChanged(BR.amountAndCurrencyEnabled);
    }

    public Boolean getLoadingCountries() {
        return loadingCountries;
    }

    public void setLoadingCountries(Boolean loadingCountries) {
        this.loadingCountries = loadingCountries;
        notifyPropertyChanged(BR.loadingCountries);
    }

    public Boolean getOnlyOneCurrencyOption() {
        return onlyOneCurrencyOption;
    }

    public void setOnlyOneCurrencyOption(Boolean onlyOneCurrencyOption) {
        this.onlyOneCurrencyOption = onlyOneCurrencyOption;
        notifyPropertyChanged(BR.onlyOneCurrencyOption);
    }

    /**
     * Keeps the input order, so picker entries follow the order the server returned.
     */
    public List<String> getCountryNamesFromMoneyTransferCountries(
        List<MoneyTransferCountry> moneyTransferCountries) {
        List<String> moneyTransferCountriesStringList = new LinkedList<>();
        for (MoneyTransferCountry mtc:moneyTransferCountries) {
            moneyTransferCountriesStringList.add(mtc.getName());
        }
        return moneyTransferCountriesStringList;
    }

    @Bindable
    public String getCountryName() {

        if (selectedCountry == null) {
            // Before any country is chosen, the layout shows a placeholder prompt read through the
            // fragment.
            return fragment.getString(R.string.cash_pickup_country_amount_select_country);
        } else{
            return selectedCountry.getName();
        }
    }


    @Bindable
    public Boolean getGettingRates() {
        return gettingRates;
    }

    public void setGettingRates(Boolean gettingRates) {
        this.gettingRates = gettingRates;
        notifyPropertyChanged(BR.gettingRates);
    }

    public Boolean getNextButtonEnabled() {
        return nextButtonEnabled;
    }

    public void afterTextChanged(Editable s) {
        checkIfReadyForNextPage();
    }


    /**
     * Only checks that the inputs are present. Whether the amount is a number within balance and
     * limit is decided by isAmountValid on submit.
     */
    private void checkIfReadyForNextPage() {
        setNextButtonEnabled( selectedCountry != null
            && !fragment.getAmountEditTextValue().isEmpty()
            && selectedCurrency != null);
    }

    /**
     * Clears both error displays first, so a now-valid amount leaves no stale message. sendAmount
     * is set as soon as parsing succeeds, even if a later check fails.
     */
    private Boolean isAmountValid() {
        boolean isValid = true;

        String amountEditBoxValue = fragment.getAmountEditTextValue();

        setRatesError("");
        fragment.setAmountEditTextError(null);

        try {

            BigDecimal amount = BigDecimal.valueOf(Double.parseDouble(amountEditBoxValue));
            sendAmount = amount;

            // Check if the amount is above the balance
            if (amount.compareTo(BigDecimal.valueOf(CardUtils.safeCurrentBalanceFor(
                this.sessionManager.getStoredCard()))) > 0) {

                setRatesError(fragment.getResources().getString(
                    R.string.cash_pickup_country_amount_invalid_amount_over_balance
                ));
                isValid = false;

            } else if (amount.compareTo(moneyTransferLimit) > 0) { // check over transfer limit

                // The message template receives the two-decimal limit and the card's currency
                // code, in that order.
                String limitErrorMessage = String.format(
                    fragment.getResources().getString(
                        R.string.cash_pickup_country_amount_invalid_amount_over_limit),
                    moneyTransferLimit,
                    CardUtils.safeCurrencyCodeFor(this.sessionManager.getStoredCard()));

                setRatesError(limitErrorMessage);
                isValid = false;
            }
        } catch (Exception e) {
            // Input that does not parse, such as an empty field, fails without showing any
            // message.
            isValid =  false;
        }

        return isValid;
    }
    
    private void setNextButtonEnabled(Boolean nextButtonEnabled) {
        this.nextButtonEnabled = nextButtonEnabled;
        notifyPropertyChanged(BR.nextButtonEnabled);
    }

    /**
     * Reads the selected country and currency before validation, relying on the Next button being
     * enabled only when both are set.
     */
    public void onNextClicked(View view) {

        // Analytics
        Bundle bundle = new Bundle();
        bundle.putString("destination_country", selectedCountry.getName());
        bundle.putString("destination_currency", selectedCurrency.getIso());

        if (isAmountValid()) {

            // Shows the loading state and locks the inputs. They are unlocked again in
            // onProvidersCompleted when no providers come back, and in onProvidersError.
            setErrorText("");
            setGettingRates(true);
            setAmountAndCurrencyEnabled(false);

            String sendAmountString = sendAmount.toString();

            try{

                // If the amount text contains a space, only its first token is logged as the send
                // amount.
                String[] splitAmount = sendAmount.toString().split(" ");
                if (splitAmount.length > 1) {
                    sendAmountString = splitAmount[0];
                }
            } catch (Exception e){

                Log.e("error","error occurred " + e.getLocalizedMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            bundle.putString("send_amount", sendAmountString);

            // Log firebase analytics event
            firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("cash_pickup_amount_submitted", bundle);

            // This subscription is kept so that onViewDestroyed can dispose it.
            getProvidersDisposable = apiManager
                .getMoneyTransferProviderRates(selectedCountry.getIso(),
                selectedCurrency.getIso(), sendAmount.toString())
                .subscribe(this::onProvidersCompleted, this::onProvidersError);
        }
    }

    /**
     * A separate rates request taking explicit codes, phone number and callback. It logs the same
     * analytics event and shares the result handlers and the disposable field, so onViewDestroyed
     * disposes it too.
     */
    public void getProviders(String countryCode, String currencyCode, String sendAmount,
                             String telephoneNumber, String callbackUrl) {

        Bundle bundle = new Bundle();
        bundle.putString("destination_country", countryCode);
        bundle.putString("destination_currency", currencyCode);
        bundle.putString("send_amount", sendAmount);

        // Log firebase analytics event
        firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("cash_pickup_amount_submitted", bundle);

        final GetProviderRatesRequestBody body = new GetProviderRatesRequestBody(
            countryCode,
            currencyCode,
            sendAmount,
            telephoneNumber,
            callbackUrl,
            null
        );

        getProvidersDisposable = this.apiManager.getProviderRatesForMoneyTransfer(body)
            .subscribe(this::onProvidersCompleted, this::onProvidersError);
    }

    /**
     * The activity gets the providers and screen values before onNext, so the next screen finds
     * them already stored.
     */
    private void onProvidersCompleted(Result<MoneyTransferProviderRatesResponse> result) {
        result.doOnSuccess(response -> {
            // An empty providers list shows the default error and unlocks the inputs again.
            if (!response.getProviders().isEmpty()) {

                fragment.updateActivityProviders(response.getProviders(), getCountryName(),
                    selectedCurrency.getIso(), sendAmount, moneyTransferCountries, selectedCountry,
                    currencyPosition, response.getDisclaimers(), moneyTransferLimit.doubleValue());
                fragment.onNext();

            } else {
                setErrorText(fragment.requireContext().getString(R.string.text_error_message_default));
                setGettingRates(false);
                setAmountAndCurrencyEnabled(true);
            }

            return Unit.INSTANCE;
        }).doOnFailure(failure -> {
            onProvidersError(failure);
            return Unit.INSTANCE;
        });
    }

    /**
     * Wraps a transport error as a fatal failure so both error paths share one handler.
     */
    private void onProvidersError(Throwable t) {
        Result.Failure<?> result = new Result.Failure.Fatal(t);
        onProvidersError(result);
    }

    /**
     * For listed errors, the first message is shown, or the default text if the list is empty;
     * fatal failures always get the default. Either way the loading state ends and the inputs
     * unlock.
     */
    private void onProvidersError(Result.Failure<?> result) {
        result.doOnErrors(errors -> {
            String errorMessage = !errors.isEmpty()
                ? errors.get(0).getMessage()
                : fragment.requireContext().getString(R.string.text_error_message_default);
            setErrorText(errorMessage);
            return Unit.INSTANCE;
        }).doOnFatal(errors -> {
            setErrorText(fragment.requireContext().getString(R.string.text_error_message_default));
            return Unit.INSTANCE;
        });

        setGettingRates(false);
        setAmountAndCurrencyEnabled(true);
    }

    /**
     * Restores state when the user comes back. selectedCountry must be set before
     * setupCurrencyPicker, because the adapter reads its currencies. The adapter first selects
     * position 0, then the later currencyChanged call applies the saved position.
     */
    public void onScreenReturnedTo(List<MoneyTransferCountry> moneyTransferCountries,
                                   BigDecimal sendAmount, MoneyTransferCountry selectedCountry,
                                   int currencyPosition){

        setGettingRates(false);
        setAmountAndCurrencyEnabled(true);
        this.moneyTransferCountries = moneyTransferCountries;
        this.sendAmount = sendAmount;
        this.selectedCountry = selectedCountry;
        notifyPropertyChanged(BR.countryName);
        fragment.setupCurrencyPicker();
        currencyChanged(currencyPosition);
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        notifyPropertyChanged(BR.errorText);
    }

    public String getRatesError() {
        return ratesError;
    }

    public void setRatesError(String ratesError) {
        this.ratesError = ratesError;
        notifyPropertyChanged(BR.ratesError);
    }

}
