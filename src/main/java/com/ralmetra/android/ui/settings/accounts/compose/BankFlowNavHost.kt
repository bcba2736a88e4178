/*
 * Hosts the bank account flow's screens in a Compose navigation graph and keeps that graph in step
 * with a state object that holds the route to show. Data and control run in a loop: the state's
 * current route is turned into a route string, the back stack is popped or pushed to reach it, and
 * each new back stack entry is reported back through onVisibleRouteChanged. Each screen reads its
 * fields from uiState and sends user actions out through the callbacks, so this file holds no flow
 * state of its own beyond the nav controller. System back is handled here and ends the flow
 * through onExitFlow once no earlier flow screen is left.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.ui.settings.accounts.compose.ui.BankAccountsListScreen
import com.ralmetra.android.ui.settings.accounts.compose.ui.BankDetailsWorkflowScreen
import com.ralmetra.android.ui.settings.accounts.compose.ui.BeneficiaryWorkflowScreen
import com.ralmetra.android.ui.settings.accounts.compose.ui.CountryCurrencySelectionScreen
import com.ralmetra.android.ui.settings.accounts.compose.ui.CurrencyExchangeScreen
import com.ralmetra.android.ui.settings.accounts.compose.ui.IntermediaryBankWorkflowScreen
import com.ralmetra.android.ui.settings.accounts.compose.ui.ReviewBankInformationScreen
import com.ralmetra.android.ui.settings.accounts.compose.ui.SubmitBankInfoConfirmationScreen
import com.ralmetra.android.ui.settings.accounts.compose.ui.UnableToEditPlaceholderScreen

/**
 * Stateless over the flow data: every value comes from uiState and launchArgs, and every action
 * goes out through a callback, so a caller changes screens by changing uiState.currentRoute rather
 * than calling navigate.
 */
