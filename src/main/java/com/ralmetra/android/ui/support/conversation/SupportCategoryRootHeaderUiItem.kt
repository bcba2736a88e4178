package com.ralmetra.android.ui.support.conversation

import com.ralmetra.android.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * GroupieItem to represent the Root SupportCategory header item in Support Category Selection lists
 */
internal class SupportCategoryRootHeaderUiItem : Item<GroupieViewHolder>() {

    /**
     * Static header layout; bind does nothing because no category data is shown.
     */
    override fun getLayout(): Int =
        R.layout.view_select_support_conversation_category_header_root

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}
