package com.calvovio.readyremit.sdk.core.ui.components

/**
 * Always reports no content type, so every item shares one type; an out-of-range index still
 * throws.
 */
class IndexedItemTypeFunction<T>(private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Index is still checked against the list even though no content type is used
        items[index]
        return null
    }
}
