/*
 * Supplies DiffUtil with the rules for diffing transaction date groups, so each date keeps its
 * row.
 */
package com.ralmetra.android.ui.dashboard

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.models.GroupedTransaction

/**
 * Groups match on their date; contents on the whole group.
 */
class TransactionDateDiffCallBack : DiffUtil.ItemCallback<GroupedTransaction>() {
    /**
     * Dates should be unique within one list; two groups with the same date would both match the
     * same old row.
     */
    override fun areItemsTheSame(oldItem: GroupedTransaction, newItem: GroupedTransaction): Boolean =
        oldItem.date == newItem.date

    override fun areContentsTheSame(oldItem: GroupedTransaction, newItem: GroupedTransaction): Boolean =
        oldItem == newItem
}
