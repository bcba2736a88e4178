/*
 * Lets a ListAdapter's DiffUtil match workflow fields across list updates and find which ones
 * changed, so only those rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.network.models.ProviderWorkFlowSectionItemFieldItem

/**
 * Workflow fields match on their name.
 */
class ProviderWorkFlowSectionItemFieldItemDiffCallBack : DiffUtil.ItemCallback<ProviderWorkFlowSectionItemFieldItem>() {
    /**
     * Fields are keyed by name, not by any id, so two fields sharing a name count as one entry.
     */
    override fun areItemsTheSame(oldItem: ProviderWorkFlowSectionItemFieldItem, newItem: ProviderWorkFlowSectionItemFieldItem): Boolean =
        oldItem.name == newItem.name

    /**
     * Checked only for matched fields; model equality decides a rebind.
     */
    override fun areContentsTheSame(oldItem: ProviderWorkFlowSectionItemFieldItem, newItem: ProviderWorkFlowSectionItemFieldItem): Boolean =
        oldItem == newItem
}
