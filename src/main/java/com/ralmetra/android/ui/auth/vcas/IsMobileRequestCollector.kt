/*
 * Adapts a preferences flow into a string flow: each snapshot is cast to Preferences, then reduced
 * to one string through FCMDataStore's safeString over two keys.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsMobileRequestCollector<T>(private val downstream: FlowCollector<String?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if the source ever emits anything other than Preferences.
        val prefs = value as Preferences
        downstream.emit(
            with(FCMDataStore) {
                prefs.safeString(IS_MOBILE_REQUEST, LEGACY_IS_MOBILE_REQUEST)
            },
        )
    }
}
