/*
 * Wires the push-to-card recipient step into navigation and drives it from a view model plus the
 * shared ReadyRemit state. The nav entry gets the view model from the local factory and passes it
 * to the router. The router collects view model, global and dynamic-string state, and builds a
 * card-session customization request whenever the selected quote changes. It also turns user
 * actions into analytics events, view model calls and navigation callbacks. The screen shows a
 * card preview once an account exists, or the card web view while a domain URL is set, and reuses
 * one modal bottom sheet for the currency-mismatch and card-not-accepted modals.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.HomeScreenContent
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.toHexCode
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.model.BottomSheetSelectableOption
import com.calvovio.readyremit.sdk.core.ui.model.CurrencyMismatchUiType
import com.calvovio.readyremit.sdk.core.ui.model.UpdateCard
import com.calvovio.readyremit.sdk.core.ui.model.UpdateCurrency
import com.calvovio.readyremit.sdk.core.ui.model.UpdateMethod
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardPreviewView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardWebViewView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.createCardIframeConfig
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient.views.CardNotAcceptedModal
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient.views.CurrencyMismatchModal
import com.calvovio.readyremit.sdk.utils.CardBrandType
import kotlinx.coroutines.launch
import unnamed.testId

/**
 * Registers the push-to-card destination; the currency callback is forwarded to the router under
 * the name onNavigateBackToStartTransferAndOpenCurrencySelection, so both names refer to the same
 * function.
 */
fun NavGraphBuilder.recipientCardScreen(
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
    onNavigateBackToStartTransferAndSetCurrency: (CurrencyIso3Code) -> Unit,
    onNavigateBackToStartTransferAndOpenMethodSelection: () -> Unit,
) {
    // Inside a navigation composable the view model store owner is the back stack entry, so the
    // view model lives as long as this destination stays on the back stack.
    composable<RrDestination.PushToCardScreen> {
        val factory = LocalViewModelFactoryProvider.current
        val viewModel = viewModel<RecipientCardViewModel>(factory = factory)
        RecipientCardRouter(
            viewModel = viewModel,
            rrState = rrState,
            onNavigate = onNavigate,
            onBack = onBack,
            onNavigateBackToStartTransferAndOpenCurrencySelection = onNavigateBackToStartTransferAndSetCurrency,
            onNavigateBackToStartTransferAndOpenMethodSelection = onNavigateBackToStartTransferAndOpenMethodSelection,
        )
    }
}

/**
 * Connects view model and global state to the stateless screen: it starts the card session when
 * the quote changes and builds every callback the screen needs, each pairing an analytics event
 * with view model calls, rrState updates or navigation.
 */
