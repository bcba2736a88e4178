/*
 * Registers the sender card destination in the navigation graph and runs its card-entry flow. The
 * router builds a card-session customization from theme values and string resources, initializes
 * the view model once, and then watches for account creation. On creation it either stores the
 * selected account and moves forward or goes back, depending on the route argument. The stateless
 * screen shows a card preview when an account exists, otherwise an embedded card web view when a
 * domain URL is set, with a loading overlay on top of either. User actions are passed up as
 * callbacks that record an analytics event before calling the view model or navigation.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.calvovio.readyremit.sdk.HomeScreenContent
import com.calvovio.readyremit.sdk.R as StringsR
import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.toHexCode
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardPreviewView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardWebViewView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.createCardIframeConfig
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.utils.CardBrandType
import kotlinx.coroutines.delay

/**
 * Adds the typed sender-card route; the route's isFromPaymentMethods flag decides later whether a
 * created account leads forward or back.
 */
fun NavGraphBuilder.senderCardDetailsScreen(
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    composable<RrDestination.SenderCardAccountCreationScreen> { backStackEntry ->
        val dest = backStackEntry.toRoute<RrDestination.SenderCardAccountCreationScreen>()
        val factory = LocalViewModelFactoryProvider.current
        // The view model comes from the composition-local factory and is scoped to this back stack
        // entry, so it keeps its state across recompositions while the destination stays on the
        // stack.
        val vm = viewModel<SenderCardViewModel>(factory = factory)

        SenderCardDetailsRouter(
            vm,
            rrState,
            dest.isFromPaymentMethods,
            onNavigate,
            onBack
        )
    }
}

/**
 * Connects view model state, global state and analytics to the screen, and turns account creation
 * into one of two navigation outcomes.
 */
@Composable
internal fun SenderCardDetailsRouter(
    viewModel: SenderCardViewModel,
    rrState: ReadyRemitState,
    isFromPaymentMethods: Boolean,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // rememberUpdatedState lets the account-created effect call the newest lambdas without being
    // restarted when the caller passes new ones.
    val onNavigateUpdated by rememberUpdatedState(onNavigate)
    val onBackUpdated by rememberUpdatedState(onBack)
    val state by viewModel.state.collectAsStateWithLifecycle()
    val globalState by rrState.globalState.collectAsStateWithLifecycle()

    // Starts as false until the flow emits, so the navigation effect does nothing on first
    // composition.
    val accountCreated by viewModel.accountCreated.collectAsStateWithLifecycle(false)
    val analytics = LocalAnalyticsProvider.current
    val dynamic = viewModel.dynamicStringState.collectAsStateWithLifecycle()
    // Theme values are read here in composition because the effect's coroutine body below cannot
    // read them.
    val colorPrimary = RrTheme.colors.colorPrimary.toHexCode(false)
    val cornerRadius = RrTheme.button.buttonRadius.value.toInt()
    // Keyed on Unit, so this runs once per entry into composition. globalState is read only at
    // that moment, so a sender logged in later is not picked up. A missing dynamic string becomes
    // empty text, and a missing senderId is passed to initialize as an empty string while the
    // config keeps null.
    LaunchedEffect(Unit) {
        val domainInfo = viewModel.fetchAndGetDynamicString(DynamicStringReference.SENDER_CARD)
        val senderId = globalState.loggedSender?.senderId

        val config =
            CardSessionCustomizationRequest(
                CardSessionCustomizationRequest.Customization(
                    colorPrimary,
                    context.getString(StringsR.string.rrm_continue_button),
                    cornerRadius,
                    context.getString(StringsR.string.rrm_add_new_debit_card),
                    domainInfo?.text ?: "",
                    "en",
                    CardSessionCustomizationRequest.Customization.Texts("Roboto", 14, 400),
                    CardSessionCustomizationRequest.Customization.Texts("Roboto", 18, 500)
                ),
                CardSessionCustomizationRequest.EntityMode.SENDER,
                senderId
            )
        // The viewed event is sent only after the dynamic string fetch returns, because the fetch
        // suspends first.
        analytics.trackEvent(MixpanelEvents.SENDER_CARD_VIEWED.value)
        viewModel.initialize(senderId ?: "", config)
    }
    // Re-runs each time accountCreated changes. In both branches viewModel.onNavigate() is called
    // only after the navigation callback has run.
    LaunchedEffect(accountCreated) {
        if (accountCreated) {
            if (!isFromPaymentMethods) {
                // createdAccount is read from the state captured at the time this effect runs.
                rrState.setSelectedSenderAccount(state.createdAccount)
                onNavigateUpdated()
            } else
                onBackUpdated()

            viewModel.onNavigate()
        }
    }
    // onContinue calls onNavigate directly. onBack passes the analytics-plus-back lambda to
    // handleBack, so both run only if handleBack invokes it.
    SenderCardDetailsScreen(
        state,
        globalState.homeScreenContent,
        dynamic.value,
        onContinue = {
            analytics.trackEvent(MixpanelEvents.SENDER_CARD_CONTINUE_TAPPED.value)
            onNavigate()
        },
        onCreateAccount = {
            analytics.trackEvent(MixpanelEvents.SENDER_CARD_CONTINUE_TAPPED.value)
            viewModel.createAccount()
        },
        onEdit = {
            analytics.trackEvent(MixpanelEvents.SENDER_CARD_EDIT_TAPPED.value)
            viewModel.edit()
        },
        onBack = { viewModel.handleBack { analytics.trackEvent(MixpanelEvents.SENDER_CARD_BACK_TAPPED.value); onBack() } },
        onErrorAction = {
            analytics.trackEvent(MixpanelEvents.SENDER_CARD_ERROR_ACTION_TAPPED.value)
            // An expired iframe session needs a new session; other errors retry account creation
            if (state.error?.code == "IFRAME_SESSION_EXPIRED") viewModel.restartSession() else viewModel.createAccount()
        },
        onWebViewLoaded = {
            viewModel.stopLoading()
        },
        onScreenLoaded = {
            viewModel.stopLoading()
        }
    )
}

