/*
 * A Groupie row that shows one bank account's settings through data binding.
 */
package com.ralmetra.android.ui.item

import android.view.View
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ItemBankAccountSettingsBinding
import com.ralmetra.android.models.BankAccount
import com.xwray.groupie.viewbinding.BindableItem

class BankAccountSettingUIItem(val bankAccount: BankAccount) : BindableItem<ItemBankAccountSettingsBinding>() {

    override fun initializeViewBinding(view: View): ItemBankAccountSettingsBinding = ItemBankAccountSettingsBinding.bind(view)

    override fun bind(viewBinding: ItemBankAccountSettingsBinding, position: Int) {
        // The binding variable named viewModel receives the BankAccount model itself; no separate
        // view model is created.
        viewBinding.viewModel = bankAccount
    }

    override fun getLayout(): Int = R.layout.item_bank_account_settings
}
