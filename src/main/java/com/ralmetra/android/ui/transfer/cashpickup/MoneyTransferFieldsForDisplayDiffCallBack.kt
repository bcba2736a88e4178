/*
 * Lets a ListAdapter's DiffUtil match receipt fields across list updates and find which ones
 * changed, so only those rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay

/**
 * Receipt fields match on their id.
 */
class MoneyTransferFieldsForDisplayDiffCallBack : DiffUtil.ItemCallback<MoneyTransferFieldsForDisplay>() {
    /**
     * Equal ids mean the same field, so a reorder animates as a move.
     */
    override fun areItemsTheSame(oldItem: MoneyTransferFieldsForDisplay, newItem: MoneyTransferFieldsForDisplay): Boolean =
        oldItem.id == newItem.id

    /**
     * Asked only for matched fields; model equality decides a rebind.
     */
    override fun areContentsTheSame(oldItem: MoneyTransferFieldsForDisplay, newItem: MoneyTransferFieldsForDisplay): Boolean =
        oldItem == newItem
}
