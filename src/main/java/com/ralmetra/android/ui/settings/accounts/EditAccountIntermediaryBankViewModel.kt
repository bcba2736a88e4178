/*
 * Backs a form for editing the intermediary bank of a bank account. setBankAccount makes sure an
 * intermediary bank object exists. onViewStart fetches the country-to-currency map once and turns
 * it into a sorted name list with a placeholder at index 0, then works out the selected position
 * from the stored country name. setCountryPos writes the chosen country name and id back into the
 * intermediary bank. On submit, the listed fields are checked against the supplied validations,
 * and the account is created or updated only when every check passes.
 */
package com.ralmetra.android.ui.settings.accounts

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableMap
import com.ralmetra.android.BR
import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.models.FieldValidation
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.utilities.MapUtils
import javax.inject.Inject

class EditAccountIntermediaryBankViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val tracker: Tracker,
    sessionManager: SessionManager
) : EditAccountBaseViewModel(sessionManager) {

    @Bindable
    @JvmField
    var isValid = ObservableBoolean(true)

    @get:Bindable
    var errorMessage = ""
        private set

    override var bankAccount = BankAccount()
        private set
    private var countryMap: Map<String, CountryCurrency> = emptyMap()
    private var fieldValidations: ObservableMap<String, FieldValidation> = ObservableArrayMap()
    private var countryPos: Int = 0
    /**
     * Names of the validations run on submit; a name with no entry in fieldValidations is skipped,
     * not treated as an error.
     */
    private val fieldsInView = arrayOf(
        "IBankName", "IBankCity", "IBankStateProvince",
        "IBankPostalCode", "IBankCountry", "IBankRoutingCode",
        "IBankSwiftAddr", "IBankSwiftBranchDetails", "IBankAccount"
    )

    var fragment: EditIntermediaryBankFragment? = null
    @JvmField
    val isLoadingData = ObservableBoolean()
    @JvmField
    var addingBank: Boolean = false
    private var isLoading: Boolean = false

    @get:Bindable
    var countries: Array<String> = arrayOf()
    @get:Bindable
    val validationErrors: ObservableMap<String, FieldValidation.ValidationResult> = ObservableArrayMap()

    fun setFieldValidations(fieldValidations: Map<String, FieldValidation>) {
        // Replaces the whole map rather than merging, so validations missing from the new map stop
        // being checked.
        this.fieldValidations = MapUtils.toObservableMap(fieldValidations)
        notifyPropertyChanged(BR.fieldValidations)
    }

    fun setBankAccount(bankAccount: BankAccount) {
        this.bankAccount = bankAccount
        // Created here so setCountryPos and updateCountrySelection always have an object to write
        // the country into.
        if (bankAccount.intermediaryBank == null) {
            bankAccount.intermediaryBank = BankAccount.IntermediaryBank()
        }
        notifyPropertyChanged(BR.bankAccount)
        // Runs again from onCountryCurrencyLoadSucceeded, because the country list may still be
        // empty when the account is set.
        updateCountrySelection()
    }

    public override fun onViewStart() {
        super.onViewStart()

        loadDataIfNecessary()
    }

    @Bindable
    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
        notifyPropertyChanged(BR.loading)
    }

    fun submitOnClickListener() {
        tracker.trackEvent("BankAccounts_Intermediary_Update")

        // Must run before the check below, since it resets isValid and recomputes it from scratch.
        validation()

        if (isValid.get()) {
            setLoading(true)

            // Both branches share onFailure; success goes to onBankAdded or onBankUpdated.
            if (addingBank) {
                addToCustomDisposable(
                    apiManager.createBankAccount(bankAccount)
                        .subscribeToResult(
                            { onBankAdded() },
                            { onFailure(it) }),
                    disposables)
            } else {
                addToCustomDisposable(
                    apiManager.updateBankAccount(bankAccount)
                        .subscribeToResult(
                            { onBankUpdated() },
                            { onFailure(it) }),
                    disposables)
            }
        }
    }

    @Bindable
    fun getCountryPos(): Int {
        return countryPos
    }

    fun setCountryPos(countryPos: Int) {
        this.countryPos = countryPos
        val intermediaryBank = bankAccount.intermediaryBank
        if (intermediaryBank != null) {
            // Index 0 is the "Select one" placeholder, so it clears both name and id. For example,
            // with ["Select one", "Canada", "France"], position 2 stores "France" and the id found
            // under countryMap["France"].
            if (countryPos != 0) {
                tracker.trackEvent("BankAccounts_Intermediary_Country")

                intermediaryBank.country = countries[countryPos]
                intermediaryBank.countryId = countryMap[bankAccount.intermediaryBank?.country]?.id
            } else {
                intermediaryBank.country = null
                intermediaryBank.countryId = null
            }
        }
    }

    fun getFieldValidations(): Map<String, FieldValidation> {
        return fieldValidations
    }

    private fun loadDataIfNecessary() {
        // Fetches only while the map is empty, so later starts after a successful load reuse it,
        // while a failed load is retried on the next start.
        if (countryMap.isEmpty()) {
            setLoading(true)

            addToCustomDisposable(
                apiManager.fetchCountryCurrencyMappings()
                    .subscribeToResult(
                        {
                            setLoading(false)
                            onCountryCurrencyLoadSucceeded(it)
                        },
                        {
                            setLoading(false)
                            onFailure(it)
                        }),
                disposables)
        }
    }

    private fun validation() {
        // isValid is ANDed with each result below, so a single failing field leaves it false.
        this.isValid.set(true)
        validationErrors.clear()

        var errors = 0
        for (validationName in fieldsInView) {
            val validation = fieldValidations[validationName]
            if (validation != null) {
                val result = validation.validate(bankAccount.getValueByValidationName(validationName))
                isValid.set(isValid.get() && result.isValid)

                if (!result.isValid) {
                    errors++

                    // Only the first invalid field is marked as the first error
                    if (errors == 1) {
                        result.firstError = true
                    }
                }

                // Stores the result for every checked field, valid ones too, so the view sees
                // fresh results after validationErrors.clear().
                validationErrors[validationName] = result
            }
        }
        // Nothing is notified when all fields pass. For example, two failing fields give "correct
        // the 2 errors", and only the first one has firstError set.
        if (!isValid.get()) {
            errorMessage = String.format("Whoops! Please correct the %s errors before you can save.", errors)
            notifyPropertyChanged(BR.errorMessage)
            notifyPropertyChanged(BR.isValid)
        }
    }

    private fun onCountryCurrencyLoadSucceeded(countryCurrencyMap: Map<String, CountryCurrency>) {
        this.countryMap = countryCurrencyMap
        val countryList = countryCurrencyMap.keys.sorted().toMutableList()
        // The placeholder shifts every country one index after its place in the sorted key list,
        // which is why setCountryPos treats position 0 specially.
        countryList.add(0, "Select one")
        this.countries = countryList.toTypedArray()
        notifyPropertyChanged(BR.countries)
        updateCountrySelection()
    }

    private fun onFailure(failure: Result.Failure<*>) {
        setLoading(false)
        // Also clears isLoadingData, which this class never sets to true itself.
        isLoadingData.set(false)
        displayErrorMessageFor(failure)
    }

    private fun updateCountrySelection() {
        if (bankAccount.intermediaryBank?.country != null) {
            bankAccount.intermediaryBank?.country?.let {
                if (it.isNotEmpty()) {
                    // indexOf returns -1 when the stored name is not in the list, and the id then
                    // falls back to 0 when the name has no map entry.
                    countryPos = countries.toList().indexOf(bankAccount.intermediaryBank?.country)
                    bankAccount.intermediaryBank?.let {
                        it.countryId = countryMap[bankAccount.intermediaryBank?.country]?.id ?: 0
                    }
                    notifyPropertyChanged(BR.countryPos)
                }
            }
        }
    }
}
