/*
 * Replaces the bottom sheet's content with the policies view for a URL: it hides the sheet,
 * switches the sheet type, logs the opening with the URL as path, then shows the sheet again.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import kotlinx.coroutines.delay

internal suspend fun openTermsSheet(
    bottomSheetState: ModalBottomSheetState,
    url: String,
    analyticsProvider: IAnalyticsProvider,
    isSheetGestureEnabled: MutableState<Boolean>,
    sheetType: MutableState<StartTransferSheet>
) {
    // The gesture flag is still false when this returns; nothing in this function sets it back to
    // true.
    isSheetGestureEnabled.value = false
    bottomSheetState.hide()
    delay(50)
    sheetType.value = StartTransferSheet.ViewPolicies(url)
    analyticsProvider.trackEvent(MixpanelEvents.TERMS_SHEET_OPENED.value, mapOf("path" to url))
    delay(120)
    bottomSheetState.show()
}
