/*
 * Maps each incoming preferences snapshot to its stored merchant name and passes that on to the
 * wrapped collector.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantNameCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset merchant name key is emitted as null.
        collector.emit(value[FCMDataStore.MERCHANT_NAME])
    }
}
