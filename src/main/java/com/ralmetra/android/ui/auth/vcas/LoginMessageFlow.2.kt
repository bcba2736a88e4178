/*
 * Emits the login message from each upstream Preferences snapshot, or null when that key is
 * absent.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Flow that emits the stored login message.
 */
class LoginMessageFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Snapshots that carry the same message are emitted again and are not filtered.
        collector.emitAll(upstream.map { it[FCMDataStore.LOGIN_MESSAGE] })
    }
}
