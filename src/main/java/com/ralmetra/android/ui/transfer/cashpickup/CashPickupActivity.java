/*
 * Runs a multi-step cash pickup transfer as a series of fragments in one container, steered by
 * screensFlow (an ordered list of screen codes) and currentScreenIndex (a position in that list).
 * The flow starts with the country/amount screen and the provider screen. Once a provider is
 * chosen, setChosenProvidersWorkflow appends more screens in the order the navigation list names
 * them, and addReviewScreen and addSuccessScreen append the last ones. goToNextScreen,
 * goToPreviousScreen and the back callback move the index and show a newly built fragment.
 * Fragments share transfer state through moneyTransferData, which setCountryAmountScreenValues
 * creates; the accessors that read it need that call first.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.models.CalvovioField;
import com.ralmetra.android.models.CalvovioFieldCategory;
import com.ralmetra.android.network.models.Disclaimer;
import com.ralmetra.android.models.MoneyTransferCountry;
import com.ralmetra.android.models.MoneyTransferData;
import com.ralmetra.android.models.MoneyTransferProvider;
import com.ralmetra.android.models.UserProfile;
import com.ralmetra.android.network.models.Footer;
import com.ralmetra.android.network.models.MoneyTransferValidation;
import com.ralmetra.android.network.models.PageItem;
import com.ralmetra.android.network.models.ReviewConfirmRequest;
import com.ralmetra.android.network.models.ReviewConfirmResponse;
import com.ralmetra.android.network.models.ValidateMoneyTransferWorkflowBody;
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen codes are ints kept in screensFlow. getFragmentFromScreen turns a code into a new
 * fragment, and getFragmentTag turns that fragment into its back stack name, so a code and a name
 * point to the same screen.
 */
@SuppressWarnings("ALL")
public class CashPickupActivity extends LegacyBaseAuthenticatedActivity {

    /**
     * onCreate and resetProviderWorkflow both start this list with COUNTRY_AMOUNT_SCREEN then
     * PROVIDER_SCREEN, and every other method only appends to it.
     */
    private final LinkedList<Integer> screensFlow = new LinkedList<>();
    /**
     * goToParticularScreen stores its argument here and also passes it to getFragmentFromScreen as
     * a screen code, so callers should pass a value that is both; resetFlow passes 0, which is
     * COUNTRY_AMOUNT_SCREEN at position 0.
     */
    private int currentScreenIndex = 0;
    private int beginningStackId;

    private ArrayList<String> countryNames;
    private int countryPos, currencyPos;

    /**
     * Both the request and the response start empty in onCreate and are public, so fragments can
     * fill them in place.
     */
    public ReviewConfirmRequest reviewConfirmRequest;
    public ReviewConfirmResponse reviewConfirmResponse;
    public MoneyTransferData moneyTransferData = null;
    public String quoteIdRequest = "";
    /**
     * Chooses the receipt fragment in goToReceiptPage and in the SUCCESS_SCREEN mapping; false
     * gives SuccessFragment.
     */
    public Boolean isAWuReceipt = false;

    public static final int COUNTRY_AMOUNT_SCREEN = 0;
    public static final int PROVIDER_SCREEN = 1;
    public static final int RECEIVER_DETAILS_SCREEN = 2;
    public static final int SENDER_DETAILS_SCREEN = 3;
    public static final int FRAUD_WARNING_SCREEN = 4;
    public static final int REVIEW_SCREEN = 5;
    public static final int SUCCESS_SCREEN = 6;
    public static final int PAYOUT_NETWORKS_SCREEN = 7;
    public static final int BANK_DETAILS_SCREEN = 8;
    /**
     * These names are compared with equals against CalvovioFieldCategory.getName() by the
     * category-based helpers, so case and spacing must match exactly.
     */
    public static final String FIELD_CATEGORY_NAME_RECEIVER_INFORMATION = "Receiver information";
    public static final String FIELD_CATEGORY_NAME_SENDER_INFORMATION = "Sender information";
    public static final String FIELD_CATEGORY_NAME_PAYOUT_NETWORK = "Payout network";
    /**
     * Analytics parameters accumulate here; setCountryAmountScreenValues adds a success flag and
     * the destination country and currency.
     */
    public Bundle bundleForFirebase = new Bundle();
    public String sendAmountOnBackPress = "";
    public String baseCurrencyOnBackPress = "";
    public String receiveCurrencyOnBackPress = "";
    public String selectedCountryOnBackPress = "";
    public String serviceType = "";

