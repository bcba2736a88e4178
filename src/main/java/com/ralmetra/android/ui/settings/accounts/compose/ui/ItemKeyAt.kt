/*
 * Turns a per-item key function into a non-null key lookup by index.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

class ItemKeyAt<Item>(
    private val key: (Item) -> Any,
    private val items: List<Item>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
