/*
 * Shows one row per restriction error, and every row carries the same expired-passport message.
 * The wording depends only on the transfer flag passed to the constructor, so the list's size is
 * the only thing the items decide. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder through the inner holder.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.core.Error
import com.ralmetra.android.databinding.ItemCashPickUpRestrictionBinding

class CashPickupRestrictionsAdapter(
    context: Context,
    isWuTransfer: Boolean
) : ListAdapter<Error, CashPickupRestrictionsAdapter.CashPickupRestrictionViewHolder>(
    CashPickupRestrictionDiffCallBack()
) {
    private val inflater = LayoutInflater.from(context)
    private val ctx = context
    private val showWuText = isWuTransfer

    /**
     * It is declared inner so that bind can read the adapter's context and flag.
     */
    inner class CashPickupRestrictionViewHolder(
        private val binding: ItemCashPickUpRestrictionBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Error) {
            // The string resource is chosen once per bind from a flag that never changes, so all
            // rows show the same text.
            if (showWuText) {
                binding.invalidDescription.text = ctx.getString(R.string.seems_like_your_passport_has_expired_wu)
            } else {
                binding.invalidDescription.text = ctx.getString(R.string.seems_like_your_passport_has_expired)
            }
        }
    }

    fun updateList(newList: List<Error>) {
        submitList(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CashPickupRestrictionViewHolder {
        val binding = ItemCashPickUpRestrictionBinding.inflate(inflater,parent, false)
        return CashPickupRestrictionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CashPickupRestrictionViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

}
