/*
 * One row per account allocation, editing its percentage in an input field and reporting to
 * DirectPayViewModel. The item acts as its own text watcher and focus listener. It is attached to
 * the row's views in bind and detached in unbind, so each edit is reported under this item's
 * allocation id. Focus gained or lost marks the start and end of an edit.
 */
package com.ralmetra.android.ui.item

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ItemBankAccountDirectPayBinding
import com.ralmetra.android.models.AccountAllocation
import com.ralmetra.android.ui.transfer.directpay.DirectPayViewModel
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class AccountAllocationUiItem(
    val viewModel: DirectPayViewModel,
    val accountAllocation: AccountAllocation,
    val resources: Resources): BindableItem<ItemBankAccountDirectPayBinding>(), TextWatcher, View.OnFocusChangeListener {

    override fun initializeViewBinding(view: View): ItemBankAccountDirectPayBinding = ItemBankAccountDirectPayBinding.bind(view)

    override fun bind(viewBinding: ItemBankAccountDirectPayBinding, position: Int) {
        viewBinding.account = accountAllocation.account
        viewBinding.allocation = accountAllocation.allocation
        // Applies the bound values before the watcher is attached, so filling in the field's
        // initial text does not report a change.
        viewBinding.executePendingBindings()
        viewBinding.allocationPercentage.onFocusChangeListener = this
        viewBinding.allocationPercentage.addTextChangedListener(this)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemBankAccountDirectPayBinding>) {
        super.unbind(viewHolder)
        // Detaching matters because the views are recycled: a listener left attached would send
        // edits from another row under this item's allocation id.
        viewHolder.binding.allocationPercentage.onFocusChangeListener = null
        viewHolder.binding.allocationPercentage.removeTextChangedListener(this)
    }

    override fun getLayout(): Int = R.layout.item_bank_account_direct_pay

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Reports on every keystroke; empty or non-numeric text is reported as 0.
        viewModel.allocationChanged(accountAllocation.allocation.id, s.toString().toIntOrNull() ?: 0)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Null when the field's text is not a whole number, for example while it is empty.
        val percentage = (view as TextView).text.toString().toIntOrNull()
        if (hasFocus) {
            viewModel.allocationEditBegin(accountAllocation.allocation.id, percentage)
        } else if (!hasFocus) {
            viewModel.allocationEditEnd(accountAllocation.allocation.id, percentage)
        }
    }
}
