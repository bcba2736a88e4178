/*
 * Immutable screen state that starts out loading, with no error, no subdivisions and no selection.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.Option

/**
 * All fields are vals, so each update makes a new instance via copy.
 */
internal data class MoneyGramLocationViewState(
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val subdivisions: List<Option> = emptyList(),
    val selectedSubdivision: DefaultOption? = null
)
