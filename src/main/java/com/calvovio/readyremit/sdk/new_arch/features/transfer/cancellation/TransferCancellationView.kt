/*
 * Renders the transfer cancellation screen and wires it to its view model and to the shared SDK
 * state. The user picks a cancellation reason from a bottom sheet and confirms in a dialog, and
 * analytics are tracked for each step. transferCancellationView registers the navigation
 * destination and creates the view model from the SDK factory. TransferCancellationRoute collects
 * the view model's state and the global state, initializes the model with the current transfer and
 * builds the callbacks. When the model reports success, it writes the cancelled transfer back to
 * global state, credits the transfer's total cost to the selected source account and navigates
 * back. TransferCancellationView holds only UI state (sheet state, dialog flag and focus
 * requester) and draws the dialog and loading overlays above the main content.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.domain.model.CancellationReason
import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.model.LocalCancellationReason
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.components.modals.ConfirmationModal
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import java.math.BigDecimal

/**
 * Stateless screen: all data comes from state and every action leaves through a callback. The
 * sheet state, coroutine scope and dialog flag created here are shared between the sheet content
 * and the main content.
 */
@Composable
internal fun TransferCancellationView(
    state: TransferCancellationViewState,
    onBack: () -> Unit,
    onSelectReason: (CancellationReason) -> Unit,
    onConfirmCancel: () -> Unit,
) {
    val context = LocalContext.current
    // The scope lives as long as this composition and is handed to both content composables
    // together with the sheet state.
    @Suppress("AvoidComposeRememberWithoutKey")
    val scope = rememberCoroutineScope()
    // With skipHalfExpanded set, the sheet has only the Hidden and Expanded positions, and it
    // starts Hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Kept as a MutableState object rather than a delegated value, so that the same holder can be
    // passed to the main content and written by the dialog callbacks below.
    val isCancelDialogOpen = remember {
        mutableStateOf(false)
    }
    // Attached inside the sheet content, so focus can move into the sheet when it opens.
    val firstElementFocus = remember {
        FocusRequester()
    }
    val analyticsProvider = LocalAnalyticsProvider.current
    // Keyed on visibility, so the effect reruns on every show and hide, but focus is requested
    // only on the transition to visible.
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) {
            firstElementFocus.requestFocus()
        }
    }
    RrModalBottomSheetScaffold(
        state = sheetState,
        sheetContent = {
            TransferCancellationSheetContent(
                sheetFocusRequester = firstElementFocus,
                state = state,
                analyticsProvider = analyticsProvider,
                onSelectReason = onSelectReason,
                cs = scope,
                bottomSheetState = sheetState,
            )
        },
        onBack = onBack,
        onTopContent = {
            if (isCancelDialogOpen.value) {
                // Keyed on state, so the lambda is rebuilt whenever the view state changes and the
                // event carries the current transfer id, rsp and reason name. Each missing value
                // is sent as an empty string.
                val onDismiss = remember(analyticsProvider, state) {
                    {
                        analyticsProvider.trackEvent(
                            MixpanelEvents.TRANSFER_CANCELLATION_ALERT_CANCEL_TAPPED.value,
                            mapOf(
                                "transferId" to (state.transfer?.transferId ?: ""),
                                "rsp" to (state.transfer?.quote?.rsp ?: ""),
                                "cancellationReason" to (state.selectedReason?.name ?: ""),
                            )
                        )
                        // The dialog closes only after the event has been tracked. Nothing else
                        // changes, so the selected reason stays as it was.
                        isCancelDialogOpen.value = false
                    }
                }
                // Confirming tracks the event, starts the cancellation through onConfirmCancel and
                // then closes the dialog. The dialog therefore closes before the cancellation
                // outcome is known, and progress shows through state.isCancelling.
                val onConfirm = remember(analyticsProvider, state, onConfirmCancel) {
                    {
                        analyticsProvider.trackEvent(
                            MixpanelEvents.TRANSFER_CANCELLATION_ALERT_CONFIRM_TAPPED.value,
                            mapOf(
                                "transferId" to (state.transfer?.transferId ?: ""),
                                "rsp" to (state.transfer?.quote?.rsp ?: ""),
                                "cancellationReason" to (state.selectedReason?.name ?: ""),
                            )
                        )
                        onConfirmCancel()
                        isCancelDialogOpen.value = false
                    }
                }
                CancelDialog(
                    onDismiss = onDismiss,
                    onConfirm = onConfirm,
                )
            }
            if (state.isCancelling) {
                // Full-screen overlay shown while the view model reports that the cancellation
                // request is in progress.
                TransferCancellationLoadingView(
                    modifier = Modifier.fillMaxSize()
                )
            }
            if (state.isLoading) {
                // Plain centered spinner for the isLoading flag. It is separate from the
                // cancelling overlay, which also shows text.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    RrLoadingView(modifier = Modifier, 64.dp, RrTheme.colors.loadingSpinnerColor)
                }
            }
        },
        content = { _ ->
            TransferCancellationSheetContent(
                state = state,
                analyticsProvider = analyticsProvider,
                context = context,
                scope = scope,
                bottomSheetState = sheetState,
                isCancelDialogOpen = isCancelDialogOpen,
            )
        }
    )
}

