/*
 * Changes screens through a NavController while keeping its own Stack of RrDestination values that
 * mirrors the user's path. navigate first changes the controller's back stack, using the
 * NavigationExt helpers for several destinations. It then trims the tracked stack to match and
 * finally pushes the new destination. back and getPreviousScreen read and pop that stack. Every
 * method that needs the controller does nothing until setNavController has supplied one.
 */
package com.calvovio.readyremit.sdk.core.ui.navigator

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.util.RrLogger
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.getActivity
import java.util.Stack
import javax.inject.Inject

class ReadyRemitNavigator
@Inject
constructor() : ViewModel(), IReadyRemitNavigator {
    private var navController: NavController? = null
    // The top of this stack is the current screen, and every navigate call made with a controller
    // present pushes one entry.
    override val stack: Stack<RrDestination> = Stack()
    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    override fun navigate(
        destination: RrDestination,
        poppingOut: Boolean,
    ) {
        navController?.apply {
            when (destination) {
                RrDestination.Home -> {
                    navigateToHomeScreen(poppingOut)
                    // Clearing before the final push leaves the tracked stack as just Home.
                    if (poppingOut) {
                        stack.clear()
                    }
                }

                is RrDestination.StartTransfer -> {
                    navigateToStartTransfer(destination, destination.withCleanStack)
                    if (destination.withCleanStack) {
                        // Pops down to and including the nearest StartTransfer, or empties the
                        // stack if there is none. For example, Home, StartTransfer, A, B becomes
                        // Home, and the push below makes it Home, StartTransfer.
                        while (stack.isNotEmpty()) {
                            if (stack.peek() is RrDestination.StartTransfer) {
                                stack.pop()
                                break
                            }
                            stack.pop()
                        }
                    }
                }

                is RrDestination.TransfersList -> {
                    navigateToTransfersList(destination.type)
                }

                is RrDestination.AftPaymentMethods -> {
                    navigateToAftPaymentMethods(destination.isInPreviewMode)
                }

                is RrDestination.TransferStatusScreen -> {
                    // Either flag removes Launcher and everything above it from the controller
                    // before the status screen is opened.
                    if (destination.withCleanStack || poppingOut) {
                        popBackStack<RrDestination.Launcher>(
                            inclusive = true,
                            saveState = false,
                        )
                    }
                    navigateToTransferStatus(
                        destination.transferId,
                        destination.withCleanStack,
                    )
                    if (destination.withCleanStack) {
                        this@ReadyRemitNavigator.stack.apply {
                            // Only Home entries survive, and Home is added if it is missing. After
                            // the push below, the tracked stack reads Home, TransferStatusScreen,
                            // like the controller stack built by navigateToTransferStatus.
                            removeIf { it != RrDestination.Home }
                            if (!contains(RrDestination.Home)) {
                                RrLogger.i(
                                    "ReadyRemitNavigator",
                                    "Navigate to ${RrDestination.Home}",
                                )
                                this@ReadyRemitNavigator.stack.push(RrDestination.Home)
                            }
                        }
                    } else if (poppingOut) {
                        // Popping out without a clean stack leaves the status screen as the only
                        // tracked entry.
                        stack.clear()
                    }
                }
                is RrDestination.ChooseRecipientAccount -> {
                    // The route is the ChooseRecipientAccount object itself, not the passed
                    // instance. When popping out, the current entry is replaced and its tracked
                    // entry removed. That pop runs while the options are built and throws
                    // EmptyStackException if nothing is tracked.
                    navigate(RrDestination.ChooseRecipientAccount) {
                        if (poppingOut) {
                            popUpTo(currentBackStackEntry?.destination?.route ?: "") {
                                inclusive = true
                            }
                            stack.pop()
                        }
                    }
                }
                is RrDestination.TransferAdditionalInformationScreen -> {
                    // Follows the same replace-on-pop pattern as ChooseRecipientAccount, as do the
                    // next two branches.
                    navigate(RrDestination.TransferAdditionalInformationScreen) {
                        if (poppingOut) {
                            popUpTo(currentBackStackEntry?.destination?.route ?: "") {
                                inclusive = true
                            }
                            stack.pop()
                        }
                    }
                }
                is RrDestination.CashDepositDetailsScreen -> {
                    navigate(RrDestination.CashDepositDetailsScreen) {
                        if (poppingOut) {
                            popUpTo(currentBackStackEntry?.destination?.route ?: "") {
                                inclusive = true
                            }
                            stack.pop()
                        }
                    }
                }
                is RrDestination.CashPanyScreen -> {
                    navigate(RrDestination.CashPanyScreen) {
                        if (poppingOut) {
                            popUpTo(currentBackStackEntry?.destination?.route ?: "") {
                                inclusive = true
                            }
                            stack.pop()
                        }
                    }
                }
                is RrDestination.MoneyGramLocationScreen -> {
                    navigate(RrDestination.MoneyGramLocationScreen) {
                        if (poppingOut) {
                            popUpTo(currentBackStackEntry?.destination?.route ?: "") {
                                inclusive = true
                            }
                            stack.pop()
                        }
                    }
                }

                else -> {
                    navigate(destination) {
                        if (poppingOut) {
                            // With only one tracked entry, the current screen is kept and the new
                            // one goes on top, so this branch never removes the root.
                            if (stack.size > 1) {
                                popUpTo(currentBackStackEntry?.destination?.route ?: "") {
                                    inclusive = true
                                }
                                stack.pop()
                            }
                        }
                    }
                }
            }
            // Runs after every branch, so the new destination becomes the tracked top.
            stack.push(destination)
            RrLogger.i("ReadyRemitNavigator", "Navigate to $destination")
        }
    }

    override fun back() {
        navController?.apply {
            // popBackStack runs first, so the controller pops even when the activity is then
            // finished. With a single tracked entry, or when the controller has nothing to pop,
            // the last entry is dropped and the hosting activity closes. For example, pressing
            // back on Home alone ends the flow.
            if (popBackStack() && stack.size != 1) {
                stack.pop()
            } else {
                stack.pop()
                context.getActivity()?.finish()
            }
        }
    }

    override fun close() {
        // Finishes the hosting activity without touching either back stack.
        navController?.context?.apply {
            getActivity()?.finish()
        }
    }

    override fun getPreviousScreen(): RrDestination? {
        // Reads the entry below the top by popping and then restoring the top, so the stack is
        // unchanged. Home, A, B returns A, and fewer than two entries give null.
        if (stack.size > 1) {
            val currentDestination = stack.pop()
            val previousDestination = stack.peek()
            stack.push(currentDestination)
            return previousDestination
        }
        return null
    }
}
