package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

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
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.kyc.KycStatus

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

    val globalState by rrState.globalState.collectAsStateWithLifecycle()
    // Read inside the effects as the latest collected value, not the value at the moment the
    // effect was launched.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val flowFields by viewModel.flowFields.collectAsStateWithLifecycle()
    // Wrapped so the navigation effect always calls the latest callback without restarting when
    // the caller passes a new lambda.
    val onNavigateCallback by rememberUpdatedState(onNavigate)
    val provider: IAnalyticsProvider = LocalAnalyticsProvider.current
    val dynamicStrings by viewModel.dynamicStringState.collectAsStateWithLifecycle()

    // -------- LaunchedEffect ------------
    LaunchedEffect(Unit) {
        // Reset the recipient fields to fill and the missing transfer fields
        rrState.recipientFieldsToFill = null
        rrState.missingTransferFields = null

        // A count of -1 means no earlier count was recorded, so the reset runs only when the
        // recipient list has grown since the last visit; returning with the same list keeps the
        // prior selections.
        if (uiState.currentQuantityOfRecipients > -1 && globalState.recipients.size > uiState.currentQuantityOfRecipients) {
            // we had some new recipient, clean selected sender account to start from beginning
            rrState.selectedSenderAccount = null
            rrState.selectedTransferRecipient = null
            rrState.selectedTransferRecipientAccount = null
        }

        // Destination country falls back in order: selected recipient account, selected quote,
        // current transfer, the global default unless it is UNKNOWN, then the country already in
        // the UI state; null only when all of these are absent.
        val dstCountryIso3Code =
            rrState.globalState.value.transferState?.selectedRecipientAccountBo?.dstCountryIso3Code
                ?: rrState.globalState.value.transferState?.selectedQuote?.quote?.destinationCountryISO3Code
                ?: rrState.globalState.value.transferState?.currentTransfer?.quote?.destinationCountryISO3Code
                ?: if (rrState.globalState.value.defaultCountryIso3Code != CountryIso3Code.UNKNOWN)
                    rrState.globalState.value.defaultCountryIso3Code
                else if (uiState.selectedCountry?.iso3Code != null) {
                    // The non-null assertion is reached only after the preceding null check on the
                    // same chain.
                    CountryIso3Code.find(uiState.selectedCountry?.iso3Code!!)
                } else {
                    null
                }

        val transferMethod =
            rrState.globalState.value.transferState?.selectedRecipientAccountBo?.transferMethod
                ?: rrState.globalState.value.transferState?.currentTransfer?.quote?.transferMethod

        // The wallet provider is read from the selected recipient account first and from the
        // current transfer's account details otherwise, both under the "MOBILE_WALLET_PROVIDER"
        // field key.
        val walletProvider =
            rrState.globalState.value.transferState?.selectedRecipientAccountBo?.fields?.lookUpField(
                "MOBILE_WALLET_PROVIDER"
            )?.value?.toString() ?: rrState.globalState.value.transferState?.currentTransfer?.recipientAccountDetails?.fields?.lookUpField(
                "MOBILE_WALLET_PROVIDER"
            )?.value?.toString()

        val currency =
            rrState.globalState.value.transferState?.selectedRecipientAccountBo?.dstCurrencyIso3Code
        val countries = rrState.globalState.value.availableDestinationCountries
        val corridors = rrState.globalState.value.availableCorridors
        // With no selected quote, quoting defaults to the send amount.
        val quoteBy = rrState.globalState.value.transferState?.selectedQuote?.quoteBy ?: QuoteBy.SEND_AMOUNT
        val isCurrency = currency?.name
        val transferMethodName = transferMethod?.name
        val countryIso3Name = dstCountryIso3Code?.name

        val aux = rrState.globalState.value.transferState?.selectedRecipientBo
        val aux2 = rrState.globalState.value.transferState?.selectedRecipientAccountBo
        val aux3 = rrState.globalState.value.transferState?.selectedQuote
        val aux4 = rrState.globalState.value.transferState?.currentTransfer
        val rsp = rrState.globalState.value.rsp
        val singleMethod = rrState.globalState.value.singleMethod
        val senderAccounts = rrState.globalState.value.sourceAccounts
        // A single source account is chosen automatically; with zero or several, the one stored in
        // the transfer state is used, which may be null.
        val selectedSenderAccount =
            if (rrState.globalState.value.sourceAccounts?.size == 1) {
                rrState.globalState.value.sourceAccounts?.firstOrNull()
            } else {
                rrState.globalState.value.transferState?.selectedSourceAccount
            }

        // The country picker opens only when policies are accepted, more than one destination
        // exists, no destination could be derived above and no transfer is in progress; with one
        // country there is nothing to choose.
        val needsCountrySelection =
            rrState.globalState.value.hasAcceptedPolicies && countries.size > 1 && dstCountryIso3Code == null &&
                    rrState.globalState.value.transferState?.currentTransfer == null

        viewModel.initialize(
            availableCountries = countries,
            currentCountry = countryIso3Name,
            disbursementMethod = transferMethodName,
            currency = isCurrency,
            lastUsedRecipientBo = aux,
            lastUsedRecipientAccountBo = aux2,
            currentMobileProvider = walletProvider,
            availableCorridors = corridors,
            quoteBy = quoteBy,
            selectedQuote = aux3,
            createdTransfer = aux4,
            fees = rsp,
            singleDisbursementMethod = singleMethod,
            doneFetchingSourceAccounts = senderAccounts,
            selectedSenderAccount = selectedSenderAccount,
            openMethodSelection = openMethodSelection,
            updateCurrencySelection = updateCurrencySelection,
            openCountrySelection = needsCountrySelection,
            availableRecipients = rrState.globalState.value.recipients,
            transferHistory = rrState.globalState.value.transferHistory
        )

        // Tracked once per entry into the composition, since this effect is keyed on Unit.
        provider.trackEvent(MixpanelEvents.START_TRANSFER_VIEWED.value)
    }

    // Keyed on the quote history id, so it reruns only when the global quote identity changes;
    // amount-only changes under the same id are not observed here.
    LaunchedEffect(globalState.transferState?.selectedQuote?.quote?.quoteHistoryId) {
        val appState = globalState.transferState
        val currentSelectedQuote = uiState.selectedQuote
        // The view model is updated only when a global quote exists and differs from the local one
        // by id, send, receive or total amount, which avoids overwriting an identical local quote.
        if (appState?.selectedQuote?.quote != null && (currentSelectedQuote?.quote?.quoteHistoryId != appState.selectedQuote.quote?.quoteHistoryId
                    || currentSelectedQuote?.quote?.sendAmount?.value != appState.selectedQuote.quote?.sendAmount?.value
                    || currentSelectedQuote?.quote?.receiveAmount?.value != appState.selectedQuote.quote?.receiveAmount?.value
                    || currentSelectedQuote?.quote?.totalCost?.value != appState.selectedQuote.quote?.totalCost?.value)
        ) {
            viewModel.updateQuoteFromAppState(appState.selectedQuote)
        }
    }

    // State to trigger navigation
    val navigateToNextScreen by viewModel.navigateToNextScreen.collectAsStateWithLifecycle(
        initialValue = false
    )

    // Navigate to the next screen once a quote is selected
    LaunchedEffect(navigateToNextScreen) {
        // Both conditions are required: a navigation request without a selected quote does nothing
        // and leaves the flag set.
        if (navigateToNextScreen && uiState.selectedQuote != null) {
            // Quote, missing fields and source account are written to the shared state before
            // navigating so the next screen reads them on entry.
            rrState.selectedTransferQuote = uiState.selectedQuote!!
            rrState.missingTransferFields = flowFields.transferFields
            rrState.recipientFieldsToFill = flowFields.recipientFields
            rrState.selectedSourceAccount = uiState.selectedSourceAccount
            onNavigateCallback()
            // Resetting after navigating keeps the effect from firing again when the flag stays
            // true across recomposition.
            viewModel.resetNavigateToNextScreen()
        }
    }

    // ------ Screen Composable
    StartTransferScreen(
        state = uiState,
        dynamicStringsState = dynamicStrings,
        onCountrySelected = { country: CountryUiModel ->
            // Set the selected country in the view model
            viewModel.onCountrySelected(country)
            rrState.initialDestinationCountry =
                globalState.countries.find { it.iso3Code.name == country.iso3Code }?.toDomainCountry()
            provider.trackEvent(MixpanelEvents.START_TRANSFER_COUNTRY_SELECTED.value)
            viewModel.updateUIByGlobalState(
                rrState.getDestinationMethods(country.iso3Code),
                uiState.selectedCurrency,
                countryIso3Code = CountryIso3Code.find(country.countryRiskIso3Code ?: country.iso3Code)
            )
        },
        onSourceAccountSelected = { sourceAccount: SourceAccountBo ->
            // Set the selected source account in the view model
            viewModel.onSourceAccountSelected(
                sourceAccount,
                globalState.sourceAccounts?.isNotEmpty() ?: false,
                true
            )
        },
        onBack = {
            rrState.updateTransferState(
                rrState.globalState.value.transferState?.copy(
                    currentTransfer = null
                )
            )
            provider.trackEvent(
                MixpanelEvents.START_TRANSFER_BACKPRESSED.value
            )
            onBack()
        },
        onRecipientFieldChanged = { form: String ->
            globalState.transferState?.selectedRecipientAccountBo?.transferMethod?.let {
                // Runs only when the selected recipient account has a transfer method; the
                // analytics event below is sent either way.
                viewModel.onFieldChanged(
                    field = RecipientFormFields.fromString(form),
                    formData = form,
                    countryIso3Code = globalState.transferState?.selectedRecipientAccountBo?.dstCountryIso3Code,
                    availableDestinationCountries = globalState.availableDestinationCountries,
                    availableCorridors = globalState.availableCorridors,
                    transferMethod = it,
                    quoteValue = uiState.quoteValue,
                )
            }
            provider.trackEvent(
                MixpanelEvents.START_TRANSFER_RECIPIENT_FIELD_SELECTED.value
            )
        },
        onAccountFieldChanged = { form: String ->
            val accountBo = globalState.transferState?.selectedRecipientAccountBo

            accountBo?.transferMethod?.let {
                // Unlike the recipient field path, the current currency code is passed so the
                // quote can be recalculated for it.
                viewModel.onFieldChanged(
                    field = RecipientAccountFormFields.fromString(form),
                    formData = form,
                    countryIso3Code = accountBo.dstCountryIso3Code,
                    availableDestinationCountries = globalState.availableDestinationCountries,
                    availableCorridors = globalState.availableCorridors,
                    selectedCurrency = uiState.selectedCurrency.code,
                    transferMethod = it,
                    quoteValue = uiState.quoteValue,
                )
            }
            provider.trackEvent(
                MixpanelEvents.START_TRANSFER_ACCOUNT_FIELD_SELECTED.value
            )
        },
        onQuoteSelected = { quote: QuoteByMethodBo ->
            provider.trackEvent(
                MixpanelEvents.START_TRANSFER_QUOTE_SELECTED.value
            )
            viewModel.onQuoteSelected(quote)
        },
        onCurrencySelected = { currency: CurrencySelectableUiModel ->
            viewModel.onCurrencySelected(
                currency, updateGlobalState = true,
                disbursementMethod = uiState.selectedTransferType,
                countryIso3Code = CountryIso3Code.find(uiState.selectedCountry?.countryRiskIso3Code ?: uiState.selectedCountry?.iso3Code!!),
                methodList = globalState.availableCorridors,
                autoIncrementCorridorLevelIso3Code = globalState.transferState?.selectedRecipientAccountBo?.dstCountryIso3Code
            )
        },
        onQuoteDetailsOpened = {
            provider.trackEvent(
                MixpanelEvents.START_TRANSFER_QUOTE_BREAKDOWN_OPEN.value
            )
        },
        areAllPoliciesAccepted = globalState.hasAcceptedPolicies,
        updatePolicies = viewModel::acceptAllPolicies,
        onUpdatePoliciesRequest = {
            rrState.askForPolicies()
        },
        userKycStatus = globalState.loggedSender?.kycStatus ?: KycStatus.UNKNOWN,
        senderId = globalState.loggedSender?.senderId ?: "",
        hasTransferSelection = globalState.transferState?.selectedRecipientAccountBo != null ||
                globalState.transferState?.currentTransfer != null,
        selectedRecipient = globalState.transferState?.selectedRecipientBo,
        updateFeeValue = viewModel::onDebounceChange,
        onMethodSelectionAutomaticallyOpened = viewModel::onMethodSelectionAutomaticallyOpened,
        countriesDropDownExpanded = { viewModel.onDropdownExpandedChanged(it) },
        onCountriesDropdownInitialOpen = viewModel::onCountriesDropdownInitialOpen,
        updateCurrentComponentInProcess = viewModel::updateCurrentComponentInProcess
    )
}
