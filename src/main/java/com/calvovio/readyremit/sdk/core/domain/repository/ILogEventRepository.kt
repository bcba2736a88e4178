/*
 * Repository contract that sends one analytics Event with its EventProperty payload as a
 * suspending call.
 */
package com.calvovio.readyremit.sdk.core.domain.repository

import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty

interface ILogEventRepository {
    suspend fun logEvent(event: Event, properties: EventProperty)
}