    public ArrayList<MoneyTransferProvider.Quote> quoteList = new ArrayList<>();
    /**
     * Holds the providers from the last setCountryAmountScreenValues call. That method clears and
     * refills this list, separately from the list stored in moneyTransferData.
     */
    public ArrayList<MoneyTransferProvider> moneyTransferProviderList = new ArrayList<>();

    @Inject
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    /**
     * Registered as enabled, so it receives every back press while the activity is active, in
     * place of the default back stack pop.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Clamp first: goToNextScreen raises the index even when no screen exists there. For
            // example, with 2 entries and index 2, the index becomes 1 before the check.
            currentScreenIndex = Math.min(currentScreenIndex, screensFlow.size() - 1);
            // On the first position or on the success screen, back closes the activity, so a
            // finished transfer is never stepped back into its earlier screens.
            if (currentScreenIndex > 0 && screensFlow.get(currentScreenIndex) != SUCCESS_SCREEN) {

                goToPreviousScreen();
            } else {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        // Passing the activity as owner ties the callback to the activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);


        // getExtras returns null for an intent without extras, and args is dereferenced next, so
        // the launcher must always supply extras.
        Bundle args = getIntent().getExtras();
        ArrayList<String> countryNames = args.getStringArrayList("countryNames");
        // countryCodes is only checked for null and is not kept.
        HashMap<String, String> countryCodes = (HashMap<String, String>) args.getSerializable("countryNameToIso");
        serviceType = (String) args.getSerializable("serviceType");

        // Both extras must be present for the names to be kept; otherwise an empty list is stored,
        // so getCountryNames returns a list rather than null after onCreate.
        if (countryNames != null && countryCodes != null) {
            setCountryNames(countryNames);
        } else {
            CashPickupActivity.this.setCountryNames(new ArrayList<>());
        }

        CashPickupActivity.this.reviewConfirmRequest = new ReviewConfirmRequest();
        CashPickupActivity.this.reviewConfirmResponse = new ReviewConfirmResponse();
        // Only the two fixed opening screens are seeded here; the rest depend on the provider
        // workflow.
        screensFlow.add(COUNTRY_AMOUNT_SCREEN);
        screensFlow.add(PROVIDER_SCREEN);

        CashPickUpCountryAmountRevisedFragment cashPickUpCountryAmountRevisedFragment = new CashPickUpCountryAmountRevisedFragment();

        // The first fragment receives the same extras the activity was launched with.
        cashPickUpCountryAmountRevisedFragment.setArguments(getIntent().getExtras());

        // This first replace is not added to the back stack, unlike transitionToFragment, so the
        // back stack holds only the screens shown after the first.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, cashPickUpCountryAmountRevisedFragment, "").setAllowOptimization(true).commit();
    }

    public ReviewConfirmRequest getReviewConfirmRequest() {
        return reviewConfirmRequest;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        // No view model is used; the flow's state lives on this activity's fields.
        return null;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.injectCashPickupActivity(this);
    }

    /**
     * The index rises before the bounds check. A call at the last entry therefore leaves the index
     * one past the end with no transition, which the back callback later clamps.
     */
    public void goToNextScreen() {
        currentScreenIndex = currentScreenIndex + 1;
        if (screensFlow.size() > currentScreenIndex) {
            Fragment nextScreen = getFragmentFromScreen(screensFlow.get(currentScreenIndex));
            transitionToFragment(nextScreen, getFragmentTag(nextScreen));
        }
    }

    /**
     * Shows the review fragment without touching currentScreenIndex, so back presses still step
     * from the stored position.
     */
    public void goToReviewPage() {
        transitionToFragment(new CashPickUpConfirmReviewFragment(), "CashPickUpConfirmReviewFragment");
    }