/**
 * Confirmation dialog with fixed strings. The negative button and dismissal both go to onDismiss,
 * and the positive button goes to onConfirm.
 */
@Composable
private fun CancelDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    ConfirmationModal(
        modifier = modifier,
        title = stringResource(R.string.rrm_are_you_sure_confirmation),
        confirmationButtonText = stringResource(R.string.rrm_yes_cancel_transfer),
        negativeButtonText = stringResource(R.string.rrm_nevermind),
        onDismiss = onDismiss,
        onConfirmation = onConfirm,
        content = TransferCancellationViewLambda2
    )
}

/**
 * Read-only field styled like an input. It opens nothing by itself: a tap only calls onClick, and
 * the caller decides what to show.
 */
@Composable
internal fun CancellationReasonDropdown(
    modifier: Modifier = Modifier,
    reason: CancellationReason?,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.rrm_reason_for_canceling),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodySmall,
        )
        // Remembered with onClick as the key, so the clickable modifier gets a stable lambda until
        // the caller passes a new callback.
        val onDropDownClick = remember(onClick) {
            {
                onClick()
            }
        }
        // The top padding comes first, so it sits outside the background and border. The 48dp
        // height is set before the inner padding, so that padding falls inside the 48dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .background(
                    color = RrTheme.colors.inputBackgroundColor,
                    shape = RoundedCornerShape(10.dp)
                )
                .border(
                    width = 1.dp,
                    color = RrTheme.colors.inputBorderColor,
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable(onClick = onDropDownClick)
                .height(48.dp)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the text fill the row and pushes the arrow icon to the end. The
                // text is the selected reason's name, passed through or with the select-one
                // string.
                Text(
                    modifier = Modifier.weight(1f),
                    text = reason?.name.or(stringResource(R.string.rrm_select_one)),
                    style = RrTheme.typography.body,
                    color = RrTheme.colors.colorTextSecondary
                )
                // Decorative arrow, so it has no content description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_dropdown_arrow_down),
                    contentDescription = null,
                    tint = RrTheme.colors.colorTextSecondary
                )
            }
        }
    }
}

/**
 * List of reasons shown in the bottom sheet. A null list renders no rows. Each row reports its
 * reason through onSelectReason, and in landscape the column also scrolls and shows a close
 * button.
 */
