/*
 * Shows one category of money transfers, either history or pending, as a navigation destination.
 * The transfer history is read from the shared global state and passed to the view model through
 * initialize, and the screen draws whatever state the view model then emits. The route layer also
 * sends analytics events for viewing the list, going back and tapping a transfer, then calls the
 * caller's callbacks. The screen shows a focused heading and then one of three bodies, chosen in
 * order: a loading indicator, a "no results" message, or the transfer rows, either grouped under
 * month blocks or in one flat list.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.menuItems.TransferDateBlock
import com.calvovio.readyremit.sdk.new_arch.ui.menuItems.TransferMenuItem
import kotlinx.coroutines.delay

/**
 * Registers the type-safe destination on the nav graph. The view model is taken from the given
 * viewModelStoreOwner rather than from the back stack entry, so its lifetime follows that owner
 * and not this entry.
 */
fun NavGraphBuilder.transfersListScreen(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    onBack: () -> Unit,
    onTransferClick: (String) -> Unit,
) {
    composable<RrDestination.TransfersList> { backStackEntry ->
        val arguments = backStackEntry.toRoute<RrDestination.TransfersList>()
        TransfersListRoute(
            viewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner),
            rrState = rrState,
            category = arguments.type,
            onBack = onBack,
            onTransferClick = onTransferClick,
        )
    }
}

@Composable
private fun TransfersListRoute(
    viewModel: TransferListViewModel,
    rrState: ReadyRemitState,
    category: TransferListCategory,
    onBack: () -> Unit,
    onTransferClick: (String) -> Unit
) {
    // Both flows are collected only while the lifecycle is at least STARTED; each new value
    // recomposes this route.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val globalState = rrState.globalState.collectAsStateWithLifecycle()
    val analyticsProvider = LocalAnalyticsProvider.current

    // Read out here so that it can key the effect below.
    val transferHistory = globalState.value.transferHistory

    // Runs on first composition and again each time transferHistory or the view model instance
    // changes. Each run sends the "viewed" event again and calls initialize again with the current
    // history.
    LaunchedEffect(viewModel, transferHistory) {
        when (category) {
            TransferListCategory.HISTORY -> analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_HISTORY_LIST_VIEWED.value)
            TransferListCategory.PENDING -> analyticsProvider.trackEvent(MixpanelEvents.PENDING_TRANSFERS_LIST_VIEWED.value)
        }
        viewModel.initialize(category, globalState.value.transferHistory)
    }

    // Back and tap events pick their analytics name from selectedCategory in view-model state, not
    // from the route's category, so they reflect whatever initialize stored.
    TransfersListScreen(
        state = state.value,
        onBack = {
            when (state.value.selectedCategory) {
                TransferListCategory.HISTORY -> analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_HISTORY_LIST_BACK_TAPPED.value)
                TransferListCategory.PENDING -> analyticsProvider.trackEvent(MixpanelEvents.PENDING_TRANSFERS_LIST_BACK_TAPPED.value)
            }
            onBack()
        },
        onTransferClick = { transferId ->
            val properties = mapOf("transferId" to transferId)
            when (state.value.selectedCategory) {
                TransferListCategory.HISTORY -> analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_HISTORY_LIST_STATUS_TAPPED.value, properties)
                TransferListCategory.PENDING -> analyticsProvider.trackEvent(MixpanelEvents.PENDING_TRANSFERS_LIST_STATUS_TAPPED.value, properties)
            }
            onTransferClick(transferId)
        }
    )
}

@Composable
private fun TransfersListScreen(
    modifier: Modifier = Modifier,
    state: TransferListViewState,
    onBack: () -> Unit,
    onTransferClick: (String) -> Unit
) {
    // Attached to the heading Text below, so focus can be moved onto the screen title.
    val firstFocus = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so this runs once each time the screen enters composition. Focus is cleared
    // first so the request below moves focus away from whatever element held it.
    LaunchedEffect(Unit) {
        // Move focus to the screen header after a short delay
        delay(50)
        focusManager.clearFocus()
        firstFocus.requestFocus()
    }

    Column(
        modifier = Modifier
            .background(RrTheme.colors.colorBackground)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            onClickBack = { onBack() })

        // Sends the system back gesture through the same onBack as the top-bar arrow, so both
        // paths log the back event before navigating.
        BackHandler {
            onBack()
        }

        Column(
            modifier = Modifier
                .background(RrTheme.colors.colorForeground)
                .fillMaxWidth()
                .contentSafeAreaPadding(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = transferListHeader(state.selectedCategory),
                    modifier = Modifier
                        .semantics { heading() }
                        .focusRequester(firstFocus),
                    color = RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.titleScreen
                )
            }

            // Loading takes priority. The empty check only runs once loading is finished.
            if (state.isLoading) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    RrLoadingView()
                }
            } else {
                // Emptiness is judged on filteredTransfers even when the grouped layout would draw
                // groupedTransfers.
                if (state.filteredTransfers.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp)
                            .bottomSafeAreaPaddings(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.rrm_no_results_found),
                            modifier = Modifier
                                .padding(top = 24.dp),
                            color = RrTheme.colors.colorTextPrimary,
                            style = RrTheme.typography.body
                        )
                    }
                } else {
                    LazyColumn {
                        // In grouped mode, each month group becomes one lazy item that holds its
                        // date block and all of its rows. For example, groups of 3 and 2 transfers
                        // give 2 lazy items and 5 rows. Items are given no keys, so they are
                        // identified by position.
                        if (state.groupByMonth) {
                            state.groupedTransfers.forEach { group ->
                                item {
                                    Column(
                                        modifier = Modifier
                                            .padding(vertical = 16.dp),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // The group key is what the date block shows. The group's
                                        // value is the list of transfers drawn under it.
                                        TransferDateBlock(group.key)
                                        group.value.forEach { transfer ->
                                            TransferMenuItem(
                                                transfer = transfer,
                                                onClick = { onTransferClick(transfer.transferId) },
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // Flat mode uses one lazy item per transfer, in the order of
                            // filteredTransfers.
                            state.filteredTransfers.forEach { transfer ->
                                item {
                                    TransferMenuItem(
                                        transfer = transfer,
                                        onClick = { onTransferClick(transfer.transferId) },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun transferListHeader(category: TransferListCategory): String {
    return when (category.name) {
        "HISTORY" -> stringResource(R.string.rrm_transfer_history)
        "PENDING" -> stringResource(R.string.rrm_pending_transfers)
        else -> ""
    }
}

/**
 * Draws the screen with a default-constructed state and callbacks that do nothing, so no view
 * model or navigation is needed.
 */
@Composable
fun PreviewTransferListView() {
    val state = TransferListViewState()
    TransfersListScreen(state = state, onBack = {}, onTransferClick = {})
}
