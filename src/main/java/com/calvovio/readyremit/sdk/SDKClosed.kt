package com.calvovio.readyremit.sdk

/**
 * Fires when the SDK is closed.
 */
object SDKClosed : ReadyRemitEvent()
