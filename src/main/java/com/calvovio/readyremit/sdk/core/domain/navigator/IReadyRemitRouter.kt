/*
 * Internal contract that turns a global SDK state into the destination to show, with its own
 * unchecked exception type.
 */
package com.calvovio.readyremit.sdk.core.domain.navigator

import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal interface IReadyRemitRouter {
    fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination

    /**
     * Extends RuntimeException, so callers need not declare or catch it.
     */
    class UnknownDestinationException(override val message: String) : RuntimeException()
}
