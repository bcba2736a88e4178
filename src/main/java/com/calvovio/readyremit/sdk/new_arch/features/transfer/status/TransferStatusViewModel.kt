/*
 * Loads one transfer for a status screen and keeps it current. initialize seeds the state and
 * makes a first fetch; a successful fetch starts a polling job that refetches every 5 seconds
 * until the transfer reaches a terminal status or the fetch limit runs out. If the transfer is a
 * domestic transfer with no subdivision name, it also looks up that name. All results go into
 * mutableState, which is exposed read-only as state, and transferDetailsUpdateJob holds the single
 * active polling job.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchCountrySubdivisionsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferDetailsUseCase
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.ui.accountsFields.getMobileWalletProvider

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * mapError, logSuccess and logFailure are not defined here; they resolve through the IRRViewModel
 * and IDynamicStringViewModel interfaces, which are implemented by the two delegates built from
 * the constructor arguments.
 */
internal class TransferStatusViewModel @Inject constructor(
    private val fetchTransferDetailsUC: FetchTransferDetailsUseCase,
    private val fetchCountrySubdivisionsUC: FetchCountrySubdivisionsUseCase,
    private val logEventUC: LogEventUseCase,
    dynamicStringProvider: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
    errorMapper: ReadyRemitErrorMapper,
    private val iAnalyticsProvider: IAnalyticsProvider,
) : ViewModel(), IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider),
    IDynamicStringViewModel by DynamicStringViewModelDelegate(dynamicStringProvider, dynamicStringErrorMapper) {

    /**
     * Every change goes through update with copy, so each write replaces the whole view state
     * atomically.
     */
    private val mutableState = MutableStateFlow(TransferStatusViewState())
    val state = mutableState.asStateFlow()

    /**
     * The setter is private so only this class swaps the job; it is cancelled before a new one is
     * assigned.
     */
    internal var transferDetailsUpdateJob: Job? = null
        private set

    /**
     * maxTransferDetailsToFetch caps the number of polling fetches; the Int.MAX_VALUE default
     * leaves polling bounded only by a terminal status, cancelUpdates or the scope ending.
     */
    fun initialize(
        transferId: String,
        maxTransferDetailsToFetch: Int = Int.MAX_VALUE,
        transferDetails: TransferDetailsBo? = null,
        destinationCountrySubdivisionName: String?,
        isFromTransferList: Boolean,
    ) {
        // isLoading reads the old isFromCancellationFlow before this copy resets it to false. For
        // example, after onCancelTransfer, a call with isFromTransferList = true gives isLoading =
        // false and clears the flag.
        mutableState.update {
            it.copy(
                isLoading = !state.value.isFromCancellationFlow && isFromTransferList,
                transfer = transferDetails?.copy(fields = transferDetails.transferFields),
                isFromCancellationFlow = false,
                transferId = transferId,
                destinationCountrySubdivisionName = destinationCountrySubdivisionName,
            )
        }
        fetchAllTransferDetails(transferId, maxTransferDetailsToFetch)
    }

    private fun fetchAllTransferDetails(
        transferId: String,
        maxTransferDetailsToFetch: Int = Int.MAX_VALUE,
    ) {
        // A one-shot fetch; its failures reach the catch below, whereas polling failures are only
        // logged.
        viewModelScope.launch {
            try {
                fetchTransferDetailsUC(transferId).onSuccess { details ->
                    logSuccess(Event.TRANSFER)
                    // Polling starts only after a first success, and its first refetch waits 5
                    // seconds after this point.
                    getLatestTransferDetails(transferId, maxTransferDetailsToFetch)
                    // pickupDetails is set only here, so the later polling updates never change
                    // it.
                    mutableState.update {
                        it.copy(
                            error = null,
                            transfer = details,
                            pickupDetails = details.cashPickupFields,
                        )
                    }
                    // Loading stays on until fetchSubdivisions finishes, and that lookup runs only
                    // when no subdivision name came in through initialize.
                    if (
                        details.quote.isMoneyGramDomesticTransfer() &&
                        state.value.destinationCountrySubdivisionName == null
                    ) {
                        fetchSubdivisions(details.quote)
                    } else {
                        mutableState.update { it.copy(isLoading = false) }
                    }
                }.onFailure {
                    logFailure(Event.TRANSFER, it)
                    // Wrapped so the handler below maps the original failure as the cause
                    throw RuntimeException("GetTransfer", it)
                }
            } catch (e: Exception) {
                // The catch also handles any other exception thrown inside the success block. When
                // the exception has no cause, a bare Exception is mapped.
                mutableState.update { state ->
                    state.copy(
                        error = mapError(e.cause ?: Exception()),
                        isLoading = false,
                    )
                }
            }
        }
    }

    private fun getLatestTransferDetails(
        transferId: String,
        maxTransferDetailsToFetch: Int = Int.MAX_VALUE,
    ) {
        // Cancelling first keeps a single poller alive even if the initial fetch succeeds more
        // than once.
        transferDetailsUpdateJob?.cancel()
        transferDetailsUpdateJob = viewModelScope.launch {
            // Each round waits before it fetches. With a limit of 3, the fetches come at about 5,
            // 10 and 15 seconds, plus the time each request takes.
            repeat(maxTransferDetailsToFetch) {
                delay(5000L)
                fetchTransferDetailsUC(transferId).onSuccess { transferDetails: TransferDetailsBo ->
                    logEventUC(LogEventUseCase.EventType.SUCCESS, Event.TRANSFER)
                    mutableState.update {
                        it.copy(
                            error = null,
                            transfer = transferDetails,
                        )
                    }
                    // cancelUpdates cancels the job running this very loop, so the next delay
                    // throws cancellation and no further fetches happen.
                    if (transferDetails.status == TransferBo.Status.Complete ||
                        transferDetails.status == TransferBo.Status.Canceled ||
                        transferDetails.status == TransferBo.Status.Failed
                    ) {
                        cancelUpdates()
                    }
                }.onFailure {
                    // A failed poll leaves the state unchanged and does not stop polling; it only
                    // logs the mapped error message.
                    logEventUC(LogEventUseCase.EventType.FAILURE, Event.TRANSFER, mapError(it).getMessage())
                }
            }
        }
    }

    /**
     * Public so the screen can stop polling; a later successful initialize starts a new job.
     */
    fun cancelUpdates() {
        transferDetailsUpdateJob?.cancel()
    }

    fun onCancelTransfer() {
        // Only sets a flag, which the next initialize reads and then resets.
        mutableState.update { it.copy(isFromCancellationFlow = true) }
    }

    /**
     * Expects state.transfer to be set, because every property is read from it through non-null
     * assertions.
     */
    fun onRepeatTransferAnalyticsTrack() {
        val properties = mutableMapOf<String, Any>(
            "dstCountryIso3Code" to state.value.transfer!!.quote.destinationCountryISO3Code.name,
            "dstCurrencyIso3Code" to state.value.transfer!!.quote.destinationCurrencyISO3Code.name,
            "transferMethod" to state.value.transfer!!.quote.transferMethod.name,
            "amountToSend" to state.value.transfer!!.quote.sendAmount.value,
            "amountToReceive" to state.value.transfer!!.quote.receiveAmount.value,
            "totalCost" to state.value.transfer!!.quote.totalCost.value,
            "rsp" to state.value.transfer!!.quote.rsp,
        )

        // For cash pickup, an empty or null pickup list is tagged "PANY". Otherwise the type is
        // "Direct" and the fields are joined with ", ", e.g. two fields give "A: x, B: y".
        if (state.value.transfer!!.quote.transferMethod == TransferMethod.CASH_PICKUP) {
            if (state.value.pickupDetails.isNullOrEmpty()) {
                properties["cashPickupType"] = "PANY"
            } else {
                properties["cashPickupType"] = "Direct"
                properties["cashPickupFields"] = state.value.pickupDetails?.joinToString {
                    "${it.name}: ${it.stringValueFor()}"
                }.orEmpty()
            }
        } else if (state.value.transfer!!.quote.transferMethod == TransferMethod.BANK_ACCOUNT) {
            // Falls back to an empty string when there are no recipient account details or no bank
            // name.
            properties["bankName"] =
                state.value.transfer!!.recipientAccountDetails?.bankName.orEmpty()
        } else if (state.value.transfer!!.quote.transferMethod == TransferMethod.MOBILE_WALLET()) {
            // Any null along the chain gives an empty provider id.
            properties["mobileWalletProvider"] =
                state.value.transfer!!.recipientAccountDetails?.getMobileWalletProvider()?.walletProvider?.id.orEmpty()
        }

        // Sends the collected properties under the repeat-transfer-tapped event name.
        iAnalyticsProvider.trackEvent(
            MixpanelEvents.TRANSFER_STATUS_REPEAT_TRANSFER_TAPPED.value,
            properties,
        )
    }

    /**
     * Turns the quote's destination subdivision code into a display name, querying by the quote's
     * countries, currencies and method.
     */
    private fun fetchSubdivisions(quote: QuoteBo) {
        viewModelScope.launch {
            fetchCountrySubdivisionsUC(
                dstCountryIso3Code = quote.destinationCountryISO3Code.name,
                dstCurrencyIso3Code = quote.destinationCurrencyISO3Code.name,
                srcCurrencyIso3Code = quote.sourceCurrencyIso3Code.name,
                transferMethod = quote.transferMethod.name,
            ).onSuccess { subdivisions ->
                logSuccess(Event.COUNTRY_SUBDIVISIONS)
                // The name comes from the first subdivision whose code matches; if none matches,
                // the name becomes null.
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        destinationCountrySubdivisionName = subdivisions
                            .find { it.code == quote.destinationCountrySubdivisionCode }?.name,
                    )
                }
            }.onFailure {
                logFailure(Event.COUNTRY_SUBDIVISIONS, it)
                // On failure, the raw subdivision code is stored as the name, and loading ends
                // either way.
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        destinationCountrySubdivisionName = quote.destinationCountrySubdivisionCode,
                    )
                }
            }
        }
    }
}
