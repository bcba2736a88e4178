package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.core.domain.model.CancellationReason
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.LocalCancellationReason
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sheet body listing cancellation reasons; choosing one logs an analytics event, reports it and
 * hides the sheet.
 */
@Suppress("FunctionNaming")
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ColumnScope.TransferCancellationSheetContent(
    state: TransferCancellationViewState,
    sheetFocusRequester: FocusRequester,
    analyticsProvider: IAnalyticsProvider,
    onSelectReason: (CancellationReason) -> Unit,
    cs: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
) {
    CancellationReasonsSheet(
        modifier = Modifier.focusRequester(sheetFocusRequester),
        // Fall back to the built-in reasons when the state provides none
        reasons = state.reasons.ifEmpty {
            // Default reasons are built only when the state's list is empty; labels resolve from
            // string resources in the current locale.
            LocalCancellationReason.defaultList().map { CancellationReason(it.id, stringResource(it.uiName)) }
        },
        onReasonSelected = remember(analyticsProvider, onSelectReason, cs, bottomSheetState) {
            { reason ->
                analyticsProvider.trackEvent(
                    MixpanelEvents.TRANSFER_CANCELLATION_REASON_TAPPED.value,
                    mapOf("selectedValue" to reason.name),
                )
                // The selection is passed on before the hide starts, so it is never lost if the
                // hide animation is cancelled.
                onSelectReason(reason)
                // Hide suspends, so it must run in the provided scope.
                cs.launch { bottomSheetState.hide() }
            }
        },
        onBack = remember(cs, bottomSheetState) { { cs.launch { bottomSheetState.hide() } } },
    )
}
