/*
 * Collects the global state flow and hands each value to a BackCollector bound to the given scope,
 * so the first state leads to back navigation.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class BackLaunch(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator
) {
    /**
     * When scope is the one running this call, the collector's cancel ends collection, and this
     * call, after the first handled state.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        rrState
            .globalState
            .collectLatest(
                BackCollector(
                    navigator = navigator,
                    scope = scope
                )::invoke
            )
    }
}
