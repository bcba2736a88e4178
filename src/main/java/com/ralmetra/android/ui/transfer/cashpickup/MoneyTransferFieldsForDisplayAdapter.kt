/*
 * Binds receipt fields into rows of a RecyclerView. updateList hands each new list to ListAdapter,
 * which diffs it against the current one with MoneyTransferFieldsForDisplayDiffCallBack and
 * rebinds only the changed rows. Every row holds two layouts in one view, and bind chooses which
 * one is visible.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemCashPickUpDisplayFieldTextCellsBinding
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay

/**
 * The receipt's label/value rows. A row with no label shows its value alone as a sub-title.
 */
class MoneyTransferFieldsForDisplayAdapter(
    context: Context
) : ListAdapter<MoneyTransferFieldsForDisplay, MoneyTransferFieldsForDisplayAdapter.FieldViewHolder>(
    MoneyTransferFieldsForDisplayDiffCallBack()
) {
    private val inflater = LayoutInflater.from(context)

    inner class FieldViewHolder(
        private val binding: ItemCashPickUpDisplayFieldTextCellsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoneyTransferFieldsForDisplay) {
            // formattedValue is read as HTML, so any markup in it styles the text; a null value
            // shows nothing.
            val value = Html.fromHtml(item.formattedValue ?: "")
            // Both branches set both visibilities because a recycled row may have shown the other
            // kind; for example, a row whose label is null or "" shows only titleSubText and hides
            // the label/value group.
            if (item.label.isNullOrEmpty()) {
                binding.regularFieldGroup.visibility = View.GONE
                binding.titleSubText.visibility = View.VISIBLE
                binding.titleSubText.text = value
            } else {
                binding.regularFieldGroup.visibility = View.VISIBLE
                binding.titleSubText.visibility = View.GONE
                binding.fieldLabel.text = item.label
                binding.fieldValue.text = value
            }
        }
    }

    /**
     * The list is diffed off the main thread, and the rows update once the differ has applied it.
     */
    fun updateList(newList: List<MoneyTransferFieldsForDisplay>) {
        submitList(newList)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        val binding = ItemCashPickUpDisplayFieldTextCellsBinding.inflate(inflater, parent, false)
        return FieldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
