/*
 * Retrofit interface posting log events to the events endpoint with the API key header; both
 * methods hit the same path and differ only in body type.
 */
package com.calvovio.readyremit.sdk.internal.api

import com.calvovio.readyremit.sdk.core.data.request.LogEventRequest
import com.calvovio.readyremit.sdk.internal.api.data.LogDetails
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LogAPI {
    @Suppress("unused")
    @POST("events")
    suspend fun postLog(
        @Header("X-Api-Key") apiKey: String,
        @Body log: LogDetails,
    )

    @POST("events")
    suspend fun send(
        @Header("X-Api-Key") apiKey: String,
        @Body event: LogEventRequest,
    )
}
