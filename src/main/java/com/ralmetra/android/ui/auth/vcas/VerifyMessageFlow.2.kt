/*
 * Maps a stream of preference snapshots to the stored verify message, one emission per snapshot.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerifyMessageFlow(
    private val unsafeTransformInlined: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect starts a fresh upstream collection.
        unsafeTransformInlined.collect(VerifyMessageFlowCollector<Preferences>(collector))
    }
}
