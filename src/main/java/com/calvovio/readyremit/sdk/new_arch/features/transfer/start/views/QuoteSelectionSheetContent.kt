/*
 * Composes the learn-more sheet body while the bottom sheet is visible, listing delivery methods
 * from error-free quotes and wiring a close action that logs an event and hides the sheet.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.components.modals.LearnMoreSheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ColumnScope.QuoteSelectionSheetContent(
    sheetState: ModalBottomSheetState,
    quoteList: List<QuoteByMethodBo>,
    cashPickupRsp: String,
    analyticsProvider: IAnalyticsProvider,
    coroutineScope: CoroutineScope
) {
    // While hidden nothing is composed, and the method list is rebuilt once the sheet shows.
    if (sheetState.isVisible) {
        // Quotes with an error are skipped and methods are deduplicated by name, keeping the
        // first, so two error-free quotes with the same method name give one entry.
        val methods = quoteList.filter { it.error == null }.map { it.method }
            .distinctBy { it.name }
        // Remembered against its three inputs, so LearnMoreSheet gets the same lambda across
        // recompositions until one changes.
        val onClose: () -> Unit = remember(analyticsProvider, coroutineScope, sheetState) {
            {
                analyticsProvider.trackEvent(MixpanelEvents.LEARN_MORE_CLOSE_TAPPED.value)
                // hide is a suspend call, so it runs in the given scope after the close event is
                // sent.
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
        }
        LearnMoreSheet(
            methods,
            cashPickupRsp,
            onClose
        )
    }
}
