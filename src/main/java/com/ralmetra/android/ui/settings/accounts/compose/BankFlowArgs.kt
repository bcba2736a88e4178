/*
 * Packs the bank-account flow's source, mode and optional account into a Bundle, and reads them
 * back from an Intent using the same private keys.
 */
package com.ralmetra.android.ui.settings.accounts.compose

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.ralmetra.android.models.BankAccount

data class BankFlowArgs(
    val source: BankFlowSource = BankFlowSource.SETTINGS,
    val mode: BankFlowMode = BankFlowMode.LIST,
    val bankAccount: BankAccount? = null
) {
    fun toBundle(): Bundle = Bundle().apply {
        // Enums are stored by name so that from can rebuild them with valueOf.
        putString(EXTRA_SOURCE, source.name)
        putString(EXTRA_MODE, mode.name)
        putSerializable(EXTRA_BANK_ACCOUNT, bankAccount)
    }

    companion object {
        private const val EXTRA_SOURCE = "bank_flow_source"
        private const val EXTRA_MODE = "bank_flow_mode"
        private const val EXTRA_BANK_ACCOUNT = "bank_flow_bank_account"


        fun from(intent: Intent?): BankFlowArgs {
            // A null intent or absent extras gives an empty bundle, so every field takes its
            // default.
            val extras = intent?.extras ?: Bundle.EMPTY
            // An unknown stored name makes valueOf throw, and runCatching maps that to the
            // SETTINGS or LIST default.
            return BankFlowArgs(
                source = extras.getString(EXTRA_SOURCE)
                    ?.let { runCatching { BankFlowSource.valueOf(it) }.getOrNull() }
                    ?: BankFlowSource.SETTINGS,
                mode = extras.getString(EXTRA_MODE)
                    ?.let { runCatching { BankFlowMode.valueOf(it) }.getOrNull() }
                    ?: BankFlowMode.LIST,
                bankAccount = extras.getBankAccount(EXTRA_BANK_ACCOUNT)
            )
        }

        /**
         * API 33 and newer use the typed lookup; older versions cast, which gives null on a type
         * mismatch.
         */
        @Suppress("DEPRECATION")
        private fun Bundle.getBankAccount(key: String): BankAccount? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(key, BankAccount::class.java)
            } else {
                getSerializable(key) as? BankAccount
            }
    }
}
