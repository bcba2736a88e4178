/*
 * Lists the input fields from the given field sets that are required or shown as optional and that
 * have no recipient field with the same id.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField

fun RecipientBo?.getMissingFields(
    requiredFields: List<FieldSet>
): List<InputField> {
    val allFields = requiredFields.flatMap { fieldSet ->
        fieldSet.fields.filter { field ->
            field.isRequired ||
                (field.visibility == InputField.Visibility.SHOW_AND_OPTIONAL)
        }
    }

    // A null recipient matches no field, so every collected field is returned.
    return allFields.filter { item ->
        this?.fields?.find { it.id == item.id } == null
    }
}
