package com.ralmetra.android.ui.transfer.directpay

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.models.AccountAllocation

/**
 * Items match on allocation id alone.
 */
class AccountAllocationDiffCallBack: DiffUtil.ItemCallback<AccountAllocation>() {
    override fun areItemsTheSame(oldItem: AccountAllocation, newItem: AccountAllocation): Boolean =
        oldItem.allocation.id == newItem.allocation.id

    /**
     * Contents compare the whole item, so a changed percentage or account on the same id
     * rebinds that row.
     */
    override fun areContentsTheSame(oldItem: AccountAllocation, newItem: AccountAllocation): Boolean =
        oldItem == newItem
}
