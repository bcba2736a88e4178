package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.SearchCountryInListUseCase
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
internal fun StartTransferScreen(
    state: StartTransferViewState,
    dynamicStringState: DynamicStringViewModelState,
    onCountrySelected: (CountryUiModel) -> Unit,
    onSourceAccountSelected: (SourceAccountBo) -> Unit,
    onClickBack: () -> Unit,
    onUserFillSend: (String) -> Unit,
    onUserFillReceive: (String) -> Unit,
    onSelectQuote: (QuoteByMethodBo) -> Unit,
    onCurrencySelected: (CurrencySelectableUiModel) -> Unit,
    onContinue: () -> Unit,
    hasAcceptedAllPolicies: Boolean,
    onAcceptAllPolicies: () -> Unit,
    policiesAccepted: () -> Unit,
    kycStatus: KycStatus,
    senderId: String,
    isDebounceEnabled: Boolean,
    recipient: RecipientBo?,
    onDebounceChange: (Boolean) -> Unit,
    onMethodSelectionAutomaticallyOpened: () -> Unit,
    onCountriesDropdownStateChange: (Boolean) -> Unit,
    onCountriesDropdownInitialOpen: () -> Unit,
    onComponentInProcess: ((StartTransferViewState.ComponentInProcess?) -> Unit)? = null
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val sheetSelection = remember { mutableStateOf<Any?>(null) }
    val sheetType = rememberSaveable(stateSaver = startTransferSheetSaver) {
        mutableStateOf<StartTransferSheet>(StartTransferSheet.None)
    }
    // Holds the latest callback so the effect below, keyed only on state.policiesAccepted, calls
    // the current lambda without restarting when the caller passes a new one.
    val policiesAcceptedCallback by rememberUpdatedState(policiesAccepted)
    val searchCountryUseCase = remember { SearchCountryInListUseCase() }
    // Keyed on state.countries so a new country list discards any filtered result from an earlier
    // list.
    val countriesFiltered = remember(state.countries) { mutableStateOf(state.countries) }

    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { newValue ->
            if (newValue == ModalBottomSheetValue.Hidden && sheetType.value is StartTransferSheet.CountryDropdown) {
                // Reports the country dropdown as closed at the moment the hide is confirmed,
                // before the visibility effect runs; the effect reports it again, so the callback
                // can fire twice for one dismiss. Returning true never blocks a state change.
                onCountriesDropdownStateChange(false)
            }
            true
        },
        skipHalfExpanded = true
    )
    val analyticsProvider = LocalAnalyticsProvider.current
    // Same reason as for policiesAcceptedCallback: the quote-count effect must call the newest
    // tracker without being keyed on it.
    val onMethodSelectionAutomaticallyOpenedTracker by rememberUpdatedState(onMethodSelectionAutomaticallyOpened)

    LaunchedEffect(state.policiesAccepted) {
        if (state.policiesAccepted) policiesAcceptedCallback()
    }

    // Once the sheet is dismissed, decide which sheet should come next.
    LaunchedEffect(bottomSheetState.isVisible) {
        if (!bottomSheetState.isVisible) {
            if (sheetType.value is StartTransferSheet.CountryDropdown) {
                onCountriesDropdownStateChange(false)
                // Resets the country search so the next dropdown opens with the full list.
                countriesFiltered.value = state.countries
            }
            // ViewPolicies hands back to AcceptPolicies and LearnMoreCurrenciesSheet back to
            // CurrenciesSheet, so closing a detail sheet leaves the next sheet type set. The
            // effect below keyed on sheetType re-shows the sheet only for AcceptPolicies; the
            // other cases just record the type.
            sheetType.value = when (sheetType.value) {
                is StartTransferSheet.ViewPolicies -> StartTransferSheet.AcceptPolicies
                is StartTransferSheet.CurrenciesSheet -> {
                    analyticsProvider.trackEvent(MixpanelEvents.START_TRANSFER_CURRENCY_SELECTOR_DISMISSED.value)
                    StartTransferSheet.None
                }

                is StartTransferSheet.LearnMoreCurrenciesSheet -> {
                    analyticsProvider.trackEvent(MixpanelEvents.START_TRANSFER_CURRENCY_LEARN_MORE_DISMISSED.value)
                    StartTransferSheet.CurrenciesSheet
                }

                is StartTransferSheet.AcceptPolicies -> if (!hasAcceptedAllPolicies) StartTransferSheet.AcceptPolicies else StartTransferSheet.None
                else -> StartTransferSheet.None
            }
        }
    }

    // Forces the policy sheet open whenever acceptance turns false, including on first
    // composition.
    LaunchedEffect(hasAcceptedAllPolicies) {
        if (!hasAcceptedAllPolicies) {
            sheetType.value = StartTransferSheet.AcceptPolicies
            bottomSheetState.show()
        }
    }

    // Keyed on the quote count, so the methods sheet opens automatically only when the count
    // changes to more than one and the state asks for it; a change of quotes that keeps the same
    // count does not reopen it.
    LaunchedEffect(state.quotes.size) {
        if (state.quotes.size > 1 && state.openMethodSelection) {
            sheetType.value = StartTransferSheet.MethodsSheet
            bottomSheetState.show()
            onMethodSelectionAutomaticallyOpenedTracker()
        }
    }

    // Starts true; the sheet content and the scaffold share this flag.
    val hasSheetOpened = remember { mutableStateOf(true) }

    // Re-shows the policy sheet only once dynamic strings have loaded and no error is present, so
    // it is not opened with empty text. Any error hides the sheet whatever its type.
    LaunchedEffect(sheetType.value, state.error, dynamicStringState.strings) {
        when {
            sheetType.value == StartTransferSheet.AcceptPolicies && !hasAcceptedAllPolicies &&
                    state.error == null && dynamicStringState.strings.isNotEmpty() -> {
                // Waits 120 ms before showing, giving the sheet time to settle after the preceding
                // state change.
                delay(120)
                bottomSheetState.show()
            }

            state.error != null -> bottomSheetState.hide()
        }
    }

    LaunchedEffect(state.isFullScreenLoading) {
        // Drops input focus while the full-screen loader covers the form, so no text field stays
        // focused under it.
        if (state.isFullScreenLoading) focusManager.clearFocus(true)
    }

    val (countryInputFocusRequester, sendInputFocusRequester) = FocusRequester.createRefs()

    BackHandler {
        // The back press closes the sheet unless it is the policy sheet with policies still
        // unaccepted; in that case back leaves the screen instead of dismissing the sheet.
        if (bottomSheetState.isVisible &&
            (hasAcceptedAllPolicies || sheetType.value != StartTransferSheet.AcceptPolicies)
        ) {
            coroutineScope.launch { bottomSheetState.hide() }
        } else {
            onClickBack()
        }
    }

    RrModalBottomSheetScaffold(
        sheetState = bottomSheetState,
        sheetContent = {
            StartTransferSheetContent(
                coroutineScope = coroutineScope,
                analyticsProvider = analyticsProvider,
                sheetState = bottomSheetState,
                dynamicStringState = dynamicStringState,
                state = state,
                onSelectQuote = onSelectQuote,
                onCurrencySelected = onCurrencySelected,
                sheetType = sheetType,
                onAcceptAllPolicies = onAcceptAllPolicies,
                context = context,
                countriesFiltered = countriesFiltered,
                onCountrySelected = onCountrySelected,
                hasSheetOpened = hasSheetOpened,
                senderId = senderId,
                onContinue = onContinue,
                searchCountryUseCase = searchCountryUseCase,
                sheetSelection = sheetSelection
            )
        },
        onBack = onClickBack,
        topBar = {
            StartTransferTopBar(
                countryInputFocusRequester = countryInputFocusRequester,
                sendInputFocusRequester = sendInputFocusRequester,
                onClickBack = onClickBack
            )
        },
        overlayContent = {
            if (state.isFullScreenLoading) {
                val loadingDescription = stringResource(R.string.rrm_loading)
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics(mergeDescendants = true) {
                            contentDescription = loadingDescription
                            liveRegion = LiveRegionMode.Polite
                        },
                    contentAlignment = Alignment.Center
                ) {
                    RrLoadingView()
                }
            }
        },
        hasSheetOpened = hasSheetOpened.value
    ) { _, _ ->
        StartTransferContent(
            focusManager = focusManager,
            sheetState = bottomSheetState,
            state = state,
            hasAcceptedAllPolicies = hasAcceptedAllPolicies,
            coroutineScope = coroutineScope,
            sheetType = sheetType,
            sendInputFocusRequester = sendInputFocusRequester,
            onSourceAccountSelected = onSourceAccountSelected,
            onUserFillSend = onUserFillSend,
            onUserFillReceive = onUserFillReceive,
            analyticsProvider = analyticsProvider,
            onDebounceChange = onDebounceChange,
            isDebounceEnabled = isDebounceEnabled,
            recipient = recipient,
            onCountriesDropdownStateChange = onCountriesDropdownStateChange,
            onCountriesDropdownInitialOpen = onCountriesDropdownInitialOpen,
            onComponentInProcess = onComponentInProcess,
            kycStatus = kycStatus,
            onContinue = onContinue,
            dynamicStringState = dynamicStringState
        )
    }
}

/**
 * Saves the sheet as its class simple name and restores it only for AcceptPolicies,
 * CurrenciesSheet and MethodsSheet; any other saved name, including ViewPolicies, CountryDropdown
 * and LearnMoreCurrenciesSheet, comes back as None. A new sheet type restores as None unless it is
 * added to this list.
 */
private val startTransferSheetSaver = Saver<StartTransferSheet, String>(
    save = { sheet -> sheet::class.java.simpleName },
    restore = { name ->
        listOf<StartTransferSheet>(
            StartTransferSheet.AcceptPolicies,
            StartTransferSheet.CurrenciesSheet,
            StartTransferSheet.MethodsSheet
        ).firstOrNull { it::class.java.simpleName == name } ?: StartTransferSheet.None
    }
)
