/*
 * Lets a ListAdapter's DiffUtil tell which transaction display sections in an old and a new list
 * are the same entry, and whether that entry changed, so only differing rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionDisplaySection

/**
 * Sections match on their id.
 */
class CommitMoneyTransferTransactionDisplaySectionDiffCallBack : DiffUtil.ItemCallback<CommitMoneyTransferTransactionDisplaySection>() {
    /**
     * Equal ids make DiffUtil treat a section as kept or moved rather than removed and re-added.
     */
    override fun areItemsTheSame(oldItem: CommitMoneyTransferTransactionDisplaySection, newItem: CommitMoneyTransferTransactionDisplaySection): Boolean =
        oldItem.id == newItem.id

    /**
     * Asked only after areItemsTheSame is true; model equality decides whether the row rebinds.
     */
    override fun areContentsTheSame(oldItem: CommitMoneyTransferTransactionDisplaySection, newItem: CommitMoneyTransferTransactionDisplaySection): Boolean =
        oldItem == newItem
}
