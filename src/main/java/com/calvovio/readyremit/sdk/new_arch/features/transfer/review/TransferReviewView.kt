/*
 * Review step of the transfer flow. transferReviewScreen binds a TransferReviewViewModel to the
 * destination and passes it to TransferReviewRoute. On first composition the route copies the
 * selected quote, recipient, accounts, pickup details and extra fields from the shared
 * ReadyRemitState into the model, then requests fresh rates. From then on it maps each user action
 * to an analytics event plus either a model call or a navigation callback. TransferReviewScreen,
 * its footer and both alerts only render state and report clicks. When the model publishes the
 * transfer's details, the route stores them in ReadyRemitState and starts the closing animation,
 * whose end calls onNextScreen.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.RemittanceServiceProvider
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.WebViewSheet
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrSecondaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.getTitle
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.testId

/**
 * Registers the review destination: the transfer chosen in the flow is shown for a last check and
 * submitted through the host; the next screen is chosen by TransferReviewNavRouter once the
 * submitted transfer is in the global state.
 */
internal fun NavGraphBuilder.transferReviewScreen(
    state: ReadyRemitState,
    onNextScreen: () -> Unit,
    onCancelScreen: () -> Unit,
) {
    composable<RrDestination.TransferReviewScreen> {
        // Inside a navigation composable, viewModel() is scoped to the back-stack entry. The model
        // therefore survives recomposition and configuration changes and is cleared when the
        // destination is popped. The factory comes from a composition local.
        val model = viewModel<TransferReviewViewModel>(factory = LocalViewModelFactoryProvider.current)
        TransferReviewRoute(model, state, onNextScreen, onCancelScreen)
    }
}

/**
 * Stateful link between the view model, the shared SDK state and the stateless screen; it owns the
 * analytics calls and decides when to navigate.
 */
@Composable
private fun TransferReviewRoute(
    model: TransferReviewViewModel,
    rrState: ReadyRemitState,
    onNextScreen: () -> Unit,
    onCancelScreen: () -> Unit,
) {
    // These collections pause while the lifecycle is below STARTED, so the flows are not collected
    // in the background.
    val viewState by model.state.collectAsStateWithLifecycle()
    val dynamicStringState by model.dynamicStringState.collectAsStateWithLifecycle()
    val globalState by rrState.globalState.collectAsStateWithLifecycle()
    val analyticsProvider = LocalAnalyticsProvider.current

    // Keyed on Unit, this runs once when the route enters composition. Later changes to the global
    // state are not copied into the model; entering the destination again runs the effect again.
    LaunchedEffect(Unit) {
        analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_REVIEW_VIEWED.value)
        val transferState = globalState.transferState
        val selectedQuote = transferState?.selectedQuote
        // Nulls pass through unchanged. The provider prefers globalState.rsp and falls back to the
        // quote's own rsp, so a null global value with a quote rsp of VISA gives VISA.
        model.setStateFromViewModel(
            quote = selectedQuote?.quote,
            recipient = transferState?.selectedRecipientBo,
            pickupDetails = transferState?.cashPickupDetails,
            additionalFields = transferState?.additionalTransferDetails,
            recipientAccount = transferState?.selectedRecipientAccountBo,
            quoteBy = selectedQuote?.quoteBy,
            senderAccount = transferState?.selectedSenderAccount,
            rsp = globalState.rsp ?: selectedQuote?.quote?.rsp,
            selectedSourceAccount = transferState?.selectedSourceAccount,
            availableCorridors = globalState.availableCorridors,
            destinationCountrySubdivisionName = transferState?.selectedCountrySubdivisionName,
        )
        // Called after the copy, so the model already holds the flow's data when fresh rates are
        // requested. The expired-quote refresh and onRequestQuote call the same method.
        model.refreshWithNewRates()
    }

    // The host answered and the transfer was read back: it becomes the flow's current transfer,
    // then the Visa branding (Visa transfers) or the "submitted" animation plays.
    LaunchedEffect(viewState.transferDetails) {
        // Before a submission transferDetails is null and the effect returns at once; the effect
        // reruns only when the details value changes.
        val details = viewState.transferDetails ?: return@LaunchedEffect
        rrState.setExistingTransfer(details)
        // The comparison ignores case, so a lower-case rsp still starts the branding, and a null
        // rsp never equals the name and falls to the submitted animation.
        if (viewState.quote?.rsp.equals(RemittanceServiceProvider.VISA.name, ignoreCase = true)) {
            model.beginVisaSensoryBranding()
        } else {
            model.showTransferSubmitted()
        }
    }

    // The callbacks read viewState when they run, so each click sees the state of the latest
    // recomposition.
    TransferReviewScreen(
        state = viewState,
        dynamicStringState = dynamicStringState,
        analyticsProvider = analyticsProvider,
        onBack = {
            analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_REVIEW_BACK_TAPPED.value)
            onCancelScreen()
        },
        handleExpiredQuote = { action ->
            if (action == QUOTE_ACTIONS.REFRESH) {
                // Only QUOTE_ACTIONS.REFRESH refreshes; any other action string takes the else
                // branch.
                analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_REVIEW_QUOTE_EXPIRED_REFRESH_TAPPED.value)
                model.refreshWithNewRates()
            } else {
                // START_NEW, or any unknown action, leaves through onCancelScreen, the same exit
                // as back.
                analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_REVIEW_QUOTE_EXPIRED_START_NEW_TRANSFER_TAPPED.value)
                onCancelScreen()
            }
        },
        onRequestQuote = { model.refreshWithNewRates() },
        submitTransfer = {
            val quote = viewState.quote
            val recipient = viewState.recipient
            if (quote != null && recipient != null) {
                // With no quote or no recipient, the click does nothing and logs no event.
                analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_REVIEW_CONTINUE_TAPPED.value)
                // Pickup details come before additional fields, and a null list adds nothing. A
                // missing quoteBy is sent as SEND_AMOUNT's name, and both account ids may be null.
                model.sendTransferDataToHost(
                    fields = viewState.pickupDetails.orEmpty() + viewState.additionalFields.orEmpty(),
                    quoteBy = (viewState.quoteBy ?: QuoteBy.SEND_AMOUNT).name,
                    quoteHistoryId = quote.quoteHistoryId,
                    recipientAccountId = viewState.recipientAccount?.recipientAccountId,
                    recipientId = recipient.recipientId,
                    sourceAccountId = viewState.senderAccount?.accountId,
                )
            }
        },
        onVisaBrandingComplete = { model.onVisaBrandingComplete() },
        onTransferSubmittedComplete = {
            analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_REVIEW_TRANSFER_SUBMITTED_VIEWED.value)
            onNextScreen()
        },
    )
}

