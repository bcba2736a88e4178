package com.calvovio.readyremit.sdk.core.domain.userActivityTimer

/**
 * Receives the SDK's user inactivity timeout events.
 */
public interface RrActivityTimerHandler {
    /**
     * Callback for when the inactivity timeout is about to expire.
     */
    public fun onTimeoutToExpire()

    /**
     * Callback for when the user failed to interact with the SDK before the inactivity timeout expired.
     */
    public fun onTimeoutExpired()

    /**
     * Callback for when the SDK should just be closed.
     */
    public fun justClose()
}
