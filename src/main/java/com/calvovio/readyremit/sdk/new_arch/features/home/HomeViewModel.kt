/*
 * Holds the home screen's state in one StateFlow and changes it from coroutines in viewModelScope.
 * Collecting the state first fetches the screen's dynamic strings, then the UI calls the public
 * methods to accept the policies or load transfer history. Each method runs a use case, copies the
 * result or a mapped error into the state, and logs the outcome. Logging, error mapping and string
 * loading come from the two delegates the class implements by delegation.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.AcceptAllPoliciesUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransfersUseCase
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Only the first three constructor arguments are kept as fields, and the rest go straight to the
 * delegates.
 */
internal class HomeViewModel @Inject constructor(
    private val acceptAllPoliciesUseCase: AcceptAllPoliciesUseCase,
    private val rrErrorMapper: ReadyRemitErrorMapper,
    private val fetchTransferHistoryUC: FetchTransfersUseCase,
    dynamicStringManager: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
    errorMapper: StartTransferErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider),
    IDynamicStringViewModel by DynamicStringViewModelDelegate(dynamicStringManager, dynamicStringErrorMapper) {

    /**
     * This is the only writable state, and every change is made with update and copy, so fields
     * not named in a change keep their values.
     */
    private val mutableState = MutableStateFlow(HomeViewState())
    /**
     * onStart runs whenever upstream collection restarts, so strings are fetched again if the UI
     * stops collecting for more than 5000 ms and then returns.
     */
    val state = mutableState.asStateFlow()
        .onStart { initializeStrings() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            HomeViewState()
        )

    /**
     * Launching a separate coroutine lets onStart return at once, so collectors get the current
     * state without waiting for the strings.
     */
    private fun initializeStrings(){
        viewModelScope.launch {
            fetchDynamicString(
                listOf(
                    DynamicStringReference.HOME,
                    DynamicStringReference.TERMS_TITLE,
                    DynamicStringReference.TERMS_CHECKBOX
                )
            )
        }
    }
    fun acceptAllPolicies() {
        // The loading flag is set in the same coroutine before the use case runs, and cleared
        // when its result is published.
        viewModelScope.launch {
            // Clearing the error here hides any message left from an earlier failed attempt while
            // this one runs.
            mutableState.update { it.copy(isLoading = true, error = null) }
            val result = acceptAllPoliciesUseCase()
            if (result.isSuccess) {
                logSuccess(event = Event.ACCEPT_TERM)
                mutableState.update {
                    it.copy(
                        error = null,
                        isLoading = false,
                        policiesAccepted = true
                    )
                }
            } else {
                // A failed Result always holds an exception, so this `!!` cannot throw here.
                val error = result.exceptionOrNull()!!
                logFailure(event = Event.ACCEPT_TERM, error)
                // Only the success branch marks the policies as accepted.
                mutableState.update {
                    it.copy(
                        error = rrErrorMapper.map(error).message,
                        isLoading = false,
                        policiesAccepted = false
                    )
                }
            }
        }
    }

    /**
     * Loads one call's worth of transfers, optionally keeps only those of one transfer method, and
     * turns the counts into menu items.
     */
    fun getTransferHistory(
        loggedSender: SenderDetailsBo?,
        aftEnabled: Boolean,
        singleMethod: String?
    ) {
        viewModelScope.launch {
            val transfersHistoryTask = async {
                fetchTransferHistoryUC(0, 500)
            }
            // If the fetch takes longer than 3000 ms, this task clears isLoading. The update runs
            // in its own viewModelScope coroutine, so it is not a child of this async.
            val waitingFeedbackTask = async {
                delay(3000)
                viewModelScope.launch {
                    mutableState.update {
                        //Delay triggers on end of loading
                        it.copy(isLoading = false)
                    }
                }
            }

            val pageResult = transfersHistoryTask.await()
            if (pageResult.isSuccess) {
                // When singleMethod is null, every transfer is kept. Otherwise a transfer is kept
                // only if its method name equals singleMethod.
                val transfersList = pageResult.getOrThrow().transfers.filter {
                    if (singleMethod != null) it.corridor.transferMethod.name == singleMethod else true
                }
                // The two counts split the filtered list, so each transfer is counted once. For
                // example, 5 transfers with 2 pending give a history count of 3 and a pending
                // count of 2.
                val transferHistoryCount = transfersList.filter { !it.isPending() }.count()
                val pendingTransfersCount = transfersList.filter { it.isPending() }.count()

                // Cancelling here stops the delayed reset from running after the results are
                // published.
                waitingFeedbackTask.cancel()
                mutableState.update {
                    it.copy(
                        transferHistoryCount = transferHistoryCount,
                        pendingTransfersCount = pendingTransfersCount,
                        homeMenuItems = generateHomeMenuItems(
                            aftEnabled,
                            transferHistoryCount,
                            pendingTransfersCount
                        ),
                        transferList = transfersList,
                        isLoading = false
                    )
                }
                logSuccess(event = Event.TRANSFER)
            }else{
                // Awaiting a Deferred that has already finished returns the same failed result
                // again.
                val error = transfersHistoryTask.await().exceptionOrNull()!!
                val rrError = mapError(error)
                logFailure(event = Event.TRANSFER, error, rrError)

                mutableState.update {
                    it.copy(
                        transferHistoryCount = 0,
                        pendingTransfersCount= 0,
                        transferList = listOf(),
                        isLoading = false,
                        error = if(loggedSender==null)rrError.getMessage() else null,
                    )
                }
            }
            // After a success the task is already cancelled, so this await throws
            // CancellationException. That ends the coroutine quietly, after the state update and
            // the log.
            waitingFeedbackTask.await()
        }
    }

    /**
     * TransferHistory is always present. PendingTransfers goes first only when its count is above
     * zero, and PaymentMethods is appended when aftEnabled is set. For example, 2 pending
     * transfers with aftEnabled set give PendingTransfers(2), TransferHistory, then
     * PaymentMethods(0).
     */
    private fun generateHomeMenuItems(
        aftEnabled: Boolean,
        transferHistoryCount: Int,
        pendingTransfersCount: Int
    ): ArrayList<HomeViewMenuItem> {
        val homeMenuItems = arrayListOf<HomeViewMenuItem>(
            HomeViewMenuItem.TransferHistory(
                badgeCount = transferHistoryCount
            )
        )
        if (pendingTransfersCount > 0) {
            homeMenuItems.add(
                0,
                HomeViewMenuItem.PendingTransfers(
                    badgeCount = pendingTransfersCount
                )
            )
        }
        if (aftEnabled) {
            homeMenuItems.add(HomeViewMenuItem.PaymentMethods(badgeCount = 0))
        }
        return homeMenuItems
    }
}
