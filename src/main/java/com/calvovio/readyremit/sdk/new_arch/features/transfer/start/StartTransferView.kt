/*
 * Registers the start-transfer destination in the navigation graph and drives the screen where the
 * sender picks a destination country, source account, amounts, delivery method and currency before
 * continuing. startTransferScreen builds StartTransferRoute from the route arguments.
 * StartTransferRoute seeds the view model once from the global ReadyRemitState, and after a quote
 * is chosen it copies that quote and the flow fields back into global state before navigating on.
 * The top-level startTransferRoute* functions handle user actions: each reads the latest State
 * values at call time, most log an analytics event, and several ask the view model for a new
 * quote. StartTransferScreen tracks which bottom sheet is open, saves that choice as a string
 * through startTransferSheetSaver, and decides which sheet comes next after a dismissal.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.field.lookUpField
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.kyc.KycStatus
import androidx.compose.runtime.State
import com.calvovio.readyremit.sdk.core.domain.or
import java.math.BigDecimal
import androidx.compose.runtime.saveable.SaverScope
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.SearchCountryInListUseCase
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.setValue
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.model.toUiModel
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import androidx.compose.ui.tooling.preview.Preview
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerOrAddException
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

// Keeps the open sheet as a string so it survives state restoration.
private val startTransferSheetSaver = Saver<StartTransferSheet, String>(
    save = { saveStartTransferSheet(this, it) },
    restore = { restoreStartTransferSheet(it) },
)

/**
 * Each visit to RrDestination.StartTransfer decodes its typed route arguments and builds the route
 * with a view model created by the factory from LocalViewModelFactoryProvider. Inside a composable
 * destination, viewModel() is scoped to the back-stack entry, so the same instance survives
 * recomposition and configuration changes while the entry stays on the stack.
 */
fun NavGraphBuilder.startTransferScreen(
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    composable<RrDestination.StartTransfer> {
        // openMethodSelection and updateCurrencySelection come only from these arguments; the
        // route itself never changes them.
        val args = it.toRoute<RrDestination.StartTransfer>()
        StartTransferRoute(
            rrState = rrState,
            viewModel = viewModel<StartTransferViewModel>(factory = LocalViewModelFactoryProvider.current),
            onNavigate = onNavigate,
            openMethodSelection = args.openMethodSelection,
            updateCurrencySelection = args.updateCurrencySelection,
            onBack = onBack,
        )
    }
}

