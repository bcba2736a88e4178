/*
 * Supplies lazy-list item keys by passing each index and its country to key; an index outside
 * items throws.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel

class RrCountryDropdownItemKey(
    private val key: (Int, CountryUiModel) -> Any,
    private val items: List<CountryUiModel>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
