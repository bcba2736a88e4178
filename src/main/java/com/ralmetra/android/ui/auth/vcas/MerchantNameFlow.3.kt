/*
 * Turns a preferences flow into a flow of the merchant name, and nothing is read until a caller
 * collects.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantNameFlow(
    private val source: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Nothing filters repeats, so each source snapshot reaches the collector even when the
        // name is unchanged.
        source.collect(MerchantNameCollector(collector))
    }
}
