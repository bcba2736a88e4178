/*
 * Tracks the terms-sheet-closed event, then suspends until the bottom sheet is hidden; tracking
 * runs first, so a cancelled hide still logs it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

internal suspend fun closeTermsSheet(
    analyticsProvider: IAnalyticsProvider,
    bottomSheetState: ModalBottomSheetState
) {
    analyticsProvider.trackEvent(MixpanelEvents.TERMS_SHEET_CLOSED.value)
    bottomSheetState.hide()
}