    /**
     * Like goToReviewPage, this leaves currentScreenIndex unchanged; isAWuReceipt picks which
     * receipt fragment is shown.
     */
    public void goToReceiptPage() {
        if (isAWuReceipt) {
            transitionToFragment(new CashPickUpWuReceiptPageFragment(), "CashPickUpWuReceiptPageFragment");
        } else {
            transitionToFragment(new SuccessFragment(), "SuccessFragment");
        }
    }

    /**
     * Every call builds a new fragment, so a screen revisited by index is a new instance, not the
     * one already on the back stack.
     */
    private Fragment getFragmentFromScreen(int screenIndex) {
        switch (screenIndex) {
            case SENDER_DETAILS_SCREEN: {
                return new CashPickUpSenderInfoFragment();
            }
            case FRAUD_WARNING_SCREEN: {
                return new CashPickUpProviderFraudWarningFragment();
            }
            case RECEIVER_DETAILS_SCREEN: {
                return new CashPickUpReceiverFragment();
            }
            case REVIEW_SCREEN: {
                return new CashPickUpConfirmReviewFragment();
            }
            case SUCCESS_SCREEN: {
                return isAWuReceipt ? new CashPickUpWuReceiptPageFragment() : new SuccessFragment();
            }
            case PROVIDER_SCREEN: {
                return new ProviderSelectionFragment();
            }
            case PAYOUT_NETWORKS_SCREEN: {
                return new CashPickUpPayOutDropDownsFragment();
            }
            case BANK_DETAILS_SCREEN: {
                return new CashPickUpProviderBankDetailsDropDownFragment();
            }
            // Any unknown code falls back to the country and amount screen.
            case COUNTRY_AMOUNT_SCREEN:
            default:
                return new CashPickUpCountryAmountRevisedFragment();
        }
    }

    /**
     * Gives the back stack names used by transitionToFragment and searched by
     * goBackToDifferentScreen. Any unmapped fragment, including
     * CashPickUpCountryAmountRevisedFragment, gets the empty name.
     */
    private String getFragmentTag(Fragment fragment) {
        if (fragment instanceof ProviderSelectionFragment) {
            return "ProviderSelectionFragment";
        } else if (fragment instanceof CashPickUpPayOutDropDownsFragment) {
            return "CashPickUpPayOutDropDownsFragment";
        } else if (fragment instanceof CashPickUpSenderInfoFragment) {
            return "CashPickUpSenderInfoFragment";
        } else if (fragment instanceof CashPickUpReceiverFragment) {
            return "CashPickUpReceiverFragment";
        } else if (fragment instanceof CashPickUpProviderBankDetailsDropDownFragment) {
            return "CashPickUpProviderBankDetailsDropDownFragment";
        } else if (fragment instanceof CashPickUpProviderFraudWarningFragment) {
            return "CashPickUpProviderFraudWarningFragment";
        } else if (fragment instanceof CashPickUpConfirmReviewFragment) {
            return "CashPickUpConfirmReviewFragment";
        } else if (fragment instanceof SuccessFragment) {
            return "SuccessFragment";
        } else if (fragment instanceof CashPickUpWuReceiptPageFragment) {
            return "CashPickUpWuReceiptPageFragment";
        } else {
            return "";
        }
    }

    /**
     * The caller must have currentScreenIndex of at least 1, because at 0 the index becomes -1 and
     * screensFlow.get throws; the back callback checks this first. Going back pushes a new back
     * stack entry instead of popping one, so the stack grows in both directions.
     */
    public void goToPreviousScreen() {
        currentScreenIndex = currentScreenIndex - 1;

        Fragment previousScreen = getFragmentFromScreen(screensFlow.get(currentScreenIndex));

        transitionToFragment(previousScreen, getFragmentTag(previousScreen));

    }

    public void goToParticularScreen(int toScreenIndex) {
        this.currentScreenIndex = toScreenIndex;
        // The argument is used as a screen code here after being stored as a position above.
        Fragment toParticularScreen = getFragmentFromScreen(toScreenIndex);
        transitionToFragment(toParticularScreen, getFragmentTag(toParticularScreen));
    }

