/*
 * Holds the state of one money-transfer flow in memory: lookup lists (countries, states, cities,
 * currencies, providers), the user's choices and amounts, page sections, and the commit and quote
 * results. Nearly every member is a plain getter or setter with no checks, and lists are stored
 * and returned as the same instances, so callers share and can mutate them. The one derived output
 * is getFieldsToValidate, which flattens the form's category, section and field tree into id and
 * value pairs; updateFieldCategory swaps refreshed categories into that tree beforehand.
 */
package com.ralmetra.android.models;

import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse;
import com.ralmetra.android.network.models.Disclaimer;
import com.ralmetra.android.network.models.Footer;
import com.ralmetra.android.network.models.MoneyTransferValidation;
import com.ralmetra.android.network.models.PageItem;
import com.ralmetra.android.network.models.ValidateMoneyTransferWorkflowBody;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class MoneyTransferData {
    /**
     * A primitive double, so it reads 0.0 until setSendLimit is called.
     */
    private double sendLimit;
    private List<CalvovioField.Option> cityList;
    private List<CalvovioField.Option> stateProvinceList;
    private List<String> currencyList;
    private List<MoneyTransferProvider> moneyTransferProviders;
    private String fraudWarning;
    private CalvovioField.Option selectedState;
    private CalvovioField.Option selectedCity;
    private List<MoneyTransferCountry> moneyTransferCountries;
    private String receivingCountry;
    /**
     * BigDecimal amounts and limits are objects, so their getters return null, not zero, until
     * set.
     */
    private BigDecimal sendAmount;
    private String baseCurrency;
    private String receiveCurrency;
    private MoneyTransferCountry selectedCountry;
    /**
     * Nothing in this class relates transferLimit or safeAmount to sendLimit or sendAmount; each
     * is stored as given.
     */
    private BigDecimal transferLimit;
    private BigDecimal safeAmount;
    /**
     * Reads 0 by default, so an unset value cannot be told apart from an explicit 0.
     */
    private int recieveCurrencyPosition;
    private List<Disclaimer> disclaimers;
    private MoneyTransferProvider chosenProvider;
    /**
     * Form definition walked by updateFieldCategory and getFieldsToValidate; both throw
     * NullPointerException while it is unset.
     */
    private List<CalvovioFieldCategory> fieldCategories;
    private PageItem fraudWarningV2;
    private PageItem sender;
    private PageItem payoutNetwork;
    private PageItem receiver;
    private PageItem bankDetails;
    private Footer footer;
    private UserProfile userProfile;
    /**
     * Outcome of committing the transfer; null until setCommitTransactionResult is called.
     */
    private CommitMoneyTransferTransactionResponse commitTransactionResult;
    private MoneyTransferValidation.QuoteDetails quoteDetails;

    public CommitMoneyTransferTransactionResponse getCommitTransactionResult() {
        return commitTransactionResult;
    }

    public void setCommitTransactionResult(CommitMoneyTransferTransactionResponse commitTransactionResult) {
        this.commitTransactionResult = commitTransactionResult;
    }

    public MoneyTransferValidation.QuoteDetails getQuoteDetails() {
        return quoteDetails;
    }

    public void setQuoteDetails(MoneyTransferValidation.QuoteDetails quoteDetails) {
        this.quoteDetails = quoteDetails;
    }

    public double getSendLimit() {
        return sendLimit;
    }

    public void setSendLimit(double sendLimit) {
        this.sendLimit = sendLimit;
    }


    public List<MoneyTransferProvider> getMoneyTransferProviders() {
        return moneyTransferProviders;
    }

    public void setMoneyTransferProviders(List<MoneyTransferProvider> moneyTransferProviders) {
        this.moneyTransferProviders = moneyTransferProviders;
    }


    public List<CalvovioField.Option> getStateProvinceList() {
        return stateProvinceList;
    }

    public void setStateProvinceList(List<CalvovioField.Option> stateProvinceList) {
        this.stateProvinceList = stateProvinceList;
    }

    public List<CalvovioField.Option> getCityList() {
        return cityList;
    }

    public void setCityList(List<CalvovioField.Option> cityList) {
        this.cityList = cityList;
    }

    public List<String> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<String> currencyList) {
        this.currencyList = currencyList;
    }

    public CalvovioField.Option getSelectedState() {
        return selectedState;
    }

    public void setSelectedState(CalvovioField.Option selectedState) {
        this.selectedState = selectedState;
    }

    public CalvovioField.Option getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(CalvovioField.Option selectedCity) {
        this.selectedCity = selectedCity;
    }

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public BigDecimal getTransferLimit() {
        return transferLimit;
    }

    public void setTransferLimit(BigDecimal transferLimit) {
        this.transferLimit = transferLimit;
    }

    public BigDecimal getSafeAmount() {
        return safeAmount;
    }

    public void setSafeAmount(BigDecimal safeAmount) {
        this.safeAmount = safeAmount;
    }

    public List<MoneyTransferCountry> getMoneyTransferCountries() {
        return moneyTransferCountries;
    }

    public void setMoneyTransferCountries(List<MoneyTransferCountry> moneyTransferCountries) {
        this.moneyTransferCountries = moneyTransferCountries;
    }

    public String getReceivingCountry() {
        return receivingCountry;
    }

    public void setReceivingCountry(String receivingCountry) {
        this.receivingCountry = receivingCountry;
    }

    public BigDecimal getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(BigDecimal sendAmount) {
        this.sendAmount = sendAmount;
    }

    public String getReceiveCurrency() {
        return receiveCurrency;
    }

    public void setReceiveCurrency(String receiveCurrency) {
        this.receiveCurrency = receiveCurrency;
    }

    public MoneyTransferCountry getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(MoneyTransferCountry selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public int getRecieveCurrencyPosition() {
        return recieveCurrencyPosition;
    }

    public void setRecieveCurrencyPosition(int recieveCurrencyPosition) {
        this.recieveCurrencyPosition = recieveCurrencyPosition;
    }

    public List<Disclaimer> getDisclaimers() {
        return disclaimers;
    }

    public void setDisclaimers(List<Disclaimer> disclaimers) {
        this.disclaimers = disclaimers;
    }

    public MoneyTransferProvider getChosenProvider() {
        return chosenProvider;
    }

    public void setChosenProvider(MoneyTransferProvider chosenProvider) {
        this.chosenProvider = chosenProvider;
    }

    /**
     * Returns the live list that updateFieldCategory edits in place, so any caller holding it sees
     * replaced entries.
     */
    public List<CalvovioFieldCategory> getFieldCategories() {
        return fieldCategories;
    }

    /**
     * The list is kept as given; because updateFieldCategory calls set on it, an unmodifiable list
     * would throw UnsupportedOperationException there.
     */
    public void setFieldCategories(List<CalvovioFieldCategory> fieldCategories) {
        this.fieldCategories = fieldCategories;
    }

    /**
     * Compares with String.matches, so the incoming name is read as a regular expression that must
     * match the whole existing name. Every matching entry is replaced, not just the first, and no
     * match leaves the list unchanged.
     */
    public void updateFieldCategory(CalvovioFieldCategory fieldCategory) {
        for (int i = 0; i < fieldCategories.size(); i++) {
            // Example: an incoming name "Sender" replaces an entry named exactly "Sender" but not
            // one named "Sender details", because the pattern has to cover the entire string.
            if (fieldCategories.get(i).getName().matches(fieldCategory.getName()))
                fieldCategories.set(i, fieldCategory);
        }
    }

    public String getFraudWarning() {
        return fraudWarning;
    }

    public void setFraudWarning(String fraudWarning) {
        this.fraudWarning = fraudWarning;
    }

    public PageItem getFraudWarningV2() {
        return fraudWarningV2;
    }

    public PageItem getPayoutNetwork() {
        return payoutNetwork;
    }

    public PageItem getSender() {
        return sender;
    }

    public PageItem getBankDetails() {
        return bankDetails;
    }

    public void setBankDetails(PageItem bankDetails) {
        this.bankDetails = bankDetails;
    }

    public PageItem getReceiver() {
        return receiver;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public Footer getFooter() {
        return footer;
    }

    public void setFraudWarningV2(PageItem fraudWarningV2) {
        this.fraudWarningV2 = fraudWarningV2;
    }

    public void setPayoutNetwork(PageItem payoutNetwork) {
        this.payoutNetwork = payoutNetwork;
    }

    public void setSender(PageItem sender) {
        this.sender = sender;
    }

    public void setReceiver(PageItem receiver) {
        this.receiver = receiver;
    }

    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Walks categories, then each category's sections, then each section's fields, collecting only
     * the fields that carry a value.
     */
    public List<ValidateMoneyTransferWorkflowBody.Field> getFieldsToValidate() {
        // The result keeps visiting order, category first, then section, then field; an empty or
        // all-blank form yields an empty list, never null.
        LinkedList<ValidateMoneyTransferWorkflowBody.Field> fieldsToValidate = new LinkedList<>();

        for (CalvovioFieldCategory c : fieldCategories) {
            for (CalvovioSection s : c.getSections()) {
                for (CalvovioField f : s.getFields()) {
                    addFieldIfHasValue(f, fieldsToValidate);
                }
            }
        }
        return fieldsToValidate;
    }

    /**
     * Appends at most one entry per field, keyed by its service provider field id, and converts
     * the value according to its runtime type.
     */
    private void addFieldIfHasValue(CalvovioField field, LinkedList<ValidateMoneyTransferWorkflowBody.Field> list) {
        // Null values are skipped, and so is any value type that none of the branches below
        // handles.
        if (field.getValue() != null) {
            if (field.getValue() instanceof String) {
                // Strings count only when non-empty; a string of spaces still has length and is
                // sent.
                if (((String) field.getValue()).length() != 0)
                    list.add(new ValidateMoneyTransferWorkflowBody.Field(field.getServiceProviderFieldId(), field.getValue()));
            } else if (field.getValue() instanceof PhoneObject) {
                // Phone values are passed along as the whole object, unconverted.
                list.add(new ValidateMoneyTransferWorkflowBody.Field(field.getServiceProviderFieldId(), field.getValue()));
            } else if (field.getValue() instanceof FieldGeneratorDropdownObject) {
                // Dropdowns send their value to send, not the shown text; e.g. an option built as
                // ("Savings", "SAV") contributes "SAV".
                list.add(new ValidateMoneyTransferWorkflowBody.Field(field.getServiceProviderFieldId(), ((FieldGeneratorDropdownObject) field.getValue()).getValue()));
            }
        }
    }
}
