/*
 * Holds the fixed testTag strings that banking-flow composables attach to their nodes and that UI
 * tests look up. They are grouped into whole screens, elements shared by every screen, and action
 * controls. Each value starts with "bank_flow_" and no two are equal, so each tag identifies a
 * single kind of node.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

/**
 * Stable `testTag` string identifiers for the banking flow, used to locate
 * screens and controls in UI tests.
 */
object BankFlowTestTags {
    // Screens
    const val ACCOUNTS_LIST_SCREEN: String = "bank_flow_accounts_list_screen"
    const val BANK_DETAILS_SCREEN: String = "bank_flow_bank_details_screen"
    const val CORRIDOR_SELECTION_SCREEN: String = "bank_flow_corridor_selection_screen"
    const val UNABLE_TO_EDIT_SCREEN: String = "bank_flow_unable_to_edit_screen"
    const val BENEFICIARY_SCREEN: String = "bank_flow_beneficiary_screen"
    const val INTERMEDIARY_BANK_SCREEN: String = "bank_flow_intermediary_bank_screen"
    const val REVIEW_SCREEN: String = "bank_flow_review_screen"
    const val CONFIRMATION_SCREEN: String = "bank_flow_confirmation_screen"

    // Common
    const val SCREEN_TITLE: String = "bank_flow_screen_title"
    /**
     * BankFlowScreenScaffold sets this tag only when showBackButton is true, so a screen without a
     * back button has no node carrying it.
     */
    const val BACK_BUTTON: String = "bank_flow_back_button"

    // Actions
    const val ADD_BANK_BUTTON: String = "bank_flow_add_bank_button"
    const val CORRIDOR_CONTINUE_BUTTON: String = "bank_flow_corridor_continue_button"
    const val UNABLE_TO_EDIT_CONTINUE_BUTTON: String = "bank_flow_unable_to_edit_continue_button"
    /**
     * This is the only continue button whose name does not mention a particular screen.
     */
    const val WORKFLOW_CONTINUE_BUTTON: String = "bank_flow_workflow_continue_button"
    const val ADD_INTERMEDIARY_BUTTON: String = "bank_flow_add_intermediary_button"
    const val REVIEW_ACKNOWLEDGEMENT_CHECKBOX: String = "bank_flow_review_acknowledgement_checkbox"
    const val REVIEW_SUBMIT_BUTTON: String = "bank_flow_review_submit_button"
    const val CONFIRMATION_DONE_BUTTON: String = "bank_flow_confirmation_done_button"
}