// Collects the transfer state, runs the launched effects that initialise the view model and
// navigate on, and passes the callbacks into StartTransferScreen.
@Composable
internal fun StartTransferRoute(
    rrState: ReadyRemitState,
    viewModel: StartTransferViewModel,
    onNavigate: () -> Unit,
    openMethodSelection: Boolean = false,
    updateCurrencySelection: CurrencyIso3Code? = null,
    onBack: () -> Unit
) {
    // -------- States ----------

    val globalState = rrState.globalState.collectAsStateWithLifecycle()
    // Kept as State rather than delegated, so the helper callbacks below receive the State object
    // and read .value when they run, not a snapshot taken at composition time.
    val uiState = viewModel.getState().collectAsStateWithLifecycle()
    val flowFields by viewModel.getFlowFields().collectAsStateWithLifecycle()
    // The navigation effect is keyed only on navigateToNextScreen, so it calls the latest
    // onNavigate through this wrapper even if the caller passes a new lambda without restarting
    // the effect.
    val onNavigateCallback by rememberUpdatedState(onNavigate)
    val provider: IAnalyticsProvider = LocalAnalyticsProvider.current
    // Passed down to the screen, where the AcceptPolicies sheet waits for these strings to be
    // non-empty before it is shown.
    val dynamicStrings by viewModel.dynamicStringState.collectAsStateWithLifecycle()

    // -------- LaunchedEffect ------------
    LaunchedEffect(Unit) {
        // Reset the recipient fields to fill and the missing transfer fields
        rrState.setRecipientFieldsToFill(null)
        // Both lists are cleared each time this effect first runs, so fields left over from an
        // earlier flow are never forwarded. They are filled again only at navigation time, by the
        // navigation effect below.
        rrState.setMissingTransferFields(null)

        // Runs only when the view model holds a recipient count of 0 or more. For example, with a
        // stored count of 3 and 4 recipients now in global state, a recipient was added, so the
        // sender account, recipient and recipient account selections are all cleared.
        if (uiState.value.currentQuantityOfRecipients > -1 && globalState.value.recipients.size > uiState.value.currentQuantityOfRecipients) {
            // we had some new recipient, clean selected sender account to start from beginning
            rrState.setSelectedSenderAccount(null)
            rrState.setSelectedTransferRecipient(null)
            rrState.setSelectedTransferRecipientAccount(null)
        }

        // Destination country precedence: the selected recipient account, then the selected quote,
        // then the current transfer's quote, then the default country unless it is UNKNOWN, then
        // the country already selected in the view state, looked up with CountryIso3Code.find. If
        // none of these applies, the result is null.
        val dstCountryIso3Code =
            rrState.globalState.value.transferState?.selectedRecipientAccountBo?.dstCountryIso3Code
                ?: rrState.globalState.value.transferState?.selectedQuote?.quote?.destinationCountryISO3Code
                ?: rrState.globalState.value.transferState?.currentTransfer?.quote?.destinationCountryISO3Code
                ?: if (rrState.globalState.value.defaultCountryIso3Code != CountryIso3Code.UNKNOWN)
                    rrState.globalState.value.defaultCountryIso3Code
                else if (uiState.value.selectedCountry?.iso3Code != null) {
                    CountryIso3Code.find(uiState.value.selectedCountry?.iso3Code!!)
                } else {
                    null
                }

        // Taken from the recipient account first, then from the current transfer's quote; null
        // when neither has a method.
        val transferMethod =
            rrState.globalState.value.transferState?.selectedRecipientAccountBo?.transferMethod
                ?: rrState.globalState.value.transferState?.currentTransfer?.quote?.transferMethod

        // The mobile wallet provider id is the MOBILE_WALLET_PROVIDER field, converted to a
        // string, from the selected recipient account or else from the current transfer's
        // recipient account details.
        val walletProvider =
            rrState.globalState.value.transferState?.selectedRecipientAccountBo?.fields?.lookUpField(
                "MOBILE_WALLET_PROVIDER"
            )?.value?.toString() ?: rrState.globalState.value.transferState?.currentTransfer?.recipientAccountDetails?.fields?.lookUpField(
                "MOBILE_WALLET_PROVIDER"
            )?.value?.toString()

        // Unlike the country, the currency is preselected only from the selected recipient
        // account, never from a quote or the current transfer.
        val currency =
            rrState.globalState.value.transferState?.selectedRecipientAccountBo?.dstCurrencyIso3Code
        val countries = rrState.globalState.value.availableDestinationCountries
        val corridors = rrState.globalState.value.availableCorridors
        // Without a selected quote, the quote is computed from the send amount by default.
        val quoteBy = rrState.globalState.value.transferState?.selectedQuote?.quoteBy ?: QuoteBy.SEND_AMOUNT
        // When there is exactly one source account it is preselected, whatever the transfer state
        // says. With zero, several or null accounts, the source account already stored in the
        // transfer state is used.
        val selectedSenderAccount =
            if (rrState.globalState.value.sourceAccounts?.size == 1) {
                rrState.globalState.value.sourceAccounts?.firstOrNull()
            } else {
                rrState.globalState.value.transferState?.selectedSourceAccount
            }

        // The countries dropdown opens on its own only when policies are accepted, more than one
        // country is available, no destination country was resolved above, and there is no current
        // transfer. For example, 3 countries and no recipient gives true, while a single country
        // gives false.
        val needsCountrySelection =
            rrState.globalState.value.hasAcceptedPolicies && countries.size > 1 && dstCountryIso3Code == null &&
                    rrState.globalState.value.transferState?.currentTransfer == null

        // The preselected country, method and currency are passed as enum names (strings), or as
        // null when unresolved.
        viewModel.initialize(
            countries = countries,
            preSelectedCountry = dstCountryIso3Code?.name,
            preSelectedMethod = transferMethod?.name,
            preSelectedCurrency = currency?.name,
            preSelectedRecipient = rrState.globalState.value.transferState?.selectedRecipientBo,
            preSelectedRecipientAccount = rrState.globalState.value.transferState?.selectedRecipientAccountBo,
            preSelectedMobileWalletProviderId = walletProvider,
            availableCorridors = corridors,
            preselectedQuoteBy = quoteBy,
            selectedQuote = rrState.globalState.value.transferState?.selectedQuote,
            currentTransfer = rrState.globalState.value.transferState?.currentTransfer,
            rsp = rrState.globalState.value.rsp,
            singleMethod = rrState.globalState.value.singleMethod,
            sourceAccounts = rrState.globalState.value.sourceAccounts,
            selectedSourceAccount = selectedSenderAccount,
            openMethodSelection = openMethodSelection,
            updateCurrencySelection = updateCurrencySelection,
            openInitialCountriesDropdown = needsCountrySelection,
            recipientList = rrState.globalState.value.recipients,
            transferList = rrState.globalState.value.transferHistory
        )

        // Logged once each time this effect launches, after the view model has been initialised.
        provider.trackEvent(MixpanelEvents.START_TRANSFER_VIEWED.value)
    }

    // Restarts only when the global quote's quoteHistoryId changes. The body pushes the global
    // quote into the view model only when its id or its send, receive or total-cost values differ
    // from the quote already in the view state, so an identical quote is not applied twice.
    LaunchedEffect(globalState.value.transferState?.selectedQuote?.quote?.quoteHistoryId) {
        val appState = globalState.value.transferState
        val currentSelectedQuote = uiState.value.selectedQuote
        if (appState?.selectedQuote?.quote != null && (currentSelectedQuote?.quote?.quoteHistoryId != appState.selectedQuote.quote?.quoteHistoryId
                    || currentSelectedQuote?.quote?.sendAmount?.value != appState.selectedQuote.quote?.sendAmount?.value
                    || currentSelectedQuote?.quote?.receiveAmount?.value != appState.selectedQuote.quote?.receiveAmount?.value
                    || currentSelectedQuote?.quote?.totalCost?.value != appState.selectedQuote.quote?.totalCost?.value)
        ) {
            viewModel.updateQuoteFromAppState(appState.selectedQuote)
        }
    }

    // State to trigger navigation
    val navigateToNextScreen by viewModel.getNavigateToNextScreen().collectAsStateWithLifecycle(
        initialValue = false
    )

    // Navigate to the next screen once a quote is selected
    LaunchedEffect(navigateToNextScreen) {
        // Needs both the flag and a selected quote; if either is missing, nothing happens.
        if (navigateToNextScreen && uiState.value.selectedQuote != null) {
            // The quote, the missing transfer fields, the recipient fields to fill and the source
            // account are written to global state before onNavigateCallback, so the next screen
            // finds them already set.
            rrState.setSelectedTransferQuote(uiState.value.selectedQuote!!)
            rrState.setMissingTransferFields(flowFields.transferFields)
            rrState.setRecipientFieldsToFill(flowFields.recipientFields)
            rrState.setSelectedSourceAccount(uiState.value.selectedSourceAccount)
            onNavigateCallback()
            // Resetting the flag after navigating keeps the effect from navigating again when it
            // next launches with a true key.
            viewModel.resetNavigateToNextScreen()
        }
    }

    // ------ Screen Composable
    StartTransferScreen(
        state = uiState.value,
        dynamicStringState = dynamicStrings,
        onCountrySelected = { startTransferRouteCountrySelected(viewModel, rrState, provider, uiState, globalState, it) },
        onSourceAccountSelected = { startTransferRouteSourceAccountSelected(viewModel, globalState, it) },
        onClickBack = { StartTransferBackClickedRoute(rrState, provider, viewModel, onBack) },
        onUserFillSend = { startTransferRouteSendAmountFieldUpdated(provider, viewModel, globalState, uiState, it) },
        onUserFillReceive = { startTransferRouteReceiveAmountFieldUpdated(provider, viewModel, globalState, uiState, it) },
        onSelectQuote = { startTransferRouteQuoteSelected(provider, viewModel, uiState, it) },
        onCurrencySelected = { startTransferRouteDstCurrencySelected(viewModel, uiState, globalState, it) },
        onContinue = { startTransferRouteContinueTapped(provider, viewModel, uiState) },
        hasAcceptedAllPolicies = globalState.value.hasAcceptedPolicies,
        onAcceptAllPolicies = viewModel::acceptAllPolicies,
        policiesAccepted = { startTransferRouteAcceptPolicies(rrState) },
        kycStatus = globalState.value.loggedSender?.kycStatus ?: KycStatus.UNKNOWN,
        senderId = globalState.value.loggedSender?.senderId ?: "",
        isDebounceEnabled = globalState.value.transferState?.selectedRecipientAccountBo != null ||
                globalState.value.transferState?.currentTransfer != null,
        recipient = globalState.value.transferState?.selectedRecipientBo,
        onDebounceChange = viewModel::onDebounceChange,
        onMethodSelectionAutomaticallyOpened = viewModel::onMethodSelectionAutomaticallyOpened,
        onCountriesDropdownStateChange = { startTransferRouteCountriesDropdownStateChanged(viewModel, it) },
        onCountriesDropdownInitialOpen = viewModel::onCountriesDropdownInitialOpen,
        onComponentInProcess = { it?.let(viewModel::updateCurrentComponentInProcess) }
    )
}

