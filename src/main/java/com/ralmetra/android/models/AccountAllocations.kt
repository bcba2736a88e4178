/*
 * Holds the card allocation and the bank allocation-account pairs, and toAllocations drops the
 * accounts while keeping list order.
 */
package com.ralmetra.android.models

data class AccountAllocations(
    val cardAllocation: Allocation,
    val bankAllocations: List<AccountAllocation>,
) {
    fun toAllocations() = Allocations(
        cardAllocation = cardAllocation,
        bankAllocations = bankAllocations.map { it.allocation },
    )
}
