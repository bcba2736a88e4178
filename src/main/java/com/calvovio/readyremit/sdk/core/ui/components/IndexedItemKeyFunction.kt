/*
 * Adapts an index-and-item key function to an index-only one by reading items[index], which throws
 * on out-of-range indexes.
 */
package com.calvovio.readyremit.sdk.core.ui.components

class IndexedItemKeyFunction<T>( // not data
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