@Composable
fun BankFlowNavHost(
    launchArgs: BankFlowArgs,
    uiState: BankFlowUiState,
    sessionManager: SessionManager,
    onVisibleRouteChanged: (String?) -> Unit,
    onToolbarBackPressed: () -> Unit,
    onExitFlow: () -> Unit,
    onAccountsListScreenActive: () -> Unit,
    onRefreshBankAccounts: () -> Unit,
    onAddBankClicked: () -> Unit,
    onBankSelected: (BankAccount) -> Unit,
    onCountrySelected: (CountryCurrency) -> Unit,
    onCurrencySelected: (CountryCurrency.Currency) -> Unit,
    onCorridorSelectionScreenActive: () -> Unit,
    onFieldValueChanged: (String, Any?) -> Unit,
    onIntermediaryBankRequested: () -> Unit,
    onContinue: () -> Unit,
    onDismissError: () -> Unit,
    onDismissMoreInfoDialog: () -> Unit,
    onConfirmMoreInfoDialog: (BankFlowMoreInfoDialogState) -> Unit,
) {
    val navController = rememberNavController()
    // Recomputed on every recomposition, so a new route in uiState becomes a new key for the sync
    // effect below.
    val currentDestination = uiState.currentRoute.toDestinationOrNull()

    // Report the actually-displayed destination so the current route in the state stays in sync.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // Keyed on the entry, so it runs once per newly visible entry, and a workflow step reports its
    // concrete step route rather than the shared route pattern.
    LaunchedEffect(currentBackStackEntry) {
        onVisibleRouteChanged(currentBackStackEntry?.concreteRoute())
    }

    // Bring the back stack in line with the destination requested by the state.
    LaunchedEffect(currentDestination, uiState.navigationResetRequestId) {
        // The mapping always yields a route, so in practice this returns only if that changes.
        val targetDestination = currentDestination ?: return@LaunchedEffect
        val visibleDestination = navController.currentBackStackEntry?.concreteRoute()
        // Nothing is done when the screen on top already matches, which stops the report from the
        // first effect and this effect from navigating back and forth.
        if (visibleDestination != targetDestination) {
            // A reset request for the accounts list clears the whole stack, start destination
            // included, so back from the list leaves the flow rather than returning to old steps.
            // A new request id with the same target runs this effect again.
            if (
                uiState.navigationResetRequestId != null &&
                targetDestination == "accounts_list"
            ) {
                navController.navigate(targetDestination) {
                    popUpTo(navController.graph.findStartDestination().id) {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            } else if (!navController.popBackStack(targetDestination, inclusive = false)) {
                navController.navigate(targetDestination)
            }
        }
    }

    // Bank-flow scoped back handling.
    BackHandler {
        handleBack(
            navController = navController,
            args = launchArgs,
            onExitFlow = onExitFlow,
        )
    }

    // The start route comes from the launch args only; if the state asks for another route, the
    // sync effect moves there after the first composition.
    NavHost(
        navController = navController,
        startDestination = startDestination(launchArgs),
    ) {
        composable("accounts_list") {
            BankAccountsListScreen(
                bankAccountGroups = uiState.bankAccountGroups,
                errorMessage = uiState.errorMessage,
                isLoading = uiState.isLoading,
                isRefreshing = uiState.isRefreshing,
                moreInfoDialog = uiState.moreInfoDialog,
                onScreenActive = onAccountsListScreenActive,
                onBackPress = onToolbarBackPressed,
                onRefresh = onRefreshBankAccounts,
                onAddBankClicked = onAddBankClicked,
                onBankSelected = onBankSelected,
                onDismissError = onDismissError,
                onDismissMoreInfoDialog = onDismissMoreInfoDialog,
                onConfirmMoreInfoDialog = onConfirmMoreInfoDialog,
            )
        }

        composable("corridor_selection") {
            CountryCurrencySelectionScreen(
                countries = uiState.displayCountries,
                countryIsoByOptionValue = uiState.countryIsoByOptionValue,
                selectedCountry = uiState.selectedCountry,
                selectedCurrency = uiState.selectedCurrency,
                isLoading = uiState.isLoading,
                errorMessage = uiState.errorMessage,
                onScreenActive = onCorridorSelectionScreenActive,
                onCountrySelected = onCountrySelected,
                onCurrencySelected = onCurrencySelected,
                onBackPressed = onToolbarBackPressed,
                onContinue = onContinue,
                onDismissError = onDismissError,
            )
        }

        composable("fx_disclosure") {
            // Each missing selection is passed on as an empty string.
            CurrencyExchangeScreen(
                selectedCountryName = uiState.selectedCountry?.name.orEmpty(),
                selectedCurrencyName = uiState.selectedCurrency?.name.orEmpty(),
                selectedCurrencyCode = uiState.selectedCurrency?.code.orEmpty(),
                cardCurrencyCode = uiState.selectedCardCurrencyCode,
                onBackPressed = onToolbarBackPressed,
                onContinue = onContinue,
            )
        }

        composable(
            route = "workflow/{stepId}",
            arguments = listOf(
                navArgument("stepId") { type = NavType.StringType },
            ),
        ) { backStackEntry ->
            val stepId = backStackEntry.arguments
                ?.getString("stepId")
                ?: throw IllegalArgumentException("Required value was null.")
            // Prefer the steps held in the state; fall back to the default lookup.
            val step = BankWorkflowStep.findByRouteId(stepId, uiState.workflowSteps)
                ?: BankWorkflowStep.findByRouteId(stepId)
            // With no workflow loaded the page lookup gets an empty list, and with no matching
            // step both page and section stay null, which the screens must accept.
            val page = step?.pageFor(uiState.workflow?.pages.orEmpty())
            val section = step?.sectionFor(page)
            // Any step id other than beneficiary or bank_details shows the intermediary bank
            // screen.
            when (stepId) {
                "beneficiary" -> {
                    BeneficiaryWorkflowScreen(
                        page = page,
                        section = section,
                        fieldValues = uiState.fieldValues,
                        recentCountryIds = uiState.recentCountryIds,
                        countryIsoByOptionValue = uiState.countryIsoByOptionValue,
                        fieldValidations = uiState.fieldValidations,
                        validationErrors = uiState.validationErrors,
                        errorMessage = uiState.errorMessage,
                        onFieldValueChanged = onFieldValueChanged,
                        onBackPressed = onToolbarBackPressed,
                        onContinue = onContinue,
                        onDismissError = onDismissError,
                    )
                }

                "bank_details" -> {
                    BankDetailsWorkflowScreen(
                        page = page,
                        section = section,
                        instructionHeader = uiState.workflow?.instructionHeader,
                        instructionBody = uiState.workflow?.instructionBody,
                        fieldValues = uiState.fieldValues,
                        recentCountryIds = uiState.recentCountryIds,
                        countryIsoByOptionValue = uiState.countryIsoByOptionValue,
                        fieldValidations = uiState.fieldValidations,
                        validationErrors = uiState.validationErrors,
                        errorMessage = uiState.errorMessage,
                        onFieldValueChanged = onFieldValueChanged,
                        onAddIntermediaryBankClicked = onIntermediaryBankRequested,
                        onBackPressed = onToolbarBackPressed,
                        onContinue = onContinue,
                        onDismissError = onDismissError,
                    )
                }

                else -> {
                    IntermediaryBankWorkflowScreen(
                        page = page,
                        section = section,
                        fieldValues = uiState.fieldValues,
                        recentCountryIds = uiState.recentCountryIds,
                        countryIsoByOptionValue = uiState.countryIsoByOptionValue,
                        fieldValidations = uiState.fieldValidations,
                        validationErrors = uiState.validationErrors,
                        errorMessage = uiState.errorMessage,
                        onFieldValueChanged = onFieldValueChanged,
                        onBackPressed = onToolbarBackPressed,
                        onContinue = onContinue,
                        onDismissError = onDismissError,
                    )
                }
            }
        }

        composable("review") {
            ReviewBankInformationScreen(
                reviewSections = uiState.reviewSections,
                errorMessage = uiState.errorMessage,
                isSaving = uiState.isSaving,
                onBackPressed = onToolbarBackPressed,
                onContinue = onContinue,
                onDismissError = onDismissError,
            )
        }

        composable("confirmation") {
            SubmitBankInfoConfirmationScreen(
                flowMode = uiState.mode,
                sessionManager = sessionManager,
                onBackPressed = onToolbarBackPressed,
                onContinue = onContinue,
            )
        }

        composable("unable_to_edit") {
            UnableToEditPlaceholderScreen(
                onBackPressed = onToolbarBackPressed,
                onContinue = onContinue,
            )
        }
    }
}

/**
 * For an ODT edit launch the beneficiary step is the start route, so back there ends the flow at
 * once instead of trying to pop below it.
 */
private fun handleBack(
    navController: NavHostController,
    args: BankFlowArgs,
    onExitFlow: () -> Unit,
) {
    val currentRoute = navController.currentBackStackEntry?.concreteRoute()
    if (
        args.source == BankFlowSource.ODT &&
        args.mode == BankFlowMode.EDIT &&
        currentRoute == BankFlowDestinations.workflowStep("beneficiary")
    ) {
        onExitFlow()
    } else if (navController.realDestinationCount <= 1) {
        onExitFlow()
    } else if (!navController.navigateUp()) {
        onExitFlow()
    }
}

/**
 * Gives each route case the string under which its screen is registered in the NavHost, so the
 * sync effect can compare it with concreteRoute of the visible entry.
 */
private fun BankFlowRoute.toDestinationOrNull(): String = when (this) {
    BankFlowRoute.AccountsList -> "accounts_list"
    BankFlowRoute.CorridorSelection -> "corridor_selection"
    BankFlowRoute.FxDisclosure -> "fx_disclosure"
    is BankFlowRoute.WorkflowStep -> BankFlowDestinations.workflowStep(stepId)
    BankFlowRoute.Review -> "review"
    BankFlowRoute.Confirmation -> "confirmation"
    BankFlowRoute.UnableToEdit -> "unable_to_edit"
}

/**
 * Workflow entries share the pattern route, so the step id argument is used to rebuild the
 * concrete step route; without the argument the pattern itself is returned.
 */
private fun NavBackStackEntry.concreteRoute(): String? =
    when (destination.route) {
        "workflow/{stepId}" -> {
            arguments?.getString("stepId")?.let { stepId ->
                BankFlowDestinations.workflowStep(stepId)
            } ?: destination.route
        }
        else -> destination.route
    }

/**
 * Picks the start route from the launch args alone: an ODT edit opens on the beneficiary step, an
 * ADD opens on corridor selection, and any other launch opens on the accounts list.
 */
private fun startDestination(args: BankFlowArgs): String = when {
    args.source == BankFlowSource.ODT && args.mode == BankFlowMode.EDIT ->
        BankFlowDestinations.workflowStep("beneficiary")
    // An ADD launch starts where its state does (BankFlowViewModel.initialize), on corridor selection.
    args.mode == BankFlowMode.ADD -> "corridor_selection"
    else -> "accounts_list"
}

/**
 * Counts the stack entries whose route is a flow screen, so any entry with no route or another
 * route does not make back stay inside the flow.
 */
private val NavHostController.realDestinationCount: Int
    get() = currentBackStack.value.count { entry ->
        val route = entry.destination.route
        route != null && route.isRealBankFlowDestination()
    }

/**
 * Workflow entries carry the route pattern, so they are matched by prefix rather than by a full
 * step route.
 */
private fun String.isRealBankFlowDestination(): Boolean =
    this == "accounts_list" ||
        this == "corridor_selection" ||
        this == "fx_disclosure" ||
        this == "review" ||
        this == "confirmation" ||
        this == "unable_to_edit" ||
        startsWith("workflow/")