/**
 * Stateless layout: it only renders state and forwards events, and holds no state except the
 * delayed loading callback.
 */
@Composable
private fun SenderCardDetailsScreen(
    state: SenderCardViewState,
    content: HomeScreenContent,
    dynamicString: DynamicStringViewModelState,
    onContinue: () -> Unit,
    onCreateAccount: () -> Unit,
    onEdit: () -> Unit,
    onBack: () -> Unit,
    onErrorAction: () -> Unit,
    onWebViewLoaded: () -> Unit,
    onScreenLoaded: () -> Unit
) {
    val context = LocalContext.current
    // System back takes the same path as the top bar's back arrow.
    BackHandler(onBack = onBack)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RrTheme.colors.colorBackground)
    ) {
        TopBar(onClickBack = onBack)
        // The banner is visible exactly when state.error is non-null, and its action runs
        // onErrorAction.
        AnimatedReadyRemitErrorBanner(
            Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            state.error != null,
            state.error.getMessage(context),
            onErrorAction
        )
        // weight(1f) gives the content area all the height left below the top bar and the banner.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            // The preview takes priority over the web view. If neither createdAccount nor
            // domainURL is set, only the loading overlay can show.
            if (state.createdAccount != null) {
                val onScreenLoadedCallback by rememberUpdatedState(onScreenLoaded)
                // Keyed on account and loading. While loading is true, it waits 900 ms and then
                // calls onScreenLoaded, which stops loading. If isLoading turns false after, say,
                // 300 ms, the key changes, the effect restarts and the pending delay is cancelled.
                LaunchedEffect(state.createdAccount, state.isLoading) {
                    if (state.isLoading) {
                        delay(900)
                        onScreenLoadedCallback()
                    }
                }
                CardPreviewView(
                    title = stringResource(StringsR.string.rrm_how_would_you_like_to_pay),
                    description = stringResource(StringsR.string.rrm_sender_card_disclaimer),
                    editTitle = stringResource(StringsR.string.rrm_card_details_short),
                    disclaimer = dynamicString.get(DynamicStringReference.REVIEW_CAREFULLY),
                    showVisaLogo = state.createdAccount.fields.any {
                        // The Visa logo shows only when a field with id CARD_BRAND exists. That
                        // field is read as a text field, and its value must equal
                        // CardBrandType.VISA's value.
                        it.id == "CARD_BRAND" && (it as OutputField.Text).value == CardBrandType.VISA.value
                    },
                    senderAccount = state.createdAccount,
                    onEdit = onEdit,
                    onContinue = onContinue,
                    screenEventName = MixpanelEvents.SENDER_CARD_PREVIEW_VIEWED.value
                )
            } else if (state.domainURL != null) {
                // The iframe config combines the session's domain URL with the home screen
                // content. The page's load callback clears the loading overlay, and the create
                // button follows state.isButtonEnabled.
                CardWebViewView(
                    iframeConfig = createCardIframeConfig(state.domainURL, content),
                    isEnabled = state.isButtonEnabled,
                    disclaimer = dynamicString.get(DynamicStringReference.REVIEW_CAREFULLY),
                    onCreate = onCreateAccount,
                    onUrlLoaded = onWebViewLoaded,
                    screenEventName = MixpanelEvents.SENDER_CARD_WEBVIEW_LOADED.value
                )
            }

            // Drawn after the content inside the Box, so its filled background hides the preview
            // or web view until loading ends.
            if (state.isLoading)
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(RrTheme.colors.colorBackground)
                ) {
                    RrLoadingView(
                        Modifier
                            .align(Alignment.Center)
                    )
                }
        }
    }
}
