/*
 * Compares list items by string equality in both checks. A changed method is therefore always a
 * removal plus an insertion and never an in-place update.
 */
package com.ralmetra.android.ui.transfer

import androidx.recyclerview.widget.DiffUtil

/**
 * Transfer methods are their flag names, so a method is the same item when its name is.
 */
class TransferMethodsDiffCallBack : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem
}
