/*
 * Shows one top-up product as a Groupie row, binding a Model to the item_topup_product layout
 * through its generated view binding. The Model carries the product together with the
 * insufficient-funds message that the layout can display.
 */
package com.ralmetra.android.ui.transfer.topup.item

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ItemTopupProductBinding
import com.ralmetra.android.models.TopUpData
import com.xwray.groupie.viewbinding.BindableItem

class ProductUIItem(
    val product: TopUpData.Product,
    private val insufficientFundsError: String
) : BindableItem<ItemTopupProductBinding>() {

    /**
     * A new Model is built on every bind, so a recycled row always reflects this item's product.
     */
    override fun bind(viewBinding: ItemTopupProductBinding, position: Int) {
        viewBinding.viewModel = Model(product, insufficientFundsError)
    }

    override fun initializeViewBinding(view: View): ItemTopupProductBinding {
        return ItemTopupProductBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_topup_product
    }

    class Model(
        val product: TopUpData.Product,
        val insufficientFundsError: String
    ) {
        /**
         * Label and value colors both depend on the same flag, so a product with insufficentFunds
         * set dims both together.
         */
        fun getLabelColor(context: Context) = if (product.insufficentFunds) {
            ContextCompat.getColor(context, R.color.topup_disable_label)
        } else {
            ContextCompat.getColor(context, R.color.shark_grey)
        }

        fun getValueColor(context: Context) = if (product.insufficentFunds) {
            ContextCompat.getColor(context, R.color.topup_disable_value)
        } else {
            ContextCompat.getColor(context, R.color.ocean_blue)
        }

    }

}
