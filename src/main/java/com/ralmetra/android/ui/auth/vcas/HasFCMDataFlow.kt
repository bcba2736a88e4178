/*
 * Maps each Preferences snapshot from upstream to whether the merchant name and verify message are
 * both stored, and each collect call starts a fresh upstream collection.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Flow that determines if the FCM data is present.
 */
class HasFCMDataFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.emitAll(
            flow {
                upstream
                    .collect { preferences ->
                        val hasStore = !preferences[FCMDataStore.MERCHANT_NAME].isNullOrEmpty() &&
                                !preferences[FCMDataStore.VERIFY_MESSAGE].isNullOrEmpty()

                        // A null or empty value under either key gives false, and one result is
                        // emitted per snapshot even when it is unchanged.
                        emit(hasStore)
                    }
            }
        )
    }
}
