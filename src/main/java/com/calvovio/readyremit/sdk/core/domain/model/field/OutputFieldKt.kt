/*
 * Finds output fields by id and turns them into display strings, choosing masking or lookup by the
 * field id. The list-based stringValueFor returns Text values unmasked and Unknown fields as null.
 * The per-field stringValueFor masks account identifiers and turns Unknown values into strings.
 */
@file:JvmName("OutputFieldKt")

package com.calvovio.readyremit.sdk.core.domain.model.field

import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.utils.CardBrandType

fun List<OutputField>.filterFieldsById(vararg fieldsIds: String): List<OutputField> =
    filter { it.id in fieldsIds }

fun List<OutputField>.lookUpField(fieldId: String): OutputField? =
    firstOrNull { it.id == fieldId }

fun List<OutputField>.stringValueFor(fieldId: String): String? = when (val field = lookUpField(fieldId)) {
    is OutputField.Text -> field.value
    is OutputField.Dropdown -> getStringValueForDropdownField(field)
    is OutputField.Phone -> field.value?.toString()
    is OutputField.Unknown -> null
    null -> null
}

fun OutputField.stringValueFor(): String? = when (this) {
    is OutputField.Dropdown -> getStringValueForDropdownField(this)
    is OutputField.Phone -> value?.toString()
    is OutputField.Text -> getStringValueForTextField(this)
    is OutputField.Unknown -> value?.toString()
}

// Account identifiers are masked down to their last four characters.
fun getStringValueForTextField(outputField: OutputField.Text): String = when (outputField.id) {
    "CCI",
    "IBAN",
    "IFSC",
    "BANK_ACCOUNT_NUMBER" -> "*${outputField.value?.takeLast(4).orEmpty()}"

    else -> outputField.value.orEmpty()
}

/**
 * For PAYMENT_ACCOUNT_NUMBER, a value that contains any card brand value, ignoring case, is passed
 * with displayValue through or. Other values are masked with a space, so "12345678" becomes "*
 * 5678". For ADDRESS_COUNTRY, a non-empty value shows the countryName that CountryIso3Code.find
 * returns.
 */
fun getStringValueForDropdownField(outputField: OutputField.Dropdown): String? = when (outputField.id) {
    "PAYMENT_ACCOUNT_NUMBER" -> if (CardBrandType.entries.any { outputField.value?.contains(it.value, true) == true }) outputField.displayValue.or(
        outputField.value.orEmpty()
    ) else "* ${outputField.value?.takeLast(4).orEmpty()}"

    "ADDRESS_COUNTRY" -> if (outputField.value.isNullOrEmpty()) outputField.displayValue.or(outputField.value.orEmpty())
    else CountryIso3Code.find(outputField.value).countryName

    else -> outputField.displayValue.or(outputField.value.orEmpty())
}
