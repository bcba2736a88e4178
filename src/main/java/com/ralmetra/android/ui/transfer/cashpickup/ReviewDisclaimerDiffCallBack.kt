/*
 * Lets a ListAdapter's DiffUtil match review disclaimers across list updates and find which ones
 * changed, so only those rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.network.models.Disclaimer

/**
 * Disclaimers match on their disclaimer id.
 */
class ReviewDisclaimerDiffCallBack : DiffUtil.ItemCallback<Disclaimer>() {
    /**
     * Equal disclaimerIds mean the same disclaimer at any position.
     */
    override fun areItemsTheSame(oldItem: Disclaimer, newItem: Disclaimer): Boolean =
        oldItem.disclaimerId == newItem.disclaimerId

    /**
     * Model equality; asked only for matched disclaimers.
     */
    override fun areContentsTheSame(oldItem: Disclaimer, newItem: Disclaimer): Boolean =
        oldItem == newItem
}
