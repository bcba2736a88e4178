/*
 * Shows a notice in the transfer flow about cash pickup locations, with one of two sets of text
 * chosen from the selected quote's rsp. panyScreen registers the route in a navigation graph.
 * PayAnywhereNoticeRouter reads the shared global state, sends analytics events and wraps the
 * navigation callbacks. PayAnywhereNoticeScreen only draws the layout from a boolean and two
 * callbacks. For back and continue, the analytics event is sent before the caller's callback runs.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import unnamed.testId

/**
 * Adds the destination to the graph and hands the same rrState and callbacks to the router each
 * time the route is composed.
 */
internal fun NavGraphBuilder.panyScreen(
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    composable<RrDestination.CashPanyScreen> {
        PayAnywhereNoticeRouter(
            state = rrState,
            onNavigate = onNavigate,
            onBack = onBack,
        )
    }
}

@Composable
private fun PayAnywhereNoticeRouter(
    state: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    val analyticsProvider = LocalAnalyticsProvider.current
    val globalState by state.globalState.collectAsStateWithLifecycle()

    // The key is Unit, so the viewed event is sent once when the screen enters composition, not on
    // every recomposition. Leaving the route and coming back sends it again.
    LaunchedEffect(Unit) {
        analyticsProvider.trackEvent(
            MixpanelEvents.PAY_ANYWHERE_NOTICE_VIEWED.value
        )
    }

    // A null at any step of the chain gives a null rsp. The equals check then returns false, so
    // the generic text is shown. Because case is ignored, an rsp of "moneygram" still gives true.
    val rsp = globalState.transferState?.selectedQuote?.quote?.rsp
    val isMoneygram = remember(rsp) {
        "MONEYGRAM".equals(rsp, ignoreCase = true)
    }

    // The lambda is remembered per analyticsProvider and onBack, so it keeps its identity across
    // recompositions. The back event is tracked first, then onBack runs.
    val onBackClick = remember(analyticsProvider, onBack) {
        {
            analyticsProvider.trackEvent(
                MixpanelEvents.PAY_ANYWHERE_NOTICE_BACK_TAPPED.value
            )
            onBack()
        }
    }
    // Follows the same pattern as onBackClick: the continue event is tracked, then onNavigate
    // runs.
    val onContinueClick = remember(analyticsProvider, onNavigate) {
        {
            analyticsProvider.trackEvent(
                MixpanelEvents.PAY_ANYWHERE_NOTICE_CONTINUE_TAPPED.value
            )
            onNavigate()
        }
    }

    PayAnywhereNoticeScreen(
        isMoneygram = isMoneygram,
        onBack = onBackClick,
        navigateToTransferDetails = onContinueClick,
    )
}

/**
 * Holds no state. The text is chosen from isMoneygram and both actions come from the caller, which
 * lets the previews call it directly.
 */
@Composable
fun PayAnywhereNoticeScreen(
    isMoneygram: Boolean,
    onBack: () -> Unit,
    navigateToTransferDetails: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(RrTheme.colors.colorBackground)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(onClickBack = { onBack() })

        Column(
            Modifier
                .background(RrTheme.colors.colorForeground)
                .padding(16.dp)
                .contentSafeAreaPadding()
        ) {
            // The title and the subtitle each check isMoneygram on their own, so a change to one
            // branch needs the matching change in the other Text.
            Text(
                text = if (isMoneygram) {
                    stringResource(id = R.string.rrm_moneygram_cash_pickup_locations_header)
                } else {
                    stringResource(id = R.string.rrm_cash_pickup_locations)
                },
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleScreen,
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .testId("panyTextViewTitle")
            )
            Text(
                text = if (isMoneygram) {
                    stringResource(id = R.string.rrm_moneygram_cash_pickup_locations)
                } else {
                    stringResource(id = R.string.rrm_money_pickup)
                },
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.body,
                modifier = Modifier.testId("panyTextViewSubTitle")
            )
        }

        // Takes up the remaining height of the outer column, which pushes the continue button to
        // the bottom of the screen.
        Spacer(modifier = Modifier.weight(1F))

        // The test id is applied first and the safe-area paddings last, after the 16dp padding and
        // the full width.
        RrPrimaryButton(
            modifier = Modifier
                .testId("panyButtonContinue")
                .padding(16.dp)
                .fillMaxWidth()
                .contentSafeAreaPadding()
                .bottomSafeAreaPaddings(),
            onClick = navigateToTransferDetails
        ) {
            text(stringResource(id = R.string.rrm_continue))
        }
    }
}

/**
 * This preview and the next one render the generic branch and the isMoneygram branch with
 * callbacks that do nothing.
 */
@Suppress("unused")
@Preview(showBackground = true, widthDp = 375, heightDp = 375)
@Composable
private fun PreviewPayAnywhereNoticeView() {
    PayAnywhereNoticeScreen(
        isMoneygram = false,
        onBack = {},
        navigateToTransferDetails = {}
    )
}

@Suppress("unused")
@Preview(showBackground = true, widthDp = 375, heightDp = 375)
@Composable
private fun PreviewPayAnywhereNoticeViewForMoneygram() {
    PayAnywhereNoticeScreen(
        isMoneygram = true,
        onBack = { },
        navigateToTransferDetails = { }
    )
}
