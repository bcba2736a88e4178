/*
 * Holds the fetched dynamic strings by reference plus an optional error, with lookups that return
 * null for any reference not in the map.
 */
package com.calvovio.readyremit.sdk.new_arch.features.common

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference

data class DynamicStringViewModelState(
    val strings: Map<DynamicStringReference, DynamicStringBo> = emptyMap(),
    val error: RrError? = null,
) {
    operator fun get(reference: DynamicStringReference): DynamicStringBo? = strings[reference]
    /**
     * Gives only the text, or null when the reference has no entry.
     */
    fun getString(reference: DynamicStringReference) = strings[reference]?.text
}
