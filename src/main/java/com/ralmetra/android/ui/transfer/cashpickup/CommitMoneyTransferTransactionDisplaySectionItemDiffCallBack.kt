/*
 * Tells a ListAdapter's DiffUtil which transaction section rows in two lists are the same entry
 * and whether their content differs, so only changed rows are rebound.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionDisplaySectionItem

/**
 * Section rows match on their id.
 */
class CommitMoneyTransferTransactionDisplaySectionItemDiffCallBack : DiffUtil.ItemCallback<CommitMoneyTransferTransactionDisplaySectionItem>() {
    /**
     * Rows with equal ids are treated as the same entry, so a reorder animates as a move rather
     * than a remove and insert.
     */
    override fun areItemsTheSame(oldItem: CommitMoneyTransferTransactionDisplaySectionItem, newItem: CommitMoneyTransferTransactionDisplaySectionItem): Boolean =
        oldItem.id == newItem.id

    /**
     * Called only for rows that matched above; any difference the model's equals sees triggers a
     * rebind.
     */
    override fun areContentsTheSame(oldItem: CommitMoneyTransferTransactionDisplaySectionItem, newItem: CommitMoneyTransferTransactionDisplaySectionItem): Boolean =
        oldItem == newItem
}
