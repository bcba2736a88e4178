/*
 * Lists MoneyTransferCountry entries by name as tappable rows and passes the whole tapped country
 * object to onItemSelected. Rows reuse the cash pickup option item layout, and updateList replaces
 * the shown list. Unlike CashPickupAdapter, every row reacts to taps, with no label filtering.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemCashPickupOptionsBinding
import com.ralmetra.android.models.MoneyTransferCountry

internal class CashPickupCountryAdapter(
    context: Context,
    val onItemSelected: (country: MoneyTransferCountry) -> Unit,
) : ListAdapter<MoneyTransferCountry, CashPickupCountryAdapter.MoneyTransferCountryViewHolder>(
    MoneyTransferCountryDiffCallBack(),
) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyTransferCountryViewHolder {
        val binding = ItemCashPickupOptionsBinding.inflate(inflater, parent, false)
        return MoneyTransferCountryViewHolder(binding)
    }

    /**
     * submitList diffs with MoneyTransferCountryDiffCallBack; notifyDataSetChanged afterwards
     * still forces every visible row to rebind.
     */
    fun updateList(newList: List<MoneyTransferCountry>) {
        submitList(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MoneyTransferCountryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MoneyTransferCountryViewHolder(
        private val binding: ItemCashPickupOptionsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MoneyTransferCountry) {
            binding.itemText.text = item.name
            // The listener captures the item passed to this bind, so a recycled row reports the
            // country it was last bound to.
            binding.itemContainer.setOnClickListener {
                onItemSelected(item)
            }
        }
    }
}
