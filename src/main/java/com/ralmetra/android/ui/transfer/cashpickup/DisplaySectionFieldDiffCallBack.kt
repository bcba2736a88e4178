/*
 * Lets a ListAdapter's DiffUtil match display fields across list updates and find which ones
 * changed, so only those rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.network.models.DisplaySectionField

/**
 * Display fields match on their id.
 */
class DisplaySectionFieldDiffCallBack : DiffUtil.ItemCallback<DisplaySectionField>() {
    /**
     * Equal ids mean the same field, even after a reorder.
     */
    override fun areItemsTheSame(oldItem: DisplaySectionField, newItem: DisplaySectionField): Boolean =
        oldItem.id == newItem.id

    /**
     * Asked only for matched fields; model equality decides a rebind.
     */
    override fun areContentsTheSame(oldItem: DisplaySectionField, newItem: DisplaySectionField): Boolean =
        oldItem == newItem
}
