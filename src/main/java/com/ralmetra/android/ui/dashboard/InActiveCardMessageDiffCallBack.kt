/*
 * Supplies DiffUtil with the rules for diffing in-active card messages, so a ListAdapter rebinds
 * only the rows that changed.
 */
package com.ralmetra.android.ui.dashboard

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.models.InActiveCardMessage

/**
 * Messages have no id, so a message is the same item when its text is.
 */
class InActiveCardMessageDiffCallBack : DiffUtil.ItemCallback<InActiveCardMessage>() {
    override fun areItemsTheSame(oldItem: InActiveCardMessage, newItem: InActiveCardMessage): Boolean =
        oldItem.message == newItem.message

    /**
     * Compares whole objects with ==, so two messages with the same text but a different other
     * field count as one row whose contents changed, and that row is rebound in place.
     */
    override fun areContentsTheSame(oldItem: InActiveCardMessage, newItem: InActiveCardMessage): Boolean =
        oldItem == newItem
}
