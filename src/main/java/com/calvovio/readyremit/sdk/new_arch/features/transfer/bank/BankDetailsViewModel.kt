/*
 * Drives the screen where a recipient's bank account details are entered and saved. initialize
 * stores the recipient, the quote and any account being edited, then loads the field definitions
 * for the quote's destination country, currency and transfer method. From those definitions it
 * keeps the visible fields and fetches options for dropdowns that name a source. User edits come
 * in through onFieldChange and onFieldUpdate, which rebuild the uiFields list in the one state
 * flow. upsertRecipientAccount validates the form, then updates the edited account or creates a
 * new one, emitting true on accountCreatedOrUpdated when the call succeeds. A failure from any of
 * the four remote calls is mapped, logged and stored in state with loading cleared.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.data.dto.field.toDto
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.GetRecipientAccountFieldsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchDropdownOptionsUseCase
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import com.calvovio.readyremit.sdk.utils.FormValidator
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * IRRViewModel is implemented by delegation to an RRViewModelDelegate built from the logging,
 * error-mapping and analytics dependencies. The four use cases are the only remote calls made
 * here.
 */
internal class BankDetailsViewModel @Inject constructor(
    private val getRecipientAccountFieldsUC: GetRecipientAccountFieldsUseCase,
    private val fetchDropdownOptionsUC: FetchDropdownOptionsUseCase,
    private val createRecipientAccountUC: CreateRecipientAccountUseCase,
    private val updateRecipientAccountUC: UpdateRecipientAccountUseCase,
    errorMapper: StartTransferErrorMapper,
    logEventUC: LogEventUseCase,
    analyticsProvider: IAnalyticsProvider,
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, analyticsProvider) {

    /**
     * All screen data lives in this single state object. Every method replaces it through update
     * with a copied state rather than holding separate fields.
     */
    private val mutableViewState = MutableStateFlow(BankDetailsViewState())
    /**
     * The same flow instance is exposed, but typed as read-only so outside code cannot write to
     * it.
     */
    internal val state: StateFlow<BankDetailsViewState> = mutableViewState

    /**
     * This shared flow is created with no replay or buffer. emit suspends until current collectors
     * take the value, and a value emitted while nothing is collecting is lost.
     */
    private val _accountCreatedOrUpdated = MutableSharedFlow<Boolean>()
    val accountCreatedOrUpdated: SharedFlow<Boolean> = _accountCreatedOrUpdated.asSharedFlow()

    /**
     * The quote must be stored before getRecipientAccountFields runs, because that method reads it
     * back from state. The update result is discarded, and the method always returns true.
     */
    internal fun initialize(
        account: RecipientAccountBo?,
        recipient: RecipientBo?,
        quote: QuoteBo?,
    ): Boolean = mutableViewState.update {
        it.copy(
            error = null,
            isLoading = true,
            recipient = recipient,
            currentTransferQuote = quote,
            tempAccountInEdition = account,
        )
    }.let {
        getRecipientAccountFields()
        true
    }

    internal fun onFieldUpdate(uiField: UiField) {
        // Callers must pass a UiField whose value is set, because a null value throws here.
        val outputField = uiField.value!!
        mutableViewState.update { state ->
            state.copy(
                uiFields =
                    state.uiFields.map { currentField ->
                        if (currentField.config.fieldId == outputField.id) {
                            val updatedField = currentField
                            // A Phone output gives its number, and a Text output gives its text.
                            // Any other kind of output, or a missing value, gives an empty string.
                            val value: String =
                                if (outputField is OutputField.Phone) {
                                    outputField.value?.number ?: ""
                                } else if (outputField is OutputField.Text) {
                                    outputField.value ?: ""
                                } else {
                                    ""
                                }

                            // For a phone field, the config is cast to InputField.Phone, which
                            // throws if the config has another type. A country matches only when
                            // its iso3 code equals the value's country and its dial code, after
                            // removing whatever COUNTRY_CODE_CLEANUP_REGEX matches, parses to the
                            // value's countryPhoneCode. For example, a code that cleans to "52"
                            // matches countryPhoneCode 52. An unparsable code counts as 0. When
                            // nothing matches, the country is null.
                            val country =
                                if (outputField is OutputField.Phone) {
                                    (currentField.config as InputField.Phone).countries.find { c ->
                                        c.iso3Code == outputField.value?.countryIso3Code?.name &&
                                            (
                                                c.countryCode.replace(
                                                    Field.COUNTRY_CODE_CLEANUP_REGEX,
                                                    "",
                                                ).toIntOrNull() ?: 0
                                            ) == outputField.value.countryPhoneCode
                                    }
                                } else {
                                    null
                                }

                            // updatedField is only another name for currentField. copy builds the
                            // new element, so the list holds a fresh Field carrying the value and
                            // country.
                            updatedField.copy(
                                initialValue = value,
                                initialPhoneNumberCountry = country,
                            )
                        } else {
                            currentField
                        }
                    },
            )
        }
    }

    internal fun onFieldChange(
        field: Field,
        value: String,
    ) = mutableViewState.update {
        // The new list is built from the current state value. Every field whose config id equals
        // the edited field's id receives the new value.
        it.copy(
            uiFields =
                state.value.uiFields.map { uiField ->
                    if (uiField.config.fieldId == field.config.fieldId) {
                        // updateValue is called on the existing Field, and that same instance is
                        // put back in the list.
                        uiField.updateValue(value)
                        uiField
                    } else if (uiField.config.fieldId == "PHONE_NUMBER" && field.config.fieldId == "ADDRESS_COUNTRY") {
                        // Switching the address country resets the phone field: it keeps only the
                        // number from the old value and drops any country held in it. A blank
                        // value becomes an empty string.
                        Field(config = uiField.config, initialValue = if (uiField.value.isNotBlank()) uiField.value else "")
                    } else {
                        uiField
                    }
                },
        )
    }

    /**
     * Without a stored quote, nothing is launched and state is left unchanged. isLoading stays
     * true from this point until all field loading and option fetching finish.
     */
    internal fun getRecipientAccountFields() {
        val curQuote = state.value.currentTransferQuote
        curQuote?.let {
            viewModelScope.launch {
                mutableViewState.update { it.copy(error = null, isLoading = true) }
                getRecipientAccountFieldsUC(
                    dstCountryIso3Code = it.destinationCountryISO3Code.name,
                    dstCurrencyIso3Code = it.destinationCurrencyISO3Code.name,
                    transferMethod = it.transferMethod.name,
                ).let {
                    // On success, the field definitions replace uiFields entirely, so values typed
                    // into the previous list are not carried over.
                    if (it.isSuccess) {
                        //Keep only the visible input fields
                        val result = getVisibleInputFields(it.getOrThrow())
                        //Map to UI Fields
                        mutableViewState.update {
                            // Loading stays on here because dropdown option fetches still follow.
                            it.copy(
                                isLoading = true,
                                uiFields = result.map { field -> Field(field.toOldInputField()) },
                            )
                        }

                        // Only dropdowns that name an optionsSource need their options fetched.
                        // Other dropdowns keep whatever options came with their definition.
                        val optionsFetchRequired =
                            result.filter { field ->
                                field is com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Dropdown &&
                                    field.optionsSource.isNotEmpty()
                            }

                        // getDropdownOption suspends inside this coroutine, so the fetches run one
                        // after another in list order. Each fetch switches isLoading on and then
                        // off again.
                        optionsFetchRequired.forEach { needsFetch ->
                            val oldField = needsFetch.toOldInputField()
                            getDropdownOption(inputField = oldField as InputField.Dropdown)
                        }
                        logSuccess(Event.ACCOUNT_FIELDS)
                        mutableViewState.update { it.copy(error = null, isLoading = false) }
                    } else {
                        // A failed Result always holds an exception, so the non-null assertion
                        // holds on this branch.
                        val resultError = it.exceptionOrNull()!!
                        val error = mapError(resultError)
                        logFailure(Event.ACCOUNT_FIELDS, resultError, error)
                        mutableViewState.update { it.copy(error = error, isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * This only flips a flag in state. Nothing else here reads isInEditionMode.
     */
    internal fun setEditionMode() = mutableViewState.update { it.copy(isInEditionMode = true) }

    internal fun backFromEditionMode() = mutableViewState.update { it.copy(isInEditionMode = false) }

    /**
     * With a null account, state is untouched and the stored recipient is returned. Otherwise the
     * account is placed first and distinctBy keeps the first occurrence of each id, so an existing
     * account with the same id is replaced and moved to the front. For example, accounts [A, B]
     * with a new A' become [A', B]. With no stored recipient, the result and the stored recipient
     * are both null.
     */
    fun updateLocalRecipient(account: RecipientAccountBo?): RecipientBo? {
        if (account == null) {
            return mutableViewState.value.recipient
        }
        val accounts = mutableViewState.value.recipient?.recipientAccounts ?: listOf()
        val updatedRecipient =
            mutableViewState.value.recipient?.copy(
                recipientAccounts =
                    (listOf(account) + accounts).distinctBy {
                        it.recipientAccountId
                    },
            )
        mutableViewState.update { it.copy(recipient = updatedRecipient) }
        return updatedRecipient
    }

    /**
     * This runs in the caller's coroutine, not in a new one. Success and failure are checked as
     * separate ifs, and exactly one of them applies.
     */
    private suspend fun getDropdownOption(inputField: InputField.Dropdown) {
        mutableViewState.update { it.copy(error = null, isLoading = true) }
        fetchDropdownOptionsUC(url = inputField.optionsSource)
            .let {
                if (it.isSuccess) {
                    val result = it.getOrThrow()
                    logSuccess(Event.DYNAMIC_OPTIONS, "url: ${inputField.optionsSource}")
                    mutableViewState.update { state ->
                        state.copy(
                            error = null,
                            isLoading = false,
                            uiFields =
                                this@BankDetailsViewModel.state.value.uiFields.map {
                                    // The fetched options are assigned onto the existing dropdown
                                    // config object. That config is then wrapped in a new Field,
                                    // so the state list gets a new element for that field.
                                    if (it.config.fieldId == inputField.fieldId && it.config is InputField.Dropdown) {
                                        (it.config as InputField.Dropdown).options =
                                            result.map { op -> Option(op.id, op.name) }
                                        Field(config = it.config)
                                    } else {
                                        it
                                    }
                                },
                        )
                    }
                }

                if (it.isFailure) {
                    val resultError = it.exceptionOrNull()!!
                    val error = mapError(resultError)
                    logFailure(Event.DYNAMIC_OPTIONS, resultError, error)
                    mutableViewState.update { it.copy(error = error, isLoading = false) }
                }
            }
    }

    /**
     * Loading is switched on before validation, so the form shows busy even when validation fails.
     */
    internal fun upsertRecipientAccount() {
        mutableViewState.update { it.copy(isLoading = true) }
        // The validator returns a success flag together with a field list. On failure, that list
        // replaces uiFields.
        val (success, uiFields) = FormValidator.validateFields(state.value.uiFields)

        if (!success) {
            viewModelScope.launch {
                // After this 500 ms wait, the validated fields are shown and loading is cleared
                // together. The method has already returned by then.
                delay(500)
                mutableViewState.update { it.copy(isLoading = false, uiFields = uiFields) }
            }

            return
        }

        // Without a quote the request cannot be built, so nothing is sent and isLoading is cleared.
        if (state.value.currentTransferQuote == null) {
            mutableViewState.update { it.copy(isLoading = false) }
            return
        }
        state.value.currentTransferQuote?.let {
            val countryCode = it.destinationCountryISO3Code.name
            val currencyCode = it.destinationCurrencyISO3Code.name
            val methodId = it.transferMethod.name

            // Fields with empty values are left out of the request. Each remaining field is
            // converted from a UI field to an output field, then to a business object, then to a
            // DTO.
            val formData =
                state.value.uiFields.filter { field -> field.value.isNotEmpty() }.map { field ->
                    field.toOutputField().toBo().toDto()
                }

            val createAccountBody =
                CreateRecipientAccountRequest(
                    dstCountryIso3Code = countryCode,
                    dstCurrencyIso3Code = currencyCode,
                    transferMethod = methodId,
                    fields = formData,
                )

            // A stored account selects an update of that account id, and no stored account selects
            // a create.
            val tempAccountInEdition = state.value.tempAccountInEdition
            // When no recipient is stored, an empty string is sent as the recipient id.
            val optionalRecipientId = state.value.recipient?.recipientId ?: ""
            if (tempAccountInEdition != null) {
                updateRecipientAccount(
                    recipientId = optionalRecipientId,
                    recipientAccountId = tempAccountInEdition.recipientAccountId,
                    createRecipientAccountRequest = createAccountBody,
                )
            } else {
                createRecipientAccount(
                    recipientId = optionalRecipientId,
                    createRecipientAccountRequest = createAccountBody,
                )
            }
        }
    }

    /**
     * This runs in its own coroutine, so upsertRecipientAccount returns before the request
     * finishes.
     */
    private fun createRecipientAccount(
        recipientId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest,
    ) {
        viewModelScope.launch {
            mutableViewState.update { it.copy(error = null, isLoading = true) }
            createRecipientAccountUC(
                recipientId = recipientId,
                createRecipientAccountRequest = createRecipientAccountRequest,
            ).let {
                if (it.isSuccess) {
                    val createdTransferAccount = it.getOrThrow()
                    logSuccess(Event.CREATE_ACCOUNT, createdTransferAccount.recipientAccountId)
                    mutableViewState.update {
                        // The created account becomes tempAccountInEdition, so a later upsert
                        // updates this account instead of creating another one.
                        it.copy(error = null, tempAccountInEdition = createdTransferAccount)
                    }
                    // isLoading is not cleared on this path. Only the failure branch switches it
                    // off.
                    _accountCreatedOrUpdated.emit(true)
                }
                if (it.isFailure) {
                    val resultError = it.exceptionOrNull()!!
                    val error = mapError(resultError)
                    logFailure(Event.CREATE_ACCOUNT, resultError, error)
                    mutableViewState.update { it.copy(error = error, isLoading = false) }
                }
            }
        }
    }

    /**
     * This mirrors createRecipientAccount but passes the edited account's id. It logs under
     * UPDATE_ACCOUNT instead of CREATE_ACCOUNT.
     */
    private fun updateRecipientAccount(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest,
    ) {
        viewModelScope.launch {
            mutableViewState.update { it.copy(error = null, isLoading = true) }
            updateRecipientAccountUC(
                recipientId = recipientId,
                recipientAccountId = recipientAccountId,
                createRecipientAccountRequest = createRecipientAccountRequest,
            ).let {
                if (it.isSuccess) {
                    val updatedTransferAccount = it.getOrThrow()
                    logSuccess(Event.UPDATE_ACCOUNT, updatedTransferAccount.recipientAccountId)
                    mutableViewState.update {
                        // The server's returned account replaces the stored one, so later edits
                        // use its data.
                        it.copy(error = null, tempAccountInEdition = updatedTransferAccount)
                    }
                    _accountCreatedOrUpdated.emit(true)
                }
                if (it.isFailure) {
                    val resultError = it.exceptionOrNull()!!
                    val error = mapError(resultError)
                    logFailure(Event.UPDATE_ACCOUNT, resultError, error)
                    // On failure, tempAccountInEdition keeps its previous value, so a retry still
                    // updates the same account.
                    mutableViewState.update { it.copy(error = error, isLoading = false) }
                }
            }
        }
    }
}
