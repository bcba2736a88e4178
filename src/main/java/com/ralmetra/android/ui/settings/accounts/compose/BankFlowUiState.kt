/*
 * Holds the immutable screen state for the bank-account flow: the current route, accounts and
 * their grouping, country and currency choices, the loaded workflow with its pages and steps,
 * entered field values and errors, and loading, saving and dialog flags. The getters derive the
 * current page and step by index, so an index out of range yields null instead of throwing.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankAccountGroups
import com.ralmetra.android.models.BankWorkflowPage
import com.ralmetra.android.models.BankWorkflowResult
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.models.FieldValidation

/**
 * Every field has a default, so a bare BankFlowUiState() starts on the accounts list in LIST mode
 * with empty collections and nulls.
 */
data class BankFlowUiState(
    val currentRoute: BankFlowRoute = BankFlowRoute.AccountsList,
    val source: BankFlowSource = BankFlowSource.SETTINGS,
    val launchMode: BankFlowMode = BankFlowMode.LIST,
    val mode: BankFlowMode = BankFlowMode.LIST,
    val selectedBankAccount: BankAccount? = null,
    val bankAccounts: List<BankAccount> = emptyList(),
    val bankAccountGroups: BankAccountGroups = BankAccountGroups(),
    val availableCountries: List<CountryCurrency> = emptyList(),
    val displayCountries: List<CountryCurrency> = emptyList(),
    val recentCountryIds: List<Int> = emptyList(),
    val countryIsoByOptionValue: Map<String, String> = emptyMap(),
    val selectedCountry: CountryCurrency? = null,
    val selectedCurrency: CountryCurrency.Currency? = null,
    val selectedCardCurrencyCode: String? = null,
    val draftBankAccount: BankAccount? = null,
    val workflow: BankWorkflowResult? = null,
    val workflowSteps: List<BankWorkflowStep> = emptyList(),
    val currentWorkflowStepIndex: Int = 0,
    val fieldValidations: Map<String, FieldValidation> = emptyMap(),
    val currentPageIndex: Int = 0,
    val fieldValues: Map<String, Any?> = emptyMap(),
    val reviewSections: List<BankFlowReviewSection> = emptyList(),
    val validationErrors: Map<String, String> = emptyMap(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSaving: Boolean = false,
    val errorMessage: String? = null,
    val moreInfoDialog: BankFlowMoreInfoDialogState? = null,
    val supportNavigationRequestId: Long? = null,
    val navigationResetRequestId: Long? = null
) {
    // Gives null when no workflow is loaded or currentPageIndex is out of range; index 3 with
    // three pages gives null.
    val currentPage: BankWorkflowPage?
        get() = workflow?.pages?.getOrNull(currentPageIndex)

    // Reads workflowSteps by currentWorkflowStepIndex, which is separate from currentPageIndex; an
    // empty step list gives null.
    val currentWorkflowStep: BankWorkflowStep?
        get() = workflowSteps.getOrNull(currentWorkflowStepIndex)

    // Reads straight from bankAccountGroups, not from bankAccounts.
    val availableBankAccounts: List<BankAccount>
        get() = bankAccountGroups.available

    val unavailableBankAccounts: List<BankAccount>
        get() = bankAccountGroups.unavailable
}
