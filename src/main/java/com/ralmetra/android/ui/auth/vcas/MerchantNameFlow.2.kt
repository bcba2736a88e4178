/*
 * Each collect call collects the upstream Preferences flow anew, passing every snapshot through a
 * MerchantNameFlowCollector that wraps the caller's collector.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MerchantNameFlow(private val upstream: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(MerchantNameFlowCollector(collector))
    }
}
