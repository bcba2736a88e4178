/*
 * Logs the quote dropdown dismiss event, then suspends while hiding the sheet; since the event
 * goes first, cancelling the hide does not drop it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

internal suspend fun trackQuoteDropdownDismissAndHide(
    analyticsProvider: IAnalyticsProvider,
    bottomSheetState: ModalBottomSheetState
) {
    analyticsProvider.trackEvent(MixpanelEvents.START_TRANSFER_QUOTE_DROPDOWN_DISMISS.value)
    bottomSheetState.hide()
}
