/*
 * Shared validation behaviour for data-binding view models: text is checked against an optional
 * regex, failures are stored in an observable map keyed by field name, and bound views are told to
 * refresh. Implementers supply the map and notifyPropertyChanged. validateField must run for each
 * field before isValidationErrorsAllValid reflects that field's latest text.
 */
package com.ralmetra.android.ui.base

import androidx.databinding.Observable
import androidx.databinding.ObservableMap
import com.ralmetra.android.models.FieldValidation

interface ValidationErrorViewModel: Observable {
    val validationErrors: ObservableMap<String, FieldValidation.ValidationResult>

    fun notifyPropertyChanged(fieldId: Int)

    val regexLettersNumbersZeroOrMore: Regex
        get() = Regex("^[a-zA-Z0-9]*$")

    val regexPhoneNumber: Regex
        get() = Regex("^[0-9]{0,20}$")

    val regexLettersNumbersSpaceDashZeroOrMore: Regex
        get() = Regex("^[a-zA-Z0-9\\s\\-]*$")

    val regexLettersNumbersSpaceDashOneOrMore: Regex
        get() = Regex("^[a-zA-Z0-9\\s\\-]+$")


    val regexUSAPostalCode: Regex
        get() = Regex("^\\d{5}(-\\d{4})?$")

    /**
     * Returns true for an empty map; validateField removes a field's entry on a match, so only
     * fields that failed their last check can make this false.
     */
    fun isValidationErrorsAllValid(): Boolean {
            return this.validationErrors.values.all { it.isValid }
        }

    fun validateField(
        key: String,
        regex: Regex?,
        limit: Int?,
        inputText: String?,
        errorMessage: String? = null,
        fieldIds: Array<Int> = arrayOf()
    ) : String? {
        // Null input changes no state and returns null.
        inputText ?: return null
        // Without a regex, no entry is added or removed and no property change is sent; only the
        // length limit below applies.
        regex?.let {
            if (!it.matches(inputText)) {
                this.validationErrors[key] =
                    FieldValidation.ValidationResult(false, true, errorMessage)
            } else {
                this.validationErrors.remove(key)
            }
            // Data-binding property ids of the validation error properties
            notifyPropertyChanged(237)
            notifyPropertyChanged(238)
            fieldIds.forEach {
                notifyPropertyChanged(it)
            }
        }

        var text = inputText
        // The limit trims only the returned text; the regex above saw the full input. For example,
        // limit 5 turns "123456" into "12345".
        if (limit != null && text.length > limit) {
            text = text.substring(0, limit)
        }
        return text
    }
}
