/*
 * Screen the bank-account flow opens on; BankFlowArgs.from defaults to LIST.
 */
package com.ralmetra.android.ui.settings.accounts.compose

enum class BankFlowMode {
    LIST,
    ADD,
    EDIT,
    UNABLE_TO_EDIT
}
