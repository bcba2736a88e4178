/*
 * Backs a data-bound form where the user edits the beneficiary details of a bank account before
 * submitting them. bindBankAccount installs the shared BankAccount and restores the spinner
 * positions from its stored titles and ids. onViewStart fetches the country-currency mappings and
 * the field validation rules together, until both are present. Text setters pass each edit through
 * validateField and write the result back into the account, while the position setters turn
 * spinner indexes into titles and 1-based ids. submitOnClickListener checks the fields against the
 * loaded rules, emits to completeSubject only when all of them pass, and logs an analytics event
 * either way.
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
import com.ralmetra.android.core.combineResults
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.models.EditBankAccountWrapper
import com.ralmetra.android.models.FieldValidation
import com.ralmetra.android.models.PaymentPurpose
import com.ralmetra.android.network.models.ValidationResponse
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.base.ValidationErrorViewModel
import com.ralmetra.android.utilities.MapUtils
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import javax.inject.Inject

/**
 * ApiManager supplies the two loads made on start, Tracker records user-action events and
 * FirebaseAnalyticsUtil logs each submit outcome; validationErrors is the map that
 * ValidationErrorViewModel exposes to the layout.
 */
class EditAccountBeneficiaryViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val tracker: Tracker,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) : LegacyBaseViewModel(), ValidationErrorViewModel {

    /**
     * Emits one EditBankAccountWrapper for each submit that passes validation; as a PublishSubject
     * it only delivers emissions made after a subscriber attaches.
     */
    @JvmField
    val completeSubject: PublishSubject<EditBankAccountWrapper> = PublishSubject.create()

    /**
     * Validation names checked on submit, in this order; the first failing name in this order gets
     * firstError, and names that have no loaded rule are skipped.
     */
    private val fieldsInView: Array<String> = arrayOf(
        "BeneficiaryName",
        "BeneficiaryStreetAddress",
        "BeneficiaryCity",
        "BeneficiaryStateProvince",
        "BeneficiaryPostalCode",
        "BeneficiaryCountry",
        "BeneficiaryPhoneNumber",
        "BeneficiaryIDCode",
        "BeneficiaryTaxID",
        "BeneficiaryTypeId",
        "PaymentReference",
        "SpecifyVat",
        "InvoiceDate",
        "InvoiceNumber",
        "RNCNumber",
        "BeneficiaryContactName",
        "BeneficiaryContactName2",
        "ResidentialStatus",
        "NatureofRelationship",
        "PurposeofPaymentDocument",
        "BeneficiaryPassportNumber"
    )

    /**
     * Used only to show instructions when validations arrive; if it is null at that moment the
     * instructions are stored but not shown.
     */
    private var fragment: EditBankBeneficiaryFragment? = null

    /**
     * Header and body are set together from the validation response, or both reset to empty, and
     * are passed on in the wrapper on submit.
     */
    private var instructionsHeader = ""

    private var instructionsBody = ""

    /**
     * Plain copy of the loaded rules handed on in the wrapper; null until validations load.
     */
    private var fieldValidationsSource: Map<String, FieldValidation>? = null
    /**
     * Keyed by the same country names that fill countries; an empty map makes shouldLoadData
     * return true.
     */
    private var countryMap: Map<String, CountryCurrency> = emptyMap()

    /**
     * Replaced only through bindBankAccount; every setter below changes its beneficiary in place.
     */
    @get:Bindable
    var bankAccount: BankAccount = BankAccount()
        private set

    /**
     * Starts true; validation() resets it to true and ANDs in each field result, and sets it false
     * when no rules are loaded.
     */
    @Bindable
    @JvmField
    val isValid: ObservableBoolean = ObservableBoolean(true)

    @get:Bindable
    var isLoading: Boolean = false
        set(isLoading) {
            field = isLoading
            // BR.loading is the binding id generated for the isLoading getter.
            notifyPropertyChanged(BR.loading)
        }

    /**
     * Written only by validation() when some field fails; it is also sent as the failure reason on
     * an invalid submit.
     */
    @get:Bindable
    var errorMessage = ""

    /**
     * Kept in step with isLoading; the load code and onFailure always set both together.
     */
    @JvmField
    val isLoadingData = ObservableBoolean()

