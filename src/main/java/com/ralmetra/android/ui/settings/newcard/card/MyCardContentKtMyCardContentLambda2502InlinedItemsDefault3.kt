/*
 * Turns a list position into a content type by applying contentType to the menu item at that
 * index.
 */
package com.ralmetra.android.ui.settings.newcard.card

import com.ralmetra.android.models.MenuItem

internal class `MyCardContentKt$MyCardContent$lambda$25$0$2$$inlined$items$default$3`(
    private val contentType: (MenuItem) -> Any?,
    private val items: List<MenuItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
