/*
 * Implements IAnalyticsViewModel by adding a success flag to the caller's properties and
 * forwarding the event to an optional IAnalyticsProvider; nothing is sent when no provider was
 * given.
 */
package com.calvovio.readyremit.sdk.new_arch.features.common

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsViewModel
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider

class AnalyticsViewModelDelegate(
    private val iAnalyticsProvider: IAnalyticsProvider? = null
) : IAnalyticsViewModel {
    override suspend fun trackSuccess(eventName: String, properties: Map<String, Any?>) {
        // Map plus lets the added "success" entry replace any caller value under that key; for
        // example, a passed success=false becomes true.
        val properties = properties + mapOf("success" to true)
        @Suppress("UNCHECKED_CAST")
        iAnalyticsProvider?.trackEvent(eventName, properties as Map<String, Any>)
    }

    override suspend fun trackFailure(eventName: String, properties: Map<String, Any?>) {
        val properties = properties + mapOf("success" to false)
        @Suppress("UNCHECKED_CAST")
        iAnalyticsProvider?.trackEvent(eventName, properties as Map<String, Any>)
    }
}
