/*
 * Turns a list position into a key by applying key to the menu item at that index.
 */
package com.ralmetra.android.ui.settings.newcard.card

import com.ralmetra.android.models.MenuItem

internal class `MyCardContentKt$MyCardContent$lambda$25$0$2$$inlined$items$default$2`(
    private val key: (MenuItem) -> Any?,
    private val items: List<MenuItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
