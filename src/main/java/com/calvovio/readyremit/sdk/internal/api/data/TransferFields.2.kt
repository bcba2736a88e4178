package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet

/**
 * Converts each field with its own toBo(), keeping the list order; an empty fields list gives an
 * empty list.
 */
public fun TransferFields.FieldSet.toBo(): FieldSet = FieldSet(
    fieldSetId = fieldSetId,
    fieldSetName = fieldSetName,
    fields = fields.map {
        it.toBo()
    },
)
