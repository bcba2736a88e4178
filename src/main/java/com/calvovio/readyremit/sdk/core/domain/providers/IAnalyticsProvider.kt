/*
 * Analytics contract with initialization by sender and client IDs, event tracking with optional
 * properties, and flushing.
 */
package com.calvovio.readyremit.sdk.core.domain.providers

interface IAnalyticsProvider {
    fun initialize(senderId: String, clientId: String)
    fun trackEvent(eventName: String, properties: Map<String, Any> = emptyMap())
    fun flushEvents()
}