    /**
     * Null until onGetValidationsSucceeded runs; validation() treats null as invalid.
     */
    private var observableFieldValidations: ObservableMap<String, FieldValidation>? = null

    /**
     * Index 0 holds the "Select one" placeholder and the sorted country names follow, so a
     * selected position is one more than the name's sorted index.
     */
    @get:Bindable
    var countries: Array<String> = arrayOf()

    // The selection positions keep their own storage so the update* functions can move a selection
    // without running the setters' side effects.
    private var selectedBeneficiaryTypeTitlesPos = 0
    private var selectedNatureOfRelationshipsPos = 0
    private var selectedResidentialStatusesPos = 0
    private var selectedPaymentPurposesPos = 0
    private var selectedCountryPos = 0

    /**
     * Only the title is stored for this choice; no id is derived from the position.
     */
    @get:Bindable
    val beneficiaryTypeTitles: Array<String> = arrayOf("Individual", "Legal Entity")

    /**
     * The position must be 0 or 1 to index beneficiaryTypeTitles.
     */
    @get:Bindable
    var beneficiaryTypeTitlesPos: Int
        get() = selectedBeneficiaryTypeTitlesPos
        set(typePosition) {
            selectedBeneficiaryTypeTitlesPos = typePosition
            bankAccount.beneficiary.beneficiaryTypeTitle = beneficiaryTypeTitles[selectedBeneficiaryTypeTitlesPos]
        }

    @get:Bindable
    val residentialStatuses: Array<String> = arrayOf("Residential", "Non-Residential")

    /**
     * The stored id is the position plus one, so "Child" is 1 and "Spouse" is 5;
     * updateNatureOfRelationshipSelection reverses this.
     */
    @get:Bindable
    val natureOfRelationships: Array<String> = arrayOf("Child", "Other Dependent", "Parent", "Self", "Spouse")

    /**
     * Each call logs an event, then stores the 1-based id and title; position 2 gives id 3 and
     * "Parent".
     */
    @get:Bindable
    var natureOfRelationshipsPos: Int
        get() = selectedNatureOfRelationshipsPos
        set(statusPosition) {
            tracker.trackEvent("BankAccounts_Beneficiary_NatureofRel")
            selectedNatureOfRelationshipsPos = statusPosition
            bankAccount.beneficiary.natureOfRelationshipTypeId = selectedNatureOfRelationshipsPos + 1
            bankAccount.beneficiary.natureOfRelationshipTitle = natureOfRelationships[selectedNatureOfRelationshipsPos]
        }

    /**
     * Position 1 stores id 2 and "Non-Residential"; updateResidentialStatusSelection rebuilds the
     * id from the title.
     */
    @get:Bindable
    var residentialStatusesPos: Int
        get() = selectedResidentialStatusesPos
        set(statusPosition) {
            selectedResidentialStatusesPos = statusPosition
            bankAccount.beneficiary.residentialStatusId = selectedResidentialStatusesPos + 1
            bankAccount.beneficiary.residentialStatusTitle = residentialStatuses[selectedResidentialStatusesPos]
        }

    /**
     * The stored position is kept even when no purpose exists there, while the account's purpose
     * id falls back to 0.
     */
    @get:Bindable
    var paymentPurposesPos: Int
        get() = selectedPaymentPurposesPos
        set(purposePos) {
            selectedPaymentPurposesPos = purposePos
            // paymentPurposes is filled by bindBankAccount; if it is null or, as for a country without
            // purposes, holds none at this position, the purpose id is reset to 0.
            val paymentPurpose: PaymentPurpose? = bankAccount.paymentPurposes?.getOrNull(purposePos)
            bankAccount.purposeOfPaymentId = paymentPurpose?.id ?: 0
        }

