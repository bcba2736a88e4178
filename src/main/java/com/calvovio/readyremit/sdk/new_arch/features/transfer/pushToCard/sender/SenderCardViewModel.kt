/*
 * Drives a screen where a sender's card is captured through a card session and then saved as a
 * sender account. initialize or restartSession calls startSession, which creates a session and
 * stores its domain and operation, then calls startPolling, which waits on pollCardSessionUC for
 * that operation, stores the card id and enables the button. createAccount then turns the card id
 * and sender id into an account and emits on accountCreated. All steps share one MutableStateFlow,
 * and one polling Job is replaced on each poll and cancelled on poll success, navigation, back and
 * clearing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.data.request.CreateSenderCardAccountRequest
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.CreateSenderAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class SenderCardViewModel @Inject constructor(
    private val createCardSessionUC: CreateCardSessionUseCase,
    private val pollCardSessionUC: PollCardSessionUseCase,
    private val createSenderCardUC: CreateSenderAccountUseCase,
    dynamicStringManager: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
    errorMapper: CardCreationErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider,
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider),
    IDynamicStringViewModel by DynamicStringViewModelDelegate(dynamicStringManager, dynamicStringErrorMapper) {
    /**
     * No replay is set, so a true emitted while nothing collects is not kept for a later
     * collector.
     */
    private val _accountCreated = MutableSharedFlow<Boolean>()
    val accountCreated: SharedFlow<Boolean> = _accountCreated.asSharedFlow()

    private val _state =
        MutableStateFlow(SenderCardViewState())

    // Screen strings are loaded once the state starts being collected.
    val state: StateFlow<SenderCardViewState> =
        _state
            .onStart {
                initializeStrings()
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SenderCardViewState())

    /**
     * Holds the parent Job of the current poll; startPolling cancels and replaces it, so
     * cancelling this field stops the running poll coroutine.
     */
    private var cardPollingSession: Job? = Job()

    private fun initializeStrings() {
        viewModelScope.launch {
            fetchDynamicString(listOf(DynamicStringReference.SENDER_CARD, DynamicStringReference.REVIEW_CAREFULLY))
        }
    }

    fun initialize(
        senderId: String,
        customization: CardSessionCustomizationRequest,
    ) {
        _state.update { it.copy(senderId = senderId, sessionCustomization = customization) }
        // With no account and no session domain, a new session is created; otherwise, if a session
        // exists but has no card id and no poll is active, polling resumes with the stored
        // operation, as after onNavigate cancelled it.
        if (state.value.createdAccount == null && state.value.domainURL == null) {
            startSession(customization)
        } else if (state.value.createdAccount == null && state.value.cardId == null && cardPollingSession?.isActive != true) {
            startPolling(null)
        }
    }

    /**
     * Clears the session fields and the error, then starts over with the stored customization.
     */
    fun restartSession() {
        _state.update {
            it.copy(
                isLoading = true,
                error = null,
                cardId = null,
                domainURL = null,
                operation = null,
                isButtonEnabled = false,
            )
        }
        startSession(state.value.sessionCustomization)
    }

    private fun startSession(initCustomization: CardSessionCustomizationRequest?) {
        // Uses the passed customization, else the stored one; with neither, nothing is launched.
        val customization = initCustomization ?: state.value.sessionCustomization ?: return
        viewModelScope.launch {
            val result = createCardSessionUC(customization)
            result
                .onSuccess { session ->
                    logSuccess(Event.SESSION)
                    _state.update {
                        it.copy(
                            isLoading = false,
                            domainURL = session.domain,
                            operation = session.operation,
                        )
                    }
                    // The fresh operation is passed in directly instead of being read back from
                    // state.
                    startPolling(session.operation)
                }.onFailure {
                    val exception = mapError(it)
                    logFailure(Event.SESSION, it, exception)
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = exception,
                        )
                    }
                }
        }
    }

    private fun startPolling(initPollingOperation: String?) {
        // The old poll is cancelled before the operation is checked, so a missing operation leaves
        // a fresh Job with no poll running.
        cardPollingSession?.cancel()
        cardPollingSession = Job()
        val operation = initPollingOperation ?: state.value.operation ?: return
        // Passing the Job as context makes it the coroutine's parent in place of viewModelScope's
        // job, which is why onCleared and the other callers cancel it explicitly.
        viewModelScope.launch(cardPollingSession!!) {
            val result = pollCardSessionUC(operation)
            result
                .onSuccess {
                    logSuccess(Event.SESSION_STATUS)
                    _state.update { uiState -> uiState.copy(cardId = it.cardId, isButtonEnabled = true) }
                    // Cancels the job whose coroutine is finishing, so the job no longer reads as
                    // active and initialize's resume check can pass again.
                    cardPollingSession?.cancel()
                }.onFailure {
                    val exception = mapError(it)
                    logFailure(Event.SESSION_STATUS, it, exception)
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = exception,
                        )
                    }
                }
        }
    }

    override fun onCleared() {
        cardPollingSession?.cancel()
        super.onCleared()
    }

    fun createAccount() {
        // Both a card id from polling and a sender id from initialize are required; otherwise this
        // is a no-op and loading is not shown.
        val cardId = state.value.cardId ?: return
        val senderId = state.value.senderId ?: return
        val request = CreateSenderCardAccountRequest.initFromCard(cardId, senderId)
        _state.update {
            it.copy(
                isLoading = true,
                error = null,
            )
        }
        viewModelScope.launch {
            createSenderCardUC(request)
                .onSuccess { card ->
                    logSuccess(Event.CREATE_SENDER_ACCOUNT, card.accountId)
                    // The account is stored before the event is emitted, so a collector reacting
                    // to true finds createdAccount set; isLoading is left true here.
                    _state.update { it.copy(createdAccount = card) }
                    _accountCreated.emit(true)
                }.onFailure {
                    val exception = mapError(it)
                    logFailure(Event.CREATE_SENDER_ACCOUNT, it, exception)
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = exception,
                        )
                    }
                    // A new session is started from the stored customization; cardId and domainURL
                    // are not cleared first, so they keep their old values until the new session
                    // succeeds.
                    startSession(null)
                }
        }
    }

    /**
     * Stops polling when leaving the screen; a later initialize can restart it.
     */
    fun onNavigate() {
        cardPollingSession?.cancel()
        _state.update {
            it.copy(
                editingCard = null,
            )
        }
    }

    fun stopLoading() {
        _state.update {
            it.copy(
                isLoading = false,
            )
        }
    }

    /**
     * Only works once an account exists and a customization is stored. The account is moved into
     * editingCard and createdAccount is cleared, so a new session can capture a replacement card
     * while the old one can still be restored.
     */
    fun edit() {
        val createdAccount = state.value.createdAccount ?: return
        val sessionCustomization = state.value.sessionCustomization ?: return
        _state.update {
            it.copy(
                isButtonEnabled = false,
                editingCard = createdAccount,
                createdAccount = null,
            )
        }
        startSession(sessionCustomization)
    }

    /**
     * While editing, back restores the previous account, re-enables the button and stays on the
     * screen without calling onShouldGoBack. Otherwise it clears the error and both cards and then
     * leaves.
     */
    fun handleBack(onShouldGoBack: () -> Unit) {
        cardPollingSession?.cancel()
        state.value.editingCard?.let { card ->
            _state.update {
                it.copy(
                    isButtonEnabled = true,
                    editingCard = null,
                    createdAccount = card,
                )
            }
            return
        }
        _state.update {
            it.copy(
                error = null,
                editingCard = null,
                createdAccount = null,
            )
        }
        onShouldGoBack()
    }
}
