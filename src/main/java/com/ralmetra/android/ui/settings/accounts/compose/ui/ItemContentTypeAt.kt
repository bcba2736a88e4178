/*
 * Turns a per-item content-type function into an index lookup over a list.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

class ItemContentTypeAt<Item>(
    private val contentType: (Item) -> Any?,
    private val items: List<Item>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
