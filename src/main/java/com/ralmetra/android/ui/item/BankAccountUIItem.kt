package com.ralmetra.android.ui.item

import android.view.View
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ItemBankAccountBinding
import com.ralmetra.android.models.BankAccount
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Group view item for a specific [BankAccount].
 *
 * @param bankAccount the account represented on this ui item
 */
class BankAccountUIItem(
    val bankAccount: BankAccount
) : BindableItem<ItemBankAccountBinding>() {
    /**
     * Binds the inflated view of item_bank_account; the layout and this binding class must stay in
     * step.
     */
    override fun initializeViewBinding(view: View): ItemBankAccountBinding {
        return ItemBankAccountBinding.bind(view)
    }

    override fun bind(viewBinding: ItemBankAccountBinding, position: Int) {
        // The layout reads its fields from the bound variable, so no per-field setters are needed
        // here.
        viewBinding.viewModel = bankAccount
    }

    override fun getLayout(): Int {
        return R.layout.item_bank_account
    }
}
