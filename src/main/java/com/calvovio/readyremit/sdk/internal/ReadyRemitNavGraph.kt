package com.calvovio.readyremit.sdk.internal

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navigation

import com.calvovio.readyremit.sdk.core.domain.INetworkObserver
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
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
    // When no navigator is passed in, a ReadyRemitNavigator is taken from viewModelStoreOwner's
    // store, so it outlives recomposition and is shared with any other lookup on the same owner. A
    // caller-supplied navigator is used as is and never gets setNavController here, so it must
    // already be bound to this navController.
    val internalNavigatorInstance = if (navigator == null) {
        // The store is the given owner rather than the nearest LocalViewModelStoreOwner, so every
        // destination and this graph resolve the same navigator instance.
        val viewModel = viewModel<ReadyRemitNavigator>(viewModelStoreOwner = viewModelStoreOwner)
        viewModel.apply {
            // This runs on every recomposition; setNavController must tolerate being called again
            // with the same controller.
            setNavController(navController)
        }
        viewModel
    } else navigator

    // Both enter and exit fade over 350 ms, so pop transitions fall back to these same fades
    // unless a destination sets its own.
    NavHost(
        navController = navController, startDestination = RrDestination.Launcher,
        enterTransition = { fadeIn(animationSpec = tween(350)) },
        exitTransition = { fadeOut(animationSpec = tween(350)) }
    ) {
        // The router is created once per NavHost builder call and captures featureFlagProvider, so
        // the next route after launch reflects the flag values at the moment the launch callback
        // fires, not when the graph was built.
        val launcherNavRouter = LauncherNavRouter(featureFlagProvider)
        launchScreen(state = rrState) { _ ->
            CoroutineScope(Dispatchers.Main).launch {
                // reset = true drops the launcher from the back stack, so back from the first real
                // screen never returns to the launch screen.
                internalNavigatorInstance.navigate(
                    route = launcherNavRouter.getNextRoute(),
                    reset = true
                )
            }
        }

        // Both nested graphs are registered in the same builder, so a destination declared in one
        // can be reached from the other through the shared navigator by its RrDestination.
        homeGraph(rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            featureFlagProvider = featureFlagProvider,
            navigator = internalNavigatorInstance,
            onNavigateToTransferFlowGraph = {
                internalNavigatorInstance.navigate(RrDestination.StartTransfer())
            })

        // transferFlowGraph also registers aftFlowGraph, as homeGraph does; the two registrations
        // differ only in preview mode.
        transferFlowGraph(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            navigator = internalNavigatorInstance
        )

    }
}

// Graph for handling the Home and its related screens
fun NavGraphBuilder.homeGraph(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    featureFlagProvider: IFeatureFlagProvider,
    navigator: IReadyRemitNavigator,
    onNavigateToTransferFlowGraph: () -> Unit
) {
    // The graph is keyed by the HomeRoutePattern class, so it is reached through that type and
    // opens on Home.
    navigation(
        startDestination = RrDestination.Home,
        route = RrDestination.HomeRoutePattern::class
    ) {

        // region Home
        homeScreen(
            state = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateTransfer = onNavigateToTransferFlowGraph,
            onNavigateBack = {
                navigator.back()
            },
            onNavigateToHistory = {
                navigator.navigate(RrDestination.TransfersList(TransferListCategory.HISTORY))
            },
            onNavigateToPending = {
                navigator.navigate(RrDestination.TransfersList(TransferListCategory.PENDING))
            },
            onNavigateToAdd = {
                navigator.navigate(RrDestination.AftPaymentMethods(isPreviewMode = true))
            },
            onNavigateToContacts = {
                navigator.navigate(RrDestination.RecipientsList)
            }
        )
        // endregion

        // region Transfers List
        transfersListScreen(state = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateBack = {
                navigator.back()
            },
            onItemSelected = { transferId ->
                navigator.navigate(RrDestination.TransferStatusScreen(transferReferenceId = transferId))
            })
        // endregion

        // region Recipients List
        recipientsScreen(state = rrState, onRecipientSelected = { recipient ->
            navigator.navigate(RrDestination.RecipientProfile(recipient.recipientId))
        }, onNavigateToAddRecipient = {
            navigator.navigate(RrDestination.CreateRecipientScreen)
        }, onNavigateBack = {
            navigator.back()
        }, isStartTransfer = {
            featureFlagProvider.getBool("home-screen-v-2-sdk", true)
        })
        // endregion

        // region Recipient Profile
        recipientProfileScreen(
            state = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    // Callbacks that launch on Dispatchers.Main post the navigation to the main
                    // thread's queue, so it runs after the current frame or event handling rather
                    // than inline with it.
                    navigator.back()
                }
            },
            onStartNewTransfer = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(RrDestination.StartTransfer())
                }
            },
        )
        // endregion

        // AFT Graph
        aftFlowGraph(rrState, viewModelStoreOwner, navigator, isInPreviewMode = true)

        // region Transfer Status
        transferStatusScreen(state = rrState,
            canGoBack = {
                navigator.previousScreen is RrDestination.TransfersList || navigator.previousScreen == null
            },
            onNavigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.back()
                }
            },
            onAddMoney = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(RrDestination.AftPaymentMethods(isPreviewMode = true))
                }
            },
            onSpreads = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(RrDestination.PanyNotice(isPreviewMode = true))
                }
            },
            onHelp = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(RrDestination.TransferSupportScreen(transferReferenceId = it))
                }
            }) {
            CoroutineScope(Dispatchers.Main).launch {
                // Finishing the status screen returns to Home only when the screen was opened from
                // the dashboard; reset = true clears the stack so Home becomes the root. In every
                // other case the whole flow closes.
                if (navigator.previousScreen is RrDestination.DashboardScreen)
                    navigator.navigate(RrDestination.Home, reset = true)
                else
                    navigator.close()
            }
        }
        // endregion

        // region Cancellation
        transferCancellationView(state = rrState, onNavigateBack = {
            navigator.back()
        })
        // endregion

        // region Receipt
        transferReceiptScreen(
            rrState = rrState,
            onBackPressed = { navigator.back() },
            onNavigateExit = {
                if (navigator.stack.contains(RrDestination.Home)) {
                    // Exit goes to Home only if Home is already on the stack; reset = true makes
                    // it the sole entry. Without Home on the stack, the whole flow closes instead
                    // of leaving an empty host.
                    navigator.navigate(RrDestination.Home, reset = true)
                } else {
                    // close() ends the flow rather than popping back into the transfer screens
                    // that led to the receipt.
                    navigator.close()
                }
            }
        )
        // endregion

    }
}

