/*
 * Shows one chosen support category as a header in Groupie lists, with its icon and name. Items
 * count as the same when their category ids match, and as having the same content when their names
 * match.
 */
package com.ralmetra.android.ui.support.conversation

import android.view.View
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ViewSelectSupportConversationCategoryHeaderSubBinding
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.ui.core.view.showOrCollapseIfEmpty
import com.ralmetra.android.ui.model.iconResId
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * GroupieItem to represent the Sub SupportCategory header item in Support Category Selection lists
 */
internal class SupportCategorySubHeaderUiItem(
    val supportCategory: SupportCategory
) : BindableItem<ViewSelectSupportConversationCategoryHeaderSubBinding>() {

    override fun initializeViewBinding(view: View): ViewSelectSupportConversationCategoryHeaderSubBinding =
        ViewSelectSupportConversationCategoryHeaderSubBinding.bind(view)

    override fun getLayout(): Int =
        R.layout.view_select_support_conversation_category_header_sub

    override fun bind(viewBinding: ViewSelectSupportConversationCategoryHeaderSubBinding, position: Int) {
        with(viewBinding) {
            // iconResId is given ic_chat_bubble_question as its default, and showOrCollapseIfEmpty
            // then sets the view's visibility from the drawable it ends up with.
            icon.setImageResource(
                supportCategory.iconResId(defaultResId = R.drawable.ic_chat_bubble_question)
            )
            icon.showOrCollapseIfEmpty()

            textLabel.text = supportCategory.name
        }
    }

    /**
     * Groupie's diffing treats two headers with the same category id as one item, even if the name
     * changed.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is SupportCategorySubHeaderUiItem && other.supportCategory.id == supportCategory.id

    /**
     * Only the name is compared, so a change in the icon alone does not rebind an item that
     * Groupie already treats as the same.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is SupportCategorySubHeaderUiItem && other.supportCategory.name == supportCategory.name
}