    /**
     * Position 0 is the placeholder, so it clears the country and its id and marks the country
     * entry invalid. Any other position stores the name and looks up the id in countryMap, which
     * is null when the name is missing.
     */
    @get:Bindable
    var countryPos: Int
        get() = selectedCountryPos
        set(countryPosition) {
            selectedCountryPos = countryPosition
            val selectedCountry: CountryCurrency?
            val isSelected: Boolean

            if (countryPosition != 0) {
                tracker.trackEvent("BankAccounts_Beneficiary_Country")
                bankAccount.beneficiary.country = countries[countryPosition]
                selectedCountry = countryMap[bankAccount.beneficiary.country]
                bankAccount.beneficiary.countryId = selectedCountry?.id
                isSelected = true
            } else {
                bankAccount.beneficiary.country = null
                bankAccount.beneficiary.countryId = null
                isSelected = false
            }

            // The entry exists only after validation() has run once, so before the first submit
            // these safe calls change nothing.
            val countryValidation = validationErrors["BeneficiaryCountry"]
            countryValidation?.isValid = isSelected
            countryValidation?.firstError = isSelected

            notifyPropertyChanged(BR.validationErrors)
            notifyPropertyChanged(BR.validationErrorsAllValid)
        }

    /**
     * Cleared and refilled on each submit by validation(); countryPos also edits its
     * BeneficiaryCountry entry between submits.
     */
    @get:Bindable
    override val validationErrors: ObservableMap<String, FieldValidation.ValidationResult> = ObservableArrayMap()

    /**
     * Set true only when validations arrive; a failed load leaves it false, so the next start
     * tries again.
     */
    private var hasLoadedValidations = false

    @get:Bindable
    var bankAccountBeneficiaryName: String?
        get() = bankAccount.beneficiary.name
        set(name) {
            // Returning early on an unchanged value keeps a two-way binding that echoes the same
            // text from validating and notifying again.
            if (bankAccount.beneficiary.name == name) {
                return
            }

            // Stores whatever validateField returns for the edit, passing the field's validation
            // name, pattern, a length of 100 and the two binding ids for the message and
            // first-error getters below.
            bankAccount.beneficiary.name = validateField(
                "BeneficiaryName", regexLettersNumbersSpaceDashZeroOrMore, 100,
                name, " ", arrayOf(BR.validationErrorsBeneficiaryNameMessage, BR.validationErrorsBeneficiaryNameFirstError)
            )
            notifyPropertyChanged(BR.bankAccountBeneficiaryName)
        }

    /**
     * These getters read validationErrors, so they give null until a submit has produced an entry
     * for the field.
     */
    @get:Bindable
    val validationErrorsBeneficiaryNameMessage: String?
        get() = validationErrors["BeneficiaryName"]?.message

    @get:Bindable
    val validationErrorsBeneficiaryNameFirstError: Boolean?
        get() = validationErrors["BeneficiaryName"]?.firstError

    @get:Bindable
    var bankAccountBeneficiaryCity: String?
        get() = bankAccount.beneficiary.city
        set(city) {
            if (bankAccount.beneficiary.city == city) {
                return
            }

            // City uses the same pattern as the name but a length of 255.
            bankAccount.beneficiary.city = validateField(
                "BeneficiaryCity", regexLettersNumbersSpaceDashZeroOrMore, 255,
                city, " ", arrayOf(BR.validationErrorsBeneficiaryCityMessage, BR.validationErrorsBeneficiaryCityFirstError)
            )
            notifyPropertyChanged(BR.bankAccountBeneficiaryCity)
        }

    @get:Bindable
    val validationErrorsBeneficiaryCityMessage: String?
        get() = validationErrors["BeneficiaryCity"]?.message

    @get:Bindable
    val validationErrorsBeneficiaryCityFirstError: Boolean?
        get() = validationErrors["BeneficiaryCity"]?.firstError

    @get:Bindable
    var bankAccountBeneficiaryState: String?
        get() = bankAccount.beneficiary.state
        set(state) {
            if (bankAccount.beneficiary.state == state) {
                return
            }

            // State uses the validation name "BeneficiaryStateProvince", which differs from the
            // property name; its length is 255.
            bankAccount.beneficiary.state = validateField(
                "BeneficiaryStateProvince", regexLettersNumbersSpaceDashZeroOrMore,
                255, state, " ",
                arrayOf(BR.validationErrorsBeneficiaryStateProvinceMessage, BR.validationErrorsBeneficiaryStateProvinceFirstError)
            )
            notifyPropertyChanged(BR.bankAccountBeneficiaryState)
        }