// The latest collected values of the route's two states.
internal fun startTransferRouteViewState(state: State<StartTransferViewState>): StartTransferViewState = state.value

internal fun startTransferRouteGlobalState(state: State<ReadyRemitState.GlobalState>): ReadyRemitState.GlobalState = state.value

// Callbacks of the start-transfer route that run when the user selects a country, source account,
// quote or currency, edits an amount, goes back, continues, accepts policies or changes the
// countries dropdown.
internal fun startTransferRouteCountrySelected(
    model: StartTransferViewModel,
    state: ReadyRemitState,
    provider: IAnalyticsProvider,
    viewState: State<StartTransferViewState>,
    globalState: State<ReadyRemitState.GlobalState>,
    it: CountryUiModel,
) {
    // Read before model.selectCountry so that it reflects the state before this selection.
    val isFirstCountrySelection = startTransferRouteViewState(viewState).selectedCountry == null
    model.selectCountry(it)
    // Clears transfer details stored in global state that belong to the previous country.
    state.cleanMoneygramState()
    state.setAdditionalTransferDetails(null)
    state.setCashPickupDetails(null)
    provider.trackEvent(
        MixpanelEvents.START_TRANSFER_COUNTRY_SELECTED.value,
        mapOf(
            "countryId" to it.iso3Code,
            "countryName" to it.name,
        )
    )

    // A quote is requested only when there are no source accounts, or when one is already
    // selected. With several accounts and none chosen, this call only selects the country.
    if (startTransferRouteViewState(viewState).sourceAccounts.isNullOrEmpty() ||
        startTransferRouteViewState(viewState).selectedSourceAccount != null
    ) {
        // Kept as a lambda so the default amount is computed only in the branches that need it.
        val defaultAmount = {
            startTransferRouteDefaultSendAmount(viewState)
        }
        // Choosing the send amount: the first country selection uses the default. If the typed
        // amount is blank, the send amount from the current quote is used, falling back to the
        // default when that is also blank or missing. Otherwise the typed text is used. For
        // example, typed "" with a quote sending 250 reuses that quote's display value.
        val sendAmount = when {
            isFirstCountrySelection -> defaultAmount()

            startTransferRouteViewState(viewState).typedSendAmount.isBlank() -> startTransferRouteViewState(viewState).selectedQuote?.quote?.sendAmount?.getDisplayValue(false, false)
                .orEmpty().ifBlank { defaultAmount() }

            else -> startTransferRouteViewState(viewState).typedSendAmount
        }

        val mobileWalletProvider = startTransferRouteGlobalState(globalState).transferState?.selectedRecipientAccountBo?.fields?.lookUpField("MOBILE_WALLET_PROVIDER")?.value?.toString()
        // Unlike the amount-field callbacks, no method or currency is passed here, only the
        // amount, the corridors and the wallet provider id.
        model.loadQuoteFor(
            by = QuoteBy.SEND_AMOUNT,
            amount = sendAmount,
            availableCorridors = startTransferRouteGlobalState(globalState).availableCorridors,
            selectedMobileWalletProviderId = mobileWalletProvider,
        )
    }
}

