/*
 * Builds the SDK's Compose navigation graph: a root NavHost that starts at the Launcher and nests
 * a home graph and a transfer-flow graph, and each of those nests the AFT card/accounts graph.
 * Every screen is registered through an extension function and given callbacks. Some callbacks
 * call the shared IReadyRemitNavigator directly. Others start a coroutine on the main dispatcher
 * that reads rrState.globalState, or hands it to a per-screen NavRouter, and then navigates. Each
 * NavRouter is created once while its graph is built and is captured by that screen's callbacks.
 * One navigator instance, either injected or a ReadyRemitNavigator view model, is passed to every
 * graph, so all of them share one back stack.
 */
package com.calvovio.readyremit.sdk.internal

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navigation

import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.domain.providers.IFeatureFlagProvider
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.navigator.ReadyRemitNavigator
import com.calvovio.readyremit.sdk.new_arch.features.home.homeScreen
import com.calvovio.readyremit.sdk.new_arch.features.launch.launchScreen
import com.calvovio.readyremit.sdk.new_arch.features.launch.LauncherNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.recipients.recipientsScreen
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.CreateRecipientNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.createRecipientScreen
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.recipientProfileScreen
import com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.SenderAccountsNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.senderAccountsScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.transferAdditionalInformationScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.bankDetailsScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cancellation.transferCancellationView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.ChooseLocationNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.chooseLocationScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote.ChangedQuoteNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote.changedQuoteScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet.MobileWalletNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet.mobileWalletDetailsScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation.MoneyGramLocationNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation.moneyGramLocationScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice.PanyNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice.panyScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.PushToCardNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.SenderCardCreationNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient.recipientCardScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender.senderCardDetailsScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt.transferReceiptScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.ChooseRecipientNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.chooseRecipientScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.chooseRecipientAccountScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.recipientMissingFieldScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.transferReviewScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.startTransferScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.transferStatusScreen
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListCategory
import com.calvovio.readyremit.sdk.new_arch.features.transferList.transfersListScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

// Compositional locals

// Top level graph that will host feature modules
@Composable
fun ReadyRemitNavGraph(
    navController: NavHostController,
    rrState: ReadyRemitState,
    featureFlagProvider: IFeatureFlagProvider,
    viewModelStoreOwner: ViewModelStoreOwner,
    navigator: IReadyRemitNavigator? = null
) {
    // With no injected navigator, the ReadyRemitNavigator view model is looked up in
    // viewModelStoreOwner, so recompositions get the same instance back. The apply block runs on
    // every composition, which keeps that instance bound to the NavHostController passed in this
    // time.
    val internalNavigatorInstance = if (navigator == null) {
        val viewModel = viewModel<ReadyRemitNavigator>(viewModelStoreOwner = viewModelStoreOwner)
        viewModel.apply {
            setNavController(navController)
        }
        viewModel
    } else navigator

    // Launcher is the first destination. Every destination that does not override these
    // transitions fades in and out over 350 ms.
    NavHost(
        navController = navController, startDestination = RrDestination.Launcher,
        enterTransition = { fadeIn(animationSpec = tween(350)) },
        exitTransition = { fadeOut(animationSpec = tween(350)) }
    ) {
        // The launcher router is built inside the NavHost builder and captured by the launch
        // callback, so the feature flag provider it holds is the one passed to this composable.
        val launcherNavRouter = LauncherNavRouter(featureFlagProvider)
        // The callback's argument is ignored. Each call starts a new CoroutineScope on
        // Dispatchers.Main that is not tied to the composition, and the collector receives that
        // scope through collect(this).
        launchScreen(rrState = rrState) { _ ->
            CoroutineScope(Dispatchers.Main).launch {
                LauncherGlobalStateCollector(rrState, launcherNavRouter, internalNavigatorInstance).collect(this)
            }
        }

        // The home graph is the only sub-graph that gets the feature flag provider. The recipients
        // screen uses it to read its home-screen flag.
        homeGraph(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            featureFlagProvider = featureFlagProvider,
            navigator = internalNavigatorInstance,
        )

        // The transfer flow gets the same navigator as the home graph, so navigation between the
        // two flows acts on one stack.
        transferFlowGraph(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            navigator = internalNavigatorInstance
        )
    }
}

