/*
 * Models the dynamic form fields that Moshi parses from API JSON and converts them to the domain
 * field model. A sealed base class holds the properties every field shares, and Text, Dropdown,
 * Phone and Unhandled add data specific to their type. Each subclass's toBo builds the matching
 * domain object, mapping fieldType through OutputFieldType.valueOf and Visibility through its own
 * toBo. hasError and placeholderText are mutable, so toBo copies whatever values they hold when it
 * is called. Localized labels for a few known field ids come from string resources, either inside
 * a composition or from a Context.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.squareup.moshi.JsonClass

/**
 * Dynamic form field parsed from the API.
 */
@Deprecated(
    message = "Please use core.domain.field.InputField and InputFieldDto class"
)
/**
 * No subclass takes hasError as a constructor parameter, so it is false after parsing and changes
 * only by later assignment.
 */
sealed class InputField(
    val fieldType: String,
    val fieldId: String,
    val name: String,
    val isRequired: Boolean,
    val visibility: Visibility,
    val hintText: String = "",
    var placeholderText: String = "",
    var hasError: Boolean = false
) {
    enum class FieldIds { ADDRESS_COUNTRY, PHONE_NUMBER, BANK }

    /**
     * Must be called from a composable, because stringResource reads resources from the
     * composition. Each listed id maps to a string resource, and any other id, for example
     * ADDRESS_STATE, returns the API-supplied name unchanged.
     */
    @Composable
    fun verifiedName(): String {
        return when (fieldId) {
            "ID_TYPE" -> stringResource(R.string.rrm_id_type)
            "MIDDLE_NAME" -> stringResource(R.string.rrm_personal_information_legal_middle_name)
            "SECOND_LAST_NAME" -> stringResource(R.string.rrm_personal_information_legal_legal_second_last_name)
            "FIRST_NAME" -> stringResource(R.string.rrm_personal_information_legal_first_name)
            "LAST_NAME" -> stringResource(R.string.rrm_personal_information_legal_last_name)
            else -> name
        }
    }

    /**
     * The domain type is written fully qualified because it shares the simple name InputField with
     * this class.
     */
    internal abstract fun toBo(): com.calvovio.readyremit.sdk.core.domain.model.field.InputField

    enum class Visibility {
        SHOW_AND_REQUIRED,
        HIDE_AND_OPTIONAL,
        SHOW_AND_OPTIONAL,
        HIDE_AND_REQUIRED,
        UNKNOWN;

        /**
         * Maps each constant to the domain constant of the same name. The when has no else branch,
         * so a new constant here will not compile until it gets a branch.
         */
        internal fun toBo(): com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Visibility {
            return when (this) {
                SHOW_AND_REQUIRED -> com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Visibility.SHOW_AND_REQUIRED
                HIDE_AND_OPTIONAL -> com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Visibility.HIDE_AND_OPTIONAL
                SHOW_AND_OPTIONAL -> com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Visibility.SHOW_AND_OPTIONAL
                HIDE_AND_REQUIRED -> com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Visibility.HIDE_AND_REQUIRED
                UNKNOWN -> com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Visibility.UNKNOWN
            }
        }
    }

    /**
     * The generated adapter uses these defaults for keys missing from the JSON, so fieldType
     * becomes "TEXT" here, while Dropdown and Phone default it to an empty string. visibility has
     * no default, so the JSON must supply it.
     */
    @JsonClass(generateAdapter = true)
    class Text(
        fieldType: String = "TEXT",
        fieldId: String = "",
        name: String = "",
        isRequired: Boolean = false,
        visibility: Visibility,
        placeholderText: String = "",
        hintText: String = "",
        val sortOrder: Int = 0,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val regex: String = ""
    ) : InputField(
        fieldType = fieldType,
        fieldId = fieldId,
        name = name,
        isRequired = isRequired,
        visibility = visibility,
        hintText = hintText,
        placeholderText = placeholderText
    ) {
        /**
         * Map verified name for personal information
         */
        fun nameVerified(ctx: Context): String {
            // Context-based counterpart of verifiedName for use outside composition. Unlike
            // verifiedName it does not match ID_TYPE, so that id returns name.
            return when (fieldId) {
                "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
                "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
                "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
                "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
                else -> name
            }
        }

        /**
         * Returns true only for these two exact, case-sensitive ids.
         */
        fun shouldBeAllCaps() = fieldId == "ADDRESS_STATE" || fieldId == "ADDRESS_STATE_PROVINCE"

        /**
         * fieldType must exactly match the name of an OutputFieldType constant, otherwise valueOf
         * throws IllegalArgumentException. An empty fieldType can never match.
         */
        override fun toBo(): com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Text {
            return com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Text(
                id = fieldId,
                type = OutputFieldType.valueOf(fieldType),
                name = name,
                isRequired = isRequired,
                visibility = visibility.toBo(),
                hintText = hintText,
                placeholderText = placeholderText,
                hasError = hasError,
                sortOrder = sortOrder,
                minLength = minLength,
                maxLength = maxLength,
                regex = regex
            )
        }
    }

    @JsonClass(generateAdapter = true)
    class Dropdown(
        fieldType: String = "",
        fieldId: String = "",
        name: String = "",
        isRequired: Boolean = false,
        visibility: Visibility,
        placeholderText: String = "",
        hintText: String = "",
        var sortOrder: Int = 0,
        var options: List<Option> = emptyList(),
        var optionsSource: String = "",
        val regex: String = "",
        @Transient
        var countries: List<Country> = emptyList()
    ) : InputField(
        fieldType = fieldType,
        fieldId = fieldId,
        name = name,
        isRequired = isRequired,
        visibility = visibility,
        hintText = hintText,
        placeholderText = placeholderText
    ) {
        /**
         * Passes options and optionsSource to the domain Dropdown. countries is not passed on.
         */
        override fun toBo(): com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Dropdown {
            return com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Dropdown(
                id = fieldId,
                type = OutputFieldType.valueOf(fieldType),
                name = name,
                isRequired = isRequired,
                visibility = visibility.toBo(),
                hintText = hintText,
                placeholderText = placeholderText,
                hasError = hasError,
                sortOrder = sortOrder,
                optionsSource = optionsSource,
                options = options,
                regex = regex
            )
        }
    }

    @JsonClass(generateAdapter = true)
    class Phone(
        fieldType: String = "",
        fieldId: String = "",
        name: String = "",
        isRequired: Boolean = false,
        visibility: Visibility,
        placeholderText: String = "",
        hintText: String = "",
        val sortOrder: Int = 0,
        val minLength: Int = 0,
        val maxLength: Int = 0,
        val regex: String = "",
        @Transient
        var countries: List<Country> = emptyList()
    ) : InputField(
        fieldType = fieldType,
        fieldId = fieldId,
        name = name,
        isRequired = isRequired,
        visibility = visibility,
        hintText = hintText,
        placeholderText = placeholderText
    ) {
        override fun toBo(): com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Phone {
            // countryOptions is built by converting each Country with its own toBo. If countries
            // is empty, the domain object gets an empty list.
            return com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Phone(
                id = fieldId,
                type = OutputFieldType.valueOf(fieldType),
                name = name,
                isRequired = isRequired,
                visibility = visibility.toBo(),
                hintText = hintText,
                placeholderText = placeholderText,
                hasError = hasError,
                sortOrder = sortOrder,
                minLength = minLength,
                maxLength = maxLength,
                regex = regex,
                countryOptions = countries.map { it.toBo() }
            )
        }
    }

    /**
     * Takes no constructor parameters: fieldType is fixed to "UNHANDLED", id and name are empty,
     * the field is optional and visibility is UNKNOWN.
     */
    @JsonClass(generateAdapter = true)
    class Unhandled : InputField(
        fieldType = "UNHANDLED",
        fieldId = "",
        name = "",
        isRequired = false,
        visibility = Visibility.UNKNOWN
    ) {
        /**
         * Builds a domain Phone from the base properties only and omits the length, regex and
         * country arguments. OutputFieldType.valueOf("UNHANDLED") succeeds only if that constant
         * exists, otherwise this call throws.
         */
        override fun toBo(): com.calvovio.readyremit.sdk.core.domain.model.field.InputField {
            return com.calvovio.readyremit.sdk.core.domain.model.field.InputField.Phone(
                id = fieldId,
                type = OutputFieldType.valueOf(fieldType),
                name = name,
                isRequired = isRequired,
                visibility = visibility.toBo(),
                hintText = hintText,
                placeholderText = placeholderText,
                hasError = hasError
            )
        }
    }
}