/**
 * Returns "10.00" when the selected source account has a balance strictly below 100.00, and
 * "100.00" otherwise, including when there is no account or no balance. For example, a balance of
 * 42.50 gives "10.00", and a balance of exactly 100.00 gives "100.00" because the comparison is
 * strict.
 */
internal fun startTransferRouteDefaultSendAmount(state: State<StartTransferViewState>) = if (startTransferRouteViewState(
        state
    ).selectedSourceAccount?.balance != null &&
    BigDecimal("100.00") > startTransferRouteViewState(state).selectedSourceAccount?.balance
) {
    BigDecimal("10.00").toPlainString()
} else {
    BigDecimal("100.00").toPlainString()
}

/**
 * Passes the current corridors and global transfer state along with the chosen account. No
 * analytics event is logged for this action.
 */
internal fun startTransferRouteSourceAccountSelected(
    model: StartTransferViewModel,
    globalState: State<ReadyRemitState.GlobalState>,
    it: SourceAccountBo,
) {
    model.selectSourceAccount(
        sourceAccount = it,
        availableCorridors = startTransferRouteGlobalState(globalState).availableCorridors,
        transferFlowState = startTransferRouteGlobalState(globalState).transferState,
    )
}

/**
 * Clears the global transfer flow state and the view model's contextual strings before calling
 * onClose, so cleanup is done before navigation leaves the screen.
 */