/**
 * Registers the home destinations under HomeRoutePattern, starting at Home. Transfers list,
 * recipients, recipient profile, the preview-mode AFT graph, transfer status, cancellation and
 * receipt all live in this nested graph.
 */
fun NavGraphBuilder.homeGraph(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    featureFlagProvider: IFeatureFlagProvider,
    navigator: IReadyRemitNavigator,
) {
    // The route is given as a class (type-safe navigation), so other code can target the whole
    // nested graph through HomeRoutePattern rather than a single screen.
    navigation(
        startDestination = RrDestination.Home,
        route = RrDestination.HomeRoutePattern::class
    ) {

        // Starting a transfer goes through collectHomeStartTransfer on a fresh main-thread scope.
        // The two list entries reuse one TransfersList destination and differ only in their
        // TransferListCategory. The AFT entry opens payment methods with isInPreviewMode = true,
        // which matches the start destination of the AFT graph nested below.
        homeScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onClickStartTransfer = {
                CoroutineScope(Dispatchers.Main).launch { collectHomeStartTransfer(rrState, navigator) }
            },
            onLeaveSdk = {
                navigator.close()
            },
            onTransferHistoryClick = {
                navigator.navigate(RrDestination.TransfersList(TransferListCategory.HISTORY))
            },
            onPendingTransfersClick = {
                navigator.navigate(RrDestination.TransfersList(TransferListCategory.PENDING))
            },
            onAftPaymentMethodsClick = {
                navigator.navigate(RrDestination.AftPaymentMethods(isInPreviewMode = true))
            },
            onClickRecipientList = {
                navigator.navigate(RrDestination.RecipientsList)
            }
        )

        // A tapped transfer opens TransferStatusScreen with its id. When the entry below that
        // status screen is this list, the status screen's canGoBack returns true.
        transfersListScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onBack = {
                navigator.back()
            },
            onTransferClick = { transferId ->
                navigator.navigate(RrDestination.TransferStatusScreen(transferId = transferId))
            }
        )

        // A chosen recipient opens its profile by recipientId. Back does not pop directly: it runs
        // collectHomeBackA on a new main-thread scope. homeScreenV2 reads the flag each time it is
        // invoked and falls back to true when the provider returns its default.
        recipientsScreen(
            rrState = rrState,
            onChooseRecipient = { recipient ->
                navigator.navigate(RrDestination.RecipientProfile(recipient.recipientId))
            },
            onAddNewRecipient = {
                navigator.navigate(RrDestination.CreateRecipientScreen)
            },
            onBack = {
                CoroutineScope(Dispatchers.Main).launch { collectHomeBackA(rrState, navigator) }
            },
            homeScreenV2 = {
                featureFlagProvider.getBool("home-screen-v-2-sdk", true)
            }
        )

        // Starting a transfer from a profile waits for a globalState emission before navigating to
        // StartTransfer (see startTransferOnGlobalState), rather than navigating at once.
        recipientProfileScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            navigateToStartTransfer = {
                CoroutineScope(Dispatchers.Main).launch { startTransferOnGlobalState(rrState, navigator) }
            },
            onBack = {
                CoroutineScope(Dispatchers.Main).launch { collectHomeBackB(rrState, navigator) }
            },
        )

        // Preview-mode AFT graph. Its start destination AftPaymentMethods(true) is the same value
        // the home screen navigates to.
        aftFlowGraph(rrState, viewModelStoreOwner, navigator, isInPreviewMode = true)

        // canGoBack is true only when the previous screen is a TransfersList, for example when
        // status was opened from history. When status is reached from elsewhere it returns false.
        // Cancel and view-receipt go through state-gated helpers, and Done goes back to Home or
        // closes the SDK.
        transferStatusScreen(
            state = rrState,
            canGoBack = {
                navigator.getPreviousScreen() is RrDestination.TransfersList
            },
            onNavigateBack = {
                navigator.back()
            },
            onCancelTransfer = {
                CoroutineScope(Dispatchers.Main).launch { cancelOnTransferCancellation(rrState, navigator) }
            },
            onViewReceipt = { transferId ->
                CoroutineScope(Dispatchers.Main).launch { navigateToTransferReceipt(rrState, navigator, transferId) }
            },
            onRepeatTransfer = {
                CoroutineScope(Dispatchers.Main).launch { collectStartTransferNavigation(rrState, navigator) }
            },
            onDone = {
                exitToHomeOrClose(navigator)
            }
        )

        // Cancellation view only pops back. Which transfer it shows comes from rrState, since no
        // id is passed here.
        transferCancellationView(
            rrState = rrState,
            onBack = {
                navigator.back()
            }
        )

        // Back pops one entry. Done uses the same Home-or-close rule as the status screen, so a
        // receipt opened outside a home stack closes the SDK.
        transferReceiptScreen(
            rrState = rrState,
            onBack = {
                navigator.back()
            },
            onDoneClick = {
                exitToHomeOrClose(navigator)
            }
        )
    }
}

