/*
 * Gives every item a null content type, after reading items[index], which throws for an
 * out-of-range index.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel

class RrCountryDropdownItemType(
    private val items: List<CountryUiModel>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
