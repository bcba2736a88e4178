@file:JvmName("FieldSetKt")

package com.calvovio.readyremit.sdk.core.domain.model.field

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSetId.CASH_PICKUP_FIELDS
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSetId.TRANSFER_FIELDS

/**
 * Returns a list of only the visible input fields within the fieldSets
 */
internal val List<FieldSet>.visibleInputFields: List<InputField>
    get() = flatMap { it.visibleInputFields }

/**
 * Returns a list of FieldSets with the entire input fields required
 */
internal val List<FieldSet>.requiredInputFieldsForFieldSets
    get() = mapNotNull { fieldSet ->
        fieldSet.requiredFields.takeUnless { it.isEmpty() }?.let {
            // Copies the set with only its required fields; sets with none are dropped from the
            // result.
            FieldSet(
                fieldSetId = fieldSet.fieldSetId,
                fieldSetName = fieldSet.fieldSetName,
                fields = it
            )
        }
    }

/**
 * With true, every set except cash pickup is kept; otherwise only the first TRANSFER_FIELDS set,
 * or an empty list when none exists.
 */
internal fun List<FieldSet>.getRequiredFieldSet(isMoneygramCashPickup : Boolean = false) : List<FieldSet>{
    return if (isMoneygramCashPickup) {
        filter { it.fieldSetId != CASH_PICKUP_FIELDS }
    } else {
        firstOrNull { it.fieldSetId == TRANSFER_FIELDS }?.let { listOf(it) } ?: emptyList()
    }

}

/**
 * Null when no cash pickup set is present; the first match wins.
 */
internal val List<FieldSet>.cashPickupFieldSet : FieldSet? get() = firstOrNull{
    it.fieldSetId == CASH_PICKUP_FIELDS }
