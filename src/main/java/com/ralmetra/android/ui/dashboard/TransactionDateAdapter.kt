/*
 * Shows transactions grouped by date, one row per group, and each row holds a date header above a
 * nested list of that group's transactions. Every row builds its own TransactionDetailAdapter and
 * passes it the click callback given to this adapter, so a tap on any nested transaction reaches
 * the same caller.
 */
package com.ralmetra.android.ui.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemTransactionDateBinding
import com.ralmetra.android.models.GroupedTransaction
import com.ralmetra.android.models.Transaction

class TransactionDateAdapter(
    context: Context,
    val onTransactionClicked: (Transaction) -> Unit
) :
    ListAdapter<GroupedTransaction, TransactionDateAdapter.TransactionDateViewHolder>(TransactionDateDiffCallBack()) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val ctx: Context = context

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<GroupedTransaction>) {
        // submitList diffs against the old list with TransactionDateDiffCallBack, but the
        // notifyDataSetChanged that follows makes every row rebind anyway, so each nested list is
        // rebuilt on every update.
        submitList(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDateViewHolder {
        val binding = ItemTransactionDateBinding.inflate(inflater, parent, false)
        return TransactionDateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionDateViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Declared inner so that bind can reach the enclosing adapter's ctx and onTransactionClicked.
     */
    inner class TransactionDateViewHolder(private val binding: ItemTransactionDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupedTransaction) {
            binding.run {
                headerText.text = item.date
                // A fresh adapter and layout manager are created on every bind, so a recycled row
                // never keeps the previous group's transactions.
                val transactionDetailAdapter =
                    TransactionDetailAdapter(ctx, onTransactionClicked)
                transactionDetails.layoutManager = LinearLayoutManager(ctx)
                transactionDetails.setHasFixedSize(true)
                transactionDetails.adapter = transactionDetailAdapter
                transactionDetailAdapter.updateList(item.transactions)
            }
        }
    }
}
