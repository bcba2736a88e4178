/*
 * Builds a user-behavior log payload for one event and sends it through LogAPI on the IO
 * dispatcher. The request id from ReadyRemit, the current local time and the event's properties
 * are combined into a LogEventRequest. Any exception is caught and written to RrLogger, so a
 * logging failure never propagates to the caller.
 */
package com.calvovio.readyremit.sdk.core.data.repository

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.data.request.LogEventRequest
import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository
import com.calvovio.readyremit.sdk.core.util.RrLogger
import com.calvovio.readyremit.sdk.internal.api.LogAPI
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LogEventRepository @Inject internal constructor(
    internal val api: LogAPI,
    private val dispatcher: IDispatcherProvider,
): ILogEventRepository {
    override suspend fun logEvent(event: Event, properties: EventProperty) {
        withContext(dispatcher.io()) {
            try {
                val requestId   = ReadyRemit.requestIdValue
                // ISO_LOCAL_DATE_TIME carries no zone offset, so this is the device's local
                // wall-clock time, shaped like yyyy-MM-ddTHH:mm:ss with optional fractional
                // seconds.
                val dateISOFormat = LocalDateTime.now().format(
                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                )
                // The message comes from the event's log text, and raw holds whatever
                // properties.get() returns.
                val params      = LogEventRequest.EventProperties(
                    sdkVersion      = "10.2.0",
                    eventType       = "ANDROID_USER_BEHAVIOR",
                    msg             = event.log,
                    raw             = properties.get(),
                    requestId       = requestId,
                )
                val payload     = LogEventRequest(
                    logLevel        = "Information",
                    eventId         = "ANDROID_USER_BEHAVIOR",
                    eventTime       = dateISOFormat,
                    eventProperties = params,
                )
                api.send("YOUR_LOG_API_KEY", payload)
            } catch (e: Exception) {
                RrLogger.d("LogEventRepository: error while logging event: $e")
            }
        }
    }
}