/**
 * The start destination carries isInPreviewMode, so the same screens open in preview mode from the
 * home graph and in live mode from the transfer flow.
 */
fun NavGraphBuilder.aftFlowGraph(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    navigator: IReadyRemitNavigator,
    isInPreviewMode: Boolean
) {
    // This route is keyed by AFTFlowRoutePattern in both parent graphs; each nesting defines its
    // own start argument.
    navigation(
        startDestination = RrDestination.AftPaymentMethods(isInPreviewMode),
        route = RrDestination.AFTFlowRoutePattern::class
    ) {
        // Each router is built once per graph build and shared by every visit to its screen.
        val senderCardNavRouter = SenderCardCreationNavRouter()
        senderCardDetailsScreen(state = rrState, onNavigateNext = {
            CoroutineScope(Dispatchers.Main).launch {
                navigator.navigate(
                    route = senderCardNavRouter.getNextRoute()
                )
            }
        }, onNavigateClose = {
            navigator.back()
        })

        // Card selection goes through the router, while ACH always goes straight to
        // SenderAchSetup.
        val senderAccountsNavRouter = SenderAccountsNavRouter()
        senderAccountsScreen(state = rrState, viewModelStoreOwner = viewModelStoreOwner, onCardSelected = {
            CoroutineScope(Dispatchers.Main).launch {
                navigator.navigate(
                    route = senderAccountsNavRouter.getNextRoute()
                )
            }
        }, onAchSelected = {
            CoroutineScope(Dispatchers.Main).launch {
                navigator.navigate(RrDestination.SenderAchSetup)
            }
        }, onClosed = {
            navigator.back()
        })
    }
}

