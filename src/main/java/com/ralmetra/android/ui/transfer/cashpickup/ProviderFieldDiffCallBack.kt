/*
 * Lets a ListAdapter's DiffUtil match quote fields across list updates and find which ones
 * changed, so only those rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.models.MoneyTransferProvider

/**
 * Quote fields match on their id.
 */
class ProviderFieldDiffCallBack : DiffUtil.ItemCallback<MoneyTransferProvider.Quote.Field>() {
    /**
     * Equal ids mean the same field, even after a reorder.
     */
    override fun areItemsTheSame(oldItem: MoneyTransferProvider.Quote.Field, newItem: MoneyTransferProvider.Quote.Field): Boolean =
        oldItem.id == newItem.id

    /**
     * Checked only for matched fields; model equality decides a rebind.
     */
    override fun areContentsTheSame(oldItem: MoneyTransferProvider.Quote.Field, newItem: MoneyTransferProvider.Quote.Field): Boolean =
        oldItem == newItem
}
