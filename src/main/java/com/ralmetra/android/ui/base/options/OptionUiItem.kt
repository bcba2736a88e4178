/*
 * Wraps one option as a Groupie list row that shows the option's name in a simple item layout.
 */
package com.ralmetra.android.ui.base.options

import android.view.View

import com.ralmetra.android.R
import com.ralmetra.android.ui.core.databinding.ViewSimpleItemBinding
import com.xwray.groupie.viewbinding.BindableItem

class OptionUiItem<T>(
    val optionItem: OptionItem<T>
) : BindableItem<ViewSimpleItemBinding>() {
    override fun initializeViewBinding(view: View) = ViewSimpleItemBinding.bind(view)
    override fun bind(viewBinding: ViewSimpleItemBinding, position: Int) {
        // Only the name is shown; the option value is read back when the row is clicked.
        viewBinding.textItemName.text = optionItem.name
    }
    override fun getLayout() = R.layout.view_simple_item
}
