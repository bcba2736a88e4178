/*
 * Maps a FieldSetDto to the domain FieldSet, converting each contained InputFieldDto through its
 * own toBo.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet

internal fun FieldSetDto.toBo() =
    FieldSet(
        fieldSetId = fieldSetId,
        fieldSetName = fieldSetName,
        fields = fields.map { inputFieldDto -> inputFieldDto.toBo() },
    )
