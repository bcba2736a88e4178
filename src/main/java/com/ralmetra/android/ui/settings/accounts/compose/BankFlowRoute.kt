/*
 * Defines the closed set of bank flow destinations; WorkflowStep is the only route carrying data,
 * a step id string.
 */
package com.ralmetra.android.ui.settings.accounts.compose

sealed interface BankFlowRoute {
    data object CorridorSelection : BankFlowRoute
    data object AccountsList : BankFlowRoute
    data object FxDisclosure : BankFlowRoute
    data object Review : BankFlowRoute
    data object Confirmation : BankFlowRoute
    data object UnableToEdit : BankFlowRoute
    data class WorkflowStep(val stepId: String) : BankFlowRoute
}
