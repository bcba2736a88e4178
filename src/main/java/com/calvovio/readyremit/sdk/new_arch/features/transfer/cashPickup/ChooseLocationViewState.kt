/*
 * Immutable UI state for choosing a cash pickup location. It starts loading with no error or
 * quote, empty field lists, null transfer field sets and an empty location name.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.new_arch.business.model.Field

data class ChooseLocationViewState(
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val quote: QuoteBo? = null,
    val fields: List<Field> = emptyList(),
    val hiddenFields: List<Field> = emptyList(),
    val transferFields: List<FieldSet>? = null,
    val pickupDetails: List<OutputField>? = emptyList(),
    val noPickupOptionsAtLocationName: String = ""
)
