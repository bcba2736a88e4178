package com.calvovio.readyremit.sdk

/**
 * Fires when the SDK is opened.
 */
object SDKLaunched : ReadyRemitEvent()
