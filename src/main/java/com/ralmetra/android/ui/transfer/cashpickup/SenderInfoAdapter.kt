/*
 * Lists read-only sender display fields as label and value pairs, value-only lines, or horizontal
 * rules. Fields arrive through updateList into the ListAdapter. Each row's bind chooses which of
 * its views to show from the field's label and type. Values are parsed as HTML before display,
 * with a null value shown as empty text.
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
import com.ralmetra.android.network.models.DisplaySectionField

class SenderInfoAdapter(context: Context, isReceipt: Boolean = false): ListAdapter<DisplaySectionField, SenderInfoAdapter.DisplaySectionFieldViewHolder>(
    DisplaySectionFieldDiffCallBack()
) {

    private val inflater = LayoutInflater.from(context)
    /**
     * When this is true, bind changes no views and sets no text, so rows keep their inflated
     * state.
     */
    private val showReceiptStyling = isReceipt

    override fun getItemCount(): Int = currentList.size

    fun updateList(newList: List<DisplaySectionField>) {
        submitList(newList)
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DisplaySectionFieldViewHolder {
        val binding = ItemSenderNonEditFiledBinding.inflate(inflater, parent, false)
        return DisplaySectionFieldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DisplaySectionFieldViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class DisplaySectionFieldViewHolder(private val binding: ItemSenderNonEditFiledBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DisplaySectionField) {
            if (!showReceiptStyling) {
                binding.horizontalRule.visibility = View.GONE
                // A non-null label always selects the label and value layout, whatever the field's
                // type.
                item.label?.let {
                    binding.basicTextGroup.visibility = View.VISIBLE
                    binding.justLabel.visibility = View.GONE
                    binding.nameLabel.text = item.label
                    // Html.fromHtml turns markup in formattedValue into styled text, so a value
                    // such as "<b>5</b>" is shown in bold rather than as literal tags.
                    binding.nameValue.text = Html.fromHtml(item.formattedValue ?: "")
                } ?: run {
                    // The type match is exact and case-sensitive. The rule view is made visible
                    // here and hidden again at the top of bind for every other item.
                    if (item.type.equals("HorizontalRule")) {
                        binding.horizontalRule.visibility = View.VISIBLE
                        binding.basicTextGroup.visibility = View.GONE
                        binding.justLabel.visibility = View.GONE
                    } else {
                        // A field with no label whose type is not HorizontalRule shows only its
                        // value, in the single justLabel view.
                        binding.basicTextGroup.visibility = View.GONE
                        binding.justLabel.visibility = View.VISIBLE
                        binding.justLabel.text = Html.fromHtml(item.formattedValue ?: "")
                    }
                }
            }
        }
    }
}
