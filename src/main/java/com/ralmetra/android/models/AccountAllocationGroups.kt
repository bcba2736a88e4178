/*
 * Splits an AccountAllocations into the card allocation plus three lists of bank entries. Each
 * filter runs over the full list, so an entry with a fixed allocation also appears in available or
 * unavailable.
 */
package com.ralmetra.android.models

data class AccountAllocationGroups(
    val card: Allocation,
    val fixed: List<AccountAllocation>,
    val available: List<AccountAllocation>,
    val unavailable: List<AccountAllocation>,
) {

    /**
     * True when the card or any bank entry has a fixed allocation.
     */
    val hasFixedAllocations: Boolean
        get() = card.hasFixedAllocation || fixed.isNotEmpty()

    companion object {
        fun from(accountAllocations: AccountAllocations) = AccountAllocationGroups(
            card = accountAllocations.cardAllocation,
            fixed = accountAllocations.bankAllocations.filter { it.allocation.hasFixedAllocation },
            available = accountAllocations.bankAllocations.filter { it.account.isAvailable },
            unavailable = accountAllocations.bankAllocations.filter { !it.account.isAvailable },
        )
    }
}
