/*
 * A Groupie list row that shows a support category's name, with the category's icon shown or
 * collapsed according to the showIcon flag. The row counts as the same item when the category id
 * matches, and as having the same content when the name matches, so list diffing can tell moved
 * rows from renamed ones.
 */
package com.ralmetra.android.ui.support.conversation

import android.view.View
import com.ralmetra.android.R
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.ui.core.databinding.ViewRowLinkBinding
import com.ralmetra.android.ui.core.view.collapse
import com.ralmetra.android.ui.core.view.show
import com.ralmetra.android.ui.model.iconResId
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

internal class SupportCategoryUiItem(
    val supportCategory: SupportCategory,
    private val showIcon: Boolean
) : BindableItem<ViewRowLinkBinding>() {

    override fun initializeViewBinding(view: View) = ViewRowLinkBinding.bind(view)

    override fun bind(viewBinding: ViewRowLinkBinding, position: Int) {
        if (showIcon) {
            // If the category has no icon of its own, the question-bubble drawable is passed as
            // the fallback.
            viewBinding.icon.setImageResource(supportCategory.iconResId(R.drawable.ic_chat_bubble_question))
            viewBinding.icon.show()
        } else {
            viewBinding.icon.collapse()
        }
        viewBinding.text.text = supportCategory.name
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is SupportCategoryUiItem && other.supportCategory.id == supportCategory.id
    }

    /**
     * Only the name is compared, so two items that differ only in showIcon count as having the
     * same content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SupportCategoryUiItem &&
                other.supportCategory.name == supportCategory.name
    }

    override fun getLayout(): Int = R.layout.view_row_link
}
