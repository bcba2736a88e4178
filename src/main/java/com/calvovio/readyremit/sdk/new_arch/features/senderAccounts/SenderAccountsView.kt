/*
 * Sender payment-card screen, wired into navigation. senderAccountsScreen reads the route's
 * preview flag and obtains a SenderAccountsViewModel scoped to the given store owner.
 * SenderAccountsRoute collects the model, global and string states, reloads cards on resume, and
 * routes clicks either to the details sheet (in preview) or to selecting the card for the
 * transfer. SenderAccountsScreen draws everything from SenderAccountsViewState and keeps the
 * details bottom sheet in step with showCardDetails, while SenderAccountRow draws one card from
 * its payment details.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrSecondaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.views.SenderAccountsDetailsView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.paymentDetails
import kotlinx.coroutines.launch
import unnamed.testId

/**
 * Registers the sender's payment methods (the cards the transfer is paid with). In the transfer
 * flow a card is chosen for the transfer; in preview mode (from home) a card opens its details,
 * where it can be deleted.
 */
internal fun NavGraphBuilder.senderAccountsScreen(
    state: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    onCardSelected: () -> Unit,
    onAddCard: () -> Unit,
    onClosed: () -> Unit,
) {
    // The destination carries isInPreviewMode as a route argument, read back with toRoute.
    composable<RrDestination.AftPaymentMethods> {
        val args = it.toRoute<RrDestination.AftPaymentMethods>()
        // The model is scoped to the passed owner, not to this back stack entry, so it outlives
        // this destination and is shared with anything else using the same owner.
        val model = viewModel<SenderAccountsViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = LocalViewModelFactoryProvider.current,
        )
        SenderAccountsRoute(model, state, args.isInPreviewMode, onCardSelected, onAddCard, onClosed)
    }
}

/**
 * Connects the view model and the global ReadyRemitState to the stateless screen.
 */
@Composable
private fun SenderAccountsRoute(
    model: SenderAccountsViewModel,
    rrState: ReadyRemitState,
    isInPreviewMode: Boolean,
    onCardSelected: () -> Unit,
    onAddCard: () -> Unit,
    onClosed: () -> Unit,
) {
    // All three states are collected with the lifecycle, so collection pauses while the screen is
    // not started.
    val viewState by model.state.collectAsStateWithLifecycle()
    val globalState by rrState.globalState.collectAsStateWithLifecycle()
    val dynamicStringState by model.dynamicStringState.collectAsStateWithLifecycle()
    // senderId is null before a sender is logged in; in that case no cards are loaded and retry
    // does nothing.
    val senderId = globalState.loggedSender?.senderId

    // Runs on every resume and whenever senderId or the mode changes, so the cards reload each
    // time the user comes back to this screen.
    LifecycleResumeEffect(senderId, isInPreviewMode) {
        model.initialize(isInPreviewMode)
        senderId?.let(model::loadSenderCards)
        // The block must end with a pause-or-dispose result; SenderAccountsResetEffect builds it
        // from this scope and the model.
        SenderAccountsResetEffect(this, model)
    }

    // The title depends only on available cards: with unavailable cards alone, the no-cards title
    // is still chosen.
    SenderAccountsScreen(
        state = viewState,
        title = dynamicStringState[
            if (viewState.availableAccounts.isEmpty()) DynamicStringReference.PAYMENT_METHOD_NO_CARDS_TITLE
            else DynamicStringReference.PAYMENT_METHOD_WITH_CARDS_TITLE
        ],
        onAccountClick = { account ->
            if (viewState.isPreview) {
                // The mode is taken from the model's isPreview, set by initialize, rather than
                // straight from the route flag.
                model.showDetails(account)
            } else {
                // The choice is stored in the global state before navigating, so later screens can
                // read it.
                rrState.setSelectedSenderAccount(account)
                onCardSelected()
            }
        },
        onDelete = model::deleteCard,
        onAddCard = onAddCard,
        onRetry = { senderId?.let(model::loadSenderCards) },
        onClose = onClosed,
    )
}