    /**
     * Every move pushes a back stack entry named nextFragment, which goBackToDifferentScreen later
     * looks up by name.
     */
    private void transitionToFragment(Fragment newFragment, String nextFragment) {
        try {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment);
            transaction.addToBackStack(nextFragment);
            // commitAllowingStateLoss lets the commit run even after the activity's state has been
            // saved; the change may then be lost if the activity is restored.
            transaction.commitAllowingStateLoss();

        } catch (Exception exception) {
            // A failed transaction is logged, reported to Crashlytics and shown as a toast rather
            // than thrown to the calling fragment.
            Log.e("errorTag", "Error happened " + exception);
            FirebaseCrashlytics.getInstance().recordException(exception);
            Toast.makeText(this, "Error occurred moving to next screen.", Toast.LENGTH_LONG).show();
        }
    }

    public void showToastFromFragments(String message) {
        Toast.makeText(CashPickupActivity.this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Pops back stack entries one at a time until the entry named targetTag has also been popped.
     * Example: with 5 entries and the target at index 2, popCount is 3, so 3 pops leave 2 entries.
     * If the tag is not found, the index is -1 and the loop pops count + 1 times. The extra pop
     * does nothing on an empty stack. Afterwards currentScreenIndex follows the entry left on top.
     */
    public void goBackToDifferentScreen(String targetTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int targetIndex = findFragmentIndexInBackStack(fragmentManager, targetTag);

        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        int popCount = backStackEntryCount - targetIndex;
        for (int i = 0; i < popCount; i++) {
            fragmentManager.popBackStackImmediate();
        }

        // The index is rebuilt from the name of the entry now on top, so later back presses step
        // from the screen actually shown.
        int remaining = fragmentManager.getBackStackEntryCount();
        String shownTag = remaining > 0 ? fragmentManager.getBackStackEntryAt(remaining - 1).getName() : "";
        int shownIndex = findScreenIndexForTag(shownTag);
        // A name found nowhere in screensFlow leaves the index as it was.
        if (shownIndex >= 0) {
            currentScreenIndex = shownIndex;
        }
    }

    /**
     * Searches from the end, so the last position of a repeated screen code wins; a throwaway
     * fragment is built per entry only to read its name. Only COUNTRY_AMOUNT_SCREEN maps to the
     * empty name, so an empty back stack resolves to position 0.
     */
    private int findScreenIndexForTag(String tag) {
        for (int i = screensFlow.size() - 1; i >= 0; i--) {
            if (getFragmentTag(getFragmentFromScreen(screensFlow.get(i))).equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Scans from the top, so the most recent entry with that name is found; returns -1 when none
     * matches.
     */
    private int findFragmentIndexInBackStack(FragmentManager fragmentManager, String targetTag) {
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        for (int i = backStackEntryCount - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
            if (entry.getName().equals(targetTag)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Drops all collected transfer data and shows the first screen. screensFlow itself is left
     * unchanged.
     */
    public void resetFlow() {
        moneyTransferData = new MoneyTransferData();

        goToParticularScreen(0);
    }

    /**
     * A new MoneyTransferData is made on every call, so anything later screens stored (chosen
     * provider, field categories, quote details) is lost when the first screen submits again.
     */
    public void setCountryAmountScreenValues(List<MoneyTransferProvider> moneyTransferProviders, String receivingCountry, String receiveCurrency, BigDecimal sendAmount, List<MoneyTransferCountry> moneyTransferCountries, MoneyTransferCountry selectedCountry, int recieveCurrencyPosition, List<Disclaimer> disclaimers, double sendLimit, List<CalvovioField.Option> stateList, List<CalvovioField.Option> cityList, List<String> currencyList, CalvovioField.Option selectedState, CalvovioField.Option selectedCity, String baseCurrency, BigDecimal transferLimit, BigDecimal safeAmount) {
        moneyTransferData = new MoneyTransferData();
        moneyTransferProviderList.clear();
        // moneyTransferProviders must not be null, since ArrayList.addAll throws on a null
        // collection.
        moneyTransferProviderList.addAll(moneyTransferProviders);

        moneyTransferData.setMoneyTransferProviders(moneyTransferProviders);
        moneyTransferData.setReceivingCountry(receivingCountry);
        moneyTransferData.setReceiveCurrency(receiveCurrency);
        moneyTransferData.setSendAmount(sendAmount);
        moneyTransferData.setMoneyTransferCountries(moneyTransferCountries);
        moneyTransferData.setSelectedCountry(selectedCountry);
        moneyTransferData.setRecieveCurrencyPosition(recieveCurrencyPosition);
        moneyTransferData.setDisclaimers(disclaimers);
        moneyTransferData.setSendLimit(sendLimit);
        moneyTransferData.setStateProvinceList(stateList);
        moneyTransferData.setCityList(cityList);
        moneyTransferData.setCurrencyList(currencyList);
        moneyTransferData.setBaseCurrency(baseCurrency);
        moneyTransferData.setTransferLimit(transferLimit);
        moneyTransferData.setSafeAmount(safeAmount);

        moneyTransferData.setSelectedCity(selectedCity);
        moneyTransferData.setSelectedState(selectedState);

        // The bundle is updated in place, so keys from earlier calls stay unless overwritten.
        bundleForFirebase.putBoolean("success", true);
        bundleForFirebase.putString("destination_country", receivingCountry);
        bundleForFirebase.putString("destination_currency", receiveCurrency);
    }

    /**
     * Reads the first quote of the chosen provider. setProviderOptionsValues must have run, and
     * that provider must have at least one quote, or this throws.
     */
    public int getQuoteId() {
        MoneyTransferProvider chosenProvider = moneyTransferData.getChosenProvider();
        List<MoneyTransferProvider.Quote> quotes = chosenProvider.getQuotes();
        MoneyTransferProvider.Quote chosenQuote = quotes.get(0);
        return chosenQuote.getQuoteId();
    }


    /**
     * Keeps the text before the first space when at least one more word follows: "USD Dollar"
     * gives "USD", while "USD" comes back unchanged. A null currency throws inside the try, which
     * returns it as null.
     */
    private String formatCurrencyItems(String currency) {
        String formattedCurrency = "";
        try {
            String[] splits = currency.split(" ");
            if (splits.length > 1) {
                formattedCurrency = splits[0];
            } else {
                return currency;
            }
        } catch (Exception e) {
            Log.e("error", "error occurred " + e.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            return currency;
        }

        return formattedCurrency;

    }


    public MoneyTransferValidation.QuoteDetails getQuoteDetails() {
        return moneyTransferData.getQuoteDetails();
    }


    public void setValidateWorkflowResult(MoneyTransferValidation.QuoteDetails quoteDetails) {
        moneyTransferData.setQuoteDetails(quoteDetails);
    }

    public List<ValidateMoneyTransferWorkflowBody.Field> getFieldsToValidate() {
        return moneyTransferData.getFieldsToValidate();
    }


    /**
     * Must run before getQuoteId or getChosenProviderQuoteId.
     */
    public void setProviderOptionsValues(MoneyTransferProvider moneyTransferProvider) {
        moneyTransferData.setChosenProvider(moneyTransferProvider);
    }

    /**
     * Keeps only the two fixed screens so a new provider's workflow can be appended without
     * repeats. currentScreenIndex is left unchanged.
     */
    public void resetProviderWorkflow() {
        screensFlow.clear();
        screensFlow.add(COUNTRY_AMOUNT_SCREEN);
        screensFlow.add(PROVIDER_SCREEN);
    }

    /**
     * Appends one screen per recognised navigationList name, in list order, each only when its
     * page item is non-null; unknown names are skipped. For example,
     * ["Receiver","Sender","FraudWarning"] with all items present gives 0,1,2,3,4. It only
     * appends, so calling it twice without resetProviderWorkflow repeats screens.
     */
    public void setChosenProvidersWorkflow(List<CalvovioFieldCategory> fieldCategories, String fraudWarning, UserProfile userProfile, PageItem fraudWarningV2, Footer footer, PageItem sender, PageItem receiver, List<String> navigationList, String quoteId, PageItem payOutNetwork, PageItem bankDetails, List<Disclaimer> disclaimers) {
        moneyTransferData.setFieldCategories(fieldCategories);
        // An existing payout network is replaced only when a new one is given; null leaves the old
        // value.
        if (payOutNetwork != null) {
            moneyTransferData.setPayoutNetwork(payOutNetwork);
        }

        moneyTransferData.setFraudWarning(fraudWarning);
        moneyTransferData.setFraudWarningV2(fraudWarningV2);
        moneyTransferData.setSender(sender);

        moneyTransferData.setFooter(footer);

        moneyTransferData.setUserProfile(userProfile);
        moneyTransferData.setReceiver(receiver);
        moneyTransferData.setBankDetails(bankDetails);
        moneyTransferData.setDisclaimers(disclaimers);

        this.quoteIdRequest = quoteId;
        // The caller's list is stored by reference, not copied.
        navigationListForTest = navigationList;

        for (int i = 0; i < navigationList.size(); i++) {

            // A null entry would throw here, since a switch on a String dereferences it.
            switch (navigationList.get(i)) {
                case "PayerNetworks": {
                    addPayoutNetworkFlow(payOutNetwork);
                    break;
                }
                case "Sender": {
                    handleAddingSenderScreenV2(sender, userProfile);
                    break;
                }
                case "Receiver": {
                    addReceiverFlow(receiver);
                    break;
                }
                case "Bank": {
                    addBankDetailsFlow(bankDetails);
                    break;
                }
                case "FraudWarning": {
                    handleAddingFraudWarningV2(fraudWarningV2);
                    break;
                }
            }
        }
    }

    public void addPayoutNetworkFlow(PageItem payoutNetworkItem) {
        if (payoutNetworkItem != null) {
            screensFlow.add(PAYOUT_NETWORKS_SCREEN);
        }
    }

    public void addBankDetailsFlow(PageItem bankDetails) {
        if (bankDetails != null) {
            screensFlow.add(BANK_DETAILS_SCREEN);
        }
    }

    /**
     * All four flags are public and read by other screens; in this class only addReviewScreen sets
     * them, and nothing here clears them.
     */
    public boolean senderInfoFinished = false;
    public boolean receiverInfoFinished = false;
    public boolean fraudAcknowledged = false;
    public boolean bankDetailsFinished = false;

    public void addReviewScreen() {
        receiverInfoFinished = true;
        senderInfoFinished = true;
        fraudAcknowledged = true;

        // bankDetailsFinished is set only when serviceType, read from the launch extras, is
        // non-empty.
        if (!(serviceType == null || serviceType.isEmpty())) {
            bankDetailsFinished = true;
        }

        screensFlow.add(REVIEW_SCREEN);
    }

    public void addSuccessScreen() {
        screensFlow.add(SUCCESS_SCREEN);
    }

    /**
     * Appends once per matching category, so two categories with this name add the screen twice.
     */
    private void handleAddingPayoutNetworksScreen(List<CalvovioFieldCategory> fieldCategories) {
        if (fieldCategories != null) {
            for (CalvovioFieldCategory category : fieldCategories) {
                if (category.getName().equals(FIELD_CATEGORY_NAME_PAYOUT_NETWORK)) {
                    screensFlow.add(PAYOUT_NETWORKS_SCREEN);
                }
            }
        }
    }

    /**
     * Adds at most one sender screen: when a "Sender information" category exists or the profile
     * reports validation errors. getValidationErrors must return a list, since size() is called on
     * it.
     */
    private void handleAddingSenderScreen(List<CalvovioFieldCategory> fieldCategories, UserProfile userProfile) {
        Boolean userInfoScreenNeeded = false;

        if (fieldCategories != null) {
            for (CalvovioFieldCategory category : fieldCategories) {
                if (category.getName().equals(FIELD_CATEGORY_NAME_SENDER_INFORMATION)) {
                    userInfoScreenNeeded = true;
                }
            }
        }

        if (userProfile != null && userProfile.getValidationErrors().size() > 0) {
            userInfoScreenNeeded = true;
        }
        if (userInfoScreenNeeded) {
            screensFlow.add(SENDER_DETAILS_SCREEN);
        }
    }

    /**
     * userProfile is not consulted here; only whether senderItem is present decides.
     */
    private void handleAddingSenderScreenV2(PageItem senderItem, UserProfile userProfile) {
        if (senderItem != null) {
            screensFlow.add(SENDER_DETAILS_SCREEN);
        }
    }

    /**
     * A null or empty warning adds no screen.
     */
    private void handleAddingFraudWarning(String fraudWarning) {
        if (!(fraudWarning == null || fraudWarning.equals(""))) {
            screensFlow.add(FRAUD_WARNING_SCREEN);
        }
    }

    /**
     * Only a non-null page item adds the screen; its content is not checked.
     */
    private void handleAddingFraudWarningV2(PageItem fraudWarningV2) {
        if (!(fraudWarningV2 == null)
        ) {
            screensFlow.add(FRAUD_WARNING_SCREEN);
        }
    }

    public void updateFieldCategoriesAfterValidation(List<CalvovioFieldCategory> fieldCategories) {
        moneyTransferData.setFieldCategories(fieldCategories);
    }

    public void displayErrorMessageAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setNegativeButton("OK", null).show();
    }


    public String getFraudWarning() {
        return moneyTransferData.getFraudWarning();
    }

    public PageItem getFraudWarningV2() {
        return moneyTransferData.getFraudWarningV2();
    }

    public Footer getFooter() {
        return moneyTransferData.getFooter();
    }


    /**
     * Uses String.matches, so categoryName works as a regular expression that must match the whole
     * name. A name containing regex characters such as dots or parentheses may not match itself
     * literally. The first match is returned, or null.
     */
    public CalvovioFieldCategory getFieldsForCategory(String categoryName) {
        List<CalvovioFieldCategory> fieldCategories = moneyTransferData.getFieldCategories();
        if (fieldCategories != null && !fieldCategories.isEmpty()) {
            for (CalvovioFieldCategory fieldCategory : moneyTransferData.getFieldCategories()) {
                if (fieldCategory.getName().matches(categoryName)) {
                    return fieldCategory;
                }
            }
        }

        return null;
    }

    /**
     * Replacement is delegated to MoneyTransferData, which decides how the category is matched.
     */
    public void updateFieldsForCategory(CalvovioFieldCategory toReplace) {
        moneyTransferData.updateFieldCategory(toReplace);
    }


    public void updateMoneyTransferProviders(List<MoneyTransferProvider> moneyTransferProviders) {
        moneyTransferData.setMoneyTransferProviders(moneyTransferProviders);
    }


    public List<Disclaimer> getDisclaimers() {
        return moneyTransferData.getDisclaimers();
    }


    public MoneyTransferData getMoneyTransferData() {
        return moneyTransferData;
    }


    public List<MoneyTransferProvider> getMoneyTransferProviders() {
        return moneyTransferData.getMoneyTransferProviders();
    }


    public void addReceiverFlow(PageItem receiverItem) {
        if (receiverItem != null) {
            screensFlow.add(RECEIVER_DETAILS_SCREEN);
        }
    }


    public String getReceivingCountry() {
        return moneyTransferData.getReceivingCountry();
    }


    public BigDecimal getSendAmount() {
        return moneyTransferData.getSendAmount();
    }


    public String getReceiveCurrency() {
        return moneyTransferData.getReceiveCurrency();
    }


    /**
     * Same lookup as getQuoteId, with the same preconditions.
     */
    public int getChosenProviderQuoteId() {
        List<MoneyTransferProvider.Quote> quotes = moneyTransferData.getChosenProvider().getQuotes();
        MoneyTransferProvider.Quote chosenQuote = quotes.get(0);
        return chosenQuote.getQuoteId();
    }


    /**
     * Empty rather than null if either extra was missing in onCreate.
     */
    public ArrayList<String> getCountryNames() {
        return countryNames;
    }

    public void setCountryNames(ArrayList<String> countryNames) {
        this.countryNames = countryNames;
    }

    public int getCountryPos() {
        return countryPos;
    }

    public void setCountryPos(int countryPos) {
        this.countryPos = countryPos;
    }

    public int getBeginningStackId() {
        return beginningStackId;
    }

    public int getCurrencyPos() {
        return currencyPos;
    }

    public void setCurrencyPos(int currencyPos) {
        this.currencyPos = currencyPos;
    }

    /**
     * Holds the last navigation list given to setChosenProvidersWorkflow and is public so it can
     * be read from outside.
     */
    public List<String> navigationListForTest = new ArrayList<>();

}
