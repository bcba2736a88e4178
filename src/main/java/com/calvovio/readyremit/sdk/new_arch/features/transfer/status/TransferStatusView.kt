/*
 * Registers the transfer status destination in the navigation graph and renders the status page.
 * The navigation entry reads the route arguments and builds TransferStatusRoute. That route
 * collects the view model state and the global state, initializes the view model on each resume,
 * and turns user actions into global-state updates plus navigation callbacks. TransferStatusScreen
 * is stateless: it hosts the page in a modal bottom-sheet scaffold whose sheet is
 * TransferReferenceSheet, and it overlays a loader while loading. TransferStatusViewPageLayout and
 * TransferStatusButtons lay out the page list and decide which buttons appear from the status and
 * flags.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrSecondaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import kotlinx.coroutines.launch
import unnamed.testId
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.toBo

import java.time.Instant
import java.time.ZoneOffset

/**
 * Composable lambdas are kept as top-level values, so the same instance is passed on every
 * composition. This spacer pads by the navigation bar inset, so the last list item can scroll
 * clear of the bar.
 */
private val navigationBarSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.navigationBarsPadding())
}

private val repeatTransferButtonText: @Composable RrButtonScope.() -> Unit = {
    text(stringResource(R.string.rrm_repeat_transfer))
}

private val doneButtonText: @Composable RrButtonScope.() -> Unit = {
    text(stringResource(R.string.rrm_done_means_done))
}

private val cancelButtonText: @Composable RrButtonScope.() -> Unit = {
    text(stringResource(R.string.rrm_cancel_transfer))
}

/**
 * Preview of a cancellable Pending transfer with a two-entry history, Submitted then Pending.
 * onRefresh is null, so the retry action does nothing.
 */
private val transferStatusScreenPreviewPending: @Composable () -> Unit = {
    TransferStatusScreen(
        viewState = TransferStatusViewState(
            transfer = GetTransfer.mock().toBo().copy(
                status = TransferBo.Status.Pending,
                isCancellable = true,
                statusHistory = listOf(
                    TransferBo.TransferStatus(
                        name = "",
                        status = TransferBo.Status.Submitted,
                        changedDate = Instant.parse("2024-05-15T00:00:00Z").atZone(ZoneOffset.UTC).withFixedOffsetZone()
                    ),
                    TransferBo.TransferStatus(
                        name = "",
                        status = TransferBo.Status.Pending,
                        changedDate = Instant.parse("2024-05-15T01:00:00Z").atZone(ZoneOffset.UTC).withFixedOffsetZone()
                    )
                )
            )
        ),
        onRepeatTransfer = {},
        onRefresh = null,
        onCloseClick = {},
        onCancelClick = {},
        onViewReceiptClick = {},
        onDoneClick = {},
    )
}

/**
 * Same setup with Failed as the last status; Failed is one of the statuses for which
 * TransferStatusButtons shows the repeat button.
 */
private val transferStatusScreenPreviewFailed: @Composable () -> Unit = {
    TransferStatusScreen(
        viewState = TransferStatusViewState(
            transfer = GetTransfer.mock().toBo().copy(
                status = TransferBo.Status.Failed,
                isCancellable = true,
                statusHistory = listOf(
                    TransferBo.TransferStatus(
                        name = "",
                        status = TransferBo.Status.Submitted,
                        changedDate = Instant.parse("2024-05-15T00:00:00Z").atZone(ZoneOffset.UTC).withFixedOffsetZone()
                    ),
                    TransferBo.TransferStatus(
                        name = "",
                        status = TransferBo.Status.Failed,
                        changedDate = Instant.parse("2024-05-15T10:00:00Z").atZone(ZoneOffset.UTC).withFixedOffsetZone()
                    )
                )
            )
        ),
        onRepeatTransfer = {},
        onRefresh = null,
        onCloseClick = {},
        onCancelClick = {},
        onViewReceiptClick = {},
        onDoneClick = {},
    )
}

/**
 * Registers the status destination. It is reached right after a submission (withCleanStack) or
 * from the transfer list and home, and by openTransferDetailsScreen.
 */
internal fun NavGraphBuilder.transferStatusScreen(
    state: ReadyRemitState,
    canGoBack: () -> Boolean,
    onNavigateBack: () -> Unit,
    onCancelTransfer: () -> Unit,
    onViewReceipt: (transferId: String) -> Unit,
    onRepeatTransfer: () -> Unit,
    onDone: () -> Unit,
) {
    // Each time this destination is composed, it decodes its typed route and obtains the view
    // model through the SDK's factory.
    composable<RrDestination.TransferStatusScreen> {
        val args = it.toRoute<RrDestination.TransferStatusScreen>()
        val model = viewModel<TransferStatusViewModel>(factory = LocalViewModelFactoryProvider.current)
        // The back button appears only when the route was not opened with a clean stack and the
        // back stack can pop. For example, withCleanStack false with canGoBack true shows the back
        // button and hides Done.
        TransferStatusRoute(
            model = model,
            rrState = state,
            transferId = args.transferId,
            showBackButton = !args.withCleanStack && canGoBack(),
            onNavigateBack = onNavigateBack,
            onCancelTransfer = onCancelTransfer,
            onViewReceipt = onViewReceipt,
            onRepeatTransfer = onRepeatTransfer,
            onDone = onDone,
        )
    }
}

