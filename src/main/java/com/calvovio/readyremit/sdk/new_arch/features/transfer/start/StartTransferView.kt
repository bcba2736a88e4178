package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider

// Keeps the open sheet as a string so it survives state restoration.
private val startTransferSheetSaver = Saver<StartTransferSheet, String>(
    save = { it.name },
    restore = { StartTransferSheet.valueOf(it) },
)

/**
 * Registers the start-transfer destination; rrState and both callbacks are captured once here and
 * shared by every visit to the screen.
 */
fun NavGraphBuilder.startTransferScreen(
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    composable<RrDestination.StartTransfer> {
        // The route arguments are rebuilt from the back stack entry, so each navigation can ask to
        // open method selection or refresh the currency independently.
        val args = it.toRoute<RrDestination.StartTransfer>()
        StartTransferRoute(
            state = rrState,
            model = viewModel<StartTransferViewModel>(factory = LocalViewModelFactoryProvider.current),
            onNavigate = onNavigate,
            openMethodSelection = args.openMethodSelection,
            updateCurrencySelection = args.updateCurrencySelection,
            onBack = onBack,
        )
    }
}
