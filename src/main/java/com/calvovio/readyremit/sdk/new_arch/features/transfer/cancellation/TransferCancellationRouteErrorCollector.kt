/*
 * Each error emitted by the flow is passed to rrState.setCancellationError, and then the back
 * callback currently held in onBackUpdatedDelegate is invoked.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import androidx.compose.runtime.State

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

import kotlinx.coroutines.flow.FlowCollector

internal class TransferCancellationRouteErrorCollector(
    private val rrState: ReadyRemitState,
    private val onBackUpdatedDelegate: State<() -> Unit>,
) : FlowCollector<RrError> {

    override suspend fun emit(value: RrError) {
        rrState.setCancellationError(value)
        // Reading the State's value at emit time runs the latest callback rather than the one
        // captured at construction.
        onBackUpdatedDelegate.value()
    }
}