    @get:Bindable
    val validationErrorsBeneficiaryStateProvinceMessage: String?
        get() = validationErrors["BeneficiaryStateProvince"]?.message

    @get:Bindable
    val validationErrorsBeneficiaryStateProvinceFirstError: Boolean?
        get() = validationErrors["BeneficiaryStateProvince"]?.firstError


    @get:Bindable
    var bankAccountBeneficiaryPostalCode: String?
        get() = bankAccount.beneficiary.postalCode
        set(postalCode) {
            if (bankAccount.beneficiary.postalCode == postalCode) {
                return
            }

            // The US postal code pattern is chosen when destinationCountryIso equals "US"; every
            // other value uses the general one-or-more pattern.
            val regex = if (bankAccount.destinationCountryIso == "US")
                regexUSAPostalCode else regexLettersNumbersSpaceDashOneOrMore

            // The postal code passes a length of 50 with the pattern chosen above.
            bankAccount.beneficiary.postalCode = validateField(
                "BeneficiaryPostalCode", regex, 50, postalCode, " ",
                arrayOf(BR.validationErrorsBeneficiaryPostalCodeMessage, BR.validationErrorsBeneficiaryPostalCodeFirstError)
            )
            notifyPropertyChanged(BR.bankAccountBeneficiaryPostalCode)
        }

    @get:Bindable
    val validationErrorsBeneficiaryPostalCodeMessage: String?
        get() = validationErrors["BeneficiaryPostalCode"]?.message

    @get:Bindable
    val validationErrorsBeneficiaryPostalCodeFirstError: Boolean?
        get() = validationErrors["BeneficiaryPostalCode"]?.firstError

    @get:Bindable
    var bankAccountBeneficiaryPhoneNumber: String?
        get() = bankAccount.beneficiary.phoneNumber
        set(phoneNumber) {
            if (bankAccount.beneficiary.phoneNumber == phoneNumber) {
                return
            }

            // Unlike the other text fields, the phone number passes null in place of a length.
            bankAccount.beneficiary.phoneNumber = validateField(
                "BeneficiaryPhoneNumber", regexPhoneNumber, null, phoneNumber, " ",
                arrayOf(BR.validationErrorsBeneficiaryPhoneNumberMessage, BR.validationErrorsBeneficiaryPhoneNumberFirstError)
            )
            notifyPropertyChanged(BR.bankAccountBeneficiaryPhoneNumber)
        }

    @get:Bindable
    val validationErrorsBeneficiaryPhoneNumberMessage: String?
        get() = validationErrors["BeneficiaryPhoneNumber"]?.message

    @get:Bindable
    val validationErrorsBeneficiaryPhoneNumberFirstError: Boolean?
        get() = validationErrors["BeneficiaryPhoneNumber"]?.firstError

    @get:Bindable
    var bankAccountBeneficiaryContactName: String?
        get() = bankAccount.beneficiary.contactName
        set(contactName) {
            if (bankAccount.beneficiary.contactName == contactName) {
                return
            }

            // Contact name uses a length of 255; "BeneficiaryContactName2" in fieldsInView has no
            // setter here.
            bankAccount.beneficiary.contactName = validateField(
                "BeneficiaryContactName", regexLettersNumbersSpaceDashZeroOrMore,
                255, contactName, " ",
                arrayOf(BR.validationErrorsBeneficiaryContactNameMessage, BR.validationErrorsBeneficiaryContactNameFirstError)
            )
            notifyPropertyChanged(BR.bankAccountBeneficiaryContactName)
        }

    @get:Bindable
    val validationErrorsBeneficiaryContactNameMessage: String?
        get() = validationErrors["BeneficiaryContactName"]?.message

    @get:Bindable
    val validationErrorsBeneficiaryContactNameFirstError: Boolean?
        get() = validationErrors["BeneficiaryContactName"]?.firstError

