/*
 * Header row for a Groupie section. It binds the given text into the title view of the section
 * header layout, which getLayout names and initializeViewBinding wraps. The text is set again on
 * every bind, so a recycled view always shows this item's header.
 */
package com.ralmetra.android.ui.item

import android.view.View
import com.ralmetra.android.R
import com.ralmetra.android.databinding.TextviewSectionHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Group view item used as header.
 *
 * @param headerText the header text to display
 */
class HeaderUIItem(
    private val headerText: String
) : BindableItem<TextviewSectionHeaderBinding>() {
    override fun initializeViewBinding(view: View): TextviewSectionHeaderBinding {
        return TextviewSectionHeaderBinding.bind(view)
    }

    override fun bind(viewBinding: TextviewSectionHeaderBinding, position: Int) {
        viewBinding.textTitle.text = headerText
    }

    override fun getLayout(): Int {
        return R.layout.textview_section_header
    }
}
