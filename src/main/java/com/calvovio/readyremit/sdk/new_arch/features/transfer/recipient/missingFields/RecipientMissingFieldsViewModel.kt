/*
 * Drives a form that collects the recipient fields still missing before a transfer, and keeps the
 * whole form in one state flow that the screen observes. initialize builds the form from the
 * missing input fields, prefilling each from the existing recipient or the quote. onFieldChange
 * and onFieldUpdate then rewrite single fields as values arrive. updateRecipient validates the
 * form, merges the entered values with the recipient's other stored fields, sends them to the
 * update use case and hands the result to a callback. It reads the recipient and quote that
 * initialize stored, so without that call it sends nothing; fetchTransferFieldsAndNavigate loads
 * transfer fields and emits them once on a navigation flow.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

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
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredInputFieldsForFieldSets
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.toDto
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import com.calvovio.readyremit.sdk.utils.FormValidator
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The logging, error-mapping and dynamic-string calls used below (logSuccess, logFailure,
 * mapError, fetchDynamicString) are not defined in this class or in ViewModel, so they resolve to
 * the two delegated interfaces.
 */
internal class RecipientMissingFieldsViewModel @Inject constructor(
    private val updateRecipientUC: UpdateRecipientUseCase,
    private val fetchTransferFieldsUC: FetchTransferFieldsUseCase,
    dynamicStringManager: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
    errorMapper: StartTransferErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider,
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(
        logEventUC = logEventUC,
        iAnalyticsProvider = iAnalyticsProvider,
        errorMapper = errorMapper,
    ),
    IDynamicStringViewModel by DynamicStringViewModelDelegate(dynamicStringManager, dynamicStringErrorMapper) {

    /**
     * Single source of form state: fields, loading flag, mapped error, and the recipient and quote
     * stored by initialize.
     */
    private val _sm = MutableStateFlow(RecipientMissingFieldsViewState())
    val state = _sm.asStateFlow()

    /**
     * With no replay and one extra buffer slot, tryEmit never suspends, but an emission made while
     * nothing collects is lost rather than kept for a later subscriber.
     */
    private val _navigateToNextScreen = MutableSharedFlow<List<FieldSet>>(replay = 0, extraBufferCapacity = 1)
    val navigateToNextScreen: SharedFlow<List<FieldSet>> = _navigateToNextScreen.asSharedFlow()

    fun initialize(
        recipient: RecipientBo?,
        quote: QuoteBo?,
        recipientMissingField: List<InputField>?,
        countries: List<CountryBo>,
        countriesAndPhoneCodes: List<CountryBo>,
    ) {
        // Dynamic strings are requested before the fields are built; loading and error are cleared
        // only when the fields are stored below.
        viewModelScope.launch {
            val refs = listOf(DynamicStringReference.RECIPIENT_MISSING_TITLE, DynamicStringReference.REVIEW_CAREFULLY)
            fetchDynamicString(refs, quote?.quoteHistoryId, recipient?.recipientId)
            // A null list of missing fields yields an empty form that is still marked as loaded.
            _sm.update { currentState ->
                val updatedFields = (recipientMissingField ?: emptyList()).map { inputField ->
                    val field = inputField.toOldInputField()
                    val oldField = (recipient?.fields?.find { it.id == inputField.id }?.toOldOutputField())
                    // Applies the country lists to the field's config before it is wrapped in a
                    // Field.
                    Field.configureField(field, countries, countriesAndPhoneCodes)

                    // Without a recipient, the address country is prefilled with the quote's destination country
                    val prefill = if (recipient == null && inputField.id == "ADDRESS_COUNTRY") {
                        quote?.destinationCountryISO3Code?.name ?: ""
                    } else {
                        // With a recipient, the prefill is that recipient's stored value for the
                        // same field id, or an empty string when the recipient has no such field.
                        recipient?.fields?.find { it.id == inputField.id }?.stringValueFor() ?: ""
                    }
                    Field(field, prefill, quote?.destinationCountry?.toDto())
                }
                return@update currentState.copy(
                    isLoading = false,
                    error = null,
                    fields = updatedFields,
                    recipient = recipient,
                    quote = quote,
                )
            }
        }
    }

    /**
     * Swaps in the given fields on the stored recipient, or returns it unchanged for null; returns
     * null whenever initialize stored no recipient.
     */
    fun updateLocalRecipient(updatedFields: List<OutputField>?): RecipientBo? {
        return if (updatedFields != null) {
            state.value.recipient?.copy(fields = updatedFields)
        } else {
            state.value.recipient
        }
    }

    /**
     * The matching field is mutated in place through updateValue and the same object is placed in
     * the new list.
     */
    internal fun onFieldChange(field: Field, value: String) {
        _sm.update { currentState ->
            val updatedFields = state.value.fields.map { currentField ->
                if (currentField.config.fieldId == field.config.fieldId) {
                    return@map currentField.also { it.updateValue(value) }
                }
                // A new address country resets the phone field
                if (currentField.config.fieldId == "PHONE_NUMBER" && field.config.fieldId == "ADDRESS_COUNTRY") {
                    // The cast requires that the PHONE_NUMBER config is a Phone input; any other
                    // type throws ClassCastException here.
                    currentField.config as com.calvovio.readyremit.sdk.internal.api.data.InputField.Phone
                    // The phone field is rebuilt from its config and its current value, where a
                    // blank value becomes an empty string, giving a new Field object instead of
                    // the old one.
                    return@map Field(
                        currentField.config,
                        currentField.value.takeIf { it.isNotBlank() } ?: "",
                    )
                }
                currentField
            }
            currentState.copy(fields = updatedFields)
        }
    }

    fun onFieldUpdate(uiField: UiField) {
        // A UiField with a null value throws NullPointerException here.
        val updatedValue = uiField.value!!
        _sm.update { currentState ->
            val updatedFields = currentState.fields.map { field ->
                if (field.config.fieldId == updatedValue.id) {
                    // Only Phone and Text values supply a number; any other output type leaves the
                    // field's initial value empty.
                    var number = ""
                    if (updatedValue is OutputField.Phone) {
                        number = updatedValue.value?.number ?: ""
                    } else if (updatedValue is OutputField.Text) {
                        number = updatedValue.value ?: ""
                    }
                    val formattedCountry = if (updatedValue is OutputField.Phone) {
                        val fieldCountries =
                            (field.config as com.calvovio.readyremit.sdk.internal.api.data.InputField.Phone).countries
                        // Picks the first configured country whose ISO3 code matches the value's
                        // country and whose dialling code, cleaned by the regex and parsed as an
                        // integer, equals the value's phone code. A code that fails to parse
                        // counts as 0, so it matches only a phone code of 0; no match yields null.
                        fieldCountries.firstOrNull { fieldCountry ->
                            return@firstOrNull fieldCountry.iso3Code ==
                                updatedValue.value?.countryIso3Code?.name &&
                                (
                                    fieldCountry.countryCode
                                        .replace(Field.COUNTRY_CODE_CLEANUP_REGEX, "")
                                        .toIntOrNull() ?: 0
                                    ) == updatedValue.value?.countryPhoneCode
                        }
                    } else {
                        null
                    }

                    // Only the initial value and initial phone country change, through a copy of
                    // the field.
                    return@map field.copy(
                        initialValue = number,
                        initialPhoneNumberCountry = formattedCountry,
                    )
                }
                return@map field
            }

            currentState.copy(fields = updatedFields)
        }
    }

    fun updateRecipient(callback: (recipient: RecipientBo) -> Unit) {
        _sm.update { currentState ->
            currentState.copy(isLoading = true)
        }
        // Validation runs on the current fields even though loading was just set, so the flag
        // shows while the check runs.
        val (isValid, validatedFields) = FormValidator.validateFields(state.value.fields)

        if (!isValid) {
            viewModelScope.launch {
                // After a failed check the validated fields, with their results, are written back
                // half a second later along with clearing the loading flag; the callback is never
                // called on this path.
                delay(500)
                _sm.update { currentState ->
                    currentState.copy(isLoading = false, fields = validatedFields)
                }
            }

            return
        }

        val recipient = state.value.recipient
        val quote = state.value.quote

        // When the recipient or the quote is missing, nothing is sent and isLoading is reset.
        if (recipient != null && quote != null) {
            val recipientId = recipient.recipientId
            val destinationCurrencyISO3Code = quote.destinationCurrencyISO3Code.name
            val destinationCountryISO3Code = quote.destinationCountryISO3Code.name
            val transferMethod = quote.transferMethod.name
            // Empty fields are dropped, so an unfilled field never overwrites a stored value.
            val updatedFields = state.value.fields.filter { it.value.isNotEmpty() }
            // Entered values come first, then every stored recipient field whose id none of them
            // uses. Example: stored FIRST_NAME and PHONE_NUMBER with a form holding a new
            // PHONE_NUMBER and an empty ADDRESS_COUNTRY send the new PHONE_NUMBER plus the stored
            // FIRST_NAME.
            val updatedOutputFields =
                updatedFields.map { it.toOutputField().toBo().toDto() } +
                    recipient.fields.filter { old -> updatedFields.none { it.config.fieldId == old.id } }
                        .map { it.toDto() }
            // The user type is always sent as PERSON; the destination country, currency and
            // transfer method all come from the stored quote.
            val request = CreateRecipientRequest(
                dstCountryIso3Code = destinationCountryISO3Code,
                dstCurrencyIso3Code = destinationCurrencyISO3Code,
                fields = updatedOutputFields,
                userType = "PERSON",
                transferMethod = transferMethod,
            )

            viewModelScope.launch {
                _sm.update { currentState ->
                    currentState.copy(isLoading = true, error = null)
                }

                // On success loading stays on and the callback receives the recipient returned by
                // the use case; only failure clears loading and stores the mapped error.
                updateRecipientUC.invoke(recipientId, request).fold(
                    onSuccess = { recipient ->
                        logSuccess(Event.UPDATE_RECIPIENT)
                        callback(recipient)
                    },
                    onFailure = { error ->
                        val mappedError = mapError(error)
                        logFailure(Event.UPDATE_RECIPIENT, error, mappedError)
                        _sm.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                error = mappedError,
                            )
                        }
                    },
                )
            }
        } else {
            _sm.update { currentState ->
                currentState.copy(isLoading = false)
            }
        }
    }

    /**
     * Takes the quote and recipient id as arguments, so it does not depend on state stored by
     * initialize.
     */
    fun fetchTransferFieldsAndNavigate(quote: QuoteBo, recipientId: String) {
        viewModelScope.launch {
            _sm.update { currentState -> currentState.copy(isLoading = true, error = null) }
            fetchTransferFieldsUC.invoke(
                quote.destinationCountryISO3Code.name,
                quote.destinationCurrencyISO3Code.name,
                quote.transferMethod.name,
                quote.quoteHistoryId,
                recipientId,
            ).fold(
                onSuccess = { transferFields ->
                    logSuccess(Event.TRANSFER_FIELDS)
                    _sm.update { currentState ->
                        currentState.copy(error = null)
                    }
                    _navigateToNextScreen.tryEmit(transferFields.getRequiredInputFieldsForFieldSets())
                },
                onFailure = { error ->
                    val mappedError = mapError(error)
                    logFailure(Event.TRANSFER_FIELDS, error, mappedError)
                    _sm.update { currentState -> currentState.copy(isLoading = false, error = mappedError) }
                },
            )
        }
    }
}