    @get:Bindable
    var bankAccountBeneficiaryAddress: String?
        get() = bankAccount.beneficiary.address
        set(address) {
            if (bankAccount.beneficiary.address == address) {
                return
            }

            // The street address uses the validation name "BeneficiaryStreetAddress" and the
            // largest length, 1000.
            bankAccount.beneficiary.address = validateField(
                "BeneficiaryStreetAddress", regexLettersNumbersSpaceDashZeroOrMore,
                1000, address, " ",
                arrayOf(BR.validationErrorsBeneficiaryStreetAddressMessage, BR.validationErrorsBeneficiaryStreetAddressFirstError)
            )
            notifyPropertyChanged(BR.bankAccountBeneficiaryAddress)
        }

    @get:Bindable
    val validationErrorsBeneficiaryStreetAddressMessage: String?
        get() = validationErrors["BeneficiaryStreetAddress"]?.message

    @get:Bindable
    val validationErrorsBeneficiaryStreetAddressFirstError: Boolean?
        get() = validationErrors["BeneficiaryStreetAddress"]?.firstError

    /**
     * Exposes the observable copy of the rules; null until validations load.
     */
    @get:Bindable
    val fieldValidations: Map<String, FieldValidation>?
        get() = observableFieldValidations

    @Bindable
    public override fun isValidationErrorsAllValid(): Boolean {
        return super.isValidationErrorsAllValid()
    }

    /**
     * The purposes must be filled before updatePurposeOfPaymentSelection, which dereferences them
     * with !!. Country selection uses the current countries array, and
     * onCountryCurrencyMapSucceeded runs it again once the list loads.
     */
    fun bindBankAccount(bankAccount: BankAccount) {
        this.bankAccount = bankAccount
        // The purpose list follows the destination country id, so a purpose position only means
        // something for that country.
        bankAccount.paymentPurposes = PaymentPurpose.getPaymentPurposes(bankAccount.destinationCountryId)

        notifyPropertyChanged(BR.bankAccount)
        updateCountrySelection()
        updateBeneficiaryTypeTitleSelection()
        updateResidentialStatusSelection()
        updateNatureOfRelationshipSelection()
        updatePurposeOfPaymentSelection()
    }

    fun setFragment(fragment: EditBankBeneficiaryFragment?) {
        this.fragment = fragment
    }

    /**
     * Each start calls loadDataIfNecessary, so a failed or partial load is retried the next time
     * the view starts.
     */
    override fun onViewStart() {
        super.onViewStart()
        loadDataIfNecessary()
    }

    fun submitOnClickListener() {
        // Validation runs first so that isValid and errorMessage reflect the current field values
        // before they are read below.
        validation()

        tracker.trackEvent("BankAccounts_NextBankDetails")
        if (isValid.get()) {
            val firebaseAnalytics = firebaseAnalyticsUtil.firebaseAnalytics
            val bundle = Bundle()
            bundle.putString("success", "true")
            firebaseAnalytics.logEvent(
                "add_bank_receiver_details_submitted",
                bundle
            )
            // The wrapper carries the edited account together with the raw rules and instructions,
            // so the next step can reuse them without loading again.
            completeSubject.onNext(
                EditBankAccountWrapper(
                    bankAccount,
                    fieldValidationsSource,
                    instructionsHeader,
                    instructionsBody
                )
            )
        } else {
            val firebaseAnalytics = firebaseAnalyticsUtil.firebaseAnalytics
            val bundle = Bundle()
            bundle.putString("success", "false")
            // When no rules are loaded, validation() leaves errorMessage unchanged, so this reason
            // is whatever it last held, possibly empty.
            bundle.putString(
                "failure_reason", errorMessage
            )
            firebaseAnalytics.logEvent(
                "add_bank_receiver_details_submitted",
                bundle
            )
        }
    }

