/*
 * Shows one card per provider quote for a cash pickup transfer. An empty quote shows a
 * rates-unavailable message. Any other quote shows its rates, a continue button, an optional promo
 * code area and a nested list of the quote's fields. The caller supplies quotes through updateList
 * and receives user actions through three callbacks: selecting a quote, asking to enter a promo
 * code, and removing an applied code. Each bind builds its own ProviderFieldsAdapter for
 * item.fields, so the nested list's state lasts only until that row is bound again.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemCashPickUpProviderBinding
import com.ralmetra.android.models.MoneyTransferProvider
import com.ralmetra.android.utilities.loadImage

class ProviderListAdapter(
    context: Context,
    val isWuFlow: Boolean,
    val onItemSelected: (MoneyTransferProvider.Quote) -> Unit,
    val onPromoCodeClicked: (MoneyTransferProvider.Quote) -> Unit,
    val promoCodeCanceled: (MoneyTransferProvider.Quote) -> Unit
    ) : ListAdapter<MoneyTransferProvider.Quote, ProviderListAdapter.MoneyTransferProviderViewHolder>(
    MoneyTransferProviderDiffCallBack()
) {
    private val inflater = LayoutInflater.from(context)
    private val ctx = context

    override fun getItemCount(): Int = currentList.size

    fun updateList(newList: List<MoneyTransferProvider.Quote>) {
        submitList(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MoneyTransferProviderViewHolder {
        val binding = ItemCashPickUpProviderBinding.inflate(inflater, parent, false)
        return MoneyTransferProviderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoneyTransferProviderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class MoneyTransferProviderViewHolder(private val binding: ItemCashPickUpProviderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoneyTransferProvider.Quote) {
            // The logo is loaded for every quote, whether or not it is empty.
            binding.providerLogo.loadImage(item.logo, ctx, item.relatedProviderId, isWuFlow)
            if (item.isEmptyQuote) {
                binding.ratesNotAvailableText.visibility = View.VISIBLE

                // If errorMessage is empty, the text view keeps whatever text it already holds,
                // such as the layout's default or text from an earlier bind of this recycled row.
                if (item.errorMessage.isNotEmpty()) {
                    binding.ratesNotAvailableText.text = item.errorMessage
                }

                binding.availableRatesViewGroup.visibility = View.GONE
                binding.promoCodeAppliedViewGroup.visibility = View.GONE
            } else {
                binding.ratesNotAvailableText.visibility = View.GONE
                binding.availableRatesViewGroup.visibility = View.VISIBLE
                // Only non-empty quotes get a listener on the continue button, so only they can be
                // selected.
                binding.goNext.setOnClickListener {
                    onItemSelected.invoke(item)
                }
                // The promo area has three states. It shows the applied code with a remove icon,
                // shows the entry prompt, or is hidden entirely when the quote offers no promo
                // code.
                if (item.promoCodeAvailable) {
                    item.promoCode?.let {
                        if (it.appliedPromoCode != null) {
                            // INVISIBLE keeps the prompt's space reserved in the layout, unlike
                            // the GONE used in the other branches.
                            binding.enterPromoCode.visibility = View.INVISIBLE
                            binding.promoCodeAppliedViewGroup.visibility = View.VISIBLE
                            binding.promoCodeDivider.visibility = View.VISIBLE
                            // appliedPromoCode was already checked above, but it is read again
                            // with a safe call that falls back to an empty string.
                            binding.enteredPromoCode.text = it.appliedPromoCode?.appliedPromoCode ?: ""
                            binding.removePromoCodeIcon.setOnClickListener {
                                promoCodeCanceled.invoke(item)
                            }
                        } else {
                            binding.enterPromoCode.visibility = View.VISIBLE
                            binding.promoCodeDivider.visibility = View.VISIBLE
                            binding.promoCodeAppliedViewGroup.visibility = View.GONE

                            binding.enterPromoCode.setOnClickListener {
                                onPromoCodeClicked.invoke(item)
                            }
                        }
                    }
                } else {
                    binding.promoCodeAppliedViewGroup.visibility = View.GONE
                    binding.enterPromoCode.visibility = View.GONE
                    binding.promoCodeDivider.visibility = View.GONE
                    binding.promoCodeAppliedIcon.visibility = View.GONE
                    binding.promoAppliedBottomDisplayed.visibility = View.GONE
                }

                // A new adapter and a new LinearLayoutManager are attached on every bind,
                // replacing the nested list's previous state for this row.
                val providerFieldsAdapter = ProviderFieldsAdapter(ctx)
                binding.providerList.apply {
                    layoutManager = LinearLayoutManager(ctx)
                    setHasFixedSize(true)
                    adapter = providerFieldsAdapter
                }
                providerFieldsAdapter.updateList(item.fields)
            }
        }

    }
}
