/*
 * Emits the merchant app URL from every upstream Preferences snapshot, or null when it is unset,
 * by passing values through a flow builder.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Flow that emits the stored merchant app URL.
 */
class MerchantAppUrlFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        collector.emitAll(
            flow {
                // Emitting from inside this collect stays in the builder's own coroutine, which
                // flow {} requires.
                upstream.collect { preferences ->
                    val value = preferences[FCMDataStore.MERCHANT_APP_URL]
                    emit(value)
                }
            }
        )
    }
}