internal fun StartTransferBackClickedRoute(
    state: ReadyRemitState,
    provider: IAnalyticsProvider,
    model: StartTransferViewModel,
    onClose: () -> Unit
) {
    state.clearTransferFlowState()

    provider.trackEvent(
        MixpanelEvents.START_TRANSFER_BACK.value,
    )

    model.clearContextualStringsCache()

    onClose()
}

/**
 * Every edit logs the raw typed text and requests a new quote by send amount, using the recipient
 * account's method and wallet provider when one is selected.
 */
internal fun startTransferRouteSendAmountFieldUpdated(
    provider: IAnalyticsProvider,
    model: StartTransferViewModel,
    globalState: State<ReadyRemitState.GlobalState>,
    viewState: State<StartTransferViewState>,
    amountTyped: String
) {
    provider.trackEvent(
        MixpanelEvents.START_TRANSFER_AMOUNT_TO_SEND_FIELD_UPDATED.value,
        mapOf("amountToSend" to amountTyped)
    )

    val availableCorridors = startTransferRouteGlobalState(globalState).availableCorridors
    val transferState = startTransferRouteGlobalState(globalState).transferState

    val transferMethod = transferState?.selectedRecipientAccountBo?.transferMethod?.name
    // The recipient account's destination currency wins; otherwise the currency selected in the
    // view state is used, and it stays null when neither is set.
    val dstCurrency = transferState?.selectedRecipientAccountBo?.dstCurrencyIso3Code?.name
        ?: startTransferRouteViewState(viewState).dstCurrency?.iso3Code

    val mobileWalletProvider = transferState?.selectedRecipientAccountBo?.fields?.lookUpField("MOBILE_WALLET_PROVIDER")?.value?.toString()

    model.loadQuoteFor(
        by = QuoteBy.SEND_AMOUNT,
        amount = amountTyped,
        method = transferMethod,
        currency = dstCurrency,
        availableCorridors = availableCorridors,
        selectedMobileWalletProviderId = mobileWalletProvider
    )
}

/**
 * Mirrors the send-amount callback, except that it logs the receive event and requests the quote
 * by RECEIVE_AMOUNT.
 */
internal fun startTransferRouteReceiveAmountFieldUpdated(
    provider: IAnalyticsProvider,
    model: StartTransferViewModel,
    globalState: State<ReadyRemitState.GlobalState>,
    viewState: State<StartTransferViewState>,
    amountTyped: String
) {
    provider.trackEvent(
        MixpanelEvents.START_TRANSFER_AMOUNT_TO_RECEIVE_FIELD_UPDATED.value,
        mapOf("amountToReceive" to amountTyped)
    )

    val availableCorridors = startTransferRouteGlobalState(globalState).availableCorridors
    val transferState = startTransferRouteGlobalState(globalState).transferState

    val transferMethod = transferState?.selectedRecipientAccountBo?.transferMethod?.name
    val dstCurrency = transferState?.selectedRecipientAccountBo?.dstCurrencyIso3Code?.name
        ?: startTransferRouteViewState(viewState).dstCurrency?.iso3Code

    val mobileWalletProvider = transferState?.selectedRecipientAccountBo?.fields?.lookUpField("MOBILE_WALLET_PROVIDER")?.value?.toString()

    model.loadQuoteFor(
        by = QuoteBy.RECEIVE_AMOUNT,
        amount = amountTyped,
        method = transferMethod,
        currency = dstCurrency,
        availableCorridors = availableCorridors,
        selectedMobileWalletProviderId = mobileWalletProvider
    )
}

/**
 * The logged quoteHistoryId is read from the view state's selectedQuote before model.selectQuote
 * runs, and is an empty string when no quote is selected yet.
 */
internal fun startTransferRouteQuoteSelected(
    provider: IAnalyticsProvider,
    model: StartTransferViewModel,
    state: State<StartTransferViewState>,
    it: QuoteByMethodBo,
) {
    provider.trackEvent(
        MixpanelEvents.START_TRANSFER_QUOTE_SELECTED.value,
        mapOf(
            "transferMethod" to it.method.name,
            "quoteHistoryId" to (startTransferRouteViewState(state).selectedQuote?.quote?.quoteHistoryId ?: "")
        )
    )

    model.selectQuote(it)
}

