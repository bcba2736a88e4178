/*
 * A RecyclerView adapter for a transaction history list that mixes date header rows with
 * transaction rows, and shows one placeholder row when there is nothing to list. setTransactions
 * rebuilds a flat list through TransactionsUtil, where String entries are headers and the other
 * entries are Transaction objects. getItemViewType maps each entry to a ViewType ordinal,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the entry to bind it.
 * Whether setContext has supplied a context decides which TransactionViewHolder.bind overload
 * runs; only the context overload loads a logo and fills the description.
 */
package com.ralmetra.android.ui.transactions

import android.content.Context
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ItemNoTransactionsBinding
import com.ralmetra.android.databinding.ItemTransactionBinding
import com.ralmetra.android.databinding.ItemTransactionHeaderBinding
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.Transaction
import com.ralmetra.android.models.Transaction.Type.CASH_PICKUP
import com.ralmetra.android.models.Transaction.Type.CREDIT
import com.ralmetra.android.models.Transaction.Type.TRANSFER
import com.ralmetra.android.models.Transaction.Type.WAGE
import com.ralmetra.android.ui.history.HistoryFragment
import com.ralmetra.android.ui.transactions.TransactionAdapter.ViewType.HEADER
import com.ralmetra.android.ui.transactions.TransactionAdapter.ViewType.NO_TRANSACTION
import com.ralmetra.android.ui.transactions.TransactionAdapter.ViewType.TRANSACTION
import com.ralmetra.android.utilities.TransactionsUtil
import com.bumptech.glide.Glide
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

class TransactionAdapter(private val sessionManager: SessionManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals are used as RecyclerView view-type ints here and in TransactionItemDecoration,
     * so every comparison must go through ordinal.
     */
    enum class ViewType {
        HEADER, TRANSACTION, NO_TRANSACTION
    }

    private var transactionClickListener: View.OnClickListener? = null
    private var historyFragment: HistoryFragment? = null
    /**
     * Holds String header entries and Transaction entries in display order, as built by
     * TransactionsUtil.
     */
    private var objects: List<*> = ArrayList<Any>()
    /**
     * Stays null until setContext is called; it selects the richer bind overload in
     * onBindViewHolder.
     */
    private var context: Context? = null


    inner class NoTransactionViewHolder(noTransactionBinding: ItemNoTransactionsBinding) :
        RecyclerView.ViewHolder(noTransactionBinding.root)

    private inner class TransactionHeaderViewHolder(private val binding: ItemTransactionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new title immediately, so a recycled row does not
         * briefly show its previous date.
         */
        fun bind(date: String, sessionManager: SessionManager) {
            binding.viewModel = TransactionHeaderViewModel(date)
            binding.executePendingBindings()
        }
    }

    inner class TransactionViewHolder(private val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null transaction binds a null view model instead of failing.
         */
        fun bind(transaction: Transaction?) {
            binding.viewModel = transaction?.let {
                TransactionItemViewModel(it)
            }
            binding.executePendingBindings()
        }

        @DrawableRes
        fun getIcon(type: Transaction.Type): Int {
            return when (type) {
                TRANSFER, CASH_PICKUP -> return R.drawable.money_transfer_dashboard_icon
                CREDIT, WAGE -> return R.drawable.money_to_card_icon
                else -> R.drawable.purchase_icon
            }
        }

        fun bind(transaction: Transaction, context: Context?) {
            binding.viewModel = TransactionItemViewModel(transaction, context, sessionManager)
            // The logo load runs only when a logo URL exists; the type icon is shown while loading
            // and again on failure.
            transaction.logo?.url?.let {
                val placeholder = getIcon(transaction.type)
                // A URL that contains ".svg" anywhere goes through GlideToVectorYou for vector
                // decoding; every other URL is loaded with plain Glide.
                if (it.contains(".svg")) {
                    GlideToVectorYou.init()
                        .with(binding.root.context)
                        .withListener(object : GlideToVectorYouListener {
                            override fun onLoadFailed() {
                                //unused
                            }

                            override fun onResourceReady() {
                                //unused
                            }
                        })
                        .setPlaceHolder(placeholder, placeholder)
                        .load(Uri.parse(it), binding.transactionIcon)
                } else {
                    Glide.with(binding.root.context)
                        .load(it)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(binding.transactionIcon)
                }
            }
            // A non-empty HTML description takes priority and is parsed into styled text;
            // otherwise the plain description is shown.
            if (transaction.htmlDescription.isNullOrEmpty()) {
                binding.description.text = transaction.description
            } else {
                binding.description.text = Html.fromHtml(transaction.htmlDescription)
            }
            binding.executePendingBindings()
        }


    }

    private fun onCreateTransactionViewHolder(parent: ViewGroup): TransactionViewHolder {
        val binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }

    private fun onCreateTransactionHeaderViewHolder(parent: ViewGroup): TransactionHeaderViewHolder {
        val binding = ItemTransactionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionHeaderViewHolder(binding)
    }

    private fun onCreateNoTransactionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemNoTransactionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoTransactionViewHolder(binding)
    }

    /**
     * Worked example: an empty list gives NO_TRANSACTION for position 0. For ["Mon", t1], position
     * 0 gives HEADER and position 1 gives TRANSACTION.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = if (objects.size > 0) {
            if (objects[position] is String) {
                HEADER
            } else {
                TRANSACTION
            }
        } else {
            NO_TRANSACTION
        }
        return viewType.ordinal
    }

    /**
     * Any int other than the HEADER or NO_TRANSACTION ordinals falls through to a transaction
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (HEADER.ordinal == viewType) {
            onCreateTransactionHeaderViewHolder(parent)
        } else if (NO_TRANSACTION.ordinal == viewType) {
            onCreateNoTransactionViewHolder(parent)
        } else {
            onCreateTransactionViewHolder(parent)
        }
    }

    /**
     * The type is recomputed from the position, so the casts below hold only while the holder was
     * created for that same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            HEADER.ordinal -> (holder as TransactionHeaderViewHolder).bind(objects[position] as String, sessionManager)
            TRANSACTION.ordinal -> {
                val transaction = objects[position] as Transaction
                // With a context set, the three-argument view model, the logo and the description
                // are bound; without one, only the basic view model is set.
                context?.let {
                    (holder as TransactionViewHolder).bind(transaction, it)
                } ?: run {
                    (holder as TransactionViewHolder).bind(transaction)
                }
            }
            // The placeholder row has no data to bind.
            NO_TRANSACTION.ordinal -> {
            }
            else -> {
                throw IllegalStateException("viewType is not mapped to ViewType.ordinal()")
            }
        }
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    /**
     * An empty list reports 1 so that the placeholder row appears; for example, 0 entries gives 1
     * and 3 entries gives 3.
     */
    override fun getItemCount(): Int {
        return if (objects.size == 0) 1 else objects.size
    }

    /**
     * The whole list is replaced and every row is rebound, with no diffing.
     */
    fun setTransactions(transactions: List<Transaction?>?) {
        objects = TransactionsUtil.listWithHeadersFromTransactions(transactions, sessionManager)
        notifyDataSetChanged()
    }
}
