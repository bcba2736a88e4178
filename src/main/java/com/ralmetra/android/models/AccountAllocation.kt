/*
 * Pairs one Allocation with the BankAccount it applies to.
 */
package com.ralmetra.android.models

data class AccountAllocation(
    val allocation: Allocation,
    val account: BankAccount,
)
