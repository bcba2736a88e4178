/*
 * Pairs a currency with whether it is chosen in a selection list.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo

data class CurrencySelectableUiModel(
    val isSelected: Boolean,
    val currency: CurrencyBo,
)
