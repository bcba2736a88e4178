/*
 * Provides helpers over lists of FieldSet: flattening visible fields, trimming sets down to their
 * required fields, and picking the transfer or cash-pickup sets by id. Three of the four
 * extensions have top-level wrappers with explicit JVM names, so Java callers get named static
 * methods on FieldSetKt.
 */
@file:JvmName("FieldSetKt")

package com.calvovio.readyremit.sdk.core.domain.model.field

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSetId.CASH_PICKUP_FIELDS
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSetId.TRANSFER_FIELDS

/**
 * Returns a list of only the visible input fields within the fieldSets
 */
internal fun List<FieldSet>.getVisibleInputFields(): List<InputField> = flatMap { it.visibleInputFields }

/**
 * The explicit JVM name is required because this wrapper and the extension above would otherwise
 * compile to static methods with the same JVM signature.
 */
@JvmName("visibleInputFieldsOf")
internal fun getVisibleInputFields(fieldSets: List<FieldSet>): List<InputField> = fieldSets.getVisibleInputFields()

/**
 * Returns a list of FieldSets with the entire input fields required
 */
@JvmName("requiredInputFieldsForFieldSetsOf")
internal fun getRequiredInputFieldsForFieldSets(fieldSets: List<FieldSet>): List<FieldSet> =
    fieldSets.getRequiredInputFieldsForFieldSets()

/**
 * Drops sets that have no required fields and rebuilds each remaining set with only its required
 * fields. For example, a set of three fields with one required becomes a one-field set.
 */
internal fun List<FieldSet>.getRequiredInputFieldsForFieldSets(): List<FieldSet> = mapNotNull { fieldSet ->
        fieldSet.requiredFields.takeUnless { it.isEmpty() }?.let {
            FieldSet(
                fieldSetId = fieldSet.fieldSetId,
                fieldSetName = fieldSet.fieldSetName,
                fields = it
            )
        }
    }

/**
 * When the flag is true, returns every set except CASH_PICKUP_FIELDS in the original order.
 * Otherwise it returns only the first TRANSFER_FIELDS set, or an empty list if there is none.
 */
internal fun List<FieldSet>.getRequiredFieldSet(isMoneygramCashPickup : Boolean = false) : List<FieldSet>{
    return if (isMoneygramCashPickup) {
        filter { it.fieldSetId != CASH_PICKUP_FIELDS }
    } else {
        firstOrNull { it.fieldSetId == TRANSFER_FIELDS }?.let { listOf(it) } ?: emptyList()
    }

}

/**
 * Returns the first cash pickup set, or null when the list has none.
 */
internal fun List<FieldSet>.getCashPickupFieldSet(): FieldSet? = firstOrNull{
    it.fieldSetId == CASH_PICKUP_FIELDS }

@JvmName("cashPickupFieldSetOf")
internal fun getCashPickupFieldSet(fieldSets: List<FieldSet>): FieldSet? = fieldSets.getCashPickupFieldSet()