    /**
     * Rebuilds validationErrors from the rules for each name in fieldsInView. For example, if
     * BeneficiaryCity and InvoiceDate fail, City comes first and gets firstError, errorCount ends
     * at 2 and the message says "correct the 2 errors".
     */
    private fun validation() {
        if (observableFieldValidations != null) {
            var errorCount = 0
            isValid.set(true)
            // Clearing first means a field whose rule has gone does not keep an old result.
            validationErrors.clear()
            for (fieldName in fieldsInView) {
                val fieldValidation = observableFieldValidations?.get(fieldName)
                if (fieldValidation != null) {
                    var validationResult: FieldValidation.ValidationResult = fieldValidation.validate(
                        bankAccount.getValueByValidationName(fieldName)
                    )
                    // The purpose of payment document always passes validation here
                    if (fieldName == "PurposeofPaymentDocument") {
                        validationResult = FieldValidation.ValidationResult().apply {
                            isValid = true
                            message = ""
                        }
                    }

                    // Once any field fails, isValid stays false for the rest of the loop.
                    isValid.set(isValid.get() && validationResult.isValid)
                    if (!validationResult.isValid) {
                        if (errorCount == 0) {
                            validationResult.firstError = true
                        }
                        errorCount++
                    }
                    validationErrors[fieldName] = validationResult
                }
            }

            if (!isValid.get()) {
                errorMessage = String.format("Whoops! Please correct the %s errors before you can save.", errorCount)
                notifyPropertyChanged(BR.validationErrors)
                notifyPropertyChanged(BR.errorMessage)
            }
        } else {
            // Without rules the form cannot be submitted; validationErrors and errorMessage are
            // left as they were.
            isValid.set(false)
        }
    }

    /**
     * Zips both requests so the handlers run only after both finish; combineResults builds the
     * Data from the two results. A failed Result goes to doOnFailure, and an Rx error goes to the
     * throwable onFailure. Both requests are made again even if only one was missing.
     */
    private fun loadDataIfNecessary() {
        data class Data(
            val mappings: Map<String, CountryCurrency>,
            val validations: ValidationResponse
        )

        if (shouldLoadData()) {
            isLoading = true
            isLoadingData.set(true)

            val loadDataDisposable = Single.zip(
                apiManager.fetchCountryCurrencyMappings(),
                apiManager.getValidation(bankAccount.destinationCountryId, bankAccount.destinationCurrencyId)
            ) { mappingsResult: Result<Map<String, CountryCurrency>>,
                validationResult: Result<ValidationResponse> ->
                combineResults(mappingsResult, validationResult) { mappings, validations ->
                    Data(
                        mappings,
                        validations
                    )
                }
            }
                .subscribe(
                    { result: Result<Data> ->
                        result
                            .doOnSuccess { data: Data ->
                                isLoading = false
                                // The loading flags are cleared before the handlers run, so the
                                // views see loading end before the country list and rules change.
                                isLoadingData.set(false)
                                onCountryCurrencyMapSucceeded(data.mappings)
                                onGetValidationsSucceeded(data.validations)
                            }
                            .doOnFailure { failure: Result.Failure<*> -> onFailure(failure) }
                    },
                    { throwable: Throwable -> onFailure(throwable) }
                )

            loadDataDisposable.addToCustomDisposable(disposables)
        }
    }

    /**
     * Either piece missing triggers a load; for example, mappings loaded but validations failed
     * still gives true.
     */
    private fun shouldLoadData(): Boolean {
        return countryMap.isEmpty() || !hasLoadedValidations
    }

    /**
     * Copies the map's keys, sorts them and puts the placeholder first; keys "Peru" and "Chile"
     * give ["Select one", "Chile", "Peru"]. updateCountrySelection then realigns the stored
     * country with the new list.
     */
    internal fun onCountryCurrencyMapSucceeded(countryCurrencyMap: Map<String, CountryCurrency>) {
        countryMap = countryCurrencyMap
        val countriesTemp = MutableList(countryCurrencyMap.size) { index -> countryCurrencyMap.keys.elementAt(index) }
        countriesTemp.sort()
        countriesTemp.add(0, "Select one")
        countries = countriesTemp.toTypedArray()

        notifyPropertyChanged(BR.countries)
        updateCountrySelection()
    }

