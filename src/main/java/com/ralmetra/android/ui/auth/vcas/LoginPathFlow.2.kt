/*
 * Emits the stored login path for each upstream Preferences snapshot, and a missing key yields
 * null.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class LoginPathFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    /**
     * Each collect call starts its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        collector.emitAll(upstream.map { it[FCMDataStore.LOGIN_PATH] })
    }
}
