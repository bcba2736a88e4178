/*
 * Lifecycle effect result that calls vm.cancelUpdates() when the owning resume/pause effect pauses
 * or leaves composition, stopping status updates until resumed.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class TransferStatusPauseOrDisposeEffect(
  private val scope: LifecycleResumePauseEffectScope,
  private val vm: TransferStatusViewModel
): LifecyclePauseOrDisposeEffectResult {
  override fun runPauseOrOnDisposeEffect() {
    vm.cancelUpdates()
  }
}
