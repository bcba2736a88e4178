/*
 * Forwards each Preferences snapshot downstream as its TRANSACTION_AMOUNT entry, emitting null
 * whenever that key has no stored value.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TransactionAmountFlowCollector(private val downstream: FlowCollector<String?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[FCMDataStore.TRANSACTION_AMOUNT])
    }
}
