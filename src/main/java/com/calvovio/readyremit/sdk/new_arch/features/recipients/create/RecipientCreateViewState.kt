/*
 * Immutable state for the recipient create or update screen. Every property has a default, so the
 * no-argument constructor gives a non-loading CREATE state with no error, fields or recipient.
 * isFromTransferFlow decides the button label.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.new_arch.business.model.Field

data class RecipientCreateViewState(
    val error: RrError? = null,
    val isLoading: Boolean = false,
    val isFromTransferFlow: Boolean = false,
    val fields: List<Field> = emptyList(),
    val recipientAccountFields: List<List<FieldSet>> = emptyList(),
    val recipient: RecipientBo? = null,
    val upsertedRecipient: RecipientBo? = null,
    val quote: QuoteBo? = null,
    val recipientDataAction: RecipientDataAction = RecipientDataAction.CREATE
)