/**
 * Nested AFT graph, reused by both parent graphs. isInPreviewMode sets the start destination's
 * argument and is passed on when a card is added, so the same screens act differently in the home
 * and transfer flows.
 */
fun NavGraphBuilder.aftFlowGraph(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    navigator: IReadyRemitNavigator,
    isInPreviewMode: Boolean
) {
    navigation(
        startDestination = RrDestination.AftPaymentMethods(isInPreviewMode),
        route = RrDestination.AFTFlowRoutePattern::class
    ) {
        // One router instance per registration of this graph. The home and transfer graphs each
        // call this function and so get separate routers.
        val senderCardNavRouter = SenderCardCreationNavRouter()
        senderCardDetailsScreen(
            rrState = rrState,
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    // SenderCardCreationCollector receives the launched scope through
                    // collect(this), along with the shared router.
                    SenderCardCreationCollector(rrState, navigator, senderCardNavRouter).collect(this)
                }
            },
            onBack = {
                navigator.back()
            }
        )

        // Router for the accounts screen's card-selected path. The add-card path does not use it.
        val senderAccountsNavRouter = SenderAccountsNavRouter()
        senderAccountsScreen(
            state = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onCardSelected = {
                CoroutineScope(Dispatchers.Main).launch {
                    // Card selection is resolved by RenderAccountsCollector with this screen's
                    // router, on a new main-thread scope for each tap.
                    RenderAccountsCollector(rrState, navigator, senderAccountsNavRouter).collect(this)
                }
            },
            onAddCard = {
                CoroutineScope(Dispatchers.Main).launch { collectAftGlobalState(rrState, navigator, isInPreviewMode) }
            },
            onClosed = {
                navigator.back()
            }
        )
    }
}

/**
 * Registers the transfer flow under TransferFlowRoutePattern. It starts at a StartTransfer with
 * default arguments and nests the non-preview AFT graph at the end.
 */
