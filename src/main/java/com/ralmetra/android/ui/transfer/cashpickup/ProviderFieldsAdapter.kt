/*
 * Shows one quote's fields in a RecyclerView through ListAdapter, which diffs each list from
 * updateList with ProviderFieldDiffCallBack and rebinds only changed rows. Every row uses only the
 * regular label/value part of its layout.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemProviderFieldBinding
import com.ralmetra.android.models.MoneyTransferProvider

/**
 * The label/value rows of one provider quote (fee, rate, receive amount...), with the field's
 * disclaimer superscript next to its label.
 */
class ProviderFieldsAdapter(
    context: Context
) : ListAdapter<MoneyTransferProvider.Quote.Field, ProviderFieldsAdapter.ProviderFieldViewHolder>(
    ProviderFieldDiffCallBack()
) {
    private val inflater = LayoutInflater.from(context)

    inner class ProviderFieldViewHolder(
        private val binding: ItemProviderFieldBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoneyTransferProvider.Quote.Field) {
            // The layout also holds moneyInMinGroup and ecbLink; every bind hides both and shows
            // the regular group, so no row of this adapter shows them, recycled or not.
            binding.regularFieldGroup.visibility = View.VISIBLE
            binding.moneyInMinGroup.visibility = View.GONE
            binding.ecbLink.visibility = View.GONE
            binding.fieldLabel.text = item.label ?: ""
            // A null superscript clears the text so a recycled row does not keep another field's
            // mark.
            binding.fieldLabelSuperScript.text = item.superscript ?: ""
            // The value is parsed as HTML, so its markup styles the text.
            binding.fieldValue.text = Html.fromHtml(item.formattedValue)
        }
    }

    /**
     * The new list is diffed against the current one before any rows change.
     */
    fun updateList(newList: List<MoneyTransferProvider.Quote.Field>) {
        submitList(newList)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderFieldViewHolder {
        val binding = ItemProviderFieldBinding.inflate(inflater, parent, false)
        return ProviderFieldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProviderFieldViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
