/*
 * Splits bank accounts into available and unavailable lists by isAvailable, with two entry points
 * that differ only in how the lists are ordered.
 */
package com.ralmetra.android.models

data class BankAccountGroups(
    val available: List<BankAccount> = emptyList(),
    val unavailable: List<BankAccount> = emptyList()
) {
    companion object {
        fun forTransferAccountSelection(
            bankAccounts: List<BankAccount>
        ): BankAccountGroups {
            // Sorting before partitioning leaves both groups ordered by destinationCountry,
            // because filter keeps input order.
            val sorted = bankAccounts.sortedWith(
                compareBy { it.destinationCountry }
            )
            return from(sorted)
        }

        fun forBankAccountSettings(bankAccounts: List<BankAccount>): BankAccountGroups {
            val groups = from(bankAccounts)
            // Editable accounts come first, since true sorts ahead in descending order, then names
            // compare case-insensitively with null as empty, so null, "bob", "Alice" becomes null,
            // "Alice", "bob".
            return groups.copy(
                available = groups.available.sortedWith(
                    compareByDescending<BankAccount> { it.isEditable }
                        .thenBy(String.CASE_INSENSITIVE_ORDER) { it.beneficiaryName.orEmpty() }
                ),
                unavailable = groups.unavailable.sortedWith(
                    compareBy(String.CASE_INSENSITIVE_ORDER) { it.beneficiaryName.orEmpty() }
                )
            )
        }

        /**
         * Each account lands in exactly one list and keeps its original relative order.
         */
        fun from(
            bankAccounts: List<BankAccount>
        ): BankAccountGroups {
            return BankAccountGroups(
                available = bankAccounts.filter { it.isAvailable },
                unavailable = bankAccounts.filterNot { it.isAvailable }
            )
        }
    }
}