/**
 * The new currency is always sent to the model, but a quote is requested only when its iso3Code
 * differs from the current destination currency. Selecting the same code again triggers no new
 * quote.
 */
internal fun startTransferRouteDstCurrencySelected(
    model: StartTransferViewModel,
    viewState: State<StartTransferViewState>,
    globalState: State<ReadyRemitState.GlobalState>,
    currencySelectableUiModel: com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel,
) {
    val isDstCurrencySelectedTheSame = currencySelectableUiModel.currency.iso3Code == startTransferRouteViewState(viewState).dstCurrency?.iso3Code

    model.updateDstCurrency(currencySelectableUiModel)

    // Only trigger quote update if currency actually changed
    if (!isDstCurrencySelectedTheSame) {
        // The amount starts from the current quote's send-amount display value and is combined
        // with typedSendAmount through the or helper.
        val typedSendAmount = startTransferRouteViewState(viewState).selectedQuote?.quote?.sendAmount?.getDisplayValue(false, false)
            .or(startTransferRouteViewState(viewState).typedSendAmount)
        val availableCorridors = startTransferRouteGlobalState(globalState).availableCorridors
        val selectedTransferMethod = startTransferRouteGlobalState(globalState).transferState?.selectedRecipientAccountBo?.transferMethod?.name
        val selectedDstCurrency = currencySelectableUiModel.currency.iso3Code
        val selectedProvider = startTransferRouteGlobalState(globalState).transferState?.selectedRecipientAccountBo?.fields?.lookUpField("MOBILE_WALLET_PROVIDER")?.value?.toString()
        // Always requests by SEND_AMOUNT, even if the user last edited the receive amount.
        model.loadQuoteFor(
            by = QuoteBy.SEND_AMOUNT,
            amount = typedSendAmount,
            method = selectedTransferMethod,
            currency = selectedDstCurrency,
            availableCorridors = availableCorridors,
            selectedMobileWalletProviderId = selectedProvider
        )
    }
}

/**
 * Without a selected quote this does nothing: no event is logged and no flow fields are fetched.
 */
internal fun startTransferRouteContinueTapped(
    provider: IAnalyticsProvider,
    model: StartTransferViewModel,
    state: State<StartTransferViewState>
) {
    // Missing amounts are logged as 0 and missing codes or ids as empty strings.
    startTransferRouteViewState(state).selectedQuote?.quote?.let { quote ->
        provider.trackEvent(
            MixpanelEvents.START_TRANSFER_CONTINUE_TAPPED.value,
            mapOf(
                "transferMethod" to (startTransferRouteViewState(state).selectedQuote?.method?.name ?: ""),
                "amountToSend" to (quote.sendAmount?.value ?: 0),
                "amountToReceive" to (quote.receiveAmount?.value ?: 0),
                "dstCurrencyIso3Code" to (quote.destinationCurrencyISO3Code?.name ?: ""),
                "srcCurrencyIso3Code" to (quote.destinationCurrencyISO3Code?.name ?: ""),
                "quoteHistoryId" to (quote.quoteHistoryId ?: ""),
            )
        )

        model.fetchFlowFields()
    }
}

/**
 * Called from the screen's effect when the view state reports policiesAccepted, which sets the
 * global flag that later feeds hasAcceptedAllPolicies.
 */
internal fun startTransferRouteAcceptPolicies(state: ReadyRemitState) {
    state.setIfHasAcceptedAllPolicies(true)
}

internal fun startTransferRouteCountriesDropdownStateChanged(model: StartTransferViewModel, expanded: Boolean) {
    model.onCountriesDropdownStateChange(expanded)
}

// Converts a StartTransferSheet to and from its saved string form.
private fun saveStartTransferSheet(
    scope: SaverScope,
    sheet: StartTransferSheet,
) = when (sheet) {
    is StartTransferSheet.None -> "None"
    is StartTransferSheet.AcceptPolicies -> "AcceptPolicies"
    is StartTransferSheet.ViewPolicies -> "ViewPolicies:${sheet.url}"
    is StartTransferSheet.CurrenciesSheet -> "CurrenciesSheet"
    is StartTransferSheet.LearnMoreCurrenciesSheet -> "LearnMoreCurrenciesSheet"
    is StartTransferSheet.MethodsSheet -> "MethodsSheet"
    is StartTransferSheet.LearnMoreDeliveryMethodsSheet -> "LearnMoreDeliveryMethodsSheet"
    is StartTransferSheet.KYCSheet -> "KYCSheet"
    is StartTransferSheet.CountryDropdown -> "CountryDropdown"
}

