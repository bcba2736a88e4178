/*
 * Shows a screen where the user picks a state or province for MoneyGram cash pickup, then asks for
 * a new quote for that subdivision. The navigation entry builds the view model and hands it to a
 * router composable. The router collects the view model's view state and its one-shot quote
 * result, along with the shared global transfer state. It starts the view model once a selected
 * quote exists and forwards dropdown picks and the continue tap to the view model. When a quote
 * result arrives, it writes the result back into the shared state and navigates forward. The
 * screen composable holds no state of its own: it only renders the view state and raises
 * callbacks.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.ui.form.RrBottomSheetDropdown
import kotlinx.coroutines.launch

fun NavGraphBuilder.moneyGramLocationScreen(
    rrState: ReadyRemitState,
    onNavigate: (isForward: Boolean) -> Unit,
    onBack: () -> Unit,
) {
    composable<RrDestination.MoneyGramLocationScreen>(
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
    ) {
        // The factory comes from a composition local, so the enclosing composition decides how the
        // view model is built. viewModel() scopes the instance to this back stack entry, so it
        // survives recomposition while the entry lives.
        val vmFactory = LocalViewModelFactoryProvider.current
        val viewModel = viewModel<MoneyGramLocationViewModel>(factory = vmFactory)

        MoneyGramLocationRouter(
            moneyGramLocationViewModel = viewModel,
            readyRemitState = rrState,
            onNavigate = onNavigate,
            onBack = onBack,
        )
    }
}

@Composable
private fun MoneyGramLocationRouter(
    moneyGramLocationViewModel: MoneyGramLocationViewModel,
    readyRemitState: ReadyRemitState,
    onNavigate: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    val viewState by moneyGramLocationViewModel.state.collectAsStateWithLifecycle()
    // The initial value is null, so the navigation effect below does nothing until the view model
    // emits its result pair.
    val quoteHasChanged by moneyGramLocationViewModel.quoteHasChanged.collectAsStateWithLifecycle(null)

    val globalState by readyRemitState.globalState.collectAsStateWithLifecycle()
    val analyticsProvider = LocalAnalyticsProvider.current
    // rememberUpdatedState lets the quote effect call the newest onNavigate lambda without
    // restarting when the caller passes a new one.
    val updatedOnNavigate by rememberUpdatedState(onNavigate)
    val coroutineScope = rememberCoroutineScope()

    // skipHalfExpanded makes the sheet move only between hidden and expanded, so the Expanded
    // check below matches every open.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // The dropdown hands its sheet body through onRequestContent. Keeping it in state makes the
    // scaffold's sheet recompose with that body; while it is null, the sheet renders nothing.
    var bottomSheetContent: (@Composable () -> Unit)? by remember { mutableStateOf(null) }

    // Keyed on the selected quote, this runs on first composition and again whenever that quote
    // changes, including after this screen stores a new one. The viewed event is tracked before
    // the null check, so it fires even when there is no quote to initialize with.
    LaunchedEffect(globalState.transferState?.selectedQuote?.quote) {
        analyticsProvider.trackEvent(MixpanelEvents.MONEYGRAM_LOCATION_VIEWED.value)
        val selectedTransferQuote = globalState.transferState?.selectedQuote?.quote ?: return@LaunchedEffect
        // Without a transfer state, the view model is told the user has not picked a subdivision
        // yet.
        val hasUserSelectedSubdivision = globalState.transferState?.hasUserSelectedSubdivision ?: false
        moneyGramLocationViewModel.initialize(selectedTransferQuote, hasUserSelectedSubdivision)
    }

    // Track dropdown expansion
    LaunchedEffect(bottomSheetState.currentValue) {
        // currentValue updates only after the sheet settles, so the opened event fires once per
        // finished expansion, not during a drag.
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
            analyticsProvider.trackEvent(MixpanelEvents.MONEYGRAM_LOCATION_DROPDOWN_OPENED.value)
        }
    }

    // Collected state and effect keys both compare by equality, so an emission equal to the
    // previous one does not run this again.
    LaunchedEffect(quoteHasChanged) {
        // The first component is the changed flag and the second is an optional quote, and the two
        // are handled independently. For example, (false, null) only tracks the event and
        // navigates. (true, quote) also stores the quote, the subdivision name and the
        // user-selected flag.
        val (quoteChanged, quote) = quoteHasChanged ?: return@LaunchedEffect

        analyticsProvider.trackEvent(
            MixpanelEvents.MONEYGRAM_LOCATION_NAVIGATED.value,
            mapOf("quoteChanged" to quoteChanged)
        )

        // Store the new quote, if one was returned
        quote?.let { quoteBo ->
            readyRemitState.setSelectedTransferQuote(quoteBo)
            // The name is read from the current view state, meaning the subdivision selected in
            // the dropdown when the result arrives.
            readyRemitState.setSelectedCountrySubdivisionName(viewState.selectedSubdivision?.name)
            readyRemitState.setHasUserSelectedSubdivision(true)
        }
        // Forward navigation happens whether or not a quote came back.
        updatedOnNavigate(true)
    }

    RrModalBottomSheetScaffold(
        state = bottomSheetState,
        sheetContent = { bottomSheetContent?.invoke() },
        onBack = {
            analyticsProvider.trackEvent(MixpanelEvents.MONEYGRAM_LOCATION_BACK_TAPPED.value)
            onBack()
        }
    ) {
        // In onContinue, a missing selected quote, subdivision or inner quote makes the tap return
        // silently after the tap event has already been tracked.
        MoneyGramLocationScreen(
            state = viewState,
            onSubdivisionChanged = {
                analyticsProvider.trackEvent(
                    MixpanelEvents.MONEYGRAM_LOCATION_STATE_SELECTED.value,
                    mapOf("selectedValueId" to it.id, "selectedValue" to it.name)
                )

                moneyGramLocationViewModel.updateSelectedSubdivision(it)
            },
            onRequestContent = { bottomSheetContent = it },
            bottomSheetState = bottomSheetState,
            onContinue = {
                analyticsProvider.trackEvent(MixpanelEvents.MONEYGRAM_LOCATION_CONTINUE_TAPPED.value)
                val transferQuoteBo: QuoteByMethodBo =
                    globalState.transferState?.selectedQuote ?: return@MoneyGramLocationScreen
                val selectedSubdivision = viewState.selectedSubdivision ?: return@MoneyGramLocationScreen
                val quote = transferQuoteBo.quote ?: return@MoneyGramLocationScreen

                val amountString =
                    when (transferQuoteBo.quoteBy) {
                        // The amount comes from whichever side the original quote was computed by.
                        // It is formatted without currency code or symbol, so the view model
                        // receives a bare amount string.
                        QuoteBy.SEND_AMOUNT -> quote.sendAmount.getDisplayValue(showCurrency = false, showSymbol = false)
                        QuoteBy.RECEIVE_AMOUNT -> quote.receiveAmount.getDisplayValue(showCurrency = false, showSymbol = false)
                    }

                moneyGramLocationViewModel.fetchNewQuote(
                    currentQuote = transferQuoteBo,
                    quoteBy = transferQuoteBo.quoteBy,
                    amount = amountString,
                    dstCountry = quote.destinationCountryISO3Code.name,
                    dstCurrency = quote.destinationCurrencyISO3Code.name,
                    method = quote.transferMethod.name,
                    recipientAccountId = globalState.transferState?.selectedRecipientAccountBo?.recipientAccountId,
                    availableCorridors = globalState.availableCorridors,
                    rsp = globalState.rsp,
                    subdivisionCode = selectedSubdivision.id,
                )
            },
            onDismissBottomSheet = {
                coroutineScope.launch { bottomSheetState.hide() }
            }
        )
    }
}

/**
 * Declared on ColumnScope so the trailing Spacer can use weight and push the button to the bottom
 * of the caller's column.
 */
