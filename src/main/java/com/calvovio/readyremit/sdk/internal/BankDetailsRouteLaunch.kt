/*
 * Watches the global state flow and passes each value to a BankDetailsRouteCollector, which
 * navigates to the route the bank details router derives and cancels the caller's scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class BankDetailsRouteLaunch(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val bankDetailsRouter: IReadyRemitRouter
) {
    /**
     * When scope is the one running this call, the collector's cancel ends collection after the
     * first handled state, and collectLatest cancels a handler still suspended when a newer state
     * arrives.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        rrState
            .globalState
            .collectLatest(
                BankDetailsRouteCollector(
                    navigator = navigator,
                    scope = scope,
                    bankDetailsRouter = bankDetailsRouter
                )::invoke
            )
    }
}
