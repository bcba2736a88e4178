/*
 * Extension functions on NavController that open typed RrDestination routes and decide, per call,
 * how much of the back stack to drop first. The home and transfer-status helpers take a flag that
 * trims the stack before the new screen is added. The list and payment-method helpers only push a
 * new entry.
 */
package com.calvovio.readyremit.sdk.core.ui.navigator

import androidx.navigation.NavController
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListCategory

fun NavController.navigateToHomeScreen(withCleanStack: Boolean = false) {
    this.navigate(RrDestination.Home) {
        if (withCleanStack) {
            // The clean-stack case removes only the screen on top, so Home replaces it. Otherwise
            // everything up to and including Launcher is removed.
            popUpTo(this@navigateToHomeScreen.currentBackStackEntry?.destination?.route ?: "") {
                inclusive = true
            }
        } else {
            popUpTo(RrDestination.Launcher) {
                inclusive = true
            }
        }
        launchSingleTop = true
        restoreState = true
    }
}

fun NavController.navigateToStartTransfer(
    destination: RrDestination.StartTransfer,
    cleanStack: Boolean,
) {
    if (cleanStack) {
        this.navigate(destination) {
            // Entries above the transfer-flow route are dropped but that route itself stays, so
            // the new start screen sits directly over it.
            this.popUpTo(RrDestination.TransferFlowRoutePattern::class) {
                this.inclusive = false
            }
            launchSingleTop = true
        }
    } else {
        this.navigate(destination)
    }
}

fun NavController.navigateToTransferStatus(
    transferId: String,
    cleanStack: Boolean,
) {
    if (cleanStack) {
        // getBackStackEntry throws IllegalArgumentException when Home is absent, and Home is then
        // pushed. This gives the popUpTo below an entry to stop at, leaving Home followed by the
        // status screen.
        try {
            getBackStackEntry(RrDestination.Home)
        } catch (e: IllegalArgumentException) {
            this.navigate(RrDestination.Home)
        }
        this.navigate(
            route = RrDestination.TransferStatusScreen(
                transferId = transferId,
            ),
        ) {
            this.popUpTo(RrDestination.Home::class) {
                this.inclusive = false
            }
            launchSingleTop = true
        }
    } else {
        this.navigate(
            route = RrDestination.TransferStatusScreen(
                transferId = transferId,
            ),
        )
    }
}

fun NavController.navigateToTransfersList(category: TransferListCategory) {
    this.navigate(RrDestination.TransfersList(category))
}

fun NavController.navigateToAftPaymentMethods(isInPreviewMode: Boolean) {
    this.navigate(RrDestination.AftPaymentMethods(isInPreviewMode))
}
