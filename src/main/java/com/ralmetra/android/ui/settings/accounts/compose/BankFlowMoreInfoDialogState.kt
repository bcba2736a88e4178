/*
 * Holds the text for a bank-flow information dialog, with optional button labels, a destination
 * and an optional account.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import com.ralmetra.android.models.BankAccount

data class BankFlowMoreInfoDialogState(
    val title: String,
    val description: String,
    val dismissText: String? = null,
    val confirmText: String? = null,
    val destination: Destination = Destination.None,
    val bankAccount: BankAccount? = null
) {
    /**
     * A closed set of three targets, with None as the default.
     */
    sealed interface Destination {
        data object None : Destination
        data object Workflow : Destination
        data object Support : Destination
    }
}