/**
 * Every action goes out through callbacks, and the bottom sheet is kept in step with
 * state.showCardDetails.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SenderAccountsScreen(
    state: SenderAccountsViewState,
    title: com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo?,
    onAccountClick: (SenderAccountBo) -> Unit,
    onDelete: (SenderAccountBo) -> Unit,
    onAddCard: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    // This scope runs the sheet's close action, which must run in a coroutine.
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet open fully in one step.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Keyed on showCardDetails, so this runs again each time the card to show changes, including a
    // change back to null.
    LaunchedEffect(state.showCardDetails) {
        if (state.showCardDetails != null) SenderAccountsSheetShower(sheetState).show()
        else SenderAccountsSheetHiderA(sheetState).hide()
    }

    // The sheet's own close button acts only on the sheet state and leaves showCardDetails
    // unchanged.
    RrModalBottomSheetScaffold(
        modifier = Modifier.testId("senderAccountsScreen"),
        state = sheetState,
        sheetContent = {
            SenderAccountsDetailsView(
                account = state.showCardDetails,
                onDelete = onDelete,
                onClose = { scope.launch { SenderAccountsSheetHiderB(sheetState).hide() } },
            )
        },
        onBack = onClose,
    ) {
        Box(modifier = Modifier.fillMaxSize().background(RrTheme.colors.colorBackground)) {
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                RrDynamicStringView(bo = title, style = RrTheme.typography.titleScreen, color = RrTheme.colors.colorTextPrimary)
                // The banner stays composed and only its visibility changes; tapping it retries
                // the load.
                AnimatedReadyRemitErrorBanner(
                    visible = state.error != null,
                    errorMessage = state.error.getMessage(context),
                    onClick = onRetry,
                )
                // weight(1f) gives the list the remaining height, keeping the add button at the
                // bottom.
                LazyColumn(
                    modifier = Modifier.weight(1f).testId("senderAccountsList"),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Both lists are keyed by accountId, so the same id in both lists would make
                    // LazyColumn throw.
                    items(state.availableAccounts, key = { it.accountId }) { account ->
                        SenderAccountRow(account, enabled = true, onClick = { onAccountClick(account) })
                    }
                    // Unavailable cards can be opened only in preview; in the transfer flow they
                    // stay dimmed and do not react to taps.
                    items(state.unavailableAccounts, key = { it.accountId }) { account ->
                        SenderAccountRow(account, enabled = state.isPreview, onClick = { onAccountClick(account) })
                    }
                }
                // The add button sits below the list, so it stays visible however many cards there
                // are.
                RrSecondaryButton(
                    modifier = Modifier.fillMaxWidth().testId("senderAccountsAddCard"),
                    onClick = onAddCard,
                    content = ComposableSingletonsSenderAccountsViewKt.lambda1,
                )
            }
            // Drawn last in the Box, the loading view sits on top of the list rather than
            // replacing it.
            if (state.isLoading) {
                RrLoadingView(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * One card: its holder and number; an expired card is dimmed and can only be opened in preview
 * mode (to delete it).
 */
@Composable
private fun SenderAccountRow(account: SenderAccountBo, enabled: Boolean, onClick: () -> Unit) {
    // Missing payment details give an empty field list.
    val details = account.paymentDetails()?.fields.orEmpty()
    // Disabled rows are both dimmed and unclickable, from the same flag.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f)
            .background(RrTheme.colors.colorForeground)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp)
            .testId("senderAccount${account.accountId}"),
    ) {
        // The last detail field is the main line, with the account name as the fallback when there
        // are no fields. For fields holder then number, the number is shown on top and the holder
        // below it.
        Text(
            text = details.lastOrNull()?.value ?: account.name.orEmpty(),
            color = RrTheme.colors.colorTextPrimary,
            style = RrTheme.typography.body,
        )
        // The first field is shown underneath only when there are at least two fields, so a single
        // field is not shown twice.
        details.firstOrNull()?.takeIf { details.size > 1 }?.let {
            Text(text = it.value, color = RrTheme.colors.colorTextSecondary, style = RrTheme.typography.bodySmall)
        }
    }
}
