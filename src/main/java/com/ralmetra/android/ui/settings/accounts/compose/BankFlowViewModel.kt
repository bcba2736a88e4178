/*
 * Runs a bank account flow made of several screens: a list of saved accounts, a choice of
 * destination country and currency, an optional FX disclosure, workflow steps defined by the
 * server, a review and a confirmation. All screen state lives in one immutable BankFlowUiState
 * inside a MutableStateFlow. Every handler replaces that state through update, and loads run in
 * viewModelScope and write back either their results or an error message. initialize must be
 * called first, and only its first call has any effect. After that, onContinue and onBack act
 * according to currentRoute. Field edits are kept both as raw values keyed by
 * serviceProviderFieldId and as a BankAccount draft that is sent to create or update.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankAccountGroups
import com.ralmetra.android.models.BankWorkflowField
import com.ralmetra.android.models.BankWorkflowOption
import com.ralmetra.android.models.BankWorkflowResult
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.models.FieldValidation
import com.ralmetra.android.models.PaymentPurpose
import com.ralmetra.android.ui.error.extractErrorMessage
import com.ralmetra.android.ui.settings.accounts.compose.data.BankFlowRepository
import com.ralmetra.android.ui.settings.accounts.compose.validation.BankFlowValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Owns the state and behaviour of the Compose bank accounts flow.
 */
