/*
 * Drives the sender-accounts screen by holding one SenderAccountsViewState in a StateFlow, and
 * every public method changes that state through updateState. loadSenderCards fetches a sender's
 * cards, splits them into active and expired lists, and stores either those lists or a mapped
 * error. deleteCard removes one account and, on success, reloads the list for that account's
 * holder. Logging and error mapping come from RRViewModelDelegate, and dynamic string loading from
 * DynamicStringViewModelDelegate, both through class delegation.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.isExpired
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.DeleteSenderAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderCardsUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The analytics, logging and error-mapping collaborators are not kept as fields; they are only
 * handed to the two delegates.
 */
internal class SenderAccountsViewModel @Inject constructor(
    private val fetchCardsUC: FetchSenderCardsUseCase,
    private val deleteCardUC: DeleteSenderAccountUseCase,
    dynamicStringManager: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
    errorMapper: ReadyRemitErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(
        logEventUC,
        errorMapper,
        iAnalyticsProvider,
    ),
    IDynamicStringViewModel by DynamicStringViewModelDelegate(
        iDynamicStringProvider = dynamicStringManager,
        errorMapper = dynamicStringErrorMapper,
    ) {

    /**
     * Starts at the default view state and is written only through updateState; the UI reads it
     * through the read-only state property.
     */
    private val _state = MutableStateFlow(SenderAccountsViewState())
    val state: StateFlow<SenderAccountsViewState> = _state

    fun initialize(isPreview: Boolean) {
        viewModelScope.launch {
            fetchDynamicString(
                listOf(
                    DynamicStringReference.SENDER_ACCOUNTS_TRANSFER_NEW,
                    DynamicStringReference.SENDER_ACCOUNTS_TRANSFER_WITH_CARD,
                    DynamicStringReference.PAYMENT_METHOD_NO_CARDS_TITLE,
                    DynamicStringReference.PAYMENT_METHOD_WITH_CARDS_TITLE
                )
            )
            // Runs in the same coroutine after fetchDynamicString returns, so isPreview changes
            // only once the string request has been made.
            updateState { it.copy(isPreview = isPreview) }
        }
    }

    /**
     * Replaces the whole state with defaults, dropping both account lists, any error and any open
     * card details.
     */
    fun reset() {
        updateState {
            SenderAccountsViewState()
        }
    }

    fun loadSenderCards(senderId: String) {
        // Loading is turned on before the fetch starts, so progress shows while the use case runs.
        updateState { it.copy(isLoading = true) }

        viewModelScope.launch {
            val result = fetchCardsUC(senderId)

            if (result.isSuccess) {
                val cards = result.getOrThrow()
                logSuccess(Event.SENDER_ACCOUNTS)

                // Each card goes to exactly one list; for example, three cards with one expired
                // give two available accounts and one unavailable account.
                val activeCards = cards.filter { !it.isExpired() }
                val expiredCards = cards.filter { it.isExpired() }

                // Clearing the error here means a failure from an earlier call does not stay on
                // screen after a successful reload.
                updateState {
                    it.copy(
                        isLoading = false,
                        error = null,
                        availableAccounts = activeCards,
                        unavailableAccounts = expiredCards
                    )
                }

                return@launch
            }

            result.exceptionOrNull()
                ?.let {
                    val error = mapError(it)
                    logFailure(Event.SENDER_ACCOUNTS, it, error)
                    // On failure, the previous account lists are kept; only loading is turned off
                    // and the mapped error is stored.
                    updateState {
                        it.copy(
                            isLoading = false,
                            error = error,
                        )
                    }
                }

            return@launch
        }
    }

    fun showDetails(account: SenderAccountBo) {
        updateState {
            it.copy(showCardDetails = account)
        }
    }

    fun deleteCard(account: SenderAccountBo) {
        // The details view is closed at once, before the delete result is known.
        updateState { it.copy(isLoading = true, showCardDetails = null) }

        viewModelScope.launch {
            val deleteResult = deleteCardUC(account.accountId)
            if (deleteResult.isSuccess) {
                // The reload uses the account's holder id, not its account id; loadSenderCards
                // turns loading on again and then replaces both lists.
                loadSenderCards(account.accountHolderId)
                logSuccess(Event.DELETE_ACCOUNT)
                return@launch
            }

            deleteResult.exceptionOrNull()
                ?.let {
                    val error = mapError(it)
                    logFailure(Event.DELETE_ACCOUNT, it, error)
                    updateState {
                        it.copy(
                            isLoading = false,
                            error = error,
                        )
                    }
                }

            return@launch
        }
    }

    /**
     * The reducer is applied to state.value as read inside the launched coroutine, so it sees
     * whatever state is current when that coroutine runs, and it emits a full replacement state.
     */
    private fun updateState(reducer: (SenderAccountsViewState) -> SenderAccountsViewState) {
        viewModelScope.launch {
            _state.emit(reducer(state.value))
        }
    }
}