@Composable
internal fun RecipientCardRouter(
    viewModel: RecipientCardViewModel,
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
    onNavigateBackToStartTransferAndOpenCurrencySelection: (CurrencyIso3Code) -> Unit,
    onNavigateBackToStartTransferAndOpenMethodSelection: () -> Unit,
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsStateWithLifecycle()
    val globalState by rrState.globalState.collectAsStateWithLifecycle()
    val dynamicStringState by viewModel.dynamicStringState.collectAsStateWithLifecycle()
    val analyticsProvider = LocalAnalyticsProvider.current
    // Theme values are read during composition and captured by the effect below, so the web form's
    // primary colour and button radius match the current theme.
    val hexColor = RrTheme.colors.colorPrimary.toHexCode(false)
    val cornerRadius = RrTheme.button.buttonRadius.value.toInt()
    // Only this value keys the initialization effect, so other global state changes do not restart
    // the card session; a new or cleared quote does.
    val selectedQuote = globalState.transferState?.selectedQuote

    LaunchedEffect(selectedQuote) {
        // A missing dynamic string gives an empty description in the request, because of the elvis
        // fallback below.
        val disclosureContent = viewModel.fetchAndGetDynamicString(DynamicStringReference.RECIPIENT_CARD)
        val initializeQuote = globalState.transferState?.selectedQuote?.quote
        val recipient = globalState.transferState?.selectedRecipientBo
        val senderId = globalState.loggedSender?.senderId
        val availableCorridors = globalState.availableCorridors
        // Locale and font settings are fixed literals; only colour, radius, labels, description
        // and senderId vary. senderId is null when no sender is logged in.
        val requestData = CardSessionCustomizationRequest(
            customization = CardSessionCustomizationRequest.Customization(
                primaryColor = hexColor,
                submitButtonLabel = context.getString(R.string.rrm_continue_button),
                submitBorderRadius = cornerRadius,
                title = context.getString(R.string.rrm_push_to_card_label),
                description = disclosureContent?.text ?: "",
                locale = "en",
                texts = CardSessionCustomizationRequest.Customization.Texts(
                    family = "Roboto",
                    size = 14,
                    weight = 400,
                ),
                inputs = CardSessionCustomizationRequest.Customization.Texts(
                    family = "Roboto",
                    size = 18,
                    weight = 500,
                ),
            ),
            entityMode = CardSessionCustomizationRequest.EntityMode.RECIPIENT,
            senderId = senderId,
        )
        // Tracked once per effect run, meaning once per selected quote value rather than on every
        // recomposition.
        analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_CARD_VIEWED.value)
        // Both flags are cleared before initializing, so an earlier mismatch or rejection outcome
        // on rrState does not carry into the new session.
        rrState.setCurrencyMismatchFound(false)
        rrState.setCardNotAcceptedErrorFound(false)
        // The quote and recipient are read from globalState when the effect runs, so they reflect
        // the state current at that moment.
        viewModel.initialize(initializeQuote, recipient, requestData, availableCorridors)
    }

    // The navigation callback runs before the view model is told, the same order
    // onCardAccountCreated uses.
    val onContinue = {
        analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_CARD_CONTINUE_TAPPED.value)
        onNavigate()
        viewModel.onNavigate()
    }

    // Tracks the same CONTINUE_TAPPED event as onContinue, so the event name alone does not tell
    // creating an account from continuing with an existing one.
    val onCreate = {
        analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_CARD_CONTINUE_TAPPED.value)
        viewModel.createAccount()
    }

    val onEdit = {
        analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_CARD_EDIT_TAPPED.value)
        viewModel.edit()
    }

    // The inner onBack() resolves to the function parameter, because a local is not in scope
    // inside its own initializer. The back-tap event and the navigation run only if handleBack
    // invokes the block.
    val onBack = {
        viewModel.handleBack {
            analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_CARD_BACK_TAPPED.value)
            onBack()
        }
    }

    // Called from the screen when useAccountToNextScreen is set. It stores the current state's
    // recipient and the new account on the global state and clears both error flags before leaving
    // the step.
    val onCardAccountCreated = { cardAccount: RecipientAccountBo ->
        rrState.setSelectedTransferRecipient(state.recipient)
        rrState.setSelectedTransferRecipientAccount(cardAccount)
        rrState.setCurrencyMismatchFound(false)
        rrState.setCardNotAcceptedErrorFound(false)
        onNavigate()
        viewModel.onNavigate()
    }

    // An error whose code is IFRAME_SESSION_EXPIRED gets a fresh session. Any other code, or no
    // error at all, retries account creation.
    val onRetry = {
        analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_CARD_ERROR_ACTION_TAPPED.value)
        if (state.error?.code == "IFRAME_SESSION_EXPIRED") {
            viewModel.restartSession()
        } else {
            viewModel.createAccount()
        }
    }

    // Fired by the web view once its URL has loaded; onScreenLoaded below ends loading the same
    // way for the preview branch.
    val onUrlLoaded = {
        viewModel.stopLoading()
    }

    val onScreenLoaded = {
        viewModel.stopLoading()
    }

    // The web view reports a card that failed validation here; the view model decides what state
    // follows, including any card-not-accepted modal.
    val onCardValidationFailed = {
        viewModel.handleCardNotSupported()
    }

    // Both modal-viewed events carry the same card-session properties as the other modal events in
    // this function.
    val onOpenCurrencyMismatchModal = {
        analyticsProvider.trackEvent(
            MixpanelEvents.RECIPIENT_CARD_CURRENCY_MISMATCH_MODAL_VIEWED.value,
            viewModel.getCardSessionMixpanelProperties()
        )
    }

    val onOpenCardNotAcceptedModal = {
        analyticsProvider.trackEvent(
            MixpanelEvents.RECIPIENT_CARD_NOT_ACCEPTED_MODAL_VIEWED.value,
            viewModel.getCardSessionMixpanelProperties()
        )
    }

    // Adds the chosen option's analytics property to the card-session properties before acting.
    // UpdateCurrency and UpdateMethod leave this step and stop polling; UpdateCard stays and
    // starts a new session. Any other option type only records the event.
    val onSelectCurrencyMismatchOption = { option: BottomSheetSelectableOption ->
        analyticsProvider.trackEvent(
            MixpanelEvents.RECIPIENT_CARD_CURRENCY_MISMATCH_MODAL_ACTION_TAPPED.value,
            viewModel.getCardSessionMixpanelProperties() + ("currencyMismatchSelectedOption" to option.analyticsProperty)
        )
        when (option) {
            is UpdateCurrency -> {
                // With a null session card currency no navigation happens, yet the mismatch flag
                // is still set and polling is still cancelled.
                state.sessionCardCurrencyCode?.let(onNavigateBackToStartTransferAndOpenCurrencySelection)
                rrState.setCurrencyMismatchFound(true)
                viewModel.cancelPollingSession()
            }

            is UpdateCard -> {
                // The modal is closed before the restart, so a new session does not begin with the
                // old mismatch sheet still open.
                viewModel.onCloseCurrencyMismatchModal()
                viewModel.restartSession()
            }

            is UpdateMethod -> {
                onNavigateBackToStartTransferAndOpenMethodSelection()
                rrState.setCurrencyMismatchFound(true)
                viewModel.cancelPollingSession()
            }
        }
    }

    val onCloseCurrencyMismatchModal = {
        analyticsProvider.trackEvent(
            MixpanelEvents.RECIPIENT_CARD_CURRENCY_MISMATCH_MODAL_DISMISSED.value,
            viewModel.getCardSessionMixpanelProperties()
        )
        viewModel.onCloseCurrencyMismatchModal()
    }

    // Only UpdateMethod and UpdateCard are acted on here. Any other option, such as
    // UpdateCurrency, only records the analytics event.
    val onSelectCardNotAcceptedOption = { option: BottomSheetSelectableOption ->
        analyticsProvider.trackEvent(
            MixpanelEvents.RECIPIENT_CARD_NOT_ACCEPTED_MODAL_ACTION_TAPPED.value,
            viewModel.getCardSessionMixpanelProperties() + ("cardNotAcceptedSelectedOption" to option.analyticsProperty)
        )
        if (option is UpdateMethod) {
            onNavigateBackToStartTransferAndOpenMethodSelection()
            // Marks the rejection on the shared state before polling is cancelled, so the next
            // screen can read that this step ended because of it.
            rrState.setCardNotAcceptedErrorFound(true)
            viewModel.cancelPollingSession()
        } else if (option is UpdateCard) {
            viewModel.onCloseCardNotAcceptedModal()
            viewModel.restartSession()
        }
    }

    val onCloseCardNotAcceptedModal = {
        analyticsProvider.trackEvent(
            MixpanelEvents.RECIPIENT_CARD_NOT_ACCEPTED_MODAL_DISMISSED.value,
            viewModel.getCardSessionMixpanelProperties()
        )
        viewModel.onCloseCardNotAcceptedModal()
    }

    // Hands the collected state and every callback to the stateless screen, which the preview
    // below also renders with empty callbacks.
    RecipientCardScreen(
        state = state,
        dynamicStringState = dynamicStringState,
        homeScreenContent = globalState.homeScreenContent,
        onContinue = onContinue,
        onCreate = onCreate,
        onEdit = onEdit,
        onBack = onBack,
        onCardAccountCreated = onCardAccountCreated,
        onRetry = onRetry,
        onUrlLoaded = onUrlLoaded,
        onScreenLoaded = onScreenLoaded,
        onCardValidationFailed = onCardValidationFailed,
        onOpenCurrencyMismatchModal = onOpenCurrencyMismatchModal,
        onOpenCardNotAcceptedModal = onOpenCardNotAcceptedModal,
        onSelectCurrencyMismatchOption = onSelectCurrencyMismatchOption,
        onCloseCurrencyMismatchModal = onCloseCurrencyMismatchModal,
        onSelectCardNotAcceptedOption = onSelectCardNotAcceptedOption,
        onCloseCardNotAcceptedModal = onCloseCardNotAcceptedModal,
    )
}

