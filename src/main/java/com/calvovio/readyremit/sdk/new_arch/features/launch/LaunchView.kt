/*
 * Shows the launch screen, starts the initial data load and hands the loaded data to the shared
 * ReadyRemit state. launchScreen reads rsp, singleMethod and clientId from the global state and
 * passes them to LaunchScreenRoute. That route starts LaunchViewModel.initialize once and watches
 * the view model's state. Each state without an error goes to the callback, which fills the shared
 * state and reports whether this is a cold start. LaunchScreen draws only a loader or an error
 * banner, and a retry calls initialize again with the same arguments.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView

/**
 * Registers the launcher destination, which shows a loader until the view model has data and then
 * hands the result to the shared state; a failed load shows its error with a retry instead.
 */
internal fun NavGraphBuilder.launchScreen(
    rrState: ReadyRemitState,
    onLoginSuccess: (coldStart: Boolean) -> Unit,
) {
    composable<RrDestination.Launcher> {
        // The view model comes from the factory supplied through LocalViewModelFactoryProvider, so
        // that provider must be set higher in the composition.
        val model: LaunchViewModel = viewModel(factory = LocalViewModelFactoryProvider.current)
        val globalState by rrState.globalState.collectAsStateWithLifecycle()
        // checkNotNull throws IllegalStateException during composition if the global state has no
        // clientId, so the client id must be set before this destination is reached.
        LaunchScreenRoute(
            modifier = Modifier,
            vm = model,
            rsp = globalState.rsp,
            transferMethod = globalState.singleMethod,
            clientId = checkNotNull(globalState.clientId)
        ) { recipients, senderDetails, acceptedPolicies, countries, destinationCountries, corridors ->
            if (senderDetails != null) {
                // The shared state is filled only when sender details were loaded, but
                // onLoginSuccess below still runs when they are null.
                rrState.fillInitialData(
                    sender = senderDetails,
                    corridors = corridors,
                    allAvailableCountries = countries,
                    destinationCountries = destinationCountries,
                    recipients = recipients,
                    acceptedAllPolicies = acceptedPolicies
                )
            }
            // A cold start means the sender has no recipients.
            onLoginSuccess(recipients.isEmpty())
        }
    }
}

@Composable
internal fun LaunchScreenRoute(
    modifier: Modifier = Modifier,
    vm: LaunchViewModel,
    rsp: String? = null,
    transferMethod: String? = null,
    clientId: String,
    onDataLoaded: (
        recipients: List<RecipientBo>,
        sender: SenderDetailsBo?,
        policiesAccepted: Boolean,
        allCountries: List<CountryBo>,
        enabledCountries: List<CountryUiModel>,
        enabledCorridors: List<CorridorBo>
    ) -> Unit,
) {
    // The state stays null until the view model first emits, so the screen starts with the loader
    // and no error.
    val state by vm.state.collectAsStateWithLifecycle(initialValue = null)
    // This wrapper lets the effect keyed on state call the newest callback without restarting when
    // the parent passes a new lambda.
    val currentOnDataLoaded by rememberUpdatedState(onDataLoaded)

    // Restarts whenever state changes, so each distinct non-null state without an error is
    // delivered once; the null initial value sends nothing, and an error stays on this screen.
    LaunchedEffect(state) {
        state?.takeIf { it.error == null }?.let {
            currentOnDataLoaded.invoke(
                it.recipients,
                it.senderDetails,
                it.senderHasAcceptedPolicies,
                it.availableCountries,
                it.destinationCountries,
                it.possibleCorridors
            )
        }
    }
    // Because the key is Unit, this runs once each time the route enters composition, and
    // recomposition does not load the data again.
    LaunchedEffect(Unit) {
        vm.initialize(rsp, transferMethod, clientId)
    }

    // Retry repeats the same initialize call with the same rsp, transferMethod and clientId.
    LaunchScreen(
        modifier = modifier
            .background(RrTheme.colors.colorBackground)
            .fillMaxSize(),
        error = state?.error,
        onRetry = { vm.initialize(rsp, transferMethod, clientId) }
    )
}

@Composable
fun LaunchScreen(modifier: Modifier = Modifier, error: String? = null, onRetry: () -> Unit = {}) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner is visible only while an error is present, and clicking it starts the retry.
        AnimatedReadyRemitErrorBanner(
            modifier = Modifier.padding(16.dp),
            visible = error != null,
            errorMessage = error,
            onClick = onRetry
        )
        // The loader and the banner never show together, so a null state, such as before the first
        // load finishes, shows only the loader.
        if (error == null) RrLoadingView(Modifier)
    }
}