fun NavGraphBuilder.transferFlowGraph(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    navigator: IReadyRemitNavigator
) {
    navigation(
        startDestination = RrDestination.StartTransfer(),
        route = RrDestination.TransferFlowRoutePattern::class
    ) {

        // Captured by the start screen's onNavigate. Each navigation request passes it to
        // collectStartTransferState together with rrState.
        val startTransferNavRouter = StartTransferNavRouter()
        startTransferScreen(
            rrState = rrState,
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    // Called on a new Dispatchers.Main scope for every onNavigate, so several
                    // rapid taps start several independent coroutines.
                    collectStartTransferState(rrState, navigator, startTransferNavRouter)
                }
            },
            onBack = {
                CoroutineScope(Dispatchers.Main).launch { TransferFlowHomeOrBackLauncher(rrState, navigator)(this) }
            },
        )

        val createRecipientNavRouter = CreateRecipientNavRouter()
        // Back pops directly. Forward navigation is resolved by CollectRouteOnState with this
        // screen's router.
        createRecipientScreen(
            rrState = rrState,
            onBack = {
                navigator.back()
            },
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    CollectRouteOnState(rrState, navigator, createRecipientNavRouter)(this)
                }
            }
        )

        // Router used only by this screen's onNavigate. Back goes through CollectBack, which gets
        // rrState and the navigator.
        val bankDetailsNavRouter = BankDetailsNavRouter()
        bankDetailsScreen(
            rrState = rrState,
            onBack = {
                CoroutineScope(Dispatchers.Main).launch { CollectBack(rrState, navigator)(this) }
            },
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    // BankDetailsRouteLaunch is invoked as a function value with the launched
                    // scope as its argument.
                    BankDetailsRouteLaunch(rrState, navigator, bankDetailsNavRouter)(this)
                }
            }
        )

        val pushToCardNavRouter = PushToCardNavRouter()
        recipientCardScreen(
            rrState = rrState,
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    // PushToCardRouteLaunch is invoked with the launched scope, the same way as
                    // the bank details launcher.
                    PushToCardRouteLaunch(rrState, navigator, pushToCardNavRouter)(this)
                }
            },
            onBack = {
                CoroutineScope(Dispatchers.Main).launch { CollectBackOnState(rrState, navigator)(this) }
            },
            onNavigateBackToStartTransferAndSetCurrency = { currency ->
                CoroutineScope(Dispatchers.Main).launch { StartTransferLaunch(rrState, navigator, currency)(this) }
            },
            onNavigateBackToStartTransferAndOpenMethodSelection = {
                navigator.navigate(
                    RrDestination.StartTransfer(withCleanStack = true, openMethodSelection = true),
                    true
                )
            }
        )

        val mobileWalletNavRouter = MobileWalletNavRouter()
        mobileWalletDetailsScreen(
            rrState = rrState,
            onNavigate = { _ ->
                CoroutineScope(Dispatchers.Main).launch {
                    // The onNavigate argument is ignored. Routing depends only on rrState and the
                    // mobile wallet router.
                    collectMobileWalletNavigation(rrState, navigator, mobileWalletNavRouter)
                }
            },
            onBack = {
                CoroutineScope(Dispatchers.Main).launch { CollectBackOnStateSecond(rrState, navigator)(this) }
            }
        )

        // Router passed to chooseLocationGlobalStateCollector. Back goes through
        // CollectBackOnStateThird.
        val chooseLocationNavRouter = ChooseLocationNavRouter()
        chooseLocationScreen(
            rrState = rrState,
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    chooseLocationGlobalStateCollector(rrState, navigator, chooseLocationNavRouter)
                }
            },
            onBack = {
                CoroutineScope(Dispatchers.Main).launch { CollectBackOnStateThird(rrState, navigator)(this) }
            }
        )

        // Router for the Pay Anywhere notice screen. Both its navigate and back callbacks go
        // through state-aware helpers.
        val panyNavRouter = PanyNavRouter()
        panyScreen(
            rrState = rrState,
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    panyGlobalStateCollector(rrState, navigator, panyNavRouter)
                }
            },
            onBack = {
                CoroutineScope(Dispatchers.Main).launch { collectBackNavigation(rrState, navigator) }
            }
        )

        // Forward navigation is resolved from global state. Back pops directly.
        val changedQuoteNavRouter = ChangedQuoteNavRouter()
        changedQuoteScreen(
            rrState = rrState,
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    changedQuoteGlobalStateCollector(rrState, navigator, changedQuoteNavRouter)
                }
            },
            onBack = {
                navigator.back()
            }
        )

        val moneyGramLocationNavRouter = MoneyGramLocationNavRouter()
        moneyGramLocationScreen(
            rrState = rrState,
            onNavigate = { isQuoteChanged ->
                CoroutineScope(Dispatchers.Main).launch {
                    // The screen's isQuoteChanged flag is passed to the collector with the router,
                    // so the next destination can depend on whether the quote changed.
                    moneyGramLocationGlobalStateCollector(rrState, navigator, moneyGramLocationNavRouter, isQuoteChanged)
                }
            },
            onBack = {
                CoroutineScope(Dispatchers.Main).launch { TransferFlowBackLauncher(rrState, navigator)(this) }
            }
        )

        val chooseRecipientNavRouter = ChooseRecipientNavRouter()
        // Shares viewModelStoreOwner with the other recipient screens. Forward navigation is
        // resolved by TransferFlowAccountRouteLauncher with this screen's router.
        chooseRecipientScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    TransferFlowAccountRouteLauncher(rrState, navigator, chooseRecipientNavRouter)(this)
                }
            },
            onBack = {
                navigator.back()
            }
        )

        val chooseRecipientAccountNavRouter = ChooseRecipientAccountNavRouter()
        // Forward navigation goes through TransferFlowRouteLauncher, with this screen's router.
        chooseRecipientAccountScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    TransferFlowRouteLauncher(rrState, navigator, chooseRecipientAccountNavRouter)(this)
                }
            },
            onBack = {
                navigator.back()
            }
        )

        // The only transfer-flow screen here whose forward step takes no router.
        // CollectToTransferReview decides from rrState and the navigator alone.
        transferAdditionalInformationScreen(
            rrState = rrState,
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch { CollectToTransferReview(rrState, navigator)(this) }
            },
            onBack = {
                navigator.back()
            }
        )

        // Router passed to CollectRecipientMissingFields on each navigate request. Back pops
        // directly.
        val missingFieldsNavRouter = RecipientMissingFieldsNavRouter()
        recipientMissingFieldScreen(
            rrState = rrState,
            onNavigate = {
                CoroutineScope(Dispatchers.Main).launch {
                    CollectRecipientMissingFields(rrState, navigator, missingFieldsNavRouter)(this)
                }
            },
            onBack = {
                navigator.back()
            }
        )

        val transferReviewNavRouter = TransferReviewNavRouter()
        // Continuing goes through CollectReviewRoute with the review router. Cancelling only pops
        // the review screen.
        transferReviewScreen(
            state = rrState,
            onNextScreen = {
                CoroutineScope(Dispatchers.Main).launch {
                    CollectReviewRoute(rrState, navigator, transferReviewNavRouter)(this)
                }
            },
            onCancelScreen = {
                navigator.back()
            }
        )

        // The AFT graph nested in the transfer flow uses isInPreviewMode = false, so its start
        // destination is AftPaymentMethods(false).
        aftFlowGraph(rrState, viewModelStoreOwner, navigator, isInPreviewMode = false)
    }
}