/**
 * Stateless review: the data blocks and footer in a sheet scaffold (the sheet shows a disclosure
 * link), with the submission overlay (progress, Visa branding, "submitted") on top while a
 * submission runs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TransferReviewScreen(
    state: TransferReviewViewState,
    dynamicStringState: DynamicStringViewModelState,
    analyticsProvider: IAnalyticsProvider,
    onBack: () -> Unit,
    handleExpiredQuote: (String) -> Unit,
    onRequestQuote: () -> Unit,
    submitTransfer: () -> Unit,
    onVisaBrandingComplete: () -> Unit,
    onTransferSubmittedComplete: () -> Unit,
) {
    val context = LocalContext.current
    // A scope tied to this composition, used to show and hide the sheet from click handlers, since
    // those sheet calls suspend.
    val cs = rememberCoroutineScope()
    val scrollState = rememberLazyListState()
    // Holds the disclosure URL; an empty value leaves the sheet with no content. The footer's link
    // handler sets it, and closing the sheet does not clear it.
    val policiesUrl = remember { mutableStateOf("") }
    // Remembered so the overlay keeps one requester across recompositions.
    val firstFocusRequester = remember { FocusRequester() }
    // The sheet starts hidden and skips the half-expanded stop, so it moves only between hidden
    // and fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    Box(modifier = Modifier.fillMaxSize().testId("transferReviewScreen")) {
        // content receives the value TransferReviewScreenContent returns, built with the same
        // sheet state, scope and URL holder as the sheet.
        RrModalBottomSheetScaffold(
            state = bottomSheetState,
            sheetContent = {
                if (policiesUrl.value.isNotEmpty()) {
                    // Closing logs an event and launches the hide on cs; policiesUrl keeps its
                    // value afterwards.
                    WebViewSheet(
                        url = policiesUrl.value,
                        onClose = {
                            analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_REVIEW_DISCLOSURE_LINK_CLOSED.value)
                            cs.launch { HideBottomSheetAction(bottomSheetState)() }
                        },
                    )
                }
            },
            onBack = onBack,
            content = TransferReviewScreenContent(
                state = state,
                scrollState = scrollState,
                context = context,
                handleExpiredQuote = handleExpiredQuote,
                analyticsProvider = analyticsProvider,
                onRequestQuote = onRequestQuote,
                submitTransfer = submitTransfer,
                dynamicStringState = dynamicStringState,
                cs = cs,
                bottomSheetState = bottomSheetState,
                policiesUrl = policiesUrl,
            ),
        )
        // Drawn after the scaffold inside the same Box, so it sits on top of it; any other
        // submission state shows the review alone.
        if (state.transferSubmissionState == TransferSubmissionState.Submitting ||
            state.transferSubmissionState == TransferSubmissionState.VisaSensoryBranding ||
            state.transferSubmissionState == TransferSubmissionState.ProcessFinished
        ) {
            // Fills the screen with the theme background colour behind the overlay content.
            Box(modifier = Modifier.fillMaxSize().background(RrTheme.colors.colorBackground)) {
                // Content() is called with the TransferReviewSheetContent object as its receiver,
                // which with() provides.
                with(
                    TransferReviewSheetContent(
                        state = state,
                        onTransferSubmittedComplete = onTransferSubmittedComplete,
                        analyticsProvider = analyticsProvider,
                        onVisaBrandingComplete = onVisaBrandingComplete,
                        firstFocusRequester = firstFocusRequester,
                    )
                ) { Content() }
            }
        }
    }
}

/**
 * Disclosure text (its links open in the sheet) and the submit button; the button is disabled
 * while a submission runs, without a quote, and while the quote is outdated.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ReviewScreenFooter(
    state: TransferReviewViewState,
    submitTransfer: () -> Unit,
    dynamicStringState: DynamicStringViewModelState,
    analyticsProvider: IAnalyticsProvider,
    cs: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    disabledButtonAlpha: Boolean,
    policiesUrl: MutableState<String>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A tapped link stores its URL before launching show(), so the sheet opens with the web
        // view already in place.
        RrDynamicStringView(
            modifier = Modifier.testId("transferReviewDisclosure"),
            bo = dynamicStringState[DynamicStringReference.REVIEW],
            onLinkClick = { url ->
                analyticsProvider.trackEvent(MixpanelEvents.TRANSFER_REVIEW_DISCLOSURE_LINK_TAPPED.value)
                policiesUrl.value = url
                cs.launch { bottomSheetState.show() }
            },
        )
        // Alpha follows only disabledButtonAlpha, while enabled also needs a quote, a current
        // quote and no loading. For example, an outdated quote with disabledButtonAlpha false
        // gives a disabled button at full opacity. The spinner shows only while Submitting.
        RrPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(if (disabledButtonAlpha) 0.5f else 1f)
                .testId("transferReviewSubmitButton"),
            onClick = submitTransfer,
            enabled = !disabledButtonAlpha && state.quote != null && !state.isQuoteOutdated && !state.isLoading,
            isLoading = state.transferSubmissionState == TransferSubmissionState.Submitting,
        ) {
            text(stringResource(R.string.rrm_submit_transfer))
        }
    }
}

/**
 * The review error: its title and message, a retry that starts over and, for errors the user can
 * act on, the action (request a quote, or submit again).
 */