@Composable
internal fun ColumnScope.MoneyGramLocationScreen(
    state: MoneyGramLocationViewState,
    bottomSheetState: ModalBottomSheetState,
    onSubdivisionChanged: (DefaultOption) -> Unit,
    onRequestContent: (@Composable () -> Unit) -> Unit,
    onContinue: () -> Unit,
    onDismissBottomSheet: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(RrTheme.colors.colorForeground)
            .padding(16.dp)
            .contentSafeAreaPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner is shown whenever the view state carries an error and uses that error's
        // message as its text.
        AnimatedReadyRemitErrorBanner(
            visible = state.error != null,
            errorMessage = state.error?.message,
        )
        Text(
            text = stringResource(R.string.rrm_moneygram_cash_pickup_locations_header),
            color = RrTheme.colors.colorTextPrimary,
            style = RrTheme.typography.titleScreen,
        )

        Text(
            text = stringResource(R.string.rrm_moneygram_cash_pickup_USA_CAN),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 16.dp)
        )

        // While loading, a spinner replaces both the dropdown and the note below it, and the
        // button further down is disabled and shows its loading state.
        if (state.isLoading) {
            RrLoadingView(modifier = Modifier.padding(top = 32.dp))
        } else {
            // Each subdivision becomes an option with an empty icon lambda, and icons are hidden
            // anyway. The dropdown reports picks through onSubdivisionChanged and passes its sheet
            // body up through onRequestContent.
            RrBottomSheetDropdown(
                modifier = Modifier.padding(top = 16.dp),
                options = state.subdivisions.map { OptionWithIcon(it.id, it.name) {} },
                label = stringResource(R.string.rrm_moneygram_cash_pickup_province_state),
                placeholder = stringResource(R.string.rrm_select_one),
                option = state.selectedSubdivision,
                showOptionIcon = false,
                onValueChanged = onSubdivisionChanged,
                onRequestContent = onRequestContent,
                onDismiss = onDismissBottomSheet,
                bottomSheetState = bottomSheetState,
            )

            Text(
                text = stringResource(R.string.rrm_moneygram_recipient_collect_state_province_note),
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.bodyXSmall,
                modifier = Modifier.padding(top = 10.dp)
            )
        }
    }

    // The weighted spacer takes up all remaining height in the parent column, so the button sits
    // at the bottom whatever the content height.
    Spacer(modifier = Modifier.weight(1f))
    // enabled requires a selection and no loading in progress. This makes the subdivision null
    // check in the router's onContinue a second guard.
    RrPrimaryButton(modifier = Modifier
        .padding(top = RrTheme.paddings.xxLarge)
        .padding(horizontal = RrTheme.paddings.large)
        .contentSafeAreaPadding()
        .bottomSafeAreaPaddings(),
        enabled = state.selectedSubdivision != null && !state.isLoading,
        isLoading = state.isLoading,
        onClick = onContinue,
    ) {
        text(stringResource(R.string.rrm_continue))
    }
}

/**
 * Renders the screen with a default view state and no-op callbacks inside a plain Column, which
 * supplies the ColumnScope the screen needs.
 */
@Composable
@Preview
private fun PreviewMoneyGramLocationView() {
    // Unlike the router, this sheet state does not skip the half-expanded value.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    Column {
        MoneyGramLocationScreen(
            state = MoneyGramLocationViewState(),
            bottomSheetState = sheetState,
            onSubdivisionChanged = {},
            onDismissBottomSheet = {},
            onRequestContent = {},
            onContinue = {},
        )
    }
}

/**
 * Its body matches the previous preview; only the function name differs.
 */
@Composable
@Preview
private fun PreviewMoneyGramLocationViewLandscape() {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    Column {
        MoneyGramLocationScreen(
            state = MoneyGramLocationViewState(),
            bottomSheetState = sheetState,
            onSubdivisionChanged = {},
            onDismissBottomSheet = {},
            onRequestContent = {},
            onContinue = {},
        )
    }
}