@Composable
fun CancellationReasonsSheet(
    modifier: Modifier = Modifier,
    list: List<CancellationReason>?,
    onSelectReason: (CancellationReason) -> Unit,
    onClose: () -> Unit,
) {
    val isLandscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Scrolling is added only in landscape, where the list is the most likely to be taller than
    // the screen. The portrait layout has no scroll modifier.
    val scrollModifier = if (isLandscape) {
        Modifier.verticalScroll(rememberScrollState())
    } else {
        Modifier
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(scrollModifier)
            .background(color = RrTheme.colors.colorForeground)
            .padding(vertical = 8.dp)
            .navigationBarsPadding()
    ) {
        // Only the landscape layout has a close button. In portrait the sheet offers no close
        // control of its own.
        if (isLandscape) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp)) {
                val onCloseClick = remember(onClose) {
                    {
                        onClose()
                    }
                }
                IconButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClick = onCloseClick,
                    content = TransferCancellationViewLambda3
                )
            }
        }
        // orEmpty turns a null list into an empty one, so a null list gives an empty column rather
        // than a crash.
        val listIndexed = list.orEmpty()
        // Each row remembers its click lambda with the callback and the reason as keys, so a tap
        // always reports the reason that row shows.
        listIndexed.forEachIndexed { index, reason ->
            val onReasonClick = remember(onSelectReason, reason) {
                {
                    onSelectReason(reason)
                }
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = onReasonClick,
                        role = Role.Button,
                        enabled = true
                    )
                    .padding(16.dp),
                text = reason.name,
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.body
            )
            // Dividers go only between rows. For example, three reasons give indices 0 to 2, and
            // dividers follow rows 0 and 1 but not row 2.
            if (index != listIndexed.lastIndex) {
                HorizontalDivider(color = RrTheme.colors.colorDivider)
            }
        }
    }
}

/**
 * Full-screen blocking view with the loading background, a spinner and the canceling-transfer
 * text.
 */
@Composable
private fun TransferCancellationLoadingView(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(RrTheme.colors.loadingBackgroundColor)
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner's bottom padding and the text's top padding add up, which leaves a 64dp gap
        // between them.
        RrLoadingView(
            modifier = Modifier.padding(bottom = 32.dp),
            64.dp,
            RrTheme.colors.loadingSpinnerColor
        )
        Text(
            modifier = Modifier.padding(top = 32.dp),
            text = stringResource(R.string.rrm_canceling_transfer),
            color = RrTheme.colors.loadingTextColor,
            style = RrTheme.typography.titleSection
        )
    }
}

/**
 * Registers the typed destination. Because viewModel is called inside composable, the view model
 * is scoped to this back stack entry and built by the SDK factory taken from the composition
 * local.
 */
internal fun NavGraphBuilder.transferCancellationView(
    rrState: ReadyRemitState,
    onBack: () -> Unit
) {
    composable<RrDestination.TransferCancellationView> {
        val viewModelFactory = LocalViewModelFactoryProvider.current
        val viewModel = viewModel<TransferCancellationViewModel>(factory = viewModelFactory)
        TransferCancellationRoute(
            state = rrState,
            model = viewModel,
            onBack = onBack
        )
    }
}

/**
 * Connects the view model and global SDK state to the stateless view, and reacts to the
 * cancellation outcome.
 */
