/*
 * Forwards the app's analytics calls to a Mixpanel instance taken from an injected provider, which
 * is asked only on the first call. The event overloads build a property object by adding optional
 * type, source and success keys before calling track.
 */
package com.ralmetra.android.analytics.mixpanel

import com.ralmetra.android.analytics.Tracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONObject

/**
 * A [Tracker] implementation utilizing Mixpanel analytics capabilities.
 */
class MixpanelTracker @Inject constructor(
    private val mixpanelProvider: Provider<MixpanelAPI>,
) : Tracker {

    /**
     * Resolved on first use and then reused for every later call on this tracker.
     */
    private val mixpanel by lazy { mixpanelProvider.get() }

    override fun identifyUser(id: String) {
        mixpanel.people.identify(id)
        mixpanel.identify(id)
    }

    override fun updateUserProperty(key: String, value: String) {
        mixpanel.people.set(key, value)
    }

    override fun trackEvent(key: String) {
        mixpanel.track(key)
    }

    override fun trackEvent(key: String, props: JSONObject) {
        mixpanel.track(key, props)
    }

    override fun trackEvent(key: String, type: String?, source: String?, props: JSONObject?) {
        // Null props stay null unless a type or source is given; e.g. props null, type "a", source
        // null sends {"type":"a"}.
        mixpanel.track(key, props.applyType(type).applySource(source))
    }

    override fun trackEventSuccess(key: String, success: Boolean, type: String?, source: String?) {
        trackEvent(
            key,
            type,
            source,
            JSONObject().applySuccess(success)
        )
    }

    override fun trackStartTime(key: String) {
        mixpanel.timeEvent(key)
    }

    override fun flush() {
        mixpanel.flush()
    }

    private fun JSONObject?.applySuccess(success: Boolean): JSONObject =
        (this ?: JSONObject()).put("success", success)

    private fun JSONObject?.applyType(type: String?): JSONObject? {
        return applyStringProp("type", type)
    }

    private fun JSONObject?.applySource(source: String?): JSONObject? {
        return applyStringProp("source", source)
    }

    /**
     * A null value returns the receiver as is, even when it is null; a non-null value is put into
     * the caller's existing object, not a copy, or into a new one.
     */
    private fun JSONObject?.applyStringProp(propName: String, propValue: String?): JSONObject? {
        return if (propValue != null) {
            (this ?: JSONObject()).put(propName, propValue)
        } else {
            this
        }
    }
}
