package com.calvovio.readyremit.sdk.new_arch.ui.form

import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption

class SearchableDropdownItemContentType(
    private val items: List<DefaultOption>,
) : (Int) -> Any? {
    /**
     * items[index] still runs, so an out-of-range index throws even though the item is unused.
     */
    override fun invoke(index: Int): Any? {
        // All items share the same (null) content type.
        val item = items[index]
        // Every item gets the same null content type.
        return null
    }
}
