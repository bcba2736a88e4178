/*
 * Shows review sections in a RecyclerView through ListAdapter, which diffs each list passed to
 * updateList against the current one with DisplaySectionDiffCallBack and rebinds only changed
 * rows. Each bound row builds its own SenderInfoAdapter for the section's fields, so the nested
 * list is rebuilt on every bind.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemCashPickUpReviewDisplayFieldsBinding
import com.ralmetra.android.network.models.DisplaySectionItem

/**
 * Review screen sections: each row shows the section's label over a nested list of its fields.
 */
class DisplaySectionAdapter(
    context: Context
) : ListAdapter<DisplaySectionItem, DisplaySectionAdapter.DisplaySectionViewHolder>(
    DisplaySectionDiffCallBack()
) {
    private val ctx = context
    private val inflater = LayoutInflater.from(context)

    inner class DisplaySectionViewHolder(
        private val binding: ItemCashPickUpReviewDisplayFieldsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DisplaySectionItem) {
            // A null label clears the title, so a recycled row never keeps the previous section's
            // text.
            binding.senderAddressTitle.text = item.label ?: ""
            // A fresh nested adapter per bind means a recycled row cannot carry over another
            // section's fields.
            val adapter = SenderInfoAdapter(ctx)
            binding.list.layoutManager = LinearLayoutManager(ctx)
            binding.list.adapter = adapter
            // Null fields give an empty nested list rather than an error.
            adapter.updateList(item.fields ?: emptyList())
        }
    }

    fun updateList(newList: List<DisplaySectionItem>) {
        submitList(newList)
    }

    /**
     * Counts the list the differ last applied, which is the same count ListAdapter reports.
     */
    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisplaySectionViewHolder {
        val binding = ItemCashPickUpReviewDisplayFieldsBinding.inflate(inflater, parent, false)
        return DisplaySectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DisplaySectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
