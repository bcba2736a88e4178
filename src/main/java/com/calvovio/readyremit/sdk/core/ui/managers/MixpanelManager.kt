/*
 * Logs analytics events instead of sending them: initialize stores the sender and client ids, and
 * each later trackEvent writes one debug line through RrLogger tagged with them.
 */
package com.calvovio.readyremit.sdk.core.ui.managers

import android.content.Context
import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.util.RrLogger

/**
 * The SDK's analytics provider. The code names no analytics project token, so no analytics client
 * is opened: each event is written to the SDK's log with the sender and client it was initialised
 * for, and the environment.
 */
internal class MixpanelManager(
    private val context: Context,
    private val environment: ReadyRemitEnvironment,
) : IAnalyticsProvider {
    /**
     * Empty until initialize runs, so events tracked before that log sender= and client= with
     * nothing after them.
     */
    private var senderId: String = ""
    private var clientId: String = ""

    override fun initialize(senderId: String, clientId: String) {
        this.senderId = senderId
        this.clientId = clientId
    }

    /**
     * The properties map is written with its toString, so trackEvent("open", mapOf("step" to 1))
     * logs "event open {step=1} (sender=...".
     */
    override fun trackEvent(eventName: String, properties: Map<String, Any>) {
        RrLogger.d("event $eventName $properties (sender=$senderId, client=$clientId, environment=$environment)")
    }

    /**
     * No events are buffered, so a flush has nothing to do.
     */
    override fun flushEvents() {
    }
}
