/*
 * Satisfies IAnalyticsProvider with empty bodies, so composables that need a provider can be
 * previewed without any analytics setup or output.
 */
package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider

/**
 * Analytics provider for previews: it records nothing.
 */
internal class UiFakeAnalyticsProvider : IAnalyticsProvider {
    override fun initialize(senderId: String, clientId: String) {
    }

    override fun trackEvent(eventName: String, properties: Map<String, Any>) {
    }

    override fun flushEvents() {
    }
}
