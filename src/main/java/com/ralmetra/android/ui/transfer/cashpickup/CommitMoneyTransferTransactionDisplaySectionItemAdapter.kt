/*
 * Shows each field of a display section as a row whose label and HTML value are always made
 * visible. The other parts of the row depend on the item type. The holder saves four visibilities
 * as they are at inflation. A "HorizontalRule" item hides the text groups and the lone label and
 * shows the rule, while any other item puts the saved values back. This matters because
 * RecyclerView reuses holders: without the reset, a row that once showed a divider would keep its
 * groups hidden for a later ordinary field.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemSenderNonEditFiledBinding
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionDisplaySectionItem

class CommitMoneyTransferTransactionDisplaySectionItemAdapter(
    context: Context
): ListAdapter<CommitMoneyTransferTransactionDisplaySectionItem, CommitMoneyTransferTransactionDisplaySectionItemAdapter.CommitMoneyTransferTransactionDisplaySectionItemViewHolder>(
    CommitMoneyTransferTransactionDisplaySectionItemDiffCallBack()
) {
    private val inflater = LayoutInflater.from(context)

    /**
     * Its property initializers run once per inflated row, before any bind, so the saved
     * visibilities are always the layout's own defaults.
     */
    inner class CommitMoneyTransferTransactionDisplaySectionItemViewHolder(
        private val binding: ItemSenderNonEditFiledBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Visibilities as inflated, restored for items that are not a divider.
        private val defaultRuleVisibility = binding.horizontalRule.visibility
        private val defaultBasicTextVisibility = binding.basicTextGroup.visibility
        private val defaultOtherDualVisibility = binding.otherDualGroup.visibility
        private val defaultJustLabelVisibility = binding.justLabel.visibility

        fun bind(item: CommitMoneyTransferTransactionDisplaySectionItem) {
            // Set on every bind, so the label and value show for divider items as well.
            binding.displaySectionGroup.visibility = View.VISIBLE
            binding.displaySectionLabel.text = item.label ?: ""
            // formattedValue is parsed as HTML, so any markup it holds is shown as styled text;
            // null becomes an empty string.
            binding.displaySectionValue.text = Html.fromHtml(
                item.formattedValue ?: ""
            )
            // A divider shows the rule and hides the other groups; any other item restores
            // the visibilities the row was inflated with.
            if (item.type == "HorizontalRule") {
                binding.horizontalRule.visibility = View.VISIBLE
                binding.basicTextGroup.visibility = View.GONE
                binding.otherDualGroup.visibility = View.GONE
                binding.justLabel.visibility = View.GONE
            } else {
                binding.horizontalRule.visibility = defaultRuleVisibility
                binding.basicTextGroup.visibility = defaultBasicTextVisibility
                binding.otherDualGroup.visibility = defaultOtherDualVisibility
                binding.justLabel.visibility = defaultJustLabelVisibility
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommitMoneyTransferTransactionDisplaySectionItemViewHolder {
        val binding = ItemSenderNonEditFiledBinding.inflate(inflater, parent, false)
        return CommitMoneyTransferTransactionDisplaySectionItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CommitMoneyTransferTransactionDisplaySectionItemViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * The section holder calls this with a section's non-null fields right after it attaches this
     * adapter.
     */
    fun updateList(newList: List<CommitMoneyTransferTransactionDisplaySectionItem>) {
        submitList(newList)
    }
}
