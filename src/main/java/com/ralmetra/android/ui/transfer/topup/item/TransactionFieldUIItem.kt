/*
 * Shows one dynamic transaction Field as a Groupie row, handing the field straight to the
 * item_topup_transaction_field layout as its binding variable.
 */
package com.ralmetra.android.ui.transfer.topup.item

import android.view.View
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ItemTopupTransactionFieldBinding
import com.ralmetra.android.models.dynamic.Field
import com.xwray.groupie.viewbinding.BindableItem

class TransactionFieldUIItem(
    val field: Field
) : BindableItem<ItemTopupTransactionFieldBinding>() {

    override fun bind(viewBinding: ItemTopupTransactionFieldBinding, position: Int) {
        // No wrapper model is used, so the layout reads the field's own properties directly.
        viewBinding.viewModel = field
    }

    override fun initializeViewBinding(view: View): ItemTopupTransactionFieldBinding {
        return ItemTopupTransactionFieldBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_topup_transaction_field
    }

}
