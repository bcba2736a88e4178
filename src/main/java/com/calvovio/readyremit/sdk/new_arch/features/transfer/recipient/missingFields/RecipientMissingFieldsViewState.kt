/*
 * Immutable screen state for collecting a recipient's missing fields.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.new_arch.business.model.Field

/**
 * Every property defaults, so an empty instance means not loading, no error, no fields, recipient
 * or quote.
 */
data class RecipientMissingFieldsViewState(
    val isLoading: Boolean = false,
    val error: RrError? = null,

    val fields: List<Field> = emptyList(),
    val recipient: RecipientBo? = null,
    val quote: QuoteBo? = null
)
