/*
 * Shows each account allocation as a list row with beneficiary, account, editable percentage, fee
 * and currency line, and passes taps and edits back through the bankClicked and allocationChanged
 * callbacks. Submitted lists are diffed with AccountAllocationDiffCallBack, and onBindViewHolder
 * hands each item to its holder's bind. Available accounts get a click handler and an enabled
 * percentage field whose watcher checks the typed value; unavailable accounts are disabled and may
 * show their more-info label. Each holder remembers the watcher it last attached, so the next bind
 * can detach it before writing the new item's text.
 */
package com.ralmetra.android.ui.transfer.directpay

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ItemDirectPayBankAllocationBinding
import com.ralmetra.android.models.AccountAllocation
import com.ralmetra.android.utilities.Formatters

/**
 * availablePercentage is only tested for null: while it is null the watcher reports nothing; a
 * null or empty currencyCodeText hides the currency line; unavailableList turns the percentage
 * text grey.
 */
class AccountAllocationAdapter(private val context: Context,
                               private val currencyCodeText: String? = null,
                               var availablePercentage: String? = null,
                               val bankClicked: (AccountAllocation) -> Unit,
                               val allocationChanged: (AccountAllocation, Int) -> Unit,
                               private val unavailableList: Boolean = false,
) : ListAdapter<AccountAllocation, AccountAllocationAdapter.AccountAllocationViewHolder>(AccountAllocationDiffCallBack()) {

    /**
     * The new list is diffed against the current one, so rows whose id and contents are unchanged
     * are not rebound.
     */
    fun updateList(newList: List<AccountAllocation>) {
        submitList(newList)
    }

    /**
     * Inner so that bind can reach the adapter's context, callbacks, availablePercentage and
     * flags.
     */
    inner class AccountAllocationViewHolder(private val binding: ItemDirectPayBankAllocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher added by the last bind, or null when that item was unavailable, so a
         * recycled cell never keeps two watchers.
         */
        private var textWatcher: TextWatcher? = null

        fun bind(item: AccountAllocation) {
            // The click listener is only set for available accounts; unavailable accounts clear
            // any listener left on the recycled cell.
            if (item.account.isAvailable) {
                binding.cellContainer.setOnClickListener {
                    bankClicked.invoke(item)
                }
            } else {
                binding.cellContainer.setOnClickListener(null)
                // Setting a listener, even null, leaves the view clickable, so clickability is
                // switched off separately.
                binding.cellContainer.isClickable = false
            }

            if (unavailableList) {
                // The flag is fixed for the adapter, so every row in a greyed list gets the grey
                // color.
                binding.cardAmountPercentage.setTextColor(ContextCompat.getColor(context, R.color.smoke_gray))
                binding.cardAmountPercentageText.setTextColor(ContextCompat.getColor(context, R.color.smoke_gray))
            }

            with(binding) {
                beneficiaryName.text = item.account.beneficiary.name
                accountName.text = item.account.name
                // Only the last digits from Formatters are shown, inserted into the format string.
                accountNumber.text = context.getString(R.string.account_ending_format, Formatters.accountLastDigits(item.account.accountNumber))

                // The label shows only when moreInfo exists and the account is unavailable; a null
                // label shows as empty text.
                item.account.moreInfo?.apply {
                    if (!item.account.isAvailable) {
                        moreInfoGroup.visibility = View.VISIBLE
                        moreInfoText.text = label ?: ""
                    } else
                        moreInfoGroup.visibility = View.GONE
                } ?: kotlin.run {
                    moreInfoGroup.visibility = View.GONE
                }
                // The watcher from an earlier bind is removed before setting the text, so it does
                // not report the new value for its old item.
                textWatcher?.let { cardAmountPercentage.removeTextChangedListener(it) }
                textWatcher = null
                // No watcher is attached at this point, so writing the bound value does not call
                // allocationChanged.
                cardAmountPercentage.setText(item.allocation.percentage.toString())

                cardAmountPercentage.apply {
                    // A fresh TextWatcher is added on every bind of an available item, holding the
                    // item it was bound with; the previous one is removed above.
                    isEnabled = item.account.isAvailable
                    if (isEnabled) {
                        val watcher = object : TextWatcher {
                            override fun afterTextChanged(editable: Editable) = Unit

                            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) = Unit

                            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                                // text here is the percentage field's own text; empty or
                                // non-numeric input becomes 0, which then falls outside the valid
                                // range.
                                val charSeq: String = text.toString()
                                var number = charSeq.toIntOrNull() ?: 0
                                if (availablePercentage != null) {
                                    // Accepted values run from 5 to 100 inclusive: typing 50
                                    // reports 50 and hides the warning, while typing 4 shows the
                                    // range warning and reports 0 for the item.
                                    if (5 <= number && 100 >= number) {
                                        errorWarning.visibility = View.GONE
                                        allocationChanged.invoke(item, number)
                                    } else {
                                        errorWarning.apply {
                                            visibility = View.VISIBLE
                                            text = errorWarning.context.getString(R.string.allocation_range)
                                        }
                                        allocationChanged.invoke(item, 0)
                                    }
                                }
                            }
                        }
                        textWatcher = watcher
                        addTextChangedListener(watcher)
                        // Out-of-range text is not corrected while typing, only when the field
                        // loses focus.
                        setOnFocusChangeListener { _, hasFocus ->
                            if (!hasFocus) {
                                val value = binding.cardAmountPercentage.text?.toString().orEmpty()
                                // For example 3 on blur: setText("0") fires the watcher, which
                                // reports 0 and shows the warning, and the next line then hides
                                // the warning, leaving 0 with no message.
                                if (value.isEmpty() || value.isBlank() || value == "0" || value.toInt() > 100 || value.toInt() < 5) {
                                    binding.cardAmountPercentage.setText("0")
                                    binding.errorWarning.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                // The fee line is shown only for a positive wire fee, as the service fee label
                // followed by the allocation's listing charge.
                if (item.allocation.wireFee > 0) {
                    serviceFee.visibility = View.VISIBLE
                    serviceFee.text = "${serviceFee.context.resources.getString(R.string.service_fee)}${item.allocation.setListingCharge()}"
                } else
                    serviceFee.visibility = View.GONE

                currencyCodeText?.let {
                    // Both the adapter's currency text and the account's destination currency must
                    // be non-empty for the line to show.
                    if (it.isNotEmpty() && !item.account.destinationCurrency.isNullOrEmpty()) {
                        currencyCode.visibility = View.VISIBLE
                        currencyCode.text = currencyCode.context.getString(R.string.direct_pay_card_to_account_currency_format,
                            currencyCodeText,
                            item.account.destinationCurrency)
                    } else {
                        currencyCode.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    currencyCode.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountAllocationViewHolder {
        return AccountAllocationViewHolder(
            ItemDirectPayBankAllocationBinding
                .inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: AccountAllocationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
