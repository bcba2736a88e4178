/*
 * Lets a ListAdapter's DiffUtil match footer disclaimer links across list updates and find which
 * ones changed, so only those rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.network.models.DisclaimerLinkItemDirectiveItem

/**
 * Footer links match on their id.
 */
class ProviderFlowFooterItemDiffCallBack : DiffUtil.ItemCallback<DisclaimerLinkItemDirectiveItem>() {
    /**
     * Equal ids mean the same link, so a reorder animates as a move.
     */
    override fun areItemsTheSame(oldItem: DisclaimerLinkItemDirectiveItem, newItem: DisclaimerLinkItemDirectiveItem): Boolean =
        oldItem.id == newItem.id

    /**
     * Asked only for matched links; model equality decides a rebind.
     */
    override fun areContentsTheSame(oldItem: DisclaimerLinkItemDirectiveItem, newItem: DisclaimerLinkItemDirectiveItem): Boolean =
        oldItem == newItem
}
