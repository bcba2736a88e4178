/*
 * Lets a ListAdapter's DiffUtil match selectable options across list updates and find which ones
 * changed, so only those rows rebind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import androidx.recyclerview.widget.DiffUtil
import com.ralmetra.android.models.CalvovioField

/**
 * Options match on their value; a changed label on the same value rebinds the row.
 */
class OptionDiffCallBack : DiffUtil.ItemCallback<CalvovioField.Option>() {
    /**
     * Two options with the same value are one entry, even if they moved.
     */
    override fun areItemsTheSame(oldItem: CalvovioField.Option, newItem: CalvovioField.Option): Boolean =
        oldItem.value == newItem.value

    /**
     * Model equality; asked only for options already matched by value.
     */
    override fun areContentsTheSame(oldItem: CalvovioField.Option, newItem: CalvovioField.Option): Boolean =
        oldItem == newItem
}
