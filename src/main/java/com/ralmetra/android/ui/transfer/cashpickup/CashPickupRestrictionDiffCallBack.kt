/*
 * Tells DiffUtil which cash pickup restriction errors are the same row, and whether a row must be
 * redrawn.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.core.Error

/**
 * Restrictions have no id, so they match on their code.
 */
class CashPickupRestrictionDiffCallBack : DiffUtil.ItemCallback<Error>() {
    /**
     * Two restrictions with the same code count as one row, so a change in any other field shows
     * as an update to that row.
     */
    override fun areItemsTheSame(oldItem: Error, newItem: Error): Boolean =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: Error, newItem: Error): Boolean =
        oldItem == newItem
}
