package com.calvovio.readyremit.sdk

/**
 * Represents an event emitted by the SDK.
 **/

public sealed class ReadyRemitEvent
