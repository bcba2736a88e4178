/*
 * Validates form fields by input type and flags failures on each field's config in place. Only
 * fields marked required are checked. Text fields are checked for emptiness, length bounds and a
 * regex. Dropdowns are checked only for emptiness. Phone fields check maxLength and the regex
 * against the text after the last space. The result pairs one overall validity flag with copies of
 * the fields.
 */
package com.calvovio.readyremit.sdk.utils

import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.new_arch.business.model.Field

internal object FormValidator {

    /**
     * This method only sets hasError to true and never resets it to false.
     */
    fun validateFields(fields: List<Field>): Pair<Boolean, List<Field>> {
        var isFormValid = true
        // Every field is checked and copied, so all failing fields get flagged
        val updatedFormData = fields.map { field ->
            if (field.config is InputField.Text && field.config.isRequired) {
                if (field.value.isEmpty()) {
                    field.config.hasError = true
                    isFormValid = false
                }
                // A bound of zero or less turns the check off; a value exactly maxLength long
                // passes, because the test is strictly greater.
                if (field.config.maxLength > 0 && field.value.length > field.config.maxLength ) {
                    field.config.hasError = true
                    isFormValid = false
                }
                if (field.config.minLength > 0 && field.value.length < field.config.minLength ) {
                    field.config.hasError = true
                    isFormValid = false
                }
                // The regex must match the whole value, not just part of it, and a blank regex
                // skips the check.
                if (field.config.regex.isNotBlank() && !field.config.regex.toRegex().matches(field.value)) {
                    field.config.hasError = true
                    isFormValid = false
                }
            } else if (field.config is InputField.Dropdown && field.config.isRequired) {
                if (field.value.isEmpty()) {
                    field.config.hasError = true
                    isFormValid = false
                }
            } else if (field.config is InputField.Phone && field.config.isRequired) {
                if (field.value.isEmpty()) {
                    field.config.hasError = true
                    isFormValid = false
                }

                // Only the text after the last space is measured, so "52 5512345678" is checked as
                // length 10. The minLength check below measures the full value, prefix included.
                if (field.config.maxLength > 0 && field.value.split(" ").last().length > field.config.maxLength ) {
                    field.config.hasError = true
                    isFormValid = false
                }
                if (field.config.minLength > 0 && field.value.length < field.config.minLength ) {
                    field.config.hasError = true
                    isFormValid = false
                }
                if (field.config.regex.isNotBlank() && !field.config.regex.toRegex().matches(field.value.split(" ").last())) {
                    field.config.hasError = true
                    isFormValid = false
                }
            }

            // initialValue becomes the value just validated. The copy keeps the same config
            // object, so the hasError flags set above show on the returned fields.
            field.copy(config = field.config, initialValue = field.value)
        }

        return Pair(first = isFormValid, second = updatedFormData)
    }
}
