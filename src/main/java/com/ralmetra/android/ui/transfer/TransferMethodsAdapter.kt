/*
 * Shows transfer methods, given as strings, in a RecyclerView. Each row shows an icon, title and
 * subtitle looked up from its string, and passes that string to onTransferMethodClicked when
 * tapped. The initial list is submitted at construction, and TransferMethodsDiffCallBack decides
 * which rows change on later submissions.
 */
package com.ralmetra.android.ui.transfer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemTransferMethodBinding

class TransferMethodsAdapter(
    private val context: Context,
    val onTransferMethodClicked: (String) -> Unit,
    list: List<String>
) : ListAdapter<String, TransferMethodsAdapter.TransferMethodViewHolder>(
    TransferMethodsDiffCallBack()
) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferMethodsAdapter.TransferMethodViewHolder {
        val binding = ItemTransferMethodBinding.inflate(inflater, parent, false)
        return TransferMethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransferMethodsAdapter.TransferMethodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class TransferMethodViewHolder(
        private val binding: ItemTransferMethodBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on every bind, so a recycled holder reports the item it
         * shows now, not an earlier one.
         */
        fun bind(method: String) {
            binding.methodIcon.setImageResource(method.itemIconResId())
            binding.methodText.setText(method.itemTitleResId())
            binding.methodSubText.setText(method.itemSubTitleResId())
            binding.methodContainer.setOnClickListener {
                onTransferMethodClicked.invoke(method)
            }
        }
    }

}