/**
 * Stateless apart from the bottom sheet state and coroutine scope: it shows or hides the sheet
 * from state, forwards sheet dismissal as a close, and picks the preview or the web view for the
 * main content.
 */
@Composable
private fun RecipientCardScreen(
    state: RecipientCardViewState,
    dynamicStringState: DynamicStringViewModelState,
    homeScreenContent: HomeScreenContent,
    onContinue: () -> Unit,
    onCreate: () -> Unit,
    onEdit: () -> Unit,
    onBack: () -> Unit,
    onCardAccountCreated: (RecipientAccountBo) -> Unit,
    onRetry: () -> Unit,
    onUrlLoaded: () -> Unit,
    onScreenLoaded: () -> Unit,
    onCardValidationFailed: () -> Unit,
    onOpenCurrencyMismatchModal: () -> Unit,
    onOpenCardNotAcceptedModal: () -> Unit,
    onSelectCurrencyMismatchOption: (BottomSheetSelectableOption) -> Unit,
    onCloseCurrencyMismatchModal: () -> Unit,
    onSelectCardNotAcceptedOption: (BottomSheetSelectableOption) -> Unit,
    onCloseCardNotAcceptedModal: () -> Unit,
) {
    val context = LocalContext.current
    // skipHalfExpanded makes the sheet go straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val coroutineScope = rememberCoroutineScope()
    // rememberUpdatedState lets the coroutines launched below call the latest callbacks without
    // adding them as effect keys, which would restart the effects.
    val onOpenCurrencyMismatchModalUpdated by rememberUpdatedState(onOpenCurrencyMismatchModal)
    val onOpenCardNotAcceptedModalUpdated by rememberUpdatedState(onOpenCardNotAcceptedModal)
    // Runs once per distinct value; null is ignored, so the account is handed on only after the
    // view model sets it.
    LaunchedEffect(state.useAccountToNextScreen) {
        state.useAccountToNextScreen?.let { onCardAccountCreated(it) }
    }
    // Shows the matching modal when a mismatch or rejection is reported, otherwise hides the sheet
    LaunchedEffect(state.currencyMismatchType, state.cardNotAcceptedUiType) {
        // When both types are set, the currency mismatch modal wins, matching the order used for
        // the sheet content.
        if (state.currencyMismatchType != null) {
            // Launched in the remembered scope rather than the effect's own, so a later key change
            // does not cancel a show or hide already in progress.
            coroutineScope.launch {
                sheetState.show()
                onOpenCurrencyMismatchModalUpdated()
            }
        } else if (state.cardNotAcceptedUiType != null) {
            coroutineScope.launch {
                sheetState.show()
                onOpenCardNotAcceptedModalUpdated()
            }
        } else {
            coroutineScope.launch { sheetState.hide() }
        }
    }
    // Treats a sheet hidden by the user as closing the open modal
    LaunchedEffect(sheetState.isVisible) {
        // Fires on every visibility change. It does nothing while visible or when no modal type is
        // set, for example after the hide triggered by cleared types.
        if (sheetState.isVisible) return@LaunchedEffect
        when {
            state.currencyMismatchType != null -> onCloseCurrencyMismatchModal()
            state.cardNotAcceptedUiType != null -> onCloseCardNotAcceptedModal()
        }
    }

    RrModalBottomSheetScaffold(
        modifier = Modifier.background(RrTheme.colors.colorBackground),
        state = sheetState,
        sheetContent = {
            when {
                // The mismatch modal is chosen by cardSupportedCurrency, not by
                // currencyMismatchType, and its type falls back to CARD_ONLY when none is set.
                // Without a quote the sheet has no content.
                state.quote != null && state.cardSupportedCurrency != null -> {
                    CurrencyMismatchModal(
                        modifier = Modifier.testId("currencyMismatchModal"),
                        cardCurrency = state.cardSupportedCurrency,
                        quoteCurrency = state.quote.receiveAmount.currency,
                        quoteCountry = state.quote.destinationCountry!!,
                        type = state.currencyMismatchType
                            ?: CurrencyMismatchUiType.CARD_ONLY,
                        onContinue = onSelectCurrencyMismatchOption,
                        onClose = onCloseCurrencyMismatchModal,
                    )
                }

                // The card-not-accepted modal is reached only when no card supported currency is
                // set.
                state.quote != null && state.cardNotAcceptedUiType != null -> {
                    CardNotAcceptedModal(
                        modifier = Modifier.testId("cardNotAcceptedModal"),
                        type = state.cardNotAcceptedUiType,
                        quoteCurrency = state.quote.receiveAmount.currency,
                        quoteCountry = state.quote.destinationCountry!!,
                        onContinue = onSelectCardNotAcceptedOption,
                        onClose = onCloseCardNotAcceptedModal,
                    )
                }
            }
        },
        onBack = onBack,
        onTopContent = {
            if (state.isLoading) {
                // Covers the content with the theme background and a centred spinner for as long
                // as isLoading is true.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(RrTheme.colors.colorBackground)
                ) {
                    RrLoadingView(modifier = Modifier.align(Alignment.Center))
                }
            }
        },
    ) {
        // Visible whenever an error is set; tapping it runs onRetry, which picks restart or retry
        // from the error code.
        AnimatedReadyRemitErrorBanner(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            visible = state.error != null,
            errorMessage = state.error.getMessage(context),
            onClick = onRetry
        )
        // A created account takes precedence over the web view, so the preview shows even when a
        // domain URL is also set.
        if (state.createdAccount != null) {
            val currentOnScreenLoaded by rememberUpdatedState(onScreenLoaded)
            // Keyed on the account and loading flag, so onScreenLoaded fires once the account is
            // present and loading has turned false, and again whenever either value changes while
            // that holds.
            LaunchedEffect(
                state.createdAccount,
                state.isLoading,
            ) {
                if (!state.isLoading && state.createdAccount != null) {
                    currentOnScreenLoaded()
                }
            }
            CardPreviewView(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                title = stringResource(R.string.rrm_push_to_card_label),
                description = stringResource(R.string.rrm_push_to_card_description),
                editTitle = stringResource(R.string.rrm_card_details),
                disclaimer = dynamicStringState[DynamicStringReference.REVIEW_CAREFULLY],
                showVisaLogo = state.createdAccount.fields.any {
                    // The Visa logo shows only when some field has id CARD_BRAND and a string
                    // value equal to the Visa brand value; the preview below builds exactly such a
                    // field.
                    it.id == "CARD_BRAND"
                            && it.stringValueFor() == CardBrandType.VISA.value
                },
                recipientAccount = state.createdAccount,
                screenEventName = MixpanelEvents.RECIPIENT_CARD_PREVIEW_VIEWED.value,
                onEdit = onEdit,
                onContinue = onContinue,
            )
        } else if (state.domainURL != null) {
            // Rendered only while there is no created account and a domain URL is set; with
            // neither, only the error banner can appear.
            CardWebViewView(
                iframeConfig = createCardIframeConfig(
                    state.domainURL,
                    homeScreenContent,
                ),
                isEnabled = state.isButtonEnabled,
                disclaimer = dynamicStringState[DynamicStringReference.REVIEW_CAREFULLY],
                onCreate = {
                    when {
                        // While a currency mismatch type is still set, for example after the user
                        // dismissed the modal, tapping create reopens the sheet instead of
                        // creating an account.
                        state.currencyMismatchType != null -> {
                            coroutineScope.launch { sheetState.show() }
                        }

                        else -> onCreate()
                    }
                },
                onUrlLoaded = onUrlLoaded,
                screenEventName = MixpanelEvents.RECIPIENT_CARD_WEBVIEW_LOADED.value,
                onCardValidationFailed = onCardValidationFailed,
                cardValidationRunning = state.cardNotAcceptedUiType == null
            )
        }
    }
}

/**
 * Builds a non-loading state with a Visa CARD_BRAND field, so the preview branch renders with the
 * Visa logo and no overlay. A fake provider is supplied for LocalAnalyticsProvider.
 */
@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun RecipientCardViewPreview() {
    val state = RecipientCardViewState(
        isLoading = false,
        createdAccount = RecipientAccount(
            fields = listOf(
                OutputField.Text(
                    id = "CARD_BRAND",
                    value = CardBrandType.VISA.value,
                )
            )
        ).toBo(),
    )
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        RecipientCardScreen(
            state = state,
            dynamicStringState = DynamicStringViewModelState(),
            homeScreenContent = HomeScreenContent(),
            onContinue = {},
            onCreate = {},
            onEdit = {},
            onBack = {},
            onCardAccountCreated = {},
            onRetry = {},
            onUrlLoaded = {},
            onScreenLoaded = {},
            onCardValidationFailed = {},
            onOpenCurrencyMismatchModal = {},
            onOpenCardNotAcceptedModal = {},
            onSelectCurrencyMismatchOption = {},
            onCloseCurrencyMismatchModal = {},
            onSelectCardNotAcceptedOption = {},
            onCloseCardNotAcceptedModal = {},
        )
    }
}
