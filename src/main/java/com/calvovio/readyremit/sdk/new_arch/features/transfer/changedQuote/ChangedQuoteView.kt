/*
 * Shows a screen telling the user that their transfer quote has changed, and lets them confirm
 * before continuing. The navigation extension gets a view model from the injected factory and
 * passes it to a router. The router collects the view model's state, the dynamic string state and
 * the global SDK state in a lifecycle-aware way. On first composition it logs a view event and
 * seeds the view model with the currently selected quote. The stateless screen then draws the
 * texts, the quote row and the continue button, and the router wraps its back and continue
 * callbacks with analytics events before calling the caller's navigation lambdas.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views.QuoteSelectionRowView

/**
 * The destination is matched by its type, RrDestination.ChangedQuoteScreen, and the graph owner
 * decides where onNavigate and onBack lead.
 */
internal fun NavGraphBuilder.changedQuoteScreen(
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    composable<RrDestination.ChangedQuoteScreen> {
        // Inside a navigation composable, viewModel() is scoped to the back stack entry, so the
        // same instance survives recomposition while this destination stays on the stack.
        val viewModel = viewModel<ChangedQuoteViewModel>(factory = LocalViewModelFactoryProvider.current)

        ChangedQuoteRouter(
            model = viewModel,
            rrState = rrState,
            onNavigate = onNavigate,
            onBack = onBack,
        )
    }
}

@Composable
private fun ChangedQuoteRouter(
    model: ChangedQuoteViewModel,
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    val viewState by model.state.collectAsStateWithLifecycle()
    val globalState by rrState.globalState.collectAsStateWithLifecycle()
    val provider = LocalAnalyticsProvider.current
    val dynamicStringState by model.dynamicStringState.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once each time the router enters composition. It reads globalState
    // as it was at that moment, so a selected quote that changes later does not re-initialize the
    // view model. If there is no transfer state or no selected quote, initialize is skipped.
    LaunchedEffect(Unit) {
        provider.trackEvent(MixpanelEvents.CHANGED_QUOTE_VIEWED.value)
        globalState.transferState?.selectedQuote?.let { quote -> model.initialize(quote) }
    }

    // Each callback first records its own analytics event and then calls the caller's lambda,
    // which keeps the tracking inside the router and out of the screen.
    ChangedQuoteScreen(
        state = viewState,
        dynamicStringState = dynamicStringState,
        onBack = {
            provider.trackEvent(MixpanelEvents.CHANGED_QUOTE_BACK_TAPPED.value)
            onBack.invoke()
        },
        navigateToNext = {
            provider.trackEvent(MixpanelEvents.CHANGED_QUOTE_CONTINUE_TAPPED.value)
            onNavigate.invoke()
        }
    )
}

@Composable
internal fun ChangedQuoteScreen(
    state: ChangedQuoteViewState,
    dynamicStringState: DynamicStringViewModelState,
    onBack: () -> Unit,
    navigateToNext: () -> Unit,
) {
    // The sheet content is empty and the padding the content lambda receives is ignored. Layout
    // spacing comes from the explicit padding and safe-area modifiers instead.
    RrModalBottomSheetScaffold(
        modifier = Modifier
            .background(RrTheme.colors.colorBackground)
            .fillMaxSize(),
        sheetContent = {},
        onBack = onBack,
    ) { _ ->
        Column(
            Modifier
                .background(RrTheme.colors.colorForeground)
                .padding(16.dp)
                .contentSafeAreaPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.rrm_moneygram_transfer_quote_changes),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleScreen
            )

            Text(
                text = stringResource(R.string.rrm_moneygram_exchange_rate_changed),
                modifier = Modifier.padding(top = 16.dp),
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.body
            )

            // The quote row appears only when the state holds a quote. It is drawn compact and
            // unselected, because it is shown for information and is not a choice.
            state.quote?.let {
                QuoteSelectionRowView(
                    modifier = Modifier.padding(top = 40.dp),
                    isSelected = false,
                    isCompact = true,
                    quote = it,
                )
            }

            // The dynamic string is looked up in the collected state by the
            // START_TRANSFER_SINGLE_QUOTE reference.
            RrDynamicStringView(
                modifier = Modifier.padding(top = 40.dp, bottom = 24.dp),
                bo = dynamicStringState[DynamicStringReference.START_TRANSFER_SINGLE_QUOTE]
            )
        }

        // The weighted spacer takes up the space left in the scaffold's content, which pushes the
        // continue button to the end of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // Modifiers apply in order: 16dp horizontal padding, then 24dp vertical padding, then full
        // width, and finally the content and bottom safe-area insets.
        RrPrimaryButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 24.dp)
                .fillMaxWidth()
                .contentSafeAreaPadding()
                .bottomSafeAreaPaddings(),
            onClick = navigateToNext,
        ) {
            text(stringResource(R.string.rrm_continue))
        }
    }
}

@Composable
private fun PreviewChangedQuoteAdapter() {
    // Sample data comes from the mock quote with its rsp overridden, wrapped as a cash-pickup,
    // send-amount QuoteByMethodBo whose last positional argument is null.
    val quoteBo = Quote.mock().toBo().copy(rsp = "Moneygram")
    val quoteByMethod = QuoteByMethodBo(
        method = TransferMethod.CASH_PICKUP,
        quote = quoteBo,
        quoteBy = QuoteBy.SEND_AMOUNT,
        null,
    )

    ChangedQuoteScreen(ChangedQuoteViewState(quoteByMethod), DynamicStringViewModelState(), {}, {})
}

@Composable
private fun PreviewChangedQuoteAdapterLandscape() {
    val quoteBo = Quote.mock().toBo().copy(rsp = "Moneygram")
    val quoteByMethod = QuoteByMethodBo(
        method = TransferMethod.CASH_PICKUP,
        quote = quoteBo,
        quoteBy = QuoteBy.SEND_AMOUNT,
        null,
    )
    // Renders the screen with the same kind of sample data, an empty dynamic string state and
    // no-op callbacks.
    ChangedQuoteScreen(ChangedQuoteViewState(quoteByMethod), DynamicStringViewModelState(), {}, {})
}