/**
 * Every sheet except ViewPolicies is restored by an exact string match. For ViewPolicies, the url
 * is everything after the prefix, so "ViewPolicies:x" becomes ViewPolicies("x"). Any unknown
 * string restores to None.
 */
private fun restoreStartTransferSheet(value: String): StartTransferSheet = when {
    value == "None" -> StartTransferSheet.None
    value == "AcceptPolicies" -> StartTransferSheet.AcceptPolicies
    // removePrefix strips only the leading prefix, so a url that itself contains ':' comes back
    // unchanged.
    value.startsWith("ViewPolicies:") -> StartTransferSheet.ViewPolicies(value.removePrefix("ViewPolicies:"))
    value == "CurrenciesSheet" -> StartTransferSheet.CurrenciesSheet
    value == "LearnMoreCurrenciesSheet" -> StartTransferSheet.LearnMoreCurrenciesSheet
    value == "MethodsSheet" -> StartTransferSheet.MethodsSheet
    value == "LearnMoreDeliveryMethodsSheet" -> StartTransferSheet.LearnMoreDeliveryMethodsSheet
    value == "KYCSheet" -> StartTransferSheet.KYCSheet
    value == "CountryDropdown" -> StartTransferSheet.CountryDropdown
    else -> StartTransferSheet.None // Safe fallback
}