@Composable
private fun TransferCancellationRoute(
    state: ReadyRemitState,
    model: TransferCancellationViewModel,
    onBack: () -> Unit
) {
    val savedState by model.state.collectAsStateWithLifecycle()
    // The global state flow is read through the latest ReadyRemitState passed in, not the one from
    // the first composition.
    val rrState = rememberUpdatedState(newValue = state)
    val globalState = rrState.value.globalState.collectAsStateWithLifecycle()
    val analyticsProvider = LocalAnalyticsProvider.current
    // Starts at false until the flow emits, so the success effect below does nothing until a
    // cancellation has actually succeeded.
    val transferCancelled by model.transferCancelled.collectAsStateWithLifecycle(initialValue = false)
    val updatedOnBack = rememberUpdatedState(onBack)
    // Keyed on the current transfer. It runs on first composition and again whenever that transfer
    // changes, each time tracking the viewed event. The model is initialized only when a transfer
    // exists.
    LaunchedEffect(globalState.value.transferState?.currentTransfer) {
        analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_CANCELLATION_VIEWED.value)
        globalState.value.transferState?.currentTransfer?.let(model::initialize)
    }
    // Failures are collected once for the whole composition. The collector receives the state
    // captured here and the updated onBack holder, so it always calls the latest back callback.
    LaunchedEffect(Unit) {
        model.cancellationFailed.collect(
            TransferCancellationRouteErrorCollector(
                rrState = state,
                onBackUpdatedDelegate = updatedOnBack
            )
        )
    }
    // Runs on success only. It stores the cancelled transfer globally, credits the account, then
    // leaves the screen.
    LaunchedEffect(transferCancelled) {
        if (!transferCancelled) return@LaunchedEffect
        savedState.transfer?.let { state.setExistingTransfer(it) }
        val selectedAccount = globalState.value.transferState?.selectedSourceAccount
        val sourceAccounts = globalState.value.sourceAccounts?.toMutableList()
        // The amount credited is the quote's total cost, or zero if the transfer or its quote is
        // missing. For example, a balance of 100.00 with a total cost of 25.50 becomes 125.50.
        val receivedAmount = savedState.transfer?.quote?.totalCost?.bigDecimal() ?: BigDecimal(0)
        if (selectedAccount != null && sourceAccounts != null) {
            // The account is replaced at its old position so the list order is kept: in A, B, C
            // with B selected, the result is A, B', C. If indexOf finds no match it returns -1,
            // remove changes nothing, and the updated account is appended at the end.
            val positionInList = sourceAccounts.indexOf(selectedAccount)
            val updatedAmount = selectedAccount.balance.add(receivedAmount)
            val updatedAccount = selectedAccount.copy(
                balance = updatedAmount
            )
            sourceAccounts.remove(selectedAccount)
            if (positionInList >= 0) {
                sourceAccounts.add(positionInList, updatedAccount)
            } else {
                sourceAccounts.add(updatedAccount)
            }
            // The list and the selected account are both set to the credited copy, so they stay
            // consistent. If either is null, no credit is applied, but navigation back still
            // happens.
            state.setSourceAccounts(sourceAccounts)
            state.setSelectedSourceAccount(updatedAccount)
        }
        updatedOnBack.value()
    }
    // The back tap is tracked before onBack runs. The lambda is rebuilt if the provider or the
    // callback changes.
    val onBackClick = remember(analyticsProvider, onBack) {
        {
            analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_CANCELLATION_BACK_TAPPED.value)
            onBack()
        }
    }
    val onSelectReason = remember(model) {
        { reason: CancellationReason ->
            model.onSelectReason(reason)
        }
    }
    // globalState is read when the user confirms, so the current logged sender is used. With no
    // sender or no senderId, the confirm does nothing.
    val onConfirmCancel: () -> Unit = remember(globalState, model) {
        {
            globalState.value.loggedSender?.senderId?.let(model::cancelTransfer)
        }
    }

    TransferCancellationView(
        state = savedState,
        onBack = onBackClick,
        onSelectReason = onSelectReason,
        onConfirmCancel = onConfirmCancel,
    )
}

/**
 * Fills the reasons sheet with the default local reasons, each with its resource name resolved to
 * a string.
 */
@Composable
private fun PreviewCancellationReasonDropdown() {
    val test = LocalCancellationReason.defaultList().map {
        CancellationReason(
            id = it.id,
            name = stringResource(id = it.uiName)
        )
    }
    CancellationReasonsSheet(
        list = test,
        onSelectReason = { },
        onClose = { }
    )
}

/**
 * Each preview supplies a fake analytics provider, because the view reads
 * LocalAnalyticsProvider.current.
 */
@Composable
@Preview
private fun PreviewTransferCancellationView() {
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        TransferCancellationViewLambda4()
    }
}

/**
 * The short 180dp height gives a wide, landscape-like canvas for checking the layout.
 */
@Composable
@Preview(
    widthDp = 360,
    heightDp = 180,
)
private fun PreviewTransferCancellationViewLandscape() {
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        TransferCancellationViewLambda5()
    }
}

@Composable
@Preview
private fun PreviewTransferMoneyGramCancellationView() {
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        TransferCancellationViewLambda6()
    }
}
