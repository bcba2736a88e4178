/*
 * Lets a ListAdapter's DiffUtil match provider quotes across list updates and find which ones
 * changed, so only those rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.models.MoneyTransferProvider

/**
 * Quotes match on their quote id.
 */
class MoneyTransferProviderDiffCallBack : DiffUtil.ItemCallback<MoneyTransferProvider.Quote>() {
    /**
     * Equal quoteIds mean the same quote, even at a new position.
     */
    override fun areItemsTheSame(oldItem: MoneyTransferProvider.Quote, newItem: MoneyTransferProvider.Quote): Boolean =
        oldItem.quoteId == newItem.quoteId

    /**
     * Checked only for matched quotes; any difference seen by the model's equals rebinds the row.
     */
    override fun areContentsTheSame(oldItem: MoneyTransferProvider.Quote, newItem: MoneyTransferProvider.Quote): Boolean =
        oldItem == newItem
}
