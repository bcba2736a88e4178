/*
 * Drives the recipient-card step of a push-to-card transfer by creating a card session, polling
 * that session's operation for a card id, and then creating a recipient card account from the
 * quote and that card id. All screen data lives in one RecipientCardViewState that changes only
 * through reducers passed to updateState, while the running poll is held as a separate Job. That
 * Job is cancelled before each new poll, on back, on navigate and when the ViewModel is cleared.
 * Currency-mismatch errors from polling or account creation are turned into a modal type chosen by
 * comparing the quote with the available corridors. initialize must run first, and createAccount
 * does nothing until polling has stored a cardId.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.data.request.CreateRecipientCardAccountRequest
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.isApiCurrencyMismatchError
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientCardUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.ui.model.CardNotAcceptedUiType
import com.calvovio.readyremit.sdk.core.ui.model.CurrencyMismatchUiType
import com.calvovio.readyremit.sdk.core.util.RrLogger
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * mapError, logSuccess, logFailure and fetchDynamicString are called here without being defined in
 * this class, so they are reached through the two interface delegates declared in this header.
 */
internal class RecipientCardViewModel @Inject constructor(
    private val createCardSessionUC: CreateCardSessionUseCase,
    private val pollCardSessionUC: PollCardSessionUseCase,
    private val createRecipientCardUC: CreateRecipientCardUseCase,
    private val iAnalyticsProvider: IAnalyticsProvider,
    dynamicStringProvider: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
    errorMapper: CardCreationErrorMapper,
    logEventUC: LogEventUseCase,
) : ViewModel(), IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider),
    IDynamicStringViewModel by DynamicStringViewModelDelegate(
        dynamicStringProvider,
        dynamicStringErrorMapper
    ) {
    /**
     * This is the only writable copy of the screen state; every change goes through updateState or
     * stopLoading.
     */
    private val _state = MutableStateFlow(RecipientCardViewState())
    /**
     * The stateIn sharing keeps the upstream running for 5000 ms after the last collector leaves,
     * and onStart runs each time that upstream collection starts, so the dynamic strings are
     * fetched again after any longer gap.
     */
    val state: StateFlow<RecipientCardViewState> =
        _state.onStart {
            initializeStrings()
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = RecipientCardViewState()
        )
    /**
     * This holds the parent Job of the current poll, so cancelling it stops only polling and
     * leaves other viewModelScope work running; startPolling replaces it each time.
     */
    private var cardPollingSession: Job? = Job()

    /**
     * The strings are fetched in their own coroutine, so collecting state does not wait for them.
     */
    private fun initializeStrings() {
        viewModelScope.launch {
            fetchDynamicString(
                listOf(
                    DynamicStringReference.RECIPIENT_CARD,
                    DynamicStringReference.REVIEW_CAREFULLY
                )
            )
        }
    }

    /**
     * This must be called before the other actions, because it stores the quote, recipient,
     * corridors and customization that they read.
     */
    fun initialize(
        quote: QuoteBo?,
        recipient: RecipientBo?,
        customization: CardSessionCustomizationRequest,
        availableCorridors: List<CorridorBo>,
    ) {
        // When a session URL already exists, the loading and button flags are kept, so calling
        // this again does not hide a card form that has already loaded.
        updateState {
            copy(
                recipient = recipient,
                availableCorridors = availableCorridors,
                quote = quote,
                isLoading = if (domainURL != null) isLoading else true,
                sessionCustomization = customization,
                isButtonEnabled = if (domainURL != null) isButtonEnabled else false,
            )
        }
        // A session starts only when there is neither a created account nor a session URL, so a
        // repeated initialize does not open a second session.
        if (state.value.createdAccount == null && state.value.domainURL == null) {
            RrLogger.d("start session")
            startSession(customization)
        }
    }

    /**
     * This clears cardId, domainURL and operation so that the button stays disabled until the new
     * session's poll returns a card.
     */
    fun restartSession() {
        updateState {
            copy(
                isLoading = true,
                error = null,
                cardId = null,
                domainURL = null,
                operation = "",
                isButtonEnabled = false,
            )
        }
        this.startSession(state.value.sessionCustomization)
    }

    /**
     * A null argument falls back to the stored customization, and if that is null as well, nothing
     * is launched and isLoading keeps its current value.
     */
    private fun startSession(initCustomization: CardSessionCustomizationRequest?) {
        val customization = initCustomization ?: state.value.sessionCustomization
        customization?.let {
            viewModelScope.launch {
                createCardSessionUC(customization)
                    .onSuccess {
                        logSuccess(Event.SESSION)
                        updateState {
                            copy(
                                domainURL = it.domain,
                                operation = it.operation,
                                isLoading = false,
                            )
                        }
                        // Polling starts only after domainURL and operation have been written,
                        // since the poll reads operation from the state.
                        startPolling()
                    }
                    .onFailure { err ->
                        logFailure(Event.SESSION, err)
                        updateState {
                            copy(
                                error = mapError(err),
                                isLoading = false,
                            )
                        }
                    }
            }
        }
    }

    /**
     * This only clears the loading flag and leaves the session and polling untouched.
     */
    fun stopLoading() {
        _state.update { it.copy(isLoading = false) }
    }

    /**
     * The previous poll is cancelled first, so that a late result from an older session cannot
     * overwrite cardId.
     */
    private fun startPolling() {
        cardPollingSession?.cancel()
        cardPollingSession = Job()
        viewModelScope.launch(cardPollingSession!!) {
            // Uses the operation from _state.value, which startSession's updateState has already
            // set before polling begins.
            pollCardSessionUC(_state.value.operation)
                .onSuccess { session ->
                    logSuccess(Event.SESSION_STATUS)
                    // Only the first supported currency code is kept, and an empty list stores
                    // null there.
                    updateState {
                        copy(
                            cardId = session.cardId,
                            sessionCardCurrencyCode = session.supportedIso3CurrencyCodes.firstOrNull(),
                            isButtonEnabled = true,
                        )
                    }
                }
                .onFailure { err ->
                    val error = mapError(err)
                    // The error is mapped before logging, so that the log and the branch below
                    // both use the same mapped error type.
                    logFailure(Event.SESSION_STATUS, err, error)
                    // A currency mismatch shows the mismatch modal instead of setting error.
                    if (error.errorType.isApiCurrencyMismatchError) {
                        handleCurrencyMismatch()
                    } else {
                        updateState {
                            copy(
                                error = error,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Missing values become empty strings, so every key is always present; for example, with no
     * quote, quoteCountry and quoteCurrency are both "".
     */
    fun getCardSessionMixpanelProperties(): Map<String, Any> {
        val sessionCardCurrencyCode = state.value.sessionCardCurrencyCode
        val quote = state.value.quote
        return mapOf(
            "cardCurrencies" to (sessionCardCurrencyCode?.name ?: ""),
            "quoteCountry" to (quote?.destinationCountryISO3Code?.name ?: ""),
            "quoteCurrency" to (quote?.destinationCurrencyISO3Code?.name ?: ""),
        )
    }

    /**
     * A mismatch is classified by two checks. The first asks whether a PUSH_TO_CARD corridor to
     * the quote's country offers the card's currency. The second asks whether any corridor to that
     * country uses a method other than the quote's.
     */
    private fun handleCurrencyMismatch() {
        val sessionCardCurrencyCode = state.value.sessionCardCurrencyCode
        val quote = state.value.quote
        iAnalyticsProvider.trackEvent(
            eventName = MixpanelEvents.RECIPIENT_CARD_CURRENCY_MISMATCH_ERROR.value,
            properties = getCardSessionMixpanelProperties() + mapOf("success" to false)
        )
        // Corridors are matched to the quote by comparing the country's iso3Code with the name of
        // the quote's destination country code.
        val destinationCountries =
            state.value.availableCorridors.filter { it.destinationCountry.iso3Code == quote?.destinationCountryISO3Code?.name }
        val corridorMethods = destinationCountries.filter {
            it.transferMethod == TransferMethod.PUSH_TO_CARD
        }
        // Only the first currency with a matching code is used; when the card reported no
        // currency, nothing can match and currency stays null.
        val currency =
            corridorMethods.flatMap { it.destinationCurrency }
                .firstOrNull { it.iso3Code == sessionCardCurrencyCode?.name }
        val hasCurrency = currency != null
        // For example, if the country has one PUSH_TO_CARD corridor and the quote is also
        // PUSH_TO_CARD, methodMismatch is false.
        val methodMismatch = destinationCountries
            .map { it.transferMethod }.any { it != quote?.transferMethod }

        updateState {
            copy(
                isLoading = false,
                currencyMismatchType = when {
                    // For example, if a PUSH_TO_CARD corridor offers the card's currency and a
                    // second corridor to that country uses another method, both flags are true and
                    // this branch is chosen.
                    hasCurrency && methodMismatch -> CurrencyMismatchUiType.CURRENCIES_METHODS_AND_CARD
                    hasCurrency -> CurrencyMismatchUiType.CURRENCIES_AND_CARD
                    methodMismatch -> CurrencyMismatchUiType.METHODS_AND_CARD
                    else -> CurrencyMismatchUiType.CARD_ONLY
                },
                // Fall back to the JDK's currency data when no corridor offers the card's currency
                cardSupportedCurrency = currency ?: sessionCardCurrencyCode?.let {
                    // Currency.getInstance throws IllegalArgumentException for a code that is not
                    // ISO 4217, and displayName and symbol follow the default locale.
                    CurrencyBo(
                        Currency.getInstance(it.name).displayName,
                        it.name,
                        Currency.getInstance(it.name).symbol,
                    )
                },
            )
        }
    }

    /**
     * Unlike handleCurrencyMismatch, this clears any mismatch modal and supported currency, so
     * only the card-not-accepted modal is shown.
     */
    fun handleCardNotSupported() {
        val quote = state.value.quote
        iAnalyticsProvider.trackEvent(
            eventName = MixpanelEvents.RECIPIENT_CARD_NOT_ACCEPTED_ERROR.value,
            properties = getCardSessionMixpanelProperties() + mapOf("success" to false)
        )
        val destinationCountries =
            state.value.availableCorridors.filter { it.destinationCountry.iso3Code == quote?.destinationCountryISO3Code?.name }
        // If any corridor to the quote's country offers a method other than the quote's, the user
        // is offered a new card or another method; otherwise only a new debit card is offered.
        val methodMismatch = destinationCountries
            .map { it.transferMethod }.any { it != quote?.transferMethod }

        updateState {
            copy(
                isLoading = false,
                cardSupportedCurrency = null,
                currencyMismatchType = null,
                cardNotAcceptedUiType = if (methodMismatch) CardNotAcceptedUiType.PROVIDE_NEW_CARD_OR_METHOD else CardNotAcceptedUiType.PROVIDE_NEW_DEBIT_CARD_ONLY
            )
        }
    }

    /**
     * The poll is cancelled before super.onCleared, which then cancels viewModelScope.
     */
    override fun onCleared() {
        cancelPollingSession()
        super.onCleared()
    }

    fun cancelPollingSession() {
        cardPollingSession?.cancel()
    }

    /**
     * Each required value returns silently when missing, so no request is sent before the poll has
     * produced a cardId.
     */
    fun createAccount() {
        val recipient = state.value.recipient ?: return
        val quote = state.value.quote ?: return
        val cardId = state.value.cardId ?: return
        val account = CreateRecipientCardAccountRequest.initFromQuote(quote, cardId)

        updateState { copy(isLoading = true, error = null) }
        viewModelScope.launch {
            createRecipientCardUC(recipient.recipientId, account)
                .onSuccess { newAccount ->
                    logSuccess(Event.CREATE_ACCOUNT, newAccount.recipientAccountId)
                    // The new account is appended to the recipient's own account list and stored
                    // twice: createdAccount is for display, and useAccountToNextScreen is a
                    // one-time navigation signal that onNavigate clears.
                    updateState {
                        copy(
                            recipient = this.recipient?.copy(
                                recipientAccounts = this.recipient.recipientAccounts + newAccount
                            ),
                            createdAccount = newAccount,
                            useAccountToNextScreen = newAccount,
                        )
                    }
                }
                .onFailure { err ->
                    val error = mapError(err)
                    logFailure(Event.CREATE_ACCOUNT, err, error)
                    // A currency mismatch is handled exactly as it is during polling, and that
                    // handler also clears isLoading.
                    if (error.errorType.isApiCurrencyMismatchError) {
                        handleCurrencyMismatch()
                    } else {
                        updateState { copy(error = error) }
                        // Passing null makes startSession reuse the stored customization, so a
                        // failed creation opens a fresh card session.
                        val customization = null
                        this@RecipientCardViewModel.startSession(customization)
                    }
                }
        }
    }

    /**
     * Editing needs both a created account and a stored customization; the account moves to
     * editingCard so that handleBack can restore it.
     */
    fun edit() {
        val createdAccount = state.value.createdAccount ?: return
        val sessionCustomization = state.value.sessionCustomization ?: return
        updateState {
            copy(
                isButtonEnabled = false,
                editingCard = createdAccount,
                createdAccount = null,
            )
        }
        // The button stays disabled until the new session's poll sets it again.
        startSession(sessionCustomization)
    }

    /**
     * In edit mode, back restores the earlier account and stays on this screen; otherwise the card
     * data is cleared and onShouldGoBack is called.
     */
    fun handleBack(onShouldGoBack: () -> Unit) {
        cardPollingSession?.cancel()
        state.value.editingCard?.let { account ->
            // Leaving edit mode restores the previously created account
            updateState {
                copy(
                    error = null,
                    isButtonEnabled = true,
                    editingCard = null,
                    createdAccount = account,
                )
            }
        } ?: run {
            updateState {
                copy(
                    error = null,
                    editingCard = null,
                    createdAccount = null,
                )
            }
            onShouldGoBack()
        }
    }

    /**
     * This clears useAccountToNextScreen so that the same account does not trigger navigation
     * twice.
     */
    fun onNavigate() {
        cardPollingSession?.cancel()
        updateState { copy(editingCard = null, useAccountToNextScreen = null) }
    }

    fun onCloseCurrencyMismatchModal() {
        updateState { copy(currencyMismatchType = null) }
    }

    /**
     * Each reducer runs at once on the latest _state value, so quick successive calls all keep
     * their changes. Code that reads _state.value right after calling this sees the new values.
     */
    fun updateState(reducer: RecipientCardViewState.() -> RecipientCardViewState) {
        // MutableStateFlow.update may run the reducer more than once if _state changes
        // concurrently, so a reducer should only build a copy and must not have side effects.
        _state.update { it.reducer() }
    }

    /**
     * This clears only the modal type; the rest of the state stays as handleCardNotSupported left
     * it.
     */
    fun onCloseCardNotAcceptedModal() {
        updateState { copy(cardNotAcceptedUiType = null) }
    }
}
