/*
 * Shows the transactions of one date group as RecyclerView rows. Each row is bound through
 * TransactionItemViewModel, so the texts, amount colour, icon and chevron visibility all come from
 * one place. The parent passes rows in through updateList, ListAdapter diffs them in the
 * background, and DiffCallBack decides which rows rebind. Each bound row gets a click listener
 * that hands its own Transaction to the callback given at construction.
 */
package com.ralmetra.android.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemTransactionDetailsBinding
import com.ralmetra.android.models.Transaction
import com.ralmetra.android.ui.transactions.TransactionItemViewModel

/**
 * The rows of one date group of [TransactionDateAdapter]: icon, description, status and amount;
 * a tap reports the transaction to onTransactionClicked.
 */
class TransactionDetailAdapter(
    context: Context,
    val onTransactionClicked: (Transaction) -> Unit
) : ListAdapter<Transaction, TransactionDetailAdapter.TransactionDetailViewHolder>(DiffCallBack()) {

    /**
     * Created once from the constructor context and reused for every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun updateList(newList: List<Transaction>) {
        // ListAdapter diffs asynchronously and ignores the same list instance passed again, so
        // callers must pass a new list for changes to show.
        submitList(newList)
    }

    /**
     * attachToParent is false because RecyclerView adds the row itself; the parent is still passed
     * so the row's layout params are generated from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailViewHolder =
        TransactionDetailViewHolder(ItemTransactionDetailsBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: TransactionDetailViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TransactionDetailViewHolder(private val binding: ItemTransactionDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Transaction) {
            // The row shows what the history list shows for the same transaction.
            val itemViewModel = TransactionItemViewModel(item)
            binding.transactionDetail.text = itemViewModel.description
            binding.transactionStatus.text = itemViewModel.status
            binding.transactionValue.text = itemViewModel.amount
            // amountColor is a colour resource id, so it is resolved here to a colour value
            // through the row's context.
            binding.transactionValue.setTextColor(ContextCompat.getColor(binding.root.context, itemViewModel.amountColor))
            binding.transactionIcon.setImageResource(itemViewModel.icon)
            // GONE rather than INVISIBLE, so a row without the chevron reserves no space for it.
            binding.nextIcon.visibility = if (itemViewModel.nextIconVisibility) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so a recycled row always reports the
            // transaction it currently shows.
            binding.transactionItemHolder.setOnClickListener { onTransactionClicked(item) }
        }
    }

    /**
     * Transaction has no id, so identity is full equality. A changed transaction shows up as a
     * removed row plus an inserted one, not as an update, which means areContentsTheSame only ever
     * sees equal pairs.
     */
    private class DiffCallBack : DiffUtil.ItemCallback<Transaction>() {
        override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
            oldItem == newItem
    }
}