// Transfer Flow graph
fun NavGraphBuilder.transferFlowGraph(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    navigator: IReadyRemitNavigator
) {
    // StartTransfer() with default arguments is the entry point; other flows enter through the
    // same default destination.
    navigation(
        startDestination = RrDestination.StartTransfer(),
        route = RrDestination.TransferFlowRoutePattern::class
    ) {

        // StartTransfer screen start
        val startTransferNavRouter = StartTransferNavRouter()
        startTransferScreen(
            state = rrState,
            navigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(
                        route = startTransferNavRouter.getNextRoute()
                    )
                }
            },
            onNavigateToTransferFlowGraph = {
                CoroutineScope(Dispatchers.Main).launch {
                    // Navigating to StartTransfer from inside itself pushes a fresh instance onto
                    // the stack rather than reusing the current one.
                    navigator.navigate(RrDestination.StartTransfer())
                }
            },
        )
        // StartTransfer screen End


        // Create Recipient screen start
        val createRecipientNavRouter = CreateRecipientNavRouter()
        createRecipientScreen(
            state = rrState, navigateToRoute = {
                CoroutineScope(Dispatchers.Main).launch {
                    // navigateToRoute always goes to BankDetails, while navigateNext defers to the
                    // router.
                    navigator.navigate(RrDestination.BankDetails)
                }
            }, navigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(route = createRecipientNavRouter.getNextRoute())
                }
            }
        )
        // Create Recipient screen End

        // Bank Details screen start
        val bankDetailsHandlerNavRouter = BankDetailsNavRouter()
        bankDetailsScreen(
            state = rrState, onNavigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.back()
                }
            }, onNextScreen = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(
                        route = bankDetailsHandlerNavRouter.getNextRoute()
                    )
                }
            }
        )
        // Bank Details screen End

        // Recipient Card screen start
        val recipientCardNavRouter = PushToCardNavRouter()
        recipientCardScreen(
            state = rrState, navigateNextScreen = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(route = recipientCardNavRouter.getNextRoute())
                }
            }, navigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.back()
                }
            }, navigateToHelp = { code ->
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(RrDestination.TransferCancellationView(code))
                }
            }, navigateToSPureCardSelection = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(RrDestination.SPureCard)
                }
            }
        )
        // Recipient Card screen End

        // Mobile Wallet screen start
        val mobileWalletInstanceNavRouter = MobileWalletNavRouter()
        mobileWalletDetailsScreen(
            state = rrState, navigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(mobileWalletInstanceNavRouter.getNextRoute())
                }
            }, navigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.back()
                }
            }
        )
        // Mobile Wallet screen End

        // Choose Location screen start
        val chooseLocationInstanceNavRouter = ChooseLocationNavRouter()
        chooseLocationScreen(
            state = rrState, navigateToNextScreen = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(chooseLocationInstanceNavRouter.getNextRoute())
                }
            }, onBackPressed = {
                navigator.back()
            })
        // Choose Location screen End


        //  PayAnywhereNotice screen start
        val payAnywhereNoticeNavRouter = PanyNavRouter()
        panyScreen(
            state = rrState, onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(payAnywhereNoticeNavRouter.getNextRoute())
                }
            }, onNavigateBack = {
                navigator.back()
            })
        // PayAnywhereNotice screen End


        // Changed Quote screen start
        val changedQuoteNavRouter = ChangedQuoteNavRouter()
        changedQuoteScreen(
            state = rrState, onNextScreen = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(changedQuoteNavRouter.getNextRoute())
                }
            }, onCancelScreen = {
                navigator.back()
            }
        )

        // Changed Quote screen End


        // MoneyGram Location screen start
        val moneyGramLocationNavRouter = MoneyGramLocationNavRouter()
        moneyGramLocationScreen(state = rrState, onNextScreen = { isPickUp ->
            CoroutineScope(Dispatchers.Main).launch {
                // The next route depends on isPickUp, so the router chooses between the pickup and
                // non-pickup branch.
                navigator.navigate(moneyGramLocationNavRouter.getNextRoute(isPickUp))
            }
        }, onCancelScreen = {
            navigator.back()
        })
        // MoneyGram Location screen End


        // Choose Recipient screen start
        val chooseRecipientNavRouter = ChooseRecipientNavRouter()
        chooseRecipientScreen(
            state = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNextScreen = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(chooseRecipientNavRouter.getNextRoute())
                }
            },
            onCancelScreen = {
                navigator.back()
            })
        // Choose Recipient screen End

        // Choose Recipient Account screen start
        val chooseRecipientAccountNavRouter = ChooseRecipientAccountNavRouter()
        chooseRecipientAccountScreen(
            state = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNextScreen = {
                CoroutineScope(Dispatchers.Main).launch {
                    navigator.navigate(chooseRecipientAccountNavRouter.getNextRoute())
                }
            },
            onAddRecipientAccount = {
                CoroutineScope(Dispatchers.Main).launch {
                    // isUpdate = false opens the bank details form to add a new recipient account
                    // rather than edit an existing one.
                    navigator.navigate(RrDestination.RecipientBankDetails(isUpdate = false))
                }
            })
        // Choose Recipient Account screen End


        // Additional Information screen start
        transferAdditionalInformationScreen(state = rrState, onConfirmClicked = {
            CoroutineScope(Dispatchers.Main).launch {
                // Confirming extra information always leads to review with its default arguments.
                navigator.navigate(
                    RrDestination.TransferReviewScreen()
                )
            }
        }, onBackClicked = {
            CoroutineScope(Dispatchers.Main).launch {
                navigator.back()
            }
        })
        // Additional Information screen End

        // Missing fields screen start
        val missingFieldsNavRouter = RecipientMissingFieldsNavRouter()
        recipientMissingFieldScreen(state = rrState, onNextScreen = {
            CoroutineScope(Dispatchers.Main).launch {
                navigator.navigate(
                    missingFieldsNavRouter.getNextRoute()
                )
            }
        }, onCancelScreen = {
            navigator.back()
        })
        // Missing fields screen End

        // Transfer Review screen start
        val transferReviewNavRouter = TransferReviewNavRouter()
        transferReviewScreen(
            state = rrState, onNextScreen = {
                CoroutineScope(Dispatchers.Main).launch {
                    // reset = true clears the transfer screens from the stack once review is
                    // submitted, so back cannot reach an already submitted transfer.
                    navigator.navigate(
                        route = transferReviewNavRouter.getNextRoute(),
                        reset = true
                    )
                }
            }, onCancelScreen = {
                CoroutineScope(Dispatchers.Main).launch {
                    // Coming from AftEnterAmount, cancelling opens a fresh StartTransfer rather
                    // than returning to the amount entry screen.
                    if (navigator.previousScreen is RrDestination.AftEnterAmount)
                        navigator.navigate(RrDestination.StartTransfer())
                    else
                        navigator.back()
                }
            }
        )
        // Transfer Review screen  End

        // AFT Graph
        aftFlowGraph(rrState, viewModelStoreOwner, navigator, isInPreviewMode = false)



    }

}
