/*
 * Forwards each Preferences snapshot downstream as its VERIFY_HEADER entry, emitting null whenever
 * that key has no stored value.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class VerifyHeaderFlowCollector(private val downstream: FlowCollector<String?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[FCMDataStore.VERIFY_HEADER])
    }
}