    /**
     * When two rules share a name, the later one in response.fields overwrites the earlier one in
     * the map.
     */
    internal fun onGetValidationsSucceeded(response: ValidationResponse) {
        val fieldValidationMap = HashMap<String, FieldValidation>()
        for (fieldValidation in response.fields) {
            fieldValidationMap[fieldValidation.name] = fieldValidation
        }

        fieldValidationsSource = fieldValidationMap
        observableFieldValidations = MapUtils.toObservableMap(fieldValidationMap)
        // Instructions are shown only when both header and body are present; otherwise both are
        // stored as empty.
        if (response.instructionHeader != null && response.instructionBody != null) {
            instructionsHeader = response.instructionHeader
            instructionsBody = response.instructionBody
            fragment?.setupInstructions(instructionsHeader, instructionsBody)
        } else {
            instructionsHeader = ""
            instructionsBody = ""
        }

        hasLoadedValidations = true

        notifyPropertyChanged(BR.fieldValidations)
    }

    private fun onFailure(throwable: Throwable) {
        // A thrown error is wrapped as a fatal Result failure, so both error paths end in the same
        // handler.
        onFailure(Result.Failure.Fatal<Any>(throwable))
    }

    /**
     * Clears both loading flags before showing the error, so the spinner does not stay visible.
     */
    private fun onFailure(failure: Result.Failure<*>) {
        isLoading = false
        isLoadingData.set(false)
        displayErrorMessageFor(failure)
    }

    /**
     * A null or empty country leaves the position alone. Otherwise the position is the name's
     * index in countries, -1 when it is absent, and the id is looked up again in countryMap.
     */
    private fun updateCountrySelection() {
        if (bankAccount.beneficiary.country != null) {
            bankAccount.beneficiary.country?.let {
                if (it.isNotEmpty()) {
                    selectedCountryPos = countries.indexOf(bankAccount.beneficiary.country)
                    bankAccount.beneficiary.countryId = countryMap[bankAccount.beneficiary.country]?.id
                    notifyPropertyChanged(BR.countryPos)
                }
            }
        }
    }

    /**
     * Only the position is restored; a title not found in beneficiaryTypeTitles gives -1.
     */
    private fun updateBeneficiaryTypeTitleSelection() {
        if (bankAccount.beneficiary.beneficiaryTypeTitle != null) {
            bankAccount.beneficiary.beneficiaryTypeTitle?.let {
                if (it.isNotEmpty()) {
                    selectedBeneficiaryTypeTitlesPos = beneficiaryTypeTitles.indexOf(bankAccount.beneficiary.beneficiaryTypeTitle)
                    notifyPropertyChanged(BR.beneficiaryTypeTitlesPos)
                }
            }
        }
    }

    /**
     * The id is rebuilt from the title's index plus one, so "Residential" gives 1 and a title not
     * in the list gives 0.
     */
    private fun updateResidentialStatusSelection() {
        if (bankAccount.beneficiary.residentialStatusTitle != null) {
            bankAccount.beneficiary.residentialStatusTitle?.let {
                if (it.isNotEmpty()) {
                    selectedResidentialStatusesPos =
                        residentialStatuses.indexOf(bankAccount.beneficiary.residentialStatusTitle)
                    bankAccount.beneficiary.residentialStatusId = selectedResidentialStatusesPos + 1
                    notifyPropertyChanged(BR.residentialStatusesPos)
                }
            }
        }
    }

    /**
     * Reverses the setter's mapping, so id 3 gives position 2; an id of 0 or less leaves the
     * position unchanged.
     */
    private fun updateNatureOfRelationshipSelection() {
        if (bankAccount.beneficiary.natureOfRelationshipTypeId > 0) {
            selectedNatureOfRelationshipsPos = bankAccount.beneficiary.natureOfRelationshipTypeId - 1
            notifyPropertyChanged(BR.natureOfRelationshipsPos)
        }
    }

    /**
     * Searches the purposes in order for the stored id and moves the position to the first match;
     * no match leaves it unchanged. bindBankAccount fills the list just before calling this.
     */
    private fun updatePurposeOfPaymentSelection() {
        if (bankAccount.purposeOfPaymentId > 0) {
            var i = 0
            val paymentPurposes: List<PaymentPurpose> = bankAccount.paymentPurposes!!
            for (paymentPurpose in paymentPurposes) {
                if (paymentPurpose.id == bankAccount.purposeOfPaymentId) {
                    selectedPaymentPurposesPos = i
                    notifyPropertyChanged(BR.paymentPurposesPos)
                    break
                }
                ++i
            }
        }
    }
}
