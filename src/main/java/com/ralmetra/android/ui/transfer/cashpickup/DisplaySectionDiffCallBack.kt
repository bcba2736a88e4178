/*
 * Lets a ListAdapter's DiffUtil match review sections across list updates and spot changed ones,
 * so only those rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.network.models.DisplaySectionItem

/**
 * Review sections match on their id.
 */
class DisplaySectionDiffCallBack : DiffUtil.ItemCallback<DisplaySectionItem>() {
    /**
     * Equal ids mean the same section, even at a new position.
     */
    override fun areItemsTheSame(oldItem: DisplaySectionItem, newItem: DisplaySectionItem): Boolean =
        oldItem.id == newItem.id

    /**
     * Checked only for matched sections, using model equality.
     */
    override fun areContentsTheSame(oldItem: DisplaySectionItem, newItem: DisplaySectionItem): Boolean =
        oldItem == newItem
}
