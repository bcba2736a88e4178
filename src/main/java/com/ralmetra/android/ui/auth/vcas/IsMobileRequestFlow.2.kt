/*
 * Reads the mobile-request string from each upstream Preferences snapshot by passing both the
 * current and legacy keys to FCMDataStore.safeString, and emits its result unchanged.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class IsMobileRequestFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Upstream is collected again for each collect call, and repeated values are not dropped.
        collector.emitAll(
            upstream.map { preferences ->
                FCMDataStore.safeString(
                    preferences,
                    FCMDataStore.IS_MOBILE_REQUEST,
                    FCMDataStore.LEGACY_IS_MOBILE_REQUEST
                )
            }
        )
    }
}