/**
 * Back to the SDK's home when it is on the stack, else the SDK closes.
 */
private fun exitToHomeOrClose(navigator: IReadyRemitNavigator) {
    // The test uses equality on the navigator's stack. If Home is anywhere in that stack, for
    // example when the flow was entered from the home screen, the navigator navigates to Home with
    // true as its second argument.
    if (navigator.stack.contains(RrDestination.Home)) {
        navigator.navigate(RrDestination.Home, true)
    } else {
        navigator.close()
    }
}

// Navigates on the first global state emission, then cancels the launching scope so it only happens once.
private suspend fun CoroutineScope.cancelOnTransferCancellation(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) = rrState.globalState.collectLatest {
    // The block runs on the first value collected. Cancelling the receiver scope cancels the
    // coroutine running this collection, so the collection stops and later emissions do not
    // navigate again. If globalState never emits, no navigation happens and the scope stays
    // active.
    navigator.navigate(RrDestination.TransferCancellationView)
    this@cancelOnTransferCancellation.cancel()
}

private suspend fun CoroutineScope.navigateToTransferReceipt(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
    transferId: String,
) = rrState.globalState.collectLatest {
    // Uses the same one-shot pattern as the cancellation helper, with the tapped transferId built
    // into the receipt destination.
    navigator.navigate(RrDestination.TransferReceiptScreen(transferId))
    this@navigateToTransferReceipt.cancel()
}

/**
 * Used by the recipient profile's start-transfer callback. It runs the same
 * collect-once-then-cancel pattern.
 */
private suspend fun CoroutineScope.startTransferOnGlobalState(
    rrState: ReadyRemitState,
    navigator: IReadyRemitNavigator,
) {
    rrState.globalState.collectLatest {
        // StartTransfer() is built with its default arguments, unlike the push-to-card path, which
        // sets withCleanStack and openMethodSelection.
        navigator.navigate(RrDestination.StartTransfer())
        this@startTransferOnGlobalState.cancel()
    }
}

// Lets the router pick the destination for the collected state, then stops collecting.
private suspend fun CoroutineScope.navigateFromGlobalState(
    navigator: IReadyRemitNavigator,
    router: IReadyRemitRouter,
    state: ReadyRemitState.GlobalState,
) {
    // Unlike the helpers above, this does not collect. The caller supplies the state, and the
    // router's routeFromState result is the destination. Cancelling afterwards stops the caller's
    // scope, so a collector that calls this also stops after its first navigation.
    navigator.navigate(router.routeFromState(state))
    this.cancel()
}
