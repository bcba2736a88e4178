/*
 * Maps each preferences snapshot to its stored step-up request id and passes it to the wrapped
 * collector.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class StepupRequestIdCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Null only when the key is absent; after SetStepupRequestIdEdit with no id, this emits an
        // empty string.
        collector.emit(value[FCMDataStore.STEPUP_REQUEST_ID])
    }
}
