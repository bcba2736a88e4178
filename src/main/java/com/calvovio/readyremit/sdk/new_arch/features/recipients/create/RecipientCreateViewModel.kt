/*
 * Holds the state of a form for creating or editing a recipient and turns it into a create or
 * update request. initialize builds the list of Field objects from the field sets, filling in
 * values from an existing recipient or from the quote. The edit methods replace entries in that
 * list through the StateManager. upsertRecipient validates the form, builds a request from the
 * quote and the non-empty fields, and either creates or updates. A saved result sits in
 * upsertedRecipient until onNavigate clears it, and fetchTransferFieldsAndNavigate sends the
 * required transfer field sets on navigateToNextScreen.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.data.dto.field.toDto
import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredInputFieldsForFieldSets
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.toDto
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import com.calvovio.readyremit.sdk.utils.FormValidator
import com.calvovio.readyremit.sdk.utils.getStringValue

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * logSuccess, logFailure, mapError and fetchDynamicString are not defined in this class, so they
 * are reached through the two delegated interfaces.
 */
internal class RecipientCreateViewModel @Inject constructor(
    private val createRecipientUC: CreateRecipientUseCase,
    private val updateRecipientUC: UpdateRecipientUseCase,
    private val fetchTransferFieldsUC: FetchTransferFieldsUseCase,
    dynamicStringManager: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
    errorMapper: StartTransferErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider,
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider),
    IDynamicStringViewModel by DynamicStringViewModelDelegate(dynamicStringManager, dynamicStringErrorMapper) {

    /**
     * Every state change goes through _sm.updateState with a copy block applied to the current
     * RecipientCreateViewState.
     */
    private val _sm = StateManager(RecipientCreateViewState(), this)
    val state: StateFlow<RecipientCreateViewState> = _sm.state

    /**
     * With replay 0 and a buffer of one, tryEmit can hand a value to a collector without
     * suspending, but a value emitted while nothing collects is not kept for a later collector.
     */
    private val _navigateToNextScreen = MutableSharedFlow<List<FieldSet>>(replay = 0, extraBufferCapacity = 1)
    val navigateToNextScreen: SharedFlow<List<FieldSet>> = _navigateToNextScreen.asSharedFlow()

    internal fun initialize(
        recipientFieldSets: List<FieldSet>?,
        countries: List<CountryBo>,
        countriesAndPhoneCodes: List<CountryBo>,
        quote: QuoteBo?,
        recipient: RecipientBo?,
    ): Boolean {
        // Returns false when fields are already present, so calling it again does not wipe what
        // the user typed; true means a load was started. If the field sets are null, fields stay
        // empty and a later call passes this check again.
        if (state.value.fields.isNotEmpty()) return false
        viewModelScope.launch {
            // Dynamic strings are fetched before the fields are built, and inside the same
            // coroutine.
            fetchDynamicString(listOf(DynamicStringReference.CREATE_RECIPIENT))
            val fields = (recipientFieldSets?.getVisibleInputFields() ?: emptyList()).map { field ->
                val inputField = field.toOldInputField()
                Field.configureField(inputField, countries, countriesAndPhoneCodes)
                // The recipient's stored value is matched by field id; with no recipient or no
                // match, output is null and the initial value is empty.
                val output = recipient?.fields?.find { it.id == inputField.fieldId }?.toOldOutputField()
                Field(
                    config = inputField,
                    initialValue = if (recipient == null && inputField.fieldId == "ADDRESS_COUNTRY") {
                        quote?.destinationCountryISO3Code?.name.orEmpty()
                    } else {
                        output?.getStringValue().orEmpty()
                    },
                    initialPhoneNumberCountry = if (recipient == null && inputField.fieldId == "PHONE_NUMBER") {
                        quote?.destinationCountry?.toDto()
                    } else {
                        Field.getInitialPhoneNumberCountry(inputField, output, countriesAndPhoneCodes)
                    },
                )
            }

            // One update replaces fields and quote and clears error, loading and any earlier saved
            // result.
            _sm.updateState {
                copy(
                    error = null,
                    isLoading = false,
                    fields = sortFields(fields),
                    recipient = recipient,
                    upsertedRecipient = null,
                    quote = quote,
                )
            }
        }
        return true
    }

    /**
     * The matching field is changed in place through updateValue and the same instance is kept. A
     * change to ADDRESS_COUNTRY also rebuilds the PHONE_NUMBER field with its current value and
     * the country whose iso3Code equals the new value, or null if none matches. The cast assumes
     * the PHONE_NUMBER config is InputField.Phone.
     */
    internal fun onFieldChange(field: Field, value: String) {
        _sm.updateState {
            copy(
                fields = state.value.fields.map {
                    if (it.config.fieldId == field.config.fieldId) {
                        it.updateValue(value)
                        it
                    } else if (
                        it.config.fieldId == "PHONE_NUMBER" &&
                        field.config.fieldId == "ADDRESS_COUNTRY"
                    ) {
                        Field(
                            config = it.config,
                            initialValue = it.value,
                            initialPhoneNumberCountry = (it.config as InputField.Phone).countries.find { countryBO ->
                                countryBO.iso3Code == value
                            },
                        )
                    } else {
                        it
                    }
                },
            )
        }
    }

    /**
     * Puts the country field before the phone field so the phone country follows it. For example,
     * [A, PHONE, B, COUNTRY] becomes [A, COUNTRY, PHONE, B]: the country is removed and then
     * inserted at the phone field's original index 1. That index is still correct because the
     * removed item came after it.
     */
    private fun sortFields(fields: List<Field>): List<Field> {
        val countryField = fields.find { it.config.fieldId == "ADDRESS_COUNTRY" }
        val phoneField = fields.find { it.config.fieldId == "PHONE_NUMBER" }
        if (countryField == null || phoneField == null) return fields
        val sortedFields = fields.toMutableList()
        if (fields.indexOf(countryField) > fields.indexOf(phoneField)) { // Move the country field before the phone field
            sortedFields.remove(countryField)
            sortedFields.add(fields.indexOf(phoneField), countryField)
        }
        return sortedFields.toList()
    }

    /**
     * isLoading is set before validation, so each path below must clear it or pass it on to the
     * save calls.
     */
    internal fun upsertRecipient() {
        _sm.updateState { copy(isLoading = true) }
        // The validator returns a validity flag and the list of fields to show after validation,
        // which replaces the current list only when the form is invalid.
        val (isFormValid, fields) = FormValidator.validateFields(state.value.fields)
        if (!isFormValid) {
            viewModelScope.launch {
                // Short pause before showing the validation result
                delay(500)
                _sm.updateState { copy(fields = fields, error = null, isLoading = false) }
            }
            return
        }
        // A request is built only when a quote is present, because the destination country,
        // currency and method come from it. Without a quote, loading is cleared and nothing is sent.
        if (state.value.quote == null) {
            _sm.updateState { copy(isLoading = false) }
            return
        }
        state.value.quote?.run {
            // Enum names are sent as the ISO3 codes and the method name.
            val destinationCurrencyISO3Code = this.destinationCurrencyISO3Code.name
            val destinationCountryISO3Code = this.destinationCountryISO3Code.name
            val transferMethod = this.transferMethod.name
            // The user type is always sent as PERSON.
            val transferType = "PERSON"
            // Fields with an empty value are left out of the request entirely, not sent as empty
            // strings.
            val outputFields = state.value.fields.filter { it.value.isNotEmpty() }.map { field ->
                field.toOutputField().toBo().toDto()
            }

            val request = CreateRecipientRequest(
                dstCountryIso3Code = destinationCountryISO3Code,
                dstCurrencyIso3Code = destinationCurrencyISO3Code,
                userType = transferType,
                transferMethod = transferMethod,
                fields = outputFields,
            )
            // If a recipient was passed to initialize, its id is used for an update; otherwise a
            // new recipient is created with the same request.
            state.value.recipient?.let { recipient ->
                updateRecipient(recipient.recipientId, request)
            } ?: createRecipient(request)
        }
    }

    private fun createRecipient(createRecipientRequest: CreateRecipientRequest) {
        viewModelScope.launch {
            _sm.updateState { copy(isLoading = true, error = null) }
            // On success the new recipient id is logged as the event description, and
            // recipientDataAction records that this was a create.
            createRecipientUC(createRecipientRequest = createRecipientRequest)
                .onSuccess { recipient ->
                    logSuccess(event = Event.CREATE_RECIPIENT, eventDescription = recipient.recipientId)
                    // On success isLoading is not cleared here. It stays true until onNavigate
                    // resets it along with upsertedRecipient.
                    _sm.updateState {
                        copy(
                            error = null,
                            upsertedRecipient = recipient,
                            recipientDataAction = RecipientDataAction.CREATE,
                        )
                    }
                }
                .onFailure {
                    // On failure the error is mapped, logged with both the raw and mapped forms,
                    // and shown, and loading is cleared so the form can be sent again.
                    val error = mapError(throwable = it)
                    logFailure(event = Event.CREATE_RECIPIENT, error = it, mappedError = error)
                    _sm.updateState { copy(error = error, isLoading = false) }
                }
        }
    }

    private fun updateRecipient(recipientId: String, createRecipientRequest: CreateRecipientRequest) {
        viewModelScope.launch {
            _sm.updateState { copy(isLoading = true, error = null) }
            // This mirrors createRecipient, except that it logs no recipient id and marks the
            // action as UPDATE. On success isLoading also stays true until onNavigate.
            updateRecipientUC(recipientId = recipientId, createRecipientRequest = createRecipientRequest)
                .onSuccess { recipient ->
                    logSuccess(event = Event.UPDATE_RECIPIENT)
                    _sm.updateState {
                        copy(
                            error = null,
                            upsertedRecipient = recipient,
                            recipientDataAction = RecipientDataAction.UPDATE,
                        )
                    }
                }
                .onFailure {
                    val error = mapError(throwable = it)
                    logFailure(event = Event.UPDATE_RECIPIENT, error = it, mappedError = error)
                    _sm.updateState { copy(error = error, isLoading = false) }
                }
        }
    }

    fun onNavigate() {
        // Clearing upsertedRecipient keeps a saved result from being acted on a second time.
        _sm.updateState { copy(isLoading = false, upsertedRecipient = null) }
    }

    /**
     * Uses the quote's destination country, currency, method and history id with the saved
     * recipient id to load the fields the transfer needs.
     */
    fun fetchTransferFieldsAndNavigate(quote: QuoteBo, recipientId: String) {
        viewModelScope.launch {
            _sm.updateState { copy(isLoading = true, error = null) }
            fetchTransferFieldsUC(
                country = quote.destinationCountryISO3Code.name,
                currency = quote.destinationCurrencyISO3Code.name,
                method = quote.transferMethod.name,
                quoteId = quote.quoteHistoryId,
                recipientId = recipientId,
            ).onSuccess {
                // On success isLoading is left true while the screen changes, and only the
                // required input fields of the returned sets are emitted.
                logSuccess(event = Event.TRANSFER_FIELDS)
                _sm.updateState { copy(error = null) }
                // The result of tryEmit is not checked, so a value that cannot be delivered is
                // simply lost.
                _navigateToNextScreen.tryEmit(value = it.getRequiredInputFieldsForFieldSets())
            }.onFailure {
                val error = mapError(throwable = it)
                logFailure(event = Event.TRANSFER_FIELDS, error = it, mappedError = error)
                _sm.updateState { copy(error = error, isLoading = false) }
            }
        }
    }

    /**
     * Rebuilds the phone field from a phone output value. The country must match both the ISO3
     * code and the dialing code: the config's countryCode is cleaned with the regex and parsed, so
     * a cleaned "52" becomes 52, and a code that does not parse becomes 0. A null value gives an
     * empty number and no country.
     */
    fun onPhoneFieldChange(field: OutputField.Phone) {
        _sm.updateState {
            val fields = state.value.fields.map { itField ->
                if (itField.config.fieldId == field.id) {
                    Field(
                        config = itField.config,
                        initialValue = field.value?.number.orEmpty(),
                        initialPhoneNumberCountry =
                        (itField.config as InputField.Phone).countries.find {
                            // field.value cannot be null in the second part of this check, because
                            // a null value already makes the ISO3 comparison false.
                            it.iso3Code == field.value?.countryIso3Code?.name &&
                                (
                                    it.countryCode.replace(Field.COUNTRY_CODE_CLEANUP_REGEX, "")
                                        .toIntOrNull() ?: 0
                                    ) == field.value.countryPhoneCode
                        },
                    )
                } else {
                    itField
                }
            }

            copy(fields = fields)
        }
    }

    /**
     * Throws if the UiField has no value. Phone values set both number and country, text values
     * set only the text, and any other kind resets the field to empty with no country.
     */
    fun onFieldUpdate(uiField: UiField) {
        val field = uiField.value!!
        _sm.updateState {
            val fields = state.value.fields.map { itField ->
                if (itField.config.fieldId == field.id) {
                    Field(
                        config = itField.config,
                        initialValue = when (field) {
                            is OutputField.Phone -> field.value?.number.orEmpty()
                            is OutputField.Text -> field.value.orEmpty()
                            else -> ""
                        },
                        initialPhoneNumberCountry = when (field) {
                            is OutputField.Phone -> {
                                (itField.config as InputField.Phone).countries.find {
                                    // This uses the same ISO3 and dialing-code match as
                                    // onPhoneFieldChange, so both entry points choose the same
                                    // country for the same value.
                                    it.iso3Code == field.value?.countryIso3Code?.name &&
                                        (
                                            it.countryCode.replace(Field.COUNTRY_CODE_CLEANUP_REGEX, "")
                                                .toIntOrNull() ?: 0
                                            ) == field.value.countryPhoneCode
                                }
                            }
                            else -> null
                        },
                    )
                } else {
                    itField
                }
            }

            copy(fields = fields)
        }
    }
}