@Composable
internal fun ReviewErrorView(
    modifier: Modifier = Modifier,
    error: RrError,
    onRetry: () -> Unit,
    onAction: () -> Unit,
) {
    val context = LocalContext.current
    // The try-again button runs onAction and the start-new-transfer button runs onRetry. Both
    // buttons are always present, and the title and message come from the error through the
    // current Context.
    RRAlert(
        modifier = modifier.testId("transferReviewError"),
        config = RRAlertConfig(
            alertType = RRAlertConfig.AlertType.NEGATIVE,
            title = error.getTitle(context),
            detail = error.getMessage(context),
        ),
        actions = arrayListOf(
            RRAlertButton(
                title = stringResource(R.string.rrm_error_try_again),
                action = onAction,
            ),
            RRAlertButton(
                title = stringResource(R.string.rrm_start_new_transfer),
                action = onRetry,
            ),
        ),
    )
}

/**
 * Shown when the rate changed since the quote was shown: refresh to the new rate or start over.
 * The action given back is one of QUOTE_ACTIONS.
 */
@Composable
internal fun ExpiredQuoteAlert(
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    // Each button passes back a constant, REFRESH or START_NEW, and the receiver decides what it
    // means.
    RRAlert(
        modifier = modifier,
        config = RRAlertConfig(
            alertType = RRAlertConfig.AlertType.NEGATIVE,
            title = stringResource(R.string.rrm_expired_exchange_rate),
            detail = stringResource(R.string.rrm_expired_exchange_rate_description),
        ),
        actions = arrayListOf(
            RRAlertButton(
                title = stringResource(R.string.rrm_refresh_rates),
                action = { onClick(QUOTE_ACTIONS.REFRESH) },
            ),
            RRAlertButton(
                title = stringResource(R.string.rrm_start_new_transfer),
                action = { onClick(QUOTE_ACTIONS.START_NEW) },
            ),
        ),
    )
}
