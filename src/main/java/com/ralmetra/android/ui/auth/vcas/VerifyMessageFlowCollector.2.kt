/*
 * Forwards each preference snapshot downstream as its verify message entry.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class VerifyMessageFlowCollector<T>(
    private val unsafeFlow: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits null rather than skipping the snapshot.
        unsafeFlow.emit(value[FCMDataStore.VERIFY_MESSAGE])
    }
}
