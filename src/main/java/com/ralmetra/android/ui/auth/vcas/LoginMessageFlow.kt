/*
 * Cold flow over a preferences source: every collect starts its own source collection and routes
 * each snapshot through LoginMessageCollector.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginMessageFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(LoginMessageCollector(collector))
    }
}
