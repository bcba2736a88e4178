/*
 * Declares suspend calls that record a named analytics event as a success or a failure, with
 * properties defaulting to an empty map.
 */
package com.calvovio.readyremit.sdk.core.domain

interface IAnalyticsViewModel {
    suspend fun trackSuccess(
        eventName: String,
        properties: Map<String, Any?> = mapOf(),
    )

    suspend fun trackFailure(
        eventName: String,
        properties: Map<String, Any?> = mapOf(),
    )
}
