/*
 * Collects the global state flow and hands each value to a StartTransferCollector carrying the
 * currency given here, so a state emission opens the start transfer destination.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class StartTransferLaunch(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val currency: CurrencyIso3Code
) {
    /**
     * When scope is the one running this call, the collector's cancel ends collection and this
     * call after the first handled state; collectLatest drops a handler still suspended when a
     * newer state arrives.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        rrState
            .globalState
            .collectLatest(
                StartTransferCollector(
                    navigator = navigator,
                    scope = scope,
                    currency = currency
                )::invoke
            )
    }
}
