package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.data.request.LogEventRequest

/**
 * The properties of a logged event, the same object LogAPI.send posts inside its LogEventRequest.
 */
typealias LogDetailsProperties = LogEventRequest.EventProperties
