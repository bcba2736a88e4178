/*
 * Two-value enum that marks the bank flow's source as SETTINGS or ODT.
 */
package com.ralmetra.android.ui.settings.accounts.compose

enum class BankFlowSource {
    SETTINGS,
    ODT
}