class BankFlowViewModel(
    private val repository: BankFlowRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Holds every piece of screen state in one value. update applies a compare-and-set and reruns
     * its lambda on contention, so the lambdas below only compute a new copy and never mutate
     * shared objects.
     */
    private val _uiState = MutableStateFlow(BankFlowUiState())
    /**
     * Read-only view of the state for the UI. Writes go only through the handlers of this class.
     */
    val uiState: StateFlow<BankFlowUiState> = _uiState.asStateFlow()

    /**
     * Stays true for the life of this ViewModel. A later initialize call, for example from a
     * recreated screen, then cannot reset the route or start a second load.
     */
    private var isInitialized = false

    /**
     * Chooses the first route from the source and mode. ODT with EDIT opens directly on the
     * "beneficiary" step, ADD opens on corridor selection, and every other case starts on the
     * accounts list until the load below replaces the route. launchMode keeps the starting mode
     * for good, while mode changes as the user moves through the flow. onBack reads launchMode to
     * decide whether back should return to the list or leave the flow.
     */
    fun initialize(args: BankFlowArgs) {
        if (isInitialized) return
        isInitialized = true
        _uiState.update {
            it.copy(
                currentRoute = if (args.source == BankFlowSource.ODT && args.mode == BankFlowMode.EDIT) {
                    BankFlowRoute.WorkflowStep("beneficiary")
                } else if (args.mode == BankFlowMode.ADD) {
                    BankFlowRoute.CorridorSelection
                } else {
                    BankFlowRoute.AccountsList
                },
                source = args.source,
                launchMode = args.mode,
                mode = args.mode,
                selectedBankAccount = args.bankAccount,
                recentCountryIds = sessionManager.recentBankCountryIds,
                selectedCardCurrencyCode = sessionManager.storedCard?.currencyCode
            )
        }

        // Starts the load that fits the mode only after the state above is in place, because the
        // loads read the selected account and the mode from the state.
        when (args.mode) {
            BankFlowMode.LIST -> loadBankAccounts()
            BankFlowMode.ADD -> loadCountryCurrencyMappings(routeToCorridor = true)
            // EDIT needs the account it will edit. requireNotNull throws IllegalArgumentException
            // when the args carry none.
            BankFlowMode.EDIT -> initializeEditMode(requireNotNull(args.bankAccount))
            BankFlowMode.UNABLE_TO_EDIT -> updateRoute(BankFlowRoute.UnableToEdit)
        }
    }

    /**
     * Clears every piece of corridor, draft and workflow state so that nothing from an earlier
     * edit reaches the new account. With selectedBankAccount set to null, buildDraftBankAccount
     * later starts from an empty BankAccount.
     */
    fun onAddBankClicked() {
        _uiState.update {
            it.copy(
                mode = BankFlowMode.ADD,
                selectedBankAccount = null,
                countryIsoByOptionValue = emptyMap(),
                selectedCountry = null,
                selectedCurrency = null,
                draftBankAccount = null,
                workflow = null,
                workflowSteps = emptyList(),
                currentWorkflowStepIndex = 0,
                fieldValidations = emptyMap(),
                currentPageIndex = 0,
                fieldValues = emptyMap(),
                reviewSections = emptyList(),
                validationErrors = emptyMap()
            )
        }
        // The route switches to corridor selection only after the country mappings load
        // successfully. On failure the current route stays and only errorMessage is set.
        loadCountryCurrencyMappings(routeToCorridor = true)
    }

    /**
     * When the account carries moreInfo, its status picks what happens, and every branch returns.
     * The checks after this block therefore apply only to accounts without moreInfo. For example,
     * an INCOMPLETE account with moreInfo opens a dialog with "EDIT", and confirming that dialog
     * enters edit mode through confirmMoreInfoDialog.
     */
    fun onBankSelected(bankAccount: BankAccount) {
        bankAccount.moreInfo?.let { moreInfo ->
            when (bankAccount.bankAccountStatus) {
                BankAccount.Status.INCOMPLETE -> {
                    showMoreInfoDialog(
                        bankAccount = bankAccount,
                        confirmText = "EDIT",
                        destination = BankFlowMoreInfoDialogState.Destination.Workflow
                    )
                    return
                }
                // Inactive and declined accounts can only lead to support. The dialog's confirm
                // action requests support navigation instead of opening the workflow.
                BankAccount.Status.INACTIVE,
                BankAccount.Status.DECLINED -> {
                    showMoreInfoDialog(
                        bankAccount = bankAccount,
                        confirmText = "SUPPORT",
                        destination = BankFlowMoreInfoDialogState.Destination.Support
                    )
                    return
                }
                // These statuses show the informational dialog with no confirm text and
                // destination None, so confirming it only closes the dialog.
                BankAccount.Status.PENDING_COMPLIANCE_REVIEW,
                BankAccount.Status.UNAVAILABLE,
                BankAccount.Status.UNKNOWN -> {
                    showMoreInfoDialog(bankAccount)
                    return
                }
                BankAccount.Status.AVAILABLE -> {
                    // An available account whose moreInfo label contains this fixed phrase, in any
                    // letter case, is sent to the UnableToEdit screen. Any other available account
                    // goes straight into edit mode, and any open dialog is closed.
                    if (moreInfo.label.contains("directpay linked", ignoreCase = true)) {
                        _uiState.update {
                            it.copy(
                                mode = BankFlowMode.UNABLE_TO_EDIT,
                                selectedBankAccount = bankAccount,
                                moreInfoDialog = null
                            )
                        }
                        updateRoute(BankFlowRoute.UnableToEdit)
                    } else {
                        _uiState.update {
                            it.copy(
                                mode = BankFlowMode.EDIT,
                                selectedBankAccount = bankAccount,
                                moreInfoDialog = null
                            )
                        }
                        initializeEditMode(bankAccount)
                    }
                    return
                }
            }
        }

        // Accounts without moreInfo are editable only when both flags hold. Every other case falls
        // through to the UnableToEdit screen.
        if (bankAccount.isAvailable && bankAccount.isEditable) {
            _uiState.update {
                it.copy(
                    mode = BankFlowMode.EDIT,
                    selectedBankAccount = bankAccount
                )
            }
            initializeEditMode(bankAccount)
            return
        }

        _uiState.update {
            it.copy(
                mode = BankFlowMode.UNABLE_TO_EDIT,
                selectedBankAccount = bankAccount
            )
        }
        updateRoute(BankFlowRoute.UnableToEdit)
    }

    /**
     * Only hides the dialog. The route and the selected account stay as they are.
     */
    fun dismissMoreInfoDialog() {
        _uiState.update { it.copy(moreInfoDialog = null) }
    }

    /**
     * Lets the UI pass the dialog state it actually rendered. Otherwise the dialog held in state
     * is used, and when neither exists the call does nothing.
     */
    fun confirmMoreInfoDialog(dialogStateOverride: BankFlowMoreInfoDialogState? = null) {
        val dialogState = dialogStateOverride ?: _uiState.value.moreInfoDialog ?: return
        val bankAccount = dialogState.bankAccount

        when (dialogState.destination) {
            BankFlowMoreInfoDialogState.Destination.None -> {
                _uiState.update { it.copy(moreInfoDialog = null) }
            }
            // A Workflow destination without an account cannot open an edit, so the dialog is only
            // closed.
            BankFlowMoreInfoDialogState.Destination.Workflow -> {
                if (bankAccount != null) {
                    _uiState.update {
                        it.copy(
                            mode = BankFlowMode.EDIT,
                            selectedBankAccount = bankAccount,
                            moreInfoDialog = null
                        )
                    }
                    initializeEditMode(bankAccount)
                } else {
                    _uiState.update { it.copy(moreInfoDialog = null) }
                }
            }
            // Support navigation is a one-shot request. A fresh timestamp makes each request a new
            // non-null value, the UI navigates when it sees it, and then calls
            // onSupportNavigationHandled to clear it so the navigation does not run again.
            BankFlowMoreInfoDialogState.Destination.Support -> {
                _uiState.update {
                    it.copy(
                        moreInfoDialog = null,
                        supportNavigationRequestId = System.currentTimeMillis()
                    )
                }
            }
        }
    }

    /**
     * Clears the support request after the UI has acted on it. Without this, an observer that
     * re-subscribes would navigate again.
     */
    fun onSupportNavigationHandled() {
        _uiState.update { it.copy(supportNavigationRequestId = null) }
    }

    /**
     * Moves the chosen country to the front of the recent list, which holds at most
     * MAX_RECENT_COUNTRIES, saves the list to the session, and sorts availableCountries again so
     * the recent countries show first.
     */
    fun onCountrySelected(country: CountryCurrency) {
        val updatedRecentCountryIds = updateRecentCountryIds(
            _uiState.value.recentCountryIds,
            country.id
        )
        sessionManager.recentBankCountryIds = updatedRecentCountryIds

        // singleOrNull picks the currency automatically only when the country offers exactly one.
        // With none or several it gives null, and the user has to pick through onCurrencySelected
        // before continuing.
        _uiState.update {
            it.copy(
                selectedCountry = country,
                selectedCurrency = country.currencies.singleOrNull(),
                recentCountryIds = updatedRecentCountryIds,
                availableCountries = orderCountriesWithRecentFirst(
                    countries = it.availableCountries,
                    recentCountryIds = updatedRecentCountryIds
                )
            )
        }
    }

    fun onCurrencySelected(currency: CountryCurrency.Currency) {
        _uiState.update { it.copy(selectedCurrency = currency) }
    }

    /**
     * Clears the corridor choice each time the selection screen becomes active. Coming back from
     * the FX disclosure or from a workflow therefore needs a new selection, because
     * continueFromCorridorSelection returns early while either value is null.
     */
    fun onCorridorSelectionScreenActive() {
        _uiState.update {
            it.copy(
                selectedCountry = null,
                selectedCurrency = null,
                errorMessage = null
            )
        }
    }

    /**
     * Puts the state back to a plain list without starting a load. Unlike resetToAccountsList, it
     * keeps errorMessage and the dialog and sends no navigation reset request.
     */
    fun onAccountsListScreenActive() {
        _uiState.update {
            it.copy(
                currentRoute = BankFlowRoute.AccountsList,
                mode = BankFlowMode.LIST,
                selectedBankAccount = null,
                selectedCountry = null,
                selectedCurrency = null,
                draftBankAccount = null,
                workflow = null,
                workflowSteps = emptyList(),
                currentWorkflowStepIndex = 0,
                fieldValidations = emptyMap(),
                currentPageIndex = 0,
                fieldValues = emptyMap(),
                reviewSections = emptyList(),
                validationErrors = emptyMap()
            )
        }
    }

    /**
     * Writes the recent countries to the session only when the list really changed.
     * updatedRecentCountryIdsForFieldSelection returns the current list unchanged for fields that
     * are not country dropdowns.
     */
    fun onFieldValueChanged(fieldId: String, value: Any?) {
        val updatedRecentCountryIds = updatedRecentCountryIdsForFieldSelection(fieldId, value)
        if (updatedRecentCountryIds != _uiState.value.recentCountryIds) {
            sessionManager.recentBankCountryIds = updatedRecentCountryIds
        }

        _uiState.update {
            // The draft is built on first use from the selected account and corridor. This covers
            // edits that arrive before a workflow load has stored a draft.
            val draft = it.draftBankAccount ?: buildDraftBankAccount(
                bankAccount = it.selectedBankAccount,
                selectedCountry = it.selectedCountry,
                selectedCurrency = it.selectedCurrency
            )
            // applyFieldValue changes the object it receives, so it gets a deep copy. The
            // BankAccount inside the previous state is never changed, even if update runs this
            // lambda again.
            val updatedDraft = applyFieldValue(
                bankAccount = draft.deepCopy(),
                fieldId = fieldId,
                value = value,
                workflow = it.workflow
            )
            // The raw value is stored under the field id even when applyFieldValue does not know
            // that id. Validation and the review read these raw values, not the draft.
            val updatedFieldValues = it.fieldValues + (fieldId to value)
            // The review rows are built again from the new values, and only this field's
            // validation error is removed. Errors on other fields stay until the next continue.
            it.copy(
                draftBankAccount = updatedDraft,
                recentCountryIds = updatedRecentCountryIds,
                availableCountries = orderCountriesWithRecentFirst(
                    countries = it.availableCountries,
                    recentCountryIds = updatedRecentCountryIds
                ),
                fieldValues = updatedFieldValues,
                reviewSections = buildReviewSections(
                    workflow = it.workflow,
                    fieldValidations = it.fieldValidations,
                    fieldValues = updatedFieldValues
                ),
                validationErrors = it.validationErrors - fieldId
            )
        }
    }

    /**
     * Continue means something different on each route. On the list it starts adding an account,
     * on the review it submits, on the confirmation it goes back to a fresh list, and on
     * UnableToEdit it reloads the accounts.
     */
    fun onContinue() {
        when (val route = _uiState.value.currentRoute) {
            BankFlowRoute.AccountsList -> onAddBankClicked()
            BankFlowRoute.CorridorSelection -> continueFromCorridorSelection()
            BankFlowRoute.FxDisclosure -> continueFromFxDisclosure()
            is BankFlowRoute.WorkflowStep -> continueFromWorkflowStep(route.stepId)
            BankFlowRoute.Review -> submitCurrentWorkflow()
            BankFlowRoute.Confirmation -> resetToAccountsList()
            BankFlowRoute.UnableToEdit -> loadBankAccounts()
        }
    }

    /**
     * Brings the state in line with the route the UI actually shows. Null or unknown route strings
     * are ignored.
     */
    fun onVisibleRouteChanged(route: String?) {
        if (route == null) return
        val parsedRoute = route.toBankFlowRouteOrNull() ?: return

        // For a workflow route, the step index is the position of the step with that routeId, and
        // the index already held is kept when no step matches. The page index is then the index of
        // that step's page in workflow.pages, falling back to the current page index.
        _uiState.update { state ->
            val actualStepIndex = if (parsedRoute is BankFlowRoute.WorkflowStep) {
                state.workflowSteps.indexOfFirst { it.routeId == parsedRoute.stepId }.takeIf { it >= 0 }
                    ?: state.currentWorkflowStepIndex
            } else {
                state.currentWorkflowStepIndex
            }

            val actualPageIndex = if (parsedRoute is BankFlowRoute.WorkflowStep) {
                state.workflowSteps
                    .getOrNull(actualStepIndex)
                    ?.pageFor(state.workflow?.pages ?: emptyList())
                    ?.let { page ->
                        state.workflow?.pages?.indexOfFirst { it.id == page.id }?.takeIf { it >= 0 }
                    }
                    ?: state.currentPageIndex
            } else {
                state.currentPageIndex
            }

            // Returns the same state object when route, step and page already match, so the
            // StateFlow emits nothing new.
            if (
                state.currentRoute == parsedRoute &&
                state.currentWorkflowStepIndex == actualStepIndex &&
                state.currentPageIndex == actualPageIndex
            ) {
                state
            } else {
                state.copy(
                    currentRoute = parsedRoute,
                    currentWorkflowStepIndex = actualStepIndex,
                    currentPageIndex = actualPageIndex
                )
            }
        }
    }

    /**
     * Jumps to the "intermediary_bank" step only when the loaded workflow has it. A missing step
     * gives index -1, getOrNull returns null and the call does nothing. Errors are cleared because
     * the new step has not been validated yet.
     */
    fun onIntermediaryBankRequested() {
        val state = _uiState.value
        val stepIndex = state.workflowSteps.indexOfFirst { it.routeId == "intermediary_bank" }
        val step = state.workflowSteps.getOrNull(stepIndex) ?: return

        _uiState.update {
            it.copy(
                currentRoute = BankFlowRoute.WorkflowStep(step.routeId),
                currentWorkflowStepIndex = stepIndex,
                currentPageIndex = state.workflow?.pages
                    ?.indexOfFirst { page -> page.id == step.pageId }
                    ?.takeIf { pageIndex -> pageIndex >= 0 }
                    ?: it.currentPageIndex,
                validationErrors = emptyMap()
            )
        }
    }

    /**
     * Pull-to-refresh always goes to the network. With isRefresh set, the list already shown stays
     * visible instead of a full loading state.
     */
    fun onRefreshBankAccounts() {
        loadBankAccounts(forceNetwork = true, isRefresh = true)
    }

    /**
     * Returns true when the back press was handled here and false when the caller should run its
     * default back action, such as leaving the flow.
     */
    fun onBack(): Boolean {
        val state = _uiState.value
        return when (state.currentRoute) {
            BankFlowRoute.AccountsList -> false
            // Corridor selection returns to the list only when the flow was started from the list.
            // An add flow launched directly hands the back press to the caller.
            BankFlowRoute.CorridorSelection -> {
                if (state.launchMode == BankFlowMode.LIST) {
                    loadBankAccounts()
                    true
                } else {
                    false
                }
            }
            BankFlowRoute.FxDisclosure -> {
                resetAddFlowToCorridorSelection()
                true
            }
            is BankFlowRoute.WorkflowStep -> {
                // Goes back one step and to that step's page. A page that cannot be found falls
                // back to index 0, while moving forward keeps the current page index instead.
                if (state.currentWorkflowStepIndex > 0) {
                    val previousIndex = state.currentWorkflowStepIndex - 1
                    val previousStep = state.workflowSteps.getOrNull(previousIndex)
                    _uiState.update {
                        it.copy(
                            currentRoute = previousStep?.let { step -> BankFlowRoute.WorkflowStep(step.routeId) }
                                ?: it.currentRoute,
                            currentWorkflowStepIndex = previousIndex,
                            currentPageIndex = it.workflow?.pages
                                ?.indexOfFirst { page -> page.id == previousStep?.pageId }
                                ?.takeIf { pageIndex -> pageIndex >= 0 }
                                ?: 0
                        )
                    }
                    true
                } else if (state.mode == BankFlowMode.EDIT) {
                    if (state.launchMode == BankFlowMode.LIST) {
                        loadBankAccounts()
                        true
                    } else {
                        false
                    }
                } else {
                    // On the first step of an add, back returns to corridor selection and drops
                    // the loaded workflow and any entered values.
                    resetAddFlowToCorridorSelection()
                    true
                }
            }
            // Back from the review goes to the last workflow step. The press counts as handled
            // even when there are no steps, in which case the route stays on the review.
            BankFlowRoute.Review -> {
                val lastStep = state.workflowSteps.lastOrNull()
                if (lastStep != null) {
                    _uiState.update {
                        it.copy(
                            currentRoute = BankFlowRoute.WorkflowStep(lastStep.routeId),
                            currentWorkflowStepIndex = state.workflowSteps.lastIndex,
                            currentPageIndex = state.workflow?.pages
                                ?.indexOfFirst { page -> page.id == lastStep.pageId }
                                ?.takeIf { pageIndex -> pageIndex >= 0 }
                                ?: 0
                        )
                    }
                }
                true
            }
            // After a successful save, back behaves like continue and opens a fresh, reloaded
            // accounts list.
            BankFlowRoute.Confirmation -> {
                resetToAccountsList()
                true
            }
            BankFlowRoute.UnableToEdit -> {
                loadBankAccounts()
                true
            }
        }
    }

    /**
     * Only clears the message. It does not reset any loading flags.
     */
    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Finds the account's destination country in the session's country map. The currency is taken
     * from that country's own list when possible, otherwise it is rebuilt from the account's
     * fields, and it is dropped when the account's currency id is 0.
     */
    private fun initializeEditMode(bankAccount: BankAccount) {
        val selectedCountry = sessionManager.countries.values.firstOrNull {
            it.id == bankAccount.destinationCountryId
        }
        val backendCountryCurrency = selectedCountry?.currencies?.firstOrNull {
            it.id == bankAccount.destinationCurrencyId
        }
            ?: CountryCurrency.Currency(
                id = bankAccount.destinationCurrencyId,
                name = bankAccount.destinationCurrency ?: bankAccount.destinationCurrencyCode ?: "",
                code = bankAccount.destinationCurrencyCode ?: "",
                symbol = ""
            ).takeIf { it.id != 0 }

        // Clears every piece of workflow state so that values from an earlier account cannot
        // appear while the new workflow loads. The selected account itself stays, because the new
        // draft is built from it.
        _uiState.update {
            it.copy(
                selectedCountry = selectedCountry,
                selectedCurrency = backendCountryCurrency,
                draftBankAccount = null,
                workflow = null,
                workflowSteps = emptyList(),
                currentWorkflowStepIndex = 0,
                fieldValidations = emptyMap(),
                currentPageIndex = 0,
                fieldValues = emptyMap(),
                reviewSections = emptyList(),
                validationErrors = emptyMap(),
                moreInfoDialog = null
            )
        }
        // loadWorkflow does nothing when either id is 0, so an account without a destination
        // country or currency leaves the route where it is.
        loadWorkflow(
            countryId = bankAccount.destinationCountryId,
            currencyId = bankAccount.destinationCurrencyId
        )
    }

    /**
     * Both a country and a currency must be chosen, otherwise continue does nothing. The FX
     * disclosure appears whenever the stored card's currency code differs from the destination
     * code, including when no card is stored. For example, a stored card in "USD" and a
     * destination in "USD" skip the disclosure.
     */
    private fun continueFromCorridorSelection() {
        val state = _uiState.value
        val selectedCountry = state.selectedCountry ?: return
        val selectedCurrency = state.selectedCurrency ?: return
        if (requiresFxDisclosure(selectedCurrency.code)) {
            updateRoute(BankFlowRoute.FxDisclosure)
            return
        }

        loadWorkflow(selectedCountry.id, selectedCurrency.id)
    }

    /**
     * Keeps mode, selected country and currency, and drops the loaded workflow, draft and entered
     * values. The selection itself is cleared again when the corridor screen calls
     * onCorridorSelectionScreenActive.
     */
    private fun resetAddFlowToCorridorSelection() {
        _uiState.update {
            it.copy(
                currentRoute = BankFlowRoute.CorridorSelection,
                draftBankAccount = null,
                workflow = null,
                workflowSteps = emptyList(),
                currentWorkflowStepIndex = 0,
                fieldValidations = emptyMap(),
                currentPageIndex = 0,
                fieldValues = emptyMap(),
                reviewSections = emptyList(),
                validationErrors = emptyMap(),
                errorMessage = null
            )
        }
    }

    /**
     * Clears the whole flow and sets navigationResetRequestId to a fresh timestamp, which gives
     * the UI a new value to react to when it resets its navigation. It then reloads the accounts.
     */
    private fun resetToAccountsList() {
        _uiState.update {
            it.copy(
                currentRoute = BankFlowRoute.AccountsList,
                mode = BankFlowMode.LIST,
                selectedBankAccount = null,
                selectedCountry = null,
                selectedCurrency = null,
                draftBankAccount = null,
                workflow = null,
                workflowSteps = emptyList(),
                currentWorkflowStepIndex = 0,
                fieldValidations = emptyMap(),
                currentPageIndex = 0,
                fieldValues = emptyMap(),
                reviewSections = emptyList(),
                validationErrors = emptyMap(),
                errorMessage = null,
                moreInfoDialog = null,
                navigationResetRequestId = System.currentTimeMillis()
            )
        }
        loadBankAccounts()
    }

    /**
     * The FX disclosure only needs to be acknowledged, so continuing loads the workflow for the
     * corridor already chosen.
     */
    private fun continueFromFxDisclosure() {
        val state = _uiState.value
        val selectedCountry = state.selectedCountry ?: return
        val selectedCurrency = state.selectedCurrency ?: return
        loadWorkflow(selectedCountry.id, selectedCurrency.id)
    }

    /**
     * Validates only the fields the current step shows on the current page. Any error stops the
     * step from advancing and replaces the error map.
     */
    private fun continueFromWorkflowStep(stepId: String) {
        val state = _uiState.value
        val currentPage = state.currentPage
        val currentStep = state.currentWorkflowStep ?: return
        val pageFields = currentStep.fieldsFor(currentPage)
        val validationErrors = BankFlowValidator.validateFields(
            fields = pageFields,
            fieldValidations = state.fieldValidations,
            fieldValues = state.fieldValues
        )
        if (validationErrors.isNotEmpty()) {
            _uiState.update { it.copy(validationErrors = validationErrors) }
            return
        }
        // Continuing from "bank_details" or from "intermediary_bank" goes straight to the review.
        // Steps listed after them in workflowSteps are therefore never reached through onContinue.
        if (stepId == "bank_details") {
            updateRoute(BankFlowRoute.Review)
            return
        }

        if (state.workflowSteps.isEmpty()) {
            updateRoute(BankFlowRoute.Review)
            return
        }

        if (stepId == "intermediary_bank") {
            updateRoute(BankFlowRoute.Review)
            return
        }

        // Moves to the next step in workflowSteps and to the index of that step's page. When the
        // page is not found, the current page index is kept.
        val nextIndex = state.currentWorkflowStepIndex + 1
        val nextStep = state.workflowSteps[nextIndex]
        _uiState.update {
            it.copy(
                currentRoute = BankFlowRoute.WorkflowStep(nextStep.routeId),
                currentWorkflowStepIndex = nextIndex,
                currentPageIndex = state.workflow?.pages
                    ?.indexOfFirst { page -> page.id == nextStep.pageId }
                    ?.takeIf { pageIndex -> pageIndex >= 0 }
                    ?: it.currentPageIndex,
                validationErrors = emptyMap()
            )
        }
    }

    /**
     * Checks every step against the page it belongs to. A step whose page is missing from the
     * workflow passes null to fieldsFor. flatMap and associate keep step order, and when a field
     * id appears in more than one step, the later step's message wins.
     */
    private fun validateAllWorkflowSteps(): Map<String, String> {
        val state = _uiState.value
        val pages = state.workflow?.pages ?: emptyList()
        return state.workflowSteps.flatMap { step ->
            val page = pages.firstOrNull { it.id == step.pageId }
            BankFlowValidator.validateFields(
                fields = step.fieldsFor(page),
                fieldValidations = state.fieldValidations,
                fieldValues = state.fieldValues
            ).entries
        }.associate { it.key to it.value }
    }

    /**
     * Opens the step that holds the first failing field and shows the whole error map there. It
     * returns false, and changes nothing, when no step contains that field or the step's page is
     * not in the workflow.
     */
    private fun navigateToFirstInvalidWorkflowStep(validationErrors: Map<String, String>): Boolean {
        val state = _uiState.value
        val firstInvalidFieldId = validationErrors.keys.firstOrNull() ?: return false
        val step = BankWorkflowStep.findByFieldId(
            fieldId = firstInvalidFieldId,
            workflowPages = state.workflow?.pages ?: emptyList(),
            steps = state.workflowSteps
        ) ?: return false

        val stepIndex = state.workflowSteps.indexOfFirst { it.routeId == step.routeId }
        val pageIndex = state.workflow?.pages?.indexOfFirst { it.id == step.pageId } ?: -1
        if (pageIndex < 0) return false

        _uiState.update {
            it.copy(
                currentRoute = BankFlowRoute.WorkflowStep(step.routeId),
                currentWorkflowStepIndex = stepIndex.takeIf { index -> index >= 0 } ?: it.currentWorkflowStepIndex,
                currentPageIndex = pageIndex,
                validationErrors = validationErrors
            )
        }
        return true
    }

    /**
     * Shows the list route at once. On a refresh, the loading flag is set only when no accounts
     * are shown yet, so an existing list stays on screen under the refresh indicator.
     */
    private fun loadBankAccounts(forceNetwork: Boolean = false, isRefresh: Boolean = false) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    currentRoute = BankFlowRoute.AccountsList,
                    isLoading = if (isRefresh) it.bankAccounts.isEmpty() else true,
                    isRefreshing = isRefresh,
                    moreInfoDialog = null
                )
            }

            // Goes to the network when forced or when the session reports that bank data needs
            // refreshing. Otherwise it collects the repository's flow, which can emit more than
            // once. distinctUntilChanged skips repeated identical results, and collection lasts as
            // long as the flow emits or viewModelScope is alive.
            if (forceNetwork || sessionManager.shouldRefreshBank) {
                when (val result = repository.fetchNetworkBankAccounts()) {
                    is Result.Success -> handleBankAccountsLoaded(result.data)
                    is Result.Failure -> onFailure(result)
                }
            } else {
                repository.fetchBankAccounts()
                    .distinctUntilChanged()
                    .collect { result ->
                        when (result) {
                            is Result.Success -> handleBankAccountsLoaded(result.data)
                            is Result.Failure -> onFailure(result)
                        }
                    }
            }
        }
    }

    /**
     * Results can arrive after the user has moved on. The list route is forced only when the user
     * is already on it, or when mode is still LIST on some other route. An add or edit under way
     * keeps its route and mode and just receives the new account data. For example, a late result
     * while mode is ADD on CorridorSelection changes only bankAccounts.
     */
    private fun handleBankAccountsLoaded(bankAccounts: List<BankAccount>) {
        _uiState.update { state ->
            val shouldResetAddFlowRoute = state.currentRoute != BankFlowRoute.AccountsList &&
                state.mode == BankFlowMode.LIST
            val shouldShowAccountsList = shouldResetAddFlowRoute || state.currentRoute == BankFlowRoute.AccountsList

            state.copy(
                currentRoute = if (shouldShowAccountsList) BankFlowRoute.AccountsList else state.currentRoute,
                mode = if (shouldShowAccountsList) BankFlowMode.LIST else state.mode,
                bankAccounts = bankAccounts,
                bankAccountGroups = BankAccountGroups.forBankAccountSettings(bankAccounts),
                isLoading = false,
                isRefreshing = false,
                moreInfoDialog = if (shouldShowAccountsList) null else state.moreInfoDialog
            )
        }
    }

    /**
     * Builds the dialog from the account's moreInfo title and message, and does nothing when
     * moreInfo is null. By default there is no confirm text and the destination is None, so
     * confirming only closes the dialog.
     */
    private fun showMoreInfoDialog(
        bankAccount: BankAccount,
        confirmText: String? = null,
        destination: BankFlowMoreInfoDialogState.Destination = BankFlowMoreInfoDialogState.Destination.None
    ) {
        val moreInfo = bankAccount.moreInfo ?: return
        _uiState.update {
            it.copy(
                moreInfoDialog = BankFlowMoreInfoDialogState(
                    title = moreInfo.title,
                    description = moreInfo.message,
                    confirmText = confirmText,
                    destination = destination,
                    bankAccount = bankAccount
                )
            )
        }
    }

    /**
     * displayCountries keeps the order the repository returned, while availableCountries is sorted
     * by name with recent countries first. The recent ids are read fresh from the session, so
     * choices saved elsewhere are included.
     */
    private fun loadCountryCurrencyMappings(routeToCorridor: Boolean) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            when (val result = repository.fetchCountryCurrencyMappings()) {
                is Result.Success -> _uiState.update {
                    val rawCountries = result.data.values.toList()
                    val recentCountryIds = sessionManager.recentBankCountryIds
                    val availableCountries = orderCountriesWithRecentFirst(
                        countries = rawCountries,
                        recentCountryIds = recentCountryIds
                    )
                    it.copy(
                        currentRoute = if (routeToCorridor) BankFlowRoute.CorridorSelection else it.currentRoute,
                        displayCountries = rawCountries,
                        availableCountries = availableCountries,
                        recentCountryIds = recentCountryIds,
                        countryIsoByOptionValue = countryIsoByOptionValue(),
                        isLoading = false
                    )
                }
                is Result.Failure -> onFailure(result)
            }
        }
    }

    /**
     * The ids default to the current selection, and 0 stands for a missing value, in which case no
     * request is made. The workflow and the legacy validation are fetched one after the other, and
     * a failure in either sets the error and stops, leaving the route unchanged.
     */
    private fun loadWorkflow(countryId: Int = _uiState.value.selectedCountry?.id ?: 0, currencyId: Int = _uiState.value.selectedCurrency?.id ?: 0) {
        if (countryId == 0 || currencyId == 0) return

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            val workflow = when (val result = repository.fetchWorkflow(countryId, currencyId)) {
                is Result.Success -> result.data
                is Result.Failure -> {
                    onFailure(result)
                    return@launch
                }
            }

            val validation = when (val result = repository.fetchLegacyValidation(countryId, currencyId)) {
                is Result.Success -> result.data
                is Result.Failure -> {
                    onFailure(result)
                    return@launch
                }
            }

            // Reads mode when the response arrives, because an edit replaces the beneficiary
            // country options unconditionally while an add fills them only when the server sent
            // none.
            val adaptedWorkflow = workflow.applyWorkflowOptionFallbacks(
                isEditMode = _uiState.value.mode == BankFlowMode.EDIT
            )
            // Only the default steps whose page is present in this workflow.
            val workflowSteps = BankWorkflowStep.defaultSteps.filter { step ->
                adaptedWorkflow.pages.any { page -> page.id == step.pageId }
            }
            val currentStep = workflowSteps.firstOrNull()

            // Validations are keyed by name, which is matched elsewhere against
            // serviceProviderFieldId. associateBy keeps the last entry when names repeat.
            val fieldValidationsByName = validation.fields.associateBy { it.name }
            val allFields = adaptedWorkflow.pages.flatMap { page -> page.sections.flatMap { it.fields } }

            // Builds the draft from the state current when the lambda runs, not from when the load
            // started. Any earlier draft is replaced, and the initial field values are read from
            // this new draft.
            _uiState.update {
                    val draftBankAccount = buildDraftBankAccount(
                        bankAccount = it.selectedBankAccount,
                        selectedCountry = it.selectedCountry,
                        selectedCurrency = it.selectedCurrency
                    )
                    val initialFieldValues = buildInitialFieldValues(
                        fields = allFields,
                        bankAccount = draftBankAccount
                    )
                    it.copy(
                        currentRoute = currentStep?.let { step -> BankFlowRoute.WorkflowStep(step.routeId) }
                            ?: BankFlowRoute.CorridorSelection,
                        countryIsoByOptionValue = countryIsoByOptionValue(),
                        draftBankAccount = draftBankAccount,
                        workflow = adaptedWorkflow,
                        workflowSteps = workflowSteps,
                        currentWorkflowStepIndex = 0,
                        fieldValidations = fieldValidationsByName,
                        currentPageIndex = adaptedWorkflow.pages
                            .indexOfFirst { page -> page.id == currentStep?.pageId }
                            .takeIf { index -> index >= 0 } ?: 0,
                        fieldValues = initialFieldValues,
                        reviewSections = buildReviewSections(
                            workflow = adaptedWorkflow,
                            fieldValidations = fieldValidationsByName,
                            fieldValues = buildInitialFieldValues(
                                fields = allFields,
                                bankAccount = draftBankAccount
                            )
                        ),
                        validationErrors = emptyMap(),
                        isLoading = false
                    )
                }
        }
    }

    /**
     * In edit mode, fills any corridor fields the draft lost with those of the original account,
     * and stores the merged draft in state only when it differs from the draft already held.
     */
    private fun submitCurrentWorkflow() {
        val stateSnapshot = _uiState.value
        val persistedDraft = stateSnapshot.draftBankAccount?.deepCopy()
            ?.mergeEditCorridorData(
                originalBankAccount = stateSnapshot.selectedBankAccount,
                mode = stateSnapshot.mode
            )
        if (persistedDraft != null && persistedDraft != stateSnapshot.draftBankAccount) {
            _uiState.update { it.copy(draftBankAccount = persistedDraft) }
        }

        // A local snapshot that carries the merged draft. Everything resolved below reads from
        // this snapshot, not from the live state.
        val state = _uiState.value.copy(
            draftBankAccount = persistedDraft ?: _uiState.value.draftBankAccount
        )
        // Every step is validated before anything is sent. On errors the user is taken to the
        // first failing step and nothing is submitted.
        val validationErrors = validateAllWorkflowSteps()
        if (validationErrors.isNotEmpty()) {
            navigateToFirstInvalidWorkflowStep(validationErrors)
            return
        }

        // An id of 0 counts as missing, so the draft's value is used first and the original
        // account's value second. For example, a draft country id of 0 with an original of 42
        // resolves to 42.
        val countryId = state.draftBankAccount?.destinationCountryId?.takeIf { it != 0 }
            ?: state.selectedBankAccount?.destinationCountryId?.takeIf { it != 0 }
        val currencyId = state.draftBankAccount?.destinationCurrencyId?.takeIf { it != 0 }
            ?: state.selectedBankAccount?.destinationCurrencyId?.takeIf { it != 0 }

        // The country is the selected one, otherwise the first matching country in
        // availableCountries, otherwise the first match in the session's country map. The currency
        // first tries the selection, then the resolved country's list, and finally builds a
        // Currency from the draft's fields or the original's fields.
        val selectedCountry = state.selectedCountry
            ?: state.availableCountries.firstOrNull { it.id == countryId }
            ?: sessionManager.countries.values.firstOrNull { it.id == countryId }
        val selectedCurrency = state.selectedCurrency
            ?: selectedCountry?.currencies?.firstOrNull { it.id == currencyId }
            ?: state.draftBankAccount?.destinationCurrencyId?.takeIf { it != 0 }?.let { id ->
                CountryCurrency.Currency(
                    id = id,
                    name = state.draftBankAccount.destinationCurrency
                        ?: state.draftBankAccount.destinationCurrencyCode
                        ?: "",
                    code = state.draftBankAccount.destinationCurrencyCode ?: "",
                    symbol = ""
                )
            }
            ?: state.selectedBankAccount?.destinationCurrencyId?.takeIf { it != 0 }?.let { id ->
                CountryCurrency.Currency(
                    id = id,
                    name = state.selectedBankAccount.destinationCurrency
                        ?: state.selectedBankAccount.destinationCurrencyCode
                        ?: "",
                    code = state.selectedBankAccount.destinationCurrencyCode ?: "",
                    symbol = ""
                )
            }

        // The ISO code comes from the session's country list, trying iso and then isoCode and
        // skipping blank values. It falls back to the draft's stored ISO and then to the original
        // account's.
        val destinationCountry = (selectedCountry?.id ?: countryId)?.let { id ->
            sessionManager.listOfCountries.firstOrNull { it.id == id }
        }

        val destinationCountryIso = destinationCountry?.iso?.takeIf { it.isNotBlank() }
            ?: destinationCountry?.isoCode?.takeIf { it.isNotBlank() }
            ?: state.draftBankAccount?.destinationCountryIso
            ?: state.selectedBankAccount?.destinationCountryIso

        val beneficiaryCountryIso = resolveCountryIso(
            state.draftBankAccount?.beneficiary?.countryId
                ?: state.selectedBankAccount?.beneficiary?.countryId
        )
        val intermediaryBankCountryIso = resolveCountryIso(
            state.draftBankAccount?.intermediaryBank?.countryId
                ?: state.selectedBankAccount?.intermediaryBank?.countryId
        )

        // Changes are made to a deep copy, so the draft in state stays as the user left it if the
        // request fails. Without either a draft or an original account, only an error message is
        // set.
        val bankAccount = (state.draftBankAccount ?: state.selectedBankAccount)?.deepCopy() ?: run {
            _uiState.update { it.copy(errorMessage = "Missing bank account data.") }
            return
        }

        bankAccount.destinationCountryId = selectedCountry?.id ?: bankAccount.destinationCountryId
        bankAccount.destinationCountry = selectedCountry?.name ?: bankAccount.destinationCountry
        bankAccount.destinationCountryIso = destinationCountryIso
        bankAccount.destinationCurrencyId = selectedCurrency?.id ?: bankAccount.destinationCurrencyId
        bankAccount.destinationCurrencyCode = selectedCurrency?.code ?: bankAccount.destinationCurrencyCode
        // Once a currency is resolved, destinationCurrency is set to its code rather than its
        // name. Without a currency, the existing code and then the existing name are kept.
        bankAccount.destinationCurrency = selectedCurrency?.code ?: bankAccount.destinationCurrencyCode ?: bankAccount.destinationCurrency
        // These four string fields are always sent as "" rather than null.
        bankAccount.swiftBranchDetails = bankAccount.swiftBranchDetails ?: ""
        bankAccount.swiftCode = bankAccount.swiftCode ?: ""
        bankAccount.rncNumber = bankAccount.rncNumber ?: ""
        bankAccount.passportNumber = bankAccount.passportNumber ?: ""
        bankAccount.beneficiary.countryIso = beneficiaryCountryIso ?: bankAccount.beneficiary.countryIso
        // An intermediary bank object is always present in the body, even when the user entered no
        // intermediary details.
        bankAccount.intermediaryBank = bankAccount.intermediaryBank ?: BankAccount.IntermediaryBank()
        bankAccount.intermediaryBank?.countryIso = intermediaryBankCountryIso ?: bankAccount.intermediaryBank?.countryIso
        val body = com.ralmetra.android.network.models.UpdateBankRequestBody(bankAccount)

        // The create-or-update choice uses mode from the snapshot taken when submit was pressed.
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }

            when (val result = when (state.mode) {
                // An update is addressed by the account's allocationId, widened to Long. Every
                // mode other than EDIT creates a new account.
                BankFlowMode.EDIT -> repository.updateBank(bankAccount.allocationId.toLong(), body)
                else -> repository.createBank(body)
            }) {
                is Result.Success -> _uiState.update {
                    it.copy(
                        isSaving = false,
                        currentRoute = BankFlowRoute.Confirmation,
                        errorMessage = null
                    )
                }
                is Result.Failure -> onFailure(result, isSaving = true)
            }
        }
    }

    /**
     * Compares currency codes only. A null code on either side counts as different unless both are
     * null.
     */
    private fun requiresFxDisclosure(destinationCurrencyCode: String?): Boolean =
        sessionManager.storedCard?.currencyCode != destinationCurrencyCode

    private fun updateRoute(route: BankFlowRoute) {
        _uiState.update { it.copy(currentRoute = route) }
    }

    /**
     * Always clears the loading and refresh flags. isSaving is cleared only when the caller asks
     * for it. A blank extracted message is replaced with a fixed fallback.
     */
    private fun onFailure(failure: Result.Failure<*>, isSaving: Boolean = false) {
        _uiState.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                isSaving = if (isSaving) false else it.isSaving,
                errorMessage = failure.extractErrorMessage(null).ifBlank { "Something went wrong." }
            )
        }
    }

    /**
     * Each field's starting value comes from the account when the account has one, and otherwise
     * from the default the server sent for that field. The country fields read their ids directly.
     * Purpose of payment and nature of relationship count only when above 0, so an id of 0 falls
     * back to the field's default.
     */
    private fun buildInitialFieldValues(
        fields: List<BankWorkflowField>,
        bankAccount: BankAccount?
    ): Map<String, Any?> =
        fields.associate { field ->
            val id = field.serviceProviderFieldId
            val defaultValue = field.value
            val bankValue = when (id) {
                "BankCountry" -> bankAccount?.destinationCountryId
                "IBankCountry" -> bankAccount?.intermediaryBank?.countryId
                "BeneficiaryCountry" -> bankAccount?.beneficiary?.countryId
                "PurposeofPaymentDocument" -> if (bankAccount?.purposeOfPaymentId ?: 0 > 0) {
                    bankAccount?.purposeOfPaymentId
                } else {
                    null
                }
                "NatureofRelationship" -> bankAccount?.beneficiary?.natureOfRelationshipTypeId?.takeIf { it > 0 }
                else -> bankAccount?.getValueByValidationName(id)
            }

            // associate keeps the last value when two fields share an id. A null account gives
            // every field its server default.
            id to (bankValue ?: defaultValue)
        }

    /**
     * Maps each country id, written as the string used for dropdown option values, to its ISO
     * code, preferring iso over isoCode. Countries with id 0 or no ISO code are left out.
     */
    private fun countryIsoByOptionValue(): Map<String, String> =
        sessionManager.listOfCountries
            .mapNotNull { country ->
                val iso = country.iso?.takeIf { it.isNotBlank() }
                    ?: country.isoCode?.takeIf { it.isNotBlank() }

                if (country.id == 0 || iso == null) {
                    null
                } else {
                    country.id.toString() to iso
                }
            }
            .toMap()

    companion object {
        // Upper limit on how many recent country ids are kept.
        private const val MAX_RECENT_COUNTRIES = 3
    }

    /**
     * Puts the chosen id first and keeps at most two of the older ones, with no duplicates. For
     * example, [5, 7, 9] with 7 chosen gives [7, 5, 9], and with 2 chosen gives [2, 5, 7].
     */
    private fun updateRecentCountryIds(
        current: List<Int>,
        selectedCountryId: Int
    ): List<Int> =
        buildList {
            add(selectedCountryId)
            current
                .filter { it != selectedCountryId }
                .take(MAX_RECENT_COUNTRIES - 1)
                .forEach(::add)
        }

    /**
     * Sorts by name, then moves the recent countries to the front in recent order and lists the
     * rest alphabetically. Recent ids with no matching country are dropped. For example, recents
     * [9, 3] put country 9 first and country 3 second.
     */
    private fun orderCountriesWithRecentFirst(
        countries: List<CountryCurrency>,
        recentCountryIds: List<Int>
    ): List<CountryCurrency> {
        val sortedCountries = countries.sortedBy { it.name }
        if (recentCountryIds.isEmpty()) return sortedCountries

        val countriesById = sortedCountries.associateBy { it.id }
        val recentCountries = recentCountryIds.mapNotNull(countriesById::get)
        val recentCountryIdSet = recentCountries.map { it.id }.toSet()
        val remainingCountries = sortedCountries.filterNot { it.id in recentCountryIdSet }

        return recentCountries + remainingCountries
    }

    /**
     * Updates the recent list only when the value parses as an Int and the field belongs to the
     * loaded workflow and looks like a country dropdown. In every other case the current list is
     * returned unchanged, which tells onFieldValueChanged not to save anything.
     */
    private fun updatedRecentCountryIdsForFieldSelection(
        fieldId: String,
        value: Any?
    ): List<Int> {
        val currentRecentCountryIds = _uiState.value.recentCountryIds
        val selectedCountryId = value?.toString()?.toIntOrNull() ?: return currentRecentCountryIds
        val field = _uiState.value.workflow
            ?.pages
            ?.asSequence()
            ?.flatMap { page -> page.sections.asSequence() }
            ?.flatMap { section -> section.fields.asSequence() }
            ?.firstOrNull { workflowField -> workflowField.serviceProviderFieldId == fieldId }
            ?: return currentRecentCountryIds

        val supportedCountryIds = sessionManager.countries.values.map { it.id }.toSet()
        if (!field.representsCountryOptions(supportedCountryIds)) return currentRecentCountryIds

        return updateRecentCountryIds(currentRecentCountryIds, selectedCountryId)
    }

    /**
     * Treats a field as a country picker when it is a "Dropdown" and at least three of its numeric
     * option values are country ids known to the session. Options whose values are not integers
     * are ignored.
     */
    private fun BankWorkflowField.representsCountryOptions(supportedCountryIds: Set<Int>): Boolean {
        if (datatype != "Dropdown") return false
        val optionValues = options.mapNotNull { option -> option.value?.toIntOrNull() }
        if (optionValues.isEmpty()) return false
        return optionValues.count { it in supportedCountryIds } >= 3
    }

    /**
     * Flattens the sections of all pages into review groups. A field is hidden only when its
     * validation sets showIt to false, so fields without a validation entry are always shown.
     * Blank labels and titles become "--".
     */
    private fun buildReviewSections(
        workflow: BankWorkflowResult?,
        fieldValidations: Map<String, FieldValidation>,
        fieldValues: Map<String, Any?>
    ): List<BankFlowReviewSection> =
        workflow?.pages
            ?.flatMap { page -> page.sections }
            ?.map { section ->
                val sectionTitle = section.name.ifBlank { "--" }
                val visibleFields = section.fields
                    .filter { field ->
                        val validation = fieldValidations[field.serviceProviderFieldId]
                        validation?.showIt ?: true
                    }
                val reviewRows = visibleFields.map { field ->
                    val validation = fieldValidations[field.serviceProviderFieldId]
                    BankFlowReviewRow(
                        label = (validation?.fieldLabelForDisplay ?: field.name).ifBlank { "--" },
                        value = displayReviewValue(
                            field = field,
                            rawValue = fieldValues[field.serviceProviderFieldId]
                        )
                    )
                }
                BankFlowReviewSection(
                    title = sectionTitle,
                    rows = reviewRows
                )
            }
            ?.filterNot { section ->
                section.title.equals("Intermediary Bank Details", ignoreCase = true) &&
                    (section.rows.isEmpty() || section.rows.all { row -> row.value == "--" })
            }
            ?: emptyList()

    /**
     * Raw values are trimmed and turned into text, and empty values show as "--". For dropdowns,
     * the stored option value is swapped for its label. An unmatched value or the "--Select--"
     * placeholder also shows "--".
     */
    private fun displayReviewValue(
        field: BankWorkflowField,
        rawValue: Any?
    ): String {
        val rawText = rawValue?.toString()?.trim().orEmpty()
        if (rawText.isBlank()) return "--"

        if (field.datatype == "Dropdown") {
            val selectedOption = field.options.firstOrNull { it.value == rawText }
            val optionLabel = selectedOption?.label
            return if (optionLabel.isNullOrBlank() || optionLabel.equals("--Select--", ignoreCase = true)) {
                "--"
            } else {
                optionLabel
            }
        }

        return rawText
    }

    /**
     * Always replaces the nature-of-relationship options with the fixed list below. The
     * beneficiary country options become the session's countries sorted by name, after a
     * placeholder with a null value. In edit mode this always happens, in add mode only when the
     * server sent no options. When the session has no countries, the workflow is returned
     * unchanged, including the relationship options.
     */
    private fun BankWorkflowResult.applyWorkflowOptionFallbacks(isEditMode: Boolean): BankWorkflowResult {
        val natureOfRelationshipOptions = listOf(
            BankWorkflowOption(label = "Child", value = "1"),
            BankWorkflowOption(label = "Other Dependent", value = "2"),
            BankWorkflowOption(label = "Parent", value = "3"),
            BankWorkflowOption(label = "Self", value = "4"),
            BankWorkflowOption(label = "Spouse", value = "5")
        )

        val countryOptions = sessionManager.countries.values
            .sortedBy { it.name }
            .map { country ->
                BankWorkflowOption(
                    label = country.name,
                    value = country.id.toString()
                )
            }

        if (countryOptions.isEmpty()) return this

        val beneficiaryCountryOptions = buildList {
            add(BankWorkflowOption(label = "--Select--", value = null))
            addAll(countryOptions)
        }

        return copy(
            pages = pages.map { page ->
                page.copy(
                    sections = page.sections.map { section ->
                        section.copy(
                            fields = section.fields.map { field ->
                                when (field.serviceProviderFieldId) {
                                    "BeneficiaryCountry" -> if (isEditMode || field.options.isEmpty()) {
                                        field.copy(options = beneficiaryCountryOptions)
                                    } else {
                                        field
                                    }
                                    "NatureofRelationship" -> field.copy(options = natureOfRelationshipOptions)
                                    else -> field
                                }
                            }
                        )
                    }
                )
            }
        )
    }

    /**
     * Starts from a deep copy of the existing account, or from an empty account with both nested
     * objects present. The selected country and currency then overwrite the corridor fields.
     * Choosing a currency clears the destination ISO, which submitCurrentWorkflow resolves again.
     */
    private fun buildDraftBankAccount(
        bankAccount: BankAccount?,
        selectedCountry: CountryCurrency?,
        selectedCurrency: CountryCurrency.Currency?
    ): BankAccount {
        val isNewBankAccount = bankAccount == null
        val draft = (bankAccount?.deepCopy()) ?: BankAccount(
            beneficiary = BankAccount.Beneficiary(),
            intermediaryBank = BankAccount.IntermediaryBank()
        )
        selectedCountry?.let {
            draft.destinationCountryId = it.id
            draft.destinationCountry = it.name
        }
        selectedCurrency?.let {
            draft.destinationCurrencyId = it.id
            draft.destinationCurrency = it.name
            draft.destinationCurrencyCode = it.code
            draft.destinationCountryIso = null
        }
        draft.intermediaryBank = draft.intermediaryBank ?: BankAccount.IntermediaryBank()
        // Only a new account whose relationship type is still 0 has a type id of 1 applied.
        // Existing accounts keep their own value.
        if (isNewBankAccount && draft.beneficiary.natureOfRelationshipTypeId == 0) {
            draft.beneficiary.applyNatureOfRelationshipType(1)
        }
        // Payment purposes are always computed again from the final destination country, so a
        // change of corridor replaces the old list.
        draft.paymentPurposes = PaymentPurpose.getPaymentPurposes(draft.destinationCountryId)
        return draft
    }

    /**
     * A data class copy is shallow. This one also copies the beneficiary, the intermediary bank
     * and the lists, one level deep, so that changing the draft leaves the source account's nested
     * objects untouched.
     */
    private fun BankAccount.deepCopy(): BankAccount =
        copy(
            paymentPurposes = paymentPurposes?.toList(),
            beneficiary = beneficiary.copy(),
            intermediaryBank = intermediaryBank?.copy(),
            validationError = validationError.toList(),
            popOptions = popOptions?.toList()
        )

    /**
     * Changes the receiver in place and returns it. It only fills corridor fields that are 0, null
     * or blank, and only in EDIT mode with an original account.
     */
    private fun BankAccount.mergeEditCorridorData(
        originalBankAccount: BankAccount?,
        mode: BankFlowMode
    ): BankAccount {
        if (mode != BankFlowMode.EDIT || originalBankAccount == null) return this

        if (destinationCountryId == 0) destinationCountryId = originalBankAccount.destinationCountryId
        if (destinationCountry.isNullOrBlank()) destinationCountry = originalBankAccount.destinationCountry
        if (destinationCurrencyId == 0) destinationCurrencyId = originalBankAccount.destinationCurrencyId
        if (destinationCurrency.isNullOrBlank()) destinationCurrency = originalBankAccount.destinationCurrency
        if (destinationCurrencyCode.isNullOrBlank()) destinationCurrencyCode = originalBankAccount.destinationCurrencyCode

        return this
    }

    /**
     * Blank text is stored as null. Numeric fields keep their previous value when the input does
     * not parse as an Int. The selected option is found by matching the value's string form
     * against the options of the workflow field with this id. Unknown field ids leave the account
     * unchanged.
     */
    private fun applyFieldValue(
        bankAccount: BankAccount,
        fieldId: String,
        value: Any?,
        workflow: BankWorkflowResult?
    ): BankAccount {
        val stringValue = value?.toString()?.takeIf { it.isNotBlank() }
        val intValue = value?.toString()?.toIntOrNull()
        val selectedOption = workflow
            ?.pages
            ?.asSequence()
            ?.flatMap { page -> page.sections.asSequence() }
            ?.flatMap { section -> section.fields.asSequence() }
            ?.firstOrNull { field -> field.serviceProviderFieldId == fieldId }
            ?.options
            ?.firstOrNull { option -> option.value == value?.toString() }

        when (fieldId) {
            "BankName" -> bankAccount.name = stringValue
            "BankAccount" -> bankAccount.accountNumber = stringValue
            "BankRoutingCode" -> bankAccount.beneficiary.localRoutingNumber = stringValue
            "BankAccountType" -> bankAccount.bankAccountTypeId = intValue ?: bankAccount.bankAccountTypeId
            "SpecifyVat" -> bankAccount.beneficiary.specifyVAT = when (value) {
                is Boolean -> value
                else -> stringValue.equals("true", ignoreCase = true) || stringValue == "1"
            }
            "PurposeofPaymentDocument" -> bankAccount.purposeOfPaymentId = intValue ?: bankAccount.purposeOfPaymentId
            "BeneficiaryTaxID", "BeneficiaryTaxID2" -> bankAccount.taxIDNumber = stringValue
            "InvoiceNumber" -> bankAccount.beneficiary.invoiceNumber = stringValue
            "InvoiceDate" -> bankAccount.beneficiary.invoiceDate = stringValue
            "NatureofRelationship" -> {
                bankAccount.beneficiary.natureOfRelationshipTypeId = intValue ?: bankAccount.beneficiary.natureOfRelationshipTypeId
                bankAccount.beneficiary.natureOfRelationshipTitle = selectedOption?.label
            }
            "ResidentialStatus" -> {
                bankAccount.beneficiary.residentialStatusId = intValue ?: bankAccount.beneficiary.residentialStatusId
                bankAccount.beneficiary.residentialStatusTitle = selectedOption?.label ?: stringValue
            }
            "PaymentReference" -> bankAccount.beneficiary.paymentReference = stringValue
            "BeneficiaryTypeId" -> {
                bankAccount.beneficiary.typeId = selectedOption?.value ?: stringValue
                bankAccount.beneficiary.beneficiaryTypeTitle = selectedOption?.label ?: stringValue
            }
            "BeneficiaryName" -> bankAccount.beneficiary.name = stringValue
            "BeneficiaryContactName" -> bankAccount.beneficiary.contactName = stringValue
            "BeneficiaryContactName2" -> bankAccount.beneficiary.patronymicName = stringValue
            "BeneficiaryCountry" -> {
                bankAccount.beneficiary.countryId = intValue ?: bankAccount.beneficiary.countryId
                // The country name is taken from the option label, and the "--Select--"
                // placeholder gives null, so it is never stored as a country name.
                bankAccount.beneficiary.country = selectedOption?.label?.takeIf { it != "--Select--" }
            }
            "BeneficiaryStateProvince" -> bankAccount.beneficiary.state = stringValue
            "BeneficiaryCity" -> bankAccount.beneficiary.city = stringValue
            "BeneficiaryStreetAddress" -> bankAccount.beneficiary.address = stringValue
            "BeneficiaryPostalCode" -> bankAccount.beneficiary.postalCode = stringValue
            "BeneficiaryPhoneNumber" -> bankAccount.beneficiary.phoneNumber = stringValue
            "BeneficiaryIDCode" -> bankAccount.beneficiary.idNumber = stringValue
            "BeneficiaryPassportNumber" -> bankAccount.passportNumber = stringValue
            "BankCountry" -> {
                bankAccount.destinationCountryId = intValue ?: bankAccount.destinationCountryId
                // Uses the option label as the country name, and the raw text when no option
                // matches.
                bankAccount.destinationCountry = selectedOption?.label ?: stringValue
            }
            "BankStateProvince" -> bankAccount.stateOrProvince = stringValue
            "BankCity" -> bankAccount.city = stringValue
            "BankStreetAddress" -> bankAccount.address = stringValue
            "BankPostalCode" -> bankAccount.postalCode = stringValue
            "BankSwiftAddress" -> bankAccount.swiftCode = stringValue
            "SwiftBranchDetails" -> bankAccount.swiftBranchDetails = stringValue
            "BankBranchName" -> bankAccount.bankBranchName = stringValue
            "RNCNumber" -> bankAccount.rncNumber = stringValue
            "IBankCountry" -> {
                // Every intermediary bank field first creates the nested object when it is
                // missing, so the write after the safe call always lands.
                bankAccount.intermediaryBank = bankAccount.intermediaryBank ?: BankAccount.IntermediaryBank()
                bankAccount.intermediaryBank?.countryId = intValue ?: bankAccount.intermediaryBank?.countryId
                bankAccount.intermediaryBank?.country = selectedOption?.label?.takeIf { it != "--Select--" }
            }
            "IBankName" -> {
                bankAccount.intermediaryBank = bankAccount.intermediaryBank ?: BankAccount.IntermediaryBank()
                bankAccount.intermediaryBank?.name = stringValue
            }
            "IBankRoutingCode" -> {
                bankAccount.intermediaryBank = bankAccount.intermediaryBank ?: BankAccount.IntermediaryBank()
                bankAccount.intermediaryBank?.localRoutingNumber = stringValue
            }
            "IBankAccount" -> {
                bankAccount.intermediaryBank = bankAccount.intermediaryBank ?: BankAccount.IntermediaryBank()
                bankAccount.intermediaryBank?.accountNumberIBAN = stringValue
            }
            "IBankStateProvince" -> {
                bankAccount.intermediaryBank = bankAccount.intermediaryBank ?: BankAccount.IntermediaryBank()
                bankAccount.intermediaryBank?.stateOrProvince = stringValue
            }
            "IBankCity" -> {
                bankAccount.intermediaryBank = bankAccount.intermediaryBank ?: BankAccount.IntermediaryBank()
                bankAccount.intermediaryBank?.city = stringValue
            }
            "IBankPostalCode" -> {
                bankAccount.intermediaryBank = bankAccount.intermediaryBank ?: BankAccount.IntermediaryBank()
                bankAccount.intermediaryBank?.postalCode = stringValue
            }
            "IBankSwiftBranchDetails" -> {
                bankAccount.intermediaryBank = bankAccount.intermediaryBank ?: BankAccount.IntermediaryBank()
                bankAccount.intermediaryBank?.swiftBranchDetails = stringValue
            }
            "IBankSwiftAddr" -> {
                bankAccount.intermediaryBank = bankAccount.intermediaryBank ?: BankAccount.IntermediaryBank()
                bankAccount.intermediaryBank?.swiftCode = stringValue
            }
        }

        return bankAccount
    }

    /**
     * Turns a route string back into a BankFlowRoute. "workflow/" followed by a non-blank step id
     * gives a WorkflowStep, while "workflow/" alone and any other unknown string give null.
     */
    private fun String.toBankFlowRouteOrNull(): BankFlowRoute? =
        when (this) {
            "accounts_list" -> BankFlowRoute.AccountsList
            "corridor_selection" -> BankFlowRoute.CorridorSelection
            "fx_disclosure" -> BankFlowRoute.FxDisclosure
            "review" -> BankFlowRoute.Review
            "confirmation" -> BankFlowRoute.Confirmation
            "unable_to_edit" -> BankFlowRoute.UnableToEdit
            else -> if (startsWith("workflow/")) {
                val stepId = removePrefix("workflow/").takeIf { it.isNotBlank() }
                stepId?.let { BankFlowRoute.WorkflowStep(it) }
            } else {
                null
            }
        }

    /**
     * Looks the country up in the session's country list and returns iso, or isoCode when iso is
     * blank. It returns null for a null id, a country that is not found, or a country with neither
     * code.
     */
    private fun resolveCountryIso(countryId: Int?): String? {
        if (countryId == null) return null
        return sessionManager.listOfCountries.firstOrNull { it.id == countryId }
            ?.let { country ->
                when {
                    country.iso.isNullOrBlank().not() -> country.iso
                    country.isoCode.isNullOrBlank().not() -> country.isoCode
                    else -> null
                }
            }
    }
}
