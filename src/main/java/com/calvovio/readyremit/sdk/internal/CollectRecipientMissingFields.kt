/*
 * Listens to the global state and hands each emission to NavigateRecipientMissingFields, which
 * navigates to the router's route for that state and then cancels the given scope.
 */
package com.calvovio.readyremit.sdk.internal

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CollectRecipientMissingFields(
    private val rrState: ReadyRemitState,
    private val navigator: IReadyRemitNavigator,
    private val router: IReadyRemitRouter
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels unfinished handling of an older value when a newer one arrives.
        rrState.globalState
            .collectLatest {
                NavigateRecipientMissingFields(navigator, router, scope).invoke(it)
            }
    }
}
