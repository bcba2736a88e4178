/*
 * Renders a list of footer disclaimer items, each showing its text and passing a tap back to the
 * caller with the item's url and text. Items come in through updateList, which hands them to the
 * ListAdapter diffing machinery. Each bound row then shows its text in one of two text views,
 * chosen by isLeftAligned.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemCashPickUpFraudWarningFooterBinding
import com.ralmetra.android.network.models.DisclaimerLinkItemDirectiveItem

class ProviderFlowFooterItemAdapter(
    context: Context,
    val onFooterUrlClicked: (String, String) -> Unit,
    var isLeftAligned: Boolean = false,
    ) :
        ListAdapter<DisclaimerLinkItemDirectiveItem, ProviderFlowFooterItemAdapter.ProviderFlowFooterItemViewHolder>(
                ProviderFlowFooterItemDiffCallBack(),
        ) {
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = currentList.size

    /**
     * submitList diffs against the current list asynchronously, so currentList and getItemCount
     * reflect the new items only once the diff has been applied.
     */
    fun updateList(newList: List<DisclaimerLinkItemDirectiveItem>) {
        submitList(newList)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): ProviderFlowFooterItemViewHolder {
        val binding = ItemCashPickUpFraudWarningFooterBinding.inflate(inflater, parent, false)
        return ProviderFlowFooterItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProviderFlowFooterItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ProviderFlowFooterItemViewHolder(private val binding: ItemCashPickUpFraudWarningFooterBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DisclaimerLinkItemDirectiveItem) {
            // Exactly one of the two text views is visible, and the other is hidden with GONE. A
            // null text is shown as an empty string.
            if (!isLeftAligned) {
                binding.footerItemText.text = item.text ?: ""
                binding.footerItemText.visibility = View.VISIBLE
                binding.footerItemTextStart.visibility = View.GONE
            } else {
                binding.footerItemTextStart.text = item.text ?: ""
                binding.footerItemTextStart.visibility = View.VISIBLE
                binding.footerItemText.visibility = View.GONE
            }
            binding.footerItemContainer.setOnClickListener {
                // Tapping a row with no url does nothing. When the item's text is null, the
                // callback receives an empty string instead.
                item.url?.let { url ->
                    onFooterUrlClicked.invoke(url, item.text ?: "")
                }
            }
        }
    }

}
