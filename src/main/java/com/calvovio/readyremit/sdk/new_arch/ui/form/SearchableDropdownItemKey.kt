/*
 * Turns a key function of index and DefaultOption into a key lookup by index over a fixed list.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption

class SearchableDropdownItemKey(
    private val key: (Int, DefaultOption) -> Any,
    private val items: List<DefaultOption>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
