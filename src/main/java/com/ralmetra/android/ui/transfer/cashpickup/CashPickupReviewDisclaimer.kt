/*
 * Turns a list of Disclaimer models into rows, each showing its superscript marker beside its
 * text. updateList passes the list to ListAdapter, which diffs it against the current one using
 * ReviewDisclaimerDiffCallBack. onBindViewHolder then hands the item at each position to the
 * holder, which fills both text views.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemCashPickUpDisclaimerListBinding
import com.ralmetra.android.network.models.Disclaimer

class CashPickupReviewDisclaimer(
    context: Context
) : ListAdapter<Disclaimer, CashPickupReviewDisclaimer.DisclaimerViewHolder>(
    ReviewDisclaimerDiffCallBack()
) {
    private val inflater = LayoutInflater.from(context)

    inner class DisclaimerViewHolder(
        private val binding: ItemCashPickUpDisclaimerListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Disclaimer) {
            binding.disclaimerNumber.text = item.superscript
            binding.disclaimeDetail.text = item.text
        }
    }

    /**
     * ListAdapter works out the diff off the main thread, so the shown rows change only after that
     * finishes.
     */
    fun updateList(newList: List<Disclaimer>) {
        submitList(newList)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DisclaimerViewHolder {
        val binding = ItemCashPickUpDisclaimerListBinding.inflate(inflater,parent, false)
        return DisclaimerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DisclaimerViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

}
