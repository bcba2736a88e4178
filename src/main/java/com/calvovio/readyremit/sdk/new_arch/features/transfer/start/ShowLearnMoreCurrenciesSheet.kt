/*
 * Runs the same hide, switch and show sequence for the learn-more currencies content, and logs one
 * analytics event at the start and one at the end.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showLearnMoreCurrenciesSheet(
    bottomSheetState: ModalBottomSheetState,
    analyticsProvider: IAnalyticsProvider,
    sheetType: MutableState<StartTransferSheet>
) {
    bottomSheetState.hide()
    // The tap event is logged after the sheet has finished hiding and before the new content is
    // set.
    analyticsProvider.trackEvent(MixpanelEvents.START_TRANSFER_CURRENCY_SELECTOR_LEARN_MORE_TAPPED.value)
    delay(50)
    setSheetType(sheetType, StartTransferSheet.LearnMoreCurrenciesSheet)
    delay(120)
    bottomSheetState.show()
    // The viewed event is logged only after show() returns, so a coroutine cancelled during the
    // delays or the show skips it.
    analyticsProvider.trackEvent(MixpanelEvents.START_TRANSFER_CURRENCY_LEARN_MORE_VIEWED.value)
}
