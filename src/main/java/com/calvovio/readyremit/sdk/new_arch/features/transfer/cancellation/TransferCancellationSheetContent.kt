/*
 * Renders the transfer cancellation UI: a reasons list shown in a modal bottom sheet, and the main
 * screen that opens that sheet and confirms the cancellation. The two screens share one
 * ModalBottomSheetState and a coroutine scope. The screen's dropdown launches show(), and picking
 * a reason or closing the sheet launches hide(), because these are suspend calls that animate. The
 * main screen reads TransferCancellationViewState for the error, the transfer and the selected
 * reason. The cancel button stays disabled until a reason is selected. Pressing it only logs an
 * analytics event and flips the caller's MutableState dialog flag.
 */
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
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButtonSize
import com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButtonTone
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import dev.jeziellago.compose.markdowntext.MarkdownText




/**
 * Sheet body: lists the cancellation reasons, reports the tapped one to analytics and to the
 * caller, then dismisses the sheet.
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
        list = state.reasons.ifEmpty {
            // Default entries get localized names from string resources, wrapped as
            // CancellationReason with the same id.
            LocalCancellationReason.defaultList().map { CancellationReason(it.id, stringResource(it.uiName)) }
        },
        onSelectReason = remember(analyticsProvider, onSelectReason, cs, bottomSheetState) {
            { reason: CancellationReason ->
                analyticsProvider.trackEvent(
                    MixpanelEvents.TRANSFER_CANCELLATION_REASON_TAPPED.value,
                    mapOf("selectedValue" to reason.name),
                )
                // The caller receives the reason before the hide animation starts; the hide runs
                // in cs, so the selection does not wait for it.
                onSelectReason(reason)
                cs.launch { bottomSheetState.hide() }
            }
        },
        onClose = remember(cs, bottomSheetState) { { cs.launch { bottomSheetState.hide() }; Unit } },
    )
}

/**
 * Main cancellation screen: a top block with the error banner, title, contact text and reason
 * dropdown, then a bottom block with the cancel button.
 */
@Composable
internal fun ColumnScope.TransferCancellationSheetContent(
    state: TransferCancellationViewState,
    context: Context,
    analyticsProvider: IAnalyticsProvider,
    isCancelDialogOpen: MutableState<Boolean>,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
) {
    Column(
        modifier = Modifier
            .background(RrTheme.colors.colorForeground)
            .contentSafeAreaPadding()
            .padding(horizontal = 16.dp)
    ) {
        // — Error banner
        AnimatedReadyRemitErrorBanner(
            visible = state.error != null,
            errorMessage = state.error.getMessage(context),
        )

        Text(
            text = stringResource(R.string.rrm_cancel_transfer),
            style = RrTheme.typography.titleScreen,
            color = RrTheme.colors.colorTextPrimary,
        )

        // A null transfer or customer falls back through orEmpty to an empty string.
        val phoneNumber: String = state.transfer?.customer?.phoneNumber.orEmpty()
        val website: String = state.transfer?.customer?.website.orEmpty()

        val contactPhoneFormatted = "[$phoneNumber](tel://$phoneNumber)"
        val contactWebsiteFormatted = "[$website](https://$website)"
        // MoneyGram quotes concatenate three resource parts, with a blank line after the first.
        // Other transfers pass both links as format arguments to one resource.
        val description: String = when {
            state.transfer?.quote?.isMoneyGramTransfer() == true -> {
                stringResource(R.string.rrm_cancel_transfer_modal_part1) + "\n\n" +
                        stringResource(R.string.rrm_cancel_transfer_modal_part2) +
                        " $contactPhoneFormatted" +
                        stringResource(R.string.rrm_cancel_transfer_modal_part3) +
                        " $contactWebsiteFormatted"
            }

            else -> stringResource(R.string.rrm_transfer_cancellation_description, contactPhoneFormatted, contactWebsiteFormatted)
        }

        // Link spans take colorTextLink, while the body text uses colorTextSecondary from the
        // style.
        MarkdownText(
            markdown = description,
            style = RrTheme.typography.bodySmall.copy(color = RrTheme.colors.colorTextSecondary),
            color = RrTheme.colors.colorTextLink,
            modifier = Modifier.padding(top = 16.dp)
        )
        // Reason dropdown trigger
        CancellationReasonDropdown(
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            reason = state.selectedReason,
            onClick = {
                onDropdownTapped(
                    analyticsProvider = analyticsProvider,
                    scope = scope,
                    bottomSheetState = bottomSheetState
                )
            },
        )
    }
    // The weighted Spacer takes the leftover height of the enclosing column, which pushes the
    // button block to the bottom.
    Spacer(modifier = Modifier.weight(1f))
    // — Buttons (bottom)
    Column(
        modifier = Modifier
            .bottomSafeAreaPaddings()
            .padding(horizontal = 16.dp)
    ) {
        // Confirm cancellation
        RrTertiaryButton(
            onClick = {
                onCancelTapped(
                    analyticsProvider = analyticsProvider,
                    state = state,
                    dialogOpen = isCancelDialogOpen
                )
            },
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            enabled = state.selectedReason != null,
            size = RrTertiaryButtonSize.SMALL,
            tone = RrTertiaryButtonTone.DANGER,
        ) {
            text(stringResource(R.string.rrm_cancel_transfer))
        }
        // The extra disclaimer below the button appears only when the quote reports a MoneyGram
        // transfer, matching the description branch above.
        if (state.transfer?.quote?.isMoneyGramTransfer() == true) {
            Text(
                text = stringResource(R.string.rrm_cancel_transfer_modal_part4),
                modifier = Modifier.padding(top = 24.dp),
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.disclaimer,
            )
        }
    }
}

/**
 * Logs the dropdown tap, then launches the sheet's show() in scope, because show() suspends for
 * the animation.
 */
private fun onDropdownTapped(
    analyticsProvider: IAnalyticsProvider,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
) {
    analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_CANCELLATION_DROPDOWN_TAPPED.value)
    scope.launch { bottomSheetState.show() }
}

/**
 * Logs the cancel tap with the transfer id, rsp and reason name, using "" for any that are null.
 * It then sets dialogOpen to true, which recomposes anything that reads that state.
 */
private fun onCancelTapped(
    analyticsProvider: IAnalyticsProvider,
    state: TransferCancellationViewState,
    dialogOpen: MutableState<Boolean>,
) {
    analyticsProvider.trackEvent(
        eventName = MixpanelEvents.TRANSFER_CANCELLATION_CANCEL_TRAPPED.value,
        properties = mapOf(
            "transferId" to (state.transfer?.transferId ?: ""),
            "rsp" to (state.transfer?.quote?.rsp ?: ""),
            "cancellationReason" to (state.selectedReason?.name ?: "")
        )
    )
    dialogOpen.value = true
}