/**
 * Loads the transfer (and keeps polling its status while the screen is resumed), and hands the
 * transfer to the global state before the cancellation screen opens.
 */
@Composable
private fun TransferStatusRoute(
    model: TransferStatusViewModel,
    rrState: ReadyRemitState,
    transferId: String,
    showBackButton: Boolean,
    onNavigateBack: () -> Unit,
    onCancelTransfer: () -> Unit,
    onViewReceipt: (transferId: String) -> Unit,
    onRepeatTransfer: () -> Unit,
    onDone: () -> Unit,
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state.
    val viewState by model.state.collectAsStateWithLifecycle()
    val globalState by rrState.globalState.collectAsStateWithLifecycle()

    // Keyed on transferId, so the block runs on every resume and restarts if the id changes. Its
    // result, which is called on pause or dispose, is the value returned from the last line.
    LifecycleResumeEffect(transferId) {
        val transferState = globalState.transferState
        // The transfer held in global state is reused only when its id matches. Any other id
        // yields null, and the load is then marked as coming from the transfer list.
        val submitted = transferState?.currentTransfer?.takeIf { it.transferId == transferId }
        model.initialize(
            transferId = transferId,
            transferDetails = submitted,
            destinationCountrySubdivisionName = transferState?.selectedCountrySubdivisionName,
            isFromTransferList = submitted == null,
        )
        // Supplies the pause-or-dispose result that the LifecycleResumeEffect block must return.
        TransferStatusPauseOrDisposeEffect(this, model)
    }

    // Close and Done both clear any stored cancellation error before navigating, so it is not
    // shown on a later visit. Refresh reinitializes with isFromTransferList true, passes no
    // transfer details and keeps the subdivision name from the view state.
    TransferStatusScreen(
        viewState = viewState,
        showBackButton = showBackButton,
        cancellationError = globalState.cancellationError,
        onCloseClick = {
            rrState.clearCancellationError()
            onNavigateBack()
        },
        onDoneClick = {
            rrState.clearCancellationError()
            // As the receipt's Done: the finished transfer is cleared, so the next one starts afresh.
            rrState.clearTransferFlowState()
            onDone()
        },
        onCancelClick = {
            viewState.transfer?.let { transfer ->
                model.onCancelTransfer()
                // Reached only when a transfer is loaded; a tap before that does nothing. The old
                // cancellation error is cleared so it does not appear on the next attempt.
                rrState.clearCancellationError()
                // Must precede the navigation call so the cancellation flow finds this transfer in
                // global state.
                rrState.setExistingTransfer(transfer)
                onCancelTransfer()
            }
        },
        onViewReceiptClick = { onViewReceipt(transferId) },
        onRepeatTransfer = {
            model.onRepeatTransferAnalyticsTrack()
            onRepeatTransfer()
        },
        onRefresh = {
            model.initialize(
                transferId = transferId,
                destinationCountrySubdivisionName = viewState.destinationCountrySubdivisionName,
                isFromTransferList = true,
            )
        },
    )
}

