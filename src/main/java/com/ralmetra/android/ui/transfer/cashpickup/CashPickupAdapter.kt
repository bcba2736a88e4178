/*
 * Lists CalvovioField.Option labels as tappable rows and reports a tap through onItemSelected as
 * value, label and the type string given at construction. This lets one callback tell several
 * drop-downs apart. Rows with a null label, or a label containing "select" in any case, ignore
 * taps.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemCashPickupOptionsBinding
import com.ralmetra.android.models.CalvovioField

internal class CashPickupAdapter(
    context: Context,
    val onItemSelected: (value: String, text: String, dropDownType: String) -> Unit,
    type: String,
) : ListAdapter<CalvovioField.Option, CashPickupAdapter.OptionViewHolder>(OptionDiffCallBack()) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Fixed for the adapter's lifetime and passed unchanged to every bind and callback.
     */
    private val dropDownType: String = type

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ItemCashPickupOptionsBinding.inflate(inflater, parent, false)
        return OptionViewHolder(binding)
    }

    /**
     * submitList diffs with OptionDiffCallBack; the following notifyDataSetChanged then rebinds
     * every row as well.
     */
    fun updateList(newList: List<CalvovioField.Option>) {
        submitList(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(getItem(position), dropDownType)
    }

    inner class OptionViewHolder(
        private val binding: ItemCashPickupOptionsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CalvovioField.Option, dropDownType: String) {
            binding.itemText.text = item.label
            binding.itemContainer.setOnClickListener {
              val label = item.label
              // For example, "Select city" or "please SELECT" is ignored. "Lagos" with a null
              // value calls back with "" as the value, "Lagos" as the label, and dropDownType.
              if (label != null && !label.contains("select", ignoreCase = true)) {
                  onItemSelected(
                      item.value ?: "",
                      item.label!!,
                      dropDownType)
              }
            }
        }
    }
}
