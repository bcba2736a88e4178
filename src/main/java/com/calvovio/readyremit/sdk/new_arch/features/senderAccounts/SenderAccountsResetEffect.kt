/*
 * Ties the sender accounts view model to the Compose lifecycle: when a resume/pause effect pauses
 * or leaves composition, the view model is reset.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class SenderAccountsResetEffect(
    private val scope: LifecycleResumePauseEffectScope,
    private val viewModel: SenderAccountsViewModel
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewModel.reset()
    }
}