/**
 * Stateless status page: the page itself (header, status card, delivery details, buttons) and the
 * reference sheet opened by "share details".
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TransferStatusScreen(
    viewState: TransferStatusViewState,
    showBackButton: Boolean = false,
    cancellationError: RrError? = null,
    onCloseClick: () -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit,
    onViewReceiptClick: () -> Unit,
    onRepeatTransfer: () -> Unit,
    onRefresh: (() -> Unit)?,
) {
    // The context is passed down to the sheet content for resource lookups.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, and with skipHalfExpanded it moves only between hidden and fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // The sheet reuses the view state's transfer, pickup details and subdivision name. Closing it
    // launches hideBottomSheet in a coroutine because hiding animates and suspends. The system
    // back action runs the same handler as the close button.
    RrModalBottomSheetScaffold(
        modifier = Modifier.testId("transferStatusScreen"),
        state = sheetState,
        sheetContent = {
            TransferReferenceSheet(
                bo = viewState.transfer,
                list = viewState.pickupDetails,
                countryName = viewState.destinationCountrySubdivisionName,
                onClose = { scope.launch { hideBottomSheet(sheetState) } },
            )
        },
        onBack = onCloseClick,
        topBar = {
            if (showBackButton) TopBar(onClickBack = onCloseClick)
        },
    ) { sheetScope ->
        TransferStatusSheetContent(
            state = viewState,
            showBackButton = showBackButton,
            sheetState = sheetState,
            onDoneClick = onDoneClick,
            onClickCancel = onCancelClick,
            onShareDetailsClick = {},
            onViewReceiptClick = onViewReceiptClick,
            onRepeatTransferClick = onRepeatTransfer,
            cancellationError = cancellationError,
            context = context,
            onRetryGetTransferClick = { onRefresh?.invoke() },
        ).invoke(this, sheetScope)
        // While the view state is loading, a centred full-size loader is composed after the page
        // content.
        if (viewState.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                RrLoadingView(modifier = Modifier.testId("transferStatusLoading"))
            }
        }
    }
}

/**
 * The page as one list: header (with a cancellation error if any), status card, delivery details,
 * the availability disclaimer and the buttons.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TransferStatusViewPageLayout(
    modifier: Modifier = Modifier,
    state: TransferStatusViewState,
    transferDetails: TransferDetailsBo?,
    sheetState: ModalBottomSheetState,
    onDoneClick: () -> Unit,
    onClickCancel: () -> Unit,
    onShareDetailsClick: () -> Unit,
    onViewReceiptClick: () -> Unit,
    onRepeatTransferClick: () -> Unit,
    showBackButton: Boolean,
    cancellationError: RrError?,
) {
    // Context, coroutine scope and analytics provider are each read once here and shared by the
    // list items.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val analyticsProvider = LocalAnalyticsProvider.current
    // The header receives only nullable fields of the transfer, so it can be built before any
    // details exist.
    val header = TransferStatusHeaderContent(
        showBackButton = showBackButton,
        cancellationError = cancellationError,
        context = context,
        status = transferDetails?.status,
        quote = transferDetails?.quote,
        recipient = transferDetails?.recipientDetails,
    )
    // The details section receives the sheet state and scope, so it can drive the reference sheet
    // itself.
    val details = TransferStatusDetailsContent(
        state = state,
        scope = scope,
        sheetState = sheetState,
        onShareDetailsClick = onShareDetailsClick,
        onViewReceiptClick = onViewReceiptClick,
    )
    // Each section is a separate lazy item, so the list composes sections only as they scroll into
    // view.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(RrTheme.colors.colorBackground)
            .testId("transferStatusList"),
    ) {
        item { with(header) { Compose() } }
        item { with(details) { Compose() } }
        item { TransferStatusDeliveryDetailsItem(state, transferDetails, analyticsProvider, scope).invoke(this) }
        // When no details are loaded, the status falls back to Unknown.
        item { with(TransferStatusViewPageLayoutItem(transferDetails?.status ?: TransferBo.Status.Unknown)) { invoke() } }
        item {
            // The buttons item receives the full view state along with the back-button flag and
            // callbacks.
            TransferStatusButtonsItem(
                state = state,
                showBackButton = showBackButton,
                onRepeatTransferClick = onRepeatTransferClick,
                onDoneClick = onDoneClick,
                analyticsProvider = analyticsProvider,
                onClickCancel = onClickCancel,
            ).invoke(this)
        }
        // The last item is the navigation bar spacer.
        item(content = navigationBarSpacer)
    }
}

/**
 * Cancel is offered only while the transfer can still be cancelled; repeat once the transfer is
 * over; Done when the page was opened right after a submission (no back button).
 */
@Composable
internal fun TransferStatusButtons(
    transferStatus: TransferBo.Status,
    showBackButton: Boolean,
    showCancelButton: Boolean,
    onClickRepeatTransfer: () -> Unit,
    onClickDone: () -> Unit,
    onClickCancel: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The flag is passed in by the caller; this function does not check the status before
        // showing Cancel.
        if (showCancelButton) {
            RrGhostButton(
                modifier = Modifier.fillMaxWidth().testId("transferStatusCancelButton"),
                onClick = onClickCancel,
                content = cancelButtonText,
            )
        }
        // Repeat appears only for Complete, Failed, Canceled and Refunded. A Pending transfer
        // therefore shows Cancel at most, plus Done when there is no back button.
        if (transferStatus == TransferBo.Status.Complete ||
            transferStatus == TransferBo.Status.Failed ||
            transferStatus == TransferBo.Status.Canceled ||
            transferStatus == TransferBo.Status.Refunded
        ) {
            RrSecondaryButton(
                modifier = Modifier.fillMaxWidth().testId("transferStatusRepeatButton"),
                onClick = onClickRepeatTransfer,
                content = repeatTransferButtonText,
            )
        }
        // Done and the back button never appear together. For example, a page opened with a clean
        // stack after submission shows Done.
        if (!showBackButton) {
            RrPrimaryButton(
                modifier = Modifier.fillMaxWidth().testId("transferStatusDoneButton"),
                onClick = onClickDone,
                content = doneButtonText,
            )
        }
    }
}
