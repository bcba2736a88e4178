/*
 * Holds a form's input fields and spreads errors over them by error code. applyFieldErrors first
 * clears old messages, then groups errors under each code that some field claims. It keeps at most
 * three errors per code and writes them into the fields joined by newlines.
 */
package com.ralmetra.android.ui.form

import com.ralmetra.android.core.Error
import com.ralmetra.android.ui.core.widget.field.InputField

class FormController {

    companion object {
        private const val MAX_ERRORS_PER_FIELD = 3
    }

    private val inputFields = mutableListOf<InputField>()

    fun getFirstFieldWithError(): InputField? =
        inputFields.find { !it.errorText.isNullOrBlank() }

    fun registerFields(fields: List<InputField>) {
        inputFields.addAll(fields)
    }

    fun applyFieldErrors(errors: List<Error>) {
        if (inputFields.isEmpty()) return

        // Clearing runs before the empty check, so an empty error list still wipes the previous
        // messages.
        clearFieldErrors()

        if (errors.isEmpty()) return

        val applicableErrorCodes = inputFields.mapNotNull { it.associatedErrorCode }.toSet()

        if (applicableErrorCodes.isEmpty()) return

        // Fields sharing a code share one list and show the same text. A field whose code got no
        // errors is set to an empty string, which getFirstFieldWithError treats as no error. For
        // example, five errors with code X keep the first three, in input order.
        val errorsToDisplayByCode = applicableErrorCodes.associateWith { mutableListOf<Error>() }

        errors.forEach { error ->
            val errorList = errorsToDisplayByCode[error.code] ?: return@forEach
            if (errorList.size < MAX_ERRORS_PER_FIELD) {
                errorList.add(error)
            }
        }

        inputFields.forEach { field ->
            val errorCode = field.associatedErrorCode ?: return@forEach
            val errorList = errorsToDisplayByCode[errorCode] ?: return@forEach
            field.errorText = errorList.joinToString(separator = "\n") { it.message.orEmpty() }
        }
    }

    fun clearFieldErrors() {
        inputFields.forEach { field ->
            field.errorText = null
        }
    }
}
