/*
 * Lets a ListAdapter's DiffUtil match countries across list updates and find changed ones, so only
 * those rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.models.MoneyTransferCountry

/**
 * Countries match on their ISO code.
 */
class MoneyTransferCountryDiffCallBack : DiffUtil.ItemCallback<MoneyTransferCountry>() {
    /**
     * Two entries with the same iso are one country, whatever else differs.
     */
    override fun areItemsTheSame(oldItem: MoneyTransferCountry, newItem: MoneyTransferCountry): Boolean =
        oldItem.iso == newItem.iso

    /**
     * Checked only for matched countries; model equality decides a rebind.
     */
    override fun areContentsTheSame(oldItem: MoneyTransferCountry, newItem: MoneyTransferCountry): Boolean =
        oldItem == newItem
}
