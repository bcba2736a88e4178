/*
 * Forwards the LOGIN_PATH entry of each emitted Preferences snapshot downstream, or null when that
 * key is absent.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LoginPathCollector<T>(private val downstream: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as Preferences)[FCMDataStore.LOGIN_PATH])
    }
}