/**
 * Works only from the state and callbacks it is given, apart from the bottom-sheet choice, the
 * filtered country list and focus. It shows the form as the scaffold body, one sheet at a time
 * chosen by sheetType, and a full-screen loader on top while loading.
 */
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
    // Holds a Job shared with the sheet content as searchCountryJob. It is kept across
    // recompositions, but it is not saved across restoration.
    val sheetSelection = remember { mutableStateOf<Job?>(null) }
    // Only the kind of sheet is saved, in the string form produced by startTransferSheetSaver, so
    // the chosen sheet comes back after restoration.
    val sheetType = rememberSaveable(stateSaver = startTransferSheetSaver) {
        mutableStateOf<StartTransferSheet>(StartTransferSheet.None)
    }
    val policiesAcceptedCallback by rememberUpdatedState(policiesAccepted)
    val searchCountryUseCase = remember { SearchCountryInListUseCase() }
    // Reset to the full list whenever state.countries changes, and again when the country dropdown
    // sheet is dismissed.
    val countriesFiltered = remember(state.countries) { mutableStateOf(state.countries) }

    // When the sheet is about to hide while showing the country dropdown, the dropdown is reported
    // as closed. The check always returns true, so no state change is ever refused;
    // skipHalfExpanded leaves only the hidden and expanded states.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { newValue ->
            if (newValue == ModalBottomSheetValue.Hidden && sheetType.value is StartTransferSheet.CountryDropdown) {
                onCountriesDropdownStateChange(false)
            }
            true
        },
        skipHalfExpanded = true
    )
    val analyticsProvider = LocalAnalyticsProvider.current
    val onMethodSelectionAutomaticallyOpenedTracker by rememberUpdatedState(onMethodSelectionAutomaticallyOpened)

    // Forwards the view state's acceptance to the route, which records it in global state.
    LaunchedEffect(state.policiesAccepted) {
        if (state.policiesAccepted) policiesAcceptedCallback()
    }

    // Once the sheet is dismissed, decide which sheet should come next.
    LaunchedEffect(bottomSheetState.isVisible) {
        // After any dismissal, the next sheet is chosen as follows: ViewPolicies returns to
        // AcceptPolicies, the currencies sheet becomes None and logs a dismissal,
        // LearnMoreCurrencies returns to the currencies sheet, and AcceptPolicies stays while
        // policies are not accepted. This effect only sets the type; it does not show the sheet
        // again.
        if (!bottomSheetState.isVisible) {
            if (sheetType.value is StartTransferSheet.CountryDropdown) {
                onCountriesDropdownStateChange(false)
                countriesFiltered.value = state.countries
            }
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

    // Runs on first composition and whenever the flag changes, opening the policies sheet each
    // time it is false.
    LaunchedEffect(hasAcceptedAllPolicies) {
        if (!hasAcceptedAllPolicies) {
            sheetType.value = StartTransferSheet.AcceptPolicies
            bottomSheetState.show()
        }
    }

    // Keyed on the number of quotes. The methods sheet opens on its own only when there are at
    // least 2 quotes and openMethodSelection is set; for example, 2 quotes opens it and 1 does
    // not. The view model is then told that the automatic opening happened.
    LaunchedEffect(state.quotes.size) {
        if (state.quotes.size > 1 && state.openMethodSelection) {
            sheetType.value = StartTransferSheet.MethodsSheet
            bottomSheetState.show()
            onMethodSelectionAutomaticallyOpenedTracker()
        }
    }

    // Starts true and is passed to the sheet content, which may change it. Its value enables or
    // disables the sheet gestures.
    val hasSheetOpened = remember { mutableStateOf(true) }

    // Reruns when the sheet type, the error or the dynamic strings change. The policies sheet is
    // shown after a 120 ms delay only when it is selected, policies are not accepted, there is no
    // error and the strings have loaded. Any error hides the sheet, and the two branches never
    // both apply.
    LaunchedEffect(sheetType.value, state.error, dynamicStringState.strings) {
        when {
            sheetType.value == StartTransferSheet.AcceptPolicies && !hasAcceptedAllPolicies &&
                    state.error == null && dynamicStringState.strings.isNotEmpty() -> {
                delay(120)
                bottomSheetState.show()
            }

            state.error != null -> bottomSheetState.hide()
        }
    }

    // Forces focus off any input while the full-screen loader covers the form.
    LaunchedEffect(state.isFullScreenLoading) {
        if (state.isFullScreenLoading) focusManager.clearFocus(true)
    }

    // The first requester goes to the top bar's back parameter. The second goes both to the top
    // bar's and to the body's countryDropdown parameter.
    val (countryInputFocusRequester, sendInputFocusRequester) = FocusRequester.createRefs()

    // A visible sheet is hidden instead of leaving the screen, except for the policies sheet while
    // policies are not accepted. In that case back leaves the screen through onClickBack.
    BackHandler {
        if (bottomSheetState.isVisible &&
            (hasAcceptedAllPolicies || sheetType.value != StartTransferSheet.AcceptPolicies)
        ) {
            coroutineScope.launch { bottomSheetState.hide() }
        } else {
            onClickBack()
        }
    }

    // The sheet content receives the same sheetType MutableState and sheet state as the body, so
    // either one can switch or show sheets.
    RrModalBottomSheetScaffold(
        state = bottomSheetState,
        sheetContent = {
            StartTransferSheetContent(
                cs = coroutineScope,
                analyticsProvider = analyticsProvider,
                bottomSheetState = bottomSheetState,
                dynamicStringState = dynamicStringState,
                viewState = state,
                onSelectQuote = onSelectQuote,
                onCurrencySelected = onCurrencySelected,
                sheetType = sheetType,
                onAcceptAllPolicies = onAcceptAllPolicies,
                ctx = context,
                countriesFiltered = countriesFiltered,
                onCountrySelected = onCountrySelected,
                isSheetGestureEnabled = hasSheetOpened,
                senderId = senderId,
                onContinue = onContinue,
                searchCountry = searchCountryUseCase,
                searchCountryJob = sheetSelection
            )
        },
        onBack = onClickBack,
        topBar = {
            TopBarContent(
                back = countryInputFocusRequester,
                countryDropdown = sendInputFocusRequester,
                onClickBack = onClickBack
            )
        },
        onTopContent = {
            if (state.isFullScreenLoading) {
                // The loader's description is merged into a polite live region, so accessibility
                // services announce loading without interrupting other speech.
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
        sheetGesturesEnabled = hasSheetOpened.value
    ) { scaffoldScope ->
        StartTransferBottomSheetContent(
            focusManager = focusManager,
            bottomSheetState = bottomSheetState,
            state = state,
            hasAcceptedAllPolicies = hasAcceptedAllPolicies,
            cs = coroutineScope,
            sheetType = sheetType,
            countryDropdown = sendInputFocusRequester,
            onSourceAccountSelected = onSourceAccountSelected,
            onUserFillSend = onUserFillSend,
            onUserFillReceive = onUserFillReceive,
            analyticsProvider = analyticsProvider,
            onDebounceChange = onDebounceChange,
            prefilledTransfer = isDebounceEnabled,
            prefilledRecipient = recipient,
            onCountriesDropdownStateChange = onCountriesDropdownStateChange,
            onCountriesDropdownInitialOpen = onCountriesDropdownInitialOpen,
            onUpdateCurrentComponentInProcess = { onComponentInProcess?.invoke(it) },
            kycStatus = kycStatus,
            onContinue = onContinue,
            dynamicStringState = dynamicStringState
        ).invoke(this, scaffoldScope)
    }
}
