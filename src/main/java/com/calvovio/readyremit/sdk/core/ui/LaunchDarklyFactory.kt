/*
 * Supplies feature-flag providers through IFeatureFlagProvider.Factory. Each provider ignores its
 * customer and flag keys and returns whatever default the caller passes.
 */
package com.calvovio.readyremit.sdk.core.ui

import android.app.Application
import com.calvovio.readyremit.sdk.ReadyRemitEnvironment
import com.calvovio.readyremit.sdk.core.domain.providers.IFeatureFlagProvider

/**
 * Makes the SDK's feature-flag provider. The feature-flag service's client is not part of this
 * build and the code's mobile keys are placeholders, so the provider works offline, as that client
 * does without a connection: every flag reads as the default its caller gives.
 */
internal class LaunchDarklyFactory(
    private val application: Application,
    private val environment: ReadyRemitEnvironment,
) : IFeatureFlagProvider.Factory {

    /**
     * Each call returns a new provider; the providers share no state.
     */
    override fun create(): IFeatureFlagProvider = OfflineFeatureFlagProvider()

    private class OfflineFeatureFlagProvider : IFeatureFlagProvider {
        override fun initProvider(customerId: String, customerName: String) {
        }

        // getBool("anyKey", false) returns false and getBool("anyKey", true) returns true,
        // whatever the key.
        override fun getBool(key: String, defValue: Boolean): Boolean = defValue

        override fun close() {
        }
    }
}
