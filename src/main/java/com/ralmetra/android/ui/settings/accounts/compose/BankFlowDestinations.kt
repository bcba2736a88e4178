/*
 * Route strings for the bank-account flow's navigation destinations.
 */
package com.ralmetra.android.ui.settings.accounts.compose

internal object BankFlowDestinations {
    const val ACCOUNTS_LIST = "accounts_list"
    const val UNABLE_TO_EDIT = "unable_to_edit"
    const val CORRIDOR_SELECTION = "corridor_selection"
    const val REVIEW = "review"
    const val FX_DISCLOSURE = "fx_disclosure"
    const val WORKFLOW_STEP = "workflow/{stepId}"
    const val CONFIRMATION = "confirmation"

    /**
     * Fills the WORKFLOW_STEP pattern, so stepId "abc" gives "workflow/abc"; both must keep the
     * same prefix.
     */
    fun workflowStep(stepId: String): String = "workflow/$stepId"
}
