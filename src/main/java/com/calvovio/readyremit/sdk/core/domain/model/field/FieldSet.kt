package com.calvovio.readyremit.sdk.core.domain.model.field

/**
 * Groups the input fields of one field set; the derived lists below are recomputed on every
 * access.
 */
data class FieldSet(
    val fieldSetId: String,
    val fieldSetName: String,
    val fields: List<InputField>
) {
    /**
     * Returns a list of only the input fields that are visible
     */
    internal val visibleInputFields: List<InputField>
        get() = fields.filter {
            // Only the two SHOW_ visibilities count; any other value is left out.
            when (it.visibility) {
                InputField.Visibility.SHOW_AND_OPTIONAL,
                InputField.Visibility.SHOW_AND_REQUIRED -> true
                else -> false
            }
        }

    /**
     * Returns a list of dependant InputFields for the given [of] InputField
     */
    internal fun getDependentFields(of: InputField): List<InputField> {
        // A dropdown depends on a field when its optionsSource holds the placeholder "{id}", e.g.
        // "{ID_COUNTRY}" for ID_COUNTRY.
        return fields.filterIsInstance<InputField.Dropdown>().filter {
            it.optionsSource.contains("{${of.id}}")
        }
    }

    /**
     * Returns a list of only the required input fields
     */
    internal val requiredFields: List<InputField>
        get() = fields.filter { it.isRequired }
}
