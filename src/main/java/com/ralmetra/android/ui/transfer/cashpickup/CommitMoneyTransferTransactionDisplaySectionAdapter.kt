/*
 * Shows each display section as a titled block that holds its own nested list of fields. Each time
 * a row is bound, the holder builds a new item adapter and attaches it with a vertical
 * LinearLayoutManager to the row's inner RecyclerView. It then submits the section's fields to
 * that adapter. The outer rows come in through updateList and are diffed by ListAdapter.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemCashPickupDisplaySectionBinding
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionDisplaySection

class CommitMoneyTransferTransactionDisplaySectionAdapter(
    context: Context
): ListAdapter<CommitMoneyTransferTransactionDisplaySection, CommitMoneyTransferTransactionDisplaySectionAdapter.CommitMoneyTransferTransactionDisplaySectionViewHolder>(
    CommitMoneyTransferTransactionDisplaySectionDiffCallBack()
) {
    private val ctx = context
    private val inflater = LayoutInflater.from(context)

    inner class CommitMoneyTransferTransactionDisplaySectionViewHolder(
        private val binding: ItemCashPickupDisplaySectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Returns null when fields is null and Unit otherwise; onBindViewHolder ignores the
        // result.
        fun bind(item: CommitMoneyTransferTransactionDisplaySection): Unit? {

            // A null label becomes an empty title, so a reused row does not keep the previous
            // section's title.
            binding.titleText.text = item.label ?: ""

            // A new inner adapter on every bind means a reused row drops the old section's fields.
            // With null fields the inner list stays empty.
            val adapter = CommitMoneyTransferTransactionDisplaySectionItemAdapter(
                ctx
            )

            binding.fieldRecyclerView.layoutManager = LinearLayoutManager(ctx)
            // Tells RecyclerView that changes to the adapter's content do not change the inner
            // list's own size.
            binding.fieldRecyclerView.setHasFixedSize(true)
            binding.fieldRecyclerView.adapter = adapter
            return item.fields?.let { adapter.updateList(it) }
        }
    }

    fun updateList(newList: List<CommitMoneyTransferTransactionDisplaySection>) {
        submitList(newList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommitMoneyTransferTransactionDisplaySectionViewHolder {
        val binding = ItemCashPickupDisplaySectionBinding.inflate(inflater, parent, false)
        return CommitMoneyTransferTransactionDisplaySectionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CommitMoneyTransferTransactionDisplaySectionViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }
}
