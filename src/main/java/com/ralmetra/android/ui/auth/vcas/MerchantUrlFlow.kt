/*
 * Each collect call collects the upstream Preferences flow anew, mapping every snapshot to its
 * merchant URL through MerchantUrlFlowCollector.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MerchantUrlFlow(private val upstream: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(MerchantUrlFlowCollector(collector))
    }
}
