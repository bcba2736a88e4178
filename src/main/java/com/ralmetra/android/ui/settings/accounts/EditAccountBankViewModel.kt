/*
 * Backs a data-binding form for creating or editing a bank account, with one property per form
 * field writing into the shared `bankAccount` model. Each field setter passes the new value
 * through `validateField` and stores what it returns before notifying the binding. A submit or
 * intermediary click runs `validation()` over `fieldsInView`, checking each against the rules from
 * `bindFieldValidations`. Only when all pass does it call the API or emit on
 * `intermediarySubject`. `bindFieldValidations` must run before those clicks, because fields with
 * no bound rule are never checked.
 */
package com.ralmetra.android.ui.settings.accounts

import android.os.Bundle

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableMap

import com.ralmetra.android.BR
import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.EditBankAccountWrapper
import com.ralmetra.android.models.FieldValidation
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.ValidationErrorViewModel
import com.ralmetra.android.utilities.MapUtils
import com.ralmetra.android.utilities.RX

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class EditAccountBankViewModel @Inject
constructor(
        private val apiManager: ApiManager,
        private val tracker: Tracker,
        private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sessionManager: SessionManager): EditAccountBaseViewModel(sessionManager), ValidationErrorViewModel {

    // Its setter notifies `BR.loading`, the id data binding derives from an `is`-prefixed Kotlin
    // getter. Submit sets it true; `onFailure` and `onBankUpdated` set it false.
    @get:Bindable
    var isLoading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    val completeSubject = PublishSubject.create<BankAccount>()
    // Emits the account, the raw validation map and the instructions text so a separate screen can
    // edit the intermediary bank with the same rules.
    val intermediarySubject = PublishSubject.create<EditBankAccountWrapper>()
    // Only the signal matters here: the emitted value is a fixed placeholder, not data.
    val countryInfoSubject = PublishSubject.create<Any>()

    // Chooses between `createBankAccount` and `updateBankAccount` when the form is submitted.
    var addingBank: Boolean = false

    private var fragment: EditBankFragment? = null

    fun setFragment(fragment: EditBankFragment) {
        this.fragment = fragment
    }

    @Bindable
    override var bankAccount: BankAccount = BankAccount()
        private set
    // Keeps the plain map given to `bindFieldValidations` so it can be forwarded in the
    // intermediary wrapper. It stays null until that call.
    private var fieldValidationsSource: Map<String, FieldValidation>? = null

    private var instructionsHeader = ""
    private var instructionsBody = ""

    // Validation keys checked by `validation()`, in this order, and the order decides which error
    // is marked first. If `BankCity` and `BankAccount` both fail, only `BankCity` gets
    // `firstError`.
    private val fieldsInView = arrayOf("BankName", "BankStreetAddress", "BankCity", "BankStateProvince",
            "BankPostalCode", "BankRoutingCode", "BankSwiftAddress", "SwiftBranchDetails", "BankAccount")

    // Holds the outcome of the last `validation()` run. It starts true, so the form reads as valid
    // before any check has run.
    @JvmField
    @Bindable
    val isValid = ObservableBoolean(true)

    // Only `validation()` writes this, and only when a field fails. It is not cleared when a later
    // check passes, and `logFirebaseEvent` sends whatever it holds as the failure reason.
    @Bindable
    var errorMessage: String = ""
        private set

    val isLoadingData = ObservableBoolean()

    // Observable copy of the bound rules, looked up by the same keys as `fieldsInView`.
    @Bindable
    var fieldValidations: ObservableMap<String, FieldValidation> = ObservableArrayMap()

    @Bindable
    override val validationErrors: ObservableMap<String, FieldValidation.ValidationResult> = ObservableArrayMap()

    fun bindInstructions(instructionsHeader: String, instructionsBody: String) {
        this.instructionsHeader = instructionsHeader
        this.instructionsBody = instructionsBody
    }

    fun bindBankAccount(bankAccount: BankAccount) {
        this.bankAccount = bankAccount
        notifyPropertyChanged(BR.bankAccount)
    }

    // The raw map is kept alongside the observable copy, and notifying `BR.fieldValidations` lets
    // bound views pick up the new rules.
    fun bindFieldValidations(validations: Map<String, FieldValidation>) {
        fieldValidationsSource = validations
        this.fieldValidations = MapUtils.toObservableMap(validations)
        notifyPropertyChanged(BR.fieldValidations)
    }

    var bankAccountName: String?
        @Bindable get() = bankAccount.name
        set(value) {
            // An unchanged value returns early, so writing back the same text causes no
            // re-validation or notification.
            if (bankAccount.name == value) {
                return
            }
            // Arguments are the validation key, a pattern, a maximum length of 255, the value, a
            // single space and the binding ids of this field's two error getters. The stored name
            // is whatever `validateField` returns, not necessarily the raw input.
            bankAccount.name = validateField("BankName", regexLettersNumbersSpaceDashZeroOrMore, 255, value,
                    " ", arrayOf(BR.validationErrorsBankNameMessage, BR.validationErrorsBankNameFirstError))

            notifyPropertyChanged(BR.bankAccountName)
        }

    @Bindable
    fun getValidationErrorsBankNameMessage(): String? {
        // Returns null while `validationErrors` has no entry for the key, as before the first
        // `validation()` or for a field without a rule.
        val result = validationErrors["BankName"]
        return result?.message
    }

    @Bindable
    fun getValidationErrorsBankNameFirstError(): Boolean? {
        val result = validationErrors["BankName"]
        return result?.firstError
    }

    var bankAccountAddress: String?
        @Bindable get() = bankAccount.address
        set(value) {
            if (bankAccount.address == value) {
                return
            }
            // Same scheme as the name field, but with a maximum length of 1000.
            bankAccount.address = validateField("BankStreetAddress", regexLettersNumbersSpaceDashZeroOrMore, 1000, value,
                    " ", arrayOf(BR.validationErrorsBankStreetAddressMessage, BR.validationErrorsBankStreetAddressFirstError))
            notifyPropertyChanged(BR.bankAccountAddress)
        }

    @Bindable
    fun getValidationErrorsBankStreetAddressMessage(): String? {
        val result = validationErrors["BankStreetAddress"]
        return result?.message
    }

    @Bindable
    fun getValidationErrorsBankStreetAddressFirstError(): Boolean? {
        val result = validationErrors["BankStreetAddress"]
        return result?.firstError
    }

    var bankAccountCity: String?
        @Bindable get() = bankAccount.city
        set(value) {
            if (bankAccount.city == value) {
                return
            }
            bankAccount.city = validateField("BankCity", regexLettersNumbersSpaceDashZeroOrMore, 255, value,
                    " ", arrayOf(BR.validationErrorsBankCityMessage, BR.validationErrorsBankCityFirstError))
            notifyPropertyChanged(BR.bankAccountCity)
        }

    @Bindable
    fun getValidationErrorsBankCityMessage(): String? {
        val result = validationErrors["BankCity"]
        return result?.message
    }

    @Bindable
    fun getValidationErrorsBankCityFirstError(): Boolean? {
        val result = validationErrors["BankCity"]
        return result?.firstError
    }

    var bankAccountStateOrProvince: String?
        @Bindable get() = bankAccount.stateOrProvince
        set(value) {
            if (bankAccount.stateOrProvince == value) {
                return
            }
            bankAccount.stateOrProvince = validateField("BankStateProvince", regexLettersNumbersSpaceDashZeroOrMore, 255,
                    value, " ", arrayOf(BR.validationErrorsBankStateProvinceMessage, BR.validationErrorsBankStateProvinceFirstError))
            notifyPropertyChanged(BR.bankAccountStateOrProvince)
        }

    @Bindable
    fun getValidationErrorsBankStateProvinceMessage(): String? {
        val result = validationErrors["BankStateProvince"]
        return result?.message
    }

    @Bindable
    fun getValidationErrorsBankStateProvinceFirstError(): Boolean? {
        val result = validationErrors["BankStateProvince"]
        return result?.firstError
    }

    var bankAccountPostalCode: String?
        @Bindable get() = bankAccount.postalCode
        set(value) {
            if (bankAccount.postalCode == value) {
                return
            }
            // The US postal pattern is used only when destinationCountryIso equals the literal
            // "US". Any other value needs at least one letter, digit, space or dash.
            val regexCheck = if (bankAccount.destinationCountryIso == "US") regexUSAPostalCode else regexLettersNumbersSpaceDashOneOrMore

            // Unlike the other text fields, the pattern here depends on the account's destination
            // country at the moment the value is set.
            bankAccount.postalCode = validateField("BankPostalCode", regexCheck, 50, value, " ",
                    arrayOf(BR.validationErrorsBankPostalCodeMessage, BR.validationErrorsBankPostalCodeFirstError))

            notifyPropertyChanged(BR.bankAccountPostalCode)
        }

    @Bindable
    fun getValidationErrorsBankPostalCodeMessage(): String? {
        val result = validationErrors["BankPostalCode"]
        return result?.message
    }

    @Bindable
    fun getValidationErrorsBankPostalCodeFirstError(): Boolean? {
        val result = validationErrors["BankPostalCode"]
        return result?.firstError
    }

    var bankAccountSwiftCode: String?
        @Bindable get() = bankAccount.swiftCode
        set(value) {
            if (bankAccount.swiftCode == value) {
                return
            }
            // No pattern is passed for SWIFT, so only the length limit of 45 and the other
            // arguments apply.
            bankAccount.swiftCode = validateField("BankSwiftAddress", null, 45, value, " ",
                    arrayOf(BR.validationErrorsBankSwiftAddressMessage, BR.validationErrorsBankSwiftAddressFirstError))
            notifyPropertyChanged(BR.bankAccountSwiftCode)
        }

    @Bindable
    fun getValidationErrorsBankSwiftAddressMessage(): String? {
        val result = validationErrors["BankSwiftAddress"]
        return result?.message
    }

    @Bindable
    fun getValidationErrorsBankSwiftAddressFirstError(): Boolean? {
        val result = validationErrors["BankSwiftAddress"]
        return result?.firstError
    }

    // BankAccount and BankRoutingCode
    var bankAccountAccountNumber: String?
        @Bindable get() = bankAccount.accountNumber
        set(value) {
            if (bankAccount.accountNumber == value) {
                return
            }
            // A null length is passed, so no maximum length is given for the account number.
            bankAccount.accountNumber = validateField("BankAccount", regexLettersNumbersSpaceDashZeroOrMore, null, value, " ",
                    arrayOf(BR.validationErrorsBankAccountMessage, BR.validationErrorsBankAccountFirstError))
            notifyPropertyChanged(BR.bankAccountAccountNumber)
        }

    @Bindable
    fun getValidationErrorsBankAccountMessage(): String? {
        val result = validationErrors["BankAccount"]
        return result?.message
    }

    @Bindable
    fun getValidationErrorsBankAccountFirstError(): Boolean? {
        val result = validationErrors["BankAccount"]
        return result?.firstError
    }

    var bankAccountBeneficiaryLocalRoutingNumber: String?
            @Bindable get() = bankAccount.beneficiary.localRoutingNumber
            set(bankAccountRoutingNumber) {
                if (bankAccount.beneficiary.localRoutingNumber == bankAccountRoutingNumber) {
                    return
                }
                // Uses the letters-and-numbers pattern rather than the one allowing spaces and
                // dashes, with a limit of 29. The value is stored on the nested `beneficiary`, not
                // on the account itself.
                bankAccount.beneficiary.localRoutingNumber = validateField("BankRoutingCode", regexLettersNumbersZeroOrMore, 29, bankAccountRoutingNumber, " ",
                        arrayOf(BR.validationErrorsBankRoutingCodeMessage, BR.validationErrorsBankRoutingCodeFirstError))
                notifyPropertyChanged(BR.bankAccountAccountNumber)
            }

    @Bindable
    fun getValidationErrorsBankRoutingCodeMessage(): String? {
        val result = validationErrors["BankRoutingCode"]
        return result?.message
    }

    @Bindable
    fun getValidationErrorsBankRoutingCodeFirstError(): Boolean? {
        val result = validationErrors["BankRoutingCode"]
        return result?.firstError
    }

    @Bindable
    override fun isValidationErrorsAllValid(): Boolean {
        return super<ValidationErrorViewModel>.isValidationErrorsAllValid()
    }

    // Validation runs and the click is tracked even when the form is invalid. The network call
    // starts only after every checked field passes.
    fun submitOnClickListener() {
        validation()
        tracker.trackEvent("BankAccounts_Bank_Update")
        if (isValid.get()) {
            isLoading = true
            if (addingBank) {
                // Both outcomes log the same Firebase event with the account's country and
                // currency. On failure, `onFailure` runs first, so `isLoading` is already false
                // when the event is logged.
                apiManager.createBankAccount(bankAccount).subscribeToResult(
                        {
                            onBankAdded()
                            logFirebaseEvent(true, bankAccount.destinationCountry, bankAccount.destinationCurrency)
                        },
                        {
                            onFailure(it)
                            logFirebaseEvent(false, bankAccount.destinationCountry, bankAccount.destinationCurrency)
                        }).addToCustomDisposable(disposables)
            } else {
                // Mirrors the create path, but success goes through `onBankUpdated`, which clears
                // `isLoading` before the base handling.
                apiManager.updateBankAccount(bankAccount).subscribeToResult(
                        {
                            onBankUpdated()
                            logFirebaseEvent(true, bankAccount.destinationCountry, bankAccount.destinationCurrency)
                        },
                        {
                            onFailure(it)
                            logFirebaseEvent(false, bankAccount.destinationCountry, bankAccount.destinationCurrency)
                        }).addToCustomDisposable(disposables)
            }
        }
    }

    fun countryInfoClickListener() {
        // The tracker event fires before the emission, so it is recorded even if nothing is
        // subscribed.
        tracker.trackEvent("BankAccounts_Bank_CountryToolTip")
        countryInfoSubject.onNext(RX.Ignore.INSTANCE)
    }

    fun intermediaryOnClickListener() {
        // Here the event is tracked before validation, and nothing is emitted while any field is
        // invalid.
        tracker.trackEvent("BankAccounts_Intermediary_AddEdit")
        validation()
        if (isValid.get()) {
            intermediarySubject.onNext(EditBankAccountWrapper(bankAccount, fieldValidationsSource, instructionsHeader, instructionsBody))
        }
    }

    override fun onBankUpdated() {
        isLoading = false
        super.onBankUpdated()
    }

    // Clears the loading flag, then hands the failure to the base class's error display.
    private fun onFailure(t: Result.Failure<*>) {
        isLoading = false
        displayErrorMessageFor(t)
    }

    private fun validation() {
        // Resetting first keeps errors from an earlier run from lingering on fields that now pass.
        isValid.set(true)
        validationErrors.clear()

        var errorCount = 0
        var firstErrorSet = false

        for(field in fieldsInView) {
            // Fields with no rule are skipped entirely. With nothing bound, `isValid` stays true
            // and submit proceeds.
            fieldValidations[field]?.let { fieldValidation ->
                val value = bankAccount.getValueByValidationName(field)
                val validationResult = fieldValidation.validate(value)

                // ANDing keeps `isValid` false once any field fails, whatever the later fields
                // return.
                isValid.set(isValid.get() && validationResult.isValid)
                if (!validationResult.isValid) {
                    if (!firstErrorSet) {
                        validationResult.firstError = true
                        firstErrorSet = true
                    }
                    errorCount++
                }
                // Passing results are stored too, so every checked field has an entry for its
                // error getters.
                validationErrors[field] = validationResult
            }
        }

        if (!isValid.get()) {
            // The count fills the `%s`, so two failing fields give "Please correct the 2 errors".
            // When all fields pass, neither this message nor the error map triggers a notification
            // here.
            errorMessage = String.format("Whoops! Please correct the %s errors before you can save.", errorCount)
            notifyPropertyChanged(BR.validationErrors)
            notifyPropertyChanged(BR.errorMessage)
        }
    }

    // `success` is sent as the string "true" or "false". Country and currency are passed as they
    // are, even when null.
    private fun logFirebaseEvent(wasSuccessful: Boolean, destinationCountry: String?, destinationCurrency: String?) {
        val firebaseAnalytics = firebaseAnalyticsUtil.firebaseAnalytics
        val bundle = Bundle()

        if (wasSuccessful) {
            bundle.putString("success", "true")
        } else {
            bundle.putString("success", "false")
            bundle.putString("failure_reason", errorMessage)
        }

        bundle.putString("destination_country", destinationCountry)
        bundle.putString("destination_currency", destinationCurrency)

        // Create and update both log under this one event name, so the bundle does not tell them
        // apart.
        firebaseAnalytics.logEvent("add_bank_account_details_submitted", bundle)
    }
}
